/*
 * Carries customer detail values that Gson maps from snake_case and hyphenated JSON keys: every
 * field is a String except one string-to-string map. Nothing here parses or checks values, so
 * flags, counts and dates come back as text for callers to convert. Getters and setters only read
 * and replace fields.
 */
package de.h2.mobility.app.h2live.liveData.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CustomerExf {

    /**
     * Because these are String fields, Gson also accepts a JSON boolean or number and stores its
     * text, so true becomes "true" and 2 becomes "2".
     */
    @SerializedName("application_pending")
    @Expose
    private String applicationPending;

    @SerializedName("debit_mandat")
    @Expose
    private String debitMandat;
    @SerializedName("trained")
    @Expose
    private String trained;
    @SerializedName("apptype")
    @Expose
    private String apptype;
    @SerializedName("card-quantity")
    @Expose
    private String cardQuantity;
    /**
     * Dates stay unparsed strings in whatever format the payload sends, and trainingdate below is
     * handled the same way.
     */
    @SerializedName("debit_mandat_date")
    @Expose
    private String debitMandatDate;

    /**
     * Expects a JSON object whose values are strings or other scalars. A nested object or array as
     * a value makes parsing throw, and a missing key leaves null.
     */
    @SerializedName("h2m_card")
    @Expose
    private Map<String, String> h2mCard;

    @SerializedName("h2m_mobile_card")
    @Expose
    private String h2mMobileCard;

    @SerializedName("trainingdate")
    @Expose
    private String trainingdate;

    @SerializedName("cartype")
    @Expose
    private String cartype;

    @SerializedName("paymenttype")
    @Expose
    private String paymenttype;

    public String getApplicationPending() {
        return applicationPending;
    }

    public void setApplicationPending(String applicationPending) {
        this.applicationPending = applicationPending;
    }

    public String getDebitMandat() {
        return debitMandat;
    }

    public void setDebitMandat(String debitMandat) {
        this.debitMandat = debitMandat;
    }

    public String getTrained() {
        return trained;
    }

    public void setTrained(String trained) {
        this.trained = trained;
    }

    public String getApptype() {
        return apptype;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    public String getCardQuantity() {
        return cardQuantity;
    }

    public void setCardQuantity(String cardQuantity) {
        this.cardQuantity = cardQuantity;
    }

    public String getDebitMandatDate() {
        return debitMandatDate;
    }

    public void setDebitMandatDate(String debitMandatDate) {
        this.debitMandatDate = debitMandatDate;
    }


    /**
     * Returns the stored map without a copy and with its type parameters dropped. Callers get a
     * raw Map whose values come back as Object and must be cast.
     */
    public Map getH2mCard() {
        return h2mCard;
    }

    public String getH2mMobileCard() {
        return h2mMobileCard;
    }

    public void setH2mMobileCard(String h2mMobileCard) {
        this.h2mMobileCard = h2mMobileCard;
    }

    public void setH2mCard(Map<String, String> h2mCard) {
        this.h2mCard = h2mCard;
    }

    public String getTrainingdate() {
        return trainingdate;
    }

    public void setTrainingdate(String trainingdate) {
        this.trainingdate = trainingdate;
    }

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getPaymenttype() {
        return paymenttype;
    }

    public void setPaymenttype(String paymenttype) {
        this.paymenttype = paymenttype;
    }
}
