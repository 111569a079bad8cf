/*
 * A Dagger factory for RefreshTime in which each get() builds a new RefreshTime.
 */
package de.h2.mobility.app.h2live.utils;

import dagger.internal.Factory;

public final class RefreshTime_Factory implements Factory<RefreshTime> {
  @Override
  public RefreshTime get() {
    return newInstance();
  }

  public static RefreshTime_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshTime newInstance() {
    return new RefreshTime();
  }

  /**
   * The holder class is loaded, and INSTANCE created, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RefreshTime_Factory INSTANCE = new RefreshTime_Factory();
  }
}
