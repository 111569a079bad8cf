/*
 * Keeps the customer's login data in SharedPreferences along with an in-memory logged-in flag, and
 * builds the requests that verify, load and log out a customer. Email, password, verified and
 * auto-login values live in preferences and outlast the process, while the logged-in flag starts
 * false in each new instance. Verification posts to the given link and marks the customer verified
 * on success. Loading and logout pass URLs and parameters from Config to view models, which make
 * the calls. Group checks compare the customer's group indexes with ids from Config.
 */
package de.h2.mobility.app.h2live.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import de.h2.mobility.app.h2live.ceemesRequests.CeemesRequest;
import de.h2.mobility.app.h2live.ceemesRequests.RequestResponseListener;
import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesResponse;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.service.model.Customer;
import de.h2.mobility.app.h2live.liveData.service.model.CustomerGroup;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.LogoutViewModel;
import de.h2.mobility.app.h2live.system.SharedPreferencesHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.garrinex.android.common.AsynCallBack;

public class CustomerHelper {
    public final String TAG = CustomerHelper.class.getName();
    /**
     * Preference keys; they are package-visible so other login classes use the same keys.
     */
    static final String CUSTOMER_LOGIN = "customer_email";
    static final String CUSTOMER_PWD = "customer_password";
    static final String CUSTOMER_VERIFIED = "customer_verified";
    private static final String CUSTOMER_AUTO_LOGIN = "customer_auto_login";
    /**
     * Held only in memory and never written to preferences.
     */
    private boolean loggedIn = false;

    private Config mConfig;
    private SharedPreferences mPrefs;
    private Context mContext;
    private SystemHelper mSystemHelper;

    @Inject
    public CustomerHelper(Context context, Config config, SharedPreferences prefs, SystemHelper systemHelper) {
        mContext = context;
        mConfig = config;
        mPrefs = prefs;
        mSystemHelper = systemHelper;
    }

    /**
     * True only when both the auto-login preference and the verified flag are true; both default
     * to false when unset.
     */
    public boolean isAutoLoginEnabled() {
        return SharedPreferencesHelper.getBoolean(mPrefs, CUSTOMER_AUTO_LOGIN, false) && getCustomerVerfied();
    }

    public void enableAutoLogin(boolean enabled) {
        SharedPreferencesHelper.putBoolean(mPrefs, CUSTOMER_AUTO_LOGIN, enabled);
    }

