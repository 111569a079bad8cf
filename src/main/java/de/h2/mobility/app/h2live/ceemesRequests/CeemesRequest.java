package de.h2.mobility.app.h2live.ceemesRequests;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;

import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesResponse;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

import net.garrinex.android.common.TLSSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static Class containing "CallingQueue"-like request method
 */
public class CeemesRequest {

    private static final String TAG = CeemesRequest.class.getName();

    private static RequestQueue sQueue;

    /**
     * Send a Request to Ceemes via the volley lib
     * @param url the request url
     * @param context used for the queue
     * @param listener a listener to the result
     * @param params parameters for the request
     */
    public static void getRequest(String url, Context context, final RequestResponseListener listener, final Map<String, String> params) {
        request(url, context, listener, params, Request.Method.GET);

    }

    /**
     * Send a Request to Ceemes via the volley lib
     * @param url the request url
     * @param context used for the queue
     * @param listener a listener to the result
     * @param params parameters for the request
     */
    public static void postRequest(String url, Context context, final RequestResponseListener listener, final Map<String, String> params) {
        request(url, context, listener, params, Request.Method.POST);
    }

    /**
     * Send a Request to Ceemes via the volley lib
     * @param url the request url
     * @param context used for the queue
     * @param listener a listener to the result
     * @param params parameters for the request
     * @param method the method for the request
     */
    public static void request(String url, Context context, final RequestResponseListener listener, final Map<String, String> params, int method) {
        // One request queue is shared by all calls.
        RequestQueue queue;
        // Only API level 19 gets the security provider update and the TLSSocketFactory stack.
        // Other levels use Volley's default stack.
        if (android.os.Build.VERSION.SDK_INT == 19) {
            // On KitKat the security provider is updated and the queue uses a TLS socket factory
            HurlStack stack = null;
            try {
                // If Play services are missing or need repair, the method returns without sending.
                // The listener is then told that the request ended with an error.
                ProviderInstaller.installIfNeeded(context);
            } catch (GooglePlayServicesRepairableException e) {
                GooglePlayServicesUtil.showErrorNotification(e.getConnectionStatusCode(), context);
                // Prompt the user to install/update/enable Google Play services.
                notifyFailure(listener);
                return;
            } catch (GooglePlayServicesNotAvailableException e) {
                notifyFailure(listener);
                return;
            }
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Nulls select the default key managers, trust managers and random source.
                sslContext.init(null, null, null);
                stack = new HurlStack(null, new TLSSocketFactory(sslContext.getSocketFactory()));
            } catch (KeyManagementException | NoSuchAlgorithmException e) {
                Log.e(TAG, "Could not create new stack for TLS v1.2", e);
            }
            // If building the stack failed, stack is still null and Volley builds its default
            // stack instead.
            queue = getQueue(context, stack);
        } else {

            queue = getQueue(context, null);
        }

        StringRequest postRequest = new StringRequest(method, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A body that is not JSON still goes to requestCompleted, with failed set
                        // to true.
                        CeemesResponse cResponse = new CeemesResponse();
                        try {
                            JSONObject mainObject = new JSONObject(response);
                            cResponse = CeemesRequest.getCeemesResponse(mainObject);
                        } catch (JSONException e) {
                            cResponse.failed = true;
                        }
                        // Server-side failures in a parseable body also arrive here, so callers
                        // must check response.failed.
                        listener.requestCompleted(cResponse);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CeemesResponse response = new CeemesResponse();
                        response.failed = true;

                        Log.d(TAG, "requestEndedWithError");

                        // Only status.error from the error body is kept. A body that is not JSON,
                        // or has no such field, leaves errors empty and logs an empty string.
                        if (error.networkResponse != null &&  error.networkResponse.data != null) {
                            String jsonS = new String(error.networkResponse.data);
                            String errorString = "";
                            try {
                                JSONObject data = new JSONObject(jsonS);
                                errorString = data.getJSONObject("status").getString("error");
                                response.errors.add(errorString);
                            } catch (JSONException | NullPointerException e) {
                            }
                            Log.w(TAG, errorString);
                        }
                        listener.requestEndedWithError(response);
                    }
                }
        )
        {

            @Override
            protected Map<String, String> getParams() {
                // Sent as the form body of a POST; Volley sends no body with GET. A null map sends
                // no body.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }
        };

        queue.add(postRequest);
    }

    private static synchronized RequestQueue getQueue(Context context, HurlStack stack) {
        if (sQueue == null) {
            sQueue = Volley.newRequestQueue(context.getApplicationContext(), stack);
        }
        return sQueue;
    }

    private static void notifyFailure(RequestResponseListener listener) {
        CeemesResponse failure = new CeemesResponse();
        failure.failed = true;
        listener.requestEndedWithError(failure);
    }

    /**
     * Map the Response object from Ceemes to our response object
     * @param ceemesResponse a response object from ceemes
     * @return the cteated CeemesResponse object for our app code.
     */
    private static CeemesResponse getCeemesResponse(JSONObject ceemesResponse) {
        CeemesResponse response = new CeemesResponse();
        try {
            if (ceemesResponse.has("status")) {
                JSONObject statusObject = ceemesResponse.getJSONObject("status");
                if (statusObject != null && statusObject.has("code")) {
                    if (statusObject.getInt("code") == 0) {
                        response.failed = false;
                    } else {
                        response.failed = true;
                        if (statusObject.has("error") && statusObject.has("suberror")) {
                            response.errors.add(statusObject.getString("suberror"));
                        } else if (statusObject.has("error")) {
                            response.errors.add(statusObject.getString("error"));
                        }
                    }
                }
            }
            // Set only after status parsing, so an exception there leaves response unset.
            response.response = ceemesResponse;
        } catch (Exception e) {
            response.failed = true;
            Log.e(TAG , e.getMessage());
        }
        return response;
    }
}
