/*
 * Produces a FuelCountriesRepository for injection by passing the Application from its provider to
 * UtilsModule.getFuelCountriesRepository and checking the result for null. The Application is
 * requested only when get() runs.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.repository.FuelCountriesRepository;

import javax.inject.Provider;

/**
 * Supplies a FuelCountriesRepository built from the Application. The repository injects its own
 * members from the App's component.
 */
public final class UtilsModule_GetFuelCountriesRepositoryFactory implements Factory<FuelCountriesRepository> {
  private final UtilsModule module;

  /**
   * This yields the Application given to the module. It is read on each get() rather than stored
   * as a value.
   */
  private final Provider<Application> appProvider;

  public UtilsModule_GetFuelCountriesRepositoryFactory(UtilsModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FuelCountriesRepository get() {
    // The factory asks both the provider and the module again on every call and keeps no result.
    return getFuelCountriesRepository(module, appProvider.get());
  }

  public static UtilsModule_GetFuelCountriesRepositoryFactory create(UtilsModule module,
      Provider<Application> appProvider) {
    return new UtilsModule_GetFuelCountriesRepositoryFactory(module, appProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static FuelCountriesRepository getFuelCountriesRepository(UtilsModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.getFuelCountriesRepository(app));
  }
}
