/*
 * Passes the logout URL and body map unchanged to LogoutService and returns its Observable; the
 * request is sent only when a subscriber subscribes.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import de.h2.mobility.app.h2live.liveData.service.model.Logout;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Url;

public class LogoutRepository {

  private LogoutService apiCallInterface;

  public LogoutRepository(LogoutService apiCallInterface) {
    this.apiCallInterface = apiCallInterface;
  }

  public Observable<Logout> executeLogout(@Url String url, @Body Map<String,String> login) {
    return apiCallInterface.logout(url, login);
  }

}
