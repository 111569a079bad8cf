/*
 * Builds a RefuelingHelper on request from four dependencies: a Context, the Config, a
 * CustomerHelper and a SystemHelper. get() resolves all four from their providers and passes them,
 * with the module, to the static getRefuelingHelperr. That method calls the module and rejects a
 * null result. The factory itself holds only the module and the providers and caches nothing.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.refueling.RefuelingHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

/**
 * Supplies RefuelingHelper through the module's getRefuelingHelperr; the doubled r is the
 * module method's name.
 */
public final class UtilsModule_GetRefuelingHelperrFactory implements Factory<RefuelingHelper> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  private final Provider<CustomerHelper> customerHelperProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  public UtilsModule_GetRefuelingHelperrFactory(UtilsModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<CustomerHelper> customerHelperProvider,
      Provider<SystemHelper> systemHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.customerHelperProvider = customerHelperProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override
  public RefuelingHelper get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // config, customer helper, system helper. If one throws, the later providers are not asked and
    // no helper is built.
    return getRefuelingHelperr(module, contextProvider.get(), configProvider.get(),
        customerHelperProvider.get(), systemHelperProvider.get());
  }

  public static UtilsModule_GetRefuelingHelperrFactory create(UtilsModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<CustomerHelper> customerHelperProvider,
      Provider<SystemHelper> systemHelperProvider) {
    // The providers are passed by position in the constructor's order. Each has a distinct generic
    // type, so swapping two of them does not compile.
    return new UtilsModule_GetRefuelingHelperrFactory(module, contextProvider, configProvider, customerHelperProvider, systemHelperProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static RefuelingHelper getRefuelingHelperr(UtilsModule instance, Context context,
      Config config, CustomerHelper customerHelper, SystemHelper systemHelper) {
    return Preconditions.checkNotNullFromProvides(instance.getRefuelingHelperr(context, config, customerHelper, systemHelper));
  }
}
