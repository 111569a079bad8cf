/*
 * Fills the injected fields of an H2MoreMenuItem from four providers. injectMembers hands the two
 * base activity fields and the web view's SystemHelper to those classes' own injectors, then sets
 * this class's mConfigHelper. Every injection calls get() on each provider once, so whether
 * instances are shared depends on the providers.
 */
package de.h2.mobility.app.h2live.bottomMenu;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.common.H2BaseActivity_MembersInjector;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.webviews.H2WebView_MembersInjector;

import javax.inject.Provider;

public final class H2MoreMenuItem_MembersInjector implements MembersInjector<H2MoreMenuItem> {
  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  /**
   * Kept apart from mSystemHelperProvider although the type is the same, because the web view
   * layer has its own SystemHelper field; the two may supply different instances.
   */
  private final Provider<SystemHelper> mWebViewSystemHelperProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  public H2MoreMenuItem_MembersInjector(
      Provider<SharedPreferences> mPrefsProvider,
      Provider<SystemHelper> mSystemHelperProvider,
      Provider<SystemHelper> mWebViewSystemHelperProvider,
      Provider<ConfigHelper> mConfigHelperProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mSystemHelperProvider = mSystemHelperProvider;
    this.mWebViewSystemHelperProvider = mWebViewSystemHelperProvider;
    this.mConfigHelperProvider = mConfigHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor; the providers are stored unresolved until
   * injectMembers runs.
   */
  public static MembersInjector<H2MoreMenuItem> create(
      Provider<SharedPreferences> mPrefsProvider,
      Provider<SystemHelper> mSystemHelperProvider,
      Provider<SystemHelper> mWebViewSystemHelperProvider,
      Provider<ConfigHelper> mConfigHelperProvider) {
    return new H2MoreMenuItem_MembersInjector(mPrefsProvider, mSystemHelperProvider, mWebViewSystemHelperProvider, mConfigHelperProvider);
  }

  @Override
  public void injectMembers(H2MoreMenuItem instance) {
    // Fields are set from the base activity down to this class, with the class's own field last.
    H2BaseActivity_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    H2BaseActivity_MembersInjector.injectMSystemHelper(instance, mSystemHelperProvider.get());
    H2WebView_MembersInjector.injectMSystemHelper(instance, mWebViewSystemHelperProvider.get());
    injectMConfigHelper(instance, mConfigHelperProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why mConfigHelper in H2MoreMenuItem is not
   * private.
   */
  public static void injectMConfigHelper(H2MoreMenuItem instance, ConfigHelper mConfigHelper) {
    instance.mConfigHelper = mConfigHelper;
  }
}
