/*
 * Builds FuelCountriesRepository in two steps. newInstance runs the constructor with the
 * Application, and get then sets each of the five @Inject fields through the static setters of
 * FuelCountriesRepository_MembersInjector. create wraps the six providers. Each get call asks
 * every provider again and returns a new instance.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import android.app.Application;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.database.dao.FuelCountryDao;
import de.h2.mobility.app.h2live.liveData.service.model.Config;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class FuelCountriesRepository_Factory implements Factory<FuelCountriesRepository> {
  private final Provider<Application> appProvider;

  private final Provider<FuelCountriesService> apiCallInterfaceProvider;

  private final Provider<FuelCountryDao> mDaoProvider;

  private final Provider<Executor> mExecutorProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  private final Provider<Config> mConfigProvider;

  public FuelCountriesRepository_Factory(Provider<Application> appProvider,
      Provider<FuelCountriesService> apiCallInterfaceProvider, Provider<FuelCountryDao> mDaoProvider,
      Provider<Executor> mExecutorProvider, Provider<ConfigHelper> mConfigHelperProvider,
      Provider<Config> mConfigProvider) {
    this.appProvider = appProvider;
    this.apiCallInterfaceProvider = apiCallInterfaceProvider;
    this.mDaoProvider = mDaoProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mConfigHelperProvider = mConfigHelperProvider;
    this.mConfigProvider = mConfigProvider;
  }

  @Override
  public FuelCountriesRepository get() {
    // Only the Application goes through the constructor; the other five dependencies are fields,
    // so they can be set only once the instance exists.
    FuelCountriesRepository instance = newInstance(appProvider.get());
    // The constructor has already filled these fields through the app component. The values
    // assigned here replace those, so after get returns the fields hold what these providers
    // supplied.
    FuelCountriesRepository_MembersInjector.injectApiCallInterface(instance, apiCallInterfaceProvider.get());
    FuelCountriesRepository_MembersInjector.injectMDao(instance, mDaoProvider.get());
    FuelCountriesRepository_MembersInjector.injectMExecutor(instance, mExecutorProvider.get());
    FuelCountriesRepository_MembersInjector.injectMConfigHelper(instance, mConfigHelperProvider.get());
    FuelCountriesRepository_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    return instance;
  }

  public static FuelCountriesRepository_Factory create(Provider<Application> appProvider,
      Provider<FuelCountriesService> apiCallInterfaceProvider, Provider<FuelCountryDao> mDaoProvider,
      Provider<Executor> mExecutorProvider, Provider<ConfigHelper> mConfigHelperProvider,
      Provider<Config> mConfigProvider) {
    return new FuelCountriesRepository_Factory(appProvider, apiCallInterfaceProvider, mDaoProvider, mExecutorProvider, mConfigHelperProvider, mConfigProvider);
  }

  public static FuelCountriesRepository newInstance(Application app) {
    return new FuelCountriesRepository(app);
  }
}
