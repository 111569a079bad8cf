/*
 * Produces a FuelStationsRepository for injection by passing the Application from its provider to
 * UtilsModule.getFuelStationsRepository and null-checking the result. No Application is obtained
 * until get() is called.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationsRepository;

import javax.inject.Provider;

/**
 * Supplies a FuelStationsRepository built from the Application. The repository injects its own
 * members from the App's component.
 */
public final class UtilsModule_GetFuelStationsRepositoryFactory implements Factory<FuelStationsRepository> {
  private final UtilsModule module;

  /**
   * This supplies the module's Application argument and is asked once per get().
   */
  private final Provider<Application> appProvider;

  public UtilsModule_GetFuelStationsRepositoryFactory(UtilsModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FuelStationsRepository get() {
    // Every call repeats the provider lookup and the module call, and this factory keeps no
    // instance of its own.
    return getFuelStationsRepository(module, appProvider.get());
  }

  public static UtilsModule_GetFuelStationsRepositoryFactory create(UtilsModule module,
      Provider<Application> appProvider) {
    return new UtilsModule_GetFuelStationsRepositoryFactory(module, appProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static FuelStationsRepository getFuelStationsRepository(UtilsModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.getFuelStationsRepository(app));
  }
}
