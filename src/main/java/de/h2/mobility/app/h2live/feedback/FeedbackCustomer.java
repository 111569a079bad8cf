/*
 * Sends station feedback to the Ceemes backend on behalf of either the signed-in customer or an
 * automatically created feedback account. setFeedback checks both login states; when neither is
 * logged in it runs login, which on failure falls back to register, and then calls setFeedback
 * again with the same arguments. Each stored feedback takes the next value of the feedback_counter
 * preference as the suffix of its field names, so that counter is shared state that advances once
 * per submission. Network steps are skipped without network, and results reach the caller only
 * through the RequestResponseListener it passed in.
 */
package de.h2.mobility.app.h2live.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import de.h2.mobility.app.h2live.ceemesRequests.CeemesRequest;
import de.h2.mobility.app.h2live.ceemesRequests.RequestResponseListener;
import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesResponse;
import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.system.SharedPreferencesHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;

public class FeedbackCustomer
{
    /**
     * Login state of the regular customer account; checked together with mCustomerHelper before
     * feedback is sent.
     */
    protected CustomerHelper mRealCustomerHelper;
    /**
     * Holds the feedback account credentials and its login flag, and performs the login request.
     */
    protected FeedbackCustomerHelper mCustomerHelper;
    protected Config mConfig;
    /**
     * Stores feedback_counter, which numbers the extension fields of each feedback.
     */
    protected SharedPreferences mPrefs;
    /**
     * Receives the account id from a successful login as the tracking uid.
     */
    protected Tracker mTrackingHelper;
    protected SystemHelper mSystemHelper;
    private Context mContext;
    private static final String TAG = FeedbackCustomer.class.getName();

    @Inject
    public FeedbackCustomer( Context context, Config config, CustomerHelper realCustomerHelper, FeedbackCustomerHelper fbCustomerHelper, SharedPreferences prefs, Tracker trackingHelper, SystemHelper systemHelper )
    {
        mContext = context;
        mConfig = config;
        mRealCustomerHelper = realCustomerHelper;
        mCustomerHelper = fbCustomerHelper;
        mPrefs = prefs;
        mTrackingHelper = trackingHelper;
        mSystemHelper = systemHelper;
    }
    /**
     * Logs in with the stored feedback credentials and, if that request fails, registers a new
     * feedback account instead, so callBack sees the outcome of whichever step ran last. Without
     * network no request is made and callBack is not called at all. When no complete credentials
     * are stored, getFeedbackLogin and getFeedbackPwd return empty strings and the login request
     * is sent with those.
     */
    public void login(final RequestResponseListener callBack ) {
        RequestResponseListener fbCallBack = new RequestResponseListener() {
            @Override
            public void requestCompleted( CeemesResponse ceemesResponse ) {
                Log.d( TAG, "User logged in!" );
                // Stays 0 when the response carries no JSON body or no integer id field; for a
                // body with id 42 the tracking uid becomes 42.
                int trackingUid = 0;
                if ( ceemesResponse.response != null )
                {
                    try
                    {
                        trackingUid = ceemesResponse.response.getInt( "id" );
                    }
                    catch( JSONException e )
                    {
                        Log.e( TAG, Objects.requireNonNull( e.getLocalizedMessage() ) );
                    }
                }
                mTrackingHelper.setTrackingUid( trackingUid );

                callBack.requestCompleted(ceemesResponse);
            }

            @Override
            public void requestEndedWithError( CeemesResponse ceemesResponse ) {
                Log.d( TAG, "FeedbackCustomer could not be logged in. Trying to register." );
                // Registration reuses the caller's listener, so its success or error goes straight
                // to callBack without another login attempt.
                register( callBack );
            }
        };

        if (mSystemHelper.isNetworkAvailable())
        {
            mCustomerHelper.loginFeedbackCustomer( fbCallBack, mCustomerHelper.getFeedbackLogin(), mCustomerHelper.getFeedbackPwd() );
        }
    }
    /**
     * Creates a new feedback account with a freshly generated login id and password, both
     * persisted by the helper before the request is posted, and reports the result to callBack.
     * Without network nothing is generated or sent.
     */
    private void register( final RequestResponseListener callBack )
    {

        RequestResponseListener fbCallBack = new RequestResponseListener() {
            @Override
            public void requestCompleted( CeemesResponse ceemesResponse )
            {
                Log.d( TAG, "User logged in!" );
                callBack.requestCompleted(ceemesResponse);
            }

            @Override
            public void requestEndedWithError( CeemesResponse ceemesResponse ) {
                Log.d( TAG, "FeedbackCustomer could not be registered." );
                Log.d( TAG, ceemesResponse.errors.toString() );
                callBack.requestEndedWithError(ceemesResponse);
            }
        };

        if (mSystemHelper.isNetworkAvailable())
        {
            // The same password is sent in both password fields, so the pair always matches.
            String pwd = mCustomerHelper.setGeneratedPassword();
            String ceemesUrl = mConfig.getCeemesBaseUrl();

            HashMap<String, String> values = new HashMap<>();
            values.put( "__type__", "customer" );
            values.put( "action", "register" );
            // Generating the login id also resets feedback_counter to 0, so numbering of feedback
            // fields restarts at 1 for the new account.
            values.put( "name", mCustomerHelper.setGeneratedLoginID() );
            values.put( "password", pwd );
            values.put( "password2", pwd );
            values.put( "cmgid", String.valueOf( mConfig.getCmgid() ) );
            values.put( "cgid", String.valueOf( mConfig.getFeedbackCgid() ) );
            values.put( "agb", "1" );
            values.put( "notes", "android");
            values.put( "__language__", mSystemHelper.getLanguage() );
            values.put( "__transform__", "json" );
            CeemesRequest.postRequest( ceemesUrl, mContext, fbCallBack, values );
        }
    }

