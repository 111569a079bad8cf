/*
 * Collects device, locale and app package details once per process into a lazily created
 * singleton, and serialises them to JSON. getInstance fills every field from Build, the default
 * Locale, a string resource and the PackageManager. It then derives a persistent per-install
 * identifier from a preferences file keyed by the package name. Later calls return the same
 * instance and ignore their Context, so values such as the locale reflect the first call.
 */
package net.garrinex.android.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

import net.garrinex.android.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    private static final String TAG = DeviceInfo.class.getName();
    /**
     * Preference key under which the generated identifier is stored.
     */
    private static final String KEY_PUID = "PUID";

    private static final String JSON_PU_ID = "puid";
    private static final String JSON_LANGUAGE = "language";
    private static final String JSON_LOCALE = "locale";
    private static final String JSON_APP_VERSION = "app_version";
    private static final String JSON_APP = "app";
    private static final String JSON_APP_BUNDLE_VERSION = "appBundleVersion";
    private static final String JSON_DEVICE_FAMILY_NAME = "deviceFamilyName";
    private static final String JSON_SYSTEM_NAME = "systemName";
    private static final String JSON_SYSTEM_VERSION = "systemVersion";
    private static final String JSON_PLATFORM = "platform";
    private static final String JSON_PLATFORM_STRING = "platformString";
    private static final String JSON_HARDWARE_MODEL = "hardwareModel";


    /** JSON fields map
     * puid -> PuId
     * language -> language
     * locale -> localeIdentifier
     * app_version -> appVersionName
     * app -> appName
     * appBundleVersion -> appVersionCode
     * deviceFamilyName -> deviceFamilyName
     * systemName -> systemName
     * systemVersion -> systemVersion
     * platform -> platform
     * platformString -> platformString
     * hardwareModel -> hardwareModel
     *
     */

    private String puId;
    private String language; //e.g. de, en
    private String localeIdentifier; //e.g. de_DE
    private String appVersionName;
    private String appVersionCode;
    private String appName; // package name
    private String deviceFamilyName;
    private String systemName;
    private String systemVersion;
    private String platform;
    private String platformString;
    private String hardwareModel;


    /**
     * Holds the one DeviceInfo built by getInstance; it is never reset.
     */
    private static DeviceInfo instance = null;

    public static DeviceInfo getInstance(Context context) {
        if(instance==null) {

            instance = new DeviceInfo();

            instance.systemName = "Android OS";
            instance.systemVersion = Build.VERSION.RELEASE;
            instance.platform = Build.DEVICE;
            instance.platformString = Build.MODEL;
            instance.hardwareModel = Build.DISPLAY;
            // Both values come from the default Locale at creation time. For German in Germany,
            // localeIdentifier is "de_DE" and language is "de".
            instance.localeIdentifier = Locale.getDefault().toString();
            instance.language = Locale.getDefault().getLanguage();
            instance.deviceFamilyName = context.getString(R.string.device_family);
            PackageInfo packageInfo = null;

            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // The integer versionCode becomes a string by concatenation, so 42 becomes "42".
                instance.appVersionCode = packageInfo.versionCode + "";
                instance.appVersionName = packageInfo.versionName;
                instance.appName = context.getPackageName();
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error(TAG, "Error retrieving infos from package");
            }

            // this needs to be after appName
            instance.puId = getPUIDInternal(context, instance.appName);
        }
        return instance;
    }


    public String getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getDeviceFamilyName() {
        return deviceFamilyName;
    }

    public String getHardwareModel() {
        return hardwareModel;
    }

    public String getLanguage() {
        return language;
    }

    public String getLocaleIdentifier() {
        return localeIdentifier;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatformString() {
        return platformString;
    }

    public String getPuId() {
        return puId;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    /**
     * Looks up the identifier in a preferences file whose name is derived from appName. The first
     * time, it creates a random UUID and stores it, so the value stays the same across launches
     * until the app's data is cleared.
     */
    private static String getPUIDInternal(Context context, String appName) {
        // Fallback file name, used only if hashing throws, for example when SHA-1 is not
        // available.
        String puid = "" + appName.hashCode();

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] sha1hash = md.digest(appName.getBytes("UTF-8"));
            // The digest bytes, decoded as a String with '/' replaced by '_', become the preference
            // file name. The same appName always maps to the same file.
            puid = new String(sha1hash).replace('/', '_');
        } catch (Exception e) {
            Logger.warn(TAG, e.getMessage());
        }

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences(puid, 0);
        // An existing identifier is returned unchanged, so the UUID is generated only once per
        // preferences file.
        if(prefs.contains(KEY_PUID))
            return prefs.getString(KEY_PUID, null);

        SharedPreferences.Editor editor = prefs.edit();
        puid = UUID.randomUUID().toString();
        editor.putString(KEY_PUID, puid);
        // commit writes synchronously, so the identifier is on disk before it is returned.
        editor.commit();
        return puid;
    }
    
    
    /**
     * Builds a JSONObject under the keys listed above. A put failure is logged, and the object
     * built up to that point is still returned as a string.
     */
    public String toJSONString() {
        JSONObject jsonDeviceInfo = new JSONObject();
        try{
	        // Reads the static instance's fields. A null value, such as a package field after a
	        // failed lookup, leaves its key out, because put with null removes the key.
	        jsonDeviceInfo.put(JSON_PU_ID, instance.puId);
	        jsonDeviceInfo.put(JSON_LANGUAGE, instance.language);
	        jsonDeviceInfo.put(JSON_LOCALE, instance.localeIdentifier);
	        jsonDeviceInfo.put(JSON_APP_VERSION, instance.appVersionName);
	        jsonDeviceInfo.put(JSON_APP, instance.appName);
	        jsonDeviceInfo.put(JSON_APP_BUNDLE_VERSION, instance.appVersionCode);
	        jsonDeviceInfo.put(JSON_DEVICE_FAMILY_NAME, instance.deviceFamilyName);
	        jsonDeviceInfo.put(JSON_SYSTEM_NAME, instance.systemName);
	        jsonDeviceInfo.put(JSON_SYSTEM_VERSION, instance.systemVersion);
	        jsonDeviceInfo.put(JSON_PLATFORM, instance.platform);
	        jsonDeviceInfo.put(JSON_PLATFORM_STRING, instance.platformString);
	        jsonDeviceInfo.put(JSON_HARDWARE_MODEL, instance.hardwareModel);
        } catch (JSONException e) {
            Logger.error(TAG, "Error creating JSON representation");
        }

        return jsonDeviceInfo.toString();
    }

}
