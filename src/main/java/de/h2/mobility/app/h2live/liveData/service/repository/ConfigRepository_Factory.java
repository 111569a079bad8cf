/*
 * Builds ConfigRepository instances from one Provider per constructor argument. get asks each
 * provider for a value and passes the values to newInstance in constructor order. create is a
 * static helper that wraps the five providers. newInstance calls the constructor directly, so code
 * that already holds the values can skip the providers.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.database.dao.ConfigDao;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.utils.RefreshTime;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  /**
   * The fields hold providers rather than values, so each dependency is resolved when get runs,
   * not when the factory is built.
   */
  private final Provider<ConfigService> webserviceProvider;

  private final Provider<ConfigDao> mDaoProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<RefreshTime> refreshTimeProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  public ConfigRepository_Factory(Provider<ConfigService> webserviceProvider,
      Provider<ConfigDao> mDaoProvider, Provider<Executor> executorProvider,
      Provider<RefreshTime> refreshTimeProvider, Provider<SystemHelper> systemHelperProvider) {
    this.webserviceProvider = webserviceProvider;
    this.mDaoProvider = mDaoProvider;
    this.executorProvider = executorProvider;
    this.refreshTimeProvider = refreshTimeProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override
  public ConfigRepository get() {
    // Every call asks each provider again and builds a new repository; this factory keeps no
    // instance of its own. The argument order must match the constructor's parameter list, because
    // the two Executor and RefreshTime slots are matched by position.
    return newInstance(webserviceProvider.get(), mDaoProvider.get(), executorProvider.get(), refreshTimeProvider.get(), systemHelperProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<ConfigService> webserviceProvider,
      Provider<ConfigDao> mDaoProvider, Provider<Executor> executorProvider,
      Provider<RefreshTime> refreshTimeProvider, Provider<SystemHelper> systemHelperProvider) {
    return new ConfigRepository_Factory(webserviceProvider, mDaoProvider, executorProvider, refreshTimeProvider, systemHelperProvider);
  }

  public static ConfigRepository newInstance(ConfigService webservice, ConfigDao dao,
      Executor executor, RefreshTime refreshTime, SystemHelper systemHelper) {
    return new ConfigRepository(webservice, dao, executor, refreshTime, systemHelper);
  }
}
