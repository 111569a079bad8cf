/*
 * Exposes the RxJava Scheduler that UtilsModule returns from provideIoScheduler; it needs no input
 * besides the module and fails with NullPointerException if the module returns null.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class UtilsModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  private final UtilsModule module;

  public UtilsModule_ProvideIoSchedulerFactory(UtilsModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request; no scheduler is cached in this class.
   */
  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }

  public static UtilsModule_ProvideIoSchedulerFactory create(UtilsModule module) {
    return new UtilsModule_ProvideIoSchedulerFactory(module);
  }

  public static Scheduler provideIoScheduler(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }
}
