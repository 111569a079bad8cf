/*
 * Static entry point for loading-status messages: it takes the current activity from
 * FuelStationsMap and checks the show_loading_status resource flag. When the flag is true it looks
 * up the SplashScreen fragment by its tag and forwards the text, which SplashScreen then posts to
 * the UI thread.
 */
package de.h2.mobility.app.h2live.splashScreen;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;

import java.util.Objects;

public class SplashScreenHelper {

    public final static String TAG = SplashScreenHelper.class.getName();

    /**
     * Sets the text to the loading status text view
     * @param text Text to set
     */
    public static void setSplashScreenLoadingText(@NonNull String text) {
        FragmentActivity activity = (FragmentActivity) FuelStationsMap.getActivity();
        // With the flag false the text is dropped without any log.
        if (activity.getResources().getBoolean(R.bool.show_loading_status)) {
            SplashScreen splashScreen = (SplashScreen) activity.
                    getSupportFragmentManager().
                    findFragmentByTag(SplashScreen.TAG);

            // Null before the splash fragment is added or after it has been removed; in that case
            // the text is only logged.
            if (splashScreen != null) {
                try {
                    splashScreen.setLoadingText(text);
                } catch (@NonNull Exception e) {
                    Log.e(TAG, Objects.requireNonNull(e.getLocalizedMessage()));
                }
            } else {
                Log.i(TAG, "splash screen's gone, should set text: " + text);
            }
        }
    }
}
