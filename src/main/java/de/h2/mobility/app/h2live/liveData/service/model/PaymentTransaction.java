/*
 * Gson model of a payment transaction reply. All five string fields are read from the JSON keys
 * named in their annotations and start as empty strings, so a key missing from the reply leaves ""
 * rather than null. hasError decides from the error code alone whether the reply is a failure, and
 * getException builds a PaymentServerException from the parsed codes and the description only in
 * that case.
 */
package de.h2.mobility.app.h2live.liveData.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import de.h2.mobility.app.h2live.utils.PaymentServerException;

public class PaymentTransaction {
    private final static String TAG = PaymentTransaction.class.getName();

    @Expose
    @SerializedName("state")
    private String state = "";

    /**
     * Both "" and "0" mean no error here, because hasError treats them alike.
     */
    @Expose
    @SerializedName("error_code")
    private String errorCode = "";

    @Expose
    @SerializedName("additional_error_code")
    private String additionalErrorCode = "";

    @Expose
    @SerializedName("error_description")
    private String errorDescription = "";

    @Expose
    @SerializedName("transaction_hash")
    private String transactionHash = "";

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getAdditionalErrorCode() {
        return additionalErrorCode;
    }

    public void setAdditionalErrorCode(String additionalErrorCode) {
        this.additionalErrorCode = additionalErrorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getTransactionHash() {
        return transactionHash;
    }

    public void setTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
    }

    /**
     * True only when the code is non-null, non-empty and not exactly "0". For example, "" gives
     * false, "0" gives false and "17" gives true. The null check matters because the setters can
     * store null over the "" default.
     */
    public boolean hasError() {
        return (getErrorCode() != null && !getErrorCode().isEmpty() && !getErrorCode().equals("0"));
    }

    /**
     * Returns null when there is no error. Otherwise the error code must parse as a decimal int,
     * and so must the additional code unless it is null or empty (then 0 is used), or parseInt
     * throws NumberFormatException.
     */
    public PaymentServerException getException() {
        if (!hasError()) {
            return null;
        }
        // An absent or empty additional code becomes 0 rather than failing in parseInt. For
        // example, "" gives 0 and "12" gives 12.
        int additionalCode = (getAdditionalErrorCode() == null || getAdditionalErrorCode().isEmpty()) ? 0 : Integer.parseInt(getAdditionalErrorCode());
        return new PaymentServerException(getErrorDescription(), Integer.parseInt(getErrorCode()), additionalCode);
    }
}
