/*
 * Sends analytics to Firebase Analytics and keeps the user's opt-out choice in SharedPreferences
 * under TRACKER_OPT_OUT. The constructor injects the preferences, then pushes the stored choice
 * back into Firebase, so an earlier opt-out takes effect again on each start. Events carry fixed
 * category, action and value parameters plus any extras the caller supplies.
 */
package de.h2.mobility.app.h2live.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.system.SharedPreferencesHelper;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Firebase-backed Tracker. With a null context nothing is injected and mFirebaseAnalytics stays
 * null. Every method that uses it checks for that.
 */
@Singleton
public class TrackingHelper implements Tracker {
    public static final String TAG = TrackingHelper.class.getName();
    public static final String TRACKER_OPT_OUT = "tracking_opt_out";

    private FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    SharedPreferences mPrefs;

    public TrackingHelper(Context context) {
        if (context != null) {
            ((App) context).getAppComponent().doInjection(this);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // Round trip: a stored true turns collection off via
            // setAnalyticsCollectionEnabled(false) and writes true back unchanged; with nothing
            // stored the default false enables collection.
            setTrackerOptOut(getTrackerOptOut());
        }
    }

    @Override
    public void setTrackerOptOut(boolean value) {
        if (mFirebaseAnalytics != null) {
            // The flag is inverted here: opting out (true) disables collection.
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(!value);
            Log.d(TAG, String.format("Setting AnalyticsCollectionEnabled to %1s", !value));
        }
        // The choice is stored even when Firebase is absent, so it is still there to reapply
        // later.
        SharedPreferencesHelper.putBoolean(mPrefs, TRACKER_OPT_OUT, value);
    }

    @Override
    public void addTrackingEvent(String eventName) {
        addTrackingEvent("Interaction", eventName, null);
    }

    @Override
    public void addTrackingEvent(String event, String eventName) {
        addTrackingEvent(event, eventName, null);
    }

    @Override
    public void addTrackingEvent(String event, String eventName, HashMap<String, String> value) {
        // A null or empty event name, or a missing Firebase instance, turns the call into a no-op.
        if (eventName != null && !eventName.isEmpty() && mFirebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "General");
            bundle.putString("action", eventName);
            bundle.putString("value", "1");
            if (value != null) {
                // Extras are written after the defaults, so a map entry "value" → "3" replaces the
                // default "1".
                for (String key : value.keySet()) {
                    bundle.putString(key, value.get(key));
                }
            }
            mFirebaseAnalytics.logEvent(event, bundle);
        }
    }

    @Override
    public void addTrackingScreen(String name) {
        if (mFirebaseAnalytics != null) {
            // The screen name is passed both as the name and as the class override; the activity
            // comes from FuelStationsMap.
            mFirebaseAnalytics.setCurrentScreen(FuelStationsMap.getActivity(), name, name);
        }
    }

    @Override
    public boolean getTrackerOptOut() {
        return SharedPreferencesHelper.getBoolean(mPrefs, TRACKER_OPT_OUT, false);
    }

    /**
     * Set a user id for tracking
     * @param uid Unique ID for a user (e.g. database uid)
     */
    @Override
    public void setTrackingUid(int uid) {
        if (mFirebaseAnalytics != null) {
            // Firebase takes a string id, so uid 42 becomes "42".
            mFirebaseAnalytics.setUserId(String.valueOf(uid));
            Log.d(TAG, "Setting FirebaseAnalytics Tracking-User: " + uid);
        }
    }

}
