/*
 * Display data for an offer or offer item: title, description, URL and image size. It is built in
 * three ways: from a JSON object, from a database row through the no-argument constructor and
 * setters (as GuiInfoDAO does), or from a Parcel. toContenValues turns it into a row for the
 * GUI_INFO table, and writeToParcel passes it between Android components. The LANGUAGE column in
 * the table has no field here.
 */
package net.garrinex.android.iab;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import org.json.JSONException;
import org.json.JSONObject;

public class GuiInfo implements BaseColumns, Parcelable
{
    public static final String TABLE_NAME = "GUI_INFO";
    public static final String COLUMN_NAME_TITLE = "TITLE";
    public static final String COLUMN_NAME_DESCRIPTION = "DESCRIPTION";
    public static final String COLUMN_NAME_URL = "URL";
    public static final String COLUMN_NAME_LANGUAGE = "LANGUAGE";
    public static final String COLUMN_NAME_IMAGE_WIDTH = "IMAGE_WIDTH";
    public static final String COLUMN_NAME_IMAGE_HEIGHT = "IMAGE_HEIGHT";

    private static final String JSON_TITLE = "title";
    private static final String JSON_DESCRIPTION = "description";
    private static final String JSON_URL = "url";
    private static final String JSON_IMAGE_WIDTH = "imageWidth";
    private static final String JSON_IMAGE_HEIGHT = "imageHeight";

    private String title;
    private String description;
    private String url;
    private int imageWidth;
    private int imageHeight;

    /**
     * Title, description and URL are required, and getString throws JSONException if any is
     * missing. The image sizes are optional: optInt gives 0 when the key is absent or not a
     * number.
     */
    public GuiInfo(JSONObject jObject) throws JSONException
    {
        this.title = jObject.getString(JSON_TITLE);
        this.description = jObject.getString(JSON_DESCRIPTION);
        this.url = jObject.getString(JSON_URL);
        this.imageHeight = jObject.optInt(JSON_IMAGE_HEIGHT);
        this.imageWidth = jObject.optInt(JSON_IMAGE_WIDTH);
    }

    public GuiInfo()
    {
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public int getImageWidth()
    {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth)
    {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight()
    {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight)
    {
        this.imageHeight = imageHeight;
    }

    public ContentValues toContenValues()
    {
        // The argument is only an initial capacity, so putting five entries still works. LANGUAGE
        // is not put, so a row inserted from these values leaves that column NULL.
        final ContentValues values = new ContentValues(3);
        values.put(COLUMN_NAME_TITLE, this.title);
        values.put(COLUMN_NAME_DESCRIPTION, this.description);
        values.put(COLUMN_NAME_URL, this.url);
        values.put(COLUMN_NAME_IMAGE_HEIGHT, this.imageHeight);
        values.put(COLUMN_NAME_IMAGE_WIDTH, this.imageWidth);
        return values;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        // The write order must match the read order in the Parcel constructor: title, description,
        // url, width, height. Swapping the two ints would exchange width and height.
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.url);
        dest.writeInt(this.imageWidth);
        dest.writeInt(this.imageHeight);
    }

    /**
     * Android looks up this static CREATOR field to rebuild GuiInfo objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<GuiInfo> CREATOR = new Creator<GuiInfo>()
    {
        @Override
        public GuiInfo createFromParcel(final Parcel source)
        {
            return new GuiInfo(source);
        }

        @Override
        public GuiInfo[] newArray(final int size)
        {
            return new GuiInfo[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected GuiInfo(final Parcel source)
    {
        this.title = source.readString();
        this.description = source.readString();
        this.url = source.readString();
        this.imageWidth = source.readInt();
        this.imageHeight = source.readInt();
    }
}
