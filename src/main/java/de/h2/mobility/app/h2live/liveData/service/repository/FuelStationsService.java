/*
 * Retrofit endpoints whose full address is passed per call through @Url. Each payload type has an
 * Observable form, used by zip, and a Call form, enqueued with callbacks.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import de.h2.mobility.app.h2live.liveData.service.model.FuelStations;
import de.h2.mobility.app.h2live.liveData.service.model.FuelStationsStatus;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FuelStationsService {

  @GET
  Observable<FuelStations> getFuelStations(@Url String url);

  @GET
  Call<FuelStations> getFuelStationsCall(@Url String url);

  @GET
  Observable<FuelStationsStatus> getFuelStationsStatus(@Url String url);

  @GET
  Call<FuelStationsStatus> getFuelStationsStatusCall(@Url String url);
}
