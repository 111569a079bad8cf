/*
 * Fragment that shows the page at a given URL in the activity's fragment container. startWebView
 * stores the URL in the arguments and adds the fragment with slide animations on top of the back
 * stack. onCreateView inflates the layout, makes the back button pop the stack, calls setWebview
 * and then loads the stored URL. The web view starts hidden, and the parent's onPageFinished shows
 * it. The page can reach the parent's Navigation bridge as the JavaScript object "navigation".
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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.common.HighlightTouchListener;

public class H2WebviewFragment extends InjectedWebviewFragment {

    public static final String TAG = H2WebviewFragment.class.getName();

    /**
     * Bundle key under which startWebView stores the URL and onCreateView reads it back.
     */
    public static String PAGE_NAME = "PAGE_NAME";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void setWebview(View v) {
        wvView = v.findViewById(R.id.wvView);
        ProgressBar progressBar = v.findViewById(R.id.progressBar);


        if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.getIndeterminateDrawable().mutate().setColorFilter(
                    getResources().getColor(R.color.colorH2M), android.graphics.PorterDuff.Mode.MULTIPLY);
        }
        // Both views start hidden; the inherited onPageFinished makes wvView visible again once
        // loading ends.
        progressBar.setVisibility(View.GONE);
        wvView.setProgressBar(progressBar);
        wvView.setVisibility(View.GONE);
        wvView.setOnPageFinishedListener(this);
        // Registers this fragment as the InternalActions handler, so an action name such as LOGIN
        // can be routed to goToLogin.
        wvView.setInternalActions(this);
        wvView.addJavascriptInterface(new Navigation(), "navigation");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by super is discarded; this fragment inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_faq, container, false);

        View buttonBack = view.findViewById(R.id.lyButtonBack);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the top back-stack entry, which is this fragment when it was added through
                // startWebView.
                getParentFragmentManager().popBackStack();
            }
        });
        buttonBack.setOnTouchListener(new HighlightTouchListener());

        setWebview(view);

        // getArguments() must not be null, so the fragment has to be created through startWebView
        // or be given arguments. If the key is missing, an empty string is loaded.
        wvView.loadUrl(this.getArguments().getString(PAGE_NAME, ""));

        return view;
    }

    /**
     * creates a class Object and passes on the target page argument as bundle extras
     * uses the fragment manager to add, commit and add to back stack
     *
     * @param manager FragmentManager used for the transaction
     * @param url String: page to load in the webview
     */
    public static void startWebView(FragmentManager manager, String url) {
        H2WebviewFragment webView = new H2WebviewFragment();
        Bundle args = new Bundle();
        args.putString(PAGE_NAME, url);
        webView.setArguments(args);

        // The pop animations are the same as the push animations, so the page slides in and out on
        // the same side.
        FragmentTransaction transaction = manager.beginTransaction()
                .setCustomAnimations(R.animator.enter_from_right,
                        R.animator.exit_to_right,
                        R.animator.enter_from_right,
                        R.animator.exit_to_right);
        // add rather than replace keeps the fragment below alive. TAG serves as both the fragment
        // tag and the back-stack name.
        transaction.add(R.id.fragmentContainer, webView, TAG).addToBackStack(TAG).commit();

    }
}
