package net.garrinex.android.gcm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.garrinex.android.common.AbstractBackendURLLoader;
import net.garrinex.android.common.DeviceInfo;
import net.garrinex.android.common.Logger;
import net.garrinex.android.common.ServerConnectionManager;
import net.garrinex.android.iab.IABException;
import net.garrinex.android.iab.JSONAnswer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manager-Klasse für die Verwaltung der Devices und der
 * Push-Notification, insb. der Registrierung in der Google
 * Cloud zum Setzen und Verwalten von Push-Notificatons.
 */
public class FCMManager extends ServerConnectionManager {

    /**
     * Tag used for logging.
     */
    private static final String TAG = FCMManager.class.getName();

    /**
     * Schlüssel, unter dem die Registrierungs-ID gespeichert wird.
     */
    private static final String PROPERTY_REG_ID = "registrationId";
    /**
     * Konstante zur Speicherung der aktuellen App-Version (Prüfung der Gültigkeit der Registrierungs-ID)
     */
    private static final String PROPERTY_APP_VERSION = "appVersion";
    /**
     * Sent as a request header with every registration request built in
     * sendRegistrationIdToBackend.
     */
    private static final String PTX_PUSH_PROTOCOL_VERSION_HEADER_FIELD =
            "PTX-Push-Notification-Protocol-Version";
    private static final String PTX_PUSH_PROTOCOL_VERSION = "1.1";
    private static final String ACTION_REGISTER_FOR_NOTIFICATION =
            "notification/registerForNotification.json";
    /**
     * Name für die Gruppe von Properties, in die die RegistrierungsID des Devices
     * geschrieben wird.
     */
    private static final String GCM_PROPERTY_KEY = "gcmProperties";

    /**
     * Überprüft, ob die Google-Play-Services verfügbar sind.
     *
     * @return true, wenn die Google-Play-Services installiert und aktualisiert wurden, ansonsten false.
     */
    public static boolean checkPlayServices(final Activity activity) {
        return checkPlayServices(activity, null);
    }

    /**
     * Returns false whenever Play Services are not SUCCESS, even while a resolution dialog is
     * shown. The listener may be null and is attached only for user-resolvable errors, to react
     * when that dialog closes.
     */
    public static boolean checkPlayServices(final Activity activity, final DialogInterface.OnDismissListener listener) {

        // Request code passed to the error dialog; the resolution result reaches the activity
        // under this code.
        final int RESOLUTION_REQUEST = 9000;
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        final int map = googleAPI.isGooglePlayServicesAvailable(activity);
        if (map != ConnectionResult.SUCCESS) {
            LOGW("Google Play Services not available. " + GooglePlayServicesUtil.getErrorString(map));
            if (googleAPI.isUserResolvableError(map)) {
                // let the user resolve the problem
                Dialog dialog = googleAPI.getErrorDialog(activity, map, RESOLUTION_REQUEST);
                if (listener != null) {
                    dialog.setOnDismissListener(listener);
                }
                dialog.show();
            } else {
                LOG("This device is not supported.");
            }
            return false;
        }
        return true;
    }


