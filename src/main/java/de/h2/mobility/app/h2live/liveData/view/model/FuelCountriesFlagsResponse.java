/*
 * Carries only a status, with no data or error, to signal progress. The three static builders are
 * the only way to create one, and each call returns a new object.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

public class FuelCountriesFlagsResponse {

    public final Status status;

    private FuelCountriesFlagsResponse(Status status) {
        this.status = status;
    }

    public static FuelCountriesFlagsResponse loading() {
        return new FuelCountriesFlagsResponse(Status.LOADING);
    }

    public static FuelCountriesFlagsResponse success() {
        return new FuelCountriesFlagsResponse(Status.SUCCESS);
    }

    public static FuelCountriesFlagsResponse error() {
        return new FuelCountriesFlagsResponse(Status.ERROR);
    }
}
