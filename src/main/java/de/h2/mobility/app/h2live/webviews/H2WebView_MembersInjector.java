/*
 * Fills the injected fields of an H2WebView from three providers. The base activity's mPrefs and
 * mSystemHelper are set through the base class's injector, then H2WebView's own mSystemHelper
 * field is set. create is a static factory that does the same as the constructor.
 */
package de.h2.mobility.app.h2live.webviews;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import de.h2.mobility.app.h2live.common.H2BaseActivity_MembersInjector;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class H2WebView_MembersInjector implements MembersInjector<H2WebView> {
  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  /**
   * Feeds the subclass field H2WebView.mSystemHelper, which is a separate field from the base
   * activity's mSystemHelper.
   */
  private final Provider<SystemHelper> mSystemHelperProvider2;

  public H2WebView_MembersInjector(Provider<SharedPreferences> mPrefsProvider,
      Provider<SystemHelper> mSystemHelperProvider,
      Provider<SystemHelper> mSystemHelperProvider2) {
    this.mPrefsProvider = mPrefsProvider;
    this.mSystemHelperProvider = mSystemHelperProvider;
    this.mSystemHelperProvider2 = mSystemHelperProvider2;
  }

  public static MembersInjector<H2WebView> create(
      Provider<SharedPreferences> mPrefsProvider, Provider<SystemHelper> mSystemHelperProvider,
      Provider<SystemHelper> mSystemHelperProvider2) {
    return new H2WebView_MembersInjector(mPrefsProvider, mSystemHelperProvider, mSystemHelperProvider2);
  }

  @Override
  public void injectMembers(H2WebView instance) {
    // Base-class fields are set first, then the subclass field. Each get() is a separate call, so
    // both SystemHelper fields get the same object only if the providers return it.
    H2BaseActivity_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    H2BaseActivity_MembersInjector.injectMSystemHelper(instance, mSystemHelperProvider.get());
    injectMSystemHelper(instance, mSystemHelperProvider2.get());
  }

  @InjectedFieldSignature("de.h2.mobility.app.h2live.webviews.H2WebView.mSystemHelper")
  public static void injectMSystemHelper(H2WebView instance, SystemHelper mSystemHelper) {
    instance.mSystemHelper = mSystemHelper;
  }
}
