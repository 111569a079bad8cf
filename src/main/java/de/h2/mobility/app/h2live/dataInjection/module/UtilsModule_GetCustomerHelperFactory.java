/*
 * Produces a CustomerHelper for injection from a Context, the Config, a SharedPreferences and a
 * SystemHelper, all read from providers at get() time. The factory stores only the module and the
 * four providers. Each get() therefore asks every provider again and calls
 * UtilsModule.getCustomerHelper once. Whether callers share one helper depends on the module or on
 * whatever wraps this factory, not on this class.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

/**
 * Supplies CustomerHelper from a Context, the Config, the preferences and the SystemHelper.
 */
public final class UtilsModule_GetCustomerHelperFactory implements Factory<CustomerHelper> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  /**
   * The preferences are taken from this provider on every get() rather than being captured once at
   * construction.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  public UtilsModule_GetCustomerHelperFactory(UtilsModule module, Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SystemHelper> systemHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override
  public CustomerHelper get() {
    // The arguments are evaluated left to right, so the Context is obtained first and the
    // SystemHelper last. A throwing provider stops the chain before the module is called.
    return getCustomerHelper(module, contextProvider.get(), configProvider.get(),
        sharedPreferencesProvider.get(), systemHelperProvider.get());
  }

  public static UtilsModule_GetCustomerHelperFactory create(UtilsModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SystemHelper> systemHelperProvider) {
    return new UtilsModule_GetCustomerHelperFactory(module, contextProvider, configProvider, sharedPreferencesProvider, systemHelperProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static CustomerHelper getCustomerHelper(UtilsModule instance, Context context,
      Config config, SharedPreferences sharedPreferences, SystemHelper systemHelper) {
    // Returns the module's object itself once it is known not to be null.
    return Preconditions.checkNotNullFromProvides(instance.getCustomerHelper(context, config, sharedPreferences, systemHelper));
  }
}
