/*
 * Supplies ConfigViewModel instances for dependency injection: get() pulls a ConfigRepository from
 * the provider and passes it to newInstance, so each call builds a new view model. create wraps a
 * repository provider, and newInstance builds one from a repository the caller already holds.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.repository.ConfigRepository;

import javax.inject.Provider;

public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ConfigViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConfigViewModel get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static ConfigViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new ConfigViewModel_Factory(configRepositoryProvider);
  }

  public static ConfigViewModel newInstance(ConfigRepository configRepository) {
    return new ConfigViewModel(configRepository);
  }
}
