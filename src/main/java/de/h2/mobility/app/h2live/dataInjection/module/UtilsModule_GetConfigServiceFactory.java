/*
 * Gives the graph a ConfigService by passing the Retrofit from its provider to
 * UtilsModule.getConfigService and null-checking what comes back. The Retrofit is requested on
 * each get(), not when the factory is built, and the factory keeps no result of its own.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.repository.ConfigService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the ConfigService that the module creates from the Retrofit the provider returns.
 */
public final class UtilsModule_GetConfigServiceFactory implements Factory<ConfigService> {
  private final UtilsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UtilsModule_GetConfigServiceFactory(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigService get() {
    // If the Retrofit provider throws, the exception propagates before the module is reached.
    return getConfigService(module, retrofitProvider.get());
  }

  public static UtilsModule_GetConfigServiceFactory create(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UtilsModule_GetConfigServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ConfigService getConfigService(UtilsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getConfigService(retrofit));
  }
}
