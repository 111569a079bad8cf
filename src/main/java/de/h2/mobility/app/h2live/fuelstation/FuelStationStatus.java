/*
 * Holds the live status of one station as mapped from JSON by Gson: combined status and remark, an
 * unknown flag, messages, news and fuel type. Only getNews normalizes its value, trimming and
 * returning "" for null. Every other getter returns the raw field.
 */
package de.h2.mobility.app.h2live.fuelstation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelStationStatus {

    /**
     * JSON "idx" is stored as station; it is the same index that FuelStationMasterData keeps in
     * its own idx.
     */
    @SerializedName("idx")
    @Expose
    private int station;

    /**
     * The combined status is a free string; ExpansionStatus counts the values PLANNED, OPEN,
     * CLOSED and EXCEPTION.
     */
    @SerializedName("combinedstatus")
    @Expose
    private String combinedstatus;

    @SerializedName("combinedremark")
    @Expose
    private String combinedRemark;

    /**
     * Defaults to false when the JSON omits it.
     */
    @SerializedName("status_unknown")
    @Expose
    private boolean statusUnknown;

    @SerializedName("activity_message")
    @Expose
    private String activityMessage;

    @SerializedName("openinghours_nextchange_message")
    @Expose
    private String openinghoursNextchangeMessage = null;

    @SerializedName("news")
    @Expose
    private String news;

    /**
     * Gson matches the JSON string to an enum constant name, so only "P350_LARGE" or "P700_SMALL"
     * map; an unknown name leaves null.
     */
    @SerializedName("fuel_type")
    @Expose
    private FuelType fuelType;

    public int getStation() {
        return station;
    }

    public void setStation(int station) {
        this.station = station;
    }

    public String getCombinedstatus() {
        return combinedstatus;
    }

    public void setCombinedstatus(String combinedstatus) {
        this.combinedstatus = combinedstatus;
    }

    public String getCombinedRemark() {
        return combinedRemark;
    }

    public void setCombinedRemark(String combinedRemark) {
        this.combinedRemark = combinedRemark;
    }

    public boolean isStatusUnknown() {
        return statusUnknown;
    }

    public void setStatusUnknown(boolean statusUnknown) {
        this.statusUnknown = statusUnknown;
    }

    public String getActivityMessage() {
        return activityMessage;
    }

    public void setActivityMessage(String activityMessage) {
        this.activityMessage = activityMessage;
    }

    public String getOpeninghoursNextchangeMessage() {
        return openinghoursNextchangeMessage;
    }

    public void setOpeninghoursNextchangeMessage(String openinghoursNextchangeMessage) {
        this.openinghoursNextchangeMessage = openinghoursNextchangeMessage;
    }

    public void setNews(String news) {
        this.news = news;
    }

    /**
     * Trims and maps null to "", so callers can test for news with isEmpty.
     */
    public String getNews() {
        return (news != null) ? news.trim() : "";
    }

    public FuelType getFuelType() {
        return fuelType;
    }

    public void setFuelType(FuelType fuelType) {
        this.fuelType = fuelType;
    }
}
