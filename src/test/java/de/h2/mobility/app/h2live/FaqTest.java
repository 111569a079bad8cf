/*
 * Opens the FAQ from the help button of the start tile and checks that it sits in
 * fragmentContainer and loads the ceemes_domain_url string followed by ceemes/page/faq. It then
 * checks that the FAQ's back control removes it again, finding the fragment by its class name used
 * as tag.
 */
package de.h2.mobility.app.h2live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.h2.mobility.app.h2live.login.LoginSteps;
import de.h2.mobility.app.h2live.bottomMenu.MenuSteps;
import stubs.backend.StartApp;

@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    @Test
    public void helpOfTheStartTileOpensTheFaqAndBackClosesIt() throws Exception {
        FuelStationsMap a = MenuSteps.firstStart();
        a.findViewById(R.id.ibHelp).performClick();
        StartApp.idle(1000);
        FAQ faq = (FAQ) a.getSupportFragmentManager().findFragmentByTag(FAQ.class.getName());
        assertEquals(R.id.fragmentContainer, faq.getId());
        assertEquals(a.getString(R.string.ceemes_domain_url) + "ceemes/page/faq",
                shadowOf((WebView) faq.requireView().findViewById(R.id.wvView)).getLastLoadedUrl());
        // lyButtonBack is the FAQ's own back control; after it the tag lookup must return null.
        faq.requireView().findViewById(R.id.lyButtonBack).performClick();
        StartApp.idle(1000);
        assertNull(a.getSupportFragmentManager().findFragmentByTag(FAQ.class.getName()));
    }
}
