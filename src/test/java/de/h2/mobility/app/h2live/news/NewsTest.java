/*
 * Robolectric tests of the news: the slider and its unread badge on the map, the news detail
 * activity, a news intent given at launch with a later push, and the caching of the news CSS.
 * Before each test freshProcess clears NewsHelper's static CSS and the LocalBroadcastManager
 * singleton, so no state of an earlier test carries over. Started activities are caught through
 * the application's shadow. openedDetail builds the detail activity from the caught intent and
 * runs the main looper before the checks read it.
 */
package de.h2.mobility.app.h2live.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.firebase.H2FirebaseMessagingService;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.bottomMenu.MenuSteps;
import stubs.backend.StartApp;

/** The news slider with its unread badge, the news detail screen and the news CSS. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * The application serves NewsCounter's saved read ids and the shadow that records started
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Each test is a fresh install, so a new process: no CSS in memory, no receivers of earlier tests. */
    @Before
    public void freshProcess() {
        ReflectionHelpers.setStaticField(NewsHelper.class, "newsEntryCSS", null);
        // With mInstance null, the next LocalBroadcastManager.getInstance builds a new manager
        // without the receivers that earlier tests' activities registered.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }


    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void sliderShowsTheNewsAndTheBadgeCountsUnreadUntilTheMenuIsOpened() throws Exception {
        // Read on an earlier day: news 2 only. The backend now has news 3 and 2 in English.
        NewsCounter.saveNewsEntryIds(app, Arrays.asList(2));
        FuelStationsMap map = MenuSteps.firstStartSkippingTheTour();
        RecyclerView slider = map.findViewById(R.id.newsListView);
        // Two cards in backend order, news 3 before news 2.
        assertEquals(2, slider.getChildCount());
        assertEquals("Station in Rotterdam open", text(slider.getChildAt(0), R.id.title));
        assertEquals("Maintenance in Hamburg", text(slider.getChildAt(1), R.id.title));
        View badge = map.findViewById(R.id.lyNewsCounter);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Only news 3 is unread because id 2 was saved as read, so the badge counts 1.
        assertEquals("1", text(map.getWindow().getDecorView(), R.id.tvNewsCounter));

        // A tap on the menu's handle opens the menu: the news count as read.
        View handle = map.findViewById(R.id.ivSwiperArrow);
        // The handle is tapped through the decor view with a down and an up 5 px inside its window
        // position, so the touch takes the same dispatch path as a finger rather than
        // performClick.
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        View decor = map.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
        StartApp.idle(2000);
        assertEquals(View.GONE, badge.getVisibility());
        // Opening the menu saved both ids as read: the count for ids 3 and 2 is 0.
        assertEquals(0, NewsCounter.getNewsCounter(app, Arrays.asList(3, 2)));
    }

    @Test
    public void tapOnANewsCardOpensItsDetailWithTheBackendCssAndTheOtherNews() throws Exception {
        FuelStationsMap map = MenuSteps.firstStartSkippingTheTour();
        RecyclerView slider = map.findViewById(R.id.newsListView);
        slider.getChildAt(0).performClick();
        NewsDetailActivity detail = openedDetail();
        View root = detail.getWindow().getDecorView();
        // The publication date shows as month/day/year with two-digit day and month.
        assertEquals("05/02/2024", text(root, R.id.newsEntryPublicationDate));
        assertEquals("By Editorial team", text(root, R.id.newsEntryAuthor));
        assertEquals("Station in Rotterdam open", text(root, R.id.newsEntryTitle));
        WebView web = detail.findViewById(R.id.wvView);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The backend's CSS rule is inlined into the HTML given to loadDataWithBaseURL, next to
        // the news body.
        assertTrue(html, html.contains("h1 { font-size: 1.3em; color: #1d5aa0; }"));
        assertTrue(html, html.contains("<p>The station in <b>Rotterdam</b> now serves 350 and 700 bar.</p>"));
        RecyclerView others = detail.findViewById(R.id.newsListView);
        // The detail screen lists the news as well; its second card is the Hamburg news.
        assertEquals("Maintenance in Hamburg", text(others.getChildAt(1), R.id.title));

        // A link in the news opens outside the app.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, MenuSteps.link("https://example.org/hydrogen"));
        // shouldOverrideUrlLoading hands the outside link to an ACTION_VIEW activity with the same
        // URL.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/hydrogen", link.getDataString());
    }

    @Test
    public void aNewsIntentAtLaunchOpensThatNewsOnceTheAppIsReady() throws Exception {
        StartApp.backend();
        Intent intent = new Intent(app, FuelStationsMap.class).putExtra("messagetype", "news").putExtra("news_id", "2");
        Robolectric.buildActivity(FuelStationsMap.class, intent).setup();
        // Polls at most 100 rounds of 200 ms, 20 s of idle time, until an activity is started;
        // peek leaves the intent queued for openedDetail to take.
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) StartApp.idle(200);
        NewsDetailActivity detail = openedDetail();
        // news_id 2 in the launch intent is the Hamburg news.
        assertEquals("Maintenance in Hamburg", text(detail.getWindow().getDecorView(), R.id.newsEntryTitle));

        // A later refresh of the news, as a news push brings, opens it no second time.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("news_ids", "3,2");
        // The push is run through the service's create and startCommand, carrying ids 3 and 2, so
        // it includes the news 2 already opened.
        Robolectric.buildService(H2FirebaseMessagingService.class, push).create().startCommand(0, 1);
        StartApp.idle(2000);
        // Null means no activity at all was started after the detail, so news 2 did not open a
        // second time.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void newsCssIsCachedAndThePackagedCssStandsInWhenTheBackendHasNone() throws Exception {
        String base = StartApp.backend().url();
        Config config = new Config();
        config.setCeemesNewsEntryCssUrl(base + "ceemes/webfile/news_entry.css");
        new NewsHelper(app, config).loadNewsEntryCSS();
        StartApp.idle(1000);
        // A new process reads the CSS from the cache.
        freshProcess();
        String cached = NewsHelper.getNewsEntryCSS(app);
        assertNotNull(cached);
        assertTrue(cached, cached.contains("h1 { font-size: 1.3em; color: #1d5aa0; }"));

        // A CSS address the backend does not serve; getNewsEntryCSS is then expected to give the
        // packaged CSS, checked by its opening body rule.
        config.setCeemesNewsEntryCssUrl(base + "ceemes/webfile/missing.css");
        new NewsHelper(app, config).loadNewsEntryCSS();
        StartApp.idle(1000);
        String css = NewsHelper.getNewsEntryCSS(app);
        assertTrue(css, css.startsWith("body { margin: 16px;"));
    }

    private NewsDetailActivity openedDetail() {
        // getNextStartedActivity removes the intent from the queue, so each call takes one started
        // activity.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, opened).setup().get();
        // Idling the main looper lets the detail's posted work run before the caller reads its
        // views.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return detail;
    }
}
