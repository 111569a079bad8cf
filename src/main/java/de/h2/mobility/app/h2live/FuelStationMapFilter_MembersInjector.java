/*
 * Fills the dependency fields of a FuelStationMapFilter for Dagger. Twelve providers are kept from
 * construction. injectMembers first sets the eleven fields declared on InjectedFragment by calling
 * the static methods of that class's injector, then sets the filter's own settingsViewModel. Every
 * value is taken from its provider with get() at injection time, not when the injector is built.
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

public final class FuelStationMapFilter_MembersInjector
    implements MembersInjector<FuelStationMapFilter> {
  /**
   * Providers for the fields inherited from InjectedFragment, declared in the same order in which
   * injectMembers uses them.
   */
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
   * The only provider here for a field declared on FuelStationMapFilter itself.
   */
  private final Provider<SettingsViewModel> settingsViewModelProvider;

  /**
   * Stores the providers without calling them; a null one only shows up as a NullPointerException
   * once injectMembers calls get() on it.
   */
  public FuelStationMapFilter_MembersInjector(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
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
    this.settingsViewModelProvider = settingsViewModelProvider;
  }

  /**
   * Forwards the twelve providers to the constructor in the same order and returns the injector
   * through its interface type.
   */
  public static MembersInjector<FuelStationMapFilter> create(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    return new FuelStationMapFilter_MembersInjector(mContextProvider, mTrackingHelperProvider, mPrefsProvider, mCustomerHelperProvider, mFeedbackCustomerHelperProvider, mStationHelperProvider, mConfigProvider, mConfigHelperProvider, viewModelFactoryProvider, mSystemHelperProvider, mLocationHelperProvider, settingsViewModelProvider);
  }

  @Override
  public void injectMembers(FuelStationMapFilter instance) {
    // Inherited fields go first, through InjectedFragment's injector, so they are assigned by the
    // same static methods that injector uses. If a get() throws, the earlier fields stay set, and
    // the later ones, including settingsViewModel, are left as they were.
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
    // The subclass's own field is set last. The filter's click handlers read it and skip saving
    // settings while it is null.
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
  }

  /**
   * Plain field assignment, so settingsViewModel must be reachable from this package and not
   * final; calling this again replaces the earlier view model.
   */
  public static void injectSettingsViewModel(FuelStationMapFilter instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }
}
