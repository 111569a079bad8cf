/*
 * Shows one news entry from a list passed in the intent, with a horizontal strip of all entries
 * below it. The list and position come from the intent on first start and from saved state after
 * recreation, and onSaveInstanceState writes the same keys. If a title or date view is visible,
 * the entry's HTML is rendered locally with CSS. If neither is visible, a remote page for the
 * entry is loaded instead. The content tile stays invisible until the web view reports that the
 * page has finished loading.
 */
package de.h2.mobility.app.h2live.news;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.common.HorizontalContentItemDecoration;
import de.h2.mobility.app.h2live.tracking.Tracker;
import de.h2.mobility.app.h2live.webviews.H2WebView;
import de.h2.mobility.app.h2live.webviews.OnPageFinishedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.inject.Inject;

import net.garrinex.android.common.DeviceHelper;

public class NewsDetailActivity extends H2WebView implements OnPageFinishedListener {
    public static final String EXTRA_NEWS_ENTRY_INDEX = "EXTRA_NEWS_ENTRY_INDEX";
    public static final String EXTRA_NEWS_ENTRIES = "EXTRA_NEWS_ENTRIES";

    @Inject
    Tracker mTrackingHelper ;

    @Inject
    ConfigHelper mConfig;

    @Inject
    ConfigHelper mConfigHelper;

    private ArrayList<NewsEntry> news;
    /**
     * -1 means no entry. With it, or with any index outside the list, no content is loaded,
     * although the strip of entries may still be shown.
     */
    private int currentNewsEntryIndex = -1;

    /**
     * Injection runs before super.onCreate, so the injected fields are already set when the base
     * class and the rest of this method run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((App)getApplication()).getAppComponent().doInjection(this);

        super.onCreate(savedInstanceState);

        // set up the default network broadcast handling
        setupNetworkBroadcast();

        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Bundle.getInt returns 0 for a missing key, so an intent that carries the list
                // but no index shows the first entry.
                currentNewsEntryIndex = extras.getInt(EXTRA_NEWS_ENTRY_INDEX);
                news = extras.getParcelableArrayList(EXTRA_NEWS_ENTRIES);
            }
        } else {
            currentNewsEntryIndex = savedInstanceState.getInt(EXTRA_NEWS_ENTRY_INDEX);
            news = savedInstanceState.getParcelableArrayList(EXTRA_NEWS_ENTRIES);
        }

        mTrackingHelper.addTrackingScreen(getString(
                R.string.trackingname_view_news_entry_open));

        // hide news content tile until it has finished loading
        final View tile = findViewById(R.id.newsTile);
        tile.setVisibility(View.INVISIBLE);

        wvView.setProgressBar(findViewById(R.id.progressBar));
        wvView.setOnPageFinishedListener(this);
        wvView.setOpenLinksExtern(true);

        // Stays true only if neither the date view nor the title view is shown. Either one
        // switches the content to local HTML rendering.
        boolean allowHtmlContentView = true;

        RecyclerView rvNewsEntryList = findViewById(R.id.newsListView);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        rvNewsEntryList.setLayoutManager(llm);
        rvNewsEntryList.setItemAnimator(new DefaultItemAnimator());
        rvNewsEntryList.addItemDecoration(new HorizontalContentItemDecoration(DeviceHelper.dpToPx(24), DeviceHelper.dpToPx(8), DeviceHelper.dpToPx(24)));

        if (news != null && currentNewsEntryIndex >= 0 && currentNewsEntryIndex < news.size()) {
            // "fill" news entry text based on index
            NewsEntry newsEntry = news.get(currentNewsEntryIndex);

            if (newsEntry.getPublicationDate() != null) {
                TextView publicationDate = findViewById(R.id.newsEntryPublicationDate);
                // The date is written only if the layout has this view and it is not GONE.
                if (publicationDate != null && publicationDate.getVisibility() != View.GONE) {
                    // Show German date by default
                    String dateFormatString = "dd.MM.yyyy";

                    // If current local is set to english so show the publication date in American format MM/dd/yyyy
                    if ("en".equals(getString(R.string.lang_short)))
                        dateFormatString = "MM/dd/yyyy";

                    SimpleDateFormat format = new SimpleDateFormat(dateFormatString);
                    publicationDate.setText(format.format(newsEntry.getPublicationDate()));
                    allowHtmlContentView = false;
                }

                TextView author = findViewById(R.id.newsEntryAuthor);
                // The author line is filled only when the publication date is set, the view is
                // visible and the author is not blank. The trimmed name is placed into the
                // news_header_author format.
                if (author != null && author.getVisibility() != View.GONE &&
                        newsEntry.getAuthor() != null && newsEntry.getAuthor().trim().length() > 0) {
                    author.setText(String.format(getString(R.string.news_header_author), newsEntry.getAuthor().trim()));
                }
            }

            TextView title = findViewById(R.id.newsEntryTitle);
            if (title != null && title.getVisibility() != View.GONE) {
                title.setText(newsEntry.getTitle());
                allowHtmlContentView = false;
            }

            // show news entry webpage
            if (allowHtmlContentView) {
                // Remote page: the config URL for key "245" with the entry's idx appended as
                // itemid.
                String url = mConfigHelper.getCeemesUrl("245") + "/itemid=" + newsEntry.getIdx();
                wvView.loadUrl(url);
            } else {
                // Falls back to an empty string when NewsHelper returns no CSS, so the style block
                // is still well formed, just empty.
                String cssData = "";
                String css = NewsHelper.getNewsEntryCSS(this);
                if (css != null) {
                    cssData = css;
                }

                String content = "<style>\n" +
                        cssData +
                        "</style>\n" +
                        newsEntry.getContent();

                // With the asset base URL, relative references in the content or CSS resolve
                // against the app's assets folder.
                wvView.loadDataWithBaseURL("file:///android_asset/", content, "text/html; charset=utf-8", "UTF-8", null);
            }
        }

        if (news != null) {
            // The application is passed so the adapter's cast to App succeeds and tracking is
            // injected. The adapter gets the same list, so tapping an entry opens another detail
            // activity for it.
            NewsAdapter adapter = new NewsAdapter(getApplication(), news, false);
            rvNewsEntryList.setAdapter(adapter);
        }

        View progressBar = findViewById(R.id.newsProgressBar);
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void toggle(boolean savedInstanceStateExists) {
        super.toggle(savedInstanceStateExists);
    }

    /**
     * Empty override, so HTTP error responses get no handling here, whatever the base class would
     * otherwise do.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // HTTP errors are ignored here
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same keys as the intent extras, so onCreate reads restored state exactly as it
        // reads the intent.
        outState.putParcelableArrayList(EXTRA_NEWS_ENTRIES, news);
        outState.putInt(EXTRA_NEWS_ENTRY_INDEX, currentNewsEntryIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Reveals the tile that onCreate made invisible, once the web view content has loaded.
        findViewById(R.id.newsTile).setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_news_detail;
    }
}
