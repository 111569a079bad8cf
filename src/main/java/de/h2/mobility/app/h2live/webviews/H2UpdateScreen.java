/*
 * Shows a web update page at most once per app version. The version string serves as a preference
 * key, which is set to true after the page loads or fails, and onCreateView checks it first.
 * startUpdateScreen adds the fragment to the back stack; onCreateView then either pops it again or
 * loads the configured URL into a hidden CustomWebview, and the listener callbacks reveal or close
 * it. Progress is posted on the default EventBus as loading, success or error events tagged with
 * this class.
 */
package de.h2.mobility.app.h2live.webviews;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.liveData.view.model.EventBusResponse;
import de.h2.mobility.app.h2live.system.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

public class H2UpdateScreen extends InjectedFragment implements OnPageFinishedListener {
    public static final String TAG = H2UpdateScreen.class.getName();

    /**
     * Hidden until the first page finishes; assigned only when onCreateView passes the version
     * check.
     */
    private CustomWebview wvView;
    private ProgressBar progressBar;

    public H2UpdateScreen() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The flag is keyed by the version string itself, so a new version finds no key and gets
        // the default false.
        String h2Version = mSystemHelper.getVersion();
        boolean noUpdate = SharedPreferencesHelper.getBoolean(this.mPrefs, h2Version, false);
        if(noUpdate) {
            String errorMessage = "Version: " + h2Version + " already called. ";
            Log.d(TAG, errorMessage);
            // Already shown for this version: removes the back-stack entry added by
            // startUpdateScreen, posts an error, and returns null so no view is created.
            getParentFragmentManager().popBackStack();
            EventBus.getDefault().post(EventBusResponse.error(H2UpdateScreen.class, new Throwable(errorMessage)));
            return null;
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_h2update_screen, container, false);
        wvView = view.findViewById(R.id.wvView);
        progressBar = view.findViewById(R.id.progressBar);
        // On API 21 and below the spinner is tinted in code; mutate keeps the color filter from
        // reaching other users of the shared drawable.
        if (Build.VERSION.SDK_INT <= 21) {
            progressBar.getIndeterminateDrawable().mutate().setColorFilter(getResources().getColor(R.color.colorH2M), PorterDuff.Mode.MULTIPLY);
        }
        progressBar.setVisibility(View.GONE);
        wvView.setVisibility(View.GONE);
        wvView.setOnPageFinishedListener(this);
        this.loadUpdateScreen();
        return view;
    }

    protected void loadUpdateScreen() {
        // Without network nothing is loaded, no event is posted and the flag stays unset, so the
        // screen is tried again next time.
        if(mSystemHelper.isNetworkAvailable()){
            EventBus.getDefault().post(EventBusResponse.loading(H2UpdateScreen.class));
            wvView.loadUrl(mConfig.getUpdateScreen());
            wvView.addJavascriptInterface(new JavascriptHandler(), "callbackHandler");
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Marking the version before revealing the page means it is not offered again, even if the
        // user leaves right away.
        SharedPreferencesHelper.putBoolean(this.mPrefs, mSystemHelper.getVersion(), true);

        wvView.setVisibility(View.VISIBLE);
        if(getActivity() != null){
            Animation animate = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.enter_from_right);
            wvView.startAnimation(animate);
        }
        Log.d(TAG, "onPageFinished");
        EventBus.getDefault().post(EventBusResponse.success(H2UpdateScreen.class));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Errors also mark the version as handled, so a failing page is not retried for this
        // version; the fragment then closes itself with a back press.
        view.stopLoading();
        SharedPreferencesHelper.putBoolean(this.mPrefs, mSystemHelper.getVersion(), true);
        Error loadError = null;
        // The reason phrase is used only when an HTTP response exists; network errors from
        // CustomWebview pass null and fall back to "Site not found".
        if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && errorResponse != null && errorResponse.getReasonPhrase() != null) {
            loadError = new Error(errorResponse.getReasonPhrase());
        } else {
            loadError = new Error("Site not found");
        }
        EventBus.getDefault().post(EventBusResponse.error(H2UpdateScreen.class, loadError));
        Log.e(TAG, loadError.getLocalizedMessage());
        if(getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public static void startUpdateScreen(FragmentManager fm) {
        // Looks up an existing instance by TAG; if one is present, it reports success instead of
        // adding a second copy.
        Fragment fragment = fm.findFragmentByTag(TAG);

        if (fragment == null) {
            fragment = new H2UpdateScreen();

            FragmentTransaction fragmentTransaction = fm.beginTransaction();

            fragmentTransaction.add(R.id.fragmentContainer, fragment, TAG);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

            Log.i(TAG, "Started H2UpdateScreen");
        } else {
            Log.d(TAG, "H2UpdateScreen already started");
            EventBus.getDefault().post(EventBusResponse.success(H2UpdateScreen.class));
        }
    }

    /**
     * Script bridge that loadUpdateScreen registers as callbackHandler; its methods run on a
     * WebView background thread.
     */
    class JavascriptHandler {

        @JavascriptInterface
        public void postMessage(String message) {
            Log.d(TAG, "Message: " + message);

            // Known messages are "goback", which closes the screen, and "startRequest" and
            // "stopRequest", which toggle the spinner; any other message is only logged.
            if("goback".equals(message)) {
                if(getParentFragmentManager() != null) {
                    getParentFragmentManager().popBackStack();
                }
            } else if("startRequest".equals(message)) {
                this.startActivityIndicator();
            } else if("stopRequest".equals(message)) {
                this.stopActivityIndicator();
            }
        }

        @JavascriptInterface
        public void startActivityIndicator() {
            if(getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        @JavascriptInterface
        public void stopActivityIndicator() {
            if(getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }

        @JavascriptInterface
        public void addTrackingEvent(String id) {
            Log.d(TAG, "addTrackingEvent: " + id);
            if(getActivity() != null) {
                mTrackingHelper.addTrackingScreen(id);
            }
        }
    }
}
