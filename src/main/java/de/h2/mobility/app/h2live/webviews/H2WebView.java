/*
 * Base activity for full-screen web pages. onCreate injects dependencies before the base class
 * starts, then inflates the layout, pads the main layout down by the system top margin and hands
 * the progress bar to the CustomWebview. It then configures the WebSettings and makes the back
 * button act like the system back key. The web view is left without a page for subclasses to fill.
 */
package de.h2.mobility.app.h2live.webviews;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.common.H2BaseActivity;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Inject;

@SuppressLint("Registered")
public abstract class H2WebView extends H2BaseActivity {

    private static final String TAG = H2WebView.class.getName();

    protected CustomWebview wvView;


    @Inject
    SystemHelper mSystemHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so mSystemHelper and the base-class fields are
        // already set when the base onCreate and the padding step below run.
        App app = (App) getApplication();
        app.getAppComponent().doInjection(this);
        super.onCreate(savedInstanceState);
        setupNetworkBroadcast();
        // Subclasses can swap the layout through getLayoutResourceId. Any replacement must still
        // contain wvView, webViewViewMainLayout, progressBar and lyButtonBack, or the calls on the
        // null views below throw NullPointerException.
        setContentView(getLayoutResourceId());
        wvView = findViewById(R.id.wvView);
        findViewById(R.id.webViewViewMainLayout).setPadding( 0, mSystemHelper.getTopMargin(this), 0 ,0);

        ProgressBar progressBar = findViewById(R.id.progressBar);
        // On API 21 and below the drawable is mutated first, so that the MULTIPLY tint with the
        // brand colour does not change the drawable state shared with other progress bars.
        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.getIndeterminateDrawable().mutate().setColorFilter(
                    getResources().getColor(R.color.colorH2M), android.graphics.PorterDuff.Mode.MULTIPLY);
        }
        wvView.setProgressBar(progressBar);

        // webView settings
        WebSettings webSettings = wvView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting only exists from API 21, hence the guard.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        AppCompatImageView buttonBack = findViewById(R.id.lyButtonBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public AssetManager getAssets() {
        // Returns the AssetManager of this activity's Resources instead of the one the base
        // context supplies.
        return getResources().getAssets();
    }

    @Override
    public void toggle(boolean show){
        super.toggle(show);
    }

    protected int getLayoutResourceId(){
        return R.layout.activity_webview;
    }
}
