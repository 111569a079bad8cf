package de.h2.mobility.app.h2live.webviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowWebView;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.bottomMenu.H2MoreMenuItem;
import de.h2.mobility.app.h2live.bottomMenu.MenuSteps;
import de.h2.mobility.app.h2live.news.NewsDetailActivity;
import stubs.backend.StartApp;

/**
 * Each test starts from a first run with the onboarding tour skipped, set up by MenuSteps.
 */
@RunWith(RobolectricTestRunner.class)
public class WebviewTest {

    @Test
    public void linksGoToAMailChooserAnAppPageTheBrowserOrTheDownloadManager() throws Exception {
        FuelStationsMap map = MenuSteps.firstStartSkippingTheTour();
        String host = map.getString(R.string.ceemes_domain_url);
        map.findViewById(R.id.tvImprint).performClick();
        // The imprint click only records an Intent; building H2MoreMenuItem from that Intent runs
        // the activity the app asked for, and that activity holds the web view under test.
        H2MoreMenuItem imprint = Robolectric.buildActivity(H2MoreMenuItem.class, next(map)).setup().get();
        WebView page = imprint.findViewById(R.id.wvView);
        WebViewClient client = shadowOf(page).getWebViewClient();

        // A mailto link is taken over (true) and sent on as a chooser that wraps an ACTION_SENDTO
        // for the same address.
        assertTrue(client.shouldOverrideUrlLoading(page, MenuSteps.link("mailto:info@example.org")));
        Intent chooser = next(imprint);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:info@example.org", mail.getDataString());

        // A page on the configured host stays in the app: a new H2MoreMenuItem is started with the
        // URL in MENU_ITEM_URL.
        assertTrue(client.shouldOverrideUrlLoading(page, MenuSteps.link(host + "ceemes/page/faq")));
        Intent inApp = next(imprint);
        assertEquals(H2MoreMenuItem.class.getName(), inApp.getComponent().getClassName());
        assertEquals(host + "ceemes/page/faq", inApp.getStringExtra(H2MoreMenuItem.MENU_ITEM_URL));

        // A tel link returns false, which leaves it to the web view itself, so no activity is read
        // here.
        assertFalse(client.shouldOverrideUrlLoading(page, MenuSteps.link("tel:+4930123456")));

        // A link that opens a new window goes to the browser.
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.org/h2"));
        // onCreateWindow takes its URL from the hit test result set just before, and the anchor's
        // URL becomes an ACTION_VIEW intent for the browser.
        shadowOf(page).getWebChromeClient().onCreateWindow(page, false, true, null);
        Intent browser = next(imprint);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/h2", browser.getDataString());

        // A download link (config internal_actions) needs the storage permission; then the
        // download manager fetches it with the page's session cookie.
        CookieManager.getInstance().setCookie(host, "CEEMES_SESSION=s1");
        // The download manager is read from the imprint activity so its shadow counts the requests
        // that activity enqueues.
        DownloadManager downloads = (DownloadManager) imprint.getSystemService(Context.DOWNLOAD_SERVICE);
        client.shouldOverrideUrlLoading(page, MenuSteps.link(host + "ceemes/webfile/21"));
        // Without the storage permission the download link enqueues nothing.
        assertEquals(0, shadowOf(downloads).getRequestCount());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        client.shouldOverrideUrlLoading(page, MenuSteps.link(host + "ceemes/webfile/21"));
        // Once WRITE_EXTERNAL_STORAGE is granted, the same link enqueues exactly one request, for
        // the same URI.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        ShadowDownloadManager.ShadowRequest download = shadowOf(shadowOf(downloads).getRequest(0));
        assertEquals(Uri.parse(host + "ceemes/webfile/21"), download.getUri());
        // The request headers carry the cookie set for the host above, so the download uses the
        // page's session.
        assertTrue(download.getRequestHeaders().toString(), download.getRequestHeaders().contains(Pair.create("Cookie", "CEEMES_SESSION=s1")));

        // A news article opens its links in the browser.
        shadowOf(map).clearNextStartedActivities();
        ((RecyclerView) map.findViewById(R.id.newsListView)).getChildAt(0).performClick();
        // The map's started activities were cleared just before, so the first intent now is the
        // news detail opened by tapping the first list item.
        Intent read = next(map);
        assertEquals(NewsDetailActivity.class.getName(), read.getComponent().getClassName());
        NewsDetailActivity article = Robolectric.buildActivity(NewsDetailActivity.class, read).setup().get();
        WebView text = article.findViewById(R.id.wvView);
        // Inside an article an https link is taken over and goes to the browser instead of loading
        // in the article's web view.
        assertTrue(shadowOf(text).getWebViewClient().shouldOverrideUrlLoading(text, MenuSteps.link("https://example.org/h2")));
        browser = next(article);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/h2", browser.getDataString());
    }

