package de.h2.mobility.app.h2live.liveData.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the receipt the payment server sends for a completed transaction. Like
 * PaymentTransaction, fields start as empty strings. Quantity (kg) and amount are decimal numbers
 * as text, currency an ISO 4217 code and created an ISO-8601 time with offset.
 */
public class PaymentTransactionReceipt {

    @Expose
    @SerializedName("transaction_hash")
    private String transactionHash = "";

    @Expose
    @SerializedName("payment_type")
    private String paymentType = "";

    @Expose
    @SerializedName("product_description")
    private String productDescription = "";

    @Expose
    @SerializedName("quantity")
    private String quantity = "";

    @Expose
    @SerializedName("amount")
    private String amount = "";

    @Expose
    @SerializedName("currency")
    private String currency = "";

    @Expose
    @SerializedName("created")
    private String created = "";

    public String getTransactionHash() {
        return transactionHash;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCreated() {
        return created;
    }
}