    /**
     * Speichert im SharePreferences die RegistrierungsID zur Speicherung im Device.
     *
     * @param context        ApplicationContext
     * @param registrationId Registrierungs-ID, die für das Device eingetragen wird.
     */
    private static void storeRegistrationId(final Context context, final String registrationId) {
        final SharedPreferences prefs = getGcmPreferences(context);
        final String appVersion = DeviceInfo.getInstance(context).getAppVersionCode();
        LOG("Saving regId on app version ", appVersion);
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, registrationId);
        editor.putString(PROPERTY_APP_VERSION, appVersion);
        editor.commit();
    }

    /**
     * Liest die Registrierungs-ID aus den Einstellungen.
     *
     * @return Registrierungs-ID des Devices.
     */
    public static String getRegistrationId(Context context) {
        final SharedPreferences prefs = getGcmPreferences(context);
        // An empty string, never null, means "not registered" to callers.
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        if (registrationId.isEmpty()) {
            LOG("Registration not found.");
            return "";
        }
        // Check if app was updated; if so, the stored registration ID is not returned
        // since the existing regID is not guaranteed to work with the new
        // app version.
        String registeredVersion = prefs.getString(PROPERTY_APP_VERSION, "0");
        String currentVersion = DeviceInfo.getInstance(context).getAppVersionCode();
        if (!registeredVersion.equalsIgnoreCase(currentVersion)) {
            LOG("App version changed.");
            return "";
        }
        return registrationId;
    }

    /**
     * Registrierung in der Google Cloud (Asynchron)
     */
    public static void registerInBackground(final Context applicationContext) {

        // Returns at once; the token arrives in the listener. A failure is only logged and not
        // retried here.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        LOGE("Error registering for cloud messaging: ", task.getException());
                        return;
                    }

                    // Get new Instance ID token
                    Objects.requireNonNull(task.getResult());
                    String token = task.getResult().getToken();
                    LOGD("Device registered, registration ID=", token);

                    // Send Token to your app server.
                    sendRegistrationIdToBackend(token, applicationContext);
                });
    }

    /**
     * Gibt den {@link android.content.SharedPreferences} - Eintrag mit allen relevanten GCM Infos zurück
     */
    private static SharedPreferences getGcmPreferences(final Context context) {
        return context.getSharedPreferences(GCM_PROPERTY_KEY, Context.MODE_PRIVATE);
    }

    /**
     * Sends a push token to the app server.
     *
     * @param registrationID push token to register
     */
    static void sendRegistrationIdToBackend(final String registrationID, final Context context) {
        // Null or empty tokens are dropped without contacting the server.
        if (registrationID == null || registrationID.isEmpty()) {
            return;
        }
        final JSONObject notificationJSON = new JSONObject();

        try {
            notificationJSON.put("token", registrationID);
            // Token JSON and device info are URL-encoded into query parameters. Example:
            // {"token":"abc"} becomes %7B%22token%22%3A%22abc%22%7D.
            final String url = getServerURL(context) + ACTION_REGISTER_FOR_NOTIFICATION + "?notification=" + URLEncoder.encode(notificationJSON.toString(), "UTF-8") +
                    "&deviceInfo=" + URLEncoder.encode(DeviceInfo.getInstance(context).toJSONString(), "UTF-8");

            Map<String, String> header = new HashMap<>();
            header.put(PTX_PUSH_PROTOCOL_VERSION_HEADER_FIELD, PTX_PUSH_PROTOCOL_VERSION);
            // The token is stored locally only in handleAnswer. After a failed request nothing is
            // stored, and getRegistrationId keeps returning "".
            new AbstractBackendURLLoader<Void>(null, false, header) {
                @Override
                protected void handleError(final JSONAnswer jsonAnswer) throws IABException {
                    LOG("registration failed. " + jsonAnswer.getMessage() + " - " + jsonAnswer.getAdditionalMessage());
                }

                @Override
                protected Void handleAnswer(final JSONAnswer jsonAnswer) throws IABException, JSONException {
                    LOG("registration successful for token " + registrationID);
                    FCMManager.storeRegistrationId(context, registrationID);
                    return null;
                }
            }.execute(url);
        } catch (JSONException ex) {
            LOGE("Error creating JSONObject: ", ex.getMessage());
        } catch (UnsupportedEncodingException e) {
            LOGE("Error creating URL");
        }
    }

    /**
     * Logs a simple message
     *
     * @param msgs message objects
     */
    private static void LOG(Object... msgs) {
        Logger.info(TAG, msgs);
    }

    private static void LOGD(Object... msgs) {
        Logger.debug(TAG, msgs);
    }

    /**
     * Logs a simple message with {@link Logger#LEVEL_WARN}
     *
     * @param msgs message objects
     */
    private static void LOGW(Object... msgs) {
        Logger.warn(TAG, msgs);
    }

    /**
     * Logs a simple message with {@link Logger#LEVEL_ERROR}
     *
     * @param msgs message objects
     */
    private static void LOGE(Object... msgs) {
        Logger.error(TAG, msgs);
    }
}
