/*
 * Handles incoming Firebase Cloud Messaging pushes and app token refreshes. Intercom pushes are
 * passed to the Intercom SDK and go no further. Any other message is logged, and its data pairs
 * are copied into an "UPDATE_NEWS_COUNTER" intent. A message with a notification payload and
 * message type "station" becomes a system notification that opens FuelStationsMap. The intent is
 * sent as a local broadcast, with a freshly computed news counter, only when the data carries a
 * non-empty "news_ids" value.
 */
package de.h2.mobility.app.h2live.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.news.NewsCounter;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Map;

public class H2FirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Data-payload values of KEY_MESSAGE_TYPE; the same strings are put as extras on the intents
     * that open FuelStationsMap.
     */
    public static final String MESSAGE_TYPE_NEWS = "news";

    public static final String MESSAGE_TYPE_STATION = "station";

    /**
     * Data key holding the station index, reused as the extra name in the station notification
     * intent.
     */
    public static final String KEY_STATION_IDX = "idx";

    public static final String KEY_MESSAGE_TYPE = "messagetype";

    private static final String TAG = H2FirebaseMessagingService.class.getName();

    /**
     * Set in onCreate, which Android runs before any onMessageReceived call, so it is ready
     * whenever a message arrives.
     */
    private LocalBroadcastManager broadcaster;

    /**
     * Null below API 21 (Lollipop); every use is guarded by a null check.
     */
    private final IntercomPushClient intercomPushClient;

    /**
     * Intercom push handling is created only on API 21 and above, so older devices treat every
     * push as an app message.
     */
    public H2FirebaseMessagingService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            intercomPushClient = new IntercomPushClient();
        else
            intercomPushClient = null;
    }


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The new token is only logged here; nothing in this class sends or stores it.
        Log.d("NEW_TOKEN", token);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        broadcaster = LocalBroadcastManager.getInstance(this);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();

        // An Intercom push is consumed entirely: no logging, no broadcast and no notification
        // follow.
        if (intercomPushClient != null && intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(getApplication(), data);
            return;
        }

        String from = remoteMessage.getFrom();
        Log.d(TAG, "From: " + from);

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            remoteMessage.getNotification().getBody();
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        //Notify Main-Activity -> News intent to count message
        Intent intent = new Intent("UPDATE_NEWS_COUNTER");
        // The sender is always added, even when the data payload is empty.
        intent.putExtra("from", from);
        String newsIds = null;
        // Defaults to "0" when the data has no non-empty "idx" entry.
        String stationIdx = "0";
        // The empty default matches neither switch case, so a message without a type posts no
        // notification.
        String messagetype = "";
        if (remoteMessage.getData().size() > 0) {
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Every data pair becomes a string extra, so receivers see the raw payload
                // alongside "from" and "counter".
                intent.putExtra(key, value);

                // Empty values are skipped, so an empty "news_ids" behaves as if the key were
                // absent and stops the broadcast below.
                if ("news_ids".equals(key) && !value.isEmpty())
                    newsIds = value;
                if ("news_id".equals(key) && !value.isEmpty()) {
                }
                if(KEY_STATION_IDX.equals(key) && !value.isEmpty()){
                    stationIdx = value;
                }
                if(KEY_MESSAGE_TYPE.equals(key) && !value.isEmpty()){
                    messagetype = value;
                }
            }
        }

        // Data-only messages never reach the switch, so no notification is built for them here.
        if(remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            // For "news", nothing is shown by this method; only "station" builds a notification.
            switch (messagetype){
                case MESSAGE_TYPE_NEWS:
                    break;
                case MESSAGE_TYPE_STATION:
                    sendStationNotification(title,body,stationIdx);
                    break;
            }
        }

        // Without news ids the method ends before the counter is computed, and no broadcast is
        // sent.
        if(newsIds == null)
            return;
        // The id list string is converted by NewsCounter, and the count it returns is attached to
        // the intent as "counter".
        int counter = NewsCounter.getNewsCounter(getApplicationContext(), NewsCounter.convertIdListString(newsIds));
        intent.putExtra("counter", counter);
        broadcaster.sendBroadcast(intent);
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title title of the notification.
     */
    private void sendNewsNotification(String title, String messageBody, String newsId) {
        // CLEAR_TOP brings an existing FuelStationsMap to the top instead of stacking a new copy
        // over it.
        Intent intent = new Intent(this, FuelStationsMap.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("news_id", newsId);
        intent.putExtra(KEY_MESSAGE_TYPE,MESSAGE_TYPE_NEWS);
        // With request code 0 and UPDATE_CURRENT, a matching pending intent is reused with its
        // extras replaced; ONE_SHOT allows it to fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = getString(R.string.news_notification_channel_id);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_h2_white)
                        .setColor(getResources().getColor(R.color.colorH2M))
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setPriority(Notification.PRIORITY_MAX);


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Starting from Android O you need to create a NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists has no effect, so repeating this on every
            // notification is harmless.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }

        // Notification id 0 is shared with the station notification, so each new notification
        // replaces the previous one.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Builds the same kind of notification as the news variant, on the station channel, with the
     * station index as an extra for FuelStationsMap.
     */
    private void sendStationNotification(String title, String messageBody, String stationIdx) {
        Intent intent = new Intent(this, FuelStationsMap.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_MESSAGE_TYPE,MESSAGE_TYPE_STATION);
        intent.putExtra(KEY_STATION_IDX,stationIdx);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = getString(R.string.station_notification_channel_id);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_h2_white)
                        .setColor(getResources().getColor(R.color.colorH2M))
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setPriority(Notification.PRIORITY_MAX);


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Starting from Android O you need to create a NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }

        // Same id 0 as the news notification, so the latest push replaces any earlier one still on
        // screen.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
