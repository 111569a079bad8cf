/*
 * Uploads a map of form values to one URL as a multipart POST on a background thread and reports
 * the parsed outcome to a listener. doInBackground writes each String entry through writeField and
 * each UploadImage through writeFile, then closes the body. It then reads either the error stream
 * or the JSON body, and getCeemesResponse turns the JSON into a CeemesResponse. Failure at the
 * HTTP or connection level is recorded in mEndedWithError, which onPostExecute reads to pick the
 * listener method.
 */
package de.h2.mobility.app.h2live.feedback;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import de.h2.mobility.app.h2live.ceemesRequests.RequestResponseListener;
import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesResponse;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the feedback form to Ceemes as multipart/form-data: String values as form fields, an
 * UploadImage as a file part. The result reaches the listener on the main thread in the same way
 * CeemesRequest reports: a parsed body goes to requestCompleted (check response.failed), an HTTP
 * error or a broken connection to requestEndedWithError.
 */
public class FeedbackUploader extends AsyncTask<HashMap<String, Object>, Void, CeemesResponse>
{
    private static final String TAG = FeedbackUploader.class.getName ();
    /**
     * Multipart header lines and part ends must end in CR LF, and every one written here uses this
     * constant.
     */
    private static final String LINE_END = "\r\n";

    private final Context mContext;
    private final String mUrl;
    private final RequestResponseListener mListener;
    /**
     * Set on the worker thread in doInBackground and read on the main thread in onPostExecute,
     * which AsyncTask runs only after doInBackground has returned.
     */
    private boolean mEndedWithError = false;

    public FeedbackUploader (Context context, String url, RequestResponseListener listener)
    {
        mContext = context;
        mUrl = url;
        mListener = listener;
    }

    @SafeVarargs
    @Override
    protected final CeemesResponse doInBackground (HashMap<String, Object>... params)
    {
        CeemesResponse response = new CeemesResponse ();
        // The boundary must not occur inside any part. Appending the clock makes it differ per
        // upload; at millisecond 123456 it is ----FeedbackBoundary123456.
        String boundary = "----FeedbackBoundary" + System.currentTimeMillis ();
        HttpURLConnection connection = null;
        try
        {
            // The connection uses the default CookieHandler, so the session of the logged-in
            // customer is sent along.
            connection = (HttpURLConnection) new URL (mUrl).openConnection ();
            // The upload gives up after 15 s if the connection cannot be made, or after 60 s
            // without data while reading the reply.
            connection.setConnectTimeout (15000);
            connection.setReadTimeout (60000);
            connection.setUseCaches (false);
            // Output has to be enabled before getOutputStream is called. The boundary named in
            // Content-Type is what the server uses to split the parts.
            connection.setDoOutput (true);
            connection.setRequestMethod ("POST");
            connection.setRequestProperty ("Content-Type", "multipart/form-data; boundary=" + boundary);

            try (DataOutputStream out = new DataOutputStream (connection.getOutputStream ()))
            {
                // Only the first map passed to execute is sent. Entries whose value is neither a
                // String nor an UploadImage, null included, are skipped.
                for (Map.Entry<String, Object> entry : params[0].entrySet ())
                {
                    if (entry.getValue () instanceof String)
                        writeField (out, boundary, entry.getKey (), (String) entry.getValue ());
                    else if (entry.getValue () instanceof UploadImage)
                        writeFile (out, boundary, entry.getKey (), (UploadImage) entry.getValue ());
                }
                // The closing delimiter is the boundary followed by two dashes. Closing the stream
                // at the end of this block finishes the body before the response is read.
                out.writeBytes ("--" + boundary + "--" + LINE_END);
            }

            int code = connection.getResponseCode ();
            if (code >= 400)
            {
                // Like CeemesRequest, only status.error of an error body is kept.
                mEndedWithError = true;
                // With no error stream the body is empty, so new JSONObject throws. The response
                // then goes back with no error message, only a logged warning.
                String body = connection.getErrorStream () != null ? readAll (connection.getErrorStream ()) : "";
                try
                {
                    response.errors.add (new JSONObject (body).getJSONObject ("status").getString ("error"));
                }
                catch (JSONException e)
                {
                    Log.w (TAG, "Upload failed with HTTP " + code);
                }
                return response;
            }

            try
            {
                // A reply below 400 whose body is not JSON is marked failed. It still goes to
                // requestCompleted, because mEndedWithError stays false.
                response = getCeemesResponse (new JSONObject (readAll (connection.getInputStream ())));
            }
            catch (JSONException e)
            {
                response.failed = true;
            }
        }
        catch (IOException | SecurityException e)
        {
            // This catch covers connect, write and read failures, and a content URI the app may
            // not read. The response goes out as it stood, usually still empty.
            Log.e (TAG, "Upload failed: " + e.getMessage ());
            mEndedWithError = true;
        }
        finally
        {
            // The disconnect in finally runs on every path, including the early return for HTTP
            // errors.
            if (connection != null)
                connection.disconnect ();
        }
        return response;
    }

