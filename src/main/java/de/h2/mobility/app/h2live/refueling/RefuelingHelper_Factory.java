/*
 * Builds RefuelingHelper instances for Dagger. get() fetches the current value from each of the
 * four providers and passes them to newInstance, which calls the @Inject constructor. The static
 * create and newInstance let the component construct it either through providers or directly.
 */
package de.h2.mobility.app.h2live.refueling;

import android.content.Context;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

public final class RefuelingHelper_Factory implements Factory<RefuelingHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  private final Provider<CustomerHelper> customerHelperProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  /**
   * The two parameter lists of this constructor and of create must stay in the same order, because
   * create forwards its arguments by position.
   */
  public RefuelingHelper_Factory(Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<CustomerHelper> customerHelperProvider,
      Provider<SystemHelper> systemHelperProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.customerHelperProvider = customerHelperProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override
  public RefuelingHelper get() {
    // Each call builds a new RefuelingHelper; any reuse of instances depends on scoping outside
    // this factory.
    return newInstance(contextProvider.get(), configProvider.get(), customerHelperProvider.get(), systemHelperProvider.get());
  }

  public static RefuelingHelper_Factory create(Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<CustomerHelper> customerHelperProvider,
      Provider<SystemHelper> systemHelperProvider) {
    return new RefuelingHelper_Factory(contextProvider, configProvider, customerHelperProvider, systemHelperProvider);
  }

  public static RefuelingHelper newInstance(Context context, Config config,
      CustomerHelper customerHelper, SystemHelper systemHelper) {
    return new RefuelingHelper(context, config, customerHelper, systemHelper);
  }
}
