/*
 * Implements Dagger's Factory for FeedbackCustomerHelper: it holds one Provider per constructor
 * argument and, on each get, pulls a value from every provider and passes them to the constructor
 * in its parameter order.
 */
package de.h2.mobility.app.h2live.feedback;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

public final class FeedbackCustomerHelper_Factory implements Factory<FeedbackCustomerHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  public FeedbackCustomerHelper_Factory(Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<SharedPreferences> prefsProvider,
      Provider<SystemHelper> systemHelperProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.prefsProvider = prefsProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override
  public FeedbackCustomerHelper get() {
    // Each call constructs a new helper with its own loggedIn flag, starting at false.
    return newInstance(contextProvider.get(), configProvider.get(), prefsProvider.get(), systemHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static FeedbackCustomerHelper_Factory create(Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<SharedPreferences> prefsProvider,
      Provider<SystemHelper> systemHelperProvider) {
    return new FeedbackCustomerHelper_Factory(contextProvider, configProvider, prefsProvider, systemHelperProvider);
  }

  /**
   * Builds the helper directly from ready values, without going through any provider.
   */
  public static FeedbackCustomerHelper newInstance(Context context, Config config,
      SharedPreferences sharedPrefs, SystemHelper systemHelper) {
    return new FeedbackCustomerHelper(context, config, sharedPrefs, systemHelper);
  }
}
