/*
 * Exposes the RxJava Scheduler that UtilsModule returns from provideMainScheduler, with no input
 * other than the module.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class UtilsModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  private final UtilsModule module;

  public UtilsModule_ProvideMainSchedulerFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideMainScheduler(module);
  }

  public static UtilsModule_ProvideMainSchedulerFactory create(UtilsModule module) {
    return new UtilsModule_ProvideMainSchedulerFactory(module);
  }

  /**
   * Reaches the module through the given instance on each call and throws NullPointerException if
   * the returned scheduler is null.
   */
  public static Scheduler provideMainScheduler(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainScheduler());
  }
}
