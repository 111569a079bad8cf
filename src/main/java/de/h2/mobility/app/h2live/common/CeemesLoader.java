package de.h2.mobility.app.h2live.common;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.garrinex.android.common.AsynCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests to the backend that answer with a JSON envelope holding a "status" object.
 */
public class CeemesLoader {

    private static final String TAG = CeemesLoader.class.getName();

    /**
     * The result handed to callers. errors is never null; response stays null when the body could
     * not be read as JSON.
     */
    public static class CeemesResponse {
        public JSONObject response;
        public boolean failed;
        public List<String> errors = new ArrayList<>();
    }

    /**
     * Posts the params as a form to the url off the main thread. The callback runs on the main
     * thread: onTaskCompleted when the envelope reports success, onTaskFailed otherwise.
     */
    public static class CeemesLoadingTask extends AsyncTask<Void, Void, CeemesResponse> {

        private final AsynCallBack<CeemesResponse> mCallBack;
        private final String mUrl;
        private final Map<String, String> mParams;

        public CeemesLoadingTask(AsynCallBack<CeemesResponse> callBack, String url, Map<String, String> params, Context context) {
            mCallBack = callBack;
            mUrl = url;
            mParams = params;
        }

        @Override
        protected CeemesResponse doInBackground(Void... voids) {
            CeemesResponse result = new CeemesResponse();
            try {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> param : mParams.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
                StringBuilder body = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        body.append(line).append('\n');
                    }
                } finally {
                    connection.disconnect();
                }
                JSONObject json = new JSONObject(body.toString());
                // Same envelope as in CeemesRequest: a status code other than 0 is a failure,
                // described by suberror when it comes with an error, else by error.
                JSONObject status = json.optJSONObject("status");
                if (status != null && status.has("code") && status.getInt("code") != 0) {
                    result.failed = true;
                    if (status.has("error") && status.has("suberror")) {
                        result.errors.add(status.getString("suberror"));
                    } else if (status.has("error")) {
                        result.errors.add(status.getString("error"));
                    }
                }
                result.response = json;
            } catch (IOException | JSONException e) {
                Log.e(TAG, "Loading " + mUrl + " failed: " + e.getMessage());
                result.failed = true;
            }
            return result;
        }

        @Override
        protected void onPostExecute(CeemesResponse result) {
            if (mCallBack == null) {
                return;
            }
            if (result.failed) {
                mCallBack.onTaskFailed();
            } else {
                mCallBack.onTaskCompleted(result);
            }
        }
    }
}
