/*
 * Dagger factory that builds a CustomerHelper from providers of Context, Config, SharedPreferences
 * and SystemHelper. Each get call asks every provider again and constructs a new helper, so
 * whether two helpers share preferences or config depends on how the providers are scoped. The
 * static create and newInstance methods let component code build either the factory or a helper
 * directly.
 */
package de.h2.mobility.app.h2live.login;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

public final class CustomerHelper_Factory implements Factory<CustomerHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  public CustomerHelper_Factory(Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<SharedPreferences> prefsProvider, Provider<SystemHelper> systemHelperProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override
  public CustomerHelper get() {
    // The providers are read in constructor parameter order. Each call yields a separate
    // CustomerHelper with its own in-memory logged-in flag, though helpers may still share stored
    // preferences.
    return newInstance(contextProvider.get(), configProvider.get(), prefsProvider.get(), systemHelperProvider.get());
  }

  public static CustomerHelper_Factory create(Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<SharedPreferences> prefsProvider,
      Provider<SystemHelper> systemHelperProvider) {
    return new CustomerHelper_Factory(contextProvider, configProvider, prefsProvider, systemHelperProvider);
  }

  public static CustomerHelper newInstance(Context context, Config config,
      SharedPreferences prefs, SystemHelper systemHelper) {
    return new CustomerHelper(context, config, prefs, systemHelper);
  }
}
