package net.garrinex.android.gcm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import net.garrinex.android.common.Logger;

/**
 * Handles, interprets and holds all values of a push notifcation.
 */
public class PtxNotification {

    /**
     * INBOX_STYLE parses from messages, but no layout is built for it.
     */
    public enum NotificationStyle {
        DEFAULT_STYLE,
        BIG_TEXT_STYLE,
        BIG_PICTURE_STYLE,
        INBOX_STYLE // not supported yet
    }

    /**
     * @see {@link PtxNotification#getStyle()} for more details.
     */
    private NotificationStyle style = NotificationStyle.DEFAULT_STYLE;

    /**
     * @see {@link PtxNotification#getIconLargeURL()} for more details.
     */
    private String iconLargeURL;

    /**
     * @see {@link PtxNotification#getIconLargeBigURL()} for more details.
     */
    private String iconLargeBigURL;

    /**
     * @see {@link PtxNotification#getContentTitle()} for more details.
     */
    private String contentTitle;

    /**
     * @see {@link PtxNotification#getContentBigTitle()} for more details.
     */
    private String contentBigTitle;

    /**
     * @see {@link PtxNotification#getContentText()} for more details.
     */
    private String contentText;

    /**
     * @see {@link PtxNotification#getContentSubText()} for more details.
     */
    private String contentSubText;

    /**
     * @see {@link PtxNotification#getContentBigPictureURL()}  for more details.
     */
    private String contentBigPictureURL;

    /**
     * @see {@link PtxNotification#getContentBigText()} for more details.
     */
    private String contentBigText;

    /**
     * @see {@link PtxNotification#getContentInfo()} for more details.
     */
    private String contentInfo;

    /**
     * @see {@link PtxNotification#getWhen()} for more details.
     */
    private long when = 0;

    /**
     * @see {@link PtxNotification#getNumber()} for more details.
     */
    private int number = 0;

    /**
     * @see {@link PtxNotification#getPictureBitmap()} for more details.
     */
    private Bitmap bigPictureBitmap;

    /**
     * @see {@link PtxNotification#getIconLargeBitmap()} for more details.
     */
    private Bitmap iconLargeBitmap;

    /**
     * @see {@link PtxNotification#getIconLargeBigBitmap()} for more details.
     */
    private Bitmap iconLargeBigBitmap;
    /**
     * @see {@link PtxNotification#getContentSummary()} for more details.
     */
    private String contentSummary;


    /**
     * Tag used for logging.
     */
    private static final String TAG = PtxNotification.class.getName();

    /**
     * Creates an instance of this class.
     *
     * @param remoteMessageData remote data of push notification.
     */
    public PtxNotification(
            final Map<String, String> remoteMessageData) {

        final String style = remoteMessageData.get("ptx.style");
        if (style != null) {
            try {
                // valueOf is case-sensitive and needs the exact constant name, e.g.
                // "BIG_TEXT_STYLE". Unknown names keep DEFAULT_STYLE.
                this.style = NotificationStyle.valueOf(style);
            } catch (IllegalArgumentException e) {
                LOGW("NotificationStyle ", style, " not supported. Using DEFAULT_STYLE");
            }
        }
        // default is not known, just use the default style.

        this.iconLargeURL = remoteMessageData.get("ptx.iconLargeURL");
        // The resulting key is "ptx.iconLargeURL.big".
        this.iconLargeBigURL = remoteMessageData.get("ptx.iconLargeURL" + ".big");
        this.contentTitle = remoteMessageData.get("ptx.content.title");
        this.contentBigTitle = remoteMessageData.get("ptx.content.title.big");
        this.contentText = remoteMessageData.get("ptx.content.text");
        this.contentSubText = remoteMessageData.get("ptx.content.text.sub");
        this.contentBigPictureURL = remoteMessageData.get("ptx.content.pictureURL.big");
        this.contentBigText = remoteMessageData.get("ptx.content.text.big");
        this.contentInfo = remoteMessageData.get("ptx.content.text.info");
        try {
            // An absent key passes null, which also throws NumberFormatException. So both a
            // missing and a non-numeric value give 0.
            this.number = Integer.valueOf(remoteMessageData.get("ptx.number"));
        } catch (NumberFormatException e) {
            // use 0 as default
            this.number = 0;
        }

        // parseBoolean is true only for "true" in any case. Otherwise when stays 0. When set, the
        // value is the local receipt time, not a time from the message.
        boolean showTime = Boolean.parseBoolean(remoteMessageData.get("ptx.show.time"));
        if (showTime) {
            this.when = System.currentTimeMillis();
        }
        // Summary text of the expanded notification styles
        this.contentSummary = remoteMessageData.get("ptx.content.text.summary");
    }

