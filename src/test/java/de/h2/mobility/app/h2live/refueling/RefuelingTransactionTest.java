/*
 * Takes a transaction from the unlock bar through the waiting, active and done screens. Each next
 * call on the payment server advances the transaction one step, and t.sent records what was sent
 * for it, in order. The tests check that only a full slide starts a transaction and that cancel
 * asks before it aborts. They also check that the receipt shows time, station, quantity and
 * amount, and that its links open the history page and the feedback form inside the done fragment.
 */
package de.h2.mobility.app.h2live.refueling;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static de.h2.mobility.app.h2live.refueling.AtTheStation.*;
import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.Locale;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.feedback.Feedback;
import de.h2.mobility.app.h2live.webviews.H2WebviewFragment;
import stubs.backend.PaymentServer;
import stubs.backend.StartApp;

/** Unlocking, waiting, fuelling and the receipt, against the payment server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RefuelingTransactionTest {

    @Test
    public void slidingToTheEndStartsTheTransactionAndTheWaitingScreen() throws Exception {
        FuelStationsMap a = atTheUnlockBar();
        PaymentServer.Transaction before = payment().last();
        // Half a slide must not start anything: the payment server's last transaction is still the
        // very same object.
        slide(a, 0.5f);
        assertSame("half a slide starts nothing", before, payment().last());
        PaymentServer.Transaction t = unlock(a);
        assertEquals("B-101", t.station);
        // The first entry of t.sent carries the INITIALIZED state.
        assertTrue(t.sent.get(0).contains("INITIALIZED"));
        assertTrue(shown(a, RefuelingWaiting.TAG));
        assertTrue(a.findViewById(R.id.tvCancel).isShown());
    }

    @Test
    public void cancelWhileWaitingAsksFirstThenAbortsTheTransaction() throws Exception {
        FuelStationsMap a = atTheUnlockBar();
        PaymentServer.Transaction t = unlock(a);
        a.findViewById(R.id.tvCancel).performClick();
        StartApp.idle(500);
        assertTrue(dialog(), dialog().startsWith("Cancel refuelling?"));
        // Declining keeps the transaction running and the waiting screen up; only the positive
        // button aborts.
        press(BUTTON_NEGATIVE);
        assertFalse(t.aborted);
        assertTrue(shown(a, RefuelingWaiting.TAG));
        a.findViewById(R.id.tvCancel).performClick();
        StartApp.idle(500);
        press(BUTTON_POSITIVE);
        until(() -> !shown(a, RefuelingWaiting.TAG));
        assertTrue(t.aborted);
        assertFalse(shown(a, RefuelingWaiting.TAG));
        assertFalse(shown(a, RefuelingBlurredBackground.TAG));
        // After the abort the unlock bar is shown again, so the user can slide once more.
        assertTrue(a.findViewById(R.id.refuelingSeekbar).isShown());
    }

    @Test
    public void fuellingShowsTheActiveScreenThenTheReceiptWhichCloses() throws Exception {
        FuelStationsMap a = atTheUnlockBar();
        PaymentServer.Transaction t = unlock(a);
        // The first next moves waiting to active; the second, below, moves active to done.
        payment().next(t);
        until(() -> shown(a, RefuelingActive.TAG));
        assertFalse(shown(a, RefuelingWaiting.TAG));
        assertTrue(shown(a, RefuelingActive.TAG));
        payment().next(t);
        until(() -> shown(a, RefuelingDone.TAG));
        assertFalse(shown(a, RefuelingActive.TAG));
        assertTrue(shown(a, RefuelingDone.TAG));
        // The third entry of t.sent is the receipt JSON. Its created timestamp carries an offset
        // and is turned into a Date, so the expected text follows the device's default zone and
        // locale: "dd.MM.yyyy, HH:mm" plus " (local time)".
        JsonObject receipt = JsonParser.parseString(t.sent.get(2)).getAsJsonObject();
        Date created = new Date(OffsetDateTime.parse(receipt.get("created").getAsString()).toInstant().toEpochMilli());
        assertEquals(new SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault()).format(created) + " (local time)",
                text(a, R.id.tvReceiptTime));
        assertEquals("Berlin Mitte", text(a, R.id.tvReceiptStation));
        // Expected formats: the quantity with two decimals and " kg", the amount with the euro
        // sign in front.
        assertEquals("4.12 kg", text(a, R.id.tvReceiptQuantity));
        assertEquals("€57.06", text(a, R.id.tvReceiptAmount));
        a.findViewById(R.id.tvClose).performClick();
        until(() -> !shown(a, RefuelingDone.TAG));
        assertFalse(shown(a, RefuelingDone.TAG));
        assertFalse(shown(a, RefuelingBlurredBackground.TAG));
        // Closing the receipt must not abort a transaction that has already completed.
        assertFalse("a completed transaction stays completed", t.aborted);
    }

    @Test
    public void theReceiptLinksOpenTheRefuellingHistoryAndTheFeedback() throws Exception {
        FuelStationsMap a = atTheUnlockBar();
        PaymentServer.Transaction t = unlock(a);
        payment().next(t);
        until(() -> shown(a, RefuelingActive.TAG));
        payment().next(t);
        until(() -> shown(a, RefuelingDone.TAG));
        // The links open their fragments inside the done fragment, so they are looked up in its
        // child fragment manager and not in the activity's.
        androidx.fragment.app.FragmentManager done = a.getSupportFragmentManager().findFragmentByTag(RefuelingDone.TAG).getChildFragmentManager();
        a.findViewById(R.id.tvRefuelingHistoryLink).performClick();
        StartApp.idle(1500);
        // The history fragment gets the full page URL, built from the configured domain plus
        // "ceemes/page/refueling-history", as its PAGE_NAME argument.
        assertEquals(a.getString(R.string.ceemes_domain_url) + "ceemes/page/refueling-history",
                done.findFragmentByTag(H2WebviewFragment.TAG).getArguments().getString(H2WebviewFragment.PAGE_NAME));
        a.findViewById(R.id.tvRefuelingFeedbackLink).performClick();
        StartApp.idle(1500);
        // The feedback fragment receives the station as an int argument, here 101.
        assertEquals(101, done.findFragmentByTag(Feedback.TAG).getArguments().getInt("station"));
    }
}
