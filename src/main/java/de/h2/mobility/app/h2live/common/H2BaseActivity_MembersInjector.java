/*
 * Fills the two injected fields of an H2BaseActivity, mPrefs and mSystemHelper, from providers.
 * injectMembers asks each provider for one value per call. The static inject methods set a single
 * field directly, which works because those fields are package-private and this class is in the
 * same package.
 */
package de.h2.mobility.app.h2live.common;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

public final class H2BaseActivity_MembersInjector implements MembersInjector<H2BaseActivity> {
  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  public H2BaseActivity_MembersInjector(Provider<SharedPreferences> mPrefsProvider,
      Provider<SystemHelper> mSystemHelperProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mSystemHelperProvider = mSystemHelperProvider;
  }

  public static MembersInjector<H2BaseActivity> create(Provider<SharedPreferences> mPrefsProvider,
      Provider<SystemHelper> mSystemHelperProvider) {
    return new H2BaseActivity_MembersInjector(mPrefsProvider, mSystemHelperProvider);
  }

  @Override
  public void injectMembers(H2BaseActivity instance) {
    // Must run before H2BaseActivity.onCreate reaches mSystemHelper, which it dereferences on API
    // 23 and above.
    injectMPrefs(instance, mPrefsProvider.get());
    injectMSystemHelper(instance, mSystemHelperProvider.get());
  }

  public static void injectMPrefs(H2BaseActivity instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMSystemHelper(H2BaseActivity instance, SystemHelper mSystemHelper) {
    instance.mSystemHelper = mSystemHelper;
  }
}
