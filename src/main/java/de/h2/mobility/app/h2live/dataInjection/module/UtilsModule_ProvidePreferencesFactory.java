/*
 * Provides Android SharedPreferences by handing a Context, fetched from its provider, to
 * UtilsModule's providePreferences method; a null result throws NullPointerException.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final UtilsModule module;

  /**
   * The Context is resolved on each get() call, so the module receives whatever Context the graph
   * supplies at that moment.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvidePreferencesFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No caching here; each call asks the module again.
   */
  @Override
  public SharedPreferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static UtilsModule_ProvidePreferencesFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providePreferences(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