    public void setIsLoggedIn(boolean isLoggedIn) {
        loggedIn = isLoggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public String getEmail() {
        return SharedPreferencesHelper.getString(mPrefs, CUSTOMER_LOGIN, "");
    }

    public boolean getCustomerVerfied() {
        return SharedPreferencesHelper.getBoolean(mPrefs, CUSTOMER_VERIFIED, false);
    }

    String getPassword() {
        return SharedPreferencesHelper.getString(mPrefs, CUSTOMER_PWD, "");
    }

    public void setEmail(String email) {
        SharedPreferencesHelper.putString(mPrefs, CUSTOMER_LOGIN, email);
    }

    public void setCustomerVerified(boolean verified) {
        SharedPreferencesHelper.putBoolean(mPrefs, CUSTOMER_VERIFIED, verified);
    }

    void setPassword(String pwd) {
        SharedPreferencesHelper.putString(mPrefs, CUSTOMER_PWD, pwd);
    }

    /**
     * Both getters default to an empty string, so this stays false until an email and a password
     * have been stored.
     */
    boolean canLogin() {
        return getEmail() != null && !getEmail().isEmpty() && getPassword() != null && !getPassword().isEmpty();
    }

    /**
     * Writes the same flag as setIsLoggedIn, with package visibility.
     */
    void setLoggedIn(boolean admin) {
        loggedIn = admin;
    }

    /**
     * Posts to the full link in data with a __transform__ header asking for JSON. On success it
     * stores verified as true before calling back; on error or without network it calls
     * onTaskFailed only.
     */
    public void setVerified(final AsynCallBack<CeemesResponse> callBack, final Uri data) {

        RequestResponseListener listener = new RequestResponseListener() {
            @Override
            public void requestCompleted(CeemesResponse ceemesRequests) {
                Log.d(TAG, "Data received!");
                setCustomerVerified(true);
                callBack.onTaskCompleted(ceemesRequests);
            }

            @Override
            public void requestEndedWithError(CeemesResponse requestError) {
                Log.d(TAG, "NO Data received!");
                callBack.onTaskFailed();
            }
        };

        // Without network no request is sent and the callback fails at once, leaving the verified
        // flag unchanged.
        if (mSystemHelper.isNetworkAvailable()) {
            String url = data.toString();
            Map<String, String> headers = new HashMap<>();
            headers.put("__transform__", "json");
            CeemesRequest.postRequest(url, mContext, listener, headers);
        } else {
            callBack.onTaskFailed();
        }
    }

    /**
     * Looks for a key=value pair inside the path segments, not the query string. For key "id" and
     * path /page/id=42/view it returns "42". The key is URI-encoded before it goes into the
     * pattern, and null is returned when no segment matches.
     */
    private String getCeemesQueryParameter(final Uri uri, final String key) {
        final Pattern pattern = Pattern.compile("^" + Uri.encode(key, null) + "=(.+)$");
        for (final String segment : uri.getPathSegments()) {
            final Matcher m = pattern.matcher(segment);
            if (m.matches()) {
                return m.group(1);
            }
        }
        return null;
    }

    /**
     * Removes all WebView cookies. API 22 and later use the asynchronous removeAllCookies followed
     * by flush; older versions wrap the older removal calls in a CookieSyncManager sync.
     */
    void clearCookies(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Log.d(TAG, "Using clearCookies code for API >=" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
            CookieManager cookieManager = CookieManager.getInstance();
            // The null callback means the removal is not awaited; flush then writes the cookie
            // store to disk.
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
        } else {
            Log.d(TAG, "Using clearCookies code for API <" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context.getApplicationContext());
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * The view model makes the request with the customer URL from Config and an empty header map.
     */
    void loadCustomer(CustomerViewModel mViewModel) {
        String url = mConfig.getCeemesCustomerUrl();
        Map<String, String> headers = new HashMap<>();
        mViewModel.getCustomerData(url, headers);
    }

    /**
     * Logout goes to the base URL with the customer type, the logout action, the current language
     * and a JSON transform as parameters.
     */
    void logout(LogoutViewModel viewModel) {
        String url = mConfig.getCeemesBaseUrl();
        Map<String, String> params = new HashMap<>();
        params.put("__type__", "customer");
        params.put("action", "logout");
        params.put("__language__", mSystemHelper.getLanguage());
        params.put("__transform__", "json");
        viewModel.logout(url, params);
    }

    public boolean isCustomerInLoginGroup(Customer customer) {
        return isCustomerInGroup(customer, mConfig.getLoginCgid());
    }

    public boolean isCustomerInAlphaTesterGroup(Customer customer) {
        return isCustomerInGroup(customer, mConfig.getAlphaCgid());
    }

    boolean isCustomerInFeedbackGroup(Customer customer) {
        return isCustomerInGroup(customer, mConfig.getFeedbackCgid());
    }

    /**
     * Checks every group without stopping at the first match; a null customer or a null group list
     * gives false. Example: group 3 against groups with idx 1 and 3 gives true.
     */
    boolean isCustomerInGroup(Customer customer, int group) {
        boolean inGroup = false;
        if (customer != null && customer.getCustomerGroups() != null) {
            for (CustomerGroup customerGroup : customer.getCustomerGroups()) {
                if (group == customerGroup.getIdx()) {
                    inGroup = true;
                }
            }
        }
        return inGroup;
    }
}
