package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

/**
 * Supplies an Executor from the module's provideExecutor, which makes a new one on every call.
 */
public final class UtilsModule_ProvideExecutorFactory implements Factory<Executor> {
  private final UtilsModule module;

  public UtilsModule_ProvideExecutorFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideExecutor(module);
  }

  public static UtilsModule_ProvideExecutorFactory create(UtilsModule module) {
    return new UtilsModule_ProvideExecutorFactory(module);
  }

  /**
   * Also called directly by the component for the repositories' executor fields. Throws
   * NullPointerException if the module returns null.
   */
  public static Executor provideExecutor(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExecutor());
  }
}
