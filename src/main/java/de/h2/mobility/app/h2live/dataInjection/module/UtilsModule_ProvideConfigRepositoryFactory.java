/*
 * Builds a ConfigRepository on request. get() resolves five dependencies from their providers: the
 * config web service, the ConfigDao, an Executor, the RefreshTime and the SystemHelper. It passes
 * them with the module to the static provideConfigRepository, which delegates to the module and
 * rejects null. The ConfigDao provider here is the kind the ConfigDao factory supplies. No
 * repository is cached, so repeated get() calls each reach the module.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.database.dao.ConfigDao;
import de.h2.mobility.app.h2live.liveData.service.repository.ConfigRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.ConfigService;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.utils.RefreshTime;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Supplies a ConfigRepository built from the config service, its DAO, an Executor, the refresh
 * time and the SystemHelper.
 */
public final class UtilsModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final UtilsModule module;

  /**
   * Supplies the ConfigService. The field and parameter are named webservice throughout, not
   * configService.
   */
  private final Provider<ConfigService> webserviceProvider;

  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<RefreshTime> refreshTimeProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  public UtilsModule_ProvideConfigRepositoryFactory(UtilsModule module,
      Provider<ConfigService> webserviceProvider, Provider<ConfigDao> configDaoProvider,
      Provider<Executor> executorProvider, Provider<RefreshTime> refreshTimeProvider,
      Provider<SystemHelper> systemHelperProvider) {
    this.module = module;
    this.webserviceProvider = webserviceProvider;
    this.configDaoProvider = configDaoProvider;
    this.executorProvider = executorProvider;
    this.refreshTimeProvider = refreshTimeProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override
  public ConfigRepository get() {
    // The providers are resolved left to right: service, DAO, executor, refresh time, then system
    // helper. If any provider throws, the rest are not asked and the module is not called.
    return provideConfigRepository(module, webserviceProvider.get(), configDaoProvider.get(),
        executorProvider.get(), refreshTimeProvider.get(), systemHelperProvider.get());
  }

  public static UtilsModule_ProvideConfigRepositoryFactory create(UtilsModule module,
      Provider<ConfigService> webserviceProvider, Provider<ConfigDao> configDaoProvider,
      Provider<Executor> executorProvider, Provider<RefreshTime> refreshTimeProvider,
      Provider<SystemHelper> systemHelperProvider) {
    // Arguments go to the constructor by position. All five provider types differ, so a misordered
    // call fails to compile.
    return new UtilsModule_ProvideConfigRepositoryFactory(module, webserviceProvider, configDaoProvider, executorProvider, refreshTimeProvider, systemHelperProvider);
  }

  /**
   * A null repository from the module stops here with NullPointerException rather than being
   * injected.
   */
  public static ConfigRepository provideConfigRepository(UtilsModule instance,
      ConfigService webservice, ConfigDao configDao, Executor executor, RefreshTime refreshTime,
      SystemHelper systemHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(webservice, configDao, executor, refreshTime, systemHelper));
  }
}
