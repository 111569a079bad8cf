/*
 * Hands out a FuelStationDao built by UtilsModule from the H2Database; get() and the static helper
 * share one code path, so both enforce the same non-null rule.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.database.H2Database;
import de.h2.mobility.app.h2live.database.dao.FuelStationDao;

import javax.inject.Provider;

public final class UtilsModule_ProvideFuelStationDaoFactory implements Factory<FuelStationDao> {
  private final UtilsModule module;

  private final Provider<H2Database> databaseProvider;

  public UtilsModule_ProvideFuelStationDaoFactory(UtilsModule module,
      Provider<H2Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Each call fetches the database from its provider and invokes the module method again; this
   * class keeps no copy of the result.
   */
  @Override
  public FuelStationDao get() {
    return provideFuelStationDao(module, databaseProvider.get());
  }

  public static UtilsModule_ProvideFuelStationDaoFactory create(UtilsModule module,
      Provider<H2Database> databaseProvider) {
    return new UtilsModule_ProvideFuelStationDaoFactory(module, databaseProvider);
  }

  /**
   * A null from the module method ends in a NullPointerException here instead of reaching the
   * injection site.
   */
  public static FuelStationDao provideFuelStationDao(UtilsModule instance, H2Database database) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelStationDao(database));
  }
}
