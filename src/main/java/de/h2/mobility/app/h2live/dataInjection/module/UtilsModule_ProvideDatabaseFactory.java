package de.h2.mobility.app.h2live.dataInjection.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.database.H2Database;

import javax.inject.Provider;

/**
 * Supplies the H2Database the module builds from the Application. Every get() builds a new one;
 * sharing it is left to the scope around this factory.
 */
public final class UtilsModule_ProvideDatabaseFactory implements Factory<H2Database> {
  private final UtilsModule module;

  private final Provider<Application> applicationProvider;

  public UtilsModule_ProvideDatabaseFactory(UtilsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public H2Database get() {
    return provideDatabase(module, applicationProvider.get());
  }

  public static UtilsModule_ProvideDatabaseFactory create(UtilsModule module,
      Provider<Application> applicationProvider) {
    return new UtilsModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static H2Database provideDatabase(UtilsModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(application));
  }
}
