/*
 * Shows a web page inside the map activity and lets the page's JavaScript act on the app through
 * five bridge objects. startWebView adds the fragment on top of fragmentContainer with the URL as
 * an argument. onViewCreated loads the customer into mCustomer, wires the logout view model,
 * registers the bridges and loads the page. Through the bridges the page can go back, show or hide
 * the progress bar, send tracking data, log out, refresh LoggedInScreen, store registration
 * credentials, and ask for the stored password. A logout goes through LogoutViewModel; when the
 * response arrives, the local login state is cleared and StartScreen replaces the login area.
 * Bridge methods are called on the web view's background thread, so any UI work is posted to the
 * main thread.
 */
package de.h2.mobility.app.h2live.login;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.databinding.FragmentLoginWebviewBinding;
import de.h2.mobility.app.h2live.liveData.service.model.Customer;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerResponse;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.LogoutResponse;
import de.h2.mobility.app.h2live.liveData.view.model.LogoutViewModel;
import de.h2.mobility.app.h2live.webviews.OnPageFinishedListener;

import io.intercom.android.sdk.Intercom;

import java.util.Objects;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginWebviewFragment extends InjectedFragment implements OnPageFinishedListener {
    public static final String TAG = LoginWebviewFragment.class.getName();
    /**
     * Argument key for the page URL; startWebView writes it and onCreateView reads it.
     */
    public static String PAGE_URL = "PAGE_URL";
    private FragmentLoginWebviewBinding binding;
    protected String mPageUrl;
    private LogoutViewModel mLogoutViewModel;
    private Customer mCustomer;
    /**
     * Set from the host activity in onCreate; bridge and navigation code checks it for null before
     * use.
     */
    private FuelStationsMap map;

    public LoginWebviewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        map = (FuelStationsMap) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginWebviewBinding.inflate(getLayoutInflater(), container, false);
        View v = binding.getRoot();
        // Empty when arguments exist without the key, and null when there are no arguments at all.
        mPageUrl = getArguments() != null ? getArguments().getString(PAGE_URL, "") : null;
        return v;
    }

    /**
     * Opens a new web view using the fragment manager of the map activity
     * @param pageUrl url to load
     */
    public static void startWebView(String pageUrl){
        // Depends on the static map instance being available.
        FragmentManager fragmentManager = FuelStationsMap.getMap().getSupportFragmentManager();
        startWebView(fragmentManager, pageUrl);
    }

    /**
     * Opens a new web view
     *
     * @param pageUrl url to load
     */
    public static void startWebView(FragmentManager fragmentManager, String pageUrl) {
        LoginWebviewFragment webviewFragment = new LoginWebviewFragment();
        Bundle args = new Bundle();
        args.putString(LoginWebviewFragment.PAGE_URL, pageUrl);
        webviewFragment.setArguments(args);

        // The fragment is added rather than replaced, and the back-stack entry is tagged with TAG,
        // so a "goback" message can pop this entry and everything above it.
        FragmentTransaction ft = fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.animator.enter_from_right,
                        R.animator.exit_to_right,
                        R.animator.enter_from_right,
                        R.animator.exit_to_right)
                .add(R.id.fragmentContainer, webviewFragment, TAG)
                    .addToBackStack(TAG);
        ft.commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Null responses are ignored. loadCustomer starts the fetch whose successful result is
        // cached in mCustomer for the feedback password check.
        CustomerViewModel mCustomerViewModel = new ViewModelProvider(this, viewModelFactory).get(CustomerViewModel.class);
        mCustomerViewModel.customerResponse().observe(getViewLifecycleOwner(), customerResponse -> {
            if (customerResponse != null) {
                consumeResponse(customerResponse);
            }
        });
        mCustomerHelper.loadCustomer(mCustomerViewModel);

        mLogoutViewModel = new ViewModelProvider(this, viewModelFactory).get(LogoutViewModel.class);
        mLogoutViewModel.logoutResponse().observe(getViewLifecycleOwner(), logoutResponse -> {
            if (logoutResponse != null) {
                consumeLogoutResponse(logoutResponse);
            }
        });

        // On API 21 and below the spinner is tinted by hand with the app colour.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP){
            binding.progressBar.getIndeterminateDrawable().mutate().setColorFilter(this.getResources().getColor(R.color.colorH2M), PorterDuff.Mode.MULTIPLY);
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.wvView.setVisibility(View.VISIBLE);
        binding.wvView.setOnPageFinishedListener(this);

        // Each name becomes a global JavaScript object, e.g. the page calls
        // callbackHandler.postMessage("goback"). They are registered before loadUrl because
        // injected objects only show up on the next page load.
        binding.wvView.addJavascriptInterface(new JavascriptHandler(), "callbackHandler");
        binding.wvView.addJavascriptInterface(new CardRequestHandler(), "cardRequest");
        binding.wvView.addJavascriptInterface(new CertifiedtHandler(), "certified");
        binding.wvView.addJavascriptInterface(new RegisteredDataHandler(), "registeredData");
        binding.wvView.addJavascriptInterface(new FeedbackCustomerHandler(), "feedbackCustomerHandler");

        // mPageUrl is the argument value, or null when no arguments were given.
        binding.wvView.loadUrl(mPageUrl);

        binding.lyButtonBack.setOnClickListener((v) -> onClicklyButtonBack());
    }

    private void onClicklyButtonBack() {
        requireActivity().onBackPressed();
        // Sets the slide-out animation for the back navigation started above.
        getActivity().overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The spinner shown in onViewCreated is hidden once the page finishes; HTTP errors hide it
        // too.
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Switch from logged in mode to start screen
     */
    private void showStartScreen() {
        // Only switch when attached to the FuelStationsMap activity
        if(map != null) {
            // Switch to start screen
            getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(R.animator.card_flip_right_in,
                            R.animator.card_flip_right_out,
                            R.animator.card_flip_left_in,
                            R.animator.card_flip_left_out)
                    .replace(R.id.lyLoginWrapper, new StartScreen(), StartScreen.TAG).commit();
            getParentFragmentManager().popBackStack();
        }
    }

    /**
     * Logout current user
     */
    private void logout() {
        // The result arrives through the logout observer in consumeLogoutResponse, which clears
        // the local state.
        mCustomerHelper.logout(mLogoutViewModel);

        // The Intercom logout only runs on API 21 and above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Intercom.client().logout();
        }
        // Track event
        mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_tap_logout));
    }

    private void consumeResponse(CustomerResponse customerResponse) {

        switch (customerResponse.status) {

            case LOADING:
                binding.progressBar.setVisibility(View.VISIBLE);
                break;

            case SUCCESS:
                binding.progressBar.setVisibility(View.GONE);
                if (customerResponse.data != null) {
                    // A success without data keeps the earlier customer, and mCustomer stays null
                    // until the first success.
                    mCustomer = customerResponse.data;
                }
                break;

            case ERROR:
                binding.progressBar.setVisibility(View.GONE);
                break;
        }
    }


    private void consumeLogoutResponse(LogoutResponse logoutResponse) {

        switch (logoutResponse.status) {

            case LOADING:
                binding.progressBar.setVisibility(View.VISIBLE);
                break;

            case SUCCESS:
            // A server error is handled like a success, so the app always ends up logged out
            // locally.
            case ERROR:
                binding.progressBar.setVisibility(View.GONE);
                Log.d(TAG, "User logged out on server!");
                mCustomerHelper.setPassword("");
                mCustomerHelper.enableAutoLogin(false);
                mCustomerHelper.setIsLoggedIn(false);
                mFeedbackCustomerHelper.setIsLoggedIn(false);
                mCustomerHelper.clearCookies(mContext);

                // Resetting to null stops a later observer from running this logout cleanup again.
                mLogoutViewModel.logoutResponse().setValue(null);
                // Resets the tracking UID to 0.
                mTrackingHelper.setTrackingUid(0);
                showStartScreen();
                break;
        }
    }


    // This class handles messages sent from the JS within the page
    class JavascriptHandler {

        /**
         * Runs on the web view's background thread. Only four exact, case-sensitive messages are
         * handled and any other text is ignored; "goback" pops this fragment's tagged entry
         * inclusively.
         */
        @JavascriptInterface
        public void postMessage(String message) {
            Log.d(TAG, "Message: " + message);
            if ("goback".equals(message)) {
                getParentFragmentManager().popBackStack(LoginWebviewFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
            if ("startRequest".equals(message)) {
                startActivityIndicator();
                return;
            }
            if ("stopRequest".equals(message)) {
                stopActivityIndicator();
                return;
            }
            if ("Logout".equals(message)) {
                stopActivityIndicator();
                logout();
            }
        }

        @JavascriptInterface
        public void startActivityIndicator() {
            // Visibility changes go through runOnUiThread because bridge calls do not arrive on
            // the main thread; without map nothing happens.
            if(map != null) {
                map.runOnUiThread(() -> binding.progressBar.setVisibility(View.VISIBLE));
            }
        }

        @JavascriptInterface
        public void stopActivityIndicator() {
            if(map != null) {
                map.runOnUiThread(() -> binding.progressBar.setVisibility(View.GONE));
            }
        }

        @JavascriptInterface
        public void addTrackingScreen(String pageName) {
            // Translate page names into tracking screen names
            if ("h2-vision".equalsIgnoreCase(pageName)) {
                pageName = "H2 Vision";
            } else if ("impressum".equalsIgnoreCase(pageName)) {
                pageName = "Imprint";
            } else if ("datenschutz".equalsIgnoreCase(pageName)) {
                pageName = "Privacy";
            }
            if(map != null) {
                mTrackingHelper.addTrackingScreen(pageName);
            }
        }

        @JavascriptInterface
        public void addTrackingEvent(String pageName) {
            Log.d(TAG, "addTrackingEvent: " + pageName);
            // Unlike addTrackingScreen, the name is neither translated nor dependent on map.
            mTrackingHelper.addTrackingEvent(pageName);
        }
    }

    class CardRequestHandler {
        @JavascriptInterface
        public void postMessage(String message) {
            // The message content is ignored; LoggedInScreen is found by tag in the parent manager
            // and refreshed only if it exists.
            LoggedInScreen LoggedInScreen = getLoggedInScreen();
            if (LoggedInScreen != null) {
                LoggedInScreen.refresh();
            }
        }
    }

    class CertifiedtHandler {
        @JavascriptInterface
        public void postMessage(String message) {
            // Same behaviour as CardRequestHandler: the message is ignored and only the refresh is
            // triggered.
            LoggedInScreen LoggedInScreen = getLoggedInScreen();
            if (LoggedInScreen != null) {
                LoggedInScreen.refresh();
            }
        }
    }

    class RegisteredDataHandler {

        @JavascriptInterface
        public void postMessage(String message) {
            // The message must be JSON with "email" and "password". If the second lookup throws,
            // the email is already read but the password stays empty, so nothing is stored.
            String username = "", password = "";
            if (message != null && !message.isEmpty()) {
                try {
                    JSONObject jObject = new JSONObject(message);
                    username = jObject.getString("email");
                    password = jObject.getString("password");
                } catch (JSONException e) {
                    Log.e(TAG, "Couldn't retrieve JSON data!");
                    Log.e(TAG, Objects.requireNonNull(e.getLocalizedMessage()));
                }
                if (!username.isEmpty() && !password.isEmpty()) {
                    mCustomerHelper.setEmail(username);
                    mCustomerHelper.setPassword(password);
                    mCustomerHelper.enableAutoLogin(true);
                }
            }
            // The refresh runs even for null, empty or unparsable messages.
            LoggedInScreen LoggedInScreen = getLoggedInScreen();
            if (LoggedInScreen != null) {
                LoggedInScreen.refresh();
            }
        }

    }

    class FeedbackCustomerHandler {
        @JavascriptInterface
        public String postMessage(String message) {
            if(mCustomerHelper.isCustomerInFeedbackGroup(mCustomer) && !mCustomerHelper.isCustomerInLoginGroup(mCustomer)
                    && isOnStartPageHost()){
                return mCustomerHelper.getPassword();
            }else{
                return "";
            }
        }

        private boolean isOnStartPageHost() {
            // getUrl has to run on the main thread, so a FutureTask is posted to the main looper
            // and task.get() blocks this bridge thread until it runs. Hosts are compared ignoring
            // case, and any exception, such as a null mPageUrl, gives false.
            FutureTask<String> task = new FutureTask<>(() -> binding.wvView.getUrl());
            new Handler(Looper.getMainLooper()).post(task);
            try {
                String host = Uri.parse(mPageUrl).getHost();
                return host != null && host.equalsIgnoreCase(Uri.parse(task.get()).getHost());
            } catch (Exception e) {
                return false;
            }
        }
    }

    private LoggedInScreen getLoggedInScreen() {
        // Null when no fragment with that tag is in the parent manager.
        return (LoggedInScreen) getParentFragmentManager().findFragmentByTag(LoggedInScreen.TAG);
    }

    public void loadUrl(String url) {
        // Needs the view to exist, because it uses the binding set in onCreateView.
        binding.wvView.loadUrl(url);
    }
}
