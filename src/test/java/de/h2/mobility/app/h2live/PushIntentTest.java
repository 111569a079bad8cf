/*
 * Checks that push intents carrying a "messagetype" extra open the right screen. push builds such
 * an intent aimed at FuelStationsMap, and nextNewsDetail drains Robolectric's queue of started
 * activities looking for NewsDetailActivity. The news test hands the intent to an already running
 * map through newIntent, then pauses and resumes it to make sure the news does not open again. The
 * station test tears down a first map and starts a new one with the push as its launch intent.
 * Both wait with StartApp.idle so the asynchronous work has run before anything is asserted.
 */
package de.h2.mobility.app.h2live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import de.h2.mobility.app.h2live.news.NewsDetailActivity;
import de.h2.mobility.app.h2live.news.NewsEntry;
import stubs.backend.StartApp;

/** A tapped push notification brings the map up with "messagetype" extras (news or station). */
@RunWith(RobolectricTestRunner.class)
public class PushIntentTest {

    /**
     * Every value goes in as a String, even numeric ids such as "2" or "102". The tests then
     * expect the matching int index or station number on the other side.
     */
    static Intent push(String type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuelStationsMap.class);
        intent.putExtra("messagetype", type);
        intent.putExtra(key, value);
        return intent;
    }

    /** The next NewsDetailActivity the app started, or null. */
    static Intent nextNewsDetail() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // getNextStartedActivity removes each intent it returns, and intents that do not match are
        // thrown away. A second call therefore only sees activities started after the first one,
        // which is how the news test detects a reopening.
        for (Intent i = app.getNextStartedActivity(); i != null; i = app.getNextStartedActivity()) {
            // Implicit intents have no component, so the null check comes before the class name
            // comparison.
            if (i.getComponent() != null && NewsDetailActivity.class.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    @Test
    public void newsPushOpensThatNewsOnceAndNotAgainOnReturn() throws Exception {
        ActivityController<FuelStationsMap> controller = AppDriver.startWith700bar(new Intent(Intent.ACTION_MAIN));
        controller.newIntent(push("news", "news_id", "2"));
        StartApp.idle(1000);
        Intent detail = nextNewsDetail();
        assertNotNull(detail);
        ArrayList<NewsEntry> entries = detail.getParcelableArrayListExtra(NewsDetailActivity.EXTRA_NEWS_ENTRIES);
        // The index extra defaults to -1, so a missing index makes get(-1) throw instead of
        // quietly reading some entry. The list holds the news entries, and the index picks the
        // opened one, whose idx must be the pushed "2".
        assertEquals(2, entries.get(detail.getIntExtra(NewsDetailActivity.EXTRA_NEWS_ENTRY_INDEX, -1)).getIdx());

        // Back from the news the map resumes and refreshes the news; the news must not open again.
        controller.pause().resume();
        StartApp.idle(3000);
        assertNull(nextNewsDetail());
    }

    @Test
    public void stationPushOnAColdStartOpensThatStation() throws Exception {
        ActivityController<FuelStationsMap> first = AppDriver.startWith700bar(new Intent(Intent.ACTION_MAIN));
        // The first start makes the 700 bar choice. Destroying it means the push arrives as the
        // launch intent of a fresh activity, not through newIntent.
        first.pause().stop().destroy();

        FuelStationsMap activity = AppDriver.start(push("station", "idx", "102")).get();
        StartApp.idle(2000);
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag(FuelStationDetail.TAG);
        assertNotNull(detail);
        // The fragment's "station" argument must be the int 102, taken from the "idx" extra, which
        // was sent as a String.
        assertEquals(102, detail.requireArguments().getInt("station"));
    }
}