    /**
     * Formats the current moment in local time as year-month-day hour:minute:second on a 24-hour
     * clock, a 19-character string, using the locale from mSystemHelper.
     */
    private String getIsoDate()
    {
        final Calendar mCalendar = Calendar.getInstance();

        Date date = mCalendar.getTime();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dt1 = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss", mSystemHelper.getCurrentLocale() );
        return dt1.format( date );
    }

    /**
     * Builds a String-only copy for the plain POST path: entries whose value is not a String, such
     * as an UploadImage or a null note, are left out rather than converted.
     */
    private HashMap<String,String> convertHashMap(HashMap<String,Object> objectHashMap)
    {
        HashMap<String,String> stringHashMap = new HashMap<>();
        for (Map.Entry<String, Object> entry : objectHashMap.entrySet())
        {
            if (entry.getValue() instanceof String)
            {
                stringHashMap.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }

        }
        return stringHashMap;
    }

    /**
     * Stores one feedback entry as extension fields on the current customer through a selfedit
     * request. If neither the regular nor the feedback account is logged in, it logs in first and
     * re-enters itself from fbCallbackLogin; otherwise it numbers the fields, builds the value map
     * and sends it. Without network nothing happens and callBack is not invoked.
     */
    void setFeedback( final int station_id, final String station, final String email, final String note, final UploadImage pic, final RequestResponseListener callBack )
    {
        final RequestResponseListener fbCallBack = new RequestResponseListener()
        {
            @Override
            public void requestCompleted( CeemesResponse ceemesResponse )
            {
                try
                {
                    // A request can complete while still flagged as failed; that case, or any
                    // exception while reading the response, is passed on as an error instead of
                    // success.
                    if( ceemesResponse.failed )
                    {
                        callBack.requestEndedWithError( ceemesResponse );
                        return;
                    }
                }
                catch( Exception e )
                {
                    Log.e( TAG, Objects.requireNonNull( e.getMessage() ) );
                    callBack.requestEndedWithError( ceemesResponse );
                    return;
                }

                Log.d( TAG, "Feedback stored!" );
                callBack.requestCompleted( ceemesResponse );
            }

            @Override
            public void requestEndedWithError( CeemesResponse ceemesResponse ) {
                Log.d( TAG, "Feedback could not be stored." );
                callBack.requestEndedWithError( ceemesResponse );
            }
        };

        // after a successful login the feedback is sent again
        RequestResponseListener fbCallbackLogin = new RequestResponseListener() {
            @Override
            public void requestCompleted( CeemesResponse ceemesResponse )
            {
                // When the success came from loginFeedbackCustomer, the feedback helper's flag is
                // now true, so this second call takes the send branch.
                setFeedback( station_id, station, email, note, pic, callBack );
            }

            @Override
            public void requestEndedWithError( CeemesResponse ceemesResponse )
            {
                Log.d( TAG, "Feedback could not be stored." );
                callBack.requestEndedWithError( ceemesResponse );
            }
        };

        if( mSystemHelper.isNetworkAvailable() )
        {
            Log.d( TAG, String.format("RealCustomerHelper.isLoggedIn() = %1s", mRealCustomerHelper.isLoggedIn()));
            Log.d( TAG, String.format("FeedbackCustomerHelper.isLoggedIn() = %1s", mCustomerHelper.isLoggedIn()));

            // Either account being logged in is enough to send; a login is attempted only when
            // both flags are false.
            if (!mRealCustomerHelper.isLoggedIn() && !mCustomerHelper.isLoggedIn())
            {
                login(fbCallbackLogin);
            }
            else
                {

                {
                    // each feedback is stored in its own numbered set of extension fields
                    int counter = SharedPreferencesHelper.getInt( mPrefs, "feedback_counter", 0 );
                    // The counter is incremented and saved before the request is sent, so a failed
                    // request still uses up its number; with a stored value of 2 the fields become
                    // ex_cnote_3, ex_cstation_3 and so on.
                    counter++;
                    SharedPreferencesHelper.putInt(mPrefs, "feedback_counter", counter );

                    String CEX_CNOTE = "ex_cnote_" + String.valueOf( counter );
                    String CEX_CSTATION = "ex_cstation_" + String.valueOf( counter );
                    String CEX_CSTATION_IDX = "ex_cstation_idx_" + String.valueOf( counter );
                    String CEX_CFEEDBACK_TIME = "ex_cfeedback_time_" + String.valueOf( counter );
                    String CEX_WIMAGE = "ex_wimage_" + String.valueOf( counter );
                    String CEX_CAPP_VERSION = "ex_capp_version_" + String.valueOf(counter);
                    String CEX_COS = "ex_cos_" + String.valueOf(counter);
                    String CEX_COS_VERSION = "ex_cos_version_" + String.valueOf(counter);

                    String ceemesUrl = mConfig.getCeemesBaseUrl();

                    HashMap<String, Object> values = new HashMap<>();
                    values.put( "__type__", "customer" );
                    values.put( "action", "selfedit" );
                    values.put( CEX_CNOTE, note );
                    values.put( CEX_CSTATION, station );
                    values.put( CEX_CSTATION_IDX, String.valueOf( station_id ) );
                    values.put( CEX_CAPP_VERSION, ConfigHelper.getFullVersionName());
                    values.put( CEX_COS, "Android");
                    values.put( CEX_COS_VERSION, android.os.Build.VERSION.RELEASE );
                    values.put( "__transform__", "json" );
                    values.put( "cgid", String.valueOf( mConfig.getFeedbackCgid() ) );
                    values.put( "__disable_http_error__", "1" );
                    values.put( CEX_CFEEDBACK_TIME, getIsoDate() );

                    // email is added only when present, so a null or empty address leaves the
                    // email field out of the request.
                    if( email != null && ! email.isEmpty() )
                        values.put("email", email);

                    // From Android M upward the full map, including any image under its numbered
                    // key, goes through FeedbackUploader; the upload is started whether or not pic
                    // is set, since only the put is conditional.
                    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M )
                    {
                        if( pic != null )
                            values.put( CEX_WIMAGE, pic );
                        {
                            new FeedbackUploader( mContext, ceemesUrl, fbCallBack ).execute( values );
                        }
                    }
                    else
                    {
                        // only the string values are sent, without an image
                        CeemesRequest.postRequest( ceemesUrl, mContext, fbCallBack, convertHashMap(values) );
                    }

                }
            }
        }
    }
}
