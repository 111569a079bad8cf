/*
 * Exercises the feedback form that UserSteps opens from the Hamburg Hafen station detail. Send
 * counts as enabled when its layout has a click listener. Results are read by scanning the JSONL
 * log under target/backend-uploads for the line holding a note made unique with System.nanoTime.
 * The tests cover a new user sending, the rule for enabling Send, sending offline and sending
 * while logged in.
 */
package de.h2.mobility.app.h2live.feedback;

import static de.h2.mobility.app.h2live.feedback.UserSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.*;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import stubs.backend.StartApp;

/** The feedback form opened from a station's detail: sending as a new user or logged in, the Send rule, offline. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    static boolean sendEnabled(View form) {
        // A greyed look alone does not count as disabled here: Send is enabled exactly while
        // lySend has a click listener.
        return form.findViewById(R.id.lySend).hasOnClickListeners();
    }

    static String text(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /** The line the backend stand-in logged for the entry with this note, or null. */
    static String received(String note) throws IOException {
        Path log = Paths.get("target/backend-uploads/feedback.jsonl");
        // Returns the first log line containing the note, or null if the log file does not exist
        // or no line matches. Notes must therefore be unique across runs.
        if (Files.exists(log)) for (String line : Files.readAllLines(log)) if (line.contains(note)) return line;
        return null;
    }

    @Test
    public void newUserSendsNoteFromStationDetail() throws Exception {
        FuelStationsMap activity = start();
        View form = openFeedbackFromDetail(activity);
        // The station picker is preselected with the station whose detail opened the form.
        assertEquals("Hamburg Hafen", ((FuelStation) ((Spinner) form.findViewById(R.id.spinnerStations)).getSelectedItem()).getName());
        String note = "Pump 2 is slow " + System.nanoTime();
        type(form, R.id.editNote, note);
        type(form, R.id.editEmail, "eva@example.org");
        form.findViewById(R.id.lySend).performClick();
        StartApp.idle(1500);
        assertEquals(View.VISIBLE, form.findViewById(R.id.tvSendMsg).getVisibility());
        assertEquals("Thank you for your feedback.", text(form, R.id.tvSendMsg));
        String line = received(note);
        assertNotNull("backend got no entry", line);
        // a new feedback customer registered, logged in and stored its first entry
        assertTrue(line, line.contains("\"ex_cstation_idx_1\":\"102\"") && line.contains("\"email\":\"eva@example.org\""));
        // After 3 s the thank-you message hides, the note is cleared and Send is disabled again,
        // since the note is gone.
        StartApp.idle(3000);
        assertEquals(View.GONE, form.findViewById(R.id.tvSendMsg).getVisibility());
        assertEquals("", text(form, R.id.editNote));
        assertFalse(sendEnabled(form));
    }

    @Test
    public void sendIsEnabledOnlyForValidEmailWithNote() throws Exception {
        View form = openFeedbackFromDetail(start());
        assertFalse(sendEnabled(form));
        type(form, R.id.editNote, "Long queue");
        assertFalse("note without e-mail", sendEnabled(form));
        // An address with no dot in its domain is rejected.
        type(form, R.id.editEmail, "eva@example");
        assertFalse("invalid e-mail", sendEnabled(form));
        // Surrounding spaces do not make an address invalid.
        type(form, R.id.editEmail, " eva@example.org ");
        assertTrue("note and valid e-mail", sendEnabled(form));
        type(form, R.id.editNote, "");
        assertFalse("valid e-mail alone", sendEnabled(form));
    }

    @Test
    public void offlineSendShowsTheError() throws Exception {
        FuelStationsMap activity = start();
        View form = openFeedbackFromDetail(activity);
        String note = "Offline note " + System.nanoTime();
        type(form, R.id.editNote, note);
        type(form, R.id.editEmail, "eva@example.org");
        // No active network, so the app sees no connection when Send is tapped.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        form.findViewById(R.id.lySend).performClick();
        StartApp.idle(1000);
        // Trimmed because the error text may carry surrounding whitespace.
        assertEquals("No internet connection.", text(form, R.id.tvError).trim());
        assertEquals(View.GONE, form.findViewById(R.id.tvSendMsg).getVisibility());
        assertTrue("Send can be tried again", sendEnabled(form));
        // The note is kept, so the user can retry without retyping it.
        assertEquals(note, text(form, R.id.editNote));
        assertNull(received(note));
    }

    @Test
    public void loggedInCustomerSendsUnderOwnAccount() throws Exception {
        FuelStationsMap activity = start();
        View screen = activity.getWindow().getDecorView();
        // Opens the login form and submits an e-mail and password through the register button; the
        // 3 s idle lets the account request finish before the form opens.
        activity.findViewById(R.id.ibLoginStartLogin).performClick();
        StartApp.idle(1000);
        type(screen, R.id.editLoginEmail, "anna@example.org");
        type(screen, R.id.editLoginPwd, "anna-secret");
        activity.findViewById(R.id.ibLoginFormRegister).performClick();
        StartApp.idle(3000);
        View form = openFeedbackFromDetail(activity);
        assertEquals("anna@example.org", text(form, R.id.editEmail));
        // For a logged-in customer the e-mail comes from the account and cannot be edited.
        assertFalse("e-mail locked", form.findViewById(R.id.editEmail).isEnabled());
        String note = "Card reader broken " + System.nanoTime();
        type(form, R.id.editNote, note);
        // Only a note is typed; the prefilled account e-mail is enough for Send.
        form.findViewById(R.id.lySend).performClick();
        StartApp.idle(1500);
        String line = received(note);
        assertNotNull("backend got no entry", line);
        // stored on Anna's own account (customers.json), not on a feedback customer
        assertTrue(line, line.contains("\"customer\":1001,"));
    }
}
