/*
 * Maps a content or file URI, such as one from a picker, to a file system path. Document URIs are
 * first rewritten by provider authority: external storage paths are built directly, download ids
 * become a public downloads URI, and media ids become a media collection with an id filter held in
 * selection and selectionArgs. The resulting URI is then queried for its data column when its
 * scheme is content, or read directly when it is file.
 */
package de.h2.mobility.app.h2live.feedback;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

/**
 * Finds the file system path behind a content or file URI.
 */
public class PathUtil
{
    /**
     * Resolves document URIs of the external storage, downloads and media providers, plain
     * content URIs with a "_data" column, and file URIs. Returns null when there is no path.
     *
     * @throws URISyntaxException if a downloads document carries an id that is not a number
     */
    public static String getPath (Context context, Uri uri) throws URISyntaxException
    {
        String selection = null;
        String[] selectionArgs = null;

        if (DocumentsContract.isDocumentUri (context.getApplicationContext (), uri))
        {
            String docId = DocumentsContract.getDocumentId (uri);
            // An id such as "image:42" splits into "image" and "42"; an id without a colon gives a
            // single element, which the length checks below guard against.
            String[] split = docId.split (":");

            if ("com.android.externalstorage.documents".equals (uri.getAuthority ()))
            {
                // Only the primary volume resolves, e.g. "primary:DCIM/a.jpg" gives the external
                // storage directory plus "/DCIM/a.jpg"; any other volume returns null.
                return split.length > 1 && "primary".equalsIgnoreCase (split[0]) ? Environment.getExternalStorageDirectory () + "/" + split[1] : null;
            }
            else if ("com.android.providers.downloads.documents".equals (uri.getAuthority ()))
            {
                try
                {
                    uri = ContentUris.withAppendedId (Uri.parse ("content://downloads/public_downloads"), Long.parseLong (docId));
                }
                catch (NumberFormatException e)
                {
                    throw new URISyntaxException (uri.toString (), "document id is not a number");
                }
            }
            else if ("com.android.providers.media.documents".equals (uri.getAuthority ()) && split.length > 1)
            {
                String type = split[0];
                // Any other type keeps the document URI, yet the id filter below still applies to
                // its query.
                if ("image".equals (type))
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                else if ("video".equals (type))
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                else if ("audio".equals (type))
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }

        if ("content".equalsIgnoreCase (uri.getScheme ()))
        {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = context.getContentResolver ().query (uri, projection, selection, selectionArgs, null))
            {
                if (cursor != null && cursor.moveToFirst ())
                {
                    // A missing data column throws IllegalArgumentException, which the catch below
                    // turns into null; an empty cursor skips this block and ends in the final
                    // null.
                    int columnIndex = cursor.getColumnIndexOrThrow (MediaStore.Images.Media.DATA);
                    return cursor.getString (columnIndex);
                }
            }
            catch (IllegalArgumentException e)
            {
                return null;
            }
        }
        else if ("file".equalsIgnoreCase (uri.getScheme ()))
        {
            return uri.getPath ();
        }
        return null;
    }
}
