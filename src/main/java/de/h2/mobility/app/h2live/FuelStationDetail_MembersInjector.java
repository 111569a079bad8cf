/*
 * Fills the dependency fields of a FuelStationDetail instance for Dagger. Ten providers are handed
 * in once, through the constructor or create, and kept in final fields. Each call to injectMembers
 * asks every provider for a value with get() and writes it straight into the matching field of the
 * given instance through the public static inject methods. Those static methods can also be called
 * on their own to set a single field, because they take the instance and the value as plain
 * arguments and touch no injector state.
 */
package de.h2.mobility.app.h2live;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.LocationViewModel;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.refueling.RefuelingHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;
import de.h2.mobility.app.h2live.utils.BitmapHelper;

import javax.inject.Provider;

public final class FuelStationDetail_MembersInjector
    implements MembersInjector<FuelStationDetail> {
  /**
   * Providers are only stored here, and no value is fetched until injectMembers runs, so building
   * the injector does not create any of the dependencies.
   */
  private final Provider<Tracker> mTrackingHelperProvider;

  private final Provider<Config> mConfigProvider;

  private final Provider<StationHelper> mStationHelperProvider;

  private final Provider<CustomerHelper> mCustomerHelperProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  private final Provider<BitmapHelper> mBitmapHelperProvider;

  private final Provider<RefuelingHelper> mRefuelingHelperProvider;

  private final Provider<LocationViewModel> mLocationViewModelProvider;

  private final Provider<CustomerViewModel> mCustomerViewModelProvider;

  /**
   * Factory that FuelStationDetail uses to build view models; its provider is queried last in
   * injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the ten providers without calling them. A null provider is not checked here and would
   * only fail with a NullPointerException once injectMembers calls get() on it.
   */
  public FuelStationDetail_MembersInjector(Provider<Tracker> mTrackingHelperProvider,
      Provider<Config> mConfigProvider, Provider<StationHelper> mStationHelperProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<BitmapHelper> mBitmapHelperProvider,
      Provider<RefuelingHelper> mRefuelingHelperProvider,
      Provider<LocationViewModel> mLocationViewModelProvider,
      Provider<CustomerViewModel> mCustomerViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mTrackingHelperProvider = mTrackingHelperProvider;
    this.mConfigProvider = mConfigProvider;
    this.mStationHelperProvider = mStationHelperProvider;
    this.mCustomerHelperProvider = mCustomerHelperProvider;
    this.mSystemHelperProvider = mSystemHelperProvider;
    this.mBitmapHelperProvider = mBitmapHelperProvider;
    this.mRefuelingHelperProvider = mRefuelingHelperProvider;
    this.mLocationViewModelProvider = mLocationViewModelProvider;
    this.mCustomerViewModelProvider = mCustomerViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor and returns the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<FuelStationDetail> create(
      Provider<Tracker> mTrackingHelperProvider, Provider<Config> mConfigProvider,
      Provider<StationHelper> mStationHelperProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<SystemHelper> mSystemHelperProvider,
      Provider<BitmapHelper> mBitmapHelperProvider,
      Provider<RefuelingHelper> mRefuelingHelperProvider,
      Provider<LocationViewModel> mLocationViewModelProvider,
      Provider<CustomerViewModel> mCustomerViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FuelStationDetail_MembersInjector(mTrackingHelperProvider, mConfigProvider, mStationHelperProvider, mCustomerHelperProvider, mSystemHelperProvider, mBitmapHelperProvider, mRefuelingHelperProvider, mLocationViewModelProvider, mCustomerViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FuelStationDetail instance) {
    // Each line fetches a value from its provider and assigns it before moving on; whether get()
    // returns a shared or a new object depends on how the provider was bound. The order is fixed,
    // from the tracking helper to the view model factory, so if a get() throws, the earlier fields
    // are already set and the later ones are left as they were.
    injectMTrackingHelper(instance, mTrackingHelperProvider.get());
    injectMConfig(instance, mConfigProvider.get());
    injectMStationHelper(instance, mStationHelperProvider.get());
    injectMCustomerHelper(instance, mCustomerHelperProvider.get());
    injectMSystemHelper(instance, mSystemHelperProvider.get());
    injectMBitmapHelper(instance, mBitmapHelperProvider.get());
    injectMRefuelingHelper(instance, mRefuelingHelperProvider.get());
    injectMLocationViewModel(instance, mLocationViewModelProvider.get());
    injectMCustomerViewModel(instance, mCustomerViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field assignment, so the field on FuelStationDetail must be visible from this package
   * and not final; the same holds for each inject method below.
   */
  public static void injectMTrackingHelper(FuelStationDetail instance, Tracker mTrackingHelper) {
    instance.mTrackingHelper = mTrackingHelper;
  }

  public static void injectMConfig(FuelStationDetail instance, Config mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectMStationHelper(FuelStationDetail instance, StationHelper mStationHelper) {
    instance.mStationHelper = mStationHelper;
  }

  public static void injectMCustomerHelper(FuelStationDetail instance,
      CustomerHelper mCustomerHelper) {
    instance.mCustomerHelper = mCustomerHelper;
  }

  public static void injectMSystemHelper(FuelStationDetail instance, SystemHelper mSystemHelper) {
    instance.mSystemHelper = mSystemHelper;
  }

  public static void injectMBitmapHelper(FuelStationDetail instance, BitmapHelper mBitmapHelper) {
    instance.mBitmapHelper = mBitmapHelper;
  }

  public static void injectMRefuelingHelper(FuelStationDetail instance,
      RefuelingHelper mRefuelingHelper) {
    instance.mRefuelingHelper = mRefuelingHelper;
  }

  public static void injectMLocationViewModel(FuelStationDetail instance,
      LocationViewModel mLocationViewModel) {
    instance.mLocationViewModel = mLocationViewModel;
  }

  public static void injectMCustomerViewModel(FuelStationDetail instance,
      CustomerViewModel mCustomerViewModel) {
    instance.mCustomerViewModel = mCustomerViewModel;
  }

  /**
   * Like the others, it overwrites any earlier value, so calling injectMembers twice replaces
   * every field with a newly fetched value.
   */
  public static void injectViewModelFactory(FuelStationDetail instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
