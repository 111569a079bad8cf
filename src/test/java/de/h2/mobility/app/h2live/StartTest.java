/*
 * Runs the app from launch against the stub backend and checks that the map, with the splash
 * screen gone, ends up showing the stations of stations.json. After 700 bar is picked, the map
 * shows country markers. Tapping the one tagged "DE" zooms in, and the test then collects every
 * marker position to look for Berlin Mitte's coordinates.
 */
package de.h2.mobility.app.h2live;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import de.h2.mobility.app.h2live.splashScreen.SplashScreen;
import stubs.backend.StartApp;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsTheStationsOfTheBackendOnTheMap() throws Exception {
        FuelStationsMap activity = StartApp.start(60_000);
        // By the time StartApp.start returns, the splash fragment must have been removed.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SplashScreen.TAG));
        activity.findViewById(R.id.ib700barButton).performClick();
        StartApp.idle(3000);
        GoogleMap map = StartApp.map(activity);
        // Zoomed out, the map shows a flag per country; a tap on one zooms in to its stations.
        Marker germany = null;
        // The last marker tagged "DE" is kept. If there is none, germany stays null and the marker
        // click is made with null.
        for (Marker m : map.getMarkers()) if ("DE".equals(m.getTag())) germany = m;
        map.performMarkerClick(germany);
        StartApp.idle(2000);
        List<LatLng> positions = new ArrayList<>();
        for (Marker m : map.getMarkers()) positions.add(m.getPosition());
        // Berlin Mitte, as stubs/backend/data/stations.json has it.
        assertTrue(positions.toString(), positions.contains(new LatLng(52.5208, 13.4094)));
    }
}
