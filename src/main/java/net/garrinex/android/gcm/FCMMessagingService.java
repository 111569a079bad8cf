package net.garrinex.android.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;

import net.garrinex.android.R;
import net.garrinex.android.common.Logger;

public class FCMMessagingService extends FirebaseMessagingService {

    
    private static final String TAG = FCMMessagingService.class.getName();



    /**
     * The token is sent to the backend; a null or empty token is dropped there.
     */
    @Override
    public void onNewToken(String token) {
        //Called if InstanceID token is updated. This may occur if the security of
        //the previous token had been compromised. Note that this is called when the InstanceID token
        //is initially generated so this is where you would retrieve the token.
        Logger.debug(TAG, "Refreshed token: " + token);

        // Send Token to your app server.
        FCMManager.sendRegistrationIdToBackend(token, getApplicationContext());
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LOGD("onMessageReceived called");

        int defaultIcon = R.drawable.notification_default;
        final PtxNotification ptxNotification = createNotification(remoteMessage);


        // Messages without a title and text are discarded before any icon or image is downloaded.
        if (!ptxNotification.isValid(false)) {
            LOG("mandatory fields of notification not filled.");
            return;
        }

        NotificationManager manager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);


        // Retrieve icon from metadata
        try {
            String packageName = getApplicationContext().getPackageName();
            PackageManager packageManager = getPackageManager();

            ApplicationInfo app = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle b = app.metaData;

            // The NullPointerException branch covers an application with no meta-data bundle,
            // where b is null. In both failure cases the drawable from R stays the icon.
            String iconIdentifier = b.getString("com.google.firebase.messaging.default_notification_icon");
            defaultIcon = getApplicationContext().getResources().getIdentifier(iconIdentifier,"drawable", packageName);

        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG,"Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            Log.e(TAG,"Failed to load meta-data, NullPointer: " + e.getMessage());
        }

        // Defaults
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "")
                .setSmallIcon(defaultIcon)
                .setLargeIcon(ptxNotification.getIconLargeBitmap())
                .setContentTitle(ptxNotification.getContentTitle())
                .setContentText(ptxNotification.getContentText())
                .setSubText(ptxNotification.getContentSubText())
                .setContentInfo(ptxNotification.getContentInfo())
                .setNumber(ptxNotification.getNumber())
                .setWhen(ptxNotification.getWhen())
                .setContentIntent(createPendingIntent());

        // Advanced style
        if (ptxNotification.getStyle() != PtxNotification.NotificationStyle.DEFAULT_STYLE) {
            // Style fields are checked only here. If they are missing, the notification is still
            // posted with the default layout. For BIG_PICTURE_STYLE this check downloads the
            // picture, and the switch below reuses that cached bitmap.
            if (ptxNotification.isValid(true)) {
                NotificationCompat.Style style = null;

                // For INBOX_STYLE no case matches, and style stays null.
                switch (ptxNotification.getStyle()) {
                    case BIG_TEXT_STYLE: {
                        style = new NotificationCompat.BigTextStyle(builder)
                                .setBigContentTitle(ptxNotification.getContentBigTitle())
                                .bigText(ptxNotification.getContentBigText())
                                .setSummaryText(ptxNotification.getContentSummary());
                        break;
                    }
                    case BIG_PICTURE_STYLE: {
                        style = new NotificationCompat.BigPictureStyle(builder)
                                .setBigContentTitle(ptxNotification.getContentBigTitle())
                                .bigPicture(ptxNotification.getPictureBitmap())
                                .setSummaryText(ptxNotification.getContentSummary());
                        break;
                    }
                }

                builder.setStyle(style);
            } else {
                LOG("mandatory fields of notification style not filled. Ignoring style " +
                        ptxNotification.getStyle().name());
            }
        }

        // Use messageId's hashCode as notificationId, current date if messageId is null
        String messageId = remoteMessage.getMessageId();
        // Messages with the same ID replace each other's notification. Date.toString() has
        // one-second resolution, so two messages without an ID in the same second share a
        // notification slot. Different IDs can also collide through hashCode.
        if (messageId == null) {
            messageId = new Date().toString();
        }
        final int notificationId = messageId.hashCode();

        manager.notify(notificationId, builder.build());
    }


    @Override
    public void onDeletedMessages() {
        //Called when messages that were sent to the device have been deleted
        //before being delivered.

        LOG("Server deleted some pending messages because they were collapsible.");
    }

    @Override
    public void onSendError(@NonNull String msgId, @NonNull Exception exception) {
        //Called when sending an upstream message failed.
        //not currently used

        LOG("An error occurred while sending push notification to this device");
    }

    /**
     * Can be overridden by sub-classes to set the behaviour to a specific notification click.
     * Default does not perform any action.
     *
     * @return Should return the PendingIntent that should be called by this notification message.
     */
    protected PendingIntent createPendingIntent() {
        // Null means tapping the notification starts nothing.
        return null;
    }

    /**
     * Override point for subclasses that read the data payload differently.
     */
    protected PtxNotification createNotification(RemoteMessage remoteMessage) {
        return new PtxNotification(remoteMessage.getData());
    }

    /**
     * Logs a simple message
     *
     * @param msgs message objects
     */
    private void LOG(Object... msgs) {
        Logger.info(TAG, msgs);
    }

    /**
     * Logs a simple message with {@link Logger#LEVEL_DEBUG}.
     *
     * @param msgs log-message elements to print by calling {@link String#valueOf(Object)} on each element and then
     *             concating all those Strings to one.
     */
    private void LOGD(final Object... msgs) {
        Logger.debug(TAG, msgs);
    }
}
