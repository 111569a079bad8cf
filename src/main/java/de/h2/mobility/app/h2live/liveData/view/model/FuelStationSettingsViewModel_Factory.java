/*
 * Builds FuelStationSettingsViewModel from a provider of the settings repository. get takes a
 * repository from the provider on each call and passes it through newInstance to the constructor,
 * which asks that repository for all settings while constructing. create wraps a provider in a new
 * factory.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationSettingsRepository;

import javax.inject.Provider;

public final class FuelStationSettingsViewModel_Factory implements Factory<FuelStationSettingsViewModel> {
  private final Provider<FuelStationSettingsRepository> fuelStationSettingsRepositoryProvider;

  public FuelStationSettingsViewModel_Factory(
      Provider<FuelStationSettingsRepository> fuelStationSettingsRepositoryProvider) {
    this.fuelStationSettingsRepositoryProvider = fuelStationSettingsRepositoryProvider;
  }

  @Override
  public FuelStationSettingsViewModel get() {
    // Each call returns a fresh view model, built with whichever repository the provider gives at
    // that moment.
    return newInstance(fuelStationSettingsRepositoryProvider.get());
  }

  public static FuelStationSettingsViewModel_Factory create(
      Provider<FuelStationSettingsRepository> fuelStationSettingsRepositoryProvider) {
    return new FuelStationSettingsViewModel_Factory(fuelStationSettingsRepositoryProvider);
  }

  public static FuelStationSettingsViewModel newInstance(
      FuelStationSettingsRepository fuelStationSettingsRepository) {
    return new FuelStationSettingsViewModel(fuelStationSettingsRepository);
  }
}
