/*
 * Fills the @Inject fields of a RefuelingDone as a Dagger MembersInjector. It keeps one Provider
 * for each of the 16 fields. injectMembers asks each provider for a value and assigns the values
 * in a fixed order: first the eleven InjectedFragment fields through
 * InjectedFragment_MembersInjector, then the five fields that RefuelingDone declares itself
 * through the static setters below. StationHelper and ViewModelProvider.Factory each have two
 * providers, one for the InjectedFragment setter and one for the RefuelingDone field of the same
 * name.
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
 * Lives in the RefuelingDone package because its setters write package-private fields directly;
 * making those fields private would stop the setters from compiling.
 */
public final class RefuelingDone_MembersInjector implements MembersInjector<RefuelingDone> {
  private final Provider<Context> mContextProvider;

  private final Provider<Tracker> mTrackingHelperProvider;

  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<CustomerHelper> mCustomerHelperProvider;

  private final Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider;

  /**
   * Feeds the InjectedFragment field; mStationHelperProvider2 feeds the RefuelingDone field of the
   * same name.
   */
  private final Provider<StationHelper> mStationHelperProvider;

  private final Provider<Config> mConfigProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  /**
   * Feeds the InjectedFragment factory; viewModelFactoryProvider2 feeds the field that
   * RefuelingDone passes to ViewModelProvider in onViewCreated.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  private final Provider<LocationHelper> mLocationHelperProvider;

  private final Provider<StationHelper> mStationHelperProvider2;

  private final Provider<PaymentServerViewModel> mPaymentServerViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  private final Provider<CustomerViewModel> mCustomerViewModelProvider;

  private final Provider<RefuelingAnimationController> mAnimationControllerProvider;

  /**
   * Parameter order matters: the duplicated Provider types would still compile if two of them were
   * swapped, and the fields would then be filled from the wrong source.
   */
  public RefuelingDone_MembersInjector(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<StationHelper> mStationHelperProvider2,
      Provider<PaymentServerViewModel> mPaymentServerViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<CustomerViewModel> mCustomerViewModelProvider,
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
    this.mStationHelperProvider2 = mStationHelperProvider2;
    this.mPaymentServerViewModelProvider = mPaymentServerViewModelProvider;
    this.viewModelFactoryProvider2 = viewModelFactoryProvider2;
    this.mCustomerViewModelProvider = mCustomerViewModelProvider;
    this.mAnimationControllerProvider = mAnimationControllerProvider;
  }

  /**
   * Passes its arguments on in exactly the constructor's order, so both parameter lists must
   * change together.
   */
  public static MembersInjector<RefuelingDone> create(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<StationHelper> mStationHelperProvider2,
      Provider<PaymentServerViewModel> mPaymentServerViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2,
      Provider<CustomerViewModel> mCustomerViewModelProvider,
      Provider<RefuelingAnimationController> mAnimationControllerProvider) {
    return new RefuelingDone_MembersInjector(mContextProvider, mTrackingHelperProvider, mPrefsProvider, mCustomerHelperProvider, mFeedbackCustomerHelperProvider, mStationHelperProvider, mConfigProvider, mConfigHelperProvider, viewModelFactoryProvider, mSystemHelperProvider, mLocationHelperProvider, mStationHelperProvider2, mPaymentServerViewModelProvider, viewModelFactoryProvider2, mCustomerViewModelProvider, mAnimationControllerProvider);
  }

  @Override
  public void injectMembers(RefuelingDone instance) {
    // Each call to get happens per injection, so whether a field receives a shared or a fresh
    // object depends on how that binding is scoped in the component.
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
    // Runs after the InjectedFragment setters, so the fields that RefuelingDone declares are set
    // last.
    injectMStationHelper(instance, mStationHelperProvider2.get());
    // This value is overwritten in onViewCreated by a fragment-scoped view model, so only the
    // instance from the factory is used after the view exists.
    injectMPaymentServerViewModel(instance, mPaymentServerViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
    injectMCustomerViewModel(instance, mCustomerViewModelProvider.get());
    injectMAnimationController(instance, mAnimationControllerProvider.get());
  }

  /**
   * Writes the RefuelingDone field, which onCreateView checks for null before looking up the
   * station.
   */
  public static void injectMStationHelper(RefuelingDone instance, StationHelper mStationHelper) {
    instance.mStationHelper = mStationHelper;
  }

  public static void injectMPaymentServerViewModel(RefuelingDone instance,
      PaymentServerViewModel mPaymentServerViewModel) {
    instance.mPaymentServerViewModel = mPaymentServerViewModel;
  }

  /**
   * Sets the factory that onViewCreated uses to build the fragment-scoped PaymentServerViewModel.
   */
  public static void injectViewModelFactory(RefuelingDone instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMCustomerViewModel(RefuelingDone instance,
      CustomerViewModel mCustomerViewModel) {
    instance.mCustomerViewModel = mCustomerViewModel;
  }

  public static void injectMAnimationController(RefuelingDone instance,
      RefuelingAnimationController mAnimationController) {
    // Sets the controller that onViewCreated uses to start the slide-in.
    instance.mAnimationController = mAnimationController;
  }
}
