/*
 * Builds a StationHelper on request. Each get() takes a CountryHelper from its provider and hands
 * it, with the module, to the static getStationHelper. That method delegates to the module and
 * rejects null. No StationHelper is kept between calls.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.countries.CountryHelper;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;

import javax.inject.Provider;

/**
 * Supplies StationHelper from the CountryHelper the provider returns.
 */
public final class UtilsModule_GetStationHelperFactory implements Factory<StationHelper> {
  private final UtilsModule module;

  private final Provider<CountryHelper> countryHelperProvider;

  public UtilsModule_GetStationHelperFactory(UtilsModule module,
      Provider<CountryHelper> countryHelperProvider) {
    this.module = module;
    this.countryHelperProvider = countryHelperProvider;
  }

  @Override
  public StationHelper get() {
    // One CountryHelper is requested per get(). Whether StationHelpers share a CountryHelper
    // depends on what that provider returns.
    return getStationHelper(module, countryHelperProvider.get());
  }

  public static UtilsModule_GetStationHelperFactory create(UtilsModule module,
      Provider<CountryHelper> countryHelperProvider) {
    return new UtilsModule_GetStationHelperFactory(module, countryHelperProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static StationHelper getStationHelper(UtilsModule instance, CountryHelper countryHelper) {
    return Preconditions.checkNotNullFromProvides(instance.getStationHelper(countryHelper));
  }
}
