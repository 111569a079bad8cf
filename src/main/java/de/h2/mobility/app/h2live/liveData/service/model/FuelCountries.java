/*
 * Wraps the array under the JSON key fuelcountry as a list of FuelCountry objects, filled either
 * by Gson or by the constructor from an existing list. The list is stored and returned by
 * reference, and it is null when the key is missing.
 */
package de.h2.mobility.app.h2live.liveData.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import de.h2.mobility.app.h2live.countries.FuelCountry;

import java.util.List;

public class FuelCountries {

    @SerializedName("fuelcountry")
    @Expose
    private List<FuelCountry> mFuelCountries = null;

    public FuelCountries(List<FuelCountry> fuelCountries) {
        mFuelCountries = fuelCountries;
    }

    public List<FuelCountry> getFuelCountries() {
        return mFuelCountries;
    }

    public void setFuelCountries(List<FuelCountry> fuelcountries) {
        mFuelCountries = fuelcountries;
    }

}
