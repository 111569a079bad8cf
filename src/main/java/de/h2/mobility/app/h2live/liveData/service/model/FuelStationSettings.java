/*
 * Pairs a fuel station id with an error-notification flag, mapped to the JSON keys fuelstation and
 * error_notification. The empty constructor leaves 0 and false. The id constructor sets only the
 * id, so the flag stays false until setErrorNotification is called.
 */
package de.h2.mobility.app.h2live.liveData.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelStationSettings {
    @SerializedName("fuelstation")
    @Expose
    private int fuelstation;
    @SerializedName("error_notification")
    @Expose
    private boolean errorNotification;

    public FuelStationSettings() {

    }

    public FuelStationSettings(int fuelStationId) {
        fuelstation = fuelStationId;
    }

    public int getFuelstation() {
        return fuelstation;
    }

    public void setFuelstation(int fuelstation) {
        this.fuelstation = fuelstation;
    }

    public boolean isErrorNotification() {
        return errorNotification;
    }

    public void setErrorNotification(boolean errorNotification) {
        this.errorNotification = errorNotification;
    }
}
