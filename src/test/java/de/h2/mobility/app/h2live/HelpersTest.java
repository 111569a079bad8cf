/*
 * Tests the helper code under the screens, one rule per test. It covers the config URL and the
 * form encoding of Util.mapToString, Util.checkbool, CeemesLoadingTask and CeemesRequest against
 * an okhttp MockWebServer, CountryHelper's flag loading with its status posts,
 * CustomHorizontalScrollView's active item, and NewsCounter's unread count. Asynchronous results
 * are awaited with DataLayerTest.until, given a condition and a limit, and each test then asserts
 * on what arrived. Every test that starts a server shuts it down in a finally block.
 */
package de.h2.mobility.app.h2live;

import static de.h2.mobility.app.h2live.DataLayerTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import de.h2.mobility.app.h2live.ceemesRequests.CeemesRequest;
import de.h2.mobility.app.h2live.ceemesRequests.RequestResponseListener;
import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesLoadingTask;
import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesResponse;
import de.h2.mobility.app.h2live.common.ScrollViews.CustomHorizontalScrollView;
import de.h2.mobility.app.h2live.countries.CountryHelper;
import de.h2.mobility.app.h2live.countries.FuelCountry;
import de.h2.mobility.app.h2live.databinding.ScrollviewMapStationBinding;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesFlagsModel;
import de.h2.mobility.app.h2live.liveData.view.model.Status;
import de.h2.mobility.app.h2live.news.NewsCounter;
import de.h2.mobility.app.h2live.utils.Util;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.garrinex.android.common.AsynCallBack;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The helpers' rules that the screens' jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * The Robolectric application cast to App, whose app component does the injection used below.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void theConfigQueryStringCarriesEveryParameterEncoded() {
        // A DataLayerTest Host is filled by the app component, which gives it the config helper
        // whose URL is checked.
        DataLayerTest.Host host = new DataLayerTest.Host();
        app.getAppComponent().doInjection(host);
        Uri url = Uri.parse(host.configHelper().getCeemesConfigUrl());
        // The query must hold exactly these ten names; system is present but empty and os is
        // android.
        assertEquals(new HashSet<>(Arrays.asList("__type__", "action", "language", "__transform__", "major_release",
                "minor_release", "patch_level", "system", "os", "__t__")), url.getQueryParameterNames());
        assertEquals("h2mobilityappconfig", url.getQueryParameter("__type__"));
        assertEquals("getconfig", url.getQueryParameter("action"));
        assertEquals("", url.getQueryParameter("system"));
        assertEquals("android", url.getQueryParameter("os"));

        // Round trip of mapToString through Uri.parse: "&", "=", a space, "/", "ä" and "?" in a
        // value must come back unchanged, so they have to be encoded. A null value turns into an
        // empty one with its key kept, which gives two names.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("q", "a&b=c d/ä?");
        params.put("n", null);
        Uri parsed = Uri.parse("https://x/?" + Util.mapToString(params));
        assertEquals("a&b=c d/ä?", parsed.getQueryParameter("q"));
        assertEquals("", parsed.getQueryParameter("n"));
        assertEquals(2, parsed.getQueryParameterNames().size());
    }

    @Test
    public void checkboolReadsOnlyOneAndTrueAsTrue() {
        // Case and surrounding whitespace are ignored, as " TRUE " and "True\n" count as true;
        // null, empty, other words and numbers such as "10" read as false.
        for (String yes : new String[] {"1", "true", " TRUE ", "True\n"}) assertTrue(yes, Util.checkbool(yes));
        for (String no : new String[] {null, "", "0", "false", "yes", "10"}) assertFalse(no, Util.checkbool(no));
    }

    /** Runs a loading task as H2MenuTiles does; returns the response, or null on onTaskFailed. */
    private CeemesResponse load(String url, Map<String, String> params) throws Exception {
        // A one-element array lets the anonymous callback store the outcome; the string "failed"
        // marks onTaskFailed, so null still means no callback has come yet.
        Object[] outcome = {null};
        new CeemesLoadingTask(new AsynCallBack<CeemesResponse>() {
            @Override public void onTaskCompleted(CeemesResponse result) { outcome[0] = result; }
            @Override public void onTaskFailed() { outcome[0] = "failed"; }
        }, url, params, app).execute();
        until(() -> outcome[0] != null, 10_000);
        assertNotNull("no callback", outcome[0]);
        // Turns the failure marker into null, so callers tell success from failure by null.
        return outcome[0] instanceof CeemesResponse ? (CeemesResponse) outcome[0] : null;
    }

    @Test
    public void theLoadingTaskTellsSuccessFromAnErrorEnvelopeAndANetworkFailure() throws Exception {
        MockWebServer server = new MockWebServer();
        // Queued responses are served in order: first a success envelope with status code 0, then
        // an error envelope with code 403.
        server.enqueue(new MockResponse().setBody("{\"status\": {\"code\": 0}, \"page\": [{\"idx\": 5}]}"));
        server.enqueue(new MockResponse().setBody("{\"status\": {\"code\": 403, \"error\": \"denied\", \"suberror\": \"token\"}}"));
        server.start();
        try {
            String url = server.url("/ceemes/base.php").toString();
            Map<String, String> params = new HashMap<>();
            params.put("__type__", "page");
            // A null parameter must be sent as an empty form value, as checked below.
            params.put("__fieldsin__", null);
            params.put("__sortby__", "ordernr,idx");

            CeemesResponse ok = load(url, params);
            assertNotNull(ok);
            assertEquals(5, ok.response.getJSONArray("page").getJSONObject(0).getInt("idx"));
            RecordedRequest request = server.takeRequest();
            assertEquals("POST", request.getMethod());
            // The POST body is parsed as a query string by putting "?" in front, so each form
            // field can be read back by name.
            Uri form = Uri.parse("?" + request.getBody().readUtf8());
            assertEquals("page", form.getQueryParameter("__type__"));
            assertEquals("", form.getQueryParameter("__fieldsin__"));
            assertEquals("ordernr,idx", form.getQueryParameter("__sortby__"));

            // The second queued response carries code 403 in its body, so the task must end in
            // onTaskFailed and load returns null even though the HTTP answer itself arrived.
            assertNull("status code 403 must fail", load(url, params));
        } finally {
            server.shutdown();
        }
        // Binding to port 0 gets a free port, and closing the socket at once leaves no listener
        // there, so the third load fails at the network level.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        assertNull("no server must fail", load("http://127.0.0.1:" + closed + "/ceemes/base.php", new HashMap<>()));
    }

    @Test
    public void aCeemesRequestIsSentWithItsMethodAndAPostCarriesItsForm() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"status\": {\"code\": 0}}"));
        server.enqueue(new MockResponse().setBody("{\"status\": {\"code\": 0}}"));
        server.start();
        try {
            String url = server.url("/ceemes/base.php").toString();
            Map<String, String> params = new HashMap<>();
            params.put("__transform__", "json");
            // Each success callback adds the response's failed flag, and the error callback adds
            // true, so two false entries mean both requests succeeded.
            List<Boolean> failed = new ArrayList<>();
            RequestResponseListener listener = new RequestResponseListener() {
                @Override public void requestCompleted(CeemesResponse response) { failed.add(response.failed); }
                @Override public void requestEndedWithError(CeemesResponse response) { failed.add(true); }
            };
            // The GET is awaited before the POST is sent, so the server gets them in this order
            // and takeRequest returns GET first, then POST.
            CeemesRequest.getRequest(url, app, listener, params);
            until(() -> failed.size() == 1, 10_000);
            CeemesRequest.postRequest(url, app, listener, params);
            until(() -> failed.size() == 2, 10_000);
            assertEquals(Arrays.asList(false, false), failed);
            assertEquals("GET", server.takeRequest().getMethod());
            RecordedRequest post = server.takeRequest();
            assertEquals("POST", post.getMethod());
            assertEquals("json", Uri.parse("?" + post.getBody().readUtf8()).getQueryParameter("__transform__"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void flagsPostSuccessWithNoCountriesAndOnceEveryFlagLoadHasEnded() throws Exception {
        FuelCountriesFlagsModel model = new FuelCountriesFlagsModel();
        List<Status> posted = new ArrayList<>();
        model.getData().observeForever(r -> posted.add(r.status));
        Config config = new Config();
        // CountryHelper posts its status to the model observed above; with no countries set,
        // loadCountryFlags must still end with SUCCESS as its last post.
        CountryHelper helper = new CountryHelper(app, config, null, model);
        helper.loadCountryFlags();
        until(() -> posted.contains(Status.SUCCESS), 5_000);
        assertEquals(Status.SUCCESS, posted.get(posted.size() - 1));

        // A 4 by 3 PNG is encoded once and served for every flag request except those under
        // /webfile/9/, which get 404.
        BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().startsWith("/webfile/9/") ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
            }
        });
        server.start();
        try {
            // Flag URLs are built on this webfile base, so each country's webfileidx, 7, 8 or 9,
            // picks the request path and country 9 gets the 404.
            config.setCeemesWebfileUrl(server.url("/webfile/").toString());
            List<FuelCountry> countries = new ArrayList<>();
            for (int webfile : new int[] {7, 8, 9}) {
                FuelCountry country = new FuelCountry();
                country.setShortName("C" + webfile);
                country.setWebfileidx(webfile);
                countries.add(country);
            }
            helper.setArrayOfCountries(countries);
            // Earlier posts are cleared so that the SUCCESS awaited next belongs to this second
            // load.
            posted.clear();
            helper.loadCountryFlags();
            until(() -> posted.contains(Status.SUCCESS), 10_000);
            assertEquals(Status.SUCCESS, posted.get(posted.size() - 1));
            // Success comes after the last load: both flags that load are there, the failed one not.
            assertNotNull(helper.getCountry("C7").getFlag());
            assertNotNull(helper.getCountry("C8").getFlag());
            assertNull(helper.getCountry("C9").getFlag());
            // Three requests reach the server, one per country, counting the one that failed.
            assertEquals(3, server.getRequestCount());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void theStationScrollViewTracksTheItemNearestToTheScrollPosition() {
        ScrollviewMapStationBinding binding = ScrollviewMapStationBinding.inflate(LayoutInflater.from(app));
        // The image frame is made visible so it takes part in layout and gets a left edge above 0.
        binding.lyImageStationFrame.setVisibility(View.VISIBLE);
        CustomHorizontalScrollView hsv = binding.hsv;
        // Measured and laid out at 100 by 240 so the children have positions to scroll to.
        hsv.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        hsv.layout(0, 0, 100, 240);
        int image = binding.lyImageStationFrame.getLeft();
        assertTrue(image > 0);

        // At image - 20 the position is nearest item 1, the image frame, and the active item
        // changes, so hasChanged is true; at image - 10 item 1 stays active and hasChanged turns
        // false.
        hsv.scrollTo(image - 20, 0);
        assertEquals(1, hsv.getActiveItem());
        assertTrue(hsv.hasChanged());
        hsv.scrollTo(image - 10, 0);
        assertEquals(1, hsv.getActiveItem());
        assertFalse(hsv.hasChanged());
        // Half the frame's left edge minus 10 lies nearer item 0, so the active item switches back
        // and hasChanged is true again.
        hsv.scrollTo(image / 2 - 10, 0);
        assertEquals(0, hsv.getActiveItem());
        assertTrue(hsv.hasChanged());
    }

    @Test
    public void newsIdsSavedThroughThePreferencesHelperAreCountedByTheNewsCounter() {
        // With no ids saved yet the counter returns -1 rather than a count.
        assertEquals(-1, NewsCounter.getNewsCounter(app, Arrays.asList(1, 2)));
        NewsCounter.saveNewsEntryIds(app, Arrays.asList(1, 2));
        // After saving 1 and 2, the list 3, 2, 1 holds one id not seen before, so the count is 1;
        // a list with only 2 gives 0.
        assertEquals(1, NewsCounter.getNewsCounter(app, Arrays.asList(3, 2, 1)));
        assertEquals(0, NewsCounter.getNewsCounter(app, Arrays.asList(2)));
    }
}
