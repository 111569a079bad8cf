/*
 * Has the same wrapper shape as FuelStations but reads the fuelstation array as FuelStationStatus
 * objects. The same key therefore yields a different element type depending on which class the
 * JSON is parsed into. The list is kept by reference.
 */
package de.h2.mobility.app.h2live.liveData.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import de.h2.mobility.app.h2live.fuelstation.FuelStationStatus;

import java.util.List;

public class FuelStationsStatus {
    @SerializedName("fuelstation")
    @Expose
    private List<FuelStationStatus> mFuelStations = null;

    public FuelStationsStatus(List<FuelStationStatus> fuelStation) {
        mFuelStations = fuelStation;
    }

    public List<FuelStationStatus> getFuelStation() {
        return mFuelStations;
    }

    public void setFuelStation(List<FuelStationStatus> fuelstations) {
        mFuelStations = fuelstations;
    }
}
