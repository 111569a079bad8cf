/*
 * Drives the help screen's contact, FAQ and feedback tiles. Each test starts the app with start
 * from UserSteps, then uses open to add HelpAndFeedback itself, tap one tile and get the opened
 * fragment by its tag. locate then feeds a GPS fix to the LocationManager shadow so that contact
 * and feedback can preselect a station in spinnerStations, which selected reads back by station
 * name. The contact tests follow the call path: the call button, a confirmation dialog, the
 * permission answer and finally an ACTION_CALL intent.
 */
package de.h2.mobility.app.h2live;

import static de.h2.mobility.app.h2live.feedback.UserSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import de.h2.mobility.app.h2live.feedback.Feedback;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import stubs.backend.StartApp;

/** The help screen that nothing opens yet, added as the app adds its screens: contact, FAQ, feedback. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndFeedbackTest {

    /**
     * Simulates a GPS fix at the given coordinates, 10 m accurate and stamped with the current
     * time, then idles before the caller checks the screen.
     */
    static void locate(FuelStationsMap activity, double lat, double lng) throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setAccuracy(10);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        StartApp.idle(500);
    }

    /** Adds the help screen as the app adds its screens, taps one of its tiles; the screen that opens. */
    static Fragment open(FuelStationsMap activity, int tile, String tag) throws Exception {
        // The help screen is added to fragmentContainer with a back-stack entry, the way the class
        // comment says the app adds its screens.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, new HelpAndFeedback(), HelpAndFeedback.TAG).addToBackStack(null).commit();
        StartApp.idle(500);
        activity.findViewById(tile).performClick();
        StartApp.idle(1000);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static Spinner spinner(Fragment screen) {
        // getView is null before the fragment has a view, so call this only on a screen that is
        // shown.
        return screen.getView().findViewById(R.id.spinnerStations);
    }

    static String selected(Fragment screen) {
        // The selected item must be a FuelStation even when nothing was preselected, since the
        // second contact test expects its name to be null rather than the cast or call to fail.
        return ((FuelStation) spinner(screen).getSelectedItem()).getName();
    }

    @Test
    public void contactShowsNearestStationsOperatorAndCallsIt() throws Exception {
        FuelStationsMap activity = start();
        Fragment help = open(activity, R.id.lyHelp, CallHelp.class.getName());
        locate(activity, 53.5420, 9.9850); // 80 m from Hamburg Hafen
        View v = help.getView();
        assertEquals("Hamburg Hafen", selected(help));
        assertEquals(View.VISIBLE, v.findViewById(R.id.lyCall).getVisibility());
        assertEquals("Demo Energy", ((TextView) v.findViewById(R.id.tvOperator)).getText().toString());
        // The phone is shown with its spaces, "+49 40 0000002", while the tel: URI below carries
        // the same digits without them.
        assertEquals("+49 40 0000002", ((TextView) v.findViewById(R.id.tvPhone)).getText().toString());
        v.findViewById(R.id.ibCall).performClick();
        StartApp.idle(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.idle(200);
        // answerPermissions from UserSteps grants the request and must report that one was asked
        // for; the call intent is started only after that.
        assertTrue("call permission asked for", answerPermissions(activity, true));
        StartApp.idle(200);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+49400000002", call.getData().toString());
    }

    @Test
    public void contactPreselectsOnlyWithinTheLimitAndTellsWhenThereIsNoPhone() throws Exception {
        FuelStationsMap activity = start();
        Fragment help = open(activity, R.id.lyHelp, CallHelp.class.getName());
        locate(activity, 53.5513, 9.9849); // 1.1 km from Hamburg Hafen, the nearest
        View v = help.getView();
        // The nearest station is 1.1 km away, beyond the preselection limit, so no station is
        // chosen and both the call and no-call layouts stay hidden.
        assertNull(selected(help));
        assertEquals(View.GONE, v.findViewById(R.id.lyCall).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.lyNoCall).getVisibility());
        Spinner spinner = spinner(help);
        // Selects Wien Süd by name; this station has no phone here, so lyNoCall must show instead
        // of lyCall.
        for (int i = 0; i < spinner.getCount(); i++) {
            if ("Wien Süd".equals(((FuelStation) spinner.getItemAtPosition(i)).getName())) spinner.setSelection(i);
        }
        StartApp.idle(200);
        assertEquals(View.GONE, v.findViewById(R.id.lyCall).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.lyNoCall).getVisibility());
    }

    @Test
    public void faqShowsTheConfiguredPage() throws Exception {
        FuelStationsMap activity = start();
        WebView page = open(activity, R.id.lyFAQ, FAQ.class.getName()).getView().findViewById(R.id.wvView);
        assertEquals(activity.getString(R.string.ceemes_domain_url) + "ceemes/page/faq", shadowOf(page).getLastLoadedUrl());
        // onPageFinished is called by hand on the shadow's WebViewClient, because the shadow loads
        // no page; after it the WebView must be visible.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    @Test
    public void feedbackPreselectsTheNearestStation() throws Exception {
        FuelStationsMap activity = start();
        Fragment feedback = open(activity, R.id.lyFeedback, Feedback.class.getName());
        // The same fix as in the contact test, 80 m from Hamburg Hafen, so feedback must preselect
        // that station too.
        locate(activity, 53.5420, 9.9850);
        assertEquals("Hamburg Hafen", selected(feedback));
    }
}