    /**
     * Returns the style of this notification.
     * Can be one of the following options:
     * BIG_TEXT_STYLE, BIG_PICTURE_STYLE or DEFAULT_STYLE.
     * Support for INBOX_STYLE is still pending.
     *
     * @return Returns the style of this notification.
     */
    public NotificationStyle getStyle() {
        return style;
    }

    /**
     * Returns the URL of an image shown as large icon for
     * a small notification.
     *
     * @return Returns the URL of an image shown as large icon for
     * a small notification.
     */
    public String getIconLargeURL() {
        return iconLargeURL;
    }

    /**
     * Returns the URL of the image shown as large icon for
     * a big notification.
     *
     * @return Returns the URL of the image shown as large icon for
     * a big notification.
     */
    public String getIconLargeBigURL() {
        return iconLargeBigURL;
    }

    /**
     * Returns the title of a small notification.
     * This value should not be empty.
     *
     * @return Returns the title of a small notification.
     */
    public String getContentTitle() {
        return contentTitle;
    }

    /**
     * Returns the title of a big notification.
     *
     * @return Returns the content title of a big notification.
     */
    public String getContentBigTitle() {
        return contentBigTitle;

    }

    /**
     * Returns the default text of a small notification.
     * This value should not be empty.
     *
     * @return Returns the default text of a small notifcation.
     */
    public String getContentText() {
        return contentText;
    }

    /**
     * Returns the default sub text of a small notification.
     * It can be empty.
     *
     * @return Returns the default sub text of a small notification.
     */
    public String getContentSubText() {
        return contentSubText;
    }

    public String getContentSummary() {
        return contentSummary;
    }

    /**
     * Returns the URL of a large picture associated with a
     * NotificationStyle.BIG_PICTURE notification.
     * This value is mandatory, if NotificationStyle.BIG_PICTURE is
     * the chosen style.
     *
     * @return Returns the URL of a large picture associated with a
     * NotificationStyle.BIG_PICTURE notification.
     */
    public String getContentBigPictureURL() {
        return contentBigPictureURL;
    }

    /**
     * Returns the default text content of a NotificationStyle.BIG_TEXT
     * notification. This value is mandatory, if NotificationStyle.BIG_TEXT
     * is the chosen style.
     *
     * @return Returns the text content of a big text notification.
     */
    public String getContentBigText() {
        return contentBigText;
    }

    /**
     * Returns the information value of a small notification.
     *
     * @return Returns the content information of a small notification.
     */
    public String getContentInfo() {
        return contentInfo;
    }

    /**
     * Returns the timestamp that when the notification was
     * created. The current time of the local device is used.
     *
     * @return Returns the timestamp that when the notification was
     * created, or 0 if show.time is not set.
     */
    public long getWhen() {
        return when;
    }

    /**
     * Returns an optional number for a notification. If not
     * set 0 is returned.
     *
     * @return Returns an optional number for a notification.
     */
    public int getNumber() {
        return number;
    }

    /**
     * Returns the bitmap of the picture shown on certain notifications.
     * If this method is called the neccessary picture is downloaded
     * from getContentBigPictureURL() and stored into this member.
     * If another method or this method is called again a new download
     * de facto will not take place.
     *
     * @return Returns the bitmap of the big picture.
     */
    public Bitmap getPictureBitmap() {

        // A null URL returns null without network access. A failed download leaves the cache null,
        // so the next call tries again.
        if (this.contentBigPictureURL == null) {
            return null;
        }

        if (this.bigPictureBitmap == null) {
            this.bigPictureBitmap = this.getImageBitmap(this.contentBigPictureURL);
        }

        return this.bigPictureBitmap;
    }

