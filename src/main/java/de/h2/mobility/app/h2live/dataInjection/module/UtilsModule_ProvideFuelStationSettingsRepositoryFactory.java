/*
 * Builds the FuelStationSettingsRepository by passing a FuelStationSettingsDao and an Executor to
 * the module's provide method and rejecting a null result. Both inputs are resolved only when
 * get() runs, so the DAO and executor are looked up afresh on each call rather than once at
 * construction.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.database.dao.FuelStationSettingsDao;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationSettingsRepository;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class UtilsModule_ProvideFuelStationSettingsRepositoryFactory implements Factory<FuelStationSettingsRepository> {
  private final UtilsModule module;

  /**
   * Supplies the DAO argument; this provider is asked before the executor provider, because Java
   * evaluates the arguments in get() left to right.
   */
  private final Provider<FuelStationSettingsDao> daoProvider;

  private final Provider<Executor> executorProvider;

  public UtilsModule_ProvideFuelStationSettingsRepositoryFactory(UtilsModule module,
      Provider<FuelStationSettingsDao> daoProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public FuelStationSettingsRepository get() {
    return provideFuelStationSettingsRepository(module, daoProvider.get(), executorProvider.get());
  }

  public static UtilsModule_ProvideFuelStationSettingsRepositoryFactory create(UtilsModule module,
      Provider<FuelStationSettingsDao> daoProvider, Provider<Executor> executorProvider) {
    return new UtilsModule_ProvideFuelStationSettingsRepositoryFactory(module, daoProvider, executorProvider);
  }

  /**
   * Rejects a null repository from the module with a NullPointerException.
   */
  public static FuelStationSettingsRepository provideFuelStationSettingsRepository(
      UtilsModule instance, FuelStationSettingsDao dao, Executor executor) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelStationSettingsRepository(dao, executor));
  }
}
