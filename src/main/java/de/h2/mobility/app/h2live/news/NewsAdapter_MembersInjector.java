/*
 * Dagger members injector for NewsAdapter: each injectMembers call takes a Tracker from the
 * provider and writes it straight into the adapter's mTrackingHelper field, which is why that
 * field is not private.
 */
package de.h2.mobility.app.h2live.news;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Provider;

public final class NewsAdapter_MembersInjector implements MembersInjector<NewsAdapter> {
  private final Provider<Tracker> mTrackingHelperProvider;

  public NewsAdapter_MembersInjector(Provider<Tracker> mTrackingHelperProvider) {
    this.mTrackingHelperProvider = mTrackingHelperProvider;
  }

  public static MembersInjector<NewsAdapter> create(Provider<Tracker> mTrackingHelperProvider) {
    return new NewsAdapter_MembersInjector(mTrackingHelperProvider);
  }

  @Override
  public void injectMembers(NewsAdapter instance) {
    // Asks the provider on every call; whether this yields a shared instance depends on the
    // provider's scope.
    injectMTrackingHelper(instance, mTrackingHelperProvider.get());
  }

  public static void injectMTrackingHelper(NewsAdapter instance, Tracker mTrackingHelper) {
    instance.mTrackingHelper = mTrackingHelper;
  }
}
