/*
 * Builds SettingsRepository instances from two providers. Each get call asks the DAO provider and
 * the executor provider for values and passes them to the constructor through newInstance. create
 * wraps the two providers in a new factory, and newInstance lets a caller that already holds both
 * dependencies build a repository directly.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.database.dao.SettingsDao;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<SettingsDao> daoProvider;

  private final Provider<Executor> executorProvider;

  public SettingsRepository_Factory(Provider<SettingsDao> daoProvider,
      Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SettingsRepository get() {
    // Each call builds a new repository; it is shared only if whoever calls this factory keeps the
    // result.
    return newInstance(daoProvider.get(), executorProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<SettingsDao> daoProvider,
      Provider<Executor> executorProvider) {
    return new SettingsRepository_Factory(daoProvider, executorProvider);
  }

  public static SettingsRepository newInstance(SettingsDao dao, Executor executor) {
    return new SettingsRepository(dao, executor);
  }
}
