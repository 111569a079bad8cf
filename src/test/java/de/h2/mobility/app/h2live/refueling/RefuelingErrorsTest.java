/*
 * Runs the refuelling flow up to an unlocked transaction with AtTheStation's helpers. It then
 * makes the payment server fail, drop or abort that transaction, or unlocks with a bad location or
 * without a session, and checks what the user sees. Each step waits with until for the app's
 * network answers before it asserts. expectDialog checks the dialog and also dismisses it, so the
 * same activity is back at the unlock bar for the next case.
 */
package de.h2.mobility.app.h2live.refueling;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static de.h2.mobility.app.h2live.refueling.AtTheStation.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.CookieManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.h2.mobility.app.h2live.FuelStationsMap;
import stubs.backend.PaymentServer;
import stubs.backend.StartApp;

/** What the user sees when a transaction fails or is aborted (RefuelingController's errors). */
@RunWith(RobolectricTestRunner.class)
public class RefuelingErrorsTest {

    /** The dialog on screen starts with the title and says the text; its button ends the flow. */
    private static void expectDialog(FuelStationsMap a, String title, String text) throws Exception {
        // The failure reaches the app asynchronously, so wait for a dialog first. dialog() joins
        // every visible text with newlines, which puts the title on the first line, where
        // startsWith checks it.
        until(() -> !dialog().isEmpty());
        String shown = dialog();
        assertTrue(shown, shown.startsWith(title) && shown.contains(text));
        // Confirming must leave neither the waiting screen nor the blurred background, so the flow
        // has ended and is not just hidden behind a closed dialog.
        press(BUTTON_POSITIVE);
        assertFalse(shown(a, RefuelingWaiting.TAG));
        assertFalse(shown(a, RefuelingBlurredBackground.TAG));
    }

    @Test
    public void eachFailureShowsItsDialogAndEndsTheTransaction() throws Exception {
        FuelStationsMap a = atTheUnlockBar();
        PaymentServer.Transaction t = unlock(a);
        // The expected text is the message followed by both codes: "Dispenser fault", 1203 and 7
        // give "Dispenser fault 1203 7".
        payment().fail(t, 1203, 7, "Dispenser fault");
        expectDialog(a, "Refuelling error", "Dispenser fault 1203 7");

        t = unlock(a);
        // With no second code, the test expects 0 in its place: "Dispenser fault 1203 0".
        payment().fail(t, 1203, null, "Dispenser fault");
        expectDialog(a, "Refuelling error", "Dispenser fault 1203 0");

        t = unlock(a);
        payment().drop(t);
        expectDialog(a, "Connection lost", "The connection to the station was lost.");

        // AWAY is 2.5 km from the station, so the slide starts no transaction: unlock returns null
        // and the distance dialog shows instead.
        moveTo(AWAY);
        assertNull(unlock(a));
        expectDialog(a, "Too far away", "You are too far from the station.");

        moveTo(NEAR);
        // Once all cookies are gone the backend's oauth/code call has no session and fails with
        // 401, so no code reaches the payment server.
        CookieManager.getInstance().removeAllCookies(null);
        assertNull("without a session there is no OAuth code", unlock(a));
        expectDialog(a, "Refuelling error", "Something went wrong. Please try again.");
    }

    @Test
    public void withoutNetworkTheAppWarnsThenGivesUpAfterOneRetryAMinuteLater() throws Exception {
        FuelStationsMap a = atTheUnlockBar();
        PaymentServer.Transaction t = unlock(a);
        Context app = a.getApplicationContext();
        // With no active network the app takes the no-network path: a warning first, the screens
        // kept open during the retry, then a final dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        payment().drop(t);
        until(() -> !dialog().isEmpty());
        assertTrue(dialog(), dialog().startsWith("Connection broken"));
        press(BUTTON_POSITIVE);
        assertTrue("the screens stay while the app retries", shown(a, RefuelingWaiting.TAG));
        // Runs a full minute of looper time so that the single retry runs and fails.
        StartApp.idle(60_000);
        expectDialog(a, "No connection", "The station could not be reached again.");
    }

    @Test
    public void anAbortFromTheStationPopsTheScreensWithoutADialog() throws Exception {
        FuelStationsMap a = atTheUnlockBar();
        PaymentServer.Transaction t = unlock(a);
        // next moves the transaction one step on, here from waiting to active fuelling.
        payment().next(t);
        until(() -> shown(a, RefuelingActive.TAG));
        assertTrue(shown(a, RefuelingActive.TAG));
        // An abort from the station must pop both screens without any dialog, so dialog() has to
        // return the empty string.
        payment().abort(t);
        until(() -> !shown(a, RefuelingActive.TAG));
        assertFalse(shown(a, RefuelingActive.TAG));
        assertFalse(shown(a, RefuelingBlurredBackground.TAG));
        assertEquals("", dialog());
    }
}
