package de.h2.mobility.app.h2live.feedback;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The attachment picked for a feedback: a photo or a video.
 */
public class UploadImage
{
    /** Where the picked file is. */
    public Uri uri;
    /** Its MIME type, e.g. "image/jpeg" or "video/mp4"; null if unknown. */
    public String type;
    /** The picture, already rotated and scaled; null for a video. */
    public Bitmap bitmap;
    /** Size of the picked file in bytes, 0 if unknown. */
    public int size;
    /** The file name sent with the upload. */
    public String filename;
    /** The small image shown in the form. */
    public Bitmap preview;
}
