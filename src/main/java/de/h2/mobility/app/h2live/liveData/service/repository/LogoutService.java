/*
 * Single POST endpoint whose address is given per call; the map is written as the request body by
 * Retrofit's configured converter.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import de.h2.mobility.app.h2live.liveData.service.model.Logout;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LogoutService {

  @POST
  Observable<Logout> logout(@Url String url, @Body Map<String, String> login);
}
