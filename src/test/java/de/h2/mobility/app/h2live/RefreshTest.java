/*
 * Checks how connectivity changes show up on the map. AppDriver.network switches the network,
 * which shows or hides the offline hint, the bottom menu and the filter button.
 * secondsSinceLastUpdate reads the age of the data out of the lastUpdate text. The @Before step
 * clears the static networkBC so each test's activity registers its own receiver. The first test's
 * order matters: idle, offline, read the age, online, offline again, read again.
 */
package de.h2.mobility.app.h2live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import de.h2.mobility.app.h2live.common.H2BaseActivity;
import stubs.backend.StartApp;

/** Network changes reach the map through NetworkChangeReceiver: offline hint, menu, refresh when back online. */
@RunWith(RobolectricTestRunner.class)
public class RefreshTest {

    /**
     * The pattern must match the whole text and allows trailing whitespace. Group 1 holds the
     * seconds as digits.
     */
    private static final Pattern LAST_UPDATE = Pattern.compile("Offline\\. Last update: (\\d+) seconds\\s*");

    @Before
    public void freshProcess() {
        // A new process has no receiver yet; Robolectric keeps the static of an earlier test's app.
        ReflectionHelpers.setStaticField(H2BaseActivity.class, "networkBC", null);
    }

    private static int secondsSinceLastUpdate(FuelStationsMap activity) {
        String text = ((TextView) activity.findViewById(R.id.lastUpdate)).getText().toString();
        Matcher m = LAST_UPDATE.matcher(text);
        // The real text is the failure message, so a changed wording shows up in the test report.
        assertTrue(text, m.matches());
        return Integer.parseInt(m.group(1));
    }

    @Test
    public void offlineShowsTheLastRefreshAndHidesTheMenuOnlineRefreshesTheStatus() throws Exception {
        FuelStationsMap activity = AppDriver.startWith700bar(new Intent(Intent.ACTION_MAIN)).get();
        StartApp.idle(4000);

        AppDriver.network(false);
        assertTrue(AppDriver.visible(activity.findViewById(R.id.noInternetHintLayout)));
        int before = secondsSinceLastUpdate(activity);
        // At least 4 seconds must have passed, because StartApp.idle(4000) ran after the refresh
        // that choosing 700 bar triggered.
        assertTrue("seconds since the refresh at the fuel type choice: " + before, before >= 4);
        assertFalse(AppDriver.visible(activity.findViewById(R.id.includeBottomMenu)));
        assertFalse(AppDriver.visible(activity.findViewById(R.id.ibMapFilterButton)));

        AppDriver.network(true);
        assertFalse(AppDriver.visible(activity.findViewById(R.id.noInternetHintLayout)));
        assertTrue(AppDriver.visible(activity.findViewById(R.id.includeBottomMenu)));
        assertTrue(AppDriver.visible(activity.findViewById(R.id.ibMapFilterButton)));

        // Back online the status was fetched again, so the next offline hint counts from then.
        AppDriver.network(false);
        int after = secondsSinceLastUpdate(activity);
        // With before = 4 this needs after to be 0 or 1. That only holds if the last-update time
        // moved forward when the network came back, not if the old age kept counting.
        assertTrue(before + " then " + after, after < before - 2);
    }

    @Test
    public void offlineBeforeAnyRefreshSaysThereIsNoData() throws Exception {
        // This start skips the 700 bar choice, so no refresh has happened yet. That is why the
        // hint shows noData and hides lastUpdate.
        FuelStationsMap activity = AppDriver.start(new Intent(Intent.ACTION_MAIN)).get();

        AppDriver.network(false);
        assertTrue(AppDriver.visible(activity.findViewById(R.id.noInternetHintLayout)));
        assertTrue(AppDriver.visible(activity.findViewById(R.id.noData)));
        assertFalse(AppDriver.visible(activity.findViewById(R.id.lastUpdate)));
    }
}
