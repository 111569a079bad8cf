/*
 * Builds a Retrofit on request from a Gson and an OkHttpClient, each resolved from its own
 * provider. get() passes them, with the module, to the static provideRetrofit, which calls the
 * module and rejects null. A Provider of Retrofit is what the NewsService and OauthRedirectService
 * factories take. The Retrofit those factories receive therefore comes from whatever supplies that
 * provider, and nothing here caches it.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit from a Gson and an OkHttpClient, asked for in that order on every get().
 */
public final class UtilsModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final UtilsModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public UtilsModule_ProvideRetrofitFactory(UtilsModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static UtilsModule_ProvideRetrofitFactory create(UtilsModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new UtilsModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Retrofit provideRetrofit(UtilsModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // Any configuration of the Retrofit happens inside the module's provideRetrofit. This method
    // adds only the null check and returns the module's object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, okHttpClient));
  }
}
