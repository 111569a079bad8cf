/*
 * Builds ConfigHelper instances for dependency injection: get() pulls a Context, Config and
 * SystemHelper from their providers and constructs a new ConfigHelper on each call. create wraps a
 * set of providers, and newInstance builds one from values supplied directly.
 */
package de.h2.mobility.app.h2live.common;

import android.content.Context;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

public final class ConfigHelper_Factory implements Factory<ConfigHelper> {
  /**
   * Providers are only asked inside get(), never at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  public ConfigHelper_Factory(
      Provider<Context> contextProvider,
      Provider<Config> configProvider,
      Provider<SystemHelper> systemHelperProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override 
  public ConfigHelper get() {
    // Each call builds a new object; this factory caches nothing.
    return newInstance(contextProvider.get(), configProvider.get(), systemHelperProvider.get());
  }

  public static ConfigHelper_Factory create(Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<SystemHelper> systemHelperProvider) {
    return new ConfigHelper_Factory(contextProvider, configProvider, systemHelperProvider);
  }

  public static ConfigHelper newInstance(Context context, Config config, SystemHelper systemHelper) {
    return new ConfigHelper(context, config, systemHelper);
  }
}
