/*
 * Retrofit endpoint that POSTs a string map as the request body to a URL given at call time and
 * emits the OauthRedirect reply as an Observable.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import de.h2.mobility.app.h2live.liveData.service.model.OauthRedirect;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface OauthRedirectService {

    @POST
    Observable<OauthRedirect> oauthRedirect(
            @Url String url,
            @Body Map<String, String> data);

}
