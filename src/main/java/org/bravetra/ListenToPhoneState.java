/*
 * Phone state listener that logs each call state change under the telephony-example tag, turning
 * the three TelephonyManager call states into words.
 */
package org.bravetra;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

public class ListenToPhoneState extends PhoneStateListener {
	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		Log.i("telephony-example", "State changed: " + stateName(state));
	}

	String stateName(int state) {
		switch (state) {
			case TelephonyManager.CALL_STATE_IDLE:
				return "Idle";
			case TelephonyManager.CALL_STATE_OFFHOOK:
				return "Off hook";
			case TelephonyManager.CALL_STATE_RINGING:
				return "Ringing";
			default:
				// Any other state code is logged as its raw number.
				return Integer.toString(state);
		}
	}
}
