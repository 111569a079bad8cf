/*
 * Produces a LoginService for injection by handing the Retrofit from its provider to
 * UtilsModule.getLoginService and rejecting a null result. The Retrofit is requested afresh on
 * each get(), and the factory holds no instance between calls.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.repository.LoginService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the LoginService that the module creates from the Retrofit the provider returns.
 */
public final class UtilsModule_GetLoginServiceFactory implements Factory<LoginService> {
  private final UtilsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UtilsModule_GetLoginServiceFactory(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // If the Retrofit provider throws, the module is not called.
    return getLoginService(module, retrofitProvider.get());
  }

  public static UtilsModule_GetLoginServiceFactory create(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UtilsModule_GetLoginServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static LoginService getLoginService(UtilsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getLoginService(retrofit));
  }
}
