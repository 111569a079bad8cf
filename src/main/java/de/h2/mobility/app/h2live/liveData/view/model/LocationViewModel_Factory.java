/*
 * Creates LocationViewModel instances by taking a LocationHelper from its provider on each get()
 * and passing it to the constructor. create builds the factory, and newInstance builds a view
 * model from a helper the caller already holds.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.location.LocationHelper;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<LocationHelper> locationHelperProvider;

  public LocationViewModel_Factory(Provider<LocationHelper> locationHelperProvider) {
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public LocationViewModel get() {
    // Every call asks the provider again, so two get() calls make two separate provider requests.
    return newInstance(locationHelperProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<LocationHelper> locationHelperProvider) {
    return new LocationViewModel_Factory(locationHelperProvider);
  }

  public static LocationViewModel newInstance(LocationHelper locationHelper) {
    return new LocationViewModel(locationHelper);
  }
}
