/*
 * Creates NewsHelper instances for dependency injection. get() asks both providers for a Context
 * and a Config and passes them through newInstance to the NewsHelper constructor.
 */
package de.h2.mobility.app.h2live.news;

import android.content.Context;

import dagger.internal.Factory;

import de.h2.mobility.app.h2live.liveData.service.model.Config;

import javax.inject.Provider;

public final class NewsHelper_Factory implements Factory<NewsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  public NewsHelper_Factory(Provider<Context> contextProvider, Provider<Config> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NewsHelper get() {
    // This factory keeps no instance, so every get() builds a new NewsHelper from fresh provider
    // values.
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static NewsHelper_Factory create(Provider<Context> contextProvider,
      Provider<Config> configProvider) {
    return new NewsHelper_Factory(contextProvider, configProvider);
  }

  public static NewsHelper newInstance(Context context, Config config) {
    return new NewsHelper(context, config);
  }
}
