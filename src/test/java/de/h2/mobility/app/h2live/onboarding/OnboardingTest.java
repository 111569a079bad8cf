/*
 * Robolectric tests of the onboarding tour and of the update screen across restarts. Each test
 * runs a first start, acts on the tour, closes the map with MenuSteps.close and starts it again
 * with StartApp.start, then checks what is shown the second time. The update test raises the
 * package's versionName, waits for H2UpdateScreen, finishes its page through the web view client
 * and closes it with a goback message. assertNoUpdateScreen accepts the update fragment either
 * absent or present without a view.
 */
package de.h2.mobility.app.h2live.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.bottomMenu.MenuSteps;
import de.h2.mobility.app.h2live.splashScreen.SplashScreen;
import de.h2.mobility.app.h2live.webviews.H2UpdateScreen;
import stubs.backend.StartApp;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void theTourShowsOnTheFirstStartOnly() throws Exception {
        FuelStationsMap map = MenuSteps.firstStart();
        map.findViewById(R.id.tv_onboarding_start).performClick();
        StartApp.idle(1000);
        ViewPager pages = map.findViewById(R.id.viewPager);
        View next = map.findViewById(R.id.tv_onboarding_continue);
        View back = map.findViewById(R.id.tv_onboarding_back);
        View close = map.findViewById(R.id.tv_onboarding_close);
        // The string packs the page index with the visibility of next, back and close;
        // View.VISIBLE is 0 and View.GONE is 8, so page 0 shows next only.
        assertEquals("page 0: next", "0 0 8 8", pages.getCurrentItem() + " " + next.getVisibility() + " " + back.getVisibility() + " " + close.getVisibility());
        next.performClick();
        StartApp.idle(1000);
        // Page 1 hides next and shows back and close.
        assertEquals("page 1: back and close", "1 8 0 0", pages.getCurrentItem() + " " + next.getVisibility() + " " + back.getVisibility() + " " + close.getVisibility());
        back.performClick();
        StartApp.idle(1000);
        assertEquals(0, pages.getCurrentItem());
        // After back returns to page 0, next and close end the tour and remove the pager.
        next.performClick();
        StartApp.idle(1000);
        close.performClick();
        StartApp.idle(1000);
        assertNull(map.findViewById(R.id.viewPager));

        MenuSteps.close(map);
        // After a finished tour the restart shows neither the start button nor the pager.
        map = StartApp.start(60_000);
        StartApp.idle(2000);
        assertNull(map.findViewById(R.id.tv_onboarding_start));
        assertNull(map.findViewById(R.id.viewPager));
        assertNoUpdateScreen(map);
    }

    @Test
    public void aStartedTourLeftByBackDoesNotShowAgain() throws Exception {
        FuelStationsMap map = MenuSteps.firstStart();
        map.findViewById(R.id.tv_onboarding_start).performClick();
        StartApp.idle(1000);
        // Back while the tour shows removes it, and the restart then treats the tour as seen.
        map.onBackPressed();
        StartApp.idle(1000);
        assertNull(map.findViewById(R.id.viewPager));

        MenuSteps.close(map);
        map = StartApp.start(60_000);
        StartApp.idle(2000);
        assertNull(map.findViewById(R.id.tv_onboarding_start));
    }

    @Test
    public void afterASkippedTourAnUpdatedAppShowsItsUpdateScreenOnce() throws Exception {
        FuelStationsMap map = MenuSteps.firstStartSkippingTheTour();
        assertNull(map.findViewById(R.id.tv_onboarding_start));
        MenuSteps.close(map);

        // Setting versionName to 1.1.0 in the package info makes the next launch look like an
        // updated app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.1.0";
        map = Robolectric.buildActivity(FuelStationsMap.class).setup().get();
        Fragment update = null;
        // Polls at most 200 rounds of 100 ms, 20 s of idle time, until the update fragment exists
        // and has a view.
        for (int i = 0; i < 200 && (update == null || update.getView() == null); i++) {
            StartApp.idle(100);
            update = map.getSupportFragmentManager().findFragmentByTag(H2UpdateScreen.TAG);
        }
        assertTrue("the update screen shows", update != null && update.getView() != null);
        WebView page = update.getView().findViewById(R.id.wvView);
        String url = map.getString(R.string.ceemes_domain_url) + "ceemes/page/update";
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // The splash screen waits for the update page.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        StartApp.idle(2000);
        // Once the update page has finished, the splash is gone and the page is visible.
        assertNull(map.getSupportFragmentManager().findFragmentByTag(SplashScreen.TAG));
        assertEquals(View.VISIBLE, page.getVisibility());
        assertNull(map.findViewById(R.id.tv_onboarding_start));
        // MenuSteps.js sends goback to the page's callbackHandler, which must remove the update
        // fragment.
        MenuSteps.js(page, "callbackHandler", "postMessage", "goback");
        StartApp.idle(1000);
        assertNull(map.getSupportFragmentManager().findFragmentByTag(H2UpdateScreen.TAG));

        MenuSteps.close(map);
        map = StartApp.start(60_000);
        StartApp.idle(2000);
        // The next start after the update shows no update screen, so it appears only on the first
        // launch after the version change.
        assertNoUpdateScreen(map);
    }

    /** Neither absent nor shown: on a start without an update it stays without a view. */
    private static void assertNoUpdateScreen(FuelStationsMap map) {
        // A fragment without a view counts as not shown, as does no fragment at all.
        Fragment update = map.getSupportFragmentManager().findFragmentByTag(H2UpdateScreen.TAG);
        assertTrue(update == null || update.getView() == null);
    }
}
