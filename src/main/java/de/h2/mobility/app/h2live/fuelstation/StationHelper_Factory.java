/*
 * Dagger factory for StationHelper. On each call, get asks the country helper provider for an
 * instance and hands it to newInstance, which calls the injected constructor. create wraps a
 * provider in a new factory.
 */
package de.h2.mobility.app.h2live.fuelstation;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.countries.CountryHelper;

import javax.inject.Provider;

public final class StationHelper_Factory implements Factory<StationHelper> {
  private final Provider<CountryHelper> countryHelperProvider;

  public StationHelper_Factory(Provider<CountryHelper> countryHelperProvider) {
    this.countryHelperProvider = countryHelperProvider;
  }

  @Override
  public StationHelper get() {
    return newInstance(countryHelperProvider.get());
  }

  public static StationHelper_Factory create(Provider<CountryHelper> countryHelperProvider) {
    return new StationHelper_Factory(countryHelperProvider);
  }

  public static StationHelper newInstance(CountryHelper countryHelper) {
    return new StationHelper(countryHelper);
  }
}
