/*
 * Fills the injected fields of a FuelTypeSelectionFragment from twelve providers, under Dagger's
 * MembersInjector contract. injectMembers calls get() on each provider once. It passes eleven of
 * the results to the static setters of InjectedFragment_MembersInjector, then passes the
 * SettingsViewModel to this class's own setter. The fragment's click listener calls save on
 * mSettingsViewModel, so injection must have run before either fuel-type button is clicked. The
 * fragment asks its app component for injection in onAttach, but only when an activity is present.
 */
package de.h2.mobility.app.h2live;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment_MembersInjector;
import de.h2.mobility.app.h2live.feedback.FeedbackCustomerHelper;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.view.model.SettingsViewModel;
import de.h2.mobility.app.h2live.location.LocationHelper;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Provider;

public final class FuelTypeSelectionFragment_MembersInjector implements MembersInjector<FuelTypeSelectionFragment> {
  private final Provider<Context> mContextProvider;

  private final Provider<Tracker> mTrackingHelperProvider;

  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<CustomerHelper> mCustomerHelperProvider;

  private final Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider;

  private final Provider<StationHelper> mStationHelperProvider;

  private final Provider<Config> mConfigProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  private final Provider<LocationHelper> mLocationHelperProvider;

  /**
   * Provider of the one field this injector sets itself. The ViewModel it yields is the object
   * whose save call records the chosen fuel type.
   */
  private final Provider<SettingsViewModel> mSettingsViewModelProvider;

  /**
   * Parameter order must match create and the field list. Several providers have distinct types,
   * so a mismatch there fails to compile, but the order of calls in injectMembers is fixed only by
   * this code.
   */
  public FuelTypeSelectionFragment_MembersInjector(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SystemHelper> mSystemHelperProvider,
      Provider<LocationHelper> mLocationHelperProvider,
      Provider<SettingsViewModel> mSettingsViewModelProvider) {
    this.mContextProvider = mContextProvider;
    this.mTrackingHelperProvider = mTrackingHelperProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mCustomerHelperProvider = mCustomerHelperProvider;
    this.mFeedbackCustomerHelperProvider = mFeedbackCustomerHelperProvider;
    this.mStationHelperProvider = mStationHelperProvider;
    this.mConfigProvider = mConfigProvider;
    this.mConfigHelperProvider = mConfigHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mSystemHelperProvider = mSystemHelperProvider;
    this.mLocationHelperProvider = mLocationHelperProvider;
    this.mSettingsViewModelProvider = mSettingsViewModelProvider;
  }

  /**
   * Static factory that forwards all twelve providers unchanged to the constructor.
   */
  public static MembersInjector<FuelTypeSelectionFragment> create(
      Provider<Context> mContextProvider, Provider<Tracker> mTrackingHelperProvider,
      Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SystemHelper> mSystemHelperProvider,
      Provider<LocationHelper> mLocationHelperProvider,
      Provider<SettingsViewModel> mSettingsViewModelProvider) {
    return new FuelTypeSelectionFragment_MembersInjector(mContextProvider, mTrackingHelperProvider, mPrefsProvider, mCustomerHelperProvider, mFeedbackCustomerHelperProvider, mStationHelperProvider, mConfigProvider, mConfigHelperProvider, viewModelFactoryProvider, mSystemHelperProvider, mLocationHelperProvider, mSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(FuelTypeSelectionFragment instance) {
    // The eleven InjectedFragment_MembersInjector setters run first, in the order their providers
    // are declared. Each get() is called afresh on every injection, so unscoped providers hand
    // this fragment its own instances.
    InjectedFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    InjectedFragment_MembersInjector.injectMTrackingHelper(instance, mTrackingHelperProvider.get());
    InjectedFragment_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    InjectedFragment_MembersInjector.injectMCustomerHelper(instance, mCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMFeedbackCustomerHelper(instance, mFeedbackCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMStationHelper(instance, mStationHelperProvider.get());
    InjectedFragment_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    InjectedFragment_MembersInjector.injectMConfigHelper(instance, mConfigHelperProvider.get());
    InjectedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    InjectedFragment_MembersInjector.injectMSystemHelper(instance, mSystemHelperProvider.get());
    InjectedFragment_MembersInjector.injectMLocationHelper(instance, mLocationHelperProvider.get());
    // Runs after all the InjectedFragment_MembersInjector setters, so the SettingsViewModel is the
    // last field set.
    injectMSettingsViewModel(instance, mSettingsViewModelProvider.get());
  }

  /**
   * Assigns the value directly with no null check. A null passed in is stored and would make the
   * fuel-type click handler fail when it calls save.
   */
  public static void injectMSettingsViewModel(FuelTypeSelectionFragment instance,
      SettingsViewModel mSettingsViewModel) {
    instance.mSettingsViewModel = mSettingsViewModel;
  }
}
