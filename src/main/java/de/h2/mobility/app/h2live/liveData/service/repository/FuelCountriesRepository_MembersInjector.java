/*
 * Assigns the five @Inject fields of FuelCountriesRepository from providers. injectMembers takes
 * one value from each provider and passes it to the matching static setter. The static setters
 * write the package-private fields directly, which works only because this class shares the
 * repository's package. FuelCountriesRepository_Factory calls the same static setters without
 * going through injectMembers.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.database.dao.FuelCountryDao;
import de.h2.mobility.app.h2live.liveData.service.model.Config;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class FuelCountriesRepository_MembersInjector implements MembersInjector<FuelCountriesRepository> {
  private final Provider<FuelCountriesService> apiCallInterfaceProvider;

  private final Provider<FuelCountryDao> mDaoProvider;

  private final Provider<Executor> mExecutorProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  private final Provider<Config> mConfigProvider;

  public FuelCountriesRepository_MembersInjector(
      Provider<FuelCountriesService> apiCallInterfaceProvider, Provider<FuelCountryDao> mDaoProvider,
      Provider<Executor> mExecutorProvider, Provider<ConfigHelper> mConfigHelperProvider,
      Provider<Config> mConfigProvider) {
    this.apiCallInterfaceProvider = apiCallInterfaceProvider;
    this.mDaoProvider = mDaoProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mConfigHelperProvider = mConfigHelperProvider;
    this.mConfigProvider = mConfigProvider;
  }

  /**
   * create returns the MembersInjector interface type, so callers depend only on injectMembers and
   * not on this class.
   */
  public static MembersInjector<FuelCountriesRepository> create(
      Provider<FuelCountriesService> apiCallInterfaceProvider, Provider<FuelCountryDao> mDaoProvider,
      Provider<Executor> mExecutorProvider, Provider<ConfigHelper> mConfigHelperProvider,
      Provider<Config> mConfigProvider) {
    return new FuelCountriesRepository_MembersInjector(apiCallInterfaceProvider, mDaoProvider, mExecutorProvider, mConfigHelperProvider, mConfigProvider);
  }

  @Override
  public void injectMembers(FuelCountriesRepository instance) {
    // Each provider is queried once per call. Every setter writes an independent field, so the
    // order of these five assignments does not change the result.
    injectApiCallInterface(instance, apiCallInterfaceProvider.get());
    injectMDao(instance, mDaoProvider.get());
    injectMExecutor(instance, mExecutorProvider.get());
    injectMConfigHelper(instance, mConfigHelperProvider.get());
    injectMConfig(instance, mConfigProvider.get());
  }

  /**
   * The setters perform no null check. A null value leaves the field null, and the repository
   * would then throw NullPointerException at the first method that uses it.
   */
  public static void injectApiCallInterface(FuelCountriesRepository instance,
      FuelCountriesService apiCallInterface) {
    instance.apiCallInterface = apiCallInterface;
  }

  public static void injectMDao(FuelCountriesRepository instance, FuelCountryDao mDao) {
    instance.mDao = mDao;
  }

  public static void injectMExecutor(FuelCountriesRepository instance, Executor mExecutor) {
    instance.mExecutor = mExecutor;
  }

  public static void injectMConfigHelper(FuelCountriesRepository instance,
      ConfigHelper mConfigHelper) {
    instance.mConfigHelper = mConfigHelper;
  }

  public static void injectMConfig(FuelCountriesRepository instance, Config mConfig) {
    instance.mConfig = mConfig;
  }
}
