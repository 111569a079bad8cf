/*
 * Checks the more-menu on the map screen after a first start with the tour skipped. The tile and
 * item texts are read from the layout, and clicks on an item, the imprint link and the privacy
 * link are made. Each click's started intent is fed to Robolectric.buildActivity to run
 * H2MoreMenuItem and read the URL its web view loaded. The privacy page's analytics bridge is
 * driven through MenuSteps.js, with the confirm dialog answered through ShadowDialog. A separate
 * test calls MenuEntry.getBackgroundImage on its own thread, bounded by a timeout.
 */
package de.h2.mobility.app.h2live.bottomMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;

@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

    @Test
    public void tilesAndTheirItemsComeFromThePageListAndAnItemOpensItsPage() throws Exception {
        FuelStationsMap map = MenuSteps.firstStartSkippingTheTour();
        ViewGroup tiles = map.findViewById(R.id.lyMenuWrapper);
        List<String> shown = new ArrayList<>();
        // Flattens the menu into one list: each tile's header, then its items prefixed with "- ".
        // One assertion then checks the tile order, the item order and which tile holds which
        // item.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            shown.add(((TextView) tile.findViewById(R.id.tvHeader)).getText().toString());
            ViewGroup items = tile.findViewById(R.id.lyItemWrapper);
            for (int j = 0; j < items.getChildCount(); j++) shown.add("- " + ((TextView) items.getChildAt(j)).getText());
        }
        // In English: the German-only tile is left out.
        assertEquals(Arrays.asList("About hydrogen", "- The station network", "- How refuelling works",
                "Service", "- Help", "- FAQ"), shown);

        // Empties the queue of started activities, so the next read returns the activity started
        // by this click and not one left over from the start.
        shadowOf(map).clearNextStartedActivities();
        ((ViewGroup) tiles.getChildAt(0).findViewById(R.id.lyItemWrapper)).getChildAt(1).performClick();
        Intent intent = shadowOf(map).getNextStartedActivity();
        assertEquals(H2MoreMenuItem.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent; building the activity from that same intent
        // runs its setup, which is where the page load is observed.
        H2MoreMenuItem page = Robolectric.buildActivity(H2MoreMenuItem.class, intent).setup().get();
        // The expected URL is built from the domain string resource plus the path, so the check
        // holds whatever domain is configured.
        assertEquals(map.getString(R.string.ceemes_domain_url) + "ceemes/page/22",
                shadowOf((WebView) page.findViewById(R.id.wvView)).getLastLoadedUrl());
    }

    @Test
    public void aTileWhoseBackgroundImagesAreAllAlikeShowsThatImageEachTime() throws Exception {
        MenuEntry tile = new MenuEntry();
        // Both background-image entries carry the same value, so every pick has only one image to
        // return.
        tile.setFields(new JSONObject("{\"idx\": 11, \"exf\": {\"background-images-1\": \"22\", \"background-images-2\": \"22\"}}"), 0);
        int[] shown = new int[2];
        // The two calls run on a daemon thread joined for at most 5 s. If a call never returns,
        // join gives up, the array stays [0, 0] and the assertion fails, and the daemon flag keeps
        // the stuck thread from holding the JVM open.
        Thread picks = new Thread(() -> {
            shown[0] = tile.getBackgroundImage();
            shown[1] = tile.getBackgroundImage();
        });
        picks.setDaemon(true);
        picks.start();
        picks.join(5000);
        assertEquals("[22, 22]", Arrays.toString(shown));
    }

    @Test
    public void privacyAndImprintOpenTheirPagesAndThePrivacyPageOptsOutOfAnalytics() throws Exception {
        FuelStationsMap map = MenuSteps.firstStartSkippingTheTour();
        String host = map.getString(R.string.ceemes_domain_url);

        // Clears the started activities again, so each link's own intent is read.
        shadowOf(map).clearNextStartedActivities();
        map.findViewById(R.id.tvImprint).performClick();
        H2MoreMenuItem imprint = Robolectric.buildActivity(H2MoreMenuItem.class, shadowOf(map).getNextStartedActivity()).setup().get();
        assertEquals(host + "ceemes/page/imprint", shadowOf((WebView) imprint.findViewById(R.id.wvView)).getLastLoadedUrl());

        shadowOf(map).clearNextStartedActivities();
        map.findViewById(R.id.tvPrivacy).performClick();
        H2MoreMenuItem privacy = Robolectric.buildActivity(H2MoreMenuItem.class, shadowOf(map).getNextStartedActivity()).setup().get();
        WebView page = privacy.findViewById(R.id.wvView);
        assertEquals(host + "ceemes/page/privacy", shadowOf(page).getLastLoadedUrl());

        // The page's opt-out button asks first; "no" keeps analytics on, "yes" turns it off.
        assertEquals(true, MenuSteps.js(page, "googleAnalytics", "isActivated"));
        // The bridge gets the JSON message as the page would post it; the app answers it with a
        // confirm dialog, not at once.
        MenuSteps.js(page, "googleAnalytics", "postMessage", "{\"action\":\"optOut\"}");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the work queued by the button's handler on the main looper before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, MenuSteps.js(page, "googleAnalytics", "isActivated"));
        MenuSteps.js(page, "googleAnalytics", "postMessage", "{\"action\":\"optOut\"}");
        // The second opt-out opens a new dialog; getLatestDialog returns it, and isShowing
        // confirms that the earlier "no" did not stop later prompts.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, MenuSteps.js(page, "googleAnalytics", "isActivated"));
    }
}
