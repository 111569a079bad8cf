/*
 * Immutable result of a payment server exchange. On success it holds a status, a
 * PaymentTransactionStatus and the raw JSONObject; on error it holds the Throwable. It is built
 * only through the static factories.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import org.json.JSONObject;

public class PaymentServerResponse {

    public final Status status;

    public final JSONObject data;

    public final Throwable error;

    public final PaymentTransactionStatus paymentTransactionStatus;

    private PaymentServerResponse(Status status, PaymentTransactionStatus paymentTransactionStatus, JSONObject data, Throwable error) {
        this.status = status;
        this.data = data;
        this.paymentTransactionStatus = paymentTransactionStatus;
        this.error = error;
    }

    public static PaymentServerResponse loading() {
        return new PaymentServerResponse(Status.LOADING, null, null, null);
    }

    /**
     * The transaction status and the JSON body are both taken as given and may each be null.
     */
    public static PaymentServerResponse success(PaymentTransactionStatus paymentTransactionStatus, JSONObject data) {
        return new PaymentServerResponse(Status.SUCCESS, paymentTransactionStatus, data, null);
    }

    /**
     * Both the transaction status and the data are null on error, so callers must check status
     * first.
     */
    public static PaymentServerResponse error(Throwable error) {
        return new PaymentServerResponse(Status.ERROR, null, null, error);
    }
}
