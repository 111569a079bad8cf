/*
 * Builds FuelStationsRepository instances from seven providers. The constructor and create only
 * store the providers; get() constructs the instance through newInstance and then sets the six
 * fields from its own providers. The constructor has already filled those fields through
 * doInjection, so the values set here are the ones that remain. Each get() call asks every
 * provider again, so whether instances are shared depends on the providers.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import android.app.Application;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.database.dao.FuelStationDao;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.view.model.SettingsViewModel;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class FuelStationsRepository_Factory implements Factory<FuelStationsRepository> {
  /**
   * Used only to supply the constructor argument; the other six providers map one-to-one onto the
   * repository's injected fields.
   */
  private final Provider<Application> appProvider;

  private final Provider<FuelStationsService> apiCallInterfaceProvider;

  private final Provider<FuelStationDao> mDaoProvider;

  private final Provider<Executor> mExecutorProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  private final Provider<Config> mConfigProvider;

  private final Provider<SettingsViewModel> mSettingsViewModelProvider;

  public FuelStationsRepository_Factory(Provider<Application> appProvider,
      Provider<FuelStationsService> apiCallInterfaceProvider, Provider<FuelStationDao> mDaoProvider,
      Provider<Executor> mExecutorProvider, Provider<ConfigHelper> mConfigHelperProvider,
      Provider<Config> mConfigProvider, Provider<SettingsViewModel> mSettingsViewModelProvider) {
    this.appProvider = appProvider;
    this.apiCallInterfaceProvider = apiCallInterfaceProvider;
    this.mDaoProvider = mDaoProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mConfigHelperProvider = mConfigHelperProvider;
    this.mConfigProvider = mConfigProvider;
    this.mSettingsViewModelProvider = mSettingsViewModelProvider;
  }

  @Override
  public FuelStationsRepository get() {
    // newInstance runs doInjection through the App component before the setters below overwrite
    // those fields with this factory's values.
    FuelStationsRepository instance = newInstance(appProvider.get());
    // Each setter writes one field directly; the order among them has no effect because none reads
    // another field.
    FuelStationsRepository_MembersInjector.injectApiCallInterface(instance, apiCallInterfaceProvider.get());
    FuelStationsRepository_MembersInjector.injectMDao(instance, mDaoProvider.get());
    FuelStationsRepository_MembersInjector.injectMExecutor(instance, mExecutorProvider.get());
    FuelStationsRepository_MembersInjector.injectMConfigHelper(instance, mConfigHelperProvider.get());
    FuelStationsRepository_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    FuelStationsRepository_MembersInjector.injectMSettingsViewModel(instance, mSettingsViewModelProvider.get());
    return instance;
  }

  public static FuelStationsRepository_Factory create(Provider<Application> appProvider,
      Provider<FuelStationsService> apiCallInterfaceProvider, Provider<FuelStationDao> mDaoProvider,
      Provider<Executor> mExecutorProvider, Provider<ConfigHelper> mConfigHelperProvider,
      Provider<Config> mConfigProvider, Provider<SettingsViewModel> mSettingsViewModelProvider) {
    return new FuelStationsRepository_Factory(appProvider, apiCallInterfaceProvider, mDaoProvider, mExecutorProvider, mConfigHelperProvider, mConfigProvider, mSettingsViewModelProvider);
  }

  /**
   * Only constructs the instance; its fields come from the App component inside the constructor,
   * not from this factory.
   */
  public static FuelStationsRepository newInstance(Application app) {
    return new FuelStationsRepository(app);
  }
}
