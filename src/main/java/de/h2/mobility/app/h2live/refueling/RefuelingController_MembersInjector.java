/*
 * Dagger member injector for RefuelingController: it holds one Provider per injected field and, in
 * injectMembers, pulls a value from each one and writes it into the fragment. The first eleven
 * values go to fields declared by InjectedFragment through that class's injector, and the last two
 * go to RefuelingController's own package-private fields through the static helpers below. An
 * injector is built with create or the constructor, and each injectMembers call asks every
 * provider for a value again.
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

public final class RefuelingController_MembersInjector implements MembersInjector<RefuelingController> {
  private final Provider<Context> mContextProvider;

  private final Provider<Tracker> mTrackingHelperProvider;

  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<CustomerHelper> mCustomerHelperProvider;

  private final Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider;

  private final Provider<StationHelper> mStationHelperProvider;

  private final Provider<Config> mConfigProvider;

  private final Provider<ConfigHelper> mConfigHelperProvider;

  /**
   * Supplies the factory for InjectedFragment's field of that name.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  private final Provider<LocationHelper> mLocationHelperProvider;

  private final Provider<PaymentServerViewModel> mPaymentServerViewModelProvider;

  /**
   * A second provider of the same type that feeds RefuelingController's own viewModelFactory
   * field; whether both return one instance is up to the component that builds this injector.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider2;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public RefuelingController_MembersInjector(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<PaymentServerViewModel> mPaymentServerViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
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
  }

  /**
   * Static factory taking the providers in the same order as the constructor. Swapping two of the
   * same type, such as the two factory providers, would still compile but would inject each into
   * the other field.
   */
  public static MembersInjector<RefuelingController> create(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<PaymentServerViewModel> mPaymentServerViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider2) {
    return new RefuelingController_MembersInjector(mContextProvider, mTrackingHelperProvider, mPrefsProvider, mCustomerHelperProvider, mFeedbackCustomerHelperProvider, mStationHelperProvider, mConfigProvider, mConfigHelperProvider, viewModelFactoryProvider, mSystemHelperProvider, mLocationHelperProvider, mPaymentServerViewModelProvider, viewModelFactoryProvider2);
  }

  /**
   * Superclass fields are set first, then this class's two fields. get() is called on each
   * provider for every injection, so a provider that is not scoped hands out a new object each
   * time.
   */
  @Override
  public void injectMembers(RefuelingController instance) {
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
    // The value set here is replaced later in RefuelingController.onViewCreated by a
    // fragment-scoped view model.
    injectMPaymentServerViewModel(instance, mPaymentServerViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider2.get());
  }

  /**
   * Direct field assignment works because the field has package access and this class is in the
   * same package; making the field private would stop this from compiling.
   */
  public static void injectMPaymentServerViewModel(RefuelingController instance,
      PaymentServerViewModel mPaymentServerViewModel) {
    instance.mPaymentServerViewModel = mPaymentServerViewModel;
  }

  /**
   * Writes RefuelingController's own viewModelFactory field, separate from the one set earlier
   * through InjectedFragment_MembersInjector.
   */
  public static void injectViewModelFactory(RefuelingController instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