    /**
     * Returns he bitmap of the small large icon.
     * If this method is called the neccessary icon is downloaded
     * from getIconLargeURL() and stored into this member.
     * If another method or this method is called again a new download
     * de facto will not take place.
     *
     * @return Returns the bitmap of the small large icon.
     */
    public Bitmap getIconLargeBitmap() {
        // Same lazy download and caching as getPictureBitmap, for the small large icon.
        if (this.iconLargeURL == null) {
            return null;
        }

        if (this.iconLargeBitmap == null) {
            this.iconLargeBitmap = this.getImageBitmap(this.iconLargeURL);
        }

        return this.iconLargeBitmap;
    }

    /**
     * Returns the bitmap of the big large icon.
     * If this method is called the neccessary icon is downloaded
     * from getIconLargeBigURL() and stored into this member.
     * If another method or this method is called again a new download
     * de facto will not take place.
     *
     * @return Returns the bitmap of the big large icon.
     */
    public Bitmap getIconLargeBigBitmap() {
        // Same lazy download and caching as getPictureBitmap, for the big large icon.
        if (this.iconLargeBigURL == null) {
            return null;
        }

        if (this.iconLargeBigBitmap == null) {
            this.iconLargeBigBitmap = this.getImageBitmap(this.iconLargeBigURL);
        }

        return this.iconLargeBigBitmap;
    }


    /**
     * Creates a bitmap from a String that defines the URL
     * where to download the image. If an exception occurs
     * a null pointer is returned.
     *
     * @param imageURL URL that points to the image.
     * @return Returns a bitmap of an image retrieved from
     * a certain URL. Returns null if an exception
     * occurs.
     */
    private Bitmap getImageBitmap(String imageURL) {
        // Blocks the calling thread on the network. The connect and read timeouts are each
        // 20 * 1000 ms = 20 s. A malformed URL throws MalformedURLException, an IOException, and
        // so also yields null.
        Bitmap returnValue = null;
        HttpURLConnection connection = null;
        InputStream input = null;

        try {
            URL url = new URL(imageURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(20 * 1000);
            connection.setReadTimeout(20 * 1000);
            connection.connect();
            input = connection.getInputStream();
            // decodeStream returns null when the data is not a decodable image.
            returnValue = BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            LOGW("Could not create bitmap from URL ", imageURL);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    LOGW("Could not close stream for URL ", imageURL);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return returnValue;
    }

    /**
     * Checks the state of this objects, depending on the
     * NotificationStyle used.
     * The default behaviour is that all mandatory fields for a certain
     * notification style are not empty.
     *
     * @param checkStyle whether the mandatory fields of the style are checked as well
     * @return Returns true, if all mandatory fields of this object are
     * set properly.
     */
    public boolean isValid(boolean checkStyle) {
        // trim() makes whitespace-only title or text count as empty.
        boolean result = this.contentTitle != null
                && this.contentTitle.trim().length() > 0
                && this.contentText != null
                && this.contentText.trim().length() > 0;
        if (checkStyle) {
            switch (this.style) {
                case BIG_TEXT_STYLE:
                    result = result
                            && this.contentBigText != null
                            && this.contentBigText.trim().length() > 0;
                    break;
                case BIG_PICTURE_STYLE:
                    // This triggers the picture download, which is then cached for later
                    // getPictureBitmap calls.
                    result = result && this.getPictureBitmap() != null;
                    break;
                // DEFAULT_STYLE and INBOX_STYLE need only title and text.
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Logs a simple message with {@link Logger#LEVEL_WARN}
     *
     * @param msgs message objects
     */
    private void LOGW(Object... msgs) {
        Logger.warn(TAG, msgs);
    }

}
