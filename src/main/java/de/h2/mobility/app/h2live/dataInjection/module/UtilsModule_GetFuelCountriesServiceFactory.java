/*
 * Produces a FuelCountriesService for injection by handing the Retrofit from its provider to
 * UtilsModule.getFuelCountriesService and rejecting a null result. Each get() requests the
 * Retrofit afresh, and building the factory requests nothing.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.repository.FuelCountriesService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the FuelCountriesService that the module creates from the Retrofit the provider returns.
 */
public final class UtilsModule_GetFuelCountriesServiceFactory implements Factory<FuelCountriesService> {
  private final UtilsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UtilsModule_GetFuelCountriesServiceFactory(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FuelCountriesService get() {
    // If the Retrofit provider throws, the module is never called and the exception reaches the
    // caller.
    return getFuelCountriesService(module, retrofitProvider.get());
  }

  public static UtilsModule_GetFuelCountriesServiceFactory create(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UtilsModule_GetFuelCountriesServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static FuelCountriesService getFuelCountriesService(UtilsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getFuelCountriesService(retrofit));
  }
}