    @Test
    public void theLoginActionOfAWebviewShowsTheLoginTile() throws Exception {
        FuelStationsMap map = MenuSteps.firstStartSkippingTheTour();
        String host = map.getString(R.string.ceemes_domain_url);
        // The web view stays GONE while loading and becomes VISIBLE only after onPageFinished.
        WebView page = openByLink(map, host + "ceemes/page/faq");
        assertEquals(host + "ceemes/page/faq", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, page.getVisibility());
        shadowOf(page).getWebViewClient().onPageFinished(page, host + "ceemes/page/faq");
        assertEquals(View.VISIBLE, page.getVisibility());

        // A link to the login page (config internal_actions) is the login action.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, MenuSteps.link(host + "ceemes/page/login")));
        // The idle lets the web view fragment go and the menu scroll before the checks run.
        StartApp.idle(2000);
        assertLoginTileShown(map);

        // So is the page's navigation message, which comes on the web view's bridge thread.
        MenuSteps.tap(map, 160, 10);
        // A second page is opened for the bridge case, because the login action above removed the
        // first web view fragment.
        WebView other = openByLink(map, host + "ceemes/page/help");
        // The bridge message is sent from a thread named JavaBridge, off the main looper, and
        // checked exceptions are wrapped in AssertionError because a Runnable cannot throw them.
        Thread bridge = new Thread(() -> {
            try {
                // Posts {"action":"login"} to the postMessage method of the page's navigation
                // interface.
                MenuSteps.js(other, "navigation", "postMessage", "{\"action\":\"login\"}");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "JavaBridge");
        bridge.start();
        // join waits until the message has been handled on the bridge thread; the idle after it
        // runs whatever the app queued on the main looper.
        bridge.join();
        StartApp.idle(2000);
        assertLoginTileShown(map);
    }

    @Test
    public void anHttpErrorOfThePageItselfClosesTheWebview() throws Exception {
        FuelStationsMap map = MenuSteps.firstStartSkippingTheTour();
        String url = map.getString(R.string.ceemes_domain_url) + "ceemes/page/faq";
        WebView page = openByLink(map, url);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The page load is started first, so the errors that follow arrive during that load.
        client.onPageStarted(page, url, null);

        // A missing image of the page or a 401 leaves the page open.
        client.onReceivedHttpError(page, MenuSteps.link(url.replace("page/faq", "webfile/99")), response(404));
        // A 404 for another URL (an image) and a 401 for the page itself both leave the web view
        // fragment in place.
        client.onReceivedHttpError(page, MenuSteps.link(url), response(401));
        StartApp.idle(1000);
        assertNotNull(map.getSupportFragmentManager().findFragmentByTag(H2WebviewFragment.TAG));

        // A 404 for the page's own URL removes the fragment, while the map activity itself keeps
        // running.
        client.onReceivedHttpError(page, MenuSteps.link(url), response(404));
        StartApp.idle(1000);
        assertNull(map.getSupportFragmentManager().findFragmentByTag(H2WebviewFragment.TAG));
        assertFalse(map.isFinishing());
    }

    /** The menu is open and the login tile shows (the web view is gone). */
    private static void assertLoginTileShown(FuelStationsMap map) {
        // The login action removes the web view fragment.
        assertNull(map.getSupportFragmentManager().findFragmentByTag(H2WebviewFragment.TAG));
        View menu = map.getBottomMenu();
        // The menu must be scrolled to its end: its scroll offset equals the content child's
        // height minus the menu's own height.
        assertEquals(((android.view.ViewGroup) menu).getChildAt(0).getHeight() - menu.getHeight(), menu.getScrollY());
        int top = MenuSteps.screenTop(map.findViewById(R.id.lyLoginWrapper));
        int below = MenuSteps.screenTop(map.findViewById(R.id.lyStatusQuoTop)) + map.findViewById(R.id.lyStatusQuoTop).getHeight();
        // The login tile's top must be at or below the bottom of the status area and still within
        // the menu's visible height.
        assertTrue("login tile at " + top + ", menu content from " + below, top >= below && top < menu.getHeight());
    }

    /** A tap on a link h2.live://webview/<url>, which the map opens in a web view. */
    private static WebView openByLink(FuelStationsMap map, String url) throws Exception {
        // callActivityOnNewIntent hands the link to the running map's onNewIntent instead of
        // starting a new activity; the idle then lets the web view fragment appear.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(map, new Intent(Intent.ACTION_VIEW, Uri.parse("h2.live://webview/" + url)));
        StartApp.idle(1500);
        Fragment fragment = map.getSupportFragmentManager().findFragmentByTag(H2WebviewFragment.TAG);
        // Returns the web view found in the fragment's own view.
        return fragment.getView().findViewById(R.id.wvView);
    }

    /** The next activity started, leaving out permission requests. */
    private static Intent next(Activity activity) {
        Intent intent;
        do {
            // Loops past REQUEST_PERMISSIONS intents, so a permission prompt cannot hide the
            // intent under test; null means no started activity is left.
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    private static WebResourceResponse response(int status) {
        // A response with the given status, a short reason phrase, no headers and no body, as the
        // error hook receives it.
        return new WebResourceResponse("text/html", "utf-8", status, "Error " + status, Collections.emptyMap(), null);
    }
}
