package de.h2.mobility.app.h2live;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import de.h2.mobility.app.h2live.splashScreen.SplashScreen;
import stubs.backend.StartApp;

/** Test helper: starts the app with an intent as the system does, and switches the network. */
final class AppDriver {

    private AppDriver() {
    }

    /** Launches FuelStationsMap with the intent and runs the looper until the splash screen is gone. */
    static ActivityController<FuelStationsMap> start(Intent intent) throws Exception {
        StartApp.backend();
        ActivityController<FuelStationsMap> controller = Robolectric.buildActivity(FuelStationsMap.class, intent).setup();
        for (int i = 0; i < 500 && controller.get().getSupportFragmentManager().findFragmentByTag(SplashScreen.TAG) != null; i++) {
            StartApp.idle(100);
        }
        return controller;
    }

    /** Starts the app and chooses the 700 bar fuel type, as a new user does. */
    static ActivityController<FuelStationsMap> startWith700bar(Intent intent) throws Exception {
        ActivityController<FuelStationsMap> controller = start(intent);
        controller.get().findViewById(R.id.ib700barButton).performClick();
        StartApp.idle(3000);
        return controller;
    }

    /** Sets the device's network state and sends the system's connectivity broadcast. */
    static void network(boolean connected) throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        StartApp.idle(2000);
    }

    static boolean visible(View view) {
        return view != null && view.isShown();
    }
}
