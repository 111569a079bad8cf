/*
 * Builds a NewsService on request for dependency injection. Each get() takes a Retrofit from the
 * provider and passes it, with the module, to the static getNewsService. That method calls the
 * module's own method and rejects a null result. Nothing is cached here, so every get() asks the
 * module again unless a scope around this factory keeps the first result.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.liveData.service.repository.NewsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the NewsService that the module creates from the Retrofit the provider returns.
 */
public final class UtilsModule_GetNewsServiceFactory implements Factory<NewsService> {
  private final UtilsModule module;

  /**
   * The Retrofit is requested only when get() runs, not when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UtilsModule_GetNewsServiceFactory(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsService get() {
    return getNewsService(module, retrofitProvider.get());
  }

  public static UtilsModule_GetNewsServiceFactory create(UtilsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UtilsModule_GetNewsServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static NewsService getNewsService(UtilsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.getNewsService(retrofit));
  }
}
