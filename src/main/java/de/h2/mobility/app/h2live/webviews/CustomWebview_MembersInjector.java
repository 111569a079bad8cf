/*
 * Sets the three injected fields of a CustomWebview from providers. injectMembers asks each
 * provider in turn (tracker, config, config helper) and assigns the result directly to the
 * matching protected field. Every injectMembers call fetches values again, so whether instances
 * are shared depends on each provider's scope.
 */
package de.h2.mobility.app.h2live.webviews;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Provider;

public final class CustomWebview_MembersInjector implements MembersInjector<CustomWebview> {
  private final Provider<Tracker> mTrackingHelperProvider;

  private final Provider<Config> mConfigProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public CustomWebview_MembersInjector(Provider<Tracker> mTrackingHelperProvider,
      Provider<Config> mConfigProvider, Provider<ConfigHelper> mConfigHelperProvider) {
    this.mTrackingHelperProvider = mTrackingHelperProvider;
    this.mConfigProvider = mConfigProvider;
    this.mConfigHelperProvider = mConfigHelperProvider;
  }

  public static MembersInjector<CustomWebview> create(Provider<Tracker> mTrackingHelperProvider,
      Provider<Config> mConfigProvider, Provider<ConfigHelper> mConfigHelperProvider) {
    return new CustomWebview_MembersInjector(
        mTrackingHelperProvider, mConfigProvider, mConfigHelperProvider);
  }

  @Override
  public void injectMembers(CustomWebview instance) {
    injectMTrackingHelper(instance, mTrackingHelperProvider.get());
    injectMConfig(instance, mConfigProvider.get());
    injectMConfigHelper(instance, mConfigHelperProvider.get());
  }

  /**
   * The static setters let injection reach the protected fields from this package without building
   * an injector.
   */
  public static void injectMTrackingHelper(CustomWebview instance, Tracker mTrackingHelper) {
    instance.mTrackingHelper = mTrackingHelper;
  }

  public static void injectMConfig(CustomWebview instance, Config mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectMConfigHelper(CustomWebview instance, ConfigHelper mConfigHelper) {
    instance.mConfigHelper = mConfigHelper;
  }
}
