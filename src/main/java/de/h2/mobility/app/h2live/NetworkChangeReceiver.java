package de.h2.mobility.app.h2live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.h2.mobility.app.h2live.common.H2BaseActivity;

/**
 * This class notifies an open H2Base-inheriting activity about network-status-changes
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

	/**
	 * Null until setMainActivityHandler is called; broadcasts before that change nothing.
	 */
	H2BaseActivity activity = null;

	public void setMainActivityHandler(H2BaseActivity main) {
		activity = main;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		// A null NetworkInfo means no active network. It is reported the same way as a
		// disconnected one, toggle(true).
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

		//check if info is null
		if (info == null) {
			if (activity != null) activity.toggle(true);
		}
		
		//call toggle
		//// true -> connection failed
		//// false -> connection established

		else if (info.isConnected()) {
			if (activity != null) activity.toggle(false);
		}
		else if (!info.isConnected()) {
			if (activity != null) activity.toggle(true);
		}
	}
}
