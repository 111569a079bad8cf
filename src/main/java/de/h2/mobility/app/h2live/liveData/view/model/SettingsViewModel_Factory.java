/*
 * Creates SettingsViewModel instances by taking a SettingsRepository from its provider on each
 * get() and passing it to the constructor, which immediately reads the full settings list from it.
 * create builds the factory, and newInstance builds a view model from a repository the caller
 * already holds.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.repository.SettingsRepository;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsRepository> fuelStationSettingsRepositoryProvider;

  public SettingsViewModel_Factory(
      Provider<SettingsRepository> fuelStationSettingsRepositoryProvider) {
    this.fuelStationSettingsRepositoryProvider = fuelStationSettingsRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(fuelStationSettingsRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsRepository> fuelStationSettingsRepositoryProvider) {
    return new SettingsViewModel_Factory(fuelStationSettingsRepositoryProvider);
  }

  public static SettingsViewModel newInstance(
      SettingsRepository fuelStationSettingsRepository) {
    return new SettingsViewModel(fuelStationSettingsRepository);
  }
}
