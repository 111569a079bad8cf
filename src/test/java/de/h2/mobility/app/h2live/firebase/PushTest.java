/*
 * Delivers push messages by building H2FirebaseMessagingService with a MESSAGING_EVENT intent
 * whose string extras are the message, then starting it. Results are checked in the shadow
 * NotificationManager, the home screen widget, the badge-count broadcast, the news slider's
 * adapter, the Intercom client's record of handled pushes and the FirebaseMessaging topic
 * subscriptions. The LocalBroadcastManager singleton is cleared before each test.
 */
package de.h2.mobility.app.h2live.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import de.h2.mobility.app.h2live.FuelStationDetail;
import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.H2AppWidget;
import de.h2.mobility.app.h2live.R;
import io.intercom.android.sdk.push.IntercomPushClient;
import de.h2.mobility.app.h2live.bottomMenu.MenuSteps;
import stubs.backend.StartApp;

/** Pushes as the host delivers them, and the FCM token start. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The Robolectric application shared by every step of a test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Each test is a fresh install, so a new process: no receivers of earlier tests. */
    @Before
    public void freshProcess() {
        // Clears the singleton field, so receivers registered by an earlier test's activities miss
        // this test's broadcasts; the next getInstance makes a new manager.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }


    /** Delivers a message as the host does: the messaging event started on the app's service. */
    private static void push(String... keyValues) {
        Bundle message = new Bundle();
        // Arguments are read as key, value pairs in order, e.g. ("idx", "102") puts idx=102; an
        // odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) message.putString(keyValues[i], keyValues[i + 1]);
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(message);
        // Runs the service's create and start-command callbacks with the event intent, with flags
        // 0 and start id 1.
        Robolectric.buildService(H2FirebaseMessagingService.class, event).create().startCommand(0, 1);
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void stationPushPostsANotificationThatOpensTheStationDetail() throws Exception {
        FuelStationsMap map = MenuSteps.firstStartSkippingTheTour();
        // A station topic message; the gcm.n.title and gcm.n.body keys carry the notification's
        // title and text.
        push("from", "/topics/h2.live_station_102_en", "gcm.n.title", "Hamburg Hafen", "gcm.n.body", "Out of order",
                "messagetype", "station", "idx", "102");
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("Hamburg Hafen", shadowOf(notification).getContentTitle().toString());
        assertEquals("Out of order", shadowOf(notification).getContentText().toString());

        // The tap on it reaches the running map (single top) as a new intent.
        notification.contentIntent.send();
        // Robolectric does not launch the activity; it records the intent the pending intent
        // started on the application.
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(FuelStationsMap.class.getName(), tap.getComponent().getClassName());
        // The new intent is handed to the running map by hand, as the system would do for a
        // single-top activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(map, tap);
        StartApp.idle(2000);
        FuelStationDetail detail = (FuelStationDetail) map.getSupportFragmentManager().findFragmentByTag(FuelStationDetail.TAG);
        assertNotNull(detail);
        assertEquals("Hamburg Hafen", text(detail.getView(), R.id.tvName));
    }

    @Test
    public void newsIdsPushCountsTheUnreadNewsForTheWidgetTheLauncherBadgeAndTheSlider() throws Exception {
        // The widget and a launcher receiver for the badge action are registered before the first
        // start, so the app finds both.
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        int widget = shadowOf(widgets).createWidget(H2AppWidget.class, R.layout.h2_app_widget);
        ComponentName launcher = new ComponentName("org.example.launcher", "org.example.launcher.Badges");
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(launcher, new IntentFilter("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE"));
        // The first start counts the news 3 and 2 as read.
        FuelStationsMap map = MenuSteps.firstStartSkippingTheTour();
        RecyclerView slider = map.findViewById(R.id.newsListView);
        // Keeps the current adapter to detect that the slider is rebuilt after the push.
        Object shownBefore = slider.getAdapter();

        // Of news 4, 3 and 2, the first start counted 3 and 2 as read, so only 4 is unread:
        // counter "1" and badge_count 1.
        push("from", "/topics/news_en", "news_ids", "4,3,2");
        StartApp.idle(2000);
        View view = shadowOf(widgets).getViewFor(widget);
        assertEquals(View.VISIBLE, view.findViewById(R.id.lyNewsCounter).getVisibility());
        assertEquals("1", text(view, R.id.tvNewsCounter));
        Intent badge = null;
        // If several badge broadcasts were sent, the last one wins.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE".equals(sent.getAction())) badge = sent;
        }
        assertNotNull(badge);
        assertEquals(1, badge.getIntExtra("badge_count", -1));
        assertNotSame(shownBefore, slider.getAdapter());
    }

    @Test
    public void intercomPushGoesToTheIntercomClientAlone() {
        // The message carries Intercom's receiver key along with station fields; the test expects
        // only the Intercom client to handle it.
        push("receiver", "intercom_sdk", "conversation_id", "42", "messagetype", "station", "idx", "102",
                "gcm.n.title", "New message");
        assertEquals(1, IntercomPushClient.getHandledPushes(app).size());
        assertEquals("42", IntercomPushClient.getHandledPushes(app).get(0).get("conversation_id"));
        // No app notification is posted, even though messagetype says station.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void tokenStartHandsTheTokenToIntercomAndSyncsTheNewsAndStationTopics() throws Exception {
        FuelStationsMap map = MenuSteps.firstStartSkippingTheTour();
        // The first start passes the messaging token to the Intercom client.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), IntercomPushClient.getSentToken(app));
        assertEquals(Collections.singleton("news_en"), FirebaseMessaging.getInstance().getSubscribedTopics());

        // The user opens Hamburg on the map and switches its status notifications on, then off.
        GoogleMap googleMap = StartApp.map(map);
        for (Marker m : googleMap.getMarkers()) if ("DE".equals(m.getTag())) googleMap.performMarkerClick(m);
        StartApp.idle(2000);
        for (Marker m : googleMap.getMarkers()) {
            // The Hamburg marker is found by its position, not by its title.
            if (new LatLng(53.5413, 9.9849).equals(m.getPosition())) googleMap.performMarkerClick(m);
        }
        StartApp.idle(2000);
        map.findViewById(R.id.lyNotification).performClick();
        StartApp.idle(1000);
        // Set equality holds across Set implementations, so a TreeSet can be compared with the
        // subscribed topics.
        assertEquals(new TreeSet<>(Arrays.asList("h2.live_station_102_en", "news_en")), FirebaseMessaging.getInstance().getSubscribedTopics());
        map.findViewById(R.id.lyNotification).performClick();
        StartApp.idle(1000);
        // A second tap on the notification switch drops the station topic; the news topic remains.
        assertEquals(Collections.singleton("news_en"), FirebaseMessaging.getInstance().getSubscribedTopics());
    }
}
