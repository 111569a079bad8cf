/*
 * Passes the login URL and body map unchanged to LoginService and returns its Observable; the
 * request is sent only when a subscriber subscribes.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import de.h2.mobility.app.h2live.liveData.service.model.Login;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Url;

public class LoginRepository {

    private LoginService apiCallInterface;

  public LoginRepository(LoginService apiCallInterface) {
    this.apiCallInterface = apiCallInterface;
  }

    public Observable<Login> executeLogin(@Url String url, @Body Map<String, String> login) {
      return apiCallInterface.login(url, login);
    }

}
