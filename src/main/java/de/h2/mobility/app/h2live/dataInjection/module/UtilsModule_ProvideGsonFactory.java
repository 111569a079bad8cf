/*
 * Dagger factory for Gson: get() hands the stored module to the static provideGson and caches
 * nothing, so each call reaches the module again.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson from the module's provideGson, which takes no other dependencies.
 */
public final class UtilsModule_ProvideGsonFactory implements Factory<Gson> {
  private final UtilsModule module;

  public UtilsModule_ProvideGsonFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static UtilsModule_ProvideGsonFactory create(UtilsModule module) {
    return new UtilsModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(UtilsModule instance) {
    // Throws NullPointerException if provideGson returns null, instead of handing null to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
