/*
 * Holds the outcome of a fuel-stations request as a status with either the FuelStations data or
 * the error. It is built only through the three static methods, so LOADING has neither, SUCCESS
 * has only data, and ERROR has only the throwable.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import de.h2.mobility.app.h2live.liveData.service.model.FuelStations;

public class FuelStationsResponse {

    public final Status status;
    public final FuelStations data;
    public final Throwable error;

    private FuelStationsResponse(Status status, FuelStations data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static FuelStationsResponse loading() {
        return new FuelStationsResponse(Status.LOADING, null, null);
    }

    /**
     * No check is made on data, so a null argument still yields SUCCESS with null data.
     */
    public static FuelStationsResponse success(FuelStations data) {
        return new FuelStationsResponse(Status.SUCCESS, data, null);
    }

    public static FuelStationsResponse error(Throwable error) {
        return new FuelStationsResponse(Status.ERROR, null, error);
    }
}
