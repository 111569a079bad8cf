/*
 * Wraps the array under the JSON key fuelstation as a list of FuelStation objects, filled by Gson
 * or passed to the constructor. The getter and setter share the list by reference, and a missing
 * key leaves null.
 */
package de.h2.mobility.app.h2live.liveData.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import de.h2.mobility.app.h2live.fuelstation.FuelStation;

import java.util.List;

public class FuelStations {
    @SerializedName("fuelstation")
    @Expose
    private List<FuelStation> mFuelStations = null;

    public FuelStations(List<FuelStation> fuelStation) {
        mFuelStations = fuelStation;
    }

    public List<FuelStation> getFuelStation() {
        return mFuelStations;
    }

    public void setFuelStation(List<FuelStation> fuelstations) {
        mFuelStations = fuelstations;
    }
}
