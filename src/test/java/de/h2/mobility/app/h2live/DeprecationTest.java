/*
 * Checks the update notice. The installed version name is set to one the stub backend lists as
 * deprecated, the map must then show the deprecation notice, and its store button must start a
 * view intent for the app's store page.
 */
package de.h2.mobility.app.h2live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The backend marks old app versions as deprecated; the map then asks for an update. */
@RunWith(RobolectricTestRunner.class)
public class DeprecationTest {

    @Test
    public void deprecatedVersionShowsTheNoticeWhoseButtonOpensTheStore() throws Exception {
        // 0.9.1 is listed in deprecated_versions of stubs/backend/data/config.json.
        Application app = RuntimeEnvironment.getApplication();
        // The shadow's package info is changed before the activity starts, so the app reads 0.9.1
        // as its version from the start.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.1";
        FuelStationsMap activity = AppDriver.start(new Intent(Intent.ACTION_MAIN)).get();
        assertTrue(AppDriver.visible(activity.findViewById(R.id.includeContentDeprecationNotice)));

        activity.findViewById(R.id.ibPlayStore).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        while (store != null && !Intent.ACTION_VIEW.equals(store.getAction())) store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=de.h2.mobility.app.h2live", String.valueOf(store.getData()));
    }
}
