/*
 * Fills the injected fields of a FuelStationsMap activity from sixteen providers, following
 * Dagger's MembersInjector contract. The constructor, or create, stores the providers.
 * injectMembers then calls get() on each provider once, in a fixed order, and hands each result to
 * a static setter. Two of those setters come from H2BaseActivity_MembersInjector and receive the
 * first SharedPreferences and SystemHelper providers. The other fourteen calls go to this class's
 * own setters, which assign straight to FuelStationsMap fields. The setters keep no state, so each
 * can also be called alone to set a single field.
 */
package de.h2.mobility.app.h2live;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.common.H2BaseActivity_MembersInjector;
import de.h2.mobility.app.h2live.countries.CountryHelper;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.view.model.ActivityReadyModel;
import de.h2.mobility.app.h2live.liveData.view.model.LocationViewModel;
import de.h2.mobility.app.h2live.location.LocationHelper;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.news.NewsHelper;
import de.h2.mobility.app.h2live.refueling.RefuelingHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Provider;

public final class FuelStationsMap_MembersInjector implements MembersInjector<FuelStationsMap> {
  /**
   * Its value goes to H2BaseActivity_MembersInjector.injectMPrefs. mPrefsProvider2 has the same
   * type but feeds this class's own injectMPrefs, so swapping the two when wiring still compiles
   * while sending each object to the other setter.
   */
  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  private final Provider<SharedPreferences> mPrefsProvider2;

  private final Provider<Tracker> mTrackingHelperProvider;

  /**
   * Same pairing as the preferences providers: this second SystemHelper provider feeds this
   * class's injectMSystemHelper, and mSystemHelperProvider goes to H2BaseActivity_MembersInjector.
   */
  private final Provider<SystemHelper> mSystemHelperProvider2;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomerHelper> mCustomerHelperProvider;

  private final Provider<NewsHelper> mNewsHelperProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  /**
   * Supplies the Config object itself, which is kept apart from the ConfigHelper supplied by
   * mConfigHelperProvider.
   */
  private final Provider<Config> mConfigProvider;

  private final Provider<StationHelper> mStationHelperProvider;

  private final Provider<CountryHelper> mCountryHelperProvider;

  private final Provider<ActivityReadyModel> mActivityReadyModelProvider;

  private final Provider<RefuelingHelper> mRefuelingHelperProvider;

  private final Provider<LocationHelper> mLocationHelperProvider;

  private final Provider<LocationViewModel> mLocationViewModelProvider;

  /**
   * Takes the providers in the same positional order as create. Because two pairs share a type,
   * only the argument position decides which setter each provider reaches.
   */
  public FuelStationsMap_MembersInjector(Provider<SharedPreferences> mPrefsProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<SharedPreferences> mPrefsProvider2,
      Provider<Tracker> mTrackingHelperProvider, Provider<SystemHelper> mSystemHelperProvider2,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomerHelper> mCustomerHelperProvider, Provider<NewsHelper> mNewsHelperProvider,
      Provider<ConfigHelper> mConfigHelperProvider, Provider<Config> mConfigProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<CountryHelper> mCountryHelperProvider,
      Provider<ActivityReadyModel> mActivityReadyModelProvider,
      Provider<RefuelingHelper> mRefuelingHelperProvider,
      Provider<LocationHelper> mLocationHelperProvider,
      Provider<LocationViewModel> mLocationViewModelProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mSystemHelperProvider = mSystemHelperProvider;
    this.mPrefsProvider2 = mPrefsProvider2;
    this.mTrackingHelperProvider = mTrackingHelperProvider;
    this.mSystemHelperProvider2 = mSystemHelperProvider2;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mCustomerHelperProvider = mCustomerHelperProvider;
    this.mNewsHelperProvider = mNewsHelperProvider;
    this.mConfigHelperProvider = mConfigHelperProvider;
    this.mConfigProvider = mConfigProvider;
    this.mStationHelperProvider = mStationHelperProvider;
    this.mCountryHelperProvider = mCountryHelperProvider;
    this.mActivityReadyModelProvider = mActivityReadyModelProvider;
    this.mRefuelingHelperProvider = mRefuelingHelperProvider;
    this.mLocationHelperProvider = mLocationHelperProvider;
    this.mLocationViewModelProvider = mLocationViewModelProvider;
  }

