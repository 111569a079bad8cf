/*
 * Implements Dagger's Factory for FeedbackCustomer, keeping one Provider for each of the seven
 * constructor arguments and resolving all of them on every get. The argument order in newInstance
 * must match the FeedbackCustomer constructor: context, config, regular customer helper, feedback
 * customer helper, preferences, tracker, system helper.
 */
package de.h2.mobility.app.h2live.feedback;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Provider;

public final class FeedbackCustomer_Factory implements Factory<FeedbackCustomer> {
  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  private final Provider<CustomerHelper> realCustomerHelperProvider;

  /**
   * Supplies the feedback account helper whose loggedIn flag FeedbackCustomer consults; whether
   * two calls share one instance depends on this provider.
   */
  private final Provider<FeedbackCustomerHelper> feedbackCustomerHelperProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Tracker> trackingHelperProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  public FeedbackCustomer_Factory(Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<CustomerHelper> realCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> feedbackCustomerHelperProvider,
      Provider<SharedPreferences> prefsProvider, Provider<Tracker> trackingHelperProvider,
      Provider<SystemHelper> systemHelperProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.realCustomerHelperProvider = realCustomerHelperProvider;
    this.feedbackCustomerHelperProvider = feedbackCustomerHelperProvider;
    this.prefsProvider = prefsProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override
  public FeedbackCustomer get() {
    // Resolves all seven providers in constructor order and returns a new FeedbackCustomer each
    // time; none of the values is cached here.
    return newInstance(contextProvider.get(), configProvider.get(), realCustomerHelperProvider.get(), feedbackCustomerHelperProvider.get(), prefsProvider.get(), trackingHelperProvider.get(), systemHelperProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public static FeedbackCustomer_Factory create(Provider<Context> contextProvider,
      Provider<Config> configProvider, Provider<CustomerHelper> realCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> feedbackCustomerHelperProvider,
      Provider<SharedPreferences> prefsProvider, Provider<Tracker> trackingHelperProvider,
      Provider<SystemHelper> systemHelperProvider) {
    return new FeedbackCustomer_Factory(contextProvider, configProvider, realCustomerHelperProvider, feedbackCustomerHelperProvider, prefsProvider, trackingHelperProvider, systemHelperProvider);
  }

  /**
   * Creates the object from already resolved values without touching any provider.
   */
  public static FeedbackCustomer newInstance(Context context, Config config,
      CustomerHelper realCustomerHelper, FeedbackCustomerHelper fbCustomerHelper,
      SharedPreferences prefs, Tracker trackingHelper, SystemHelper systemHelper) {
    return new FeedbackCustomer(context, config, realCustomerHelper, fbCustomerHelper, prefs, trackingHelper, systemHelper);
  }
}
