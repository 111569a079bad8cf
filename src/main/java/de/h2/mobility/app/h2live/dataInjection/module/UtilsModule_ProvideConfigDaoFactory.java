/*
 * Builds a ConfigDao on request. Each get() takes an H2Database from its provider and passes it,
 * with the module, to the static provideConfigDao. That method asks the module for the DAO.
 * Nothing is cached, so the DAO is only as shared as the database and the scope around this
 * factory.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.database.H2Database;
import de.h2.mobility.app.h2live.database.dao.ConfigDao;

import javax.inject.Provider;

/**
 * Supplies a ConfigDao from the H2Database the provider returns.
 */
public final class UtilsModule_ProvideConfigDaoFactory implements Factory<ConfigDao> {
  private final UtilsModule module;

  private final Provider<H2Database> databaseProvider;

  public UtilsModule_ProvideConfigDaoFactory(UtilsModule module,
      Provider<H2Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConfigDao get() {
    // A database is requested on every get(), and the DAO is derived from whichever database the
    // provider returns at that moment.
    return provideConfigDao(module, databaseProvider.get());
  }

  public static UtilsModule_ProvideConfigDaoFactory create(UtilsModule module,
      Provider<H2Database> databaseProvider) {
    return new UtilsModule_ProvideConfigDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so injected DAOs are never
   * null.
   */
  public static ConfigDao provideConfigDao(UtilsModule instance, H2Database database) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigDao(database));
  }
}
