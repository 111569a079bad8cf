/*
 * Sets every injectable field of a Feedback fragment from thirteen providers, one per field. The
 * providers are stored when the injector is built and called only inside injectMembers.
 * injectMembers pulls one value from each provider in a fixed order and hands it to the static
 * setter of the class that declares the field.
 */
package de.h2.mobility.app.h2live.feedback;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.common.Fragment_With_Stations_Spinner_MembersInjector;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment_MembersInjector;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.view.model.LocationViewModel;
import de.h2.mobility.app.h2live.location.LocationHelper;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Provider;

/**
 * Fills the fields declared in InjectedFragment, then Fragment_With_Stations_Spinner's
 * mLocationViewModel, then Feedback's own mFeedbackCustomer. Each provider matches one field.
 */
public final class Feedback_MembersInjector implements MembersInjector<Feedback> {
  /**
   * Each provider is asked for a value on every injectMembers call. Whether that returns a shared
   * or a new object depends on how the provider is bound.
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
   * A factory the fragment can use to build view models. The LocationViewModel below comes from
   * its own provider instead of from this factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SystemHelper> mSystemHelperProvider;

  private final Provider<LocationHelper> mLocationHelperProvider;

  private final Provider<LocationViewModel> mLocationViewModelProvider;

  private final Provider<FeedbackCustomer> mFeedbackCustomerProvider;

  /**
   * Only stores the providers and resolves nothing. A provider that cannot produce its value
   * therefore fails later, at injection time.
   */
  public Feedback_MembersInjector(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<LocationViewModel> mLocationViewModelProvider,
      Provider<FeedbackCustomer> mFeedbackCustomerProvider) {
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
    this.mLocationViewModelProvider = mLocationViewModelProvider;
    this.mFeedbackCustomerProvider = mFeedbackCustomerProvider;
  }

  /**
   * Same as calling the constructor, and the arguments follow the constructor's order.
   */
  public static MembersInjector<Feedback> create(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<LocationViewModel> mLocationViewModelProvider,
      Provider<FeedbackCustomer> mFeedbackCustomerProvider) {
    return new Feedback_MembersInjector(mContextProvider, mTrackingHelperProvider, mPrefsProvider, mCustomerHelperProvider, mFeedbackCustomerHelperProvider, mStationHelperProvider, mConfigProvider, mConfigHelperProvider, viewModelFactoryProvider, mSystemHelperProvider, mLocationHelperProvider, mLocationViewModelProvider, mFeedbackCustomerProvider);
  }

  /**
   * The instance must already exist and be non-null. If any get throws, the fields set before it
   * keep their values and the rest stay unset.
   */
  @Override
  public void injectMembers(Feedback instance) {
    // The setters from here through mLocationHelper belong to InjectedFragment's injector, since
    // those fields are declared in InjectedFragment.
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
    // The location view model comes straight from its provider, not through the factory injected
    // above.
    Fragment_With_Stations_Spinner_MembersInjector.injectMLocationViewModel(instance, mLocationViewModelProvider.get());
    // Goes through the static setter below, so Feedback's own field is set the same way as the
    // inherited ones.
    injectMFeedbackCustomer(instance, mFeedbackCustomerProvider.get());
  }

  /**
   * Static so the component can set this field directly. The field is package-private and this
   * class is in the same package.
   */
  public static void injectMFeedbackCustomer(Feedback instance, FeedbackCustomer mFeedbackCustomer) {
    // Overwrites any earlier value. There is no null check, so a null from the provider is stored
    // as it is.
    instance.mFeedbackCustomer = mFeedbackCustomer;
  }
}
