/*
 * Sets the six injected fields of a PaymentServerRepository from Dagger providers. injectMembers
 * asks each provider once per call and passes the value to a static setter that writes the field
 * directly, so those fields in PaymentServerRepository must not be private for this class to
 * compile. Nothing here creates the repository; it only fills an instance that already exists.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import android.content.Context;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.location.LocationHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentServerRepository_MembersInjector implements MembersInjector<PaymentServerRepository> {
  // Held unchanged until injectMembers runs; none of the six providers is queried when this object
  // is built.
  private final Provider<Context> mContextProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<Config> mConfigProvider;

  private final Provider<LocationHelper> mLocationHelperProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  private final Provider<OauthRedirectService> mOauthRedirectServiceProvider;

  public PaymentServerRepository_MembersInjector(Provider<Context> mContextProvider,
      Provider<OkHttpClient> mOkHttpClientProvider, Provider<Config> mConfigProvider,
      Provider<LocationHelper> mLocationHelperProvider,
      Provider<SystemHelper> mSystemHelperProvider,
      Provider<OauthRedirectService> mOauthRedirectServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mConfigProvider = mConfigProvider;
    this.mLocationHelperProvider = mLocationHelperProvider;
    this.mSystemHelperProvider = mSystemHelperProvider;
    this.mOauthRedirectServiceProvider = mOauthRedirectServiceProvider;
  }

  // Static equivalent of the constructor; it only stores the providers.
  public static MembersInjector<PaymentServerRepository> create(
      Provider<Context> mContextProvider, Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<Config> mConfigProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<SystemHelper> mSystemHelperProvider,
      Provider<OauthRedirectService> mOauthRedirectServiceProvider) {
    return new PaymentServerRepository_MembersInjector(mContextProvider, mOkHttpClientProvider, mConfigProvider, mLocationHelperProvider, mSystemHelperProvider, mOauthRedirectServiceProvider);
  }

  @Override
  public void injectMembers(PaymentServerRepository instance) {
    // The setters are independent of each other, so their order does not matter, but every field
    // is overwritten on each call with a fresh provider value.
    injectMContext(instance, mContextProvider.get());
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMConfig(instance, mConfigProvider.get());
    injectMLocationHelper(instance, mLocationHelperProvider.get());
    injectMSystemHelper(instance, mSystemHelperProvider.get());
    injectMOauthRedirectService(instance, mOauthRedirectServiceProvider.get());
  }

  // Direct assignment with no check; a null from a provider is stored as is.
  public static void injectMContext(PaymentServerRepository instance, Context mContext) {
    instance.mContext = mContext;
  }

  // The repository uses this one client for both its HTTP calls and its websocket, so whatever
  // client the provider yields governs both.
  public static void injectMOkHttpClient(PaymentServerRepository instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }

  public static void injectMConfig(PaymentServerRepository instance, Config mConfig) {
    instance.mConfig = mConfig;
  }

  // Supplies the current location that the repository compares with the station's before starting
  // a transaction.
  public static void injectMLocationHelper(PaymentServerRepository instance,
      LocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }

  // Drives the repository's network checks and the language value sent in its form bodies.
  public static void injectMSystemHelper(PaymentServerRepository instance,
      SystemHelper mSystemHelper) {
    instance.mSystemHelper = mSystemHelper;
  }

  public static void injectMOauthRedirectService(PaymentServerRepository instance,
      OauthRedirectService mOauthRedirectService) {
    instance.mOauthRedirectService = mOauthRedirectService;
  }
}
