/*
 * Exercises the storage of settings, stations, countries, news and station settings through the
 * injected factory and the repositories, backed by Robolectric's application and its database
 * file. Background work is awaited by idling the main looper in short steps with until. LiveData
 * results are collected with await, which observes forever and stops once a predicate holds or ten
 * seconds pass. The station test serves master and status lists from a MockWebServer whose answers
 * depend on the fueltype query parameter. The migration test writes a version 1 database file by
 * hand before any repository opens it.
 */
package de.h2.mobility.app.h2live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.countries.FuelCountry;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import de.h2.mobility.app.h2live.fuelstation.FuelType;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.service.model.FuelStationSettings;
import de.h2.mobility.app.h2live.liveData.service.model.Settings;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelCountriesRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.NewsRepository;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationSettingsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.SettingsViewModel;
import de.h2.mobility.app.h2live.news.NewsEntry;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The database as the app component opens it (file-backed, migrations, Room's schema validation),
 * saved to and read back through the repositories and view models the screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /** A fragment injected by the app component, as the screens are, to reach its factory and config. */
    public static class Host extends InjectedFragment {
        <T extends androidx.lifecycle.ViewModel> T model(Class<T> type) { return viewModelFactory.create(type); }
        /**
         * Exposes the injected config helper so a test can point the app at its own server URLs.
         */
        ConfigHelper configHelper() { return mConfigHelper; }
    }

    /**
     * Robolectric's application, cast to App to reach its component.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    private Host host() {
        Host host = new Host();
        // Each call makes a fresh fragment and injects it through the app component, which sets
        // its viewModelFactory and mConfigHelper. The fragment is never attached to an activity.
        app.getAppComponent().doInjection(host);
        return host;
    }

    /** Observes live until its value passes done (or 10 s pass), idling the main looper. */
    @SuppressWarnings("unchecked")
    static <T> T await(LiveData<T> live, Predicate<T> done) throws InterruptedException {
        // Single-element arrays let the lambda write results it could not assign to captured
        // locals. The seen flag tells "no value yet" apart from a delivered null.
        Object[] last = {null};
        boolean[] seen = {false};
        Observer<T> observer = v -> { last[0] = v; seen[0] = true; };
        live.observeForever(observer);
        // If the predicate never holds, await returns the last value after 10 s instead of
        // failing, so the assertions that follow report the mismatch.
        until(() -> seen[0] && done.test((T) last[0]), 10_000);
        // The observer is removed so that later saves no longer write into these arrays.
        live.removeObserver(observer);
        return (T) last[0];
    }

    /** Idles the main looper while background work goes on, until done or millis have passed. */
    static void until(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round advances the main looper by 50 ms of simulated time and sleeps 10 ms of
            // real time, so background threads can post their results. The loop ends when done
            // holds or the wall-clock deadline passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void settingsAreSavedReadAsEnumAndDateAndAnEqualResaveIsNotPassedOn() throws Exception {
        SettingsViewModel settings = host().model(SettingsViewModel.class);
        // The predicate v -> true accepts the first delivery, so the value checked is the first
        // one given for a key never saved.
        assertNull(await(settings.get("fuel_type"), v -> true));

        settings.save(new Settings("fuel_type", 2, FuelType.P350_LARGE.name()));
        Settings fuelType = await(settings.get("fuel_type"), Objects::nonNull);
        assertEquals(FuelType.P350_LARGE, fuelType.getEnum(FuelType.class));

        // As the map does: every "future_on" it sees is saved again; equal settings must end it.
        List<Settings> seen = new ArrayList<>();
        Observer<Settings> resaver = s -> {
            seen.add(s);
            if (s != null) settings.save(new Settings("future_on", 5, s.getValue()));
        };
        settings.get("future_on").observeForever(resaver);
        // The save must come after the first delivery, so that the count of deliveries starts from
        // a known point.
        until(() -> !seen.isEmpty(), 10_000);
        settings.save(new Settings("future_on", 5, "true"));
        // With a predicate that never holds, until simply idles the full 1.5 s, which gives a
        // re-save loop time to show up as extra deliveries.
        until(() -> false, 1500);
        assertEquals(2, seen.size()); // null before the first save, then the setting once
        assertEquals("true", seen.get(1).getValue());

        java.util.Date date = new java.util.Date(1_700_000_123_456L);
        // The two-argument Settings stores a Date, and the read-back must give the same
        // milliseconds.
        settings.save(new Settings("last_refresh", date));
        assertEquals(date, await(settings.get("last_refresh"), Objects::nonNull).getDate());

        settings.del("fuel_type");
        // After del the key reads as null again, and Objects::isNull waits past any stale non-null
        // value.
        assertNull(await(settings.get("fuel_type"), Objects::isNull));
    }

    @Test
    public void aStationIsShownOnlyWithAStatusForTheChosenFuelType() throws Exception {
        Map<String, String> statuses = new HashMap<>();
        statuses.put("P700_SMALL", "[{\"idx\": 101, \"combinedstatus\": \"OPEN\"}]");
        statuses.put("P350_LARGE", "[{\"idx\": 101, \"combinedstatus\": \"CLOSED\"}, {\"idx\": 102, \"combinedstatus\": \"OPEN\"}]");
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                // Status answers are chosen by the fueltype query parameter. For an unknown type,
                // statuses.get gives null and the body becomes {"fuelstation": null}.
                String type = request.getRequestUrl().queryParameter("fueltype");
                // Both stations are in the master list whatever the fuel type, and only 101 has
                // payment types.
                if (request.getPath().startsWith("/master")) {
                    return new MockResponse().setBody("{\"fuelstation\": [{\"idx\": 101, \"name\": \"Mitte\", \"countryshortname\": \"DE\","
                            + " \"paymenttypes\": [{\"name\": \"Fuel card\", \"page\": \"payment-card\"}]},"
                            + " {\"idx\": 102, \"name\": \"Hafen\", \"countryshortname\": \"DE\"}]}");
                }
                return new MockResponse().setBody("{\"fuelstation\": " + statuses.get(type) + "}");
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getPort();
            Config config = new Config();
            config.setCeemesStationsMasterlistUrl(base + "/master?fueltype=${FUELTYPE}");
            config.setCeemesStationsStatuslistUrl(base + "/status?fueltype=${FUELTYPE}");
            Host host = host();
            host.configHelper().setConfig(config);
            // Taken before any refresh, so a last_refresh at or after this time must come from
            // this test's own refresh.
            long start = System.currentTimeMillis();

            FuelStationsViewModel stations = host.model(FuelStationsViewModel.class);
            stations.setFuelType(FuelType.P700_SMALL);
            stations.refreshFuelStations();
            stations.refreshFuelStationsStatus();
            // Station 102 has no P700_SMALL status, so only 101 is expected even though both are
            // in the master list.
            List<FuelStation> shown = await(stations.getFuelStations(), l -> l != null && !l.isEmpty());
            assertEquals(1, shown.size());
            assertEquals(101, shown.get(0).getIdx());
            assertEquals("OPEN", shown.get(0).getCombinedstatus());
            assertEquals(FuelType.P700_SMALL, shown.get(0).getFuelStationStatus().getFuelType());
            assertEquals("payment-card", shown.get(0).getPaymentTypes().get(0).getPage());

            stations.setFuelType(FuelType.P350_LARGE);
            stations.refreshFuelStationsStatus();
            // Waits for both stations, since P350_LARGE has a status for 101 and for 102; 101 now
            // reads CLOSED.
            shown = await(stations.getFuelStations(), l -> l != null && l.size() == 2);
            assertEquals(2, shown.size());
            for (FuelStation s : shown) assertEquals(s.getIdx() == 101 ? "CLOSED" : "OPEN", s.getCombinedstatus());

            // A refresh replaces the type's statuses: a station left out of it is no longer shown.
            statuses.put("P350_LARGE", "[{\"idx\": 102, \"combinedstatus\": \"OPEN\"}]");
            stations.refreshFuelStationsStatus();
            shown = await(stations.getFuelStations(), l -> l != null && l.size() == 1);
            assertEquals(102, shown.get(0).getIdx());

            // The refresh is expected to have stamped last_refresh, which is read back through a
            // new settings view model.
            Settings refreshed = await(host.model(SettingsViewModel.class).get("last_refresh"), Objects::nonNull);
            assertTrue(refreshed.getDate().getTime() >= start);
        } finally {
            // The server is shut down in finally so that a failed assertion does not leave it
            // running.
            server.shutdown();
        }
    }

    @Test
    public void anOldDatabaseIsMigratedAndCountriesNewsAndStationSettingsReadBack() throws Exception {
        // A file left at schema version 1, which had only the station settings (no migration
        // creates them): opening it runs every migration up to 13, validates and keeps the row.
        File file = app.getDatabasePath("H2Database.db");
        // The database directory may not exist yet in a fresh Robolectric application.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `FuelStationSettings` (`fuelstation` INTEGER NOT NULL, `errorNotification` INTEGER NOT NULL, PRIMARY KEY(`fuelstation`))");
        old.execSQL("INSERT INTO `FuelStationSettings` VALUES (101, 1)");
        old.setVersion(1);
        // The file is closed before any repository opens it, so only the app's own connection
        // handles it afterwards.
        old.close();

        FuelCountriesRepository countries = new FuelCountriesRepository(app);
        FuelCountry de = new FuelCountry();
        de.setIdx(1);
        de.setCountry("Deutschland");
        de.setShortName("DE");
        de.setWebfileidx(7);
        de.setLatitude(51.1);
        de.setLongitude(10.4);
        countries.save(de);
        // init returns LiveData, and waiting for a non-empty list covers the asynchronous save.
        List<FuelCountry> readCountries = await(countries.init(), l -> l != null && !l.isEmpty());
        assertEquals("DE", readCountries.get(0).getShortName());
        assertEquals("Deutschland", readCountries.get(0).getCountry());
        assertEquals(7, readCountries.get(0).getWebfileidx());
        // With a delta of 0, the doubles must come back exactly.
        assertEquals(51.1, readCountries.get(0).getLatitude(), 0);
        assertEquals(10.4, readCountries.get(0).getLongitude(), 0);

        NewsRepository news = new NewsRepository(app);
        for (int idx = 1; idx <= 2; idx++) {
            NewsEntry entry = new NewsEntry();
            entry.setIdx(idx);
            entry.setTitle("News " + idx);
            // Widths 640 and 1280 tell the two entries apart after sorting.
            entry.setImageWidth(640 * idx);
            entry.setImageHeight(480);
            news.save(entry);
        }
        List<NewsEntry> readNews = await(news.init(), l -> l != null && l.size() == 2);
        assertEquals("News 2", readNews.get(0).getTitle()); // newest first
        assertEquals(1280, readNews.get(0).getImageWidth());
        assertEquals(480, readNews.get(0).getImageHeight());
        assertEquals(1, readNews.get(1).getIdx());

        FuelStationSettingsViewModel stationSettings = host().model(FuelStationSettingsViewModel.class);
        // Row 101 from the version 1 file must have survived the migrations with errorNotification
        // 1, which reads as true.
        assertTrue(await(stationSettings.get(101), Objects::nonNull).isErrorNotification());
        // Station 102 was never stored, so its first delivery is null.
        assertNull(await(stationSettings.get(102), v -> true));
        // The assertion below expects a new FuelStationSettings(101) to have error notification
        // off. Saving it replaces row 101 instead of adding a row, since getAll still holds one
        // entry.
        FuelStationSettings off = new FuelStationSettings(101);
        stationSettings.save(off);
        assertFalse(await(stationSettings.get(101), v -> v != null && !v.isErrorNotification()).isErrorNotification());
        assertEquals(1, await(stationSettings.getAll(), l -> l != null && !l.isEmpty()).size());
    }
}
