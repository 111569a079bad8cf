/*
 * A WebView subclass that enables JavaScript, DOM storage and multiple windows, then routes
 * navigation. Configured internal actions go to an InternalActions callback or start a download
 * that carries cookies. mailto links open an email chooser. Other http(s) links leave this view,
 * going either to an external app or to the H2MoreMenuItem screen. The WebViewClient tracks
 * currentPage and lastUrl, toggles an optional progress bar, and forwards page completion and
 * main-frame failures to an OnPageFinishedListener. Three JavaScript bridges let page script
 * report tracking screens and ask for a tracking opt-out. Injection must fill mConfig and
 * mConfigHelper before any link is followed, because the clients read them without null checks.
 */
package de.h2.mobility.app.h2live.webviews;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.bottomMenu.H2MoreMenuItem;
import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.tracking.Tracker;

import java.io.File;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomWebview extends WebView {

    private static final String TAG = CustomWebview.class.getName();
    /**
     * Request code passed to requestPermissions when a download needs storage access; the hosting
     * activity receives it in its permission-result callback.
     */
    public static int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 11022;

    @Inject
    protected Tracker mTrackingHelper;

    @Inject
    protected Config mConfig;

    @Inject
    protected ConfigHelper mConfigHelper;

    /**
     * Optional spinner shown from page start until the page finishes or a shown error occurs; null
     * means no indicator.
     */
    private ProgressBar progressBar;
    /**
     * Stays "" until the first onPageFinished; the String overload of shouldOverrideUrlLoading
     * uses that to keep links inside the view before any page has finished.
     */
    private String lastUrl = "";
    /**
     * When true, openWebviewClient sends http(s) links to an outside app via ACTION_VIEW instead
     * of the in-app H2MoreMenuItem screen.
     */
    private boolean openLinksExtern = false;
    private OnPageFinishedListener onPageFinishedListener;
    /**
     * Optional handler for configured action types; when it is null or startAction returns false,
     * the built-in handling such as DOWNLOAD runs instead.
     */
    private InternalActions mInternalActions;
    /**
     * URL of the page being loaded, set on every onPageStarted; onReceivedHttpError compares
     * failing URLs against it to tell page errors from subresource errors.
     */
    private String currentPage;

    /**
     * Every constructor casts the context to Activity, so the view can only be created or inflated
     * with an Activity context; initView needs it for injection, dialogs and permission requests.
     */
    public CustomWebview(android.content.Context context) {
        super(context);
        initView((Activity) context);
    }
    public CustomWebview(android.content.Context context, AttributeSet attrs) {
        super(context, attrs);
        initView((Activity) context);
    }

    public CustomWebview(android.content.Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView((Activity) context);
    }

    public void destroy() {
        Log.d(TAG,"destroy: ");
        super.destroy();
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
    public void setOnPageFinishedListener(OnPageFinishedListener onPageFinishedListener) {
        this.onPageFinishedListener = onPageFinishedListener;
    }

    /**
     * Runs once per construction: it injects dependencies, applies settings, installs the view and
     * chrome clients, and registers three script bridges. The nested clients capture the context
     * parameter, which is why it is typed as an Activity rather than a plain Context.
     */
    private void initView(Activity context) {
        if(context != null) {
            ((App)context.getApplication()).getAppComponent().doInjection(this);
        }

        // Sets default caching explicitly on API 19 and above.
        if(18 < android.os.Build.VERSION.SDK_INT) {
            this.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        // Multiple windows plus automatic window opening route target=_blank links and window.open
        // through onCreateWindow below instead of loading them in place.
        this.getSettings().setSupportMultipleWindows(true);
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.getSettings().setDomStorageEnabled(true);

        WebViewClient wvc = new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Fills currentPage only when no page has started yet, for example a resource
                // fetched before the first onPageStarted; after that, onPageStarted owns the
                // value.
                if (currentPage == null || currentPage.isEmpty()) {
                    currentPage = url;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.d(TAG, "onPageStarted: " + url);
                super.onPageStarted(view, url, favicon);

                currentPage = url;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // Setting lastUrl first unlocks link hand-off in the String overload of
                // shouldOverrideUrlLoading.
                lastUrl = url;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (onPageFinishedListener != null) {
                    onPageFinishedListener.onPageFinished(view, url);
                }
                // Each script uses typeof to check that its function or object exists, so pages
                // without them produce no script errors; the last one reports app.opt.pagename to
                // the tracking bridge registered below as callbackHandler.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    evaluateJavascript("if (typeof setScope === \"function\") { setScope() }", null);
                    evaluateJavascript("if (typeof footerScale === \"function\") { footerScale(200) }", null);
                    evaluateJavascript("if (typeof app.opt === 'object' && typeof app.opt.pagename === 'string') {\n" +
                            "if (typeof callbackHandler !== 'undefined') {\n" +
                            "callbackHandler.addTrackingScreen(app.opt.pagename);\n" +
                            "}}", null);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Decides whether an HTTP error should stop the spinner and reach the listener.
                // Example: a 401 on any request is hidden, and a 404 for an image whose URL
                // differs from currentPage is hidden; a 404 for currentPage itself, or a 500 on
                // anything, is shown.
                boolean showError = true;
                int statusCode = errorResponse.getStatusCode();
                if (statusCode == 400 || statusCode == 401) {
                    showError = false;
                } else if (statusCode == 404 && !request.getUrl().toString().equals(currentPage)) {
                    showError = false;
                }
                super.onReceivedHttpError(view, request, errorResponse);
                Log.d(TAG, "onReceivedHttpError getStatusCode: " +  errorResponse.getStatusCode());
                Log.d(TAG, "onReceivedHttpError getReasonPhrase: " + errorResponse.getReasonPhrase());
                Log.d(TAG, "onReceivedHttpError getUrl: " + request.getUrl());
                Log.d(TAG, "onReceivedHttpError getUrl = wvView.getUrl() " + request.getUrl().toString().equals(currentPage) + "  " + currentPage);

                if (progressBar != null && showError) {
                    progressBar.setVisibility(View.GONE);
                }
                if (onPageFinishedListener != null && showError) {
                    Log.d(TAG, "calling onPageFinishedListener.onReceivedHttpError()");
                    onPageFinishedListener.onReceivedHttpError(view, request, errorResponse);
                }
            }

            // Legacy error callback; it hides the spinner and notifies the listener with a null
            // request and response, so listeners must accept nulls. onReceivedTitle below also
            // routes into this callback on old API levels.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.d(TAG, "onReceivedError errorCode: " + errorCode + ": " + description);
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (onPageFinishedListener != null) {
                    onPageFinishedListener.onReceivedHttpError(view, null, null);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.d(TAG, "onReceivedError getStatusCode: " + error.getErrorCode());
                Log.d(TAG, "onReceivedError getReasonPhrase: " + error.getDescription());
                super.onReceivedError(view, request, error);
                // Failures of images, scripts and other subresources are ignored, and only a
                // failed main-frame load counts as a page error; the listener gets a null response
                // here.
                if (!request.isForMainFrame()) {
                    return;
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (onPageFinishedListener != null) {
                    onPageFinishedListener.onReceivedHttpError(view, request, null);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Order matters: configured internal actions come first, then mailto, then
                // redirects, and last the http(s) hand-off; returning false lets the WebView load
                // the URL itself.
                String url = request.getUrl().toString();
                Log.d(TAG, "shouldOverrideUrlLoading: " + url);

                // A non-null action type means the URL is listed as an internal action. The
                // InternalActions handler gets the first chance and consumes the click when
                // startAction returns true.
                if (mConfig.getInternalActions() != null && mConfigHelper.getActionType(url) != null) {
                    String actionType = mConfigHelper.getActionType(url);
                    if (getInternalActions() != null && getInternalActions().startAction(actionType)) {
                        return true;
                    }
                    if ("DOWNLOAD".equals(actionType)) {

                        // Without storage permission, only the permission request is made and true
                        // is returned, so nothing loads; the URL is not kept, so the link has to
                        // be followed again after the user grants access.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(context, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
                        } else {
                            DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
                            DownloadManager.Request req = new DownloadManager.Request(request.getUrl());
                            // Forwards the WebView's cookies for this URL so that downloads
                            // needing the page's session also succeed in DownloadManager, which
                            // uses its own HTTP stack.
                            String cookies = CookieManager.getInstance().getCookie(url);
                            req.setTitle(context.getString(R.string.download_manager_title));
                            req.setDescription("Downloading");
                            req.addRequestHeader("Cookie", cookies);
                            req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            req.setVisibleInDownloadsUi(false);
                            // Saves into the app's external cache dir under a file name guessed
                            // from the URL; the file is hidden from the Downloads UI but shows a
                            // completion notification.
                            req.setDestinationUri(Uri.fromFile(new File(context.getExternalCacheDir(), URLUtil.guessFileName(url, null, null))));

                            downloadManager.enqueue(req);
                        }
                        return true;
                    }
                }

                if (url.toLowerCase().startsWith("mailto:")) {
                    return openEmailClient(view, url);
                }
                // On API 24 and above, server redirects load in this view instead of going to
                // openWebviewClient, so a redirect during an in-view load does not open another
                // screen.
                if(Build.VERSION.SDK_INT > 23 && request.isRedirect()) {
                    Log.d(TAG, "request is redirect! : " + url);
                    view.loadUrl(url);
                    return true;
                }
                // Non-http(s) schemes return false here and are left to the WebView.
                return openWebviewClient(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: " + url);
                if (url != null && mConfig.getInternalActions() != null && mConfig.getInternalActions().containsKey(url)) {
                    Log.d(TAG, "Found Key: " + url);
                }
                if(url != null && url.toLowerCase().startsWith("mailto:")) {
                    return openEmailClient(view, url);
                }
                // Links are only handed on once a page has finished loading
                return !"".equals(lastUrl) && openWebviewClient(view, url);
            }
        };

        this.setWebViewClient(wvc);
        this.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView.HitTestResult result = view.getHitTestResult();
                String data = result.getExtra();
                // Email hit results carry the bare address, and openEmailClient adds the mailto:
                // prefix.
                if(result.getType() == WebView.HitTestResult.EMAIL_TYPE) {
                    return openEmailClient(view, data);
                } else if(data != null && mConfig.getInternalActions() != null && mConfig.getInternalActions().containsKey(data)) {
                    Log.d(TAG, "shouldOverrideUrlLoading Found Key: " + data);
                    String actionType = mConfig.getInternalActions().get(data);
                    if (getInternalActions() != null && getInternalActions().startAction(actionType)) {
                        return true;
                    }
                }
                // When no app can handle the URI, the tap is only logged.
                if (data != null) {
                    try {
                        view.getContext().startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(data)));
                    } catch (ActivityNotFoundException e) {
                        Log.e(TAG, "No activity found for: " + data);
                    }
                }
                return false;
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Asks the user about each page request for camera, microphone or similar
                // resources. OK grants every requested resource, while Cancel or dismissing the
                // dialog denies; below API 21 the method does nothing.
                if(Build.VERSION.SDK_INT >= 21) {
                    new AlertDialog.Builder(context)
                            .setTitle(String.valueOf(request.getOrigin()))
                            .setMessage(TextUtils.join("\n", request.getResources()))
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> request.grant(request.getResources()))
                            .setNegativeButton(android.R.string.cancel, (dialog, which) -> request.deny())
                            .setOnCancelListener(dialog -> request.deny())
                            .show();
                }
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Below API 23, onReceivedHttpError is not delivered, so a title containing the
                // marker text is treated as a 404 through the legacy error callback, which hides
                // the spinner and informs the listener.
                if(title.contains("Ceemes Fehlerseite") && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    wvc.onReceivedError(CustomWebview.this, 404, "", "");
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This is a static setting, so it affects every WebView in the process, not only this
            // one.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Exposed to page script as callbackHandler; its methods run on a WebView background
        // thread, not on the UI thread.
        class JavascriptHandler {

            @JavascriptInterface
            public void postMessage(String message) {
                Log.d(TAG, "Message: " + message);
            }

            @JavascriptInterface
            public void addTrackingScreen(String name) {
                // Maps three page names, case-insensitively, to fixed tracking names; any other
                // name is tracked unchanged.
                if ("h2-vision".equalsIgnoreCase(name)) {
                    name = "H2 Vision";
                } else if ("impressum".equalsIgnoreCase(name)) {
                    name = "Imprint";
                } else if ("datenschutz".equalsIgnoreCase(name)) {
                    name = "Privacy";
                }
                mTrackingHelper.addTrackingScreen(name);
            }
        }
        this.addJavascriptInterface(new JavascriptHandler(), "callbackHandler");

        class GoogleAnalytics {

            @JavascriptInterface
            public boolean isActivated() {
                return !mTrackingHelper.getTrackerOptOut();
            }

            @JavascriptInterface
            public void postMessage(String message) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    String action = jsonObject.getString("action");
                    Log.d(TAG, "Message: " + action);
                    if("optOut".equals(action)) {
                        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                            switch (which){
                                case DialogInterface.BUTTON_POSITIVE:
                                    mTrackingHelper.setTrackerOptOut(true);
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    break;
                            }
                        };

                        // Bridge calls arrive off the UI thread, so the dialog is built and shown
                        // on the UI thread.
                        context.runOnUiThread(() -> {
                            AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(context));
                            builder.setTitle(context.getString(R.string.dialog_googleanalytics_title)).setMessage(context.getString(R.string.dialog_googleanalytics_message));
                            builder.setPositiveButton(context.getString(R.string.dialog_googleanalytics_yes), dialogClickListener);
                            builder.setNegativeButton(context.getString(R.string.dialog_googleanalytics_no), dialogClickListener);
                            AlertDialog alert = builder.show();
                        });
                    }
                } catch (JSONException e) {
                    Log.e(TAG, e.getLocalizedMessage());
                }
            }
        }
        this.addJavascriptInterface(new GoogleAnalytics(), "googleAnalytics");

        // Bridge whose postMessage discards every message, so script calling
        // appEnvironment.postMessage finds the object and nothing happens.
        class AppEnvironment {
            @JavascriptInterface
            public void postMessage(String message) {}
        }
        this.addJavascriptInterface(new AppEnvironment(), "appEnvironment");
    }

    /**
     * A bare address gets the mailto: prefix before the chooser opens. The method returns true
     * even when no app could be started, so the WebView never tries to load the address.
     */
    private boolean openEmailClient(WebView view, String url) {
        if(url != null && !url.toLowerCase().startsWith("mailto:")) {
            url = "mailto:" + url;
        }
        Uri uri = Uri.parse(url);
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(uri);

        try {
            context.startActivity(Intent.createChooser(intent, "Send Email Using: " + url));
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage());
        }

        return true;
    }

    /**
     * Handles only http and https URLs and returns true for them; anything else returns false, so
     * the caller lets the WebView load it. The method is protected, so subclasses can change the
     * hand-off.
     */
    protected boolean openWebviewClient(WebView view, String url) {
        Log.d(TAG, "openWebviewClient: " + url);
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            // Open all links extern
            if(isOpenLinksExtern()) {
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                // Allow external links with embedded browser in H2LiveApp
                Context context = view.getContext();
                // Opens the in-app browser screen, passing an empty title and the URL as extras.
                Intent intent = new Intent(context, H2MoreMenuItem.class);
                intent.putExtra(H2MoreMenuItem.MENU_ITEM_NAME, "");
                intent.putExtra(H2MoreMenuItem.MENU_ITEM_URL, url);
                context.startActivity(intent);
            }
            return true;
        }
        return false;
    }

    public boolean isOpenLinksExtern() {
        return openLinksExtern;
    }

    public void setOpenLinksExtern(boolean openLinksExtern) {
        this.openLinksExtern = openLinksExtern;
    }

    public InternalActions getInternalActions() {
        return mInternalActions;
    }

    public void setInternalActions(InternalActions ia) {
        this.mInternalActions = ia;
    }
}
