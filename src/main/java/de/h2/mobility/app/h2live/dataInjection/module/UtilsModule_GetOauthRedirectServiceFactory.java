/*
 * Builds an OauthRedirectService on request for dependency injection. Each get() takes a Retrofit
 * from the provider and hands it, with the module, to the static getOauthRedirectService. That
 * method delegates to the module and turns a null result into an exception. The factory keeps no
 * instance, so repeated get() calls reach the module each time.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.repository.OauthRedirectService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the OauthRedirectService that the module creates from the Retrofit the provider returns.
 */
public final class UtilsModule_GetOauthRedirectServiceFactory implements Factory<OauthRedirectService> {
  private final UtilsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UtilsModule_GetOauthRedirectServiceFactory(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OauthRedirectService get() {
    // The Retrofit is fetched on every call, so the services built here share one Retrofit only if
    // the provider returns the same one each time.
    return getOauthRedirectService(module, retrofitProvider.get());
  }

  public static UtilsModule_GetOauthRedirectServiceFactory create(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UtilsModule_GetOauthRedirectServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static OauthRedirectService getOauthRedirectService(UtilsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getOauthRedirectService(retrofit));
  }
}
