/*
 * Produces a FuelStationsService for injection by handing the Retrofit from its provider to
 * UtilsModule.getFuelStationsService and checking that the result is not null. The Retrofit is
 * requested on each get(), not at construction.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the FuelStationsService that the module creates from the Retrofit the provider returns.
 */
public final class UtilsModule_GetFuelStationsServiceFactory implements Factory<FuelStationsService> {
  private final UtilsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UtilsModule_GetFuelStationsServiceFactory(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FuelStationsService get() {
    // An exception from the Retrofit provider propagates before the module is reached.
    return getFuelStationsService(module, retrofitProvider.get());
  }

  public static UtilsModule_GetFuelStationsServiceFactory create(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UtilsModule_GetFuelStationsServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static FuelStationsService getFuelStationsService(UtilsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getFuelStationsService(retrofit));
  }
}
