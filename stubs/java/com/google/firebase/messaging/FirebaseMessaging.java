// Stand-in for Firebase Cloud Messaging: the real one needs the Google Play services app, which the
// Robolectric host lacks. Token and topics are kept in the app's preferences.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

public class FirebaseMessaging {
    private static final String TOKEN = "token", TOPICS = "topics";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** This install's token, "id:secret", made on first use and kept. */
    public Task<String> getToken() {
        SharedPreferences prefs = prefs();
        String token = prefs.getString(TOKEN, null);
        if (token == null) {
            token = random(8) + ":" + random(96);
            prefs.edit().putString(TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        return topics(topic, true);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return topics(topic, false);
    }

    /** Not in the real API: the topics this install is subscribed to, sorted. */
    public Set<String> getSubscribedTopics() {
        return new TreeSet<>(prefs().getStringSet(TOPICS, new HashSet<>()));
    }

    private synchronized Task<Void> topics(String topic, boolean subscribe) {
        if (topic != null && topic.startsWith("/topics/")) topic = topic.substring(8);
        if (topic == null || !topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        Set<String> topics = getSubscribedTopics();
        if (subscribe) topics.add(topic);
        else topics.remove(topic);
        prefs().edit().putStringSet(TOPICS, topics).apply();
        return Tasks.forResult(null);
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** The running application's preferences (there is no FirebaseApp options resource here). */
    private static SharedPreferences prefs() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException | NullPointerException e) {
            throw new IllegalStateException("No running application for FirebaseMessaging", e);
        }
    }
}
