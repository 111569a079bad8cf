package de.h2.mobility.app.h2live.system;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.R;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Display sizes are read once, when the singleton is built, so later rotation or resizing is not
 * reflected.
 */
@Singleton
public class SystemHelper {
	public static final String TAG = SystemHelper.class.getName();

	private Context mContext;

	// Full display size, including system decorations
  	private int mRealHeight;
  	private int mRealWidth;

  	// Display size without system decorations
  	private int mHeight;
  	private int mWidth;

    @Inject
    public SystemHelper(Context context, Application app)
    {
        this.mContext = context;
        ((App) app).getAppComponent().doInjection(this);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // One DisplayMetrics object is reused. If the WindowManager is null, all four sizes stay
        // 0.
        DisplayMetrics displayMetrics = new DisplayMetrics();

        if (wm != null) {
            // Real metrics include system bars. They are copied out before getMetrics() overwrites
            // the same object.
            wm.getDefaultDisplay().getRealMetrics(displayMetrics);
        }

        this.mRealHeight = displayMetrics.heightPixels;
        this.mRealWidth = displayMetrics.widthPixels;

        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        this.mHeight = displayMetrics.heightPixels;
      	this.mWidth = displayMetrics.widthPixels;

    }

    /**
     * Check whether device is connected to a network
     * @return TRUE = network available, FALSE = no network available
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() returns null when there is no default network.
        @Nullable NetworkInfo activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Get height of display
     * @return Height in Pixel
     */
    public int getHeight() {
        return mHeight;
    }

    /**
     * Get width of display
     * @return Width in Pixel
     */
    public int getWidth() {
        return mWidth;
    }

    /**
     * Get Real height of display
     * @return Real height in Pixel
     */
    private int getRealHeight() {
        return mRealHeight;
    }

    /**
     * Get Real Width of display
     * @return Real Width in Pixel
     */
    private int getRealWidth() {
        return mRealWidth;
    }


    /**
     * Get top margin depending on DisplayCutout
     * @param activity Activity
     * @return Top Margin in Pixel
     */
    public int getTopMargin(@Nullable Activity activity) {
        // From API 28 the display cutout's safe inset is used. Below that, the margin is real
        // height minus usable height minus navigation bar height, e.g. 2000 - 1800 - 144 = 56.
        if (Build.VERSION.SDK_INT >= 28) {
            if (activity == null) {
                Log.e(TAG, "Activity is null");
                return 0;
            }

            if (activity.getWindow() == null) {
                Log.e(TAG, "Activity.getWindow() is null");;
                // Falls back to the size-difference formula when there is no window to read insets
                // from.
                return (getRealHeight() - getHeight() - getNavigationBarHeight(activity));
            }

            if (activity.getWindow().getDecorView().getRootWindowInsets() == null) {
                Log.e(TAG, "Activity.getWindow().getDecorView().getRootWindowInsets() is null");;
                return (getRealHeight() - getHeight() - getNavigationBarHeight(activity));
            }

            if (activity.getWindow().getDecorView().
                    getRootWindowInsets().getDisplayCutout() == null) {
                Log.d(TAG, "Activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout() is null");;
                // API 28+ device without a cutout needs no top margin.
                return 0;
            }

            try {
                // Get the display cutout
                DisplayCutout displayCutout = activity
                        .getWindow()
                        .getDecorView()
                        .getRootWindowInsets()
                        .getDisplayCutout();

                Log.d(TAG, String.format("The device has a DisplayCutout at the top and its height = %s", displayCutout.getSafeInsetTop()));
                return displayCutout.getSafeInsetTop();
            } catch (@NonNull Exception e) {
                Log.e(TAG, Objects.requireNonNull(e.getLocalizedMessage()));
            }
        } else {
            return (getRealHeight() - getHeight() - getNavigationBarHeight(activity));
        }
        // Reached only when reading the cutout threw.
        return 0;
    }

    /**
     * Fallback for older devices without DisplayCutouts
     * @param activity Activity
     * @return Height of NavigationBar in Pixel
     */
    private int getNavigationBarHeight(Activity activity) {
        // Usable size at least as large as the real size in both directions means no navigation
        // bar takes up space.
        if (getWidth() >= getRealWidth() && getHeight() >= getRealHeight())
            return 0;
        // getIdentifier() returns 0 when the dimen does not exist, which is why resourceId > 0 is
        // checked.
        int resourceId = mContext
                .getResources()
                .getIdentifier("navigation_bar_height","dimen", "android");

        // navigation bar is not hidden
        if (activity != null && (activity.getWindow() == null ||
                (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                != View.SYSTEM_UI_FLAG_HIDE_NAVIGATION))
            if (resourceId > 0) {
                int value = mContext.getResources().getDimensionPixelSize(resourceId);
                Log.d(TAG, String.format(
                        "resourceId: The navigation bar is visible and has height = %d", value
                ));
                return value;
            }
        return 0;
    }

    /**
     * Get locale matching the app language
     * @return German locale for "de", US locale otherwise
     */
    public Locale getCurrentLocale() {
        // Any language other than "de" maps to Locale.US.
        if (getLanguage().equals("de")) {
            return Locale.GERMAN;
        }
        return Locale.US;
    }

    /**
     * Get language tag
     * @return Language tag
     */
    public String getLanguage() {
        return mContext.getString(R.string.lang_short);
    }

    /**
     * Get country code
     * @return Short country code
     */
    public String getCountryCode() {
        return mContext.getResources().getConfiguration().locale.getCountry();
    }

    /**
     * Get application version
     * @return Version string like "2.3.5-pre"
     */
    public String getVersionName() {
        PackageInfo pInfo = null;
        try {
            pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (@NonNull PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.e(TAG, Objects.requireNonNull(e.getLocalizedMessage()));
        }
        // Returns null when the package info cannot be read.
        return pInfo != null ? pInfo.versionName : null;
    }

    /**
     * Get clean app version, cut out a string of ID line "X.X.X-$something_stuff"
     * @return Version string like "2.3.5"
     */
    public String getVersion() {
        String version = getVersionName();
        Log.d(TAG, String.format("Version: %1$s", version));
        // Only a hyphen after position 0 cuts, e.g. "2.3.5-pre" -> "2.3.5".
        if (version.indexOf("-") > 0) {
            version = version.substring(0, version.indexOf("-"));
        }
        return version;
    }

    /**
     * Get config key for get request
     * @return Config key like android-1.0.6-beta.de
     */
    public String getConfigKey() {
        String env;
        String version = getVersionName();
        String language = getLanguage();
        // The version must have at least three dot-separated parts, and whitespace around dots is
        // ignored. Parts after the third are dropped.
        String[] versionArr = version.split("\\s*\\.\\s*");

        if (version.indexOf("-") > 0) {
            versionArr = version.substring(0, version.indexOf("-")).split("\\s*\\.\\s*");
            // Example: "1.0.6-Beta" with language "de" -> "android-1.0.6-beta.de". Without a
            // hyphen, env is empty but the "-" is still written: "android-1.0.6-.de".
            env = version.substring(version.indexOf("-") + 1).toLowerCase();
        } else {
            env = "";
        }
        return String.format("android-%1$s.%2$s.%3$s-%4$s.%5$s", versionArr[0], versionArr[1], versionArr[2], env, language);
    }
}
