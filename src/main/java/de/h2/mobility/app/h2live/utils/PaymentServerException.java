package de.h2.mobility.app.h2live.utils;

/**
 * An error of the payment flow: the server's description, its error code (or one of the app's
 * own 9xxx codes) and an additional code, 0 when there is none.
 */
public class PaymentServerException extends Exception {

    private final int errorCode;
    private final int additionalErrorCode;

    public PaymentServerException(String message, int errorCode, int additionalErrorCode) {
        super(message);
        this.errorCode = errorCode;
        this.additionalErrorCode = additionalErrorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getAdditionalErrorCode() {
        return additionalErrorCode;
    }
}
