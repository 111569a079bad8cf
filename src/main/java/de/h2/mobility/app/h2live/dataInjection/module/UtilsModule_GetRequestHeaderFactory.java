/*
 * Dagger factory: get() takes a Context from its provider and passes it, with the stored module,
 * to the static getRequestHeader, which calls the module's method and rejects a null result.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient. The module method also installs the process-wide cookie handler, so
 * each get() does that again.
 */
public final class UtilsModule_GetRequestHeaderFactory implements Factory<OkHttpClient> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_GetRequestHeaderFactory(UtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is fetched on each call, so the provider's own scoping decides which instance
    // the module receives.
    return getRequestHeader(module, contextProvider.get());
  }

  public static UtilsModule_GetRequestHeaderFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_GetRequestHeaderFactory(module, contextProvider);
  }

  public static OkHttpClient getRequestHeader(UtilsModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getRequestHeader(context));
  }
}
