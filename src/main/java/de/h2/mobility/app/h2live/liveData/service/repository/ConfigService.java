/*
 * Retrofit interface that fetches a Config with a GET from a full URL given per call. The result
 * comes either as an RxJava Observable or as a Call the caller executes or enqueues.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import de.h2.mobility.app.h2live.liveData.service.model.Config;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ConfigService {
    @GET
    Observable<Config> getConfig(@Url String url);

    @GET
    Call<Config> getConfigCall(@Url String url);
}
