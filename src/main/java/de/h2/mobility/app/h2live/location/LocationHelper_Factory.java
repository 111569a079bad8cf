/*
 * Dagger factory that builds a LocationHelper from a Context provider and then sets its mPrefs
 * field from a SharedPreferences provider. Each get call creates a fresh helper, which immediately
 * starts its own settings check.
 */
package de.h2.mobility.app.h2live.location;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationHelper_Factory implements Factory<LocationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> mPrefsProvider;

  public LocationHelper_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> mPrefsProvider) {
    this.contextProvider = contextProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  @Override
  public LocationHelper get() {
    LocationHelper instance = newInstance(contextProvider.get());
    // Runs after the constructor, so this provider's preferences replace any value the
    // constructor's own injection assigned.
    LocationHelper_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    return instance;
  }

  public static LocationHelper_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> mPrefsProvider) {
    return new LocationHelper_Factory(contextProvider, mPrefsProvider);
  }

  public static LocationHelper newInstance(Context context) {
    return new LocationHelper(context);
  }
}
