/*
 * Dagger module that supplies the app's shared infrastructure: a Room database and its DAOs, one
 * Gson and one OkHttp-backed Retrofit client from which every web service interface is created,
 * repositories wrapping those DAOs and services, encrypted shared preferences, helpers and RxJava
 * schedulers. Providers take their dependencies as parameters, so Dagger builds the graph
 * bottom-up. For example, Context and Application from the component builder feed the database,
 * which feeds the DAOs, which feed the repositories. Most providers are @Singleton and run once
 * per component; the Executor and Scheduler providers are unscoped and run on every request.
 */
package de.h2.mobility.app.h2live.dataInjection.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.securepreferences.SecurePreferences;

import dagger.Provides;

import de.h2.mobility.app.h2live.ceemesRequests.Tls12SocketFactory;
import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.common.WebkitCookieManagerProxy;
import de.h2.mobility.app.h2live.countries.CountryHelper;
import de.h2.mobility.app.h2live.database.H2Database;
import de.h2.mobility.app.h2live.database.dao.ConfigDao;
import de.h2.mobility.app.h2live.database.dao.FuelCountryDao;
import de.h2.mobility.app.h2live.database.dao.FuelStationDao;
import de.h2.mobility.app.h2live.database.dao.FuelStationSettingsDao;
import de.h2.mobility.app.h2live.database.dao.NewsEntryDao;
import de.h2.mobility.app.h2live.database.dao.SettingsDao;
import de.h2.mobility.app.h2live.feedback.FeedbackCustomer;
import de.h2.mobility.app.h2live.feedback.FeedbackCustomerHelper;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.service.repository.ConfigRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.ConfigService;
import de.h2.mobility.app.h2live.liveData.service.repository.CustomerRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.CustomerService;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelCountriesRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelCountriesService;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationSettingsRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationsRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationsService;
import de.h2.mobility.app.h2live.liveData.service.repository.LoginRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.LoginService;
import de.h2.mobility.app.h2live.liveData.service.repository.LogoutRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.LogoutService;
import de.h2.mobility.app.h2live.liveData.service.repository.NewsService;
import de.h2.mobility.app.h2live.liveData.service.repository.OauthRedirectService;
import de.h2.mobility.app.h2live.liveData.service.repository.PaymentServerRepository;
import de.h2.mobility.app.h2live.liveData.service.repository.SettingsRepository;
import de.h2.mobility.app.h2live.liveData.view.model.ActivityReadyModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesFlagsModel;
import de.h2.mobility.app.h2live.liveData.view.model.LocationViewModel;
import de.h2.mobility.app.h2live.location.LocationHelper;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.news.NewsHelper;
import de.h2.mobility.app.h2live.refueling.RefuelingAnimationController;
import de.h2.mobility.app.h2live.refueling.RefuelingHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;
import de.h2.mobility.app.h2live.tracking.TrackingHelper;
import de.h2.mobility.app.h2live.utils.BitmapHelper;
import de.h2.mobility.app.h2live.utils.RefreshTime;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.CookieHandler;
import java.net.CookiePolicy;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class UtilsModule {

    @Provides
    @Singleton
    H2Database provideDatabase(Application application) {
        // Room upgrades an existing file step by step through the registered migrations; for
        // example, a file at version 10 upgraded to 13 runs 10_11, then 11_12, then 12_13. If a
        // needed step is not registered, fallbackToDestructiveMigration makes Room drop and
        // recreate the tables, losing stored rows instead of throwing.
        H2Database database = Room.databaseBuilder(application,
                H2Database.class, "H2Database.db")
                .addMigrations(H2Database.MIGRATION_1_2)
                .addMigrations(H2Database.MIGRATION_2_3)
                .addMigrations(H2Database.MIGRATION_3_4)
                .addMigrations(H2Database.MIGRATION_4_5)
                .addMigrations(H2Database.MIGRATION_5_6)
                .addMigrations(H2Database.MIGRATION_6_7)
                .addMigrations(H2Database.MIGRATION_7_8)
                .addMigrations(H2Database.MIGRATION_8_9)
                .addMigrations(H2Database.MIGRATION_9_10)
                .addMigrations(H2Database.MIGRATION_10_11)
                .addMigrations(H2Database.MIGRATION_11_12)
                .addMigrations(H2Database.MIGRATION_12_13)
                .fallbackToDestructiveMigration()
                .addCallback(new RoomDatabase.Callback() {
                    // Room invokes onCreate when the database file is first created, not on every
                    // open, so H2Database.CREATE_CALLBACK runs for a fresh database only; the
                    // super call keeps the base callback's behaviour.
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        H2Database.CREATE_CALLBACK(application);
                    }
                })
                .build();


        return database;
    }

    /**
     * Each DAO comes from the single H2Database instance, so every repository using a DAO works
     * against the same database.
     */
    @Provides
    @Singleton
    FuelStationSettingsDao provideFuelStationSettingsDao(H2Database db) {
        return db.fuelStationSettingsDao();
    }

    @Provides
    @Singleton
    SettingsDao provideSettingsDao(H2Database db) {
        return db.settingsDao();
    }

    @Provides
    @Singleton
    FuelCountryDao provideFuelCountryDao(H2Database db) {
        return db.fuelCountryDao();
    }

    @Provides
    @Singleton
    NewsEntryDao provideNewsEntryDao(H2Database db) {
        return db.newsEntryDao();
    }

    @Singleton
    @Provides
    Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // Maps Java field names to snake_case JSON keys: a field fuelStationId is read from and
        // written as fuel_station_id. Fields with explicit serialized names keep those names.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // Lenient parsing makes this Gson accept JSON that strict mode rejects, such as unquoted
        // names or single-quoted strings, so such responses parse instead of failing.
        builder.setLenient();
        return builder.create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Every service below is created from this one Retrofit, so they all share the base URL,
        // the cookie-handling OkHttp client and this Gson. Relative paths in the service
        // annotations resolve against the base URL, which Retrofit requires to end with a slash.
        // The RxJava2 adapter lets service methods return Observable, Single and similar types.
        return new Retrofit
                .Builder()
                .baseUrl("https://backend.example/service/")
                .addCallAdapterFactory
                        (RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    @Singleton
    LoginService getLoginService(Retrofit retrofit) {
        return retrofit.create(LoginService.class);
    }

    @Provides
    @Singleton
    LogoutService getLogoutService(Retrofit retrofit) {
        return retrofit.create(LogoutService.class);
    }

    @Provides
    @Singleton
    OauthRedirectService getOauthRedirectService(Retrofit retrofit) {
        return retrofit.create(OauthRedirectService.class);
    }

    @Provides
    @Singleton
    ConfigService getConfigService(Retrofit retrofit) {
        return retrofit.create(ConfigService.class);
    }

    @Provides
    @Singleton
    CustomerService getCustomerService(Retrofit retrofit) {
        return retrofit.create(CustomerService.class);
    }

    @Provides
    @Singleton
    FuelStationsService getFuelStationsService(Retrofit retrofit) {
        return retrofit.create(FuelStationsService.class);
    }

    @Provides
    @Singleton
    FuelCountriesService getFuelCountriesService(Retrofit retrofit) {
        return retrofit.create(FuelCountriesService.class);
    }

    @Provides
    @Singleton
    NewsService getNewsService(Retrofit retrofit) {
        return retrofit.create(NewsService.class);
    }

    @Provides
    @Singleton
    OkHttpClient getRequestHeader(Context context) {
        // On older Android releases CookieSyncManager.createInstance has to come before use of the
        // WebView cookie store; acceptance is then switched on so cookies get stored.
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().setAcceptCookie(true);

        // CookieHandler.setDefault replaces the process-wide default handler, so other java.net
        // code sees this proxy too. The next line reads it back, so OkHttp's cookie jar stores and
        // sends cookies through that same handler.
        CookieHandler.setDefault(new WebkitCookieManagerProxy(null, CookiePolicy.ACCEPT_ALL));
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.cookieJar(new JavaNetCookieJar((CookieHandler.getDefault())));
        // Rebuilds each request from its own builder and proceeds with it; no headers are added
        // here, so requests go out as the service interfaces define them.
        httpClient.addInterceptor(chain -> {
            Request request = chain.request();

            Request newRequest = request.newBuilder()
                    .build();

            return chain.proceed(newRequest);
        });
        // Redirects, including switches between HTTP and HTTPS, are followed automatically, and
        // failed connections are retried. A connect gets 5 s; a write gets 60 s and a read gets 30
        // s of inactivity before timing out.
        httpClient.followRedirects(true)
                .followSslRedirects(true)
                .retryOnConnectionFailure(true)
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // The configured builder passes through Tls12SocketFactory.enableTls12OnPreLollipop before
        // build, so whatever that helper sets applies to every Retrofit call.
        return Tls12SocketFactory.enableTls12OnPreLollipop(httpClient).build();
    }

    @Provides
    Executor provideExecutor() {
        // Unscoped, so each injection point gets its own new single-thread executor.
        // FuelStationSettingsRepository, SettingsRepository and ConfigRepository therefore each
        // run their tasks serially on a separate thread instead of sharing one queue.
        return Executors.newSingleThreadExecutor();
    }

    @Provides
    @Singleton
    FuelStationSettingsRepository provideFuelStationSettingsRepository(FuelStationSettingsDao fuelStationSettingsDao, Executor executor) {
        return new FuelStationSettingsRepository(fuelStationSettingsDao, executor);
    }

    @Provides
    @Singleton
    SettingsRepository provideSettingsRepository(SettingsDao settingsDao, Executor executor) {
        return new SettingsRepository(settingsDao, executor);
    }

    @Provides
    @Singleton
    LoginRepository getLoginRepository(LoginService apiCallInterface) {
        return new LoginRepository(apiCallInterface);
    }

    @Provides
    @Singleton
    LogoutRepository getLogoutRepository(LogoutService apiCallInterface) {
        return new LogoutRepository(apiCallInterface);
    }

    @Provides
    @Singleton
    ConfigDao provideConfigDao(H2Database db) {
        return db.configDao();
    }

    @Provides
    @Singleton
    ConfigRepository provideConfigRepository(ConfigService webservice, ConfigDao configDao,
                                             Executor executor,
                                             RefreshTime refreshTime,
                                             SystemHelper systemHelper) {
        return new ConfigRepository(webservice, configDao, executor, refreshTime, systemHelper);
    }

    @Provides
    @Singleton
    CustomerRepository getCustomerRepository(CustomerService apiCallInterface) {
        return new CustomerRepository(apiCallInterface);
    }

    @Provides
    @Singleton
    FuelStationDao provideFuelStationDao(H2Database db) {
        return db.fuelStationDao();
    }

    @Provides
    @Singleton
    FuelStationsRepository getFuelStationsRepository(Application app) {
        return new FuelStationsRepository(app);
    }

    @Provides
    @Singleton
    PaymentServerRepository getPaymentServerRepository(Application app) {
        return new PaymentServerRepository(app);
    }

    @Provides
    @Singleton
    FuelCountriesRepository getFuelCountriesRepository(Application app) {
        return new FuelCountriesRepository(app);
    }

    @Provides
    @Singleton
    SharedPreferences providePreferences(Context context) {
        // SecurePreferences is bound as the plain SharedPreferences type, so every injection of
        // SharedPreferences gets this single encrypted store; library logging is switched on
        // before construction.
        SecurePreferences.setLoggingEnabled(true);
        return new SecurePreferences(context);
    }

    @Provides
    @Singleton
    Tracker provideTrackingHelper(Context context) {
        // The binding is keyed on the Tracker interface: code that injects Tracker receives this
        // TrackingHelper, while a request for the TrackingHelper type itself is not served by this
        // method.
        return new TrackingHelper(context);
    }

    @Provides
    @Singleton
    RefuelingAnimationController provideRefuelingAnimationController(Context context)  {return new RefuelingAnimationController(context);}

    @Provides
    @Singleton
    CustomerHelper getCustomerHelper(Context context, Config config, SharedPreferences sharedPreferences, SystemHelper systemHelper) {
        // CustomerHelper, RefuelingHelper and FeedbackCustomerHelper all receive the same
        // singleton Config and SystemHelper, and the first and last also get the same
        // SharedPreferences. RefuelingHelper is given this very CustomerHelper, so all of them
        // hold references to the same objects.
        return new CustomerHelper(context, config, sharedPreferences, systemHelper);
    }

    @Provides
    @Singleton
    RefuelingHelper getRefuelingHelperr(Context context, Config config, CustomerHelper customerHelper, SystemHelper systemHelper) {
        return new RefuelingHelper(context, config, customerHelper, systemHelper);
    }

    @Provides
    @Singleton
    FeedbackCustomerHelper getFeedbackCustomerHelper(Context context, Config config, SharedPreferences sharedPreferences, SystemHelper systemHelper) {
        return new FeedbackCustomerHelper(context, config, sharedPreferences, systemHelper);
    }

    @Provides
    @Singleton
    BitmapHelper getBitmapHelper(Context context) {
        return new BitmapHelper(context);
    }

    @Provides
    @Singleton
    LocationHelper getLocationHelper(Context context) {
        return new LocationHelper(context);
    }

    @Provides
    @Singleton
    Config getConfig() {
        // One Config per component: the instance handed to the helpers, CountryHelper and
        // FeedbackCustomer is the same object, so a change made through one is seen by the others.
        return new Config();
    }

    @Provides
    @Singleton
    ConfigHelper getConfigHelper(Context context, Config config, SystemHelper systemHelper) {
        return new ConfigHelper(context, config, systemHelper);
    }


    @Provides
    @Singleton
    NewsHelper getNewsHelper(Context context, Config config) {
        return new NewsHelper(context, config);
    }

    @Provides
    @Singleton
    ActivityReadyModel getActivityReadyModel() {
        return new ActivityReadyModel();
    }

    @Provides
    @Singleton
    FuelCountriesFlagsModel getFuelCountriesFlagsModel() {
        return new FuelCountriesFlagsModel();
    }

    @Provides
    @Singleton
    StationHelper getStationHelper(CountryHelper countryHelper) {
        // StationHelper depends on CountryHelper, which in turn needs ConfigHelper and
        // FuelCountriesFlagsModel; Dagger resolves that chain and creates each singleton at most
        // once.
        return new StationHelper(countryHelper);
    }

    @Provides
    @Singleton
    SystemHelper getSystemHelper(Context context, Application application) {
        return new SystemHelper(context, application);
    }

    @Provides
    @Singleton
    CountryHelper getCountryHelper(Context context, Config config, ConfigHelper configHelper,
                                   FuelCountriesFlagsModel fuelCountriesFlagsModel) {
        return new CountryHelper(context, config, configHelper, fuelCountriesFlagsModel);
    }


    @Provides
    @Singleton
    FeedbackCustomer getFeedbackCustomer(Context context, Config config, CustomerHelper customerHelper, FeedbackCustomerHelper feedbackCustomerHelper, SharedPreferences sharedPreferences, Tracker trackingHelper, SystemHelper systemHelper) {
        // Assembles FeedbackCustomer from the other singletons and takes the Tracker binding
        // rather than TrackingHelper directly.
        return new FeedbackCustomer(context, config, customerHelper, feedbackCustomerHelper, sharedPreferences, trackingHelper, systemHelper);
    }

    @Provides
    @Named("MainScheduler")
    Scheduler provideMainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Provides
    @Named("io")
    Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

    /**
     * Both "io" and "BackgroundScheduler" resolve to Schedulers.io(), so work sent to either uses
     * the same pool of threads.
     */
    @Provides
    @Named("BackgroundScheduler")
    Scheduler provideBackgroundScheduler() {
        return Schedulers.io();
    }

    @Provides
    @Singleton
    LocationViewModel provideLocationViewModel(LocationHelper locationHelper) {
        // As a singleton, LocationViewModel outlives any one screen and wraps the shared
        // LocationHelper.
        return new LocationViewModel(locationHelper);
    }
}
