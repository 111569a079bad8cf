/*
 * Provides a LocationViewModel by passing a LocationHelper, obtained from its provider when
 * needed, to UtilsModule's provide method.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.view.model.LocationViewModel;
import de.h2.mobility.app.h2live.location.LocationHelper;

import javax.inject.Provider;

/**
 * As a plain Factory rather than a caching holder, it asks the module for a view model on every
 * get() call; whether that yields a new instance is up to the module.
 */
public final class UtilsModule_ProvideLocationViewModelFactory implements Factory<LocationViewModel> {
  private final UtilsModule module;

  private final Provider<LocationHelper> locationHelperProvider;

  public UtilsModule_ProvideLocationViewModelFactory(UtilsModule module,
      Provider<LocationHelper> locationHelperProvider) {
    this.module = module;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public LocationViewModel get() {
    return provideLocationViewModel(module, locationHelperProvider.get());
  }

  public static UtilsModule_ProvideLocationViewModelFactory create(UtilsModule module,
      Provider<LocationHelper> locationHelperProvider) {
    return new UtilsModule_ProvideLocationViewModelFactory(module, locationHelperProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException here instead of an injected null.
   */
  public static LocationViewModel provideLocationViewModel(UtilsModule instance,
      LocationHelper locationHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationViewModel(locationHelper));
  }
}
