/*
 * Injects the Tracker field of CustomVerticalScrollView: injectMembers takes a value from the
 * provider on each call and hands it to the static injector, which assigns the protected field
 * directly.
 */
package de.h2.mobility.app.h2live.bottomMenu;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Provider;

public final class CustomVerticalScrollView_MembersInjector
    implements MembersInjector<CustomVerticalScrollView> {
  private final Provider<Tracker> mTrackingHelperProvider;

  public CustomVerticalScrollView_MembersInjector(Provider<Tracker> mTrackingHelperProvider) {
    this.mTrackingHelperProvider = mTrackingHelperProvider;
  }

  public static MembersInjector<CustomVerticalScrollView> create(
      Provider<Tracker> mTrackingHelperProvider) {
    return new CustomVerticalScrollView_MembersInjector(mTrackingHelperProvider);
  }

  @Override
  public void injectMembers(CustomVerticalScrollView instance) {
    // A new provider lookup on each call, so every instance receives whatever the provider returns
    // at that moment.
    injectMTrackingHelper(instance, mTrackingHelperProvider.get());
  }

  public static void injectMTrackingHelper(CustomVerticalScrollView instance, Tracker mTrackingHelper) {
    instance.mTrackingHelper = mTrackingHelper;
  }
}
