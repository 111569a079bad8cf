/*
 * Assembles a FeedbackCustomer from seven inputs: a Context, the Config, a CustomerHelper, a
 * FeedbackCustomerHelper, SharedPreferences, a Tracker and a SystemHelper. They are passed to
 * UtilsModule.getFeedbackCustomer. Some inputs, such as CustomerHelper and FeedbackCustomerHelper,
 * have factories of their own alongside this one, so one get() here may cascade into those module
 * methods. No value is fetched or cached at construction, and only the final result is
 * null-checked.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.feedback.FeedbackCustomer;
import de.h2.mobility.app.h2live.feedback.FeedbackCustomerHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Provider;

/**
 * Supplies FeedbackCustomer. All seven providers are asked on every get(), in parameter order.
 */
public final class UtilsModule_GetFeedbackCustomerFactory implements Factory<FeedbackCustomer> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  /**
   * This supplies the CustomerHelper argument, the third value requested in get().
   */
  private final Provider<CustomerHelper> customerHelperProvider;

  private final Provider<FeedbackCustomerHelper> feedbackCustomerHelperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The name says tracking helper, but the type is Tracker, and its value is passed as the
   * module's trackingHelper argument.
   */
  private final Provider<Tracker> trackingHelperProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  public UtilsModule_GetFeedbackCustomerFactory(UtilsModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<CustomerHelper> customerHelperProvider,
      Provider<FeedbackCustomerHelper> feedbackCustomerHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Tracker> trackingHelperProvider, Provider<SystemHelper> systemHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.customerHelperProvider = customerHelperProvider;
    this.feedbackCustomerHelperProvider = feedbackCustomerHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.systemHelperProvider = systemHelperProvider;
  }

  @Override
  public FeedbackCustomer get() {
    // The seven providers are asked left to right. If the fourth one, the FeedbackCustomerHelper
    // provider, throws, then SharedPreferences, Tracker and SystemHelper are never requested and
    // the module is not invoked.
    return getFeedbackCustomer(module, contextProvider.get(), configProvider.get(),
        customerHelperProvider.get(), feedbackCustomerHelperProvider.get(),
        sharedPreferencesProvider.get(), trackingHelperProvider.get(), systemHelperProvider.get());
  }

  public static UtilsModule_GetFeedbackCustomerFactory create(UtilsModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider,
      Provider<CustomerHelper> customerHelperProvider,
      Provider<FeedbackCustomerHelper> feedbackCustomerHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Tracker> trackingHelperProvider, Provider<SystemHelper> systemHelperProvider) {
    // This only forwards the arguments to the constructor, which keeps the eight arguments in the
    // same order.
    return new UtilsModule_GetFeedbackCustomerFactory(module, contextProvider, configProvider, customerHelperProvider, feedbackCustomerHelperProvider, sharedPreferencesProvider, trackingHelperProvider, systemHelperProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static FeedbackCustomer getFeedbackCustomer(UtilsModule instance, Context context,
      Config config, CustomerHelper customerHelper, FeedbackCustomerHelper feedbackCustomerHelper,
      SharedPreferences sharedPreferences, Tracker trackingHelper, SystemHelper systemHelper) {
    // The values are passed in exactly the order the module method declares. Inputs are not
    // checked here, so a null from any provider reaches the module.
    return Preconditions.checkNotNullFromProvides(instance.getFeedbackCustomer(context, config, customerHelper, feedbackCustomerHelper, sharedPreferences, trackingHelper, systemHelper));
  }
}
