/*
 * Provides the Tracker binding: UtilsModule's provideTrackingHelper receives a Context from its
 * provider, and its result is checked to be non-null.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Provider;

/**
 * Each get() asks the Context provider and the module again, so nothing is cached here.
 */
public final class UtilsModule_ProvideTrackingHelperFactory implements Factory<Tracker> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideTrackingHelperFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    return provideTrackingHelper(module, contextProvider.get());
  }

  public static UtilsModule_ProvideTrackingHelperFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideTrackingHelperFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Tracker provideTrackingHelper(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingHelper(context));
  }
}
