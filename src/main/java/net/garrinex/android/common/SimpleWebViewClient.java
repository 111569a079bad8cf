package net.garrinex.android.common;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Vereinfacht die Handhabung von HTML-Inhalten.
 *
 * Dieser WebViewClient öffnet Links, die von der geladenen Seite wegführen, über einen ACTION_VIEW-Intent.
 * Es zeigt eine ProgressBar an, bis das onPageFinished()-Event auftritt.
 *
 * Es wird beim Laden der Seite die ProgressBar angezeigt und wieder versteckt,
 * wenn die HTML-Seite geladen und dargestellt wurde.
 */
public class SimpleWebViewClient extends WebViewClient {
    // URL of the last page that finished loading
    protected String loadedURL;
    protected final ProgressBar progressBar;

    public SimpleWebViewClient(ProgressBar progressBar) {
        super();
        this.progressBar = progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String s, Bitmap favicon) {
        super.onPageStarted(view, s, favicon);
        setProgressBarVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Recorded here because both shouldOverrideUrlLoading overloads compare each later
        // navigation against this URL.
        loadedURL = url;
        setProgressBarVisibility(View.INVISIBLE);
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Links are handed to shouldLoadURL only once a real page has finished loading and the
        // target differs from it. Before the first page, after about:blank or for the same URL,
        // false lets the WebView load it itself.
        if (loadedURL != null && !loadedURL.equals("about:blank") && !loadedURL.equals(url)) {
            return shouldLoadURL(view, url);
        }

        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Unlike the String overload, this comparison ignores case.
        if (loadedURL != null && !loadedURL.equals("about:blank") && !loadedURL.equalsIgnoreCase(request.getUrl().toString())) {
            return shouldLoadURL(view, request.getUrl().toString());
        }

        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                /*
                 * Leere Seite laden, so dass die Fehlerseite des WebViews nicht angezeigt wird
                 */
        view.loadUrl("about:blank");
        setProgressBarVisibility(View.INVISIBLE);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * progressBar may be null, in which case visibility changes are skipped.
     */
    protected void setProgressBarVisibility(int visibility) {
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }

    /**
     * Verantwortlich zu bestimmen, welche URL geladen werden kann, oder nicht
     *
     * @param view Das WebView, das gerade angezeigt wird
     * @param url  Die URL, die geladen werden soll
     * @return Falls wahr, lädt das WebView die URL nicht selbst
     */
    protected boolean shouldLoadURL(WebView view, String url) {
        // The URL goes to whatever activity handles ACTION_VIEW; returning true keeps the WebView
        // from loading it as well.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this URL; nothing is opened.
        }
        return true;
    }
}
