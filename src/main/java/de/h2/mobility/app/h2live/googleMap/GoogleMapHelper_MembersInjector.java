/*
 * Dagger members injector for GoogleMapHelper. It holds one Provider per @Inject field, and
 * injectMembers takes an instance from each provider and writes it into the matching field.
 * Because it assigns the fields directly, those fields cannot be private and this class must stay
 * in the same package as GoogleMapHelper.
 */
package de.h2.mobility.app.h2live.googleMap;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.countries.CountryHelper;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;
import de.h2.mobility.app.h2live.utils.BitmapHelper;

import javax.inject.Provider;

public final class GoogleMapHelper_MembersInjector implements MembersInjector<GoogleMapHelper> {
  private final Provider<Tracker> mTrackingHelperProvider;

  private final Provider<StationHelper> mStationHelperProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  private final Provider<CountryHelper> mCountryHelperProvider;

  private final Provider<Config> mConfigProvider;

  private final Provider<BitmapHelper> mBitmapHelperProvider;

  /**
   * Stores the six providers only; nothing is resolved until injectMembers runs.
   */
  public GoogleMapHelper_MembersInjector(Provider<Tracker> mTrackingHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<SystemHelper> mSystemHelperProvider,
      Provider<CountryHelper> mCountryHelperProvider, Provider<Config> mConfigProvider,
      Provider<BitmapHelper> mBitmapHelperProvider) {
    this.mTrackingHelperProvider = mTrackingHelperProvider;
    this.mStationHelperProvider = mStationHelperProvider;
    this.mSystemHelperProvider = mSystemHelperProvider;
    this.mCountryHelperProvider = mCountryHelperProvider;
    this.mConfigProvider = mConfigProvider;
    this.mBitmapHelperProvider = mBitmapHelperProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor from the six providers.
   */
  public static MembersInjector<GoogleMapHelper> create(
      Provider<Tracker> mTrackingHelperProvider, Provider<StationHelper> mStationHelperProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<CountryHelper> mCountryHelperProvider,
      Provider<Config> mConfigProvider, Provider<BitmapHelper> mBitmapHelperProvider) {
    return new GoogleMapHelper_MembersInjector(
        mTrackingHelperProvider, mStationHelperProvider, mSystemHelperProvider, mCountryHelperProvider, mConfigProvider, mBitmapHelperProvider);
  }

  /**
   * Calls get() on each provider once per injected instance, so the scope of each binding decides
   * whether helpers are shared between GoogleMapHelper instances.
   */
  @Override
  public void injectMembers(GoogleMapHelper instance) {
    injectMTrackingHelper(instance, mTrackingHelperProvider.get());
    injectMStationHelper(instance, mStationHelperProvider.get());
    injectMSystemHelper(instance, mSystemHelperProvider.get());
    injectMCountryHelper(instance, mCountryHelperProvider.get());
    injectMConfig(instance, mConfigProvider.get());
    injectMBitmapHelper(instance, mBitmapHelperProvider.get());
  }

  /**
   * The static per-field setters assign one field without an injector instance; injectMembers
   * routes every assignment through them.
   */
  public static void injectMTrackingHelper(GoogleMapHelper instance, Tracker mTrackingHelper) {
    instance.mTrackingHelper = mTrackingHelper;
  }

  public static void injectMStationHelper(GoogleMapHelper instance, StationHelper mStationHelper) {
    instance.mStationHelper = mStationHelper;
  }

  public static void injectMSystemHelper(GoogleMapHelper instance, SystemHelper mSystemHelper) {
    instance.mSystemHelper = mSystemHelper;
  }

  public static void injectMCountryHelper(GoogleMapHelper instance, CountryHelper mCountryHelper) {
    instance.mCountryHelper = mCountryHelper;
  }

  public static void injectMConfig(GoogleMapHelper instance, Config mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectMBitmapHelper(GoogleMapHelper instance, BitmapHelper mBitmapHelper) {
    instance.mBitmapHelper = mBitmapHelper;
  }
}
