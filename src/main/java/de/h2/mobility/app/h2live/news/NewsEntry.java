/*
 * Holds one news item as read by Gson and carries it between screens in a Parcel.
 * getPublicationDate turns the raw date text into a Date on each call by trying the patterns in
 * order, while the field itself keeps the text unchanged. writeToParcel and the Parcel constructor
 * must handle the same ten fields in the same order, and CREATOR ties that constructor to the
 * Parcelable framework.
 */
package de.h2.mobility.app.h2live.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gson-mapped news item of the NewsEntry table, passed between screens as a Parcelable. The JSON
 * keys are the backend's lower-case names, e.g. "date" for dateString.
 */
public class NewsEntry implements Parcelable {

    /**
     * The date string is read with the first pattern that fits: RSS style, then date and time.
     */
    private static final String[] DATE_PATTERNS = {"EEE, dd MMM yyyy HH:mm:ss Z", "yyyy-MM-dd HH:mm:ss"};

    @SerializedName("idx")
    @Expose
    private int idx;

    @SerializedName("guid")
    @Expose
    private String guid;

    @SerializedName("date")
    @Expose
    private String dateString;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("author")
    @Expose
    private String author;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("image_url")
    @Expose
    private String imageURL;

    /**
     * Stays 0 when the JSON has no image width; the height below behaves the same way.
     */
    @SerializedName("image_width")
    @Expose
    private int imageWidth;

    @SerializedName("image_height")
    @Expose
    private int imageHeight;

    /**
     * Gson can use this constructor, so fields the JSON leaves out keep their defaults: null for
     * texts and 0 for numbers.
     */
    public NewsEntry() {
    }

    /**
     * Null when the date string is missing or fits no pattern.
     */
    public Date getPublicationDate() {
        if (dateString == null) {
            return null;
        }
        // The first pattern that parses wins, e.g. "Tue, 05 Mar 2019 10:00:00 +0100" fits the
        // first, while "2019-03-05 10:00:00" fails it and fits the second.
        for (String pattern : DATE_PATTERNS) {
            try {
                // A new SimpleDateFormat per attempt avoids sharing that non-thread-safe class,
                // and Locale.US lets English day and month names parse on any device. Trimming
                // removes leading whitespace, which would otherwise fail the match at the start.
                return new SimpleDateFormat(pattern, Locale.US).parse(dateString.trim());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in NewsEntry(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so missing texts come back as null; the ints are written as
        // plain values.
        dest.writeInt(this.idx);
        dest.writeString(this.guid);
        dest.writeString(this.dateString);
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.description);
        dest.writeString(this.content);
        dest.writeString(this.imageURL);
        dest.writeInt(this.imageWidth);
        dest.writeInt(this.imageHeight);
    }

    /**
     * Reads in exactly the order writeToParcel writes; a field added to only one side would shift
     * every later value.
     */
    protected NewsEntry(Parcel in) {
        this.idx = in.readInt();
        this.guid = in.readString();
        this.dateString = in.readString();
        this.title = in.readString();
        this.author = in.readString();
        this.description = in.readString();
        this.content = in.readString();
        this.imageURL = in.readString();
        this.imageWidth = in.readInt();
        this.imageHeight = in.readInt();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild entries, either singly or as arrays.
     */
    public static final Parcelable.Creator<NewsEntry> CREATOR = new Parcelable.Creator<NewsEntry>() {
        @Override
        public NewsEntry createFromParcel(Parcel source) {
            return new NewsEntry(source);
        }

        @Override
        public NewsEntry[] newArray(int size) {
            return new NewsEntry[size];
        }
    };
}
