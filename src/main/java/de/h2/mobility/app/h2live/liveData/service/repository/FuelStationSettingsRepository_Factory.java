/*
 * Builds FuelStationSettingsRepository from a DAO provider and an executor provider. get fetches
 * both values and calls newInstance, which calls the constructor, and create wraps the two
 * providers.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.database.dao.FuelStationSettingsDao;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class FuelStationSettingsRepository_Factory implements Factory<FuelStationSettingsRepository> {
  private final Provider<FuelStationSettingsDao> daoProvider;

  private final Provider<Executor> executorProvider;

  public FuelStationSettingsRepository_Factory(Provider<FuelStationSettingsDao> daoProvider,
      Provider<Executor> executorProvider) {
    this.daoProvider = daoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public FuelStationSettingsRepository get() {
    // A new repository is built on every call, because this factory holds no instance; whether the
    // same one is reused depends on the code that calls get.
    return newInstance(daoProvider.get(), executorProvider.get());
  }

  public static FuelStationSettingsRepository_Factory create(
      Provider<FuelStationSettingsDao> daoProvider, Provider<Executor> executorProvider) {
    return new FuelStationSettingsRepository_Factory(daoProvider, executorProvider);
  }

  public static FuelStationSettingsRepository newInstance(FuelStationSettingsDao dao,
      Executor executor) {
    return new FuelStationSettingsRepository(dao, executor);
  }
}