    @Override
    protected void onPostExecute (CeemesResponse response)
    {
        if (mEndedWithError)
            mListener.requestEndedWithError (response);
        else
            mListener.requestCompleted (response);
    }

    /**
     * Writes one text part. writeBytes keeps only the low byte of each char, so it is used only
     * for the ASCII headers while the value is sent as UTF-8 bytes. For name text and value Hi,
     * the part is the boundary line, the disposition and content-type lines, an empty line, Hi,
     * then CR LF.
     */
    private void writeField (DataOutputStream out, String boundary, String name, String value) throws IOException
    {
        out.writeBytes ("--" + boundary + LINE_END);
        out.writeBytes ("Content-Disposition: form-data; name=\"" + name + "\"" + LINE_END);
        out.writeBytes ("Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END);
        out.write (value.getBytes (StandardCharsets.UTF_8));
        out.writeBytes (LINE_END);
    }

    /**
     * A picture is sent as the JPEG of its prepared bitmap, a video as the picked file itself.
     */
    private void writeFile (DataOutputStream out, String boundary, String name, UploadImage pic) throws IOException
    {
        // Only a MIME type starting with video counts as video: video/mp4 keeps its type.
        // image/png or a null type is labelled image/jpeg, because the bitmap is recompressed to
        // JPEG.
        boolean isVideo = pic.type != null && pic.type.startsWith ("video");
        String type = isVideo ? pic.type : "image/jpeg";
        String filename = pic.filename != null ? pic.filename : "temp.jpg";

        out.writeBytes ("--" + boundary + LINE_END);
        out.writeBytes ("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"");
        // Quotes are stripped so the filename cannot close the quoted header value early. The
        // filename is written as UTF-8 bytes rather than through writeBytes.
        out.write (filename.replace ("\"", "").getBytes (StandardCharsets.UTF_8));
        out.writeBytes ("\"" + LINE_END);
        out.writeBytes ("Content-Type: " + type + LINE_END + LINE_END);

        // A picture with no bitmap falls back to streaming its uri under the image/jpeg label.
        // With neither bitmap nor uri, the part has headers but an empty body.
        if (! isVideo && pic.bitmap != null)
        {
            // Quality 90 on the 0 to 100 scale, and compress writes straight into the request
            // stream.
            pic.bitmap.compress (Bitmap.CompressFormat.JPEG, 90, out);
        }
        else if (pic.uri != null)
        {
            try (InputStream in = mContext.getContentResolver ().openInputStream (pic.uri))
            {
                // openInputStream may return null; that is turned into an IOException, so
                // doInBackground treats it like a connection failure.
                if (in == null)
                    throw new IOException ("cannot open " + pic.uri);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read (buffer)) != -1)
                    out.write (buffer, 0, read);
            }
        }
        // Each part's content has to end in CR LF before the next boundary line.
        out.writeBytes (LINE_END);
    }

    private static String readAll (InputStream in) throws IOException
    {
        // The try closes the given stream once it is drained, and the collected bytes are decoded
        // as UTF-8.
        try (InputStream input = in)
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream ();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read (buffer)) != -1)
                out.write (buffer, 0, read);
            return out.toString ("UTF-8");
        }
    }

    /**
     * Reads the Ceemes status the way CeemesRequest does: code 0 is success, anything else fails
     * with the suberror, or else the error, as message.
     */
    private static CeemesResponse getCeemesResponse (JSONObject ceemesResponse)
    {
        CeemesResponse response = new CeemesResponse ();
        try
        {
            // A body without a status object, or a status without a code, leaves failed as
            // constructed and only stores the JSON.
            JSONObject statusObject = ceemesResponse.optJSONObject ("status");
            if (statusObject != null && statusObject.has ("code"))
            {
                response.failed = statusObject.getInt ("code") != 0;
                if (response.failed)
                {
                    // When both keys are present suberror wins: code 3 with error x and suberror y
                    // gives failed true and errors [y].
                    if (statusObject.has ("error") && statusObject.has ("suberror"))
                        response.errors.add (statusObject.getString ("suberror"));
                    else if (statusObject.has ("error"))
                        response.errors.add (statusObject.getString ("error"));
                }
            }
            // The full JSON is kept for the listener, both on success and with a nonzero code.
            response.response = ceemesResponse;
        }
        catch (JSONException e)
        {
            // A non-numeric code makes getInt throw. The response is then marked failed, and
            // response.response stays unset.
            response.failed = true;
            Log.e (TAG, e.getMessage ());
        }
        return response;
    }
}
