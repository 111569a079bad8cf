/*
 * Produces a FeedbackCustomerHelper for injection by reading a Context, the Config,
 * SharedPreferences and a SystemHelper from their providers and calling
 * UtilsModule.getFeedbackCustomerHelper. Every get() repeats all four provider calls and the
 * module call. The factory keeps nothing but the module and the providers, so sharing depends on
 * the module or on whatever wraps it.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.feedback.FeedbackCustomerHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

/**
 * Supplies FeedbackCustomerHelper from the same four kinds of input as CustomerHelper.
 */
public final class UtilsModule_GetFeedbackCustomerHelperFactory implements Factory<FeedbackCustomerHelper> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  /**
   * The SharedPreferences provider is read only during get(), third in order.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  public UtilsModule_GetFeedbackCustomerHelperFactory(UtilsModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SystemHelper> systemHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override
  public FeedbackCustomerHelper get() {
    // The arguments are evaluated left to right, so a failing Config provider prevents the
    // preferences and SystemHelper from being requested.
    return getFeedbackCustomerHelper(module, contextProvider.get(), configProvider.get(),
        sharedPreferencesProvider.get(), systemHelperProvider.get());
  }

  public static UtilsModule_GetFeedbackCustomerHelperFactory create(UtilsModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SystemHelper> systemHelperProvider) {
    return new UtilsModule_GetFeedbackCustomerHelperFactory(module, contextProvider, configProvider, sharedPreferencesProvider, systemHelperProvider);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static FeedbackCustomerHelper getFeedbackCustomerHelper(UtilsModule instance,
      Context context, Config config, SharedPreferences sharedPreferences,
      SystemHelper systemHelper) {
    // If the module returns a non-null helper, that same helper is returned. Null inputs are not
    // rejected here.
    return Preconditions.checkNotNullFromProvides(instance.getFeedbackCustomerHelper(context, config, sharedPreferences, systemHelper));
  }
}
