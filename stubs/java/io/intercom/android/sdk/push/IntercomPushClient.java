// Stand-in for the Intercom SDK's push client: the real SDK is not served to this build. It keeps
// the token and the pushes it is handed in the application's preferences.
package io.intercom.android.sdk.push;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IntercomPushClient {
    private static final String PREFS = "io.intercom.android.sdk.push", TOKEN = "token", PUSHES = "pushes";

    public void sendTokenToIntercom(Application application, String token) {
        prefs(application).edit().putString(TOKEN, token).apply();
    }

    /** Intercom's pushes carry "receiver": "intercom_sdk" in their data. */
    public boolean isIntercomPush(Map<String, String> data) {
        return data != null && "intercom_sdk".equals(data.get("receiver"));
    }

    public void handlePush(Application application, Map<String, String> data) {
        SharedPreferences prefs = prefs(application);
        try {
            JSONArray pushes = new JSONArray(prefs.getString(PUSHES, "[]"));
            pushes.put(new JSONObject(data));
            prefs.edit().putString(PUSHES, pushes.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // Not in the real API: what the client was handed.

    public static String getSentToken(Context context) {
        return prefs(context).getString(TOKEN, null);
    }

    public static List<Map<String, String>> getHandledPushes(Context context) {
        List<Map<String, String>> list = new ArrayList<>();
        try {
            JSONArray pushes = new JSONArray(prefs(context).getString(PUSHES, "[]"));
            for (int i = 0; i < pushes.length(); i++) {
                Map<String, String> map = new HashMap<>();
                JSONObject push = pushes.getJSONObject(i);
                for (Iterator<String> keys = push.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, push.getString(key));
                }
                list.add(map);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
