/*
 * Supplies a FuelCountryDao to the Dagger graph by asking UtilsModule for it with the current
 * H2Database, and rejects a null result from that module method.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.database.H2Database;
import de.h2.mobility.app.h2live.database.dao.FuelCountryDao;

import javax.inject.Provider;

public final class UtilsModule_ProvideFuelCountryDaoFactory implements Factory<FuelCountryDao> {
  private final UtilsModule module;

  /**
   * Read lazily: the database is requested from this provider only when get() runs, not when the
   * factory is built.
   */
  private final Provider<H2Database> databaseProvider;

  public UtilsModule_ProvideFuelCountryDaoFactory(UtilsModule module,
      Provider<H2Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FuelCountryDao get() {
    return provideFuelCountryDao(module, databaseProvider.get());
  }

  public static UtilsModule_ProvideFuelCountryDaoFactory create(UtilsModule module,
      Provider<H2Database> databaseProvider) {
    return new UtilsModule_ProvideFuelCountryDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never receive a null
   * DAO.
   */
  public static FuelCountryDao provideFuelCountryDao(UtilsModule instance, H2Database database) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelCountryDao(database));
  }
}
