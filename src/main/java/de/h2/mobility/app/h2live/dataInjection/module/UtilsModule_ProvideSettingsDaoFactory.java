/*
 * Supplies a SettingsDao by passing the H2Database from its provider to UtilsModule and rejecting
 * a null result.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.database.H2Database;
import de.h2.mobility.app.h2live.database.dao.SettingsDao;

import javax.inject.Provider;

public final class UtilsModule_ProvideSettingsDaoFactory implements Factory<SettingsDao> {
  private final UtilsModule module;

  private final Provider<H2Database> databaseProvider;

  public UtilsModule_ProvideSettingsDaoFactory(UtilsModule module,
      Provider<H2Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Fetches the database and calls the module anew on every request; nothing is stored between
   * calls.
   */
  @Override
  public SettingsDao get() {
    return provideSettingsDao(module, databaseProvider.get());
  }

  /**
   * Lets a component build the factory without calling the constructor directly; it only stores
   * the two arguments.
   */
  public static UtilsModule_ProvideSettingsDaoFactory create(UtilsModule module,
      Provider<H2Database> databaseProvider) {
    return new UtilsModule_ProvideSettingsDaoFactory(module, databaseProvider);
  }

  public static SettingsDao provideSettingsDao(UtilsModule instance, H2Database database) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDao(database));
  }
}
