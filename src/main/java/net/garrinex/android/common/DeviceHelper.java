/*
 * Static helpers that convert between pixels and density-independent pixels using the system
 * display density, and that check whether Wi-Fi or mobile data is connected.
 */
package net.garrinex.android.common;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DeviceHelper {

    public static int pxToDp(int px) {
        // The cast truncates while dpToPx rounds. At density 1.5, 25 px gives 16 dp and 16 dp
        // gives 24 px.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isConnectedToInternet(Context context) {
        // Starts as true, so the device counts as connected when no ConnectivityManager is
        // available.
        boolean connected = true;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            connected = false;
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetwork != null && wifiNetwork.isConnected()) {
                connected = true;
            } else {
                NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobileNetwork != null && mobileNetwork.isConnected()) {
                    connected = true;
                }
            }
        }
        return connected;
    }
}
