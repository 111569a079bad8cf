/*
 * Fills a LoggedInScreen's injected fields from twelve providers. The first eleven go to fields of
 * the InjectedFragment base class through its injector's static setters, and the last one sets the
 * mContext field that LoggedInScreen declares itself. The providers are only stored when the
 * injector is built. Each injectMembers call then calls get() on every provider, so instances
 * follow each provider's own scope.
 */
package de.h2.mobility.app.h2live.login;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment_MembersInjector;
import de.h2.mobility.app.h2live.feedback.FeedbackCustomerHelper;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.location.LocationHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggedInScreen_MembersInjector implements MembersInjector<LoggedInScreen> {
  // Feeds the base class's context setter; mContextProvider2 feeds LoggedInScreen's own field.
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

  // Source for LoggedInScreen.mContext, written last in injectMembers.
  private final Provider<Context> mContextProvider2;

  // Stores the providers without resolving any of them; nothing is created until injectMembers
  // runs.
  public LoggedInScreen_MembersInjector(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<Context> mContextProvider2) {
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
    this.mContextProvider2 = mContextProvider2;
  }

  // Takes the same parameters in the same order as the constructor. The two Provider<Context>
  // parameters share a type, so swapping them still compiles but sets the wrong fields.
  public static MembersInjector<LoggedInScreen> create(Provider<Context> mContextProvider,
      Provider<Tracker> mTrackingHelperProvider, Provider<SharedPreferences> mPrefsProvider,
      Provider<CustomerHelper> mCustomerHelperProvider,
      Provider<FeedbackCustomerHelper> mFeedbackCustomerHelperProvider,
      Provider<StationHelper> mStationHelperProvider, Provider<Config> mConfigProvider,
      Provider<ConfigHelper> mConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SystemHelper> mSystemHelperProvider, Provider<LocationHelper> mLocationHelperProvider,
      Provider<Context> mContextProvider2) {
    return new LoggedInScreen_MembersInjector(mContextProvider, mTrackingHelperProvider, mPrefsProvider, mCustomerHelperProvider, mFeedbackCustomerHelperProvider, mStationHelperProvider, mConfigProvider, mConfigHelperProvider, viewModelFactoryProvider, mSystemHelperProvider, mLocationHelperProvider, mContextProvider2);
  }

  @Override
  public void injectMembers(LoggedInScreen instance) {
    // Base-class fields are filled first and the subclass field after them, so a shared name on
    // the subclass ends up with its own value.
    InjectedFragment_MembersInjector.injectMContext(instance, mContextProvider.get());
    InjectedFragment_MembersInjector.injectMTrackingHelper(instance, mTrackingHelperProvider.get());
    InjectedFragment_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    InjectedFragment_MembersInjector.injectMCustomerHelper(instance, mCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMFeedbackCustomerHelper(instance, mFeedbackCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMStationHelper(instance, mStationHelperProvider.get());
    InjectedFragment_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    InjectedFragment_MembersInjector.injectMConfigHelper(instance, mConfigHelperProvider.get());
    // Both LoginFragment.onCreateView and LoggedInScreen.onViewCreated build view models from this
    // factory, so it must be set before either runs.
    InjectedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    InjectedFragment_MembersInjector.injectMSystemHelper(instance, mSystemHelperProvider.get());
    InjectedFragment_MembersInjector.injectMLocationHelper(instance, mLocationHelperProvider.get());
    injectMContext(instance, mContextProvider2.get());
  }

  // Writes the field directly; this works only because LoggedInScreen.mContext is package-private
  // and both classes share a package.
  public static void injectMContext(LoggedInScreen instance, Context mContext) {
    instance.mContext = mContext;
  }
}