  /**
   * Static factory that just forwards all sixteen providers to the constructor in unchanged order.
   * Any change to the parameter list must be made in both places.
   */
  public static MembersInjector<FuelStationsMap> create(
      Provider<SharedPreferences> mPrefsProvider, Provider<SystemHelper> mSystemHelperProvider,
      Provider<SharedPreferences> mPrefsProvider2, Provider<Tracker> mTrackingHelperProvider,
      Provider<SystemHelper> mSystemHelperProvider2,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomerHelper> mCustomerHelperProvider, Provider<NewsHelper> mNewsHelperProvider,
      Provider<ConfigHelper> mConfigHelperProvider, Provider<Config> mConfigProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<CountryHelper> mCountryHelperProvider,
      Provider<ActivityReadyModel> mActivityReadyModelProvider,
      Provider<RefuelingHelper> mRefuelingHelperProvider,
      Provider<LocationHelper> mLocationHelperProvider,
      Provider<LocationViewModel> mLocationViewModelProvider) {
    return new FuelStationsMap_MembersInjector(mPrefsProvider, mSystemHelperProvider, mPrefsProvider2, mTrackingHelperProvider, mSystemHelperProvider2, viewModelFactoryProvider, mCustomerHelperProvider, mNewsHelperProvider, mConfigHelperProvider, mConfigProvider, mStationHelperProvider, mCountryHelperProvider, mActivityReadyModelProvider, mRefuelingHelperProvider, mLocationHelperProvider, mLocationViewModelProvider);
  }

  @Override
  public void injectMembers(FuelStationsMap instance) {
    // The two H2BaseActivity_MembersInjector setters run before this class's own setters. get() is
    // called once per provider on every injectMembers call, so a provider without a scope gives
    // each injected activity its own object.
    H2BaseActivity_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    H2BaseActivity_MembersInjector.injectMSystemHelper(instance, mSystemHelperProvider.get());
    // mPrefsProvider2 and mSystemHelperProvider2 feed FuelStationsMap's own mPrefs and
    // mSystemHelper through the setters below.
    injectMPrefs(instance, mPrefsProvider2.get());
    injectMTrackingHelper(instance, mTrackingHelperProvider.get());
    injectMSystemHelper(instance, mSystemHelperProvider2.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMCustomerHelper(instance, mCustomerHelperProvider.get());
    injectMNewsHelper(instance, mNewsHelperProvider.get());
    injectMConfigHelper(instance, mConfigHelperProvider.get());
    injectMConfig(instance, mConfigProvider.get());
    injectMStationHelper(instance, mStationHelperProvider.get());
    injectMCountryHelper(instance, mCountryHelperProvider.get());
    injectMActivityReadyModel(instance, mActivityReadyModelProvider.get());
    injectMRefuelingHelper(instance, mRefuelingHelperProvider.get());
    injectMLocationHelper(instance, mLocationHelperProvider.get());
    injectMLocationViewModel(instance, mLocationViewModelProvider.get());
  }

  /**
   * Plain field assignment with no null check. Whatever the caller passes, null included, is
   * stored, and a later call replaces the earlier value.
   */
  public static void injectMPrefs(FuelStationsMap instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMTrackingHelper(FuelStationsMap instance, Tracker mTrackingHelper) {
    instance.mTrackingHelper = mTrackingHelper;
  }

  public static void injectMSystemHelper(FuelStationsMap instance, SystemHelper mSystemHelper) {
    instance.mSystemHelper = mSystemHelper;
  }

  /**
   * Only stores the factory; no view model is created here.
   */
  public static void injectViewModelFactory(FuelStationsMap instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMCustomerHelper(FuelStationsMap instance,
      CustomerHelper mCustomerHelper) {
    instance.mCustomerHelper = mCustomerHelper;
  }

  public static void injectMNewsHelper(FuelStationsMap instance, NewsHelper mNewsHelper) {
    instance.mNewsHelper = mNewsHelper;
  }

  public static void injectMConfigHelper(FuelStationsMap instance, ConfigHelper mConfigHelper) {
    instance.mConfigHelper = mConfigHelper;
  }

  /**
   * Stores the Config value, which is separate from the helper set by injectMConfigHelper.
   */
  public static void injectMConfig(FuelStationsMap instance, Config mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectMStationHelper(FuelStationsMap instance, StationHelper mStationHelper) {
    instance.mStationHelper = mStationHelper;
  }

  public static void injectMCountryHelper(FuelStationsMap instance, CountryHelper mCountryHelper) {
    instance.mCountryHelper = mCountryHelper;
  }

  public static void injectMActivityReadyModel(FuelStationsMap instance,
      ActivityReadyModel mActivityReadyModel) {
    instance.mActivityReadyModel = mActivityReadyModel;
  }

  public static void injectMRefuelingHelper(FuelStationsMap instance,
      RefuelingHelper mRefuelingHelper) {
    instance.mRefuelingHelper = mRefuelingHelper;
  }

  public static void injectMLocationHelper(FuelStationsMap instance,
      LocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }

  /**
   * This is the last setter that injectMembers calls, so mLocationViewModel is the final field
   * filled during injection.
   */
  public static void injectMLocationViewModel(FuelStationsMap instance,
      LocationViewModel mLocationViewModel) {
    instance.mLocationViewModel = mLocationViewModel;
  }
}
