/*
 * Runs a fuel payment: startTransaction checks network, location and distance to the station, gets
 * an OAuth code through a CeemesRequest, posts it to the payment server to start a transaction,
 * and then follows that transaction over a websocket. Every outcome reaches observers only through
 * mResponseLiveData, always by postValue since HTTP and websocket callbacks run off the main
 * thread. mRefURI, oauthToken and mTransaction are set step by step along that chain and read
 * later by abortTransaction and the websocket callbacks. As a singleton it holds at most one
 * current transaction.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.ceemesRequests.CeemesRequest;
import de.h2.mobility.app.h2live.ceemesRequests.RequestResponseListener;
import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesResponse;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.service.model.PaymentTransaction;
import de.h2.mobility.app.h2live.liveData.service.model.PaymentTransactionReceipt;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerResponse;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentTransactionStatus;
import de.h2.mobility.app.h2live.location.LocationHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.utils.PaymentServerException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class PaymentServerRepository extends WebSocketListener {
    public static final String TAG = PaymentServerRepository.class.getCanonicalName();


    private static final int NORMAL_CLOSURE_STATUS = 1000;
    /**
     * Receipts keyed by transaction hash, stored when a message without "state" arrives; a
     * COMPLETED state is reported only once its receipt is already here. Concurrent because
     * websocket callbacks write it off the main thread.
     */
    private Map<String, JSONObject> mReceiptMap = new ConcurrentHashMap<String, JSONObject>();
    /**
     * Server reply to startfueltransaction; it holds transaction_hash and websocket_url, is sent
     * back whole when the socket opens, and is set to null after an abort reply.
     */
    private JSONObject mTransaction;
    /**
     * Scheme and host of the Ceemes "ref" URL with query and path removed, so each endpoint path
     * can be set on it directly.
     */
    private Uri mRefURI;

    private MutableLiveData<PaymentServerResponse> mResponseLiveData;
    /**
     * OAuth code from the Ceemes reply, used both as a form field and as the raw Authorization
     * header for the start and abort calls.
     */
    private String oauthToken;

    /**
     * The cast requires the Application to be App; any other Application makes the constructor
     * throw ClassCastException.
     */
    public PaymentServerRepository(Application app) {
        ((App) app).getAppComponent().doInjection(this);
        mResponseLiveData = new MutableLiveData<>();
    }

    @Inject
    OkHttpClient mOkHttpClient;

    @Inject
    Context mContext;

    @Inject
    Config mConfig;

    @Inject
    LocationHelper mLocationHelper;

    @Inject
    SystemHelper mSystemHelper;

    @Inject
    OauthRedirectService mOauthRedirectService;

    /**
     * Guards run in order: no network posts 9010, no known location starts location updates and
     * posts 9025, and a station without location or farther than the configured meter limit posts
     * 9015. Only when all pass is loading posted and the OAuth request sent; the listener above
     * then carries the flow on asynchronously.
     */
    public void startTransaction(FuelStation station) {

        output(mConfig.getCeemesOauthRequestUrl());


        RequestResponseListener listener = new RequestResponseListener() {
            @Override
            public void requestCompleted(CeemesResponse response) {
                output("Data received!");
                try {
                    Uri u = Uri.parse(response.response.getString("ref"));
                    mRefURI = u.buildUpon().clearQuery().path("").build();
                    output(mRefURI.toString());

                    JSONObject codes = response.response.getJSONObject("additional");
                    // getString and getJSONObject throw JSONException if "ref", "additional" or
                    // "code" is missing; the outer catch turns that into an error response and no
                    // payment server call is made.
                    oauthToken = codes.getString("code");

                    FormBody formBody = new FormBody.Builder()
                            .add("code", oauthToken)
                            .add("tokheim_station_id", station.getTokheimStationId())
                            .add("__language__", mSystemHelper.getLanguage())
                            .build();
                    // path replaces the emptied path, so the request targets the host's
                    // client/startfueltransaction endpoint.
                    Uri uri = mRefURI.buildUpon().path("client/startfueltransaction").build();
                    output(uri.toString());
                    output(formBody.toString());

                    Request request = new Request.Builder()
                            .url(uri.toString())
                            .header("Authorization", oauthToken)
                            .post(formBody)
                            .build();

                    mOkHttpClient.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();

                            // Errors without a server status carry code 0; a socket timeout is
                            // singled out as 9001, and the HTTP status slot stays 0 because no
                            // response arrived.
                            int errorCode = 0;
                            if (e instanceof SocketTimeoutException) {
                                errorCode = 9001;
                            }

                            mResponseLiveData.postValue(PaymentServerResponse.error(new PaymentServerException(e.getLocalizedMessage(), errorCode, 0)));
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            output("onResponse");
                            // Only status 200 leads to the websocket; a 200 with no body posts
                            // nothing at all.
                            if (response.code() == 200) {
                                try (ResponseBody responseBody = response.body()) {
                                    if (!response.isSuccessful())
                                        throw new IOException("Unexpected code " + response);

                                    if (responseBody != null) {
                                        mTransaction = new JSONObject(responseBody.string());
                                        output("Response: " + mTransaction.toString());
                                        output("Transaction: " + mTransaction.getString("transaction_hash"));

                                        // mTransaction must be set before this call because
                                        // openWebsocket and onOpen both read it.
                                        openWebsocket();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mResponseLiveData.postValue(PaymentServerResponse.error(e));
                                }
                            } else {
                                output("Response error: " + response.code() + " " + response.message());
                                try (ResponseBody responseBody = response.body()) {
                                    if (responseBody != null) {
                                        // Non-200 bodies are read as JSON with "error" and
                                        // "status.code", which together with the HTTP status form
                                        // the exception; a body that is not such JSON ends in the
                                        // JSONException branch instead.
                                        JSONObject error = new JSONObject(responseBody.string());
                                        JSONObject status = error.getJSONObject("status");
                                        mResponseLiveData.postValue(PaymentServerResponse.error(new PaymentServerException(error.getString("error"), status.getInt("code"), response.code())));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mResponseLiveData.postValue(PaymentServerResponse.error(e));
                                }
                            }
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                    mResponseLiveData.postValue(PaymentServerResponse.error(e));
                }
            }

            @Override
            public void requestEndedWithError(CeemesResponse error) {
                output("NO Data received!");
                output(error.errors.toString());
                // A failed OAuth request is reported as 9001 with the listener's error text, and
                // no payment server call follows.
                mResponseLiveData.postValue(PaymentServerResponse.error(new PaymentServerException(error.errors.toString(), 9001, 0)));
            }
        };

        if (mSystemHelper.isNetworkAvailable()) {
            if (mLocationHelper.getCurrentLocation() == null) {
                mLocationHelper.startLocationUpdates(mContext, null, true);
                mResponseLiveData.postValue(PaymentServerResponse.error(new PaymentServerException("", 9025, 0)));
                output("NO_LOCATION alert");
                return;
            }
            // Check distance to the station
            if (station.getLocation() == null || mLocationHelper.getCurrentLocation().distanceTo(station.getLocation()) > mConfig.getMeterLimitToStation()) {
                mResponseLiveData.postValue(PaymentServerResponse.error(new PaymentServerException("", 9015, 0)));
                output("Distance alert");
                return;
            }
            // Loading is posted only after every guard has passed, right before the OAuth request
            // goes out.
            mResponseLiveData.postValue(PaymentServerResponse.loading());

            Map<String, String> data = new HashMap<>();
            // Asks for a JSON reply. requestCompleted reads "ref" and "additional.code" from it.
            // The flag goes in the form body, which only a POST carries.
            data.put("__transform__", "json");
            CeemesRequest.postRequest(mConfig.getCeemesOauthRequestUrl(), mContext, listener, data);

        } else {
            mResponseLiveData.postValue(PaymentServerResponse.error(new PaymentServerException("", 9010, 0)));
        }

    }

    public MutableLiveData<PaymentServerResponse> getResponseLiveData() {
        return this.mResponseLiveData;
    }

    /**
     * Returns at once unless a start reached the server and set mTransaction, which the same flow
     * only does after setting mRefURI and oauthToken. Any HTTP reply, whatever its status, posts
     * an error with code 9050 and the server message and clears mTransaction, so a later abort
     * returns at once; a network failure only prints the trace and leaves mTransaction set.
     */
    public void abortTransaction() {
        if (mTransaction == null) return;

        Uri uri = mRefURI.buildUpon().path("client/abortfueltransaction").build();
        output(uri.toString());

        FormBody formBody;
        try {
            formBody = new FormBody.Builder()
                    .add("transaction", mTransaction.getString("transaction_hash"))
                    .add("__language__", mSystemHelper.getLanguage())
                    .build();
        } catch (JSONException e) {
            // Without a transaction_hash no request can be built, so the abort ends here and
            // nothing is posted.
            e.printStackTrace();
            return;
        }

        output(formBody.toString());

        Request request = new Request.Builder()
                .url(uri.toString())
                .header("Authorization", oauthToken)
                .post(formBody)
                .build();

        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                output("onResponse");
                if (response.code() == 200) {
                    if (!response.isSuccessful())
                        throw new IOException("Unexpected code " + response);
                } else {
                    output("Response error: " + response.code() + " " + response.message());
                }

                mResponseLiveData.postValue(PaymentServerResponse.error(new PaymentServerException(response.message(), 9050, 0)));
                mTransaction = null;

            }
        });
    }


    /**
     * Connects to the websocket_url in mTransaction with this object as listener; reconnects also
     * come through here and reuse that URL. A missing URL posts an error instead.
     */
    private void openWebsocket() {
        try {
            String url = mTransaction.getString("websocket_url");

            Request request = new Request.Builder()
                    .url(url)
                    .build();
            mOkHttpClient.newWebSocket(request, this);
        } catch (JSONException e) {
            e.printStackTrace();
            mResponseLiveData.postValue(PaymentServerResponse.error(e));
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // The first frame sent is the full start-transaction reply, exactly as received from the
        // server.
        webSocket.send(mTransaction.toString());
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        output("Receiving : " + text);

        Gson gson = new GsonBuilder().create();
        PaymentTransaction paymentTransaction = null;
        PaymentTransactionReceipt paymentTransactionReceipt = null;

        try {
            JSONObject json = new JSONObject(text);

            // Messages with a "state" key are transaction updates; all others are treated as
            // receipts and only stored.
            if (json.has("state")) {

                paymentTransaction = gson.fromJson(text, PaymentTransaction.class);

                if (!paymentTransaction.hasError()) {
                    // COMPLETED is posted with the stored receipt JSON rather than the message,
                    // and only if that receipt arrived earlier; otherwise this message posts
                    // nothing. Every other state posts the message JSON itself.
                    if (PaymentTransactionStatus.get(paymentTransaction.getState()) == PaymentTransactionStatus.COMPLETED) {
                        if (mReceiptMap.containsKey(paymentTransaction.getTransactionHash())) {
                            mResponseLiveData.postValue(PaymentServerResponse.success(PaymentTransactionStatus.get(paymentTransaction.getState()), Objects.requireNonNull(mReceiptMap.get(paymentTransaction.getTransactionHash()))));
                        }
                    } else {
                        mResponseLiveData.postValue(PaymentServerResponse.success(PaymentTransactionStatus.get(paymentTransaction.getState()), json));
                    }
                } else {
                    mResponseLiveData.postValue(PaymentServerResponse.error(paymentTransaction.getException()));
                }

            } else {
                paymentTransactionReceipt = gson.fromJson(text, PaymentTransactionReceipt.class);
                // Receipts post nothing themselves; a later COMPLETED with the same hash picks
                // this one up, and a repeated hash replaces the earlier receipt.
                mReceiptMap.put(paymentTransactionReceipt.getTransactionHash(), json);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            mResponseLiveData.postValue(PaymentServerResponse.error(e));
        }


        // Logging only; it runs after the try, so either object may still be null when parsing
        // failed.
        if (paymentTransaction != null && !paymentTransaction.getState().isEmpty()) {
            Log.d(TAG, String.format("State: %1s", paymentTransaction.getState()));
        } else if (paymentTransactionReceipt != null) {
            Log.d(TAG, String.format("PaymentType: %1s %2s", paymentTransactionReceipt.getPaymentType(), paymentTransactionReceipt.getAmount()));
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        output("Receiving bytes : " + bytes.hex());
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        output("Closed : " + code + " / " + reason);

        // Only a normal close (1000) is answered with a close to finish the handshake; any other
        // close code starts a reconnect attempt.
        if (code != NORMAL_CLOSURE_STATUS) {
            reconnectWebsocket(false);
        } else {
            webSocket.close(NORMAL_CLOSURE_STATUS, null);
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        output("Error : " + t.getMessage());

        // With network up the failure is reported as 9005 and not retried; without network the
        // reconnect path runs.
        if (mSystemHelper.isNetworkAvailable()) {
            mResponseLiveData.postValue(PaymentServerResponse.error(new PaymentServerException(t.getLocalizedMessage(), 9005, 0)));
        } else {
            reconnectWebsocket(false);
        }
    }

    /**
     * Reconnects the websocket if there is network availability
     *
     * @param isAlreadyTried this is true, if reconnection with a minute delay already happened once
     */
    private void reconnectWebsocket(boolean isAlreadyTried) {
        if (mSystemHelper.isNetworkAvailable()) {
            //try to reconnect directly, if network available
            output("Network available. Calling openWebsocket");

            openWebsocket();
        } else if (!mSystemHelper.isNetworkAvailable() && !isAlreadyTried) {
            // The first offline attempt posts 9010 and schedules one retry after 60000 ms. The
            // timer thread hands the retry to the main looper and then cancels itself, so it fires
            // only once.
            mResponseLiveData.postValue(PaymentServerResponse.error(new PaymentServerException("", 9010, 0)));
            //Only one delayed retry after 60 sec if network not available
            final Handler handler = new Handler(Looper.getMainLooper());
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(() -> {
                        output("Trying to reconnect in 60 sec");
                        reconnectWebsocket(true);
                    });
                    timer.cancel();
                }
            }, 60000);
        } else {
            // Reached on the delayed retry when the network is still down: 9020 is posted and no
            // further attempt is made.
            output("Reconnect failed");
            mResponseLiveData.postValue(PaymentServerResponse.error(new PaymentServerException("", 9020, 0)));
        }
    }

    public void clear() {
        // Observers receive null after this, so they must accept a null response.
        mResponseLiveData.postValue(null);
    }

    private void output(String txt) {
        Log.d(TAG, txt);
    }
}
