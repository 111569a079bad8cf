/*
 * Wraps the outcome of a fuel-countries request as a status plus either the FuelCountries data or
 * the error. success accepts either an existing FuelCountries or a plain list of FuelCountry,
 * which it first wraps in a new FuelCountries so consumers always read the same type.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import de.h2.mobility.app.h2live.countries.FuelCountry;
import de.h2.mobility.app.h2live.liveData.service.model.FuelCountries;

import java.util.List;

public class FuelCountriesResponse {

    public final Status status;
    public final FuelCountries data;
    public final Throwable error;

    private FuelCountriesResponse(Status status, FuelCountries data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static FuelCountriesResponse loading() {
        return new FuelCountriesResponse(Status.LOADING, null, null);
    }

    public static FuelCountriesResponse success(FuelCountries data) {
        return new FuelCountriesResponse(Status.SUCCESS, data, null);
    }

    /**
     * The list goes to the FuelCountries constructor unchanged, and an empty list still gives
     * SUCCESS.
     */
    public static FuelCountriesResponse success(List<FuelCountry> data) {
        FuelCountries fuelCountries = new FuelCountries(data);
        return new FuelCountriesResponse(Status.SUCCESS, fuelCountries, null);
    }

    public static FuelCountriesResponse error(Throwable error) {
        return new FuelCountriesResponse(Status.ERROR, null, error);
    }
}
