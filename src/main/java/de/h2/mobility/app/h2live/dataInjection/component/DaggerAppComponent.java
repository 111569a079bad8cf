/*
 * Builds and holds the app's dependency graph. A nested builder collects the Application and
 * Context, and the constructor passes them with a new UtilsModule to initialize(). initialize()
 * links one provider per dependency, in an order where each provider is created only after the
 * providers it is given. Most providers are wrapped so they build their object on the first get()
 * and return that same object afterwards, which makes helpers, Retrofit, the database and the view
 * models shared for the life of one component. The doInjection overloads route each screen, view,
 * helper or repository to a private inject method that fills its fields from those providers.
 * Eleven providers are gathered into a class-keyed map that feeds the FactoryViewModel handed to
 * screens and fragments.
 */
package de.h2.mobility.app.h2live.dataInjection.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import de.h2.mobility.app.h2live.FuelStationDetail;
import de.h2.mobility.app.h2live.FuelStationDetail_MembersInjector;
import de.h2.mobility.app.h2live.FuelStationMapFilter;
import de.h2.mobility.app.h2live.FuelStationMapFilter_MembersInjector;
import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.FuelStationsMap_MembersInjector;
import de.h2.mobility.app.h2live.FuelTypeSelectionFragment;
import de.h2.mobility.app.h2live.FuelTypeSelectionFragment_MembersInjector;
import de.h2.mobility.app.h2live.bottomMenu.CustomVerticalScrollView;
import de.h2.mobility.app.h2live.bottomMenu.CustomVerticalScrollView_MembersInjector;
import de.h2.mobility.app.h2live.bottomMenu.H2MenuTiles;
import de.h2.mobility.app.h2live.bottomMenu.H2MenuTiles_MembersInjector;
import de.h2.mobility.app.h2live.bottomMenu.H2MoreMenuItem;
import de.h2.mobility.app.h2live.bottomMenu.H2MoreMenuItem_MembersInjector;
import de.h2.mobility.app.h2live.bottomMenu.MenuTile;
import de.h2.mobility.app.h2live.bottomMenu.MenuTile_MembersInjector;
import de.h2.mobility.app.h2live.callingQueue.CallingQueue;
import de.h2.mobility.app.h2live.callingQueue.CallingQueue_MembersInjector;
import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.common.Fragment_With_Stations_Spinner;
import de.h2.mobility.app.h2live.common.Fragment_With_Stations_Spinner_MembersInjector;
import de.h2.mobility.app.h2live.common.H2BaseActivity_MembersInjector;
import de.h2.mobility.app.h2live.countries.CountryHelper;
import de.h2.mobility.app.h2live.countries.FuelCountry;
import de.h2.mobility.app.h2live.dataInjection.InjectedClass;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetActivityReadyModelFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetBitmapHelperFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetConfigFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetConfigHelperFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetConfigServiceFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetCountryHelperFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetCustomerHelperFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetCustomerRepositoryFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetCustomerServiceFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetFeedbackCustomerFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetFeedbackCustomerHelperFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetFuelCountriesFlagsModelFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetFuelCountriesRepositoryFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetFuelCountriesServiceFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetFuelStationsRepositoryFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetFuelStationsServiceFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetLocationHelperFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetLoginRepositoryFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetLoginServiceFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetLogoutRepositoryFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetLogoutServiceFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetNewsHelperFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetNewsServiceFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetOauthRedirectServiceFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetPaymentServerRepositoryFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetRefuelingHelperrFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetRequestHeaderFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetStationHelperFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_GetSystemHelperFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideConfigDaoFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideConfigRepositoryFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideDatabaseFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideExecutorFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideFuelCountryDaoFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideFuelStationDaoFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideFuelStationSettingsDaoFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideFuelStationSettingsRepositoryFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideGsonFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideLocationViewModelFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideNewsEntryDaoFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvidePreferencesFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideRefuelingAnimationControllerFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideRetrofitFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideSettingsDaoFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideSettingsRepositoryFactory;
import de.h2.mobility.app.h2live.dataInjection.module.UtilsModule_ProvideTrackingHelperFactory;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment_MembersInjector;
import de.h2.mobility.app.h2live.database.H2Database;
import de.h2.mobility.app.h2live.database.dao.ConfigDao;
import de.h2.mobility.app.h2live.database.dao.FuelCountryDao;
import de.h2.mobility.app.h2live.database.dao.FuelStationDao;
import de.h2.mobility.app.h2live.database.dao.FuelStationSettingsDao;
import de.h2.mobility.app.h2live.database.dao.NewsEntryDao;
import de.h2.mobility.app.h2live.database.dao.SettingsDao;
import de.h2.mobility.app.h2live.feedback.Feedback;
import de.h2.mobility.app.h2live.feedback.FeedbackCustomer;
import de.h2.mobility.app.h2live.feedback.FeedbackCustomerHelper;
import de.h2.mobility.app.h2live.feedback.Feedback_MembersInjector;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.funding.FundingTile;
import de.h2.mobility.app.h2live.funding.FundingTile_MembersInjector;
import de.h2.mobility.app.h2live.googleMap.GoogleMapHelper;
import de.h2.mobility.app.h2live.googleMap.GoogleMapHelper_MembersInjector;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.service.repository.ConfigRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.ConfigService;
import de.h2.mobility.app.h2live.liveData.service.repository.CustomerRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.CustomerService;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelCountriesRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelCountriesRepository_MembersInjector;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelCountriesService;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationSettingsRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationsRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationsRepository_MembersInjector;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationsService;
import de.h2.mobility.app.h2live.liveData.service.repository.LoginRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.LoginService;
import de.h2.mobility.app.h2live.liveData.service.repository.LogoutRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.LogoutService;
import de.h2.mobility.app.h2live.liveData.service.repository.NewsRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.NewsRepository_Factory;
import de.h2.mobility.app.h2live.liveData.service.repository.NewsRepository_MembersInjector;
import de.h2.mobility.app.h2live.liveData.service.repository.NewsService;
import de.h2.mobility.app.h2live.liveData.service.repository.OauthRedirectService;
import de.h2.mobility.app.h2live.liveData.service.repository.PaymentServerRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.PaymentServerRepository_MembersInjector;
import de.h2.mobility.app.h2live.liveData.service.repository.SettingsRepository;
import de.h2.mobility.app.h2live.liveData.view.model.ActivityReadyModel;
import de.h2.mobility.app.h2live.liveData.view.model.ConfigViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.ConfigViewModel_Factory;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerViewModel_Factory;
import de.h2.mobility.app.h2live.liveData.view.model.FactoryViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.FactoryViewModel_Factory;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesFlagsModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesViewModel_Factory;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesViewModel_MembersInjector;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationSettingsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationSettingsViewModel_Factory;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationsViewModel_Factory;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationsViewModel_MembersInjector;
import de.h2.mobility.app.h2live.liveData.view.model.LocationViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.LoginViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.LoginViewModel_Factory;
import de.h2.mobility.app.h2live.liveData.view.model.LogoutViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.LogoutViewModel_Factory;
import de.h2.mobility.app.h2live.liveData.view.model.NewsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.NewsViewModel_Factory;
import de.h2.mobility.app.h2live.liveData.view.model.NewsViewModel_MembersInjector;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.PaymentServerViewModel_Factory;
import de.h2.mobility.app.h2live.liveData.view.model.SettingsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.SettingsViewModel_Factory;
import de.h2.mobility.app.h2live.location.LocationHelper;
import de.h2.mobility.app.h2live.location.LocationHelper_MembersInjector;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.login.LoggedInScreen;
import de.h2.mobility.app.h2live.login.LoggedInScreen_MembersInjector;
import de.h2.mobility.app.h2live.login.LoginScreen;
import de.h2.mobility.app.h2live.news.NewsAdapter;
import de.h2.mobility.app.h2live.news.NewsAdapter_MembersInjector;
import de.h2.mobility.app.h2live.news.NewsDetailActivity;
import de.h2.mobility.app.h2live.news.NewsDetailActivity_MembersInjector;
import de.h2.mobility.app.h2live.news.NewsHelper;
import de.h2.mobility.app.h2live.refueling.RefuelingActive;
import de.h2.mobility.app.h2live.refueling.RefuelingActive_MembersInjector;
import de.h2.mobility.app.h2live.refueling.RefuelingAnimationController;
import de.h2.mobility.app.h2live.refueling.RefuelingBlurredBackground;
import de.h2.mobility.app.h2live.refueling.RefuelingBlurredBackground_MembersInjector;
import de.h2.mobility.app.h2live.refueling.RefuelingController;
import de.h2.mobility.app.h2live.refueling.RefuelingController_MembersInjector;
import de.h2.mobility.app.h2live.refueling.RefuelingDone;
import de.h2.mobility.app.h2live.refueling.RefuelingDone_MembersInjector;
import de.h2.mobility.app.h2live.refueling.RefuelingHelper;
import de.h2.mobility.app.h2live.refueling.RefuelingSeekbar;
import de.h2.mobility.app.h2live.refueling.RefuelingSeekbar_MembersInjector;
import de.h2.mobility.app.h2live.refueling.RefuelingUnlockStation;
import de.h2.mobility.app.h2live.refueling.RefuelingUnlockStation_MembersInjector;
import de.h2.mobility.app.h2live.refueling.RefuelingWaiting;
import de.h2.mobility.app.h2live.refueling.RefuelingWaiting_MembersInjector;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;
import de.h2.mobility.app.h2live.tracking.TrackingHelper;
import de.h2.mobility.app.h2live.tracking.TrackingHelper_MembersInjector;
import de.h2.mobility.app.h2live.utils.BitmapHelper;
import de.h2.mobility.app.h2live.utils.RefreshTime;
import de.h2.mobility.app.h2live.utils.RefreshTime_Factory;
import de.h2.mobility.app.h2live.webviews.CustomWebview;
import de.h2.mobility.app.h2live.webviews.CustomWebview_MembersInjector;
import de.h2.mobility.app.h2live.webviews.H2WebView;
import de.h2.mobility.app.h2live.webviews.H2WebView_MembersInjector;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes suppressions cover the raw (Provider) casts in initialize(). Those
 * casts let typed providers go into a map of Provider<ViewModel>, and let the application provider
 * be passed where a differently typed provider is expected. All state is set once in the
 * constructor, and each provider field is assigned exactly once inside initialize(), so the object
 * graph never changes after build().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // The module instance that build() creates. It is kept as a field because the repository
  // injectors call UtilsModule_ProvideExecutorFactory.provideExecutor with it directly instead of
  // going through a provider.
  private final UtilsModule utilsModule;

  // The raw Context from the builder. Fragments and PaymentServerRepository receive it directly as
  // mContext. It is the same object that contextProvider returns, because InstanceFactory only
  // wraps the instance it was given.
  private final Context context;

  // Only newsRepository() reads this field, to construct the NewsRepository that
  // injectNewsViewModel hands over.
  private final Application application;

  private final DaggerAppComponent appComponent = this;

  // Backed by DoubleCheck, so every activity, fragment and helper that receives mPrefs gets the
  // same SharedPreferences object. Base-class and subclass fields on one screen also point to that
  // one object.
  private Provider<SharedPreferences> providePreferencesProvider;

  // Wraps the builder's Context so that module factories can take it as a provider argument like
  // any other dependency.
  private Provider<Context> contextProvider;

  private Provider<Application> applicationProvider;

  // SystemHelper is built from both the context and the application providers. About a dozen
  // inject methods and several other helpers (config, customer, refueling, feedback) depend on
  // this single cached instance.
  private Provider<SystemHelper> getSystemHelperProvider;

  private Provider<Tracker> provideTrackingHelperProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> getRequestHeaderProvider;

  // Every service provider (config, login, logout, news, customer, fuel stations, fuel countries,
  // oauth redirect) is built from this one cached Retrofit instance.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ConfigService> getConfigServiceProvider;

  // One cached database instance, built from the Application. Every DAO provider below derives
  // from it, so all DAOs work against the same database object.
  private Provider<H2Database> provideDatabaseProvider;

  private Provider<ConfigDao> provideConfigDaoProvider;

  // Not wrapped in DoubleCheck, so each get() calls into the module again. Whether that yields a
  // new or a shared Executor depends on the module method, not on this class.
  private Provider<Executor> provideExecutorProvider;

  // Built with no arguments and cached, so the single RefreshTime only reaches ConfigRepository.
  private Provider<RefreshTime> refreshTimeProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<ConfigViewModel> configViewModelProvider;

  private Provider<FuelStationsRepository> getFuelStationsRepositoryProvider;

  private Provider<FuelStationsViewModel> fuelStationsViewModelProvider;

  private Provider<FuelCountriesRepository> getFuelCountriesRepositoryProvider;

  private Provider<FuelCountriesViewModel> fuelCountriesViewModelProvider;

  private Provider<FuelCountriesFlagsModel> getFuelCountriesFlagsModelProvider;

  private Provider<LoginRepository> getLoginRepositoryProvider;

  private Provider<LoginService> getLoginServiceProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<LogoutRepository> getLogoutRepositoryProvider;

  private Provider<LogoutService> getLogoutServiceProvider;

  private Provider<LogoutViewModel> logoutViewModelProvider;

  private Provider<NewsService> getNewsServiceProvider;

  private Provider<NewsEntryDao> provideNewsEntryDaoProvider;

  // Config comes from the module with no inputs and is cached. The same Config object is therefore
  // seen by helpers, repositories, fragments and activities alike.
  private Provider<Config> getConfigProvider;

  private Provider<ConfigHelper> getConfigHelperProvider;

  // Left unwrapped, so each get() constructs a new NewsRepository. Only newsViewModelProvider
  // calls it, and that provider is cached, so in practice it runs once for the map's
  // NewsViewModel.
  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<NewsViewModel> newsViewModelProvider;

  private Provider<CustomerService> getCustomerServiceProvider;

  private Provider<CustomerRepository> getCustomerRepositoryProvider;

  private Provider<CustomerViewModel> customerViewModelProvider;

  private Provider<PaymentServerRepository> getPaymentServerRepositoryProvider;

  private Provider<PaymentServerViewModel> paymentServerViewModelProvider;

  private Provider<FuelStationSettingsRepository> provideFuelStationSettingsRepositoryProvider;

  private Provider<FuelStationSettingsDao> provideFuelStationSettingsDaoProvider;

  private Provider<FuelStationSettingsViewModel> fuelStationSettingsViewModelProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<SettingsDao> provideSettingsDaoProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  // Maps a view model class to its provider. Looking up a class and calling get() on the value
  // returns the cached view model for that class. Classes not in the map, for example
  // LocationViewModel, are not reachable through it.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached, so every screen that receives a viewModelFactory gets the same FactoryViewModel and,
  // through it, the same map of eleven providers.
  private Provider<FactoryViewModel> factoryViewModelProvider;

  private Provider<CustomerHelper> getCustomerHelperProvider;

  private Provider<NewsHelper> getNewsHelperProvider;

  private Provider<CountryHelper> getCountryHelperProvider;

  private Provider<StationHelper> getStationHelperProvider;

  private Provider<ActivityReadyModel> getActivityReadyModelProvider;

  // The doubled letter in the name matches the module factory class it is built from.
  private Provider<RefuelingHelper> getRefuelingHelperrProvider;

  private Provider<LocationHelper> getLocationHelperProvider;

  // LocationViewModel is provided directly from the module rather than through the view model map,
  // and it is injected by field into the screens that need it.
  private Provider<LocationViewModel> provideLocationViewModelProvider;

  private Provider<BitmapHelper> getBitmapHelperProvider;

  private Provider<FeedbackCustomerHelper> getFeedbackCustomerHelperProvider;

  private Provider<FeedbackCustomer> getFeedbackCustomerProvider;

  private Provider<FuelStationsService> getFuelStationsServiceProvider;

  private Provider<FuelStationDao> provideFuelStationDaoProvider;

  private Provider<FuelCountriesService> getFuelCountriesServiceProvider;

  private Provider<FuelCountryDao> provideFuelCountryDaoProvider;

  private Provider<OauthRedirectService> getOauthRedirectServiceProvider;

  // One cached animation controller, built from the context. It is shared by RefuelingWaiting,
  // RefuelingActive, RefuelingDone and RefuelingBlurredBackground, so they all drive the same
  // controller object.
  private Provider<RefuelingAnimationController> provideRefuelingAnimationControllerProvider;

  // Private, so the nested Builder is the only way to create the component. The Builder has
  // already rejected null arguments before this runs.
  private DaggerAppComponent(UtilsModule utilsModuleParam, Application applicationParam,
      Context contextParam) {
    this.context = contextParam;
    this.utilsModule = utilsModuleParam;
    this.application = applicationParam;
    // initialize() reads only its parameters, not these fields. The direct-injection paths that do
    // read the fields run only after construction has finished.
    initialize(utilsModuleParam, applicationParam, contextParam);

  }

  // Entry point for callers: set application and context on the returned builder, then call
  // build().
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Creates a new NewsRepository from the application and fills its members on every call. This is
  // separate from newsRepositoryProvider, so a NewsViewModel injected through doInjection gets its
  // own repository instead of the one behind the map's NewsViewModel.
  private NewsRepository newsRepository() {
    return injectNewsRepository(NewsRepository_Factory.newInstance(application));
  }

  // Creates provider objects only. DoubleCheck and the module factories run no module code until
  // get() is called. Statement order matters because each create() captures the current value of
  // the provider fields it is passed. Moving a line above one of its inputs would capture null,
  // and the first get() on it would then fail.
  @SuppressWarnings("unchecked")
  private void initialize(final UtilsModule utilsModuleParam, final Application applicationParam,
      final Context contextParam) {
    // Assigned first because preferences, system, tracking, request-header and many helper
    // providers take contextProvider as an input.
    this.contextProvider = InstanceFactory.create(contextParam);
    // Example of the caching: the first injection that calls providePreferencesProvider.get() runs
    // the module's preferences method once. Every later get() returns that stored object without
    // calling the module again.
    this.providePreferencesProvider = DoubleCheck.provider(UtilsModule_ProvidePreferencesFactory.create(utilsModuleParam, contextProvider));
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.getSystemHelperProvider = DoubleCheck.provider(UtilsModule_GetSystemHelperFactory.create(utilsModuleParam, contextProvider, (Provider) applicationProvider));
    this.provideTrackingHelperProvider = DoubleCheck.provider(UtilsModule_ProvideTrackingHelperFactory.create(utilsModuleParam, contextProvider));
    this.provideGsonProvider = DoubleCheck.provider(UtilsModule_ProvideGsonFactory.create(utilsModuleParam));
    this.getRequestHeaderProvider = DoubleCheck.provider(UtilsModule_GetRequestHeaderFactory.create(utilsModuleParam, contextProvider));
    // Retrofit depends on the Gson and OkHttpClient providers created on the two lines above. This
    // line must stay after both of them.
    this.provideRetrofitProvider = DoubleCheck.provider(UtilsModule_ProvideRetrofitFactory.create(utilsModuleParam, provideGsonProvider, getRequestHeaderProvider));
    this.getConfigServiceProvider = DoubleCheck.provider(UtilsModule_GetConfigServiceFactory.create(utilsModuleParam, provideRetrofitProvider));
    // The database is keyed on applicationProvider rather than contextProvider, so it is tied to
    // the Application object.
    this.provideDatabaseProvider = DoubleCheck.provider(UtilsModule_ProvideDatabaseFactory.create(utilsModuleParam, applicationProvider));
    this.provideConfigDaoProvider = DoubleCheck.provider(UtilsModule_ProvideConfigDaoFactory.create(utilsModuleParam, provideDatabaseProvider));
    // The only module-backed provider here without DoubleCheck. Config, news,
    // fuel-station-settings and settings repositories each call get() on it when they are built.
    this.provideExecutorProvider = UtilsModule_ProvideExecutorFactory.create(utilsModuleParam);
    // RefreshTime has its own factory and needs no module, so it is constructed without arguments
    // on first use.
    this.refreshTimeProvider = DoubleCheck.provider(RefreshTime_Factory.create());
    // ConfigRepository needs five providers: config service, config DAO, executor, RefreshTime and
    // SystemHelper. All of them are assigned on earlier lines.
    this.provideConfigRepositoryProvider = DoubleCheck.provider(UtilsModule_ProvideConfigRepositoryFactory.create(utilsModuleParam, getConfigServiceProvider, provideConfigDaoProvider, provideExecutorProvider, refreshTimeProvider, getSystemHelperProvider));
    this.configViewModelProvider = DoubleCheck.provider(ConfigViewModel_Factory.create(provideConfigRepositoryProvider));
    this.getFuelStationsRepositoryProvider = DoubleCheck.provider(UtilsModule_GetFuelStationsRepositoryFactory.create(utilsModuleParam, applicationProvider));
    // FuelStationsViewModel receives the application and the module's cached
    // FuelStationsRepository at construction. injectFuelStationsViewModel sets its repository
    // field from that same cached repository.
    this.fuelStationsViewModelProvider = DoubleCheck.provider(FuelStationsViewModel_Factory.create(applicationProvider, getFuelStationsRepositoryProvider));
    this.getFuelCountriesRepositoryProvider = DoubleCheck.provider(UtilsModule_GetFuelCountriesRepositoryFactory.create(utilsModuleParam, applicationProvider));
    this.fuelCountriesViewModelProvider = DoubleCheck.provider(FuelCountriesViewModel_Factory.create(applicationProvider, getFuelCountriesRepositoryProvider));
    this.getFuelCountriesFlagsModelProvider = DoubleCheck.provider(UtilsModule_GetFuelCountriesFlagsModelFactory.create(utilsModuleParam));
    // The login service is created before the login repository because the repository factory
    // takes the service provider. The same service-then-repository-then-view-model order repeats
    // for logout and customer.
    this.getLoginServiceProvider = DoubleCheck.provider(UtilsModule_GetLoginServiceFactory.create(utilsModuleParam, provideRetrofitProvider));
    this.getLoginRepositoryProvider = DoubleCheck.provider(UtilsModule_GetLoginRepositoryFactory.create(utilsModuleParam, getLoginServiceProvider));
    this.loginViewModelProvider = DoubleCheck.provider(LoginViewModel_Factory.create(getLoginRepositoryProvider));
    this.getLogoutServiceProvider = DoubleCheck.provider(UtilsModule_GetLogoutServiceFactory.create(utilsModuleParam, provideRetrofitProvider));
    this.getLogoutRepositoryProvider = DoubleCheck.provider(UtilsModule_GetLogoutRepositoryFactory.create(utilsModuleParam, getLogoutServiceProvider));
    this.logoutViewModelProvider = DoubleCheck.provider(LogoutViewModel_Factory.create(getLogoutRepositoryProvider));
    this.getNewsServiceProvider = DoubleCheck.provider(UtilsModule_GetNewsServiceFactory.create(utilsModuleParam, provideRetrofitProvider));
    this.provideNewsEntryDaoProvider = DoubleCheck.provider(UtilsModule_ProvideNewsEntryDaoFactory.create(utilsModuleParam, provideDatabaseProvider));
    // Config has no inputs. It is created here because ConfigHelper on the next line and the news
    // repository need it.
    this.getConfigProvider = DoubleCheck.provider(UtilsModule_GetConfigFactory.create(utilsModuleParam));
    // ConfigHelper combines context, Config and SystemHelper. Repositories, news and country
    // helpers and many screens reuse this single cached helper.
    this.getConfigHelperProvider = DoubleCheck.provider(UtilsModule_GetConfigHelperFactory.create(utilsModuleParam, contextProvider, getConfigProvider, getSystemHelperProvider));
    // News repository inputs: application, news service, news DAO, executor, ConfigHelper and
    // Config. All six providers must already exist at this point.
    this.newsRepositoryProvider = NewsRepository_Factory.create(applicationProvider, getNewsServiceProvider, provideNewsEntryDaoProvider, provideExecutorProvider, getConfigHelperProvider, getConfigProvider);
    // Cached, so the first lookup of NewsViewModel through the map triggers one
    // newsRepositoryProvider.get(), and later lookups reuse that view model.
    this.newsViewModelProvider = DoubleCheck.provider(NewsViewModel_Factory.create(applicationProvider, newsRepositoryProvider));
    this.getCustomerServiceProvider = DoubleCheck.provider(UtilsModule_GetCustomerServiceFactory.create(utilsModuleParam, provideRetrofitProvider));
    this.getCustomerRepositoryProvider = DoubleCheck.provider(UtilsModule_GetCustomerRepositoryFactory.create(utilsModuleParam, getCustomerServiceProvider));
    this.customerViewModelProvider = DoubleCheck.provider(CustomerViewModel_Factory.create(getCustomerRepositoryProvider));
    this.getPaymentServerRepositoryProvider = DoubleCheck.provider(UtilsModule_GetPaymentServerRepositoryFactory.create(utilsModuleParam, applicationProvider));
    this.paymentServerViewModelProvider = DoubleCheck.provider(PaymentServerViewModel_Factory.create(getPaymentServerRepositoryProvider));
    // The settings DAO must exist before the settings repository that wraps it together with the
    // executor. The same DAO-first order holds for the plain settings chain below.
    this.provideFuelStationSettingsDaoProvider = DoubleCheck.provider(UtilsModule_ProvideFuelStationSettingsDaoFactory.create(utilsModuleParam, provideDatabaseProvider));
    this.provideFuelStationSettingsRepositoryProvider = DoubleCheck.provider(UtilsModule_ProvideFuelStationSettingsRepositoryFactory.create(utilsModuleParam, provideFuelStationSettingsDaoProvider, provideExecutorProvider));
    this.fuelStationSettingsViewModelProvider = DoubleCheck.provider(FuelStationSettingsViewModel_Factory.create(provideFuelStationSettingsRepositoryProvider));
    this.provideSettingsDaoProvider = DoubleCheck.provider(UtilsModule_ProvideSettingsDaoFactory.create(utilsModuleParam, provideDatabaseProvider));
    this.provideSettingsRepositoryProvider = DoubleCheck.provider(UtilsModule_ProvideSettingsRepositoryFactory.create(utilsModuleParam, provideSettingsDaoProvider, provideExecutorProvider));
    this.settingsViewModelProvider = DoubleCheck.provider(SettingsViewModel_Factory.create(provideSettingsRepositoryProvider));
    // The builder capacity of 11 matches the eleven put calls. Each value is a cached provider, so
    // map lookups return shared view models. Building the map creates no view model by itself.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(11)
        .put(ConfigViewModel.class, (Provider) configViewModelProvider)
        .put(FuelStationsViewModel.class, (Provider) fuelStationsViewModelProvider)
        .put(FuelCountriesViewModel.class, (Provider) fuelCountriesViewModelProvider)
        .put(FuelCountriesFlagsModel.class, (Provider) getFuelCountriesFlagsModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(LogoutViewModel.class, (Provider) logoutViewModelProvider)
        .put(NewsViewModel.class, (Provider) newsViewModelProvider)
        .put(CustomerViewModel.class, (Provider) customerViewModelProvider)
        .put(PaymentServerViewModel.class, (Provider) paymentServerViewModelProvider)
        .put(FuelStationSettingsViewModel.class, (Provider) fuelStationSettingsViewModelProvider)
        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
        .build();
    // FactoryViewModel is created from the map provider, so the map must be fully built before
    // this line.
    this.factoryViewModelProvider = DoubleCheck.provider(FactoryViewModel_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // CustomerHelper takes context, Config, SharedPreferences and SystemHelper. It is reused by
    // screens, by the refueling helper and by the feedback customer.
    this.getCustomerHelperProvider = DoubleCheck.provider(UtilsModule_GetCustomerHelperFactory.create(utilsModuleParam, contextProvider, getConfigProvider, providePreferencesProvider, getSystemHelperProvider));
    this.getNewsHelperProvider = DoubleCheck.provider(UtilsModule_GetNewsHelperFactory.create(utilsModuleParam, contextProvider, getConfigProvider));
    // CountryHelper takes the fuel-countries flags model. That cached model is the same one that
    // the view model map exposes under FuelCountriesFlagsModel.
    this.getCountryHelperProvider = DoubleCheck.provider(UtilsModule_GetCountryHelperFactory.create(utilsModuleParam, contextProvider, getConfigProvider, getConfigHelperProvider, getFuelCountriesFlagsModelProvider));
    // StationHelper depends only on the cached CountryHelper, so it must be created after it.
    this.getStationHelperProvider = DoubleCheck.provider(UtilsModule_GetStationHelperFactory.create(utilsModuleParam, getCountryHelperProvider));
    this.getActivityReadyModelProvider = DoubleCheck.provider(UtilsModule_GetActivityReadyModelFactory.create(utilsModuleParam));
    this.getRefuelingHelperrProvider = DoubleCheck.provider(UtilsModule_GetRefuelingHelperrFactory.create(utilsModuleParam, contextProvider, getConfigProvider, getCustomerHelperProvider, getSystemHelperProvider));
    this.getLocationHelperProvider = DoubleCheck.provider(UtilsModule_GetLocationHelperFactory.create(utilsModuleParam, contextProvider));
    // LocationViewModel wraps the cached LocationHelper from the previous line. Both the helper
    // and the view model are shared component-wide.
    this.provideLocationViewModelProvider = DoubleCheck.provider(UtilsModule_ProvideLocationViewModelFactory.create(utilsModuleParam, getLocationHelperProvider));
    this.getBitmapHelperProvider = DoubleCheck.provider(UtilsModule_GetBitmapHelperFactory.create(utilsModuleParam, contextProvider));
    this.getFeedbackCustomerHelperProvider = DoubleCheck.provider(UtilsModule_GetFeedbackCustomerHelperFactory.create(utilsModuleParam, contextProvider, getConfigProvider, providePreferencesProvider, getSystemHelperProvider));
    // FeedbackCustomer has eight inputs, including both customer helpers, preferences and the
    // tracker. All of them must be assigned above this line.
    this.getFeedbackCustomerProvider = DoubleCheck.provider(UtilsModule_GetFeedbackCustomerFactory.create(utilsModuleParam, contextProvider, getConfigProvider, getCustomerHelperProvider, getFeedbackCustomerHelperProvider, providePreferencesProvider, provideTrackingHelperProvider, getSystemHelperProvider));
    // This provider and the DAO and service providers on the next lines are used only by the
    // repository member injectors, not by any module factory in initialize().
    this.getFuelStationsServiceProvider = DoubleCheck.provider(UtilsModule_GetFuelStationsServiceFactory.create(utilsModuleParam, provideRetrofitProvider));
    this.provideFuelStationDaoProvider = DoubleCheck.provider(UtilsModule_ProvideFuelStationDaoFactory.create(utilsModuleParam, provideDatabaseProvider));
    this.getFuelCountriesServiceProvider = DoubleCheck.provider(UtilsModule_GetFuelCountriesServiceFactory.create(utilsModuleParam, provideRetrofitProvider));
    this.provideFuelCountryDaoProvider = DoubleCheck.provider(UtilsModule_ProvideFuelCountryDaoFactory.create(utilsModuleParam, provideDatabaseProvider));
    this.getOauthRedirectServiceProvider = DoubleCheck.provider(UtilsModule_GetOauthRedirectServiceFactory.create(utilsModuleParam, provideRetrofitProvider));
    // Built from the context alone. It is assigned last because nothing in initialize() depends on
    // it.
    this.provideRefuelingAnimationControllerProvider = DoubleCheck.provider(UtilsModule_ProvideRefuelingAnimationControllerFactory.create(utilsModuleParam, contextProvider));
  }

  // Overloads are chosen by the argument's declared type at compile time. A LoginScreen passed as
  // an InjectedFragment-typed variable runs injectInjectedFragment and skips any fields injected
  // only for LoginScreen.
  @Override
  public void doInjection(FuelStationsMap target) {
    injectFuelStationsMap(target);
  }

  @Override
  public void doInjection(H2WebView target) {
    injectH2WebView(target);
  }

  @Override
  public void doInjection(FuelStationDetail target) {
    injectFuelStationDetail(target);
  }

  // Fills the eleven fields common to the fragment family. The fragment-specific inject methods
  // repeat these same eleven calls before adding their own.
  @Override
  public void doInjection(InjectedFragment target) {
    injectInjectedFragment(target);
  }

  // injectLoginScreen performs exactly the same eleven InjectedFragment injections and adds
  // nothing of its own.
  @Override
  public void doInjection(LoginScreen target) {
    injectLoginScreen(target);
  }

  @Override
  public void doInjection(LoggedInScreen target) {
    injectLoggedInScreen(target);
  }

  @Override
  public void doInjection(NewsAdapter target) {
    injectNewsAdapter(target);
  }

  @Override
  public void doInjection(NewsDetailActivity target) {
    injectNewsDetailActivity(target);
  }

  @Override
  public void doInjection(CustomWebview target) {
    injectCustomWebview(target);
  }

  @Override
  public void doInjection(GoogleMapHelper target) {
    injectGoogleMapHelper(target);
  }

  @Override
  public void doInjection(CustomVerticalScrollView target) {
    injectCustomVerticalScrollView(target);
  }

  @Override
  public void doInjection(TrackingHelper target) {
    injectTrackingHelper(target);
  }

  @Override
  public void doInjection(H2MenuTiles target) {
    injectH2MenuTiles(target);
  }

  @Override
  public void doInjection(H2MoreMenuItem target) {
    injectH2MoreMenuItem(target);
  }

  @Override
  public void doInjection(MenuTile target) {
    injectMenuTile(target);
  }

  @Override
  public void doInjection(FundingTile target) {
    injectFundingTile(target);
  }

  @Override
  public void doInjection(Feedback target) {
    injectFeedback(target);
  }

  @Override
  public void doInjection(CallingQueue target) {
    injectCallingQueue(target);
  }

  @Override
  public void doInjection(LocationHelper target) {
    injectLocationHelper(target);
  }

  // Repositories are injected by field here in addition to being built by module providers.
  // Calling this fills a repository that was created elsewhere.
  @Override
  public void doInjection(FuelStationsRepository target) {
    injectFuelStationsRepository(target);
  }

  @Override
  public void doInjection(FuelStationsViewModel target) {
    injectFuelStationsViewModel(target);
  }

  @Override
  public void doInjection(FuelCountriesRepository target) {
    injectFuelCountriesRepository(target);
  }

  @Override
  public void doInjection(FuelCountriesViewModel target) {
    injectFuelCountriesViewModel(target);
  }

  // Fills the fields of a NewsRepository created elsewhere. newsRepository() runs the same method
  // on its freshly created instance.
  @Override
  public void doInjection(NewsRepository target) {
    injectNewsRepository(target);
  }

  // The repository set here is a new instance created by newsRepository(), not the cached
  // repository behind the map's NewsViewModel.
  @Override
  public void doInjection(NewsViewModel target) {
    injectNewsViewModel(target);
  }

  @Override
  public void doInjection(RefuelingUnlockStation refueling) {
    injectRefuelingUnlockStation(refueling);
  }

  @Override
  public void doInjection(PaymentServerRepository target) {
    injectPaymentServerRepository(target);
  }

  @Override
  public void doInjection(RefuelingSeekbar target) {
    injectRefuelingSeekbar(target);
  }

  @Override
  public void doInjection(RefuelingWaiting target) {
    injectRefuelingWaiting(target);
  }

  @Override
  public void doInjection(RefuelingActive target) {
    injectRefuelingActive(target);
  }

  @Override
  public void doInjection(RefuelingDone target) {
    injectRefuelingDone(target);
  }

  @Override
  public void doInjection(RefuelingController target) {
    injectRefuelingController(target);
  }

  @Override
  public void doInjection(RefuelingBlurredBackground target) {
    injectRefuelingBlurredBackground(target);
  }

  @Override
  public void doInjection(Fragment_With_Stations_Spinner target) {
    injectFragment_With_Stations_Spinner(target);
  }

  @Override
  public void doInjection(FuelStationMapFilter target) {
    injectFuelStationMapFilter(target);
  }

  @Override
  public void doInjection(FuelTypeSelectionFragment target) {
    injectFuelTypeSelectionFragment(target);
  }

  @Override
  public void doInjection(FuelCountry country) {
  }

  @Override
  public void doInjection(InjectedClass injectedClass) {
  }

  @Override
  public void doInjection(FeedbackCustomer feedbackCustomer) {
  }

  @Override
  public void doInjection(RefuelingHelper refuelingHelper) {
  }

  @Override
  public void doInjection(SystemHelper systemHelper) {
  }

  @Override
  public void doInjection(BitmapHelper bitmapHelper) {
  }

  // Returns the same instance after setting sixteen fields. The two H2BaseActivity calls come
  // first, then FuelStationsMap's own fourteen. Each get() returns the cached object, so repeated
  // types such as preferences and system helper receive identical objects.
  private FuelStationsMap injectFuelStationsMap(FuelStationsMap instance) {
    // Base-activity fields are set first, so they hold values before the subclass fields are
    // filled. The order only matters if a setter has side effects.
    H2BaseActivity_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    H2BaseActivity_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    // mPrefs is set again for FuelStationsMap's own field. It receives the same cached
    // SharedPreferences as the base-class call two lines above.
    FuelStationsMap_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    FuelStationsMap_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    FuelStationsMap_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    // Screens receive the shared FactoryViewModel. Any view model they obtain through it is the
    // cached instance from the map.
    FuelStationsMap_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    FuelStationsMap_MembersInjector.injectMCustomerHelper(instance, getCustomerHelperProvider.get());
    FuelStationsMap_MembersInjector.injectMNewsHelper(instance, getNewsHelperProvider.get());
    FuelStationsMap_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    FuelStationsMap_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    FuelStationsMap_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    FuelStationsMap_MembersInjector.injectMCountryHelper(instance, getCountryHelperProvider.get());
    FuelStationsMap_MembersInjector.injectMActivityReadyModel(instance, getActivityReadyModelProvider.get());
    FuelStationsMap_MembersInjector.injectMRefuelingHelper(instance, getRefuelingHelperrProvider.get());
    FuelStationsMap_MembersInjector.injectMLocationHelper(instance, getLocationHelperProvider.get());
    FuelStationsMap_MembersInjector.injectMLocationViewModel(instance, provideLocationViewModelProvider.get());
    return instance;
  }

  // Fills only the base-activity fields and H2WebView's SystemHelper. The same cached SystemHelper
  // ends up in both the base and the subclass field.
  private H2WebView injectH2WebView(H2WebView instance) {
    H2BaseActivity_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    H2BaseActivity_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    H2WebView_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    return instance;
  }

  // FuelStationDetail gets the customer view model directly as well as through viewModelFactory.
  // Both routes resolve to the same cached CustomerViewModel.
  private FuelStationDetail injectFuelStationDetail(FuelStationDetail instance) {
    FuelStationDetail_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    FuelStationDetail_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    FuelStationDetail_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    FuelStationDetail_MembersInjector.injectMCustomerHelper(instance, getCustomerHelperProvider.get());
    FuelStationDetail_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    FuelStationDetail_MembersInjector.injectMBitmapHelper(instance, getBitmapHelperProvider.get());
    FuelStationDetail_MembersInjector.injectMRefuelingHelper(instance, getRefuelingHelperrProvider.get());
    FuelStationDetail_MembersInjector.injectMLocationViewModel(instance, provideLocationViewModelProvider.get());
    FuelStationDetail_MembersInjector.injectMCustomerViewModel(instance, customerViewModelProvider.get());
    FuelStationDetail_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    return instance;
  }

  // Eleven field injections with no subclass step. The six fragment subclasses below copy this
  // block verbatim and then append their own calls.
  private InjectedFragment injectInjectedFragment(InjectedFragment instance) {
    // Uses the context field directly. It is identical to contextProvider.get(), because
    // InstanceFactory returns the object it wraps.
    InjectedFragment_MembersInjector.injectMContext(instance, context);
    InjectedFragment_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    InjectedFragment_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    InjectedFragment_MembersInjector.injectMCustomerHelper(instance, getCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMFeedbackCustomerHelper(instance, getFeedbackCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    InjectedFragment_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    InjectedFragment_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    InjectedFragment_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    InjectedFragment_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    InjectedFragment_MembersInjector.injectMLocationHelper(instance, getLocationHelperProvider.get());
    return instance;
  }

  // Identical to injectInjectedFragment apart from the parameter type.
  private LoginScreen injectLoginScreen(LoginScreen instance) {
    InjectedFragment_MembersInjector.injectMContext(instance, context);
    InjectedFragment_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    InjectedFragment_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    InjectedFragment_MembersInjector.injectMCustomerHelper(instance, getCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMFeedbackCustomerHelper(instance, getFeedbackCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    InjectedFragment_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    InjectedFragment_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    InjectedFragment_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    InjectedFragment_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    InjectedFragment_MembersInjector.injectMLocationHelper(instance, getLocationHelperProvider.get());
    return instance;
  }

  // Runs the eleven InjectedFragment injections, then sets LoggedInScreen's own mContext to the
  // same Context.
  private LoggedInScreen injectLoggedInScreen(LoggedInScreen instance) {
    InjectedFragment_MembersInjector.injectMContext(instance, context);
    InjectedFragment_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    InjectedFragment_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    InjectedFragment_MembersInjector.injectMCustomerHelper(instance, getCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMFeedbackCustomerHelper(instance, getFeedbackCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    InjectedFragment_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    InjectedFragment_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    InjectedFragment_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    InjectedFragment_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    InjectedFragment_MembersInjector.injectMLocationHelper(instance, getLocationHelperProvider.get());
    // The same Context object as the base-class mContext set eleven lines above.
    LoggedInScreen_MembersInjector.injectMContext(instance, context);
    return instance;
  }

  // The adapter only needs the shared tracker.
  private NewsAdapter injectNewsAdapter(NewsAdapter instance) {
    NewsAdapter_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    return instance;
  }

  // Injects base-activity and H2WebView fields before the NewsDetailActivity fields, the same
  // two-level order used for H2WebView.
  private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
    H2BaseActivity_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    H2BaseActivity_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    H2WebView_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    NewsDetailActivity_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    NewsDetailActivity_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    NewsDetailActivity_MembersInjector.injectMConfig(instance, getConfigHelperProvider.get());
    return instance;
  }

  // A view-level injection of the tracker, Config and ConfigHelper, all taken from cached
  // providers.
  private CustomWebview injectCustomWebview(CustomWebview instance) {
    CustomWebview_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    CustomWebview_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    CustomWebview_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    return instance;
  }

  // Six helper dependencies. The station and country helpers here are the same cached objects the
  // map screen receives.
  private GoogleMapHelper injectGoogleMapHelper(GoogleMapHelper instance) {
    GoogleMapHelper_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    GoogleMapHelper_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    GoogleMapHelper_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    GoogleMapHelper_MembersInjector.injectMCountryHelper(instance, getCountryHelperProvider.get());
    GoogleMapHelper_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    GoogleMapHelper_MembersInjector.injectMBitmapHelper(instance, getBitmapHelperProvider.get());
    return instance;
  }

  private CustomVerticalScrollView injectCustomVerticalScrollView(CustomVerticalScrollView instance) {
    CustomVerticalScrollView_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    return instance;
  }

  // TrackingHelper only receives preferences. The Tracker the module provides is a separate
  // provider built from the context.
  private TrackingHelper injectTrackingHelper(TrackingHelper instance) {
    TrackingHelper_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    return instance;
  }

  private H2MenuTiles injectH2MenuTiles(H2MenuTiles instance) {
    H2MenuTiles_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    H2MenuTiles_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    return instance;
  }

  // Three-level chain: base-activity fields, then the H2WebView SystemHelper, then
  // H2MoreMenuItem's ConfigHelper.
  private H2MoreMenuItem injectH2MoreMenuItem(H2MoreMenuItem instance) {
    H2BaseActivity_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    H2BaseActivity_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    H2WebView_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    H2MoreMenuItem_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    return instance;
  }

  private MenuTile injectMenuTile(MenuTile instance) {
    MenuTile_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    return instance;
  }

  private FundingTile injectFundingTile(FundingTile instance) {
    FundingTile_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    FundingTile_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    return instance;
  }

  // Thirteen injections: the eleven InjectedFragment fields, the Fragment_With_Stations_Spinner
  // location view model, then Feedback's own FeedbackCustomer.
  private Feedback injectFeedback(Feedback instance) {
    InjectedFragment_MembersInjector.injectMContext(instance, context);
    InjectedFragment_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    InjectedFragment_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    InjectedFragment_MembersInjector.injectMCustomerHelper(instance, getCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMFeedbackCustomerHelper(instance, getFeedbackCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    InjectedFragment_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    InjectedFragment_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    InjectedFragment_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    InjectedFragment_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    InjectedFragment_MembersInjector.injectMLocationHelper(instance, getLocationHelperProvider.get());
    // The same call that injectFragment_With_Stations_Spinner makes after its InjectedFragment
    // block.
    Fragment_With_Stations_Spinner_MembersInjector.injectMLocationViewModel(instance, provideLocationViewModelProvider.get());
    // The first get() here builds FeedbackCustomer, which in turn resolves its eight dependencies
    // if they are not cached yet.
    Feedback_MembersInjector.injectMFeedbackCustomer(instance, getFeedbackCustomerProvider.get());
    return instance;
  }

  // Receives the shared ActivityReadyModel, the same object FuelStationsMap gets.
  private CallingQueue injectCallingQueue(CallingQueue instance) {
    CallingQueue_MembersInjector.injectMActivityReadyModel(instance, getActivityReadyModelProvider.get());
    return instance;
  }

  // Only preferences. This fills a LocationHelper created elsewhere, not the cached one from
  // getLocationHelperProvider, unless the caller passes that one.
  private LocationHelper injectLocationHelper(LocationHelper instance) {
    LocationHelper_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    return instance;
  }

  // Sets six repository fields: API service, DAO, executor, ConfigHelper, Config and the settings
  // view model.
  private FuelStationsRepository injectFuelStationsRepository(FuelStationsRepository instance) {
    FuelStationsRepository_MembersInjector.injectApiCallInterface(instance, getFuelStationsServiceProvider.get());
    FuelStationsRepository_MembersInjector.injectMDao(instance, provideFuelStationDaoProvider.get());
    // Calls the module's executor method directly instead of through provideExecutorProvider,
    // giving the same result as a get() on that unwrapped provider.
    FuelStationsRepository_MembersInjector.injectMExecutor(instance, UtilsModule_ProvideExecutorFactory.provideExecutor(utilsModule));
    FuelStationsRepository_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    FuelStationsRepository_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    // The repository holds the cached SettingsViewModel, the same one the map and the filter
    // fragments use.
    FuelStationsRepository_MembersInjector.injectMSettingsViewModel(instance, settingsViewModelProvider.get());
    return instance;
  }

  // Sets the repository field from the cached module repository, not from any repository the view
  // model may already hold.
  private FuelStationsViewModel injectFuelStationsViewModel(FuelStationsViewModel instance) {
    FuelStationsViewModel_MembersInjector.injectRepository(instance, getFuelStationsRepositoryProvider.get());
    return instance;
  }

  // Same shape as the fuel station repository, minus the settings view model.
  private FuelCountriesRepository injectFuelCountriesRepository(FuelCountriesRepository instance) {
    FuelCountriesRepository_MembersInjector.injectApiCallInterface(instance, getFuelCountriesServiceProvider.get());
    FuelCountriesRepository_MembersInjector.injectMDao(instance, provideFuelCountryDaoProvider.get());
    FuelCountriesRepository_MembersInjector.injectMExecutor(instance, UtilsModule_ProvideExecutorFactory.provideExecutor(utilsModule));
    FuelCountriesRepository_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    FuelCountriesRepository_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    return instance;
  }

  private FuelCountriesViewModel injectFuelCountriesViewModel(FuelCountriesViewModel instance) {
    FuelCountriesViewModel_MembersInjector.injectRepository(instance, getFuelCountriesRepositoryProvider.get());
    return instance;
  }

  // Used both by doInjection(NewsRepository) and by newsRepository(), so every NewsRepository
  // created here ends up with these five fields.
  private NewsRepository injectNewsRepository(NewsRepository instance) {
    NewsRepository_MembersInjector.injectApiCallInterface(instance, getNewsServiceProvider.get());
    NewsRepository_MembersInjector.injectMDao(instance, provideNewsEntryDaoProvider.get());
    // Direct module call again, since the executor provider is uncached.
    NewsRepository_MembersInjector.injectMExecutor(instance, UtilsModule_ProvideExecutorFactory.provideExecutor(utilsModule));
    NewsRepository_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    NewsRepository_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    return instance;
  }

  // Shown in full because, unlike the other view model injectors, the value comes from a method
  // call instead of a cached provider.
  private NewsViewModel injectNewsViewModel(NewsViewModel instance) {
    // newsRepository() creates and injects a new repository on each call to injectNewsViewModel.
    NewsViewModel_MembersInjector.injectRepository(instance, newsRepository());
    return instance;
  }

  // InjectedFragment block plus three own fields. The FactoryViewModel set in both the base and
  // the subclass field is the same cached object.
  private RefuelingUnlockStation injectRefuelingUnlockStation(RefuelingUnlockStation instance) {
    InjectedFragment_MembersInjector.injectMContext(instance, context);
    InjectedFragment_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    InjectedFragment_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    InjectedFragment_MembersInjector.injectMCustomerHelper(instance, getCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMFeedbackCustomerHelper(instance, getFeedbackCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    InjectedFragment_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    InjectedFragment_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    InjectedFragment_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    InjectedFragment_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    InjectedFragment_MembersInjector.injectMLocationHelper(instance, getLocationHelperProvider.get());
    // The payment server view model is also reachable through viewModelFactory. Both resolve to
    // the one cached instance.
    RefuelingUnlockStation_MembersInjector.injectMPaymentServerViewModel(instance, paymentServerViewModelProvider.get());
    RefuelingUnlockStation_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    RefuelingUnlockStation_MembersInjector.injectMCustomerViewModel(instance, customerViewModelProvider.get());
    return instance;
  }

  // Six fields, including the raw context and an OkHttpClient.
  private PaymentServerRepository injectPaymentServerRepository(PaymentServerRepository instance) {
    PaymentServerRepository_MembersInjector.injectMContext(instance, context);
    // The same cached OkHttpClient that Retrofit was built with, so direct calls made with it and
    // calls through the Retrofit services share one client.
    PaymentServerRepository_MembersInjector.injectMOkHttpClient(instance, getRequestHeaderProvider.get());
    PaymentServerRepository_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    PaymentServerRepository_MembersInjector.injectMLocationHelper(instance, getLocationHelperProvider.get());
    PaymentServerRepository_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    // The oauth redirect service comes from the shared Retrofit instance, like every other
    // service.
    PaymentServerRepository_MembersInjector.injectMOauthRedirectService(instance, getOauthRedirectServiceProvider.get());
    return instance;
  }

  private RefuelingSeekbar injectRefuelingSeekbar(RefuelingSeekbar instance) {
    RefuelingSeekbar_MembersInjector.injectMBitmapHelper(instance, getBitmapHelperProvider.get());
    return instance;
  }

  // No InjectedFragment block here, only four own fields. The animation controller is the one
  // shared with the other refueling screens.
  private RefuelingWaiting injectRefuelingWaiting(RefuelingWaiting instance) {
    RefuelingWaiting_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    RefuelingWaiting_MembersInjector.injectMPaymentServerViewModel(instance, paymentServerViewModelProvider.get());
    RefuelingWaiting_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    RefuelingWaiting_MembersInjector.injectMAnimationController(instance, provideRefuelingAnimationControllerProvider.get());
    return instance;
  }

  // InjectedFragment block plus the payment view model, the factory and the shared animation
  // controller.
  private RefuelingActive injectRefuelingActive(RefuelingActive instance) {
    InjectedFragment_MembersInjector.injectMContext(instance, context);
    InjectedFragment_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    InjectedFragment_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    InjectedFragment_MembersInjector.injectMCustomerHelper(instance, getCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMFeedbackCustomerHelper(instance, getFeedbackCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    InjectedFragment_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    InjectedFragment_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    InjectedFragment_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    InjectedFragment_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    InjectedFragment_MembersInjector.injectMLocationHelper(instance, getLocationHelperProvider.get());
    RefuelingActive_MembersInjector.injectMPaymentServerViewModel(instance, paymentServerViewModelProvider.get());
    RefuelingActive_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    RefuelingActive_MembersInjector.injectMAnimationController(instance, provideRefuelingAnimationControllerProvider.get());
    return instance;
  }

  // Adds five own fields, including a second StationHelper field that gets the same cached helper
  // as the base-class one.
  private RefuelingDone injectRefuelingDone(RefuelingDone instance) {
    InjectedFragment_MembersInjector.injectMContext(instance, context);
    InjectedFragment_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    InjectedFragment_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    InjectedFragment_MembersInjector.injectMCustomerHelper(instance, getCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMFeedbackCustomerHelper(instance, getFeedbackCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    InjectedFragment_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    InjectedFragment_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    InjectedFragment_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    InjectedFragment_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    InjectedFragment_MembersInjector.injectMLocationHelper(instance, getLocationHelperProvider.get());
    RefuelingDone_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    RefuelingDone_MembersInjector.injectMPaymentServerViewModel(instance, paymentServerViewModelProvider.get());
    RefuelingDone_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    RefuelingDone_MembersInjector.injectMCustomerViewModel(instance, customerViewModelProvider.get());
    RefuelingDone_MembersInjector.injectMAnimationController(instance, provideRefuelingAnimationControllerProvider.get());
    return instance;
  }

  // InjectedFragment block plus the payment server view model and the factory, both from cached
  // providers.
  private RefuelingController injectRefuelingController(RefuelingController instance) {
    InjectedFragment_MembersInjector.injectMContext(instance, context);
    InjectedFragment_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    InjectedFragment_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    InjectedFragment_MembersInjector.injectMCustomerHelper(instance, getCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMFeedbackCustomerHelper(instance, getFeedbackCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    InjectedFragment_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    InjectedFragment_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    InjectedFragment_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    InjectedFragment_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    InjectedFragment_MembersInjector.injectMLocationHelper(instance, getLocationHelperProvider.get());
    RefuelingController_MembersInjector.injectMPaymentServerViewModel(instance, paymentServerViewModelProvider.get());
    RefuelingController_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    return instance;
  }

  // Only the shared animation controller.
  private RefuelingBlurredBackground injectRefuelingBlurredBackground(RefuelingBlurredBackground instance) {
    RefuelingBlurredBackground_MembersInjector.injectMAnimationController(instance, provideRefuelingAnimationControllerProvider.get());
    return instance;
  }

  // Eleven InjectedFragment fields plus the location view model. injectFeedback repeats this and
  // then adds FeedbackCustomer.
  private Fragment_With_Stations_Spinner injectFragment_With_Stations_Spinner(
      Fragment_With_Stations_Spinner instance) {
    InjectedFragment_MembersInjector.injectMContext(instance, context);
    InjectedFragment_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    InjectedFragment_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    InjectedFragment_MembersInjector.injectMCustomerHelper(instance, getCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMFeedbackCustomerHelper(instance, getFeedbackCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    InjectedFragment_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    InjectedFragment_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    InjectedFragment_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    InjectedFragment_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    InjectedFragment_MembersInjector.injectMLocationHelper(instance, getLocationHelperProvider.get());
    Fragment_With_Stations_Spinner_MembersInjector.injectMLocationViewModel(instance, provideLocationViewModelProvider.get());
    return instance;
  }

  // The filter fragment gets the cached SettingsViewModel, the same one FuelStationsRepository
  // holds, so both work on one settings view model object.
  private FuelStationMapFilter injectFuelStationMapFilter(FuelStationMapFilter instance) {
    InjectedFragment_MembersInjector.injectMContext(instance, context);
    InjectedFragment_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    InjectedFragment_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    InjectedFragment_MembersInjector.injectMCustomerHelper(instance, getCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMFeedbackCustomerHelper(instance, getFeedbackCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    InjectedFragment_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    InjectedFragment_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    InjectedFragment_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    InjectedFragment_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    InjectedFragment_MembersInjector.injectMLocationHelper(instance, getLocationHelperProvider.get());
    // Subclass field set after the base block, so it overwrites nothing.
    FuelStationMapFilter_MembersInjector.injectSettingsViewModel(instance, settingsViewModelProvider.get());
    return instance;
  }

  // Same layout as the filter fragment: base block, then the shared SettingsViewModel.
  private FuelTypeSelectionFragment injectFuelTypeSelectionFragment(
      FuelTypeSelectionFragment instance) {
    InjectedFragment_MembersInjector.injectMContext(instance, context);
    InjectedFragment_MembersInjector.injectMTrackingHelper(instance, provideTrackingHelperProvider.get());
    InjectedFragment_MembersInjector.injectMPrefs(instance, providePreferencesProvider.get());
    InjectedFragment_MembersInjector.injectMCustomerHelper(instance, getCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMFeedbackCustomerHelper(instance, getFeedbackCustomerHelperProvider.get());
    InjectedFragment_MembersInjector.injectMStationHelper(instance, getStationHelperProvider.get());
    InjectedFragment_MembersInjector.injectMConfig(instance, getConfigProvider.get());
    InjectedFragment_MembersInjector.injectMConfigHelper(instance, getConfigHelperProvider.get());
    InjectedFragment_MembersInjector.injectViewModelFactory(instance, factoryViewModelProvider.get());
    InjectedFragment_MembersInjector.injectMSystemHelper(instance, getSystemHelperProvider.get());
    InjectedFragment_MembersInjector.injectMLocationHelper(instance, getLocationHelperProvider.get());
    FuelTypeSelectionFragment_MembersInjector.injectMSettingsViewModel(instance, settingsViewModelProvider.get());
    return instance;
  }

  // Collects the two required inputs. Each setter returns the builder for chaining, and build()
  // produces an independent component with its own singletons.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called. build() checks it before constructing anything.
     */
    private Application application;

    private Context context;

    /**
     * Calling this twice keeps the last value.
     */
    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException for a null argument, so a null Application is
      // rejected when it is set, not later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    /**
     * Each call creates a new UtilsModule and a new component. Two builds share no cached objects,
     * including the database and Retrofit providers.
     */
    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException if application() or context() was
      // never called, so a half-configured builder cannot produce a component.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      // The module is created here with its no-argument constructor, so callers cannot supply
      // their own UtilsModule through this builder.
      return new DaggerAppComponent(new UtilsModule(), application, context);
    }
  }
}
