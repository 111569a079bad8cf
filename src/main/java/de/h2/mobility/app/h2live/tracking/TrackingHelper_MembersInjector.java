package de.h2.mobility.app.h2live.tracking;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingHelper_MembersInjector implements MembersInjector<TrackingHelper> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public TrackingHelper_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<TrackingHelper> create(
      Provider<SharedPreferences> mPrefsProvider) {
    return new TrackingHelper_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(TrackingHelper instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(TrackingHelper instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
