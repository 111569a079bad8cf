/*
 * Fills the eleven @Inject fields of an InjectedFragment from Dagger Provider objects,
 * implementing Dagger's MembersInjector. The app component builds one instance through create,
 * handing over one provider per field. Its injectMembers is then called for each fragment, from
 * InjectedFragment.onAttach through doInjection. Each field has a public static setter that
 * injectMembers routes through, and other injectors can call these setters directly. They write
 * the protected fields straight away, which works because this class shares the fragment's
 * package.
 */
package de.h2.mobility.app.h2live.dataInjection.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.feedback.FeedbackCustomerHelper;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.location.LocationHelper;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Provider;

public final class InjectedFragment_MembersInjector implements MembersInjector<InjectedFragment> {
  /**
   * One provider per injected field, fixed at construction. Each is asked for a value again on
   * every injectMembers call, so whether fragments share an instance depends on the provider's
   * scope and not on this class.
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

  public InjectedFragment_MembersInjector(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider,
      Provider<LocationHelper> mLocationHelperProvider) {
    // Stores the providers as given, with no null checks. A null provider only fails later, when
    // injectMembers calls get on it.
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
  }

  /**
   * Static factory that the component calls. Its parameter order matches the constructor's exactly
   * and must stay that way, because the arguments are passed through by position. Swapping two
   * providers of the same type, such as two Provider<...> of one class, would compile and still
   * wire the wrong objects.
   */
  public static MembersInjector<InjectedFragment> create(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider) {
    return new InjectedFragment_MembersInjector(mContextProvider, mTrackingHelperProvider, mPrefsProvider, mCustomerHelperProvider, mFeedbackCustomerHelperProvider, mStationHelperProvider, mConfigProvider, mConfigHelperProvider, viewModelFactoryProvider, mSystemHelperProvider, mLocationHelperProvider);
  }

  /**
   * Pulls one value from each provider and assigns it to the matching field of the given fragment,
   * overwriting anything set by an earlier call. A provider that throws stops the sequence
   * part-way. The fields set before it keep their new values and the later ones keep their old
   * values.
   */
  @Override
  public void injectMembers(InjectedFragment instance) {
    // Context is set first and location helper last. No field reads another here, so the order
    // only decides which fields are already filled if a provider throws.
    injectMContext(instance, mContextProvider.get());
    injectMTrackingHelper(instance, mTrackingHelperProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMCustomerHelper(instance, mCustomerHelperProvider.get());
    injectMFeedbackCustomerHelper(instance, mFeedbackCustomerHelperProvider.get());
    injectMStationHelper(instance, mStationHelperProvider.get());
    injectMConfig(instance, mConfigProvider.get());
    injectMConfigHelper(instance, mConfigHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMSystemHelper(instance, mSystemHelperProvider.get());
    injectMLocationHelper(instance, mLocationHelperProvider.get());
  }

  /**
   * Each static setter does a single plain field assignment with no null check. A null value is
   * stored as it is and only shows up when the fragment uses that field.
   */
  public static void injectMContext(InjectedFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMTrackingHelper(InjectedFragment instance, Tracker mTrackingHelper) {
    instance.mTrackingHelper = mTrackingHelper;
  }

  public static void injectMPrefs(InjectedFragment instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMCustomerHelper(InjectedFragment instance,
      CustomerHelper mCustomerHelper) {
    instance.mCustomerHelper = mCustomerHelper;
  }

  public static void injectMFeedbackCustomerHelper(InjectedFragment instance,
      FeedbackCustomerHelper mFeedbackCustomerHelper) {
    instance.mFeedbackCustomerHelper = mFeedbackCustomerHelper;
  }

  public static void injectMStationHelper(InjectedFragment instance, StationHelper mStationHelper) {
    instance.mStationHelper = mStationHelper;
  }

  public static void injectMConfig(InjectedFragment instance, Config mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectMConfigHelper(InjectedFragment instance, ConfigHelper mConfigHelper) {
    instance.mConfigHelper = mConfigHelper;
  }

  public static void injectViewModelFactory(InjectedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMSystemHelper(InjectedFragment instance, SystemHelper mSystemHelper) {
    instance.mSystemHelper = mSystemHelper;
  }

  public static void injectMLocationHelper(InjectedFragment instance,
      LocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }
}
