/*
 * Checks how the map activity handles view links. An h2.live station link or webview link is sent
 * through newIntent to a map that is already running. Backend http paths are checked for whether
 * the package manager resolves them to FuelStationsMap. Each activity test starts the map with
 * AppDriver.startWith700bar, passes the link with controller.newIntent, waits with StartApp.idle
 * and then looks up the opened fragment by its tag. The view and loadedUrl helpers build the link
 * intent and read the URL the WebView shadow last loaded.
 */
package de.h2.mobility.app.h2live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.h2.mobility.app.h2live.webviews.H2WebviewFragment;
import stubs.backend.StartApp;

/** h2.live:// links reaching the running map (singleTop: onNewIntent). */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * Builds an ACTION_VIEW intent whose data is the parsed URI, the form in which a tapped link
     * arrives.
     */
    static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    /**
     * Reads the URL last passed to the fragment's wvView through its Robolectric shadow;
     * requireView throws if the fragment has no view yet, so call it only once the fragment is
     * shown.
     */
    static String loadedUrl(Fragment fragment) {
        return shadowOf((WebView) fragment.requireView().findViewById(R.id.wvView)).getLastLoadedUrl();
    }

    @Test
    public void stationLinkOpensTheStationAndKeepsTheOtherStationsOnTheMap() throws Exception {
        ActivityController<FuelStationsMap> controller = AppDriver.startWith700bar(new Intent(Intent.ACTION_MAIN));
        FuelStationsMap activity = controller.get();

        // newIntent gives the link to the running activity rather than building a new one, so the
        // detail screen has to come from the activity's new-intent handling.
        controller.newIntent(view("h2.live://station/102"));
        StartApp.idle(3000);
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag(FuelStationDetail.TAG);
        assertNotNull(detail);
        // The detail fragment's "station" argument must hold the number from the link path, 102
        // here.
        assertEquals(102, detail.requireArguments().getInt("station"));

        // Back on the map, Germany still shows all its 700 bar stations, not only the linked one.
        activity.onBackPressed();
        StartApp.idle(1000);
        assertEquals("2 0 0 1 0", StatusTileTest.counts(activity));
        GoogleMap map = StartApp.map(activity);
        // Loops over a copy of the marker list, since clicking the DE flag can change the markers
        // while the loop runs.
        for (Marker m : new ArrayList<>(map.getMarkers())) if ("DE".equals(m.getTag())) map.performMarkerClick(m);
        StartApp.idle(2000);
        List<LatLng> positions = new ArrayList<>();
        for (Marker m : map.getMarkers()) positions.add(m.getPosition());
        // Berlin, Hamburg and München in stubs/backend/data/stations.json.
        assertTrue(positions.toString(), positions.contains(new LatLng(52.5208, 13.4094)));
        assertTrue(positions.toString(), positions.contains(new LatLng(53.5413, 9.9849)));
        assertTrue(positions.toString(), positions.contains(new LatLng(48.192, 11.616)));
    }

    @Test
    public void aStationLinkWithoutAStationNumberOpensNoStation() throws Exception {
        ActivityController<FuelStationsMap> controller = AppDriver.startWith700bar(new Intent(Intent.ACTION_MAIN));

        // The path ends right after "station/", so no number follows and no detail fragment may
        // appear.
        controller.newIntent(view("h2.live://station/"));
        StartApp.idle(1000);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(FuelStationDetail.TAG));
    }

    @Test
    public void theBackendsWebLinksResolveToTheMapAndOtherPathsDoNot() {
        // Resolution goes only through the manifest's intent filters; nothing is started.
        android.content.pm.PackageManager pm = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
        String[] paths = {"account/verify/idx=2001/challenge=c", "account/verify-login/x", "customer/verify/x",
                "my-account/", "en/my-account/", "account/email-change/x", "account/password-reset/x", "ceemes/page/help"};
        for (String path : paths) {
            // CATEGORY_BROWSABLE is added so only filters that accept links from a browser match,
            // as they would for a tapped web link.
            Intent link = view("http://localhost:8089/" + path).addCategory(Intent.CATEGORY_BROWSABLE);
            android.content.pm.ResolveInfo found = pm.resolveActivity(link, 0);
            // Paths starting with ceemes must resolve to no activity, so resolveActivity returns
            // null; every other path in the list must resolve to FuelStationsMap.
            if (path.startsWith("ceemes")) assertNull(path, found);
            else assertEquals(path, FuelStationsMap.class.getName(), found.activityInfo.name);
        }
    }

    @Test
    public void webviewLinkOpensItsPageInTheAppsWebView() throws Exception {
        ActivityController<FuelStationsMap> controller = AppDriver.startWith700bar(new Intent(Intent.ACTION_MAIN));

        controller.newIntent(view("h2.live://webview/http://localhost:8089/ceemes/page/help"));
        StartApp.idle(1000);
        Fragment web = controller.get().getSupportFragmentManager().findFragmentByTag(H2WebviewFragment.TAG);
        assertNotNull(web);
        assertEquals("http://localhost:8089/ceemes/page/help", loadedUrl(web));
    }
}
