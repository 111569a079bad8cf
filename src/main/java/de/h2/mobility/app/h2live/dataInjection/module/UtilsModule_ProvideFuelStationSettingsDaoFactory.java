/*
 * Produces the FuelStationSettingsDao for injection: the database comes from its provider at call
 * time, and UtilsModule turns it into the DAO.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.database.H2Database;
import de.h2.mobility.app.h2live.database.dao.FuelStationSettingsDao;

import javax.inject.Provider;

/**
 * Dagger reaches it through the Factory interface, which extends Provider, so it can be passed
 * wherever a Provider of this DAO is expected.
 */
public final class UtilsModule_ProvideFuelStationSettingsDaoFactory implements Factory<FuelStationSettingsDao> {
  private final UtilsModule module;

  private final Provider<H2Database> databaseProvider;

  public UtilsModule_ProvideFuelStationSettingsDaoFactory(UtilsModule module,
      Provider<H2Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FuelStationSettingsDao get() {
    return provideFuelStationSettingsDao(module, databaseProvider.get());
  }

  public static UtilsModule_ProvideFuelStationSettingsDaoFactory create(UtilsModule module,
      Provider<H2Database> databaseProvider) {
    return new UtilsModule_ProvideFuelStationSettingsDaoFactory(module, databaseProvider);
  }

  /**
   * Static so a caller can invoke it with a database it already holds; a null result raises
   * NullPointerException.
   */
  public static FuelStationSettingsDao provideFuelStationSettingsDao(UtilsModule instance,
      H2Database database) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelStationSettingsDao(database));
  }
}
