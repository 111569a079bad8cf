/*
 * Test helper for the refuelling tests: starts the app as a new user would (fuel type, tour
 * skipped, login as the customer with a fuel card through the login tile) with the location
 * stand-in at a given place, moves the user, opens Berlin Mitte's detail from the hint, slides the
 * unlock bar and reads the dialogs the app shows.
 */
package de.h2.mobility.app.h2live.refueling;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import stubs.backend.PaymentServer;
import stubs.backend.StartApp;

final class AtTheStation {
    /** 13 m from Berlin Mitte (stubs/backend/data/stations.json), and 2.5 km away from it. */
    static final double[] NEAR = {52.5209, 13.4095}, AWAY = {52.5208, 13.4460};

    static FuelStationsMap start(double[] where) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        moveTo(where);
        FuelStationsMap a = StartApp.start(60_000);
        ShadowDialog.getLatestDialog().dismiss(); // the notice that Play services are missing
        a.findViewById(R.id.ib700barButton).performClick();
        StartApp.idle(1500);
        a.findViewById(R.id.tv_onboarding_skip).performClick();
        StartApp.idle(500);
        a.findViewById(R.id.ibLoginStartLogin).performClick();
        StartApp.idle(500);
        ((EditText) a.findViewById(R.id.editLoginEmail)).setText("anna@example.org");
        ((EditText) a.findViewById(R.id.editLoginPwd)).setText("anna-secret");
        a.findViewById(R.id.ibLoginFormRegister).performClick();
        until(() -> a.findViewById(R.id.tvUserLoginName).isShown());
        moveTo(where);
        StartApp.idle(1000);
        return a;
    }

    /** Started near Berlin Mitte, its detail opened from the hint's "start". */
    static FuelStationsMap atTheUnlockBar() throws Exception {
        FuelStationsMap a = start(NEAR);
        a.findViewById(R.id.tvRefuelingStart).performClick();
        until(() -> shown(a, RefuelingUnlockStation.TAG));
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag(RefuelingUnlockStation.TAG));
        return a;
    }

    /** The user is somewhere else 10 s later (the app asks for a location every 10 s). */
    static void moveTo(double[] where) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(where[0]);
        l.setLongitude(where[1]);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the unlock bar's thumb to the given share of the bar and lets go. */
    static void slide(FuelStationsMap a, float share) throws Exception {
        View bar = a.findViewById(R.id.refuelingSeekbar);
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f, end = bar.getWidth() * share;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (float x = 20; x < end; x += 20) bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, end, y, 0));
        StartApp.idle(500);
    }

    /**
     * Slides to the end and returns the transaction the payment server stand-in started, once the
     * waiting screen or a dialog shows; null without a transaction.
     */
    static PaymentServer.Transaction unlock(FuelStationsMap a) throws Exception {
        PaymentServer.Transaction before = payment().last();
        slide(a, 1);
        until(() -> shown(a, RefuelingWaiting.TAG) || !dialog().isEmpty());
        PaymentServer.Transaction t = payment().last();
        return t == before ? null : t;
    }

    /** Runs the app until the condition holds (at most 10 s), as answers come over the network. */
    static void until(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; !condition.call() && System.currentTimeMillis() < end; ) {
            StartApp.idle(100);
        }
        StartApp.idle(300);
    }

    static PaymentServer payment() throws Exception {
        return StartApp.backend().payment();
    }

    static boolean shown(FuelStationsMap a, String tag) {
        return a.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    static String text(FuelStationsMap a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the dialog on screen, or "" without one. */
    static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        StringBuilder s = new StringBuilder();
        if (d != null && d.isShowing()) texts(d.getWindow().getDecorView(), s);
        return s.toString().trim();
    }

    /** Presses a button of the dialog on screen (DialogInterface.BUTTON_...). */
    static void press(int button) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        StartApp.idle(1000);
    }

    private static void texts(View v, StringBuilder s) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) s.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), s);
    }
}
