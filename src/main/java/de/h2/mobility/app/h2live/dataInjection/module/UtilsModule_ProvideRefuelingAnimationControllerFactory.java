/*
 * Creates the RefuelingAnimationController binding: a Context is taken from its provider and
 * passed to UtilsModule, whose result must not be null.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.refueling.RefuelingAnimationController;

import javax.inject.Provider;

public final class UtilsModule_ProvideRefuelingAnimationControllerFactory implements Factory<RefuelingAnimationController> {
  private final UtilsModule module;

  /**
   * Provider of the Context handed to the controller; it is consulted only inside get(), never in
   * the constructor.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideRefuelingAnimationControllerFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefuelingAnimationController get() {
    return provideRefuelingAnimationController(module, contextProvider.get());
  }

  public static UtilsModule_ProvideRefuelingAnimationControllerFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideRefuelingAnimationControllerFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context; throws NullPointerException when
   * the module returns null.
   */
  public static RefuelingAnimationController provideRefuelingAnimationController(UtilsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefuelingAnimationController(context));
  }
}
