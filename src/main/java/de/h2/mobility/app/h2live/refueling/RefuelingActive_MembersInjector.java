/*
 * Fills the injected fields of RefuelingActive from Dagger providers. The constructor and the
 * static create store one Provider per field. injectMembers then calls get on each provider and
 * assigns the results: first eleven fields through InjectedFragment's injector, then the three
 * fields declared in RefuelingActive through the static helpers here. Two separate factory
 * providers exist because both the base class and RefuelingActive take a
 * ViewModelProvider.Factory, and the subclass field is set last.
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
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerViewModel;
import de.h2.mobility.app.h2live.location.LocationHelper;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Provider;

public final class RefuelingActive_MembersInjector implements MembersInjector<RefuelingActive> {
  /**
   * Providers from here through mLocationHelperProvider feed the fields set through
   * InjectedFragment's injector.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<Tracker> mTrackingHelperProvider;

  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<CustomerHelper> mCustomerHelperProvider;

  private final Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider;

  private final Provider<StationHelper> mStationHelperProvider;

  private final Provider<Config> mConfigProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  /**
   * Factory for the base-class field; RefuelingActive's own field comes from
   * refuelingViewModelFactoryProvider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  private final Provider<LocationHelper> mLocationHelperProvider;

  /**
   * Providers from here on feed the fields declared in RefuelingActive itself.
   */
  private final Provider<PaymentServerViewModel> mPaymentServerViewModelProvider;

  private final Provider<ViewModelProvider.Factory> refuelingViewModelFactoryProvider;

  private final Provider<RefuelingAnimationController> mAnimationControllerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public RefuelingActive_MembersInjector(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<PaymentServerViewModel> mPaymentServerViewModelProvider,
      Provider<ViewModelProvider.Factory> refuelingViewModelFactoryProvider,
      Provider<RefuelingAnimationController> mAnimationControllerProvider) {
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
    this.refuelingViewModelFactoryProvider = refuelingViewModelFactoryProvider;
    this.mAnimationControllerProvider = mAnimationControllerProvider;
  }

  /**
   * Takes the same parameter order as the constructor; two arguments share the type
   * ViewModelProvider.Factory, so swapping them still compiles but fills the wrong fields.
   */
  public static MembersInjector<RefuelingActive> create(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<PaymentServerViewModel> mPaymentServerViewModelProvider,
      Provider<ViewModelProvider.Factory> refuelingViewModelFactoryProvider,
      Provider<RefuelingAnimationController> mAnimationControllerProvider) {
    return new RefuelingActive_MembersInjector(mContextProvider, mTrackingHelperProvider, mPrefsProvider, mCustomerHelperProvider, mFeedbackCustomerHelperProvider, mStationHelperProvider, mConfigProvider, mConfigHelperProvider, viewModelFactoryProvider, mSystemHelperProvider, mLocationHelperProvider, mPaymentServerViewModelProvider, refuelingViewModelFactoryProvider, mAnimationControllerProvider);
  }

  /**
   * Each call asks every provider for a value again; whether that yields a shared or a new
   * instance depends on the provider's binding.
   */
  @Override
  public void injectMembers(RefuelingActive instance) {
    // Base-class fields come first, so the subclass assignments below run after them.
    InjectedFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    InjectedFragment_MembersInjector.injectMTrackingHelper(instance, mTrackingHelperProvider.get());
    InjectedFragment_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    InjectedFragment_MembersInjector.injectMCustomerHelper(instance, mCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMFeedbackCustomerHelper(instance, mFeedbackCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMStationHelper(instance, mStationHelperProvider.get());
    InjectedFragment_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    InjectedFragment_MembersInjector.injectMConfigHelper(instance, mConfigHelperProvider.get());
    // Sets the base-class factory field, not the one RefuelingActive declares.
    InjectedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    InjectedFragment_MembersInjector.injectMSystemHelper(instance, mSystemHelperProvider.get());
    InjectedFragment_MembersInjector.injectMLocationHelper(instance, mLocationHelperProvider.get());
    // onViewCreated later replaces this value with the fragment-scoped view model.
    injectMPaymentServerViewModel(instance, mPaymentServerViewModelProvider.get());
    // This is the factory that onViewCreated passes to ViewModelProvider.
    injectViewModelFactory(instance, refuelingViewModelFactoryProvider.get());
    // The controller must be set before onViewCreated calls startSlideIn.
    injectMAnimationController(instance, mAnimationControllerProvider.get());
  }

  /**
   * These static helpers assign package-visible fields directly, which works because this class is
   * in the same package as RefuelingActive.
   */
  public static void injectMPaymentServerViewModel(RefuelingActive instance,
      PaymentServerViewModel mPaymentServerViewModel) {
    instance.mPaymentServerViewModel = mPaymentServerViewModel;
  }

  public static void injectViewModelFactory(RefuelingActive instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMAnimationController(RefuelingActive instance,
      RefuelingAnimationController mAnimationController) {
    instance.mAnimationController = mAnimationController;
  }
}
