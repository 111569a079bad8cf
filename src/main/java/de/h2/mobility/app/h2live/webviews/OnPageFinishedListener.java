/*
 * Callbacks a CustomWebview reports to its owner when a page finishes loading or an HTTP error
 * arrives.
 */
package de.h2.mobility.app.h2live.webviews;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface OnPageFinishedListener {
    void onPageFinished(WebView view, String url);
    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);

}
