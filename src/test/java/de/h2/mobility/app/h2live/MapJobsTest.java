/*
 * Drives the map screen as a new user would: the fuel type choice on first start, the map filter
 * with its future-stations switch and pressure buttons, country flags, zoom-out and the
 * my-location button. Tests read outcomes in three ways. query and setting read the app's SQLite
 * settings. marker and stations read the map markers, where station markers have no tag and flag
 * markers carry a country code as tag. started reads the intents the activity has started.
 */
package de.h2.mobility.app.h2live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import de.h2.mobility.app.h2live.bottomMenu.H2MoreMenuItem;
import de.h2.mobility.app.h2live.bottomMenu.MenuSteps;
import de.h2.mobility.app.h2live.location.LocationHelper;
import stubs.backend.StartApp;

/** The map as a new user uses it: fuel type choice, map filter, zoom and location. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    /** One value the app keeps in its database, read as a user's device would hold it. */
    static String query(String sql, String... args) {
        // Opens the app's database file read-only by path and returns the first column of the
        // first row, or null when the query finds no row.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("H2Database.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    static String setting(String key) {
        // The column name key is quoted with backticks because KEY is an SQL keyword; null means
        // the setting has not been saved yet.
        return query("SELECT value FROM Settings WHERE `key` = ?", key);
    }

    /** The marker of a station (by title) or a country flag (by tag), null when the map lacks it. */
    static Marker marker(GoogleMap map, String name) {
        for (Marker m : map.getMarkers()) {
            // A flag matches by tag, while a station matches by title only when it has no tag, so
            // a station whose title equals a country code is never taken for that flag.
            if (name.equals(m.getTag()) || (m.getTag() == null && name.equals(m.getTitle()))) return m;
        }
        return null;
    }

    static List<String> stations(GoogleMap map) {
        List<String> names = new ArrayList<>();
        // Untagged markers are the stations; tagged ones are the country flags.
        for (Marker m : map.getMarkers()) if (m.getTag() == null) names.add(m.getTitle());
        return names;
    }

    static void tap(GoogleMap map, String name) throws InterruptedException {
        Marker m = marker(map, name);
        assertNotNull(name + " not on the map: " + map.getMarkers(), m);
        map.performMarkerClick(m);
        StartApp.idle(1500);
    }

    static Location location(double lat, double lng) {
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        loc.setLatitude(lat);
        loc.setLongitude(lng);
        loc.setTime(System.currentTimeMillis());
        return loc;
    }

    static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    static String label(FuelStationsMap activity) {
        return ((TextView) activity.findViewById(R.id.tvMapFilterButtonPressureLabel)).getText().toString();
    }

    /** Pops the activities started so far until one has the action; null when none has. */
    static Intent started(ShadowActivity activity, String action) {
        // Each call to getNextStartedActivity removes one intent, so the intents skipped here are
        // gone for any later check.
        for (Intent i = activity.getNextStartedActivity(); i != null; i = activity.getNextStartedActivity()) {
            if (action.equals(i.getAction())) return i;
        }
        return null;
    }

    @Test
    public void firstStartChoiceOf350BarIsSavedAndReloadsTheStationsOfThatType() throws Exception {
        // On first start the fuel type chooser sits in fuelTypeSelectionContainer and there is no
        // fuel_type row yet.
        FuelStationsMap activity = StartApp.start(60_000);
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.fuelTypeSelectionContainer));
        assertNull(setting("fuel_type"));

        // Choosing 350 bar must close the chooser, save P350_LARGE, change the filter button's
        // label and reload the stations of that type.
        activity.findViewById(R.id.ib350barButton).performClick();
        StartApp.idle(3000);

        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fuelTypeSelectionContainer));
        assertEquals("P350_LARGE", setting("fuel_type"));
        assertEquals("350 bar", label(activity));
        GoogleMap map = StartApp.map(activity);
        tap(map, "DE");
        // stations.json: Berlin and München have 350 bar; Hamburg has 700 bar only.
        List<String> stations = stations(map);
        assertTrue(stations.toString(), stations.contains("Berlin Mitte") && stations.contains("München Nord"));
        assertFalse(stations.toString(), stations.contains("Hamburg Hafen"));
    }

    @Test
    public void filterTogglesFutureStationsSwitchesThePressureAndCloses() throws Exception {
        FuelStationsMap activity = MenuSteps.firstStart();
        GoogleMap map = StartApp.map(activity);
        tap(map, "DE");
        assertTrue(stations(map).contains("München Nord"));

        activity.findViewById(R.id.ibMapFilterButton).performClick();
        StartApp.idle(1000);
        FuelStationMapFilter filter = (FuelStationMapFilter) activity.getSupportFragmentManager().findFragmentByTag(FuelStationMapFilter.TAG);
        assertNotNull(filter);
        // Each press flips future_on and reloads the markers, so the second press restores the
        // first state.
        filter.requireView().findViewById(R.id.ibFutureToggle).performClick();
        StartApp.idle(1500);
        // München is planned: hidden without future stations, back with them.
        assertEquals("false", setting("future_on"));
        assertFalse(stations(map).toString(), stations(map).contains("München Nord"));
        filter.requireView().findViewById(R.id.ibFutureToggle).performClick();
        StartApp.idle(1500);
        assertEquals("true", setting("future_on"));
        assertTrue(stations(map).toString(), stations(map).contains("München Nord"));

        filter.requireView().findViewById(R.id.ib350barButton).performClick();
        StartApp.idle(3000);
        assertEquals("P350_LARGE", setting("fuel_type"));
        assertEquals("350 bar", label(activity));
        assertFalse(stations(map).toString(), stations(map).contains("Hamburg Hafen"));

        // The filter must close through its close icon and through a tap on mapBlocker; it is
        // reopened in between because each close removes it.
        filter.requireView().findViewById(R.id.ivClose).performClick();
        StartApp.idle(1000);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(FuelStationMapFilter.TAG));
        activity.findViewById(R.id.ibMapFilterButton).performClick();
        StartApp.idle(1000);
        filter = (FuelStationMapFilter) activity.getSupportFragmentManager().findFragmentByTag(FuelStationMapFilter.TAG);
        filter.requireView().findViewById(R.id.mapBlocker).performClick();
        StartApp.idle(1000);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(FuelStationMapFilter.TAG));
    }

    @Test
    public void theFilterClosesUnderAnotherActivityToo() throws Exception {
        // The filter is placed in the content view of an H2MoreMenuItem activity, and its close
        // icon must remove it there too.
        H2MoreMenuItem host = Robolectric.buildActivity(H2MoreMenuItem.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FuelStationMapFilter(), FuelStationMapFilter.TAG)
                .addToBackStack(FuelStationMapFilter.TAG)
                .commit();
        StartApp.idle(500);
        host.findViewById(R.id.ivClose).performClick();
        StartApp.idle(500);
        assertNull(host.getSupportFragmentManager().findFragmentByTag(FuelStationMapFilter.TAG));
    }

    @Test
    public void countryFlagZoomOutAndMyLocationMoveTheCamera() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FuelStationsMap activity = MenuSteps.firstStart();
        GoogleMap map = StartApp.map(activity);

        tap(map, "AT");
        // countries.json: Austria at 47.6, 14.1; config.json: zoomlevel_germany 5.5.
        CameraPosition austria = map.getCameraPosition();
        assertEquals(47.6, austria.target.latitude, 1e-6);
        assertEquals(14.1, austria.target.longitude, 1e-6);
        assertEquals(5.5f, austria.zoom, 1e-3);
        assertTrue(stations(map).contains("Wien Süd"));

        activity.findViewById(R.id.ibZoomout).performClick();
        StartApp.idle(1500);
        // The camera frames the flags of DE, AT and NL (longitudes 10.4, 14.1, 5.3).
        CameraPosition out = map.getCameraPosition();
        // Framing the flags puts the centre longitude midway between the westmost and eastmost
        // flags, (5.3 + 14.1) / 2 = 9.7, at a lower zoom than the country view.
        assertEquals((5.3 + 14.1) / 2, out.target.longitude, 0.01);
        assertTrue(out.toString(), out.target.latitude > 47.6 && out.target.latitude < 52.2 && out.zoom < austria.zoom);

        // With fine location granted and a fix at 52.52, 13.40, the location button must centre
        // the camera there at zoom 12 and turn on the my-location layer.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).simulateLocation(location(52.52, 13.40));
        activity.findViewById(R.id.ibLocation).performClick();
        StartApp.idle(1500);
        CameraPosition here = map.getCameraPosition();
        assertEquals(52.52, here.target.latitude, 1e-6);
        assertEquals(13.40, here.target.longitude, 1e-6);
        assertEquals(12f, here.zoom, 1e-3);
        assertTrue(map.isMyLocationEnabled());
    }

    @Test
    public void myLocationAsksForLocationWithoutPermissionAndOpensTheSettingsWhenLocationIsOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FuelStationsMap activity = MenuSteps.firstStart();

        // Without the permission, the button shows the location dialog, and its positive button
        // must start the location source settings.
        activity.findViewById(R.id.ibLocation).performClick();
        StartApp.idle(1000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.dialog_location_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.idle(300);
        assertNotNull(started(shadowOf(activity), Settings.ACTION_LOCATION_SOURCE_SETTINGS));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With permission granted but location switched off, the app must start the location
        // settings for a result with REQUEST_CHECK_SETTINGS.
        shadowOf(locationManager()).setLocationEnabled(false);
        activity.findViewById(R.id.ibLocation).performClick();
        StartApp.idle(1000);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // Skips other intents started for a result until the settings one; the loop throws if the
        // queue runs out first.
        while (!Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(settings.intent.getAction())) {
            settings = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertEquals(LocationHelper.REQUEST_CHECK_SETTINGS, settings.requestCode);
    }
}
