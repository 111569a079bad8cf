/*
 * Holds one station's descriptive master data, mapped from JSON by Gson through each field's
 * serialized name. Most display getters trim their value and return "" for null, and each paired
 * has-method is true when that trimmed value is non-empty. getAddress and the coordinate helpers
 * derive composite values from the raw fields. A second set of plain getters and setters exposes
 * the untrimmed values for copying or editing.
 */
package de.h2.mobility.app.h2live.fuelstation;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import de.h2.mobility.app.h2live.liveData.service.model.PaymentType;

import java.util.List;

public class FuelStationMasterData {

    @SerializedName("idx")
    @Expose()
    private int idx;

    @SerializedName("name")
    @Expose()
    private String name;

    @SerializedName("street")
    @Expose()
    private String street;

    @SerializedName("streetnr")
    @Expose()
    private String streetNr;

    @SerializedName("zip")
    @Expose()
    private String zip;

    @SerializedName("city")
    @Expose()
    private String city;

    /**
     * Boxed so that a missing JSON value stays null instead of 0; hasLatLng treats both null and 0
     * as absent.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    /**
     * The nozzle flags are kept as raw strings and returned as is, with no conversion to boolean.
     */
    @SerializedName("has_350_small")
    @Expose
    private String has350Small;

    @SerializedName("has_350_large")
    @Expose
    private String has350Large;

    @SerializedName("has_700_small")
    @Expose
    private String has700Small;

    @SerializedName("operatorname")
    @Expose
    private String operatorName;

    @SerializedName("hostname")
    @Expose
    private String hostName;

    @SerializedName("operatorhotline")
    @Expose
    private String operatorHotline;

    @SerializedName("countryshortname")
    @Expose
    private String countryShortname;

    @SerializedName("progress_percent")
    @Expose
    private String progressPercent;

    @SerializedName("opening_hours")
    @Expose
    private String openingHours;

    @SerializedName("date_commissioning_message")
    @Expose
    private String dateCommissioningMessage;

    @SerializedName("fundingpage")
    @Expose
    private String fundingPage;

    @SerializedName("comments")
    @Expose
    private String comments;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("progress_description")
    @Expose
    private String progressDescription;

    @SerializedName("progress_extratext")
    @Expose
    private String progressExtraText;

    /**
     * Stays null when the JSON has no such field; getPaymentTypes returns it as is, possibly null.
     */
    @SerializedName("paymenttypes")
    @Expose
    private List<PaymentType> paymentTypes = null;

    @SerializedName("paymentinfo")
    @Expose
    private String paymentInfo = null;

    @SerializedName("enable_mobile_refueling")
    @Expose
    private String enableMobileRefueling;

    @SerializedName("tokheim_station_id")
    @Expose
    private String tokheimStationId;

    @SerializedName("price_message")
    @Expose
    private String priceMessage = null;

    /**
     * Only idx is set, to 0; every other field stays null until set or deserialized.
     */
    public FuelStationMasterData() {
        this.idx = 0;
    }

    public FuelStationMasterData(int idx, String name, String countryShortname) {
        this.idx = idx;
        this.name = name;
        this.countryShortname = countryShortname;
    }

    public String getCountryShortname() {
        return (countryShortname != null) ? countryShortname.trim() : "";
    }

    public String getProgressDescription() {
        return (progressDescription != null) ? progressDescription.trim() : "";
    }

    public String getProgressExtraText() {
        return (progressExtraText != null) ? progressExtraText.trim() : "";
    }

    public int getIdx() {
        return idx;
    }

    public String getDateCommissioningMessage() {
        return (dateCommissioningMessage != null) ? dateCommissioningMessage.trim() : "";
    }

    /**
     * Returns "0" for null or empty, but a blank or non-numeric string is passed through
     * unchanged.
     */
    public String getProgressPercent() {
        return (progressPercent != null && !progressPercent.isEmpty()) ? progressPercent : "0";
    }

