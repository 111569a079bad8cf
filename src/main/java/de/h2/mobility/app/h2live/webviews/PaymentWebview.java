/*
 * Fragment for payment pages that works like H2WebviewFragment, except that its argument is a page
 * name, not a URL. onCreateView turns that name into the address through
 * mConfigHelper.getCeemesUrl before loading. startWebView needs no FragmentManager because it uses
 * the map activity from FuelStationsMap.getMap(). Unlike H2WebviewFragment, setWebview registers
 * no InternalActions handler, but the page can still request a login through the Navigation
 * bridge.
 */
package de.h2.mobility.app.h2live.webviews;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.common.HighlightTouchListener;

public class PaymentWebview extends InjectedWebviewFragment {

    public static final String TAG = PaymentWebview.class.getName();

    /**
     * Bundle key under which startWebView stores the page name and onCreateView reads it back.
     */
    public static String PAGE_NAME = "PAGE_NAME";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void setWebview(View v) {
        wvView = v.findViewById(R.id.wvView);
        ProgressBar progressBar = v.findViewById(R.id.progressBar);


        // On API 21 and below the drawable is mutated before tinting, so that other progress bars
        // sharing it keep their colour.
        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.getIndeterminateDrawable().mutate().setColorFilter(
                    getResources().getColor(R.color.colorH2M), android.graphics.PorterDuff.Mode.MULTIPLY);
        }
        // Both views stay hidden until the inherited onPageFinished shows wvView.
        progressBar.setVisibility(View.GONE);
        wvView.setProgressBar(progressBar);
        wvView.setVisibility(View.GONE);
        wvView.setOnPageFinishedListener(this);
        // Exposes Navigation to page JavaScript as "navigation"; a posted {"action":"login"} leads
        // to goToLogin.
        wvView.addJavascriptInterface(new Navigation(), "navigation");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reuses the fragment_faq layout, which must provide wvView, progressBar and lyButtonBack.
        View view = inflater.inflate(R.layout.fragment_faq, container, false);

        View buttonBack = view.findViewById(R.id.lyButtonBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });
        buttonBack.setOnTouchListener(new HighlightTouchListener());

        setWebview(view);

        // getArguments() must not be null. A missing page name passes an empty string to
        // getCeemesUrl, and the inherited mConfigHelper builds the full URL from the name.
        String url = mConfigHelper.getCeemesUrl(this.getArguments().getString(PAGE_NAME, ""));
        wvView.loadUrl(url);

        return view;
    }

    /**
     * creates a class Object and passes on the target page argument as bundle extras
     * uses the fragment manager to add, commit and add to back stack
     *
     * @param pageName String: page name used to build the payment url
     */
    public static void startWebView(String pageName) {
        PaymentWebview webView = new PaymentWebview();
        Bundle args = new Bundle();
        args.putString(PAGE_NAME, pageName);
        webView.setArguments(args);
        // The transaction runs on the support fragment manager of the activity returned by
        // FuelStationsMap.getMap(), so that call must return a live activity.
        FragmentTransaction transaction = FuelStationsMap.getMap().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.animator.enter_from_right,
                        R.animator.exit_to_right,
                        R.animator.enter_from_right,
                        R.animator.exit_to_right);
        // TAG serves as both fragment tag and back-stack name, and the back button's popBackStack
        // removes this entry again.
        transaction.add(R.id.fragmentContainer, webView, TAG).addToBackStack(TAG).commit();

    }
}
