/*
 * Produces a LogoutService for injection by handing the Retrofit from its provider to
 * UtilsModule.getLogoutService and rejecting a null result. Every get() requests the Retrofit
 * again, and the factory stores no service.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.repository.LogoutService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the LogoutService that the module creates from the Retrofit the provider returns.
 */
public final class UtilsModule_GetLogoutServiceFactory implements Factory<LogoutService> {
  private final UtilsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UtilsModule_GetLogoutServiceFactory(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogoutService get() {
    // An exception from the Retrofit provider reaches the caller before the module is invoked.
    return getLogoutService(module, retrofitProvider.get());
  }

  public static UtilsModule_GetLogoutServiceFactory create(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UtilsModule_GetLogoutServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static LogoutService getLogoutService(UtilsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getLogoutService(retrofit));
  }
}
