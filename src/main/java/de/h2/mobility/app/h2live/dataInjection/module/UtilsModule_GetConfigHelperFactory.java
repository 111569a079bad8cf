/*
 * Gives the dependency graph a ConfigHelper by reading a Context, a Config and a SystemHelper from
 * their providers and passing them to UtilsModule.getConfigHelper. Nothing is read when the
 * factory is built. Each get() asks all three providers again, in argument order, then calls the
 * module and checks that the result is not null. The static getConfigHelper does the same module
 * call for callers that already hold the three values.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

/**
 * Supplies ConfigHelper from a Context, the Config and the SystemHelper, each read from its
 * provider on every get().
 */
public final class UtilsModule_GetConfigHelperFactory implements Factory<ConfigHelper> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  public UtilsModule_GetConfigHelperFactory(UtilsModule module, Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<SystemHelper> systemHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override
  public ConfigHelper get() {
    // Java evaluates these arguments left to right, so if the Config provider throws, the
    // SystemHelper provider is never asked and the module is not called.
    return getConfigHelper(module, contextProvider.get(), configProvider.get(),
        systemHelperProvider.get());
  }

  public static UtilsModule_GetConfigHelperFactory create(UtilsModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<SystemHelper> systemHelperProvider) {
    return new UtilsModule_GetConfigHelperFactory(module, contextProvider, configProvider, systemHelperProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ConfigHelper getConfigHelper(UtilsModule instance, Context context, Config config,
      SystemHelper systemHelper) {
    // Only the module's result is checked, and a non-null result is returned unchanged; null
    // inputs reach the module as they are.
    return Preconditions.checkNotNullFromProvides(instance.getConfigHelper(context, config, systemHelper));
  }
}
