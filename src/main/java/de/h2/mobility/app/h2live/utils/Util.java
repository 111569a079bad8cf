package de.h2.mobility.app.h2live.utils;

import android.content.res.Resources;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class Util {

    private static final String TAG = Util.class.getName();

    /**
     * Joins the map to a URL query string without the leading "?". Keys and values are URL
     * encoded, so {"a": "x y"} gives "a=x+y". A null value is sent as an empty string.
     */
    public static String mapToString(Map<String, String> map) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (query.length() > 0) {
                query.append("&");
            }
            String value = entry.getValue() != null ? entry.getValue() : "";
            try {
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append("=")
                        .append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "UTF-8 not supported", e);
            }
        }
        return query.toString();
    }

    /**
     * Reads a boolean sent as text: "1" and "true" (any case, surrounding blanks ignored) are true;
     * null and everything else are false.
     */
    public static boolean checkbool(String value) {
        if (value == null) {
            return false;
        }
        String v = value.trim();
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    /**
     * Returns the whole text of a raw resource, lines joined with "\n", or null if it cannot be
     * read.
     */
    public static String getTextBufferFromResource(Resources resources, int resId) {
        StringBuilder buffer = new StringBuilder();
        try (InputStream in = resources.openRawResource(resId);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line).append("\n");
            }
        } catch (IOException | Resources.NotFoundException e) {
            Log.e(TAG, "Could not read resource " + resId, e);
            return null;
        }
        return buffer.toString();
    }
}
