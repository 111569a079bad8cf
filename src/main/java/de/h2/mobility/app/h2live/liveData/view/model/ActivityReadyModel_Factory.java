/*
 * Supplies new ActivityReadyModel instances. The model has no dependencies, so create hands out
 * one shared, stateless factory from a holder class.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import dagger.internal.Factory;

public final class ActivityReadyModel_Factory implements Factory<ActivityReadyModel> {
  @Override
  public ActivityReadyModel get() {
    return newInstance();
  }

  public static ActivityReadyModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityReadyModel newInstance() {
    return new ActivityReadyModel();
  }

  /**
   * The JVM loads this holder only when INSTANCE is first read, which creates the factory lazily
   * and exactly once.
   */
  private static final class InstanceHolder {
    private static final ActivityReadyModel_Factory INSTANCE = new ActivityReadyModel_Factory();
  }
}
