/*
 * Describes one downloadable file: its URL, read from the JSON key "url" or given directly, plus
 * temp and target directory paths. Both paths start as null and are set later. toContentValues
 * maps all three values to the DOWNLOAD_FILE column names.
 */
package net.garrinex.android.iab;

import android.content.ContentValues;

import net.garrinex.android.common.Persitable;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadFile implements Persitable
{
    public static final String TABLE_NAME = "DOWNLOAD_FILE";
    public static final String COLUMN_NAME_URL = "URL";
    public static final String COLUMN_NAME_TEMP_DIR_PATH = "TEMP_DIR_PATH";
    public static final String COLUMN_NAME_TARGET_DIR_PATH = "TARGET_DIR_PATH";

    private static final String JSON_URL = "url";

    /**
     * Package-private, so other classes in this package can read and set these fields directly.
     */
    String url;
    String targetDirPath;
    String tempDirPath;

    public DownloadFile(final JSONObject jObject) throws JSONException
    {
        // getString throws JSONException when "url" is missing, so the object is never built
        // without a URL from JSON.
        this.url = jObject.getString(JSON_URL);
    }

    public DownloadFile(String downloadUrl)
    {
        this.url = downloadUrl;
    }

    public String getURL()
    {
        return this.url;
    }

    public String getTargetDirPath()
    {
        return targetDirPath;
    }

    public void setTargetDirPath(final String targetDirPath)
    {
        this.targetDirPath = targetDirPath;
    }

    public String getTempDirPath()
    {
        return tempDirPath;
    }

    public void setTempDirPath(final String tempDirPath)
    {
        this.tempDirPath = tempDirPath;
    }

    @Override
    public ContentValues toContentValues()
    {
        final ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_URL, this.url);
        // Paths that were never set are stored as NULL.
        values.put(COLUMN_NAME_TEMP_DIR_PATH, this.tempDirPath);
        values.put(COLUMN_NAME_TARGET_DIR_PATH, this.targetDirPath);
        return values;
    }
}
