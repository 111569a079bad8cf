/*
 * Builds the SettingsRepository from a SettingsDao and an Executor, each pulled from its provider
 * when get() runs and then passed to UtilsModule. A null repository from the module raises
 * NullPointerException.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.database.dao.SettingsDao;
import de.h2.mobility.app.h2live.liveData.service.repository.SettingsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class UtilsModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final UtilsModule module;

  private final Provider<SettingsDao> daoProvider;

  /**
   * Executor handed to the repository; which threads it runs work on is decided by whatever
   * binding supplies it.
   */
  private final Provider<Executor> executorProvider;

  public UtilsModule_ProvideSettingsRepositoryFactory(UtilsModule module,
      Provider<SettingsDao> daoProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * The DAO provider is called before the executor provider, because Java evaluates arguments left
   * to right.
   */
  @Override
  public SettingsRepository get() {
    return provideSettingsRepository(module, daoProvider.get(), executorProvider.get());
  }

  public static UtilsModule_ProvideSettingsRepositoryFactory create(UtilsModule module,
      Provider<SettingsDao> daoProvider, Provider<Executor> executorProvider) {
    return new UtilsModule_ProvideSettingsRepositoryFactory(module, daoProvider, executorProvider);
  }

  /**
   * Usable directly with ready-made arguments, bypassing both providers.
   */
  public static SettingsRepository provideSettingsRepository(UtilsModule instance,
      SettingsDao dao, Executor executor) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(dao, executor));
  }
}
