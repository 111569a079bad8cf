/*
 * Supplies a NewsEntryDao from UtilsModule, using an H2Database taken from its provider on each
 * get() call.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.database.H2Database;
import de.h2.mobility.app.h2live.database.dao.NewsEntryDao;

import javax.inject.Provider;

public final class UtilsModule_ProvideNewsEntryDaoFactory implements Factory<NewsEntryDao> {
  private final UtilsModule module;

  /**
   * Kept as a provider rather than an instance, so no database is requested until the first DAO is
   * asked for.
   */
  private final Provider<H2Database> databaseProvider;

  public UtilsModule_ProvideNewsEntryDaoFactory(UtilsModule module,
      Provider<H2Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewsEntryDao get() {
    return provideNewsEntryDao(module, databaseProvider.get());
  }

  public static UtilsModule_ProvideNewsEntryDaoFactory create(UtilsModule module,
      Provider<H2Database> databaseProvider) {
    return new UtilsModule_ProvideNewsEntryDaoFactory(module, databaseProvider);
  }

  /**
   * A null DAO from the module is turned into a NullPointerException.
   */
  public static NewsEntryDao provideNewsEntryDao(UtilsModule instance, H2Database database) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsEntryDao(database));
  }
}
