/*
 * Dagger members injector that fills the package-private mPrefs field of a LocationHelper from a
 * SharedPreferences provider. injectMPrefs is static, so the factory calls it directly right after
 * construction.
 */
package de.h2.mobility.app.h2live.location;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationHelper_MembersInjector implements MembersInjector<LocationHelper> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public LocationHelper_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<LocationHelper> create(
      Provider<SharedPreferences> mPrefsProvider) {
    return new LocationHelper_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(LocationHelper instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(LocationHelper instance, SharedPreferences mPrefs) {
    // A direct field write, possible because this class is in LocationHelper's package and the
    // field is not private.
    instance.mPrefs = mPrefs;
  }
}
