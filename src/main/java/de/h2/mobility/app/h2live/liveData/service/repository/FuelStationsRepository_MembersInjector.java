/*
 * Sets the six injected fields of an existing FuelStationsRepository. injectMembers takes one
 * value from each provider and passes it to the matching static setter. The factory calls these
 * static setters directly without creating an injector. Each setter writes the field directly,
 * which works because the fields are package-private and this class is in the same package. A
 * setter does no checks, so a null from a provider is stored as null.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.database.dao.FuelStationDao;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.view.model.SettingsViewModel;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class FuelStationsRepository_MembersInjector implements MembersInjector<FuelStationsRepository> {
  private final Provider<FuelStationsService> apiCallInterfaceProvider;

  private final Provider<FuelStationDao> mDaoProvider;

  private final Provider<Executor> mExecutorProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  private final Provider<Config> mConfigProvider;

  private final Provider<SettingsViewModel> mSettingsViewModelProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers runs.
   */
  public FuelStationsRepository_MembersInjector(Provider<FuelStationsService> apiCallInterfaceProvider,
      Provider<FuelStationDao> mDaoProvider, Provider<Executor> mExecutorProvider,
      Provider<ConfigHelper> mConfigHelperProvider, Provider<Config> mConfigProvider,
      Provider<SettingsViewModel> mSettingsViewModelProvider) {
    this.apiCallInterfaceProvider = apiCallInterfaceProvider;
    this.mDaoProvider = mDaoProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mConfigHelperProvider = mConfigHelperProvider;
    this.mConfigProvider = mConfigProvider;
    this.mSettingsViewModelProvider = mSettingsViewModelProvider;
  }

  /**
   * Returns a new injector each time; it holds no other state.
   */
  public static MembersInjector<FuelStationsRepository> create(
      Provider<FuelStationsService> apiCallInterfaceProvider, Provider<FuelStationDao> mDaoProvider,
      Provider<Executor> mExecutorProvider, Provider<ConfigHelper> mConfigHelperProvider,
      Provider<Config> mConfigProvider, Provider<SettingsViewModel> mSettingsViewModelProvider) {
    return new FuelStationsRepository_MembersInjector(apiCallInterfaceProvider, mDaoProvider, mExecutorProvider, mConfigHelperProvider, mConfigProvider, mSettingsViewModelProvider);
  }

  /**
   * Each call takes a fresh value from every provider, so injecting two repositories may or may
   * not share objects, depending on the providers.
   */
  @Override
  public void injectMembers(FuelStationsRepository instance) {
    injectApiCallInterface(instance, apiCallInterfaceProvider.get());
    injectMDao(instance, mDaoProvider.get());
    injectMExecutor(instance, mExecutorProvider.get());
    injectMConfigHelper(instance, mConfigHelperProvider.get());
    injectMConfig(instance, mConfigProvider.get());
    injectMSettingsViewModel(instance, mSettingsViewModelProvider.get());
  }

  /**
   * Static so that callers holding a value can set it without a provider.
   */
  public static void injectApiCallInterface(FuelStationsRepository instance,
      FuelStationsService apiCallInterface) {
    instance.apiCallInterface = apiCallInterface;
  }

  public static void injectMDao(FuelStationsRepository instance, FuelStationDao mDao) {
    instance.mDao = mDao;
  }

  public static void injectMExecutor(FuelStationsRepository instance, Executor mExecutor) {
    instance.mExecutor = mExecutor;
  }

  public static void injectMConfigHelper(FuelStationsRepository instance, ConfigHelper mConfigHelper) {
    instance.mConfigHelper = mConfigHelper;
  }

  public static void injectMConfig(FuelStationsRepository instance, Config mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectMSettingsViewModel(FuelStationsRepository instance,
      SettingsViewModel mSettingsViewModel) {
    instance.mSettingsViewModel = mSettingsViewModel;
  }
}
