/*
 * Produces a NewsHelper for injection by reading a Context and the Config from their providers and
 * calling UtilsModule.getNewsHelper. Only the result is null-checked. Each get() repeats both
 * provider calls and the module call, and the factory keeps no instance.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.news.NewsHelper;

import javax.inject.Provider;

/**
 * Supplies NewsHelper from a Context and the Config.
 */
public final class UtilsModule_GetNewsHelperFactory implements Factory<NewsHelper> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  public UtilsModule_GetNewsHelperFactory(UtilsModule module, Provider<Context> contextProvider,
      Provider<Config> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NewsHelper get() {
    // The Context is obtained before the Config. If the Context provider throws, the Config is
    // never requested.
    return getNewsHelper(module, contextProvider.get(), configProvider.get());
  }

  public static UtilsModule_GetNewsHelperFactory create(UtilsModule module,
      Provider<Context> contextProvider, Provider<Config> configProvider) {
    return new UtilsModule_GetNewsHelperFactory(module, contextProvider, configProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static NewsHelper getNewsHelper(UtilsModule instance, Context context, Config config) {
    // Null inputs reach the module unchanged, and a non-null result is returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.getNewsHelper(context, config));
  }
}
