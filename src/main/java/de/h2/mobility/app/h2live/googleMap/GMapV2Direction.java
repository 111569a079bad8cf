package de.h2.mobility.app.h2live.googleMap;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.system.SystemHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a route between two points from the directions web service at R.string.directions_url
 * (in the form of Google's Directions API) and draws it as a line on the given map. The request
 * runs in the background; the line is added on the main thread.
 * Without a network, or when no route comes back, nothing is drawn.
 */
public class GMapV2Direction extends AsyncTask<Void, Void, List<LatLng>> {

    private static final String TAG = GMapV2Direction.class.getName();
    private static final String API_KEY_META_DATA = "com.google.android.geo.API_KEY";

    private final Context mContext;
    private final LatLng mStart;
    private final LatLng mEnd;
    private final String mMode;
    private final GoogleMap mMap;
    private final SystemHelper mSystemHelper;

    /**
     * @param mode travel mode of the Directions service, e.g. "driving"
     */
    public GMapV2Direction(Context context, LatLng start, LatLng end, String mode, GoogleMap map, SystemHelper systemHelper) {
        mContext = context;
        mStart = start;
        mEnd = end;
        mMode = mode;
        mMap = map;
        mSystemHelper = systemHelper;
    }

    @Override
    protected List<LatLng> doInBackground(Void... voids) {
        if (!mSystemHelper.isNetworkAvailable()) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(getUrl()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "Directions request failed: " + connection.getResponseCode());
                return null;
            }
            return parseRoute(readAll(connection.getInputStream()));
        } catch (IOException | JSONException | IndexOutOfBoundsException e) {
            Log.e(TAG, "Could not load route: " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(List<LatLng> points) {
        if (points == null || points.isEmpty() || mMap == null) {
            return;
        }
        mMap.addPolyline(new PolylineOptions()
                .addAll(points)
                .width(10)
                .color(ContextCompat.getColor(mContext, R.color.colorH2M)));
    }

    private String getUrl() throws IOException {
        StringBuilder url = new StringBuilder(mContext.getString(R.string.directions_url))
                .append("?origin=").append(mStart.latitude).append(",").append(mStart.longitude)
                .append("&destination=").append(mEnd.latitude).append(",").append(mEnd.longitude)
                .append("&mode=").append(URLEncoder.encode(mMode, "UTF-8"))
                .append("&units=metric")
                .append("&language=").append(URLEncoder.encode(mSystemHelper.getLanguage(), "UTF-8"));
        String key = getApiKey();
        if (key != null) {
            url.append("&key=").append(URLEncoder.encode(key, "UTF-8"));
        }
        return url.toString();
    }

    /**
     * The same key the map view uses, from the manifest meta-data; null when there is none.
     */
    private String getApiKey() {
        try {
            ApplicationInfo info = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null ? metaData.getString(API_KEY_META_DATA) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }

    /**
     * Takes the overview line of the first route. Null when the service reports no route, e.g.
     * status "ZERO_RESULTS".
     */
    static List<LatLng> parseRoute(String json) throws JSONException {
        JSONObject response = new JSONObject(json);
        if (!"OK".equals(response.optString("status"))) {
            Log.e(TAG, "Directions status: " + response.optString("status"));
            return null;
        }
        String encoded = response.getJSONArray("routes").getJSONObject(0)
                .getJSONObject("overview_polyline").getString("points");
        return decodePolyline(encoded);
    }

    /**
     * Decodes Google's encoded polyline format: each coordinate is a delta to the previous one, in
     * 1e-5 degrees, zig-zag signed and written in 5-bit chunks offset by 63.
     */
    static List<LatLng> decodePolyline(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encoded.length()) {
            int[] result = decodeValue(encoded, index);
            lat += result[0];
            result = decodeValue(encoded, result[1]);
            lng += result[0];
            index = result[1];
            points.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return points;
    }

    /**
     * Returns the decoded value and the index after it.
     */
    private static int[] decodeValue(String encoded, int index) {
        int shift = 0;
        int result = 0;
        int b;
        do {
            b = encoded.charAt(index++) - 63;
            result |= (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20);
        int value = ((result & 1) != 0) ? ~(result >> 1) : (result >> 1);
        return new int[]{value, index};
    }
}
