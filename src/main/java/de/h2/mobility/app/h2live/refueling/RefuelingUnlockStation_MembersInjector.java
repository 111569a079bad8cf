/*
 * Fills the fourteen injectable fields of a RefuelingUnlockStation from providers that are stored
 * once at construction and queried again on every injectMembers call, so each call receives
 * whatever each provider yields at that moment. Eleven values go through the static setters of
 * InjectedFragment_MembersInjector, which belong to the base fragment, and the other three through
 * this class's own static setters. Base-class values are always written first and subclass values
 * last. Two separate ViewModelProvider.Factory providers feed the two stages.
 */
package de.h2.mobility.app.h2live.refueling;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment_MembersInjector;
import de.h2.mobility.app.h2live.feedback.FeedbackCustomerHelper;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerViewModel;
import de.h2.mobility.app.h2live.location.LocationHelper;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract: it is handed an existing RefuelingUnlockStation
 * and only assigns that object's fields, and never creates the fragment itself.
 */
public final class RefuelingUnlockStation_MembersInjector implements MembersInjector<RefuelingUnlockStation> {
  private final Provider<Context> mContextProvider;

  private final Provider<Tracker> mTrackingHelperProvider;

  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<CustomerHelper> mCustomerHelperProvider;

  private final Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider;

  private final Provider<StationHelper> mStationHelperProvider;

  private final Provider<Config> mConfigProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  /**
   * Factory handed to the base-class setter in the first stage of injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  private final Provider<LocationHelper> mLocationHelperProvider;

  private final Provider<PaymentServerViewModel> mPaymentServerViewModelProvider;

  /**
   * Second factory, independent of the first; it is written through this class's
   * injectViewModelFactory after all base-class setters have run.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<CustomerViewModel> mCustomerViewModelProvider;

  /**
   * Only stores the providers and resolves nothing here, so a provider that cannot supply its
   * value fails later, inside injectMembers.
   */
  public RefuelingUnlockStation_MembersInjector(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<PaymentServerViewModel> mPaymentServerViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<CustomerViewModel> mCustomerViewModelProvider) {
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
    this.mPaymentServerViewModelProvider = mPaymentServerViewModelProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.mCustomerViewModelProvider = mCustomerViewModelProvider;
  }

  /**
   * Static equivalent of the constructor; the argument order must match exactly, because both
   * Factory parameters share one type and swapping them would still compile.
   */
  public static MembersInjector<RefuelingUnlockStation> create(
      Provider<Context> mContextProvider, Provider<Tracker> mTrackingHelperProvider,
      Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<PaymentServerViewModel> mPaymentServerViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<CustomerViewModel> mCustomerViewModelProvider) {
    return new RefuelingUnlockStation_MembersInjector(mContextProvider, mTrackingHelperProvider, mPrefsProvider, mCustomerHelperProvider, mFeedbackCustomerHelperProvider, mStationHelperProvider, mConfigProvider, mConfigHelperProvider, viewModelFactoryProvider, mSystemHelperProvider, mLocationHelperProvider, mPaymentServerViewModelProvider, viewModelFactoryProvider2, mCustomerViewModelProvider);
  }

  /**
   * Resolves each provider with get() and assigns the result in a fixed order; an exception from
   * any get() stops injection and leaves the later fields unset.
   */
  @Override
  public void injectMembers(RefuelingUnlockStation instance) {
    // The first eleven assignments are delegated to the base fragment's injector, one static
    // setter per provider.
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
    // From here on, the members declared for RefuelingUnlockStation are set directly on the
    // instance.
    injectMPaymentServerViewModel(instance, mPaymentServerViewModelProvider.get());
    // Takes its value from viewModelFactoryProvider2, not from the viewModelFactoryProvider used
    // in the base-class stage above.
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectMCustomerViewModel(instance, mCustomerViewModelProvider.get());
  }

  /**
   * Public and static, so the assignment can be made without an injector instance; it writes the
   * field directly, so mPaymentServerViewModel must be visible within this package.
   */
  public static void injectMPaymentServerViewModel(RefuelingUnlockStation instance,
      PaymentServerViewModel mPaymentServerViewModel) {
    instance.mPaymentServerViewModel = mPaymentServerViewModel;
  }

  /**
   * Writes instance.viewModelFactory with whatever value it receives and performs no check on it.
   */
  public static void injectViewModelFactory(RefuelingUnlockStation instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct-assignment pattern for the customer view model; a later call simply overwrites an
   * earlier value.
   */
  public static void injectMCustomerViewModel(RefuelingUnlockStation instance,
      CustomerViewModel mCustomerViewModel) {
    instance.mCustomerViewModel = mCustomerViewModel;
  }
}
