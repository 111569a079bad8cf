/*
 * Produces a LocationHelper for injection by passing the Context from its provider to
 * UtilsModule.getLocationHelper and rejecting a null result. The Context is read on every get()
 * and is never stored by this factory.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.location.LocationHelper;

import javax.inject.Provider;

/**
 * Supplies LocationHelper from the Context the provider returns.
 */
public final class UtilsModule_GetLocationHelperFactory implements Factory<LocationHelper> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_GetLocationHelperFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationHelper get() {
    // Each call asks the Context provider and then the module once, and no result is kept between
    // calls.
    return getLocationHelper(module, contextProvider.get());
  }

  public static UtilsModule_GetLocationHelperFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_GetLocationHelperFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static LocationHelper getLocationHelper(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getLocationHelper(context));
  }
}
