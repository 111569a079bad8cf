/*
 * Fills CallingQueue's injected ActivityReadyModel field: injectMembers takes a value from the
 * provider on every call and assigns it directly, which works because the field is package-private
 * in this package. The static injectMActivityReadyModel assigns a given value without a provider.
 */
package de.h2.mobility.app.h2live.callingQueue;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.liveData.view.model.ActivityReadyModel;

import javax.inject.Provider;

public final class CallingQueue_MembersInjector implements MembersInjector<CallingQueue> {
  private final Provider<ActivityReadyModel> mActivityReadyModelProvider;

  public CallingQueue_MembersInjector(Provider<ActivityReadyModel> mActivityReadyModelProvider) {
    this.mActivityReadyModelProvider = mActivityReadyModelProvider;
  }

  public static MembersInjector<CallingQueue> create(
      Provider<ActivityReadyModel> mActivityReadyModelProvider) {
    return new CallingQueue_MembersInjector(mActivityReadyModelProvider);
  }

  @Override
  public void injectMembers(CallingQueue instance) {
    injectMActivityReadyModel(instance, mActivityReadyModelProvider.get());
  }

  public static void injectMActivityReadyModel(
      CallingQueue instance, ActivityReadyModel mActivityReadyModel) {
    instance.mActivityReadyModel = mActivityReadyModel;
  }
}