    /**
     * Any parse failure yields 0, so "42" gives 42, "42%" gives 0 and a missing value gives 0.
     */
    public int getProgressPercentInt() {
        try {
            return Integer.parseInt(getProgressPercent());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Builds "street nr", a newline, then "zip city", trimming each part. For example, street
     * "Main St", nr "5", zip "10115" and city "Berlin" give "Main St 5\n10115 Berlin". Without
     * street and nr, no newline is added and the result is "10115 Berlin". With every part
     * missing, it is "".
     */
    public String getAddress() {
        String addrStr = (street != null) ? street.trim() : "";
        addrStr = addrStr + " " + ((streetNr != null) ? streetNr.trim() : "");
        // The check trims first, because the single space joining street and number would
        // otherwise count as content.
        if (!addrStr.trim().isEmpty()) {
            addrStr += "\n";
        }
        addrStr = addrStr + ((zip != null) ? zip.trim() : "");
        addrStr = addrStr + " " + ((city != null) ? city.trim() : "");
        return addrStr.trim();
    }

    /**
     * Returns null instead of a LatLng whose coordinates are missing or zero.
     */
    public LatLng getLatLng() {
        if (!hasLatLng())
            return null;
        return new LatLng(latitude, longitude);
    }

    /**
     * Gives a Location with only latitude and longitude set, for distance calculations; null when
     * coordinates are missing.
     */
    public Location getLocation() {
        if (!hasLatLng())
            return null;

        Location loc = new Location("");
        loc.setLatitude(latitude);
        loc.setLongitude(longitude);
        return loc;
    }

    public boolean hasLatLng() {
        // An exact 0 on either axis counts as missing, so a station lying exactly on the equator
        // or prime meridian would have no position.
        if (latitude == null || latitude == 0 || longitude == null || longitude == 0)
            return false;
        else
            return true;
    }

    public boolean hasAddress() {
        return !getAddress().isEmpty();
    }

    public String getPhone() {
        return (operatorHotline != null) ? operatorHotline.trim() : "";
    }

    public boolean hasPhone() {
        return !getPhone().isEmpty();
    }

    public String getOperator() {
        return (operatorName != null) ? operatorName.trim() : "";
    }

    public boolean hasOperator() {
        return !getOperator().isEmpty();
    }

    public String getFunding() {
        return (fundingPage != null) ? fundingPage.trim() : "";
    }

    public boolean hasFunding() {
        return !getFunding().isEmpty();
    }

    public String getOpening() {
        return (openingHours != null) ? openingHours.trim() : "";
    }

    public boolean hasOpening() {
        return !getOpening().isEmpty();
    }

    public String getComments() {
        return (comments != null) ? comments.trim() : "";
    }

    public boolean hasComments() {
        return !getComments().isEmpty();
    }

    public String getImage() {
        return (image != null) ? image.trim() : "";
    }

    public List<PaymentType> getPaymentTypes() {
        return paymentTypes;
    }

    /**
     * Unlike the other text getters, this one replaces null with "" but does not trim.
     */
    public String getPaymentInfo() {
        return (paymentInfo == null) ? "" : paymentInfo;
    }

    public String has350Small() {
        return has350Small;
    }

    public String has350Large() {
        return has350Large;
    }

    public String has700Small() {
        return has700Small;
    }

    public void setHas700Small(String has700Small) {
        this.has700Small = has700Small;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNr(String streetnr) {
        this.streetNr = streetnr;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setOperatorName(String operator) {
        this.operatorName = operator;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setOperatorHotline(String operatorhotline) {
        this.operatorHotline = operatorhotline;
    }

    public void setCountryShortname(String countryShortname) {
        this.countryShortname = countryShortname;
    }

    public void setProgressPercent(String progressPercent) {
        this.progressPercent = progressPercent;
    }

    public void setOpeningHours(String opening) {
        this.openingHours = opening;
    }

    public void setDateCommissioningMessage(String dateCommissioningMessage) {
        this.dateCommissioningMessage = dateCommissioningMessage;
    }

    public void setFundingPage(String fundingPage) {
        this.fundingPage = fundingPage;
    }

    public void setHas350Large(String has350Large) {
        this.has350Large = has350Large;
    }

    public void setHas350Small(String has350Small) {
        this.has350Small = has350Small;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setProgressDescription(String progressDescription) {
        this.progressDescription = progressDescription;
    }

    public void setProgressExtraText(String progressExtraText) {
        this.progressExtraText = progressExtraText;
    }

    public void setPaymentTypes(List<PaymentType> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setEnableMobileRefueling(String enableMobileRefueling) {
        this.enableMobileRefueling = enableMobileRefueling;
    }

    public void setTokheimStationId(String tokheimStationId) {
        this.tokheimStationId = tokheimStationId;
    }

    public void setPriceMessage(String priceMessage) {
        this.priceMessage = priceMessage;
    }

    /**
     * The plain getters below return raw fields, which may be null and untrimmed, unlike the
     * display getters above.
     */
    public String getStreet() {
        return street;
    }

    public String getStreetNr() {
        return streetNr;
    }

    public String getZip() {
        return zip;
    }

    public String getCity() {
        return city;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getHostName() {
        return hostName;
    }

    public String getOperatorHotline() {
        return operatorHotline;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public String getFundingPage() {
        return fundingPage;
    }

    public String getName() {
        return name;
    }

    public String getEnableMobileRefueling() {
        return enableMobileRefueling;
    }

    public String getTokheimStationId() {
        return tokheimStationId;
    }

    public String getPriceMessage() {
        return priceMessage;
    }
}
