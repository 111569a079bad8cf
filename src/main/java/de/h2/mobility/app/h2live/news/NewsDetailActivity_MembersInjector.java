/*
 * Injects a NewsDetailActivity's fields after it is created, taking each value from one of six
 * providers given to the constructor or to create(). injectMembers calls get() once on every
 * provider and hands the value to a setter. The first three values go to the static injectors of
 * H2BaseActivity_MembersInjector and H2WebView_MembersInjector, and the last three go to this
 * class's own static setters, which write the activity's fields directly. Those calls run in a
 * fixed order, and each call asks its provider for a new value.
 */
package de.h2.mobility.app.h2live.news;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.common.H2BaseActivity_MembersInjector;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;
import de.h2.mobility.app.h2live.webviews.H2WebView_MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector
    implements MembersInjector<NewsDetailActivity> {
  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  /**
   * A second SystemHelper provider, used only for the H2WebView injector's field. Whether it
   * yields the same object as mSystemHelperProvider depends on how the provider is bound, not on
   * this class.
   */
  private final Provider<SystemHelper> mSystemHelperProvider2;

  private final Provider<Tracker> mTrackingHelperProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  /**
   * A second ConfigHelper provider, used only for the mConfig field. mConfigHelperProvider fills
   * mConfigHelper.
   */
  private final Provider<ConfigHelper> mConfigProvider;

  public NewsDetailActivity_MembersInjector(Provider<SharedPreferences> mPrefsProvider,
      Provider<SystemHelper> mSystemHelperProvider,
      Provider<SystemHelper> mSystemHelperProvider2,
      Provider<Tracker> mTrackingHelperProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ConfigHelper> mConfigProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mSystemHelperProvider = mSystemHelperProvider;
    this.mSystemHelperProvider2 = mSystemHelperProvider2;
    this.mTrackingHelperProvider = mTrackingHelperProvider;
    this.mConfigHelperProvider = mConfigHelperProvider;
    this.mConfigProvider = mConfigProvider;
  }

  /**
   * Arguments are positional and both SystemHelper and both ConfigHelper providers share a type,
   * so swapping two of them still compiles but wires the wrong field.
   */
  public static MembersInjector<NewsDetailActivity> create(Provider<SharedPreferences> mPrefsProvider,
      Provider<SystemHelper> mSystemHelperProvider,
      Provider<SystemHelper> mSystemHelperProvider2,
      Provider<Tracker> mTrackingHelperProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ConfigHelper> mConfigProvider) {
    return new NewsDetailActivity_MembersInjector(mPrefsProvider, mSystemHelperProvider, mSystemHelperProvider2, mTrackingHelperProvider, mConfigHelperProvider, mConfigProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // The activity must already exist. Each get() happens at injection time, so a provider that
    // fails throws here and leaves any fields after it unset.
    H2BaseActivity_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    H2BaseActivity_MembersInjector.injectMSystemHelper(instance, mSystemHelperProvider.get());
    H2WebView_MembersInjector.injectMSystemHelper(instance, mSystemHelperProvider2.get());
    injectMTrackingHelper(instance, mTrackingHelperProvider.get());
    injectMConfigHelper(instance, mConfigHelperProvider.get());
    injectMConfig(instance, mConfigProvider.get());
  }

  /**
   * These static setters assign the field without any provider, so they can also set a single
   * dependency directly, for example in a test.
   */
  public static void injectMTrackingHelper(NewsDetailActivity instance, Tracker mTrackingHelper) {
    instance.mTrackingHelper = mTrackingHelper;
  }

  public static void injectMConfigHelper(NewsDetailActivity instance, ConfigHelper mConfigHelper) {
    instance.mConfigHelper = mConfigHelper;
  }

  public static void injectMConfig(NewsDetailActivity instance, ConfigHelper mConfig) {
    instance.mConfig = mConfig;
  }
}
