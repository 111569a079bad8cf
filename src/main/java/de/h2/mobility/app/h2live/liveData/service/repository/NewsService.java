/*
 * Retrofit endpoints that fetch News from a full URL given at call time, either as an RxJava
 * Observable or as a Call the caller runs.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import de.h2.mobility.app.h2live.liveData.service.model.News;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Interface to describe the News Api endpoints
 *
 */

public interface NewsService {

    @GET
    Observable<News> getNews(@Url String url);

    @GET
    Call<News> getNewsCall(@Url String url);
}
