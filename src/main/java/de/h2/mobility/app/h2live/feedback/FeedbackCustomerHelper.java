/*
 * Manages the feedback account: it generates and stores a random login id and password in
 * SharedPreferences, reads them back only when both are present, posts the login request and keeps
 * an in-memory loggedIn flag set from the login result. The flag is not persisted, so it starts
 * false for each new instance. It also clears WebView cookies, with a separate path for older
 * Android versions.
 */
package de.h2.mobility.app.h2live.feedback;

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
import de.h2.mobility.app.h2live.system.SharedPreferencesHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class FeedbackCustomerHelper
{
    public final String TAG = FeedbackCustomerHelper.class.getName();
    private static final String FEEDBACK_COUNTER = "feedback_counter";
    static final String FEEDBACK_LOGIN = "feedback_customer_login";
    static final String FEEDBACK_PWD = "feedback_customer_password";
    private Context mContext;
    private Config mConfig;
    private SharedPreferences mPrefs;
    private SystemHelper mSystemHelper;
    /**
     * Set by the login callbacks and the two setters; read by FeedbackCustomer to decide whether a
     * login must come before sending feedback.
     */
    private boolean loggedIn = false;

    @Inject
    public FeedbackCustomerHelper( Context context, Config config, SharedPreferences sharedPrefs, SystemHelper systemHelper )
    {
        mContext = context;
        mConfig = config;
        mPrefs = sharedPrefs;
        mSystemHelper = systemHelper;
    }

    /**
     * Wraps callBack so the loggedIn flag is updated before the caller learns the outcome: true on
     * success, false on error.
     */
    public void loginFeedbackCustomer( final RequestResponseListener callBack, String feedbackLogin, String feedbackPwd )
    {
        RequestResponseListener fbCallBack = new RequestResponseListener() {
            @Override
            public void requestCompleted( CeemesResponse ceemesResponse ) {
                Log.d( TAG, "User logged in!" );
                loggedIn = true;
                callBack.requestCompleted( ceemesResponse );
            }

            @Override
            public void requestEndedWithError( CeemesResponse ceemesResponse ) {
                Log.d( TAG, "User NOT logged in!" );
                loggedIn = false;
                callBack.requestEndedWithError( ceemesResponse );
            }
        };
        login( fbCallBack, feedbackLogin, feedbackPwd );
    }

    /**
     * Posts a customer login to the configured base URL with the given name and password; without
     * network no request is sent and neither callback runs.
     */
    private void login( RequestResponseListener fbCallBack, String feedbackLogin, String feedbackPwd )
    {
        if (mSystemHelper.isNetworkAvailable())
        {
            String ceemesUrl = mConfig.getCeemesBaseUrl();

            Map<String, String> params = new HashMap<>();

            params.put( "__type__", "customer" );
            params.put( "action", "login" );
            params.put( "name", feedbackLogin );
            params.put( "password", feedbackPwd );
            params.put( "__language__", mSystemHelper.getLanguage() );
            params.put( "cmgid", String.valueOf( mConfig.getCmgid() ) );
            params.put( "__transform__", "json" );
            CeemesRequest.postRequest( ceemesUrl, mContext, fbCallBack, params );
        }
    }

    public void setIsLoggedIn( boolean isLoggedIn )
    {
        this.loggedIn = isLoggedIn;
    }

    public boolean isLoggedIn()
    {
        return this.loggedIn;
    }

    /**
     * Returns the stored password only when canFeedbackLogin finds both login id and password
     * stored; otherwise the empty string, even if just one of them exists.
     */
    public String getFeedbackPwd()
    {
        String result = "";
        if( canFeedbackLogin() )
            result = SharedPreferencesHelper.getString( mPrefs, FEEDBACK_PWD, "" );
        return result;
    }

    public String getFeedbackLogin()
    {
        String result = "";
        if( canFeedbackLogin() )
            result = SharedPreferencesHelper.getString( mPrefs, FEEDBACK_LOGIN, "" );
        return result;
    }

    /**
     * Keeps the last 10 characters of a random UUID and overwrites any earlier password; the
     * 36-character form from toString always passes the length check, so the stored password is
     * the final 10 hex digits of its last group.
     */
    public String setGeneratedPassword()
    {
        String pwd = UUID.randomUUID().toString();
        if( pwd.length() > 10 )
            pwd = pwd.substring( pwd.length() - 10 );
        SharedPreferencesHelper.putString( mPrefs, FEEDBACK_PWD, pwd );
        return pwd;
    }

    /**
     * Stores a full random UUID string as the login name and resets feedback_counter to 0, so a
     * newly registered account numbers its feedback from 1.
     */
    public String setGeneratedLoginID()
    {
        String loginID = UUID.randomUUID().toString();
        SharedPreferencesHelper.putString( mPrefs, FEEDBACK_LOGIN, loginID );
        SharedPreferencesHelper.putInt( mPrefs, FEEDBACK_COUNTER, 0 );
        return loginID;
    }

    boolean canFeedbackLogin()
    {
        String loginID = SharedPreferencesHelper.getString( mPrefs, FEEDBACK_LOGIN, "" );
        String pwd = SharedPreferencesHelper.getString( mPrefs, FEEDBACK_PWD, "" );
        // True only when both values are non-null and non-empty.
        return !( loginID == null || loginID.isEmpty() || pwd == null || pwd.isEmpty() );
    }
    void setLoggedIn( boolean loggedIn )
    {
        this.loggedIn = loggedIn;
    }

    private String getCeemesQueryParameter( Uri url, String key )
    {
        String pat = Uri.encode( key, null );
        Pattern pattern = Pattern.compile( "^" + pat + "=(.+)$" );
        for( String part : url.getPathSegments() )
        {
            Matcher m = pattern.matcher(part);
            if( m.matches() )
            {
                return m.group( 1 );
            }
        }
        return null;
    }
    /**
     * Removes all WebView cookies. From API 22 it uses removeAllCookies, which runs
     * asynchronously, followed by flush; below that it runs the CookieSyncManager sequence, where
     * startSync, removal, stopSync and sync in that order push the removal to storage.
     */
    void clearCookies( Context context )
    {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 )
        {
            Log.d( TAG, "Using clearCookies code for API >=" + String.valueOf( Build.VERSION_CODES.LOLLIPOP_MR1 ) );
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
        else
        {
            Log.d( TAG, "Using clearCookies code for API <" + String.valueOf( Build.VERSION_CODES.LOLLIPOP_MR1 ) );
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance( context.getApplicationContext() );
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }
}
