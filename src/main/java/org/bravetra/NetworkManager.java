/*
 * Broadcast receiver that passes connectivity changes to LinphoneManager, along with the
 * ConnectivityManager and the no-connectivity flag.
 */
package org.bravetra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public class NetworkManager extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		  
		  ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		  // A missing extra reads as false, so connectivity is assumed present.
		  boolean noConnectivity  = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
		  // Broadcasts that arrive before LinphoneManager is instantiated are dropped.
		  if(LinphoneManager.isInstanciated()) {
			  LinphoneManager.getInstance().connectivityChanged(connectivityManager, noConnectivity);
		  }
	}

}
