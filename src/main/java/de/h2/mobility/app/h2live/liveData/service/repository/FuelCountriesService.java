/*
 * Retrofit interface that fetches a FuelCountries wrapper with a GET from a full URL, either as an
 * RxJava Observable or as a Call. The repository uses the Call form and enqueues it.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import de.h2.mobility.app.h2live.liveData.service.model.FuelCountries;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FuelCountriesService {
    @GET
    Observable<FuelCountries> getFuelCountries(@Url String url);

    @GET
    Call<FuelCountries> getFuelCountriesCall(@Url String url);
}
