package net.garrinex.android.common;

/**
 * Shared keys. The value stored under PTX_KEY_ENVIRONMENT names an Environment constant.
 */
public class Constants {

    public static final String PTX_KEY_DO_NOT_USE_GOOGLE_PLAY_SERVICES = "PTXDoNotUseGooglePlayServices";

    /**
     * Designates the current environment.
     * Possible values are listed in the Environment enum.
     *
     */
    public static final String PTX_KEY_ENVIRONMENT   = "PTXEnvironment";


    /** GoogleAnalytics **/
    public static final String TRACKING_PREF_KEY = "google.analytics.tracking.enabled";
}
