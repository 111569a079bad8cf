/*
 * Turns the Ceemes config into URLs. Templates get their ${...} placeholders replaced with a page
 * name, the API token resource, an index or a fuel type name, and getActionType maps a server URL
 * to an action type by key prefix. getCeemesConfigUrl splits the app's version name into release
 * parts for the config request and sets the static version names, so getFullVersionName returns
 * null until it has run once. setConfig merges a new Config into the current one.
 */
package de.h2.mobility.app.h2live.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.fuelstation.FuelType;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.utils.Util;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Here we can find helper methods for the config from ceemes.
 */
@Singleton
public class ConfigHelper {

    public static final String TAG = ConfigHelper.class.getName();

    private Config mConfig;
    private Context mContext;
    private SystemHelper mSystemHelper;

    /**
     * Static, so shared by all instances; set only by getCeemesConfigUrl.
     */
    private static String mFullVersionName;

    private static String mVersionName;

    public String getCeemesUrl(String pageName) {
        if (pageName != null && mConfig != null && mConfig.getCeemesWebviewUrl() != null) {
            // replace swaps every occurrence, e.g. template "a/${PAGENAME}" with pageName "faq"
            // gives "a/faq". Any null input gives the empty string instead.
            String url = mConfig.getCeemesWebviewUrl().replace("${PAGENAME}", pageName);
            Log.d(TAG, "Returning URL: " + url);
            return url;
        }
        return "";
    }

    public String getCeemesApiToken(String url) {
        if (url == null) return "";

        Log.d(TAG, "Returning URL: " + url);
        return url.replace("${APITOKEN}", mContext.getString(R.string.apitoken));
    }

    public String getCeemesUrlWithIdx(String url, int idx) {
        if (url == null) return "";

        url = url.replace("${IDX}", String.valueOf(idx));
        Log.d(TAG, "Returning URL: " + url);
        return url;
    }

    public String getCeemesUrlWithFuelType(String url, FuelType type) {
        if (url == null) return "";

        // Uses the enum constant's declared name, so type must not be null.
        url = url.replace("${FUELTYPE}", type.name());
        Log.d(TAG, "Returning URL: " + url);
        return url;
    }

    public String getActionType(String serverURL) {
        if (mConfig.getInternalActions() != null) {
            // The first key that prefixes serverURL wins; when several keys match, the result
            // follows the map's iteration order. No match, or no actions, gives null.
            for (Map.Entry<String, String> entry : mConfig.getInternalActions().entrySet()) {
                String key = entry.getKey();
                String type = entry.getValue();
                if (serverURL.startsWith(key)) return type;
            }
        }
        return null;
    }

    private String getBaseUrl() {
        return mContext.getString(R.string.ceemes_domain_url) + "ceemes/base.php";
    }

    public void setConfig(Config config) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Config.class, new ConfigCreator());
        Gson gson = builder.create();

        // Round-trips through JSON with ConfigCreator supplying the current object, so Gson writes
        // the new values into it; Gson omits null fields by default, so fields left null in config
        // keep their current values.
        mConfig = gson.fromJson(gson.toJson(config), Config.class);
    }

    /**
     * Returns the current config so deserialization fills the existing instance instead of a new
     * one.
     */
    public class ConfigCreator implements InstanceCreator<Config> {
        @Override public Config createInstance(Type type) {
            return mConfig;
        }
    }

    public String getCeemesConfigUrl() {
        // Extract App version and system
        PackageInfo pInfo;
        try {
            pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Log.e(TAG, e.getLocalizedMessage());
            // A missing package yields null instead of a URL.
            return null;
        }

        Log.d(TAG, String.format("Version: %1$s", pInfo.versionName));

        mFullVersionName = pInfo.versionName;
        mVersionName = pInfo.versionName;

        // Needs at least three dot-separated parts, spaces around dots allowed. For "2.3.1-beta"
        // this gives 2, 3 and "1-beta"; the branch below then re-splits "2.3.1" and takes "beta"
        // as system.
        String[] tokens = pInfo.versionName.split("\\s*\\.\\s*");
        String majorRelease = tokens[0];
        String minorRelease = tokens[1];
        String patchLevel = tokens[2];
        String system = "";

        // An optional system part follows a '-' in the version name
        int systemPositionInVersionName = pInfo.versionName.indexOf("-");
        // A '-' at index 0 is ignored, so the name is then read with no system part.
        if (systemPositionInVersionName > 0) {
            tokens = pInfo.versionName.substring(0, pInfo.versionName.indexOf("-")).split("\\s*\\.\\s*");
            majorRelease = tokens[0];
            minorRelease = tokens[1];
            patchLevel = tokens [2];
            mVersionName =  pInfo.versionName.substring(0, pInfo.versionName.indexOf("-"));
            system = pInfo.versionName.substring(pInfo.versionName.indexOf("-") + 1).toLowerCase();
            Log.d(TAG, String.format("major_release: %1$s, minor_release: %2$s, patch_level: %3$s, system: %4$s", majorRelease, minorRelease, patchLevel, system));
        }
        // Construct the get URL
        String ceemesConfigUrl = getBaseUrl();

        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("__type__", "H2MobilityAppConfig".toLowerCase());
        paramsMap.put("action", "getconfig");
        paramsMap.put("language", mSystemHelper.getLanguage());
        paramsMap.put("__transform__", "json");
        paramsMap.put("major_release", majorRelease);
        paramsMap.put("minor_release", minorRelease);
        paramsMap.put("patch_level", patchLevel);
        paramsMap.put("system", system);
        paramsMap.put("os", "android");
        paramsMap.put("__t__", mContext.getString(R.string.apitoken));

        // HashMap order is unspecified, so parameter order in the query may vary.
        ceemesConfigUrl += "?" + Util.mapToString(paramsMap);

        return ceemesConfigUrl;
    }

    public static String getFullVersionName() {
        return mFullVersionName;
    }



    /**
     * config is the starting value that setConfig later merges into.
     */
    @Inject
    public ConfigHelper(Context context, Config config, SystemHelper systemHelper) {
        this.mConfig = config;
        this.mContext = context;
        this.mSystemHelper = systemHelper;
    }
}
