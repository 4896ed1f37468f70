/*
 * Keeps one process-wide manager. The first createAndStart call registers a call-state listener,
 * and later calls do nothing. connectivityChanged turns a connectivity report into a single
 * reachable flag and logs it under the tag "LinphoneManager".
 */
package org.bravetra;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * The app's single manager: it listens to call state changes and is told of connectivity
 * changes by NetworkManager.
 */
public class LinphoneManager {
	private static LinphoneManager instance;

	/**
	 * The context is used only to fetch the telephony service and is not stored.
	 */
	private LinphoneManager(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		telephonyManager.listen(new ListenToPhoneState(), PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * Creates the single instance when there is none.
	 */
	public static void createAndStart(Context context) {
		if (instance == null) {
			instance = new LinphoneManager(context.getApplicationContext());
		}
	}

	public static boolean isInstanciated() {
		return instance != null;
	}

	public static LinphoneManager getInstance() {
		return instance;
	}

	public void connectivityChanged(ConnectivityManager connectivityManager, boolean noConnectivity) {
		NetworkInfo network = connectivityManager.getActiveNetworkInfo();
		// The flag is true only when there is no no-connectivity report and the active network is
		// connected. For example, noConnectivity=false with a connected Wi-Fi network gives true,
		// while noConnectivity=true or a null network gives false.
		boolean reachable = !noConnectivity && network != null && network.isConnected();
		Log.i("LinphoneManager", "Network reachable: " + reachable);
	}
}
