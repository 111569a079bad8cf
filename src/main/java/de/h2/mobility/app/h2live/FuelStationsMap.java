/*
 * Runs the main map screen and its start-up. The config fetch starts the chain. Its success, or a
 * NO_NETWORK reply that still carries data, runs init, starts the refresh timer and loads the
 * countries. A success from the country-flag model then fills a CallingQueue with reflective
 * tasks: they create the map, build the bottom-menu tiles and finally release the screen layout.
 * Readiness is tracked in a concurrent set of task classes that EventBus events remove. When the
 * set empties, onboarding starts once; when it empties again, the ActivityReadyModel is posted
 * READY and the splash screen goes. Deep links and push extras that arrive earlier park a one-shot
 * observer on that model and act when READY arrives.
 */
package de.h2.mobility.app.h2live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.PorterDuff;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.messaging.FirebaseMessaging;

import de.h2.mobility.app.h2live.bottomMenu.CustomVerticalScrollView;
import de.h2.mobility.app.h2live.bottomMenu.H2MenuTiles;
import de.h2.mobility.app.h2live.bottomMenu.H2MoreMenuItem;
import de.h2.mobility.app.h2live.callingQueue.CallingQueue;
import de.h2.mobility.app.h2live.callingQueue.CallingQueueCallBack;
import de.h2.mobility.app.h2live.callingQueue.CallingQueueItem;
import de.h2.mobility.app.h2live.callingQueue.CallingQueueObject;
import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesResponse;
import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.common.H2BaseActivity;
import de.h2.mobility.app.h2live.common.HighlightTouchListener;
import de.h2.mobility.app.h2live.common.HorizontalContentItemDecoration;
import de.h2.mobility.app.h2live.countries.CountryHelper;
import de.h2.mobility.app.h2live.databinding.ActivityFuelStationsMapBinding;
import de.h2.mobility.app.h2live.databinding.ContentStatusQuoBinding;
import de.h2.mobility.app.h2live.fuelstation.ExpansionStatus;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import de.h2.mobility.app.h2live.fuelstation.FuelType;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.googleMap.GoogleMapHelper;
import de.h2.mobility.app.h2live.idlingResource.SimpleIdlingResource;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.service.model.Customer;
import de.h2.mobility.app.h2live.liveData.service.model.FuelCountries;
import de.h2.mobility.app.h2live.liveData.service.model.FuelStationSettings;
import de.h2.mobility.app.h2live.liveData.service.model.FuelStations;
import de.h2.mobility.app.h2live.liveData.service.model.News;
import de.h2.mobility.app.h2live.liveData.service.model.Settings;
import de.h2.mobility.app.h2live.liveData.view.model.ActivityReadyModel;
import de.h2.mobility.app.h2live.liveData.view.model.ConfigResponse;
import de.h2.mobility.app.h2live.liveData.view.model.ConfigViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerResponse;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.EventBusResponse;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesFlagsModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesFlagsResponse;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesResponse;
import de.h2.mobility.app.h2live.liveData.view.model.FuelCountriesViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationSettingsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationsResponse;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.LocationViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.LogoutResponse;
import de.h2.mobility.app.h2live.liveData.view.model.LogoutViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.NewsResponse;
import de.h2.mobility.app.h2live.liveData.view.model.NewsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.SettingsViewModel;
import de.h2.mobility.app.h2live.location.LocationHelper;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.login.LoggedInScreen;
import de.h2.mobility.app.h2live.login.LoginScreen;
import de.h2.mobility.app.h2live.login.LoginWebviewFragment;
import de.h2.mobility.app.h2live.login.StartScreen;
import de.h2.mobility.app.h2live.news.NewsAdapter;
import de.h2.mobility.app.h2live.news.NewsCounter;
import de.h2.mobility.app.h2live.news.NewsHelper;
import de.h2.mobility.app.h2live.onboarding.OnboardingStart;
import de.h2.mobility.app.h2live.refueling.RefuelingBlurredBackground;
import de.h2.mobility.app.h2live.refueling.RefuelingHelper;
import de.h2.mobility.app.h2live.refueling.RefuelingStationHint;
import de.h2.mobility.app.h2live.splashScreen.SplashScreen;
import de.h2.mobility.app.h2live.splashScreen.SplashScreenHelper;
import de.h2.mobility.app.h2live.system.SharedPreferencesHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;
import de.h2.mobility.app.h2live.webviews.H2UpdateScreen;
import de.h2.mobility.app.h2live.webviews.H2WebviewFragment;

import io.intercom.android.sdk.push.IntercomPushClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.inject.Inject;

import net.garrinex.android.common.AsynCallBack;
import net.garrinex.android.common.DeviceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity handles marker clicks, back-stack changes and permission results itself. A static
 * reference to the latest instance is kept for getMap and getActivity, so other classes can reach
 * it without a Context.
 */
public class FuelStationsMap extends H2BaseActivity
        implements com.google.android.gms.maps.GoogleMap.OnMarkerClickListener, FragmentManager.OnBackStackChangedListener,
        ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * MapViewBundleKey for saved Instance State.
     */
    private final static String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Request code handed to the Play Services error dialog that checkPlayServices shows when the
     * problem can be fixed by the user.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static final String TAG = FuelStationsMap.class.getName();
    /**
     * Passed to the customer helper when a verification link is opened. On success it turns
     * auto-login on and pops the login web view together with everything above it. It then calls
     * the BottomMenu task directly rather than through the queue, which opens the bottom menu,
     * scrolls the login wrapper to the top and rebuilds the login tile.
     */
    public AsynCallBack<CeemesResponse> verifyCallback = new AsynCallBack<CeemesResponse>() {
        @Override
        public void onTaskCompleted(CeemesResponse res) {
            Log.d(TAG, "Customer verified! Showing Login-Screen.");
            mCustomerHelper.enableAutoLogin(true);
            // Dismiss the Login Webview
            getSupportFragmentManager().popBackStack(LoginWebviewFragment.TAG,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
            try {
                new BottomMenu(mCallingQueue).showLoginTile();
            } catch (Exception e) {
                Log.e(TAG, Objects.requireNonNull(e.getLocalizedMessage()));
            }
        }

        @Override
        public void onTaskFailed() {
            Log.w(TAG, "Customer data NOT received");
        }
    };
    /**
     * Assigned in onCreate and again in onResume, so getMap and getActivity return the instance
     * that was created or resumed most recently; it is null before the first onCreate.
     */
    private static FuelStationsMap mFuelStationsMap;
    private ActivityFuelStationsMapBinding binding;
    private H2MenuTiles menuTiles;
    private GoogleMapHelper mMapHelper = null;
    /**
     * Becomes true only after onCreateLoadingQueue has started the queue. Later calls then return
     * before adding any task, so the map and tiles are not created twice.
     */
    private boolean loadingQueueInitialized = false;
    private CallingQueue mCallingQueue;
    private boolean onboardingStarted = false;
    private RecyclerView newsSlider;
    private NewsAdapter mNewsAdapter;
    /**
     * Set in consumeEventBus once every tracked start-up task has reported, onboarding included.
     * Until then showLogin, startWebview, startLoginWebview and startDetailScreen wait on
     * mActivityReadyModel instead of acting at once.
     */
    private boolean isSystemUpAndRunning;
    /**
     * True from onCreate until Screen.release runs. onCreateLoadingQueue only starts the queue
     * while it is set, and release scrolls the bottom menu to the top only on this first pass.
     */
    private boolean mLoadFromCreate;
    /**
     * Holds the two expansion-status subscriptions made in init; onDestroy disposes of them so
     * their callbacks do not touch views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Periodic refresh timer. createUpdateTimer creates it only while it is null, and onPause
     * cancels it and sets it back to null so the next onResume can start a fresh one.
     */
    private Timer autoUpdate;
    /**
     * Index of the station that was last opened from a marker click; shared statically across
     * instances.
     */
    protected static int selectedStation;
    /**
     * The Google map instance.
     */
    protected com.google.android.gms.maps.GoogleMap googleMap;
    /**
     * Filled from the "last_refresh" setting; createUpdateTimer uses it to shorten the first delay
     * so that refreshes keep their rhythm across resumes.
     */
    private Date mLastRefreshDate;
    /**
     * The injected fields are filled by the app component's doInjection in onCreate, which runs
     * before super.onCreate, so every one of them can be used from the first setup step on.
     */
    @Inject
    ActivityReadyModel mActivityReadyModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    NewsHelper mNewsHelper;
    @Inject
    SystemHelper mSystemHelper;
    @Inject
    CustomerHelper mCustomerHelper;
    @Inject
    LocationHelper mLocationHelper;
    @Inject
    LocationViewModel mLocationViewModel;
    @Inject
    RefuelingHelper mRefuelingHelper;
    @Inject
    SharedPreferences mPrefs;
    @Inject
    StationHelper mStationHelper;
    @Inject
    Tracker mTrackingHelper;
    @Inject
    ConfigHelper mConfigHelper;
    @Inject
    CountryHelper mCountryHelper;
    @Inject
    Config mConfig;
    /**
     * Latest expansion status for each fuel type. Both are set by loadExpansionStatus in init and
     * by setStatusQuo; the left toggle button shows the 700 value and the right one the 350 value.
     */
    private ExpansionStatus expansionStatus350bar;
    private ExpansionStatus expansionStatus700bar;
    private ConfigViewModel mConfigViewModel;
    private FuelStationsViewModel mFuelStationsViewModel;
    private FuelCountriesViewModel mFuelCountriesViewModel;
    private SettingsViewModel mSettingsViewModel;
    private FuelStationSettingsViewModel mFuelStationSettingsViewModel;
    private FuelCountriesFlagsModel mFuelCountriesFlagsModel;
    private CustomerViewModel mCustomerViewModel;
    private LogoutViewModel mLogoutViewModel;
    private NewsViewModel mNewsViewModel;
    private CustomVerticalScrollView vsv;
    /**
     * Created lazily by getIdlingResource. While it is null, setIdleState does nothing, so the
     * idle flags only take effect once a test has asked for a resource.
     */
    private HashMap<SimpleIdlingResource.type, SimpleIdlingResource> mIdlingResourceHashMap;
    /**
     * Index of the station whose refuelling hint was opened last; 0 means none. A hint is opened
     * again only when the nearest qualifying station changes.
     */
    private int mLastHintStation;
    // changed and read by the EventBus's ASYNC threads at once
    private final Set<Class> mStartetTasks = ConcurrentHashMap.newKeySet();

    /**
     * Registered for "UPDATE_NEWS_COUNTER" through LocalBroadcastManager, but only once the
     * messaging token has arrived in startFirebase; onDestroy unregisters it.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleMessage(intent);
        }
    };
    /**
     * Set by a successful customer response and cleared on logout. checkDistanceToStation passes
     * it to the refuelling helper to decide whether a hint may be shown.
     */
    private Customer mCustomer;


    /**
     * The order of steps matters here. Injection runs before super.onCreate so the fields exist.
     * The three start-up markers go into the task set before any EventBus event could remove them.
     * The view models are set up before the stored refresh date is deleted and before the config
     * request, whose response drives the rest of start-up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inject Dependencies
        mLoadFromCreate = true;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        ((App) getApplication()).getAppComponent().doInjection(this);

        super.onCreate(savedInstanceState);
        // Each marker leaves the set when its class posts a success or an error on the EventBus;
        // createLoginTile also removes StartScreen itself. The splash screen stays until the set
        // is empty.
        mFuelStationsMap = this;
        isSystemUpAndRunning = false;
        mStartetTasks.add(LocationHelper.class);
        mStartetTasks.add(GoogleMapHelper.class);
        mStartetTasks.add(StartScreen.class);

        // Both idle flags start as busy. They only reach a resource if a test has already
        // requested one through getIdlingResource.
        setIdleState(SimpleIdlingResource.type.IDLING_ACTIVITY, false);
        setIdleState(SimpleIdlingResource.type.IDLING_NEWS, false);

        // Runs the reflective start-up tasks one after another. Its callback only logs, so
        // progress is driven by each task calling requestCompleted.
        mCallingQueue = new CallingQueue(getApplicationContext(), new MyCallingQueueCallBack());

        // This observer only logs the status. The one-shot observers in the start methods register
        // on the same LiveData and act on READY.
        mActivityReadyModel.getData().observe(this, this::updateActivityStatus);

        // The splash fragment is added with a fade-out exit animation and stays until
        // removeSplashScreen runs after every tracked task has reported.
        SplashScreen mSplashScreen = new SplashScreen();
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(0, R.animator.fade_out, R.animator.fade_in, R.animator.fade_out)
                .add(R.id.splashScreenContainer, mSplashScreen, SplashScreen.TAG)
                .commit();

        // MapView state that onSaveInstanceState stored under MAPVIEW_BUNDLE_KEY is handed back to
        // the MapView; on a fresh start this is null.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }

        binding = ActivityFuelStationsMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The map container stays invisible until onMapReady shows it, so an empty map is not seen
        // behind the splash screen.
        binding.lyMapView.setVisibility(View.INVISIBLE);
        binding.mapView.onCreate(mapViewBundle);

        // A tap on the logo opens the login tile; if start-up has not finished, showLogin waits
        // for READY first.
        binding.lyH2Logo.setOnClickListener(v-> showLogin());

        // Register Observer for Background fragments
        getSupportFragmentManager().addOnBackStackChangedListener(this);

        // Push setup is started early because the news receiver and the station-settings observer
        // are only created once the token has arrived.
        startFirebase();

        // setUpViewModels must come first because mSettingsViewModel is created there. The stored
        // "last_refresh" entry is then deleted before the config request starts the timer chain.
        setUpViewModels();
        // clear the stored date of the last refresh
        mSettingsViewModel.del("last_refresh");

        // The config response is observed in setUpViewModels; consumeConfigResponse then runs
        // init, the timer and the country load once data arrives.
        mConfigViewModel.getConfigData(mConfigHelper.getCeemesConfigUrl());
    }



    /**
     * Set up viewmodel variables
     */
    private void setUpViewModels() {
        // Every view model comes from the injected factory with this activity as owner. toggle
        // calls this method again only when mConfigViewModel is still null.
        Log.d(TAG, "setUpViewModels");

        mConfigViewModel = new ViewModelProvider(this, viewModelFactory).get(ConfigViewModel.class);
        mConfigViewModel.getConfigReponse().observe(this, res -> {
            if (res != null) consumeConfigResponse(res);
        });

        mFuelCountriesFlagsModel = new ViewModelProvider(this, viewModelFactory).get(FuelCountriesFlagsModel.class);
        mFuelCountriesFlagsModel.getData().observe(this, res -> {
            if (res != null) consumeFuelCountriesFlagsResponse(res);
        });

        // Fetch Fuel Stations
        mFuelStationsViewModel = new ViewModelProvider(this, viewModelFactory).get(FuelStationsViewModel.class);
        mFuelStationsViewModel.getFuelStations().observe(this, res -> {
            // Raw lists are wrapped in a success response so the same consume method handles both
            // paths; null values are ignored.
            if (res != null) consumeFuelStationsResponse(FuelStationsResponse.success(new FuelStations(res)));
        });

        // Fetch Fuel Countries
        mFuelCountriesViewModel = new ViewModelProvider(this, viewModelFactory).get(FuelCountriesViewModel.class);
        mFuelCountriesViewModel.getFuelCountries().observe(this, res -> {
            // As with stations, a raw country list is wrapped as a success response before it
            // reaches consumeFuelCountriesResponse.
            if (res != null) consumeFuelCountriesResponse(FuelCountriesResponse.success(new FuelCountries(res)));
        });

        // Customer Registration Success Observer
        mCustomerViewModel = new ViewModelProvider(this, viewModelFactory).get(CustomerViewModel.class);
        mCustomerViewModel.customerResponse().observe(this, res -> {
            if (res != null) consumeCustomerResponse(res);
        });

        // Customer Logout Success Observer
        mLogoutViewModel = new ViewModelProvider(this, viewModelFactory).get(LogoutViewModel.class);
        mLogoutViewModel.logoutResponse().observe(this, res -> {
            if (res != null) consumeLogoutResponse(res);
        });

        // Fetch News
        mNewsViewModel = new ViewModelProvider(this, viewModelFactory).get(NewsViewModel.class);
        mNewsViewModel.getNews().observe(this, res -> {
            // News lists from the view model are wrapped in a NewsResponse so consumeNewsResponse
            // can treat them like any other success.
            if (res != null) consumeNewsResponse(NewsResponse.success(new News(res)));
        });

        // Last Refresh Observer
        mSettingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        // Only a non-null setting updates mLastRefreshDate; a missing entry leaves the previous
        // value in place.
        mSettingsViewModel.get("last_refresh").observe(this, settings -> {
            if (settings != null) {
                mLastRefreshDate = settings.getDate();
                Log.d(TAG, "Last Refresh: " + mLastRefreshDate.toString());
            }
        });

        // Each change of this setting writes its date into preferences as text in the form
        // yyyy-MM-dd HH:mm:ss. setupNetworkBroadcast runs on every emission, including a null one.
        mSettingsViewModel.get("last_refresh_persistence").observe(this, settings -> {
            if (settings != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String strDate = sdf.format(settings.getDate());
                SharedPreferencesHelper.putString(mPrefs, "lastRefreshDate", strDate);
            }
            setupNetworkBroadcast();
        });

        // A stored fuel type always updates the filter label. Only when it differs from the
        // helper's current type is it pushed to the helper and the view model, and are stations
        // and their status reloaded. With no stored type, the selection screen opens and the map
        // helper is told through the EventBus to zoom out.
        mSettingsViewModel.get("fuel_type").observe(this, settings -> {
            if (settings != null) {
                FuelType fuelType = settings.getEnum(FuelType.class);
                Log.d(TAG, "fuel type changed from " + mStationHelper.getFuelType() + " to " + fuelType);
                binding.tvMapFilterButtonPressureLabel.setText(fuelType.description);
                if (fuelType != mStationHelper.getFuelType()) {
                    mStationHelper.setFuelType(fuelType);
                    mFuelStationsViewModel.setFuelType(fuelType);
                    mFuelStationsViewModel.refreshFuelStations();
                    mFuelStationsViewModel.refreshFuelStationsStatus();
                }
            } else {
                Log.i(TAG, "currently no fuel type configured; showing fuel type selection screen");
                FuelTypeSelectionFragment.startScreen(getSupportFragmentManager());
                EventBus.getDefault().post(EventBusResponse.success(GoogleMapHelper.class, "zoomOut"));
            }
        });

        // Boolean.valueOf is true only for "true" in any letter case, so any other value, null
        // included, hides future stations. The setting is then saved again with the value it
        // arrived with.
        mSettingsViewModel.get("future_on").observe(this, settings -> {
            if (settings != null) {
                boolean show = Boolean.valueOf(settings.getValue());
                mSettingsViewModel.save(new Settings("future_on", 5, settings.getValue()));
                mStationHelper.setShowFuture(show);
            }
        });
    }

    /**
     * Initialization of the necessary settings when starting the app.
     */
    private void init() {
        /* Show the EU status */
        mStationHelper.setShowEUStatus(true);
        /* Check Deprecation */
        checkForDeprecation();
        /* Tracking */
        mTrackingHelper.addTrackingScreen(getString(R.string.trackingname_view_map_open));
        /* Check Internet Connection */
        if (!mSystemHelper.isNetworkAvailable()) {
            // Without network only the base class's error message is shown; the rest of init still
            // runs, so listeners and status loads are set up anyway.
            showNoNetworkErrorMsg();
        }
        /* Hide the news counter */
        binding.includeBottomMenu.includeContentStatusQuoTop.lyNewsCounter.setVisibility(View.GONE);

        /*
         * The main scroll view and the inner scroll view interfere with each other,
         * so touches on the inner view keep the parent from intercepting them.
         */


        binding.includeBottomMenu.vsv.setOnTouchListener((v, event) -> {
            // Touching the outer scroll view lets it intercept touches again after an inner touch
            // had blocked it. Returning false leaves the event to normal scrolling.
            Log.v(TAG, "PARENT TOUCH");
            binding.includeBottomMenu.includeScrollviewInnerBottomMenu.vsvInner.getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        });

        // Touches on the inner scroll view stop the parent from intercepting them, so the inner
        // list can scroll on its own.
        binding.includeBottomMenu.includeScrollviewInnerBottomMenu.vsvInner.setOnTouchListener((v, event) -> {
            Log.v(TAG, "CHILD TOUCH");
            // Disallow the touch request for parent scroll on touch of child view
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });


        // Zoom-out redraws the stations and queues the map zoom through zoomOut.
        binding.ibZoomout.setOnClickListener((View v) -> zoomOut());

        binding.ibZoomout.setOnTouchListener(new HighlightTouchListener());
        binding.ibLocation.setVisibility(View.VISIBLE);

        // Each tap is tracked and subscribes to location with zoomToLocation true. Every call
        // registers a new LocationObserver and a new distance-check observer.
        binding.ibLocation.setOnClickListener((View v) -> {
            mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_current_location));
            subscribeToLocationUpdate(true);
        });

        binding.ibLocation.setOnTouchListener(new HighlightTouchListener());

        // The filter button stays hidden until Screen.release or toggle(false) shows it once the
        // network is available.
        binding.ibMapFilterButton.setVisibility(View.GONE);
        binding.ibMapFilterButton.setOnClickListener(v -> showFilter());
        binding.ibMapFilterButton.setOnTouchListener(new HighlightTouchListener());

        // On API 21 and lower the indeterminate drawable is mutated before tinting, so the colour
        // filter does not spread to other users of the same drawable.
        if (Build.VERSION.SDK_INT <= 21) {
            binding.includeBottomMenu.includeScrollviewInnerBottomMenu.newsProgressBar.getIndeterminateDrawable()
                    .mutate().setColorFilter(getResources().getColor(R.color.colorH2M), PorterDuff.Mode.MULTIPLY);
        }

        // The launch intent goes through onNewIntent, so a push or deep link that started the
        // activity is handled the same way as one that arrives later.
        Intent intent = getIntent();
        if (intent != null) {
            onNewIntent(intent);
        }
        // The login link shows until a customer response replaces it with the customer's initials.
        binding.tvUserLoginName.setVisibility(View.GONE);
        binding.tvLoginLink.setVisibility(View.VISIBLE);


        View ibPlayStore = binding.includeContentDeprecationNotice.deprecationNotice.findViewById(R.id.ibPlayStore);
        ibPlayStore.setOnClickListener(v -> {
            // The package name is stripped of its ".debug" and ".stage" parts before the store
            // page is opened. If no app handles the market: scheme, the web page of the store is
            // opened instead.
            final String appPackageName = getPackageName().replaceAll(".debug", "").replaceAll(".stage", "");
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });

        ContentStatusQuoBinding lyStatusWrapperBinding = binding.includeBottomMenu.includeScrollviewInnerBottomMenu.lyStatusWrapper;

        // The left button shows the 700 status and the right one the 350 status. Left is selected
        // by default, which decides which asynchronously loaded result gets displayed.
        lyStatusWrapperBinding.leftButton.setOnClickListener(v->{
            showExpansionStatus(expansionStatus700bar);
            lyStatusWrapperBinding.leftButton.setSelected(true);
            lyStatusWrapperBinding.rightButton.setSelected(false);
        });
        lyStatusWrapperBinding.leftButton.setSelected(true);
        lyStatusWrapperBinding.rightButton.setOnClickListener(v -> {
            showExpansionStatus(expansionStatus350bar);
            lyStatusWrapperBinding.leftButton.setSelected(false);
            lyStatusWrapperBinding.rightButton.setSelected(true);
        });


        // The status loads on the io scheduler and arrives on the main thread. take(1) keeps only
        // the first emission, and the result is shown only if its button is selected at that
        // moment; otherwise it is just stored.
        Disposable expansion350status = mFuelStationsViewModel.loadExpansionStatus(FuelType.P350_LARGE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .take(1)
                .subscribe(status -> {
                    this.expansionStatus350bar = status;
                    if(lyStatusWrapperBinding.rightButton.isSelected()) {
                        showExpansionStatus(status);
                    }
                }, e -> Log.e(TAG, "error", e));
        disposables.add(expansion350status);

        // Same as the 350 load, for the 700 status shown by the left button.
        Disposable expansion700status = mFuelStationsViewModel.loadExpansionStatus(FuelType.P700_SMALL)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .take(1)
                .subscribe(status -> {
                    this.expansionStatus700bar = status;
                    if(lyStatusWrapperBinding.leftButton.isSelected()) {
                        showExpansionStatus(status);
                    }
                }, e -> Log.e(TAG, "error", e));
        disposables.add(expansion700status);
    }

    /**
     * Handles two inputs that can arrive together: push extras carrying a messagetype, and a data
     * URI from a deep or universal link. Each matching branch acts on its own, so one URI can
     * trigger more than one path check.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String intentAction = intent.getAction();
        Uri intentData = intent.getData();
        if (intent.getExtras() != null) {
            // A missing messagetype is empty and falls to the default branch. The ids arrive as
            // strings, default to "0" and are acted on only when above 0.
            String messagetype = intent.getExtras().getString("messagetype", "");
            switch (messagetype) {
                case "news":
                    int idx = Integer.valueOf(intent
                            .getExtras()
                            .getString("news_id", "0"));
                    if (idx > 0) {
                        Log.d(TAG, "onNewIntent news_id: " + idx);
                        startNewsDetail(idx);
                    }
                    break;
                case "station":
                    idx = Integer.valueOf(intent
                            .getExtras()
                            .getString("idx", "0"));
                    if (idx > 0) {
                        Log.d(TAG, "onNewIntent station idx: " + idx);
                        startDetailScreen(idx);
                    }
                    break;
                default:
                    Log.d(TAG, "onNewIntent without any clue what to do: ");
                    break;
            }
        }

        // Any data URI first shows the news progress bar; Screen.release or a news response hides
        // it again.
        if (intentData != null) {
            if (Build.VERSION.SDK_INT <= 21) {
                binding.includeBottomMenu.includeScrollviewInnerBottomMenu.newsProgressBar.getIndeterminateDrawable()
                        .mutate().setColorFilter(getResources().getColor(R.color.colorH2M), PorterDuff.Mode.MULTIPLY);
            }
            binding.includeBottomMenu.includeScrollviewInnerBottomMenu.newsProgressBar.setVisibility(View.VISIBLE);
            Log.d(TAG, "onNewIntent with: " + intentAction + "  Uri: " + intentData.toString() + "  Path: " + intentData.getPath());
            // Ceemes Universal Link for Verification
            if (Intent.ACTION_VIEW.equals(intentAction) && (intentData.getPath().startsWith(getString(R.string.ceemes_login_verify)) || intentData.getPath().startsWith(getString(R.string.ceemes_login_verify_new)) || intentData.getPath().startsWith(getString(R.string.ceemes_customer_verify)))) {
                Log.d(TAG, "onNewIntent with verify: " + intentAction + "  Uri: " + intentData.toString());
                mCustomerHelper.setVerified(verifyCallback, intentData);
            }

            // Ceemes Universal Link for Weblogin
            if (Intent.ACTION_VIEW.equals(intentAction) && (intentData.getPath().startsWith(getString(R.string.meinh2live)) || intentData.getPath().startsWith(getString(R.string.meinh2live_en)))) {
                Log.d(TAG, "onNewIntent with login: " + intentAction + "  Uri: " + intentData.toString());
                showLogin();
            }

            // Ceemes Universal Link for Password Reset and E-Mail change
            if (Intent.ACTION_VIEW.equals(intentAction) && (intentData.getPath().startsWith(getString(R.string.email_change_verify)) || intentData.getPath().startsWith(getString(R.string.password_reset)))) {
                // Password-reset and e-mail-change links open in the login web view after every
                // ":myh2live" part has been removed from the full URL.
                startLoginWebview(intentData.toString().replace(":myh2live", ""));
            }

            //h2live Deep Link Station: h2.live://station/1234
            if (Intent.ACTION_VIEW.equals(intentAction) && "h2.live".equals(intentData.getScheme()) && "station".equals(intentData.getHost())) {
                try {
                    // All slashes are removed from the path, so "/42" gives 42 and "/12/3" gives
                    // 123. A path that is not a number is only logged.
                    int stationIdx = Integer.parseInt(String.valueOf(intentData.getPath()).replaceAll("/", ""));
                    Log.d(TAG, "onNewIntent with station: " + stationIdx);
                    startDetailScreen(stationIdx);
                } catch (NumberFormatException e) {
                    Log.e(TAG, "onNewIntent with invalid station: " + intentData.toString());
                }
            }

            //h2live Deep Link Webview: h2.live://webview/...
            if (Intent.ACTION_VIEW.equals(intentAction) && "h2.live".equals(intentData.getScheme()) && "webview".equals(intentData.getHost())) {
                String webview = intentData.getPath().replaceFirst("/", "").replace(":myh2live", "");
                Log.d(TAG, "onNewIntent with webview-url: " + webview);
                startWebview(webview);
            }
        }
    }

    /**
     * Waits for READY, then watches the news list until it contains the requested id and opens
     * that entry's detail. Each observer removes itself once its condition holds, so if the id
     * never appears the news observer stays registered.
     */
    private void startNewsDetail(int idx) {
        Observer<Integer> activityObserver = new Observer<Integer>() {
            @Override
            public void onChanged(final Integer activityStatus) {
                if (activityStatus == ActivityReadyModel.STATUS_READY){
                    mActivityReadyModel.getData().removeObserver(this);

                    mNewsViewModel.getNews().observe(FuelStationsMap.this, new Observer<List<de.h2.mobility.app.h2live.news.NewsEntry>>() {
                        @Override
                        public void onChanged(List<de.h2.mobility.app.h2live.news.NewsEntry> newsResponse) {
                            // A separate adapter is built only to look up the indices and open the
                            // detail; it is never attached to the slider.
                            NewsAdapter news = newsResponse != null ? new NewsAdapter(getApplicationContext(), (ArrayList) newsResponse, true) : null;
                            if (news != null && news.getIndices().contains(idx)) {
                                mNewsViewModel.getNews().removeObserver(this);
                                news.startDetailForIndex(FuelStationsMap.this, idx);
                            }
                        }
                    });


                }
            }
        };
        mActivityReadyModel.getData().observe(FuelStationsMap.this, activityObserver);

    }

    /**
     * When start-up is done, the tile opens at once. Otherwise a one-shot READY observer starts a
     * Timer that waits one second; showLoginTile posts its work to the UI thread because the
     * TimerTask runs on the timer's own thread.
     */
    private void showLogin() {
        if (isSystemUpAndRunning) {
            Log.d(TAG, "showLoginTile:  System is up and running.");
            showLoginTile();
        } else {
            Observer<Integer> activityObserver = new Observer<Integer>() {
                @Override
                public void onChanged(final Integer activityStatus) {
                    if (activityStatus == ActivityReadyModel.STATUS_READY){
                        Log.d(TAG, "showLoginTile:  activityObserver is onChanged.");
                        mActivityReadyModel.getData().removeObserver(this);

                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                showLoginTile();
                            }
                        }, 1000);
                    }
                }
            };
            mActivityReadyModel.getData().observe(this, activityObserver);
        }
    }

    /**
     * Opens the web view now, or once READY is posted; the observer removes itself after the first
     * READY.
     */
    private void startWebview(final String url) {
        if (isSystemUpAndRunning) {
            H2WebviewFragment.startWebView(getSupportFragmentManager(), url);
        } else {

            Observer<Integer> activityObserver = new Observer<Integer>() {
                @Override
                public void onChanged(final Integer activityStatus) {
                    if (activityStatus == ActivityReadyModel.STATUS_READY){
                        H2WebviewFragment.startWebView(getSupportFragmentManager(), url);
                        mActivityReadyModel.getData().removeObserver(this);
                    }
                }
            };
            mActivityReadyModel.getData().observe(this, activityObserver);
        }
    }

    /**
     * Same wait-for-READY pattern as startWebview, but it goes through reusesOrStartLoginWebview
     * so an open login web view is reused.
     */
    private void startLoginWebview(final String url) {
        if (isSystemUpAndRunning) {
            reusesOrStartLoginWebview(url);
        } else {

            Observer<Integer> activityObserver = new Observer<Integer>() {
                @Override
                public void onChanged(final Integer activityStatus) {
                    if (activityStatus == ActivityReadyModel.STATUS_READY){
                        reusesOrStartLoginWebview(url);
                        mActivityReadyModel.getData().removeObserver(this);
                    }
                }
            };
            mActivityReadyModel.getData().observe(this, activityObserver);
        }
    }

    /**
     * A visible login fragment just loads the new URL, so the back stack does not grow by one
     * entry per link.
     */
    private void reusesOrStartLoginWebview(String url) {
        FragmentManager fm = getSupportFragmentManager();
        LoginWebviewFragment fragment = (LoginWebviewFragment) fm.findFragmentByTag(LoginWebviewFragment.TAG);
        if (fragment != null && fragment.isVisible()) {
            // just update the url and do not add another fragment on the backstack
            fragment.loadUrl(url);
        } else {
            // start a login fragment
            LoginWebviewFragment.startWebView(fm, url);
        }
    }

    /**
     * When ready, the view model is asked for that single station and the detail opens at once.
     * Before that, the READY observer opens the detail only if the station is already in the
     * helper's list; otherwise it stays registered and checks again on a later emission.
     */
    private void startDetailScreen(final int stationIdx) {
        if (isSystemUpAndRunning) {
            mFuelStationsViewModel.getSingleFuelStation(stationIdx);
            FuelStationDetail.startFuelStationDetail(getSupportFragmentManager(), stationIdx);
        } else {
            Observer<Integer> activityObserver = new Observer<Integer>() {
                @Override
                public void onChanged(final Integer activityStatus) {
                    if (activityStatus == ActivityReadyModel.STATUS_READY){
                        boolean listContainsStation = false;

                        ArrayList<FuelStation> stations = mStationHelper.getArrayOfStations();
                        if (stations !=null) {
                            for (FuelStation station : stations) {
                               if (station.getIdx()==stationIdx){
                                   listContainsStation = true;
                               }
                            }
                        }

                        if (listContainsStation) {
                            FuelStationDetail.startFuelStationDetail(getSupportFragmentManager(), stationIdx);
                            mActivityReadyModel.getData().removeObserver(this);
                        }
                    }
                }
            };
            mActivityReadyModel.getData().observe(this, activityObserver);
        }
    }

    /**
     * The map background is dimmed to 30 % opacity over the platform's long animation time, and
     * then the filter fragment is shown.
     */
    void showFilter() {
        binding.mapFilterBackgroud.animate()
                .alpha(0.3f)
                .setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
        FuelStationMapFilter.showFilter(getSupportFragmentManager());
    }


    /**
     * Fades the dim back out and pops the filter entry together with everything above it.
     */
    void closeFilter() {
        binding.mapFilterBackgroud.animate()
                .alpha(0.0f)
                .setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
        getSupportFragmentManager().popBackStack(FuelStationMapFilter.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);

    }

    /**
     * Redraws the stations, then queues the GoogleMap zoomOut task and starts the queue. getMethod
     * finds the task by name, so renaming that method makes the lookup throw, which is only
     * logged; the queue is started anyway.
     */
    protected void zoomOut() {
        try {
            fillMapWithStations();
            GoogleMap mapZoom = new FuelStationsMap.GoogleMap(mCallingQueue);
            Method zoomOut = mapZoom.getClass().getMethod("zoomOut");
            CallingQueueItem zoomOutItem = new CallingQueueItem(zoomOut, mapZoom, null);
            mCallingQueue.add(zoomOutItem);
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage());
        }

        mCallingQueue.start();
    }

    /**
     * The nested bundle is reused or created under the same key that onCreate reads, so the
     * MapView's state survives recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }

        binding.mapView.onSaveInstanceState(mapViewBundle);
    }

    // looks up the icon and label views by name ("iv" / "tv" + name)
    private void showStatusIcon(final String name, final int counterValue) {
        // For "NewsCounter" this resolves the ids ivNewsCounter and tvNewsCounter. If either view
        // is not found, the overload returns without changing anything.
        final int iconId = getResources().getIdentifier("iv" + name, "id", getPackageName());
        final AppCompatImageView iv = findViewById(iconId);
        final TextView tv = findViewById(getResources().getIdentifier("tv" + name, "id", getPackageName()));
        showStatusIcon(name, counterValue, tv, iv);
    }

    /**
     * Compares the new count with the pending tag or the shown text. For example, label "3" and a
     * new value 5 store tag 5, fade the icon out over 300 ms, then write 5 and fade it back in. A
     * second call with 5 before the fade ends matches the tag and does nothing. A label that is
     * not a number is only logged.
     */
    private void showStatusIcon(final String name, final int counterValue, TextView tv, AppCompatImageView iv) {
        if (tv == null || iv == null || tv.getText()==null) {
            return;
        }
        // the label is written only when the fade ends, so a count still fading in is kept as tag
        final String prevValue = (tv.getTag() != null) ? tv.getTag().toString() : tv.getText().toString();
        try {
            final int prevCounter = Integer.parseInt(prevValue);
            // only change the value if it differs from the latest count
            if (prevCounter != counterValue) {
                tv.setTag(counterValue);
                iv.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        // after the fadeout the counter label and the symbol are renewed and faded in again
                        tv.setText(String.valueOf(counterValue));
                        // ProgressGreen switches to the wide icon from 100 upward, so 99 keeps the
                        // narrow one and 100 gets the wide one. Calls with an empty name skip both
                        // special cases.
                        if (name.equals("ProgressGreen")) {
                            if (counterValue < 100) {
                                iv.setImageResource(R.drawable.ic_fortschritt_gruen_statusbar);
                            } else {
                                iv.setImageResource(R.drawable.ic_fortschritt_gruen_breit_statusbar);
                            }
                        }
                        // ProgressRed hides both views at 0; every other name, and red from 1
                        // upward, is made visible again.
                        if (name.equals("ProgressRed") && counterValue < 1) {
                            tv.setVisibility(View.GONE);
                            iv.setVisibility(View.GONE);
                        } else {
                            tv.setVisibility(View.VISIBLE);
                            iv.setVisibility(View.VISIBLE);
                            // The fade-in runs only when the icon is not already fully opaque.
                            if (iv.getAlpha() != 1.0f) {
                                iv.animate().alpha(1f).setDuration(300);
                            }
                        }
                    }
                });
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "could not convert value '" + prevValue + "' to int");
        }
    }

    /**
     * Counts from 1 to 9 use the single badge, 10 and above the double-width one. Any value of 0
     * or below, such as -1 from renderNews, fades the badge out, then resets its text to "0" and
     * hides it.
     */
    private void setNewsCounter(final int counter) {
        Log.d(TAG, "setNewsCounter: " + counter);

        if (counter > 0) {
            if (counter > 9) {
                binding.includeBottomMenu.includeContentStatusQuoTop.ivNewsCounter.setImageResource(R.drawable.news_counter_double);
            } else {
                binding.includeBottomMenu.includeContentStatusQuoTop.ivNewsCounter.setImageResource(R.drawable.news_counter);
            }
            binding.includeBottomMenu.includeContentStatusQuoTop.lyNewsCounter.setVisibility(View.VISIBLE);
            // Opacity is reset at once because an earlier fade-out may have left the badge at 0.
            binding.includeBottomMenu.includeContentStatusQuoTop.lyNewsCounter.setAlpha(1.0f);
            showStatusIcon("NewsCounter", counter);
        } else {
            binding.includeBottomMenu.includeContentStatusQuoTop.lyNewsCounter.animate().alpha(0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    // after the fadeout the counter is reset and hidden
                    binding.includeBottomMenu.includeContentStatusQuoTop.tvNewsCounter.setText("0");
                    binding.includeBottomMenu.includeContentStatusQuoTop.lyNewsCounter.setVisibility(View.GONE);
                }
            });
        }
    }

    protected void loadNewsCSS() {
        if (mSystemHelper.isNetworkAvailable()) {
            // The news style sheet is only loaded while the network is available.
            mNewsHelper.loadNewsEntryCSS();
        }
    }

    /**
     * A marker with a string tag is a country marker: the tag is the country short name that is
     * queued for zoomToCountry, and true consumes the click. Untagged markers are looked up in the
     * helper's marker map; if the lookup fails, false lets the map apply its default marker
     * behaviour.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        Log.d(TAG, "onMarkerClick: marker clicked");
        String tag = (String) marker.getTag();
        if (tag != null) {
            try {
                fillMapWithStations();
                GoogleMap mapZoom = new FuelStationsMap.GoogleMap(mCallingQueue);
                Map<String, Object> prop = new HashMap<>();
                prop.put("countryShortName", tag);
                // The lookup uses Map.class because generic parameters are erased, so it matches
                // zoomToCountry(Map<String, String>).
                Method m = mapZoom.getClass().getMethod("zoomToCountry", Map.class);
                CallingQueueItem zoomToCountry = new CallingQueueItem(m, mapZoom, prop);
                mCallingQueue.add(zoomToCountry);
            } catch (Exception e) {
                Log.e(TAG, e.getLocalizedMessage());
            }
            mCallingQueue.start();
            Log.d(TAG, "Tag " + tag);
            return true;
        } else {
            if (mMapHelper == null || mMapHelper.getMarkerMap() == null) {
                Log.d(TAG, "No MarkerMap found");
                return false;
            } else {
                FuelStation station = mMapHelper.getMarkerMap().get(marker);
                if (station == null) {
                    Log.d(TAG, "No Station found");
                    return false;
                } else {
                    selectedStation = station.getIdx();
                    FuelStationDetail.startFuelStationDetail(getSupportFragmentManager(), selectedStation);

                    return true;
                }
            }
        }
    }

    /**
     * Listener to the current Location
     */

    private void subscribeToLocationUpdate(boolean zoomToLocation) {
        // Set splash screen loading text.
        SplashScreenHelper.setSplashScreenLoadingText(getResources().getString(R.string.loading_location));

        // Start the update lifecycle
        Log.d(TAG, "subscribeToLocationUpdate observing ");

        // LocationObserver zooms to the first fix once stations are loaded and then removes
        // itself. The lambda below stays registered and checks the distance to a station on every
        // fix.
        mLocationViewModel.getLocationHelper().observe(this, new LocationObserver());

        mLocationViewModel.getLocationHelper().observe(this, location -> {
            if (location != null) {
                Log.d(TAG, "requestLocation on changed called: " + location.getLatitude() + " " + location.getLongitude());
                checkDistanceToStation(location);

            }
        });

        // The current map instance and the zoom flag go to the view model, which starts delivering
        // fixes into the LiveData observed above.
        mLocationViewModel.startLocationUpdates(this, googleMap, zoomToLocation);
    }

    private void checkDistanceToStation(Location location) {
        // The nearest station is computed with both flags set, and the refuelling helper decides
        // for the customer, station and location whether a hint applies.
        FuelStation nearestStation = mStationHelper.getNearestStation(location, true, true);
        if (mRefuelingHelper.canShowMobileRefueling(mCustomer, nearestStation, location)) {
            // as long the station stays the same, we do not need to take further action
            if (nearestStation.getIdx()!=mLastHintStation) {
                mLastHintStation = nearestStation.getIdx();

                // only show the station hint if we are in the bottom menu
                if (canShowStationHint()) {
                    RefuelingStationHint.startRefuelingHint(getSupportFragmentManager(), nearestStation.getIdx());
                }
            }
        } else {
            // Resetting to 0 lets the same station show its hint again after the user has moved
            // away and come back.
            mLastHintStation=0;
            // if we were near enough but moved away, we have to hide the hint again
            getSupportFragmentManager().popBackStack(RefuelingStationHint.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Any back-stack entry whose name contains FuelStationDetail, Webview, H2UpdateScreen or
     * Onboarding blocks the hint. Entries without a name are ignored, and an empty back stack
     * allows it.
     */
    private boolean canShowStationHint() {
        FragmentManager fm = getSupportFragmentManager();

        // check the existing background fragments
        boolean canShowHint = true;
        // only show the station hint if we are in the bottom menu
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            FragmentManager.BackStackEntry bse = fm.getBackStackEntryAt(i);
            Log.d(TAG, String.format("onBackStackChanged -> BackStackEntryCount %s Name: %s ", i, bse.getName()));
            if (bse.getName()!=null && (bse.getName().contains("FuelStationDetail") || bse.getName().contains("Webview") || bse.getName().contains("H2UpdateScreen") || bse.getName().contains("Onboarding"))) {
                canShowHint = false;
            }
        }
        return canShowHint;
    }

    /**
     * Sets the Loading text on the Splash screen and zooms to the country of the device.
     */
    private void setDummyLocation() {
        // Used when LocationObserver receives a null location: it shows the zoom text, draws any
        // stations already loaded and zooms to the device's country code.
        Log.d(TAG, "setDummyLocation");
        // Set Splash screen loading text.
        SplashScreenHelper.setSplashScreenLoadingText(getResources().getString(R.string.loading_location_zoom));


        // Stations are not loaded yet,lets show an empty map (attention network might be slow)
        fillMapWithStations();

        mMapHelper.zoomToCountry(mSystemHelper.getCountryCode());
    }

    /**
     * Put all initial loading methods into the queue.
     */
    private void onCreateLoadingQueue() {
        // Called on a successful flag response. It returns early while the config base URL is
        // still unset, or when the queue was already started.
        Log.d(TAG, "onCreateLoadingQueue");

        if(mConfig.getCeemesBaseUrl() == null) {
            Log.e(TAG, "config not loaded yet");
            return;
        }

        if (loadingQueueInitialized) {
            Log.e(TAG, "loading queue already initialized");
            return;
        }

        // The tasks run in queue order: create map, privacy tile, login tile, menu tiles, and last
        // the screen release. Each queued method has to call requestCompleted for the next one to
        // start, and each is found by name.
        try {
            // Put load fuelstation stuff in the waiting list
            GoogleMap mapZoom = new FuelStationsMap.GoogleMap(mCallingQueue);
            Method createMap = mapZoom.getClass().getMethod("createMap");
            CallingQueueItem createMapItem = new CallingQueueItem(createMap, mapZoom, null);
            mCallingQueue.add(createMapItem);

            FuelStationsMap.BottomMenu bottomMenu = new FuelStationsMap.BottomMenu(mCallingQueue);
            Method createPrivacyTile = bottomMenu.getClass().getMethod("createPrivacyTile");
            CallingQueueItem createPrivacyTileItem = new CallingQueueItem(createPrivacyTile, bottomMenu, null);
            mCallingQueue.add(createPrivacyTileItem);

            Method createLoginTile = bottomMenu.getClass().getMethod("createLoginTile");
            CallingQueueItem loginTile = new CallingQueueItem(createLoginTile, bottomMenu, null);
            mCallingQueue.add(loginTile);

            Method createMenu = bottomMenu.getClass().getMethod("createMenu");
            CallingQueueItem menu = new CallingQueueItem(createMenu, bottomMenu, null);
            mCallingQueue.add(menu);

            // The news refresh starts right away rather than as a queued task, so news can load
            // while the map is still being created.
            mNewsViewModel.refreshNews();

            FuelStationsMap.Screen finalizeScreen = new FuelStationsMap.Screen(mCallingQueue);
            Method release = finalizeScreen.getClass().getMethod("release");
            CallingQueueItem screenRelease = new CallingQueueItem(release, finalizeScreen, null);
            mCallingQueue.add(screenRelease);
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage());
        }

        // The queue only starts on the first load from onCreate, and the guard flag is set only
        // here. A call with mLoadFromCreate false leaves the items queued and the guard open.
        if (!mCallingQueue.isEmpty() && mLoadFromCreate) {
            Log.d(TAG, "Starting the loading queue!");
            mCallingQueue.start();
            loadingQueueInitialized = true;
        }
    }


    @Override
    protected void onResume() {
        // Chooses the offline or online view from the network state; toggle also reloads data when
        // online. It then re-registers the network broadcast, resumes the MapView, starts the
        // timer and restarts location updates without zooming.
        Log.d(TAG, "onResume: Going to wake up...");
        super.onResume();

        if (!mSystemHelper.isNetworkAvailable()) {
            toggle(true);
        } else {
            toggle(false);
        }

        setupNetworkBroadcast();

        mFuelStationsMap = this;

        if (binding.mapView != null) {
            binding.mapView.onResume();
            // createUpdateTimer does nothing while a timer is running or the refresh interval is
            // 0.
            createUpdateTimer();
        }

        if (mLocationViewModel!=null && mLocationViewModel.getLocationHelper()!=null) {
            mLocationViewModel.getLocationHelper().startLocationUpdates(this, googleMap, false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registering in onStart and unregistering in onStop means events posted while the
        // activity is stopped do not reach consumeEventBus.
        EventBus.getDefault().register(this);

        if (binding.mapView != null) {
            binding.mapView.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
        binding.mapView.onStop();
    }

    /**
     * An empty back stack counts as a return to the map and is tracked as a screen view. The
     * blurred refuelling background is popped once no entry name ends in RefuelingWaiting,
     * RefuelingActive or RefuelingDone. The map controls are hidden while the station-hint
     * fragment exists.
     */
    @Override
    public void onBackStackChanged() {
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            Log.d(TAG, "onBackStackChanged -> BackStackEntryCount: " + getSupportFragmentManager().getBackStackEntryCount());

            mTrackingHelper.addTrackingScreen(getString(R.string.trackingname_view_map_open));
        }
        //Check backstack: if no more background fragments are, remove "darkMode" in refueling process
        FragmentManager fm = Objects.requireNonNull(getSupportFragmentManager());
        if (fm.findFragmentByTag(RefuelingBlurredBackground.TAG) != null) {
            boolean shouldRemoveBlurredBackground = true;
            // check the existing background fragments
            for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                FragmentManager.BackStackEntry bse = fm.getBackStackEntryAt(i);
                Log.d(TAG, String.format("onBackStackChanged -> BackStackEntryCount %s Name: %s ", i, bse.getName()));
                if (bse.getName()!=null && (bse.getName().endsWith("RefuelingWaiting") || bse.getName().endsWith("RefuelingActive") || bse.getName().endsWith("RefuelingDone"))) {
                    shouldRemoveBlurredBackground = false;
                }
            }
            if (shouldRemoveBlurredBackground) {
                try {
                    // Popping after the state has been saved throws IllegalStateException, which
                    // is caught and only logged.
                    fm.popBackStack(RefuelingBlurredBackground.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } catch(IllegalStateException e) {
                    Log.e(TAG, "tried to commit a transaction after the activity has been stopped. "+e.getMessage());
                }
            }
        }
        if (fm.findFragmentByTag(RefuelingStationHint.TAG) == null) {
            Log.d(TAG, "Setting  lyControls to visible"  );
            binding.lyControls.setVisibility(View.VISIBLE);
        }
        else
        {
            Log.d(TAG, "Setting  lyControls to invisible"  );
            binding.lyControls.setVisibility(View.GONE);
        }

    }

    /**
     * Saving the ids that were seen runs on an AsyncTask thread; the badge and the app-icon
     * counter are reset on the UI thread.
     */
    public void hideNewsCounter() {
        (new HideNewsCounter()).execute(this);
    }

    /**
     * Check whether Google Play Services is available on a user device.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        // Any result other than SUCCESS returns false; a dialog appears only when the user can
        // resolve the error.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }

    /**
     * A failed Play Services check is only logged and the token is requested anyway. The Intercom
     * token, the news topic, the news-counter receiver and the station-settings observer are all
     * set up in the success listener, so without a token none of them exist.
     */
    protected void startFirebase() {
        //Check if Google Play Services is present on this device.
        if (!checkPlayServices()) {
            Log.e(TAG, "Google Play Service not available.");
        }

        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(instanceIdResult -> {

            String token = instanceIdResult;
            // The token goes to Intercom only on Lollipop and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                IntercomPushClient intercomPushClient = new IntercomPushClient();
                Log.d(TAG, "sendTokenToIntercom token: " + token);
                intercomPushClient.sendTokenToIntercom(getApplication(), token);
            }

            // The topic is "news_" plus the lower-cased language, for example "news_en".
            String topic = "news_" + mSystemHelper.getLanguage().toLowerCase();

            FirebaseMessaging.getInstance().subscribeToTopic(topic);
            Log.d(TAG, "Topic: " + topic + " Token: " + token);

            // Listen for news counter updates
            LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("UPDATE_NEWS_COUNTER"));

            mFuelStationSettingsViewModel = new ViewModelProvider(this, viewModelFactory).get(FuelStationSettingsViewModel.class);
            mFuelStationSettingsViewModel.getAll().observe(this, response -> {
                if (response != null) consumeFuelStationSettings(response);
            });


        });


    }

    protected void handleMessage(Intent intent) {
        // Extract data included in the Intent
        Bundle bundle = intent.getExtras();
        // Every extra is logged with its type. "counter" defaults to 0 and sets the app-icon
        // badge, and the news are refreshed even when there are no extras.
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value != null) {
                    Log.d("broadcastmessage", String.format("%s: %s (%s)", key, value.toString(), value.getClass().getName()));
                }
            }
            int counter = bundle.getInt("counter", 0);
            NewsCounter.setAppIconCounter(this, counter);
        }
        mNewsViewModel.refreshNews();
    }

    private void createPrivacyTile() {
        // Both links open H2MoreMenuItem with the tile's label as title and a URL from mConfig,
        // which is read at click time rather than when the tile is built.
        binding.includeBottomMenu.includeScrollviewInnerBottomMenu.includecContentTilePrivacy.tvPrivacy.setOnClickListener(
                v -> {
                    Intent intent = new Intent(this, H2MoreMenuItem.class);
                    intent.putExtra(H2MoreMenuItem.MENU_ITEM_NAME, binding.includeBottomMenu.includeScrollviewInnerBottomMenu.includecContentTilePrivacy.tvPrivacy.getText());
                    intent.putExtra(H2MoreMenuItem.MENU_ITEM_URL, mConfig.getPrivacy());
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_right,
                            R.anim.exit_to_left);
                });

        binding.includeBottomMenu.includeScrollviewInnerBottomMenu.includecContentTilePrivacy.tvImprint.setOnClickListener(
                v -> {
                    Intent intent = new Intent(this, H2MoreMenuItem.class);
                    intent.putExtra(H2MoreMenuItem.MENU_ITEM_NAME, binding.includeBottomMenu.includeScrollviewInnerBottomMenu.includecContentTilePrivacy.tvImprint.getText());
                    intent.putExtra(H2MoreMenuItem.MENU_ITEM_URL, mConfig.getImprint());
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter_from_right,
                            R.anim.exit_to_left);
                });
    }

    /**
     * Gives three outcomes. Logged out with auto-login places LoginScreen and drops the
     * StartScreen marker here. Logged out without it places StartScreen, whose marker stays until
     * a StartScreen event arrives. Logged in with the marker still pending places LoggedInScreen
     * and posts the StartScreen success itself. commitAllowingStateLoss lets this run from queue
     * and network callbacks after the state has been saved.
     */
    private void createLoginTile() {
        if (!mCustomerHelper.isLoggedIn()) {
            if (mCustomerHelper.isAutoLoginEnabled()) {
                mStartetTasks.remove(StartScreen.class);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.lyLoginWrapper, new LoginScreen(), LoginScreen.TAG)
                        .commitAllowingStateLoss();
            } else {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.lyLoginWrapper, new StartScreen(), StartScreen.TAG)
                        .commitAllowingStateLoss();
            }
        } else if (mStartetTasks.contains(StartScreen.class)) {
            // reopened in the same process while the customer is still logged in
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.lyLoginWrapper, new LoggedInScreen(), LoggedInScreen.TAG)
                    .commitAllowingStateLoss();
            EventBus.getDefault().post(EventBusResponse.success(StartScreen.class));
        }
    }

    @Override
    protected void onPause() {
        // Stop the auto update of the fuel stations
        if (autoUpdate != null) {
            // The timer is cancelled and cleared so that createUpdateTimer's guard lets onResume
            // build a new one.
            autoUpdate.cancel();
        }
        autoUpdate = null;

        if (binding.mapView != null) {
            binding.mapView.onPause();
        }

        Log.d(TAG, "Going to rest...");
        // Location updates stop while the activity is paused; onResume starts them again.
        mLocationViewModel.getLocationHelper().stopLocationUpdates();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered and the Rx subscriptions are disposed so neither touches
        // the destroyed views.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        mLocationViewModel.getLocationHelper().stopLocationUpdates();
        binding.mapView.onDestroy();
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        // Location updates are stopped first to free resources, then the MapView is told about the
        // low memory.
        mLocationViewModel.getLocationHelper().stopLocationUpdates();

        super.onLowMemory();
        binding.mapView.onLowMemory();
    }


    /**
     * Open the Bottom Menu, and open the Login Tile
     */
    public void showLoginTile() {
        // Runs on the UI thread because showLogin's one-second TimerTask calls it from a
        // background thread.
        runOnUiThread(()-> {
            Log.d(TAG, "showLoginTile:  Opening Bottom Menu.");
            binding.includeBottomMenu.vsv.openBottomMenu();
            Log.d(TAG, "showLoginTile:  Showing Login.");
            binding.includeBottomMenu.vsv.setViewToTop(binding.includeBottomMenu.includeScrollviewInnerBottomMenu.lyLoginWrapper);
        });
    }



    private void checkForDeprecation() {
        // The deprecation notice is only ever made visible here, never hidden again.
        if(mConfig.isDeprecated()) {
            binding.includeContentDeprecationNotice.deprecationNotice.setVisibility(View.VISIBLE);
        }
    }

    public void fillMapWithStations() {
        // Does nothing until onMapReady has created the helper. Stations that arrive earlier are
        // drawn by a later call, for example from LocationObserver, setDummyLocation or zoomOut.
        if (mMapHelper == null){
            Log.d(TAG, "fillMapWithStations - MapHelper is null");
            return;
        }

        mMapHelper.fillMapWithStations();
        Log.i(TAG, "fillMapWithStations - Filled Google Map");
    }

    public void setStatusQuo(List<FuelStation> stations) {
        // The counters are read before the phase check, but nothing is shown until the helper
        // knows a phase.
        final boolean germanyOnly = mStationHelper.getShowEUStatus();
        final int counterRed = mStationHelper.getCounterRed(germanyOnly);
        final int counterGreen = mStationHelper.getCounterGreen(germanyOnly);
        final int counterBlue = mStationHelper.getCounterBlue(germanyOnly);

        if (mStationHelper.getPhase()==null) {
            // return as long we have no information about the phase
            return;
        }

        showStatusIcon("ProgressGreen", counterGreen);
        showStatusIcon("ProgressRed", counterRed);
        showStatusIcon("ProgressBlue", counterBlue);

        showStatusIcon("ProgressGreenRollout", counterGreen);
        showStatusIcon("ProgressRedRollout", counterRed);

        // The expansion status counts only stations whose country short name is "DE", for the
        // current fuel type. It is then stored in the slot that matches its refuelling type.
        List<FuelStation> stationsOfSelectedCountries = new ArrayList<>();
        // Streams on API 24 and later, a plain loop below that; both give the same list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stationsOfSelectedCountries = stations.stream()
                    .filter(s->"DE".equals(s.getCountryShortname()))
                    .collect(Collectors.toList());
        } else {
            for (FuelStation station : stations) {
                if ("DE".equals(station.getCountryShortname())) {
                    stationsOfSelectedCountries.add(station);
                }
            }
        }
        ExpansionStatus status = ExpansionStatus.createStatus(stationsOfSelectedCountries, mStationHelper.getFuelType());
        // Any other refuelling type leaves both slots as they were.
        switch (status.getRefuelingType()) {
            case P350_LARGE: expansionStatus350bar = status; break;
            case P700_SMALL: expansionStatus700bar = status; break;
        }

        ContentStatusQuoBinding lyStatusWrapperBinding = binding.includeBottomMenu.includeScrollviewInnerBottomMenu.lyStatusWrapper;
        // The selected toggle decides what is displayed, so after a fuel-type change the other
        // type's earlier value may stay on screen.
        if (lyStatusWrapperBinding.leftButton.isSelected()) {
            showExpansionStatus(expansionStatus700bar);
        }
        else {
            showExpansionStatus(expansionStatus350bar);
        }
    }

    private void showExpansionStatus(ExpansionStatus status) {
        // A status that has not loaded yet is skipped.
        if (status == null) {
            return;
        }

        ContentStatusQuoBinding lyStatusWrapperBinding = binding.includeBottomMenu.includeScrollviewInnerBottomMenu.lyStatusWrapper;
        // The open label shows open plus closed stations, so 12 open and 3 closed give 15. The
        // empty name skips the green and red special cases in showStatusIcon.
        showStatusIcon("", status.getOpenStationCount() + status.getClosedStationCount(), lyStatusWrapperBinding.tvStatusOpenDE, lyStatusWrapperBinding.ivStatusOpenDE);
        showStatusIcon("", status.getPlanningPhaseStationCount(), lyStatusWrapperBinding.tvProgressBlue1, lyStatusWrapperBinding.ivProgressBlue1);
        showStatusIcon("", status.getApprovalPhaseStationCount(), lyStatusWrapperBinding.tvProgressBlue2, lyStatusWrapperBinding.ivProgressBlue2);
        showStatusIcon("", status.getConstructionPhaseStationCount(), lyStatusWrapperBinding.tvProgressBlue3, lyStatusWrapperBinding.ivProgressBlue3);
        showStatusIcon("", status.getCommissioningPhaseStationCount(), lyStatusWrapperBinding.tvProgressBlue4, lyStatusWrapperBinding.ivProgressBlue4);
    }

    public H2MenuTiles getMenuTiles() {
        // Null until the queued createMenu task has run.
        return menuTiles;
    }


    /**
     * May return null before the first onCreate; otherwise it gives the latest created or resumed
     * instance.
     */
    public static FuelStationsMap getMap(){
        return mFuelStationsMap;
    }

    /**
     * Same instance as getMap, typed as Activity for callers that only need a Context.
     */
    public static Activity getActivity() {
        return mFuelStationsMap;
    }

    /**
     * The following tasks are queued in the
     * {@link CallingQueue mCallingQueue} and are not
     * executed until a container object called
     * {@link CallingQueueItem mItem} is
     * <code>poll()</code>ed from the queue.
     */
    private class GoogleMap extends CallingQueueObject implements OnMapReadyCallback {
        /**
         * Wraps map tasks so the queue can run them by name; each task must end with
         * requestCompleted.
         */
        public GoogleMap(CallingQueue callingQueue) {
            super(callingQueue);
        }

        /**
         * This does not call requestCompleted itself. The queue only moves on when the map has
         * loaded and onMapLoaded reports completion.
         */
        @SuppressWarnings("unused")
        public void createMap() {
            SplashScreenHelper.setSplashScreenLoadingText(getResources().getString(R.string.creating_map));
            binding.mapView.getMapAsync(this);
        }

        /**
         * Receives the property map built in onMarkerClick. Without a helper the zoom is skipped,
         * but requestCompleted still runs so the queue keeps moving.
         */
        @SuppressWarnings("unused")
        public void zoomToCountry(Map<String, String> prop) {
            String countryShortName = prop.get("countryShortName");
            if (mMapHelper != null) {
                mMapHelper.zoomToCountry(countryShortName);
            }
            requestCompleted();
        }

        /**
         * Same pattern as zoomToCountry: the zoom is skipped without a helper, but the queue
         * always goes on.
         */
        @SuppressWarnings("unused")
        public void zoomOut() {
            if (mMapHelper != null) {
                mMapHelper.zoomOut();
            }
            requestCompleted();
        }

        /**
         * Manipulates the map once available. This callback is triggered when the map is ready
         * to be used. Sets the map style, the marker listener and creates the map helper.
         */

        @Override
        public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
            // A second ready callback after setup returns here without styling or replacing
            // anything.
            if (FuelStationsMap.this.googleMap != null && mMapHelper != null) {
                return;
            }
            Log.d(TAG, "onMapReady setOnMarkerClickListener");
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                    FuelStationsMap.this, R.raw.style_h2));

            // The map is stored before the helper is built, and this activity becomes the marker
            // listener, so onMarkerClick handles country and station markers.
            FuelStationsMap.this.googleMap = googleMap;
            FuelStationsMap.this.googleMap.setOnMarkerClickListener(FuelStationsMap.this);
            FuelStationsMap.this.googleMap.getUiSettings().setMyLocationButtonEnabled(false); /* deaktiviert Standard Zoom button von google */

            // Load stations as soon as the map is up and running.
            mMapHelper = new GoogleMapHelper(FuelStationsMap.this, FuelStationsMap.this.googleMap);
            // On load the queue goes on. The station observer waits for the first non-null list,
            // then asks for location permission and subscribes without zooming, and finally
            // removes itself.
            FuelStationsMap.this.googleMap.setOnMapLoadedCallback(new com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                   Log.i(TAG, "Google Map loaded");
                    /* Once the map is loaded, wait for the fuel stations before requesting the location */
                   mFuelStationsViewModel.getFuelStations().observe(FuelStationsMap.this, new Observer<List<FuelStation>>() {
                       @Override
                       public void onChanged(List<FuelStation> res) {
                           if (res != null) {
                               Log.d(TAG, "onMapReady -> having response");

                               if (mMapHelper != null) {
                                   checkLocationPermission();
                                   subscribeToLocationUpdate(false);
                               }
                               mFuelStationsViewModel.getFuelStations().removeObserver(this);
                           }
                       }
                   });
                    requestCompleted();
                }
            });
            // The container becomes visible as soon as the map is ready, before the tiles have
            // loaded.
            binding.lyMapView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The following tasks are queued in the
     * {@link CallingQueue mCallingQueue} and are not
     * executed until a container object called
     * {@link CallingQueueItem mItem} is
     * <code>poll()</code>ed from the queue.
     */
    private class Screen extends CallingQueueObject {
        public Screen(CallingQueue callingQueue) {
            super(callingQueue);
        }

        @SuppressWarnings("unused")
        public void release() {
            // Last queued step. It sets the background and padding, then sizes the bottom menu to
            // the screen width and to the screen height minus space_from_top.
            binding.mapViewMainLayout.setBackgroundColor(getResources().getColor(android.R.color.black));
            setPadding(binding.mapViewMainLayout);

            // Set window dependent with of bottom menu.
            binding.includeBottomMenu.lyBottomWrapper.getLayoutParams().width = mSystemHelper.getWidth();
            binding.includeBottomMenu.lyBottomWrapper.getLayoutParams().height = mSystemHelper.getHeight() - getResources().getDimensionPixelSize(R.dimen.space_from_top);

            // Set window dependent with of the transparent space of the bottom menu.
            int bottomMenuHeight = getResources().getDimensionPixelSize(R.dimen.bottom_menu_height);
            // The transparent top part of the bottom menu fills the screen height minus
            // bottom_menu_height; for example, 2000 px minus 300 px gives 1700 px.
            binding.includeBottomMenu.lyDummy.getLayoutParams().height = mSystemHelper.getHeight() - bottomMenuHeight;

            binding.lyZoom.setVisibility(View.VISIBLE);

            // The bottom menu scrolls to the top only on the first load and only with network.
            if (mLoadFromCreate && mSystemHelper.isNetworkAvailable()) {
                try {
                    binding.includeBottomMenu.vsv.smoothScrollTo(0, 0);
                } catch (Exception e) {
                    Log.e(TAG, Objects.requireNonNull(e.getMessage()));
                }
            }

            // With network, the map height becomes the screen height minus the status bar's height
            // plus 5 dp converted to pixels; the filter button is also shown.
            if (mSystemHelper.isNetworkAvailable()) {
                binding.includeBottomMenu.vsv.setVisibility(View.VISIBLE);
                int height = mSystemHelper.getHeight();
                // the + DeviceHelper.dpToPx(5) is required otherwise we have left side odd effect for the scroll view effect on the side
                binding.mapView.getLayoutParams().height = height - binding.includeBottomMenu.includeContentStatusQuoTop.lyStatusQuoTop.getLayoutParams().height + DeviceHelper.dpToPx(5);

                binding.ibMapFilterButton.setVisibility(View.VISIBLE);
            }

            binding.includeBottomMenu.includeScrollviewInnerBottomMenu.newsProgressBar.setVisibility(View.GONE);

            // Clearing the flag stops onCreateLoadingQueue from starting the queue again and skips
            // the scroll on later releases.
            mLoadFromCreate = false;
            Log.i(TAG, "released screen");
            requestCompleted();
        }
    }

    /**
     * Wraps the tile setup as queue tasks. Each method finishes its synchronous work and then
     * calls requestCompleted so the next item can start.
     */
    private class BottomMenu extends CallingQueueObject {
        public BottomMenu(CallingQueue callingQueue) {
            super(callingQueue);

        }

        @SuppressWarnings("unused")
        public void showLoginTile(){

            // Opens the bottom menu and scrolls the login wrapper to the top before the tile is
            // rebuilt.
            binding.includeBottomMenu.vsv.openBottomMenu();
            binding.includeBottomMenu.vsv.setViewToTop(binding.includeBottomMenu.includeScrollviewInnerBottomMenu.lyLoginWrapper);
            createLoginTile();

            requestCompleted();

        }

        @SuppressWarnings("unused")
        public void createPrivacyTile() {
            FuelStationsMap.this.createPrivacyTile();
            requestCompleted();
        }

        @SuppressWarnings("unused")
        public void createLoginTile() {
            FuelStationsMap.this.createLoginTile();
            requestCompleted();
        }

        @SuppressWarnings("unused")
        public void createMenu() {
            // getMenuTiles returns null until this task has run.
            menuTiles = new H2MenuTiles(FuelStationsMap.this);
            requestCompleted();
        }
    }

    /**
     * Both callbacks only log; errors in queued tasks do not change any state here.
     */
    public class MyCallingQueueCallBack extends CallingQueueCallBack {
        @Override
        public void requestCompleted() {
            Log.i(TAG, "MyCallingQueueCallBack requestCompleted");
        }

        @Override
        public void requestEndedWithError() {
            Log.e(TAG, "MyCallingQueueCallBack requestEndedWithError");
        }
    }

    /**
     * Starting update timer. When minutesToRefresh is 0 no automatic update is started.
     */
    private void createUpdateTimer() {
        Log.d(TAG, "Startqueue createUpdateTimer");

        // without a running timer and a refresh interval from the config there is nothing to start
        if (autoUpdate != null || mConfig == null || mConfig.getMinutesToRefresh() == 0) {
            return;
        }

        // The stations are reloaded every time a timer is created, that is, after the config
        // arrives and on each resume with a non-zero interval.
        mFuelStationsViewModel.refreshFuelStations();

        autoUpdate = new Timer();
        // Any fraction of a minute is dropped, so 2.5 minutes gives 120000 ms.
        long millisecsRefresh = Float.valueOf(mConfig.getMinutesToRefresh()).longValue() * 60 * 1000;
        long millisecsDelay = 0;
        if (mLastRefreshDate!=null) {
            // The delay is the interval minus the time since the last refresh. With an interval of
            // 300000 ms and a refresh 120000 ms ago, the first run waits 180000 ms. A negative
            // value, or one larger than the interval, becomes 0.
            millisecsDelay = millisecsRefresh - ((new Date()).getTime() - mLastRefreshDate.getTime());
            if ((millisecsDelay > millisecsRefresh) || (millisecsDelay < 0)) {
                millisecsDelay = 0;
            }
        }
        Log.d(TAG, "Creating new Timer with millisecs refresh: " + millisecsRefresh);
        Log.d(TAG, "Creating new Timer with millisecs delay: " + millisecsDelay);
        // The task runs on the Timer's own thread, first after the delay and then once per
        // interval, and only refreshes the station status.
        autoUpdate.schedule(new TimerTask() {
            @Override
            public void run() {
                mFuelStationsViewModel.refreshFuelStationsStatus();
            }
        }, millisecsDelay, millisecsRefresh);
    }

    private void removeSplashScreen() {
        // Nothing happens when the splash fragment is already gone, so repeated calls from
        // consumeEventBus do no harm.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SplashScreen.TAG);
        if (fragment != null) {
            try {
                Log.i(TAG, "removing splash screen");
                getSupportFragmentManager()
                        .beginTransaction()
                        .remove(fragment)
                        .commit();
            } catch(IllegalStateException e) {
                Log.e(TAG, "tried to commit a transaction after the activity has been stopped. "+e.getMessage());
            }
        }
    }

    private void consumeConfigResponse(ConfigResponse configResponse) {
        // NO_NETWORK with data is handled like SUCCESS. Removing the observers makes sure init,
        // the timer and the country load run only once.
        switch (configResponse.status) {
            case LOADING:
                SplashScreenHelper.setSplashScreenLoadingText(getResources().getString(R.string.loading_config));
                break;

            case SUCCESS:
            case NO_NETWORK:
                if (configResponse.data != null) {
                    Log.d(TAG, "Configuration data received");

                    mConfigHelper.setConfig(configResponse.data);
                    mConfigViewModel.getConfigReponse().removeObservers(this);

                    init();

                    // Starting the automatic station data update
                    createUpdateTimer();

                    mFuelCountriesViewModel.refreshFuelCountries();
                }
                break;
            case ERROR:
                Log.e(TAG, "Configuration data NOT received");
                Log.e(TAG, configResponse.error.getLocalizedMessage());

                // On an error the dialog's only button finishes the activity and moves the task to
                // the background. Showing the dialog is guarded because the window may no longer
                // be able to take it.
                AlertDialog.Builder dialogLoadFuelStationsErr = new AlertDialog.Builder(this);
                dialogLoadFuelStationsErr.setMessage(getString(R.string.load_fuel_stations_error_prompt_message)).setTitle(getString(R.string.load_fuel_stations_error_prompt_title))
                        .setPositiveButton(getString(R.string.load_fuel_stations_error_prompt_option_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                FuelStationsMap.this.finish();
                                FuelStationsMap.this.moveTaskToBack(true);
                            }
                        });
                try {
                    dialogLoadFuelStationsErr.show();
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
                break;
        }
    }

    private void consumeFuelStationsResponse(FuelStationsResponse fuelStationsResponse) {
        switch (fuelStationsResponse.status) {
            case LOADING:
                SplashScreenHelper.setSplashScreenLoadingText(getResources().getString(R.string.loading_stations));
                break;
            case SUCCESS:
                if (fuelStationsResponse.data != null) {
                    List<FuelStation> stations = fuelStationsResponse.data.getFuelStation();
                    Log.d(TAG, "consumeFuelStationsResponse loaded " + stations.size() + " stations!");
                    // The list is stored in the helper first, because fillMapWithStations and
                    // setStatusQuo both read it from there.
                    mStationHelper.setArrayOfStations(stations);

                    fillMapWithStations();
                    setStatusQuo(stations);
                }
                break;
            case ERROR:
                if(fuelStationsResponse.error!=null){
                    Log.e(TAG,"Error at loading stations: " + fuelStationsResponse.error.getLocalizedMessage());
                }else {
                    Log.e(TAG, "Undefined Error at loading stations!");
                }
                break;
        }
    }

    private void consumeFuelCountriesResponse(FuelCountriesResponse fuelCountriesResponse) {
        switch (fuelCountriesResponse.status) {
            case LOADING:
                SplashScreenHelper.setSplashScreenLoadingText(getResources().getString(R.string.loading_countries));
                Log.v(TAG, "consumeFuelCountriesResponse loading...");
                break;
            case SUCCESS:
                if (fuelCountriesResponse.data != null) {
                    Log.d(TAG, "consumeFuelCountriesResponse success.");
                    // The countries are stored and their flags requested; a SUCCESS from the flag
                    // model is what calls onCreateLoadingQueue.
                    mCountryHelper.setArrayOfCountries(fuelCountriesResponse.data.getFuelCountries());
                    mCountryHelper.loadCountryFlags();
                }
                break;
            case ERROR:
                if(fuelCountriesResponse.error!=null){
                    Log.e(TAG,"Error at loading countries: " + fuelCountriesResponse.error.getLocalizedMessage());
                }else {
                    Log.e(TAG, "Undefined Error at loading countries!");
                }
                break;
        }
    }

    private void consumeFuelCountriesFlagsResponse(FuelCountriesFlagsResponse fuelCountriesFlagsResponse) {
        switch (fuelCountriesFlagsResponse.status) {
            case LOADING:
                Log.v(TAG, "consumeFuelCountriesFlagsResponse loading...");
                break;
            case SUCCESS:
                Log.d(TAG, "consumeFuelCountriesFlagsResponse success.");
                // Further successes reach onCreateLoadingQueue too, whose guards keep it from
                // queuing the start-up tasks twice.
                onCreateLoadingQueue();
                break;
            case ERROR:
                Log.e(TAG, "consumeFuelCountriesFlagsResponse error.");
                break;
        }
    }



    private void consumeFuelStationSettings(List<FuelStationSettings> list) {
        // lastLanguage defaults to the current language, so on the first run no old topic is
        // unsubscribed.
        String lastLanguage = SharedPreferencesHelper.getString(mPrefs, "lastLanguage", mSystemHelper.getLanguage().toLowerCase());
        Log.d(TAG, "consumeFuelStationSettings count: " + list.size() + " lastLanguage: " + lastLanguage);
        for (FuelStationSettings setting : list) {
            // first the correct langage-dependent topic has to be composed ...
            String topic = String.format(mSystemHelper.getCurrentLocale(), "h2.live_station_%d_%s", setting.getFuelstation(), mSystemHelper.getLanguage().toLowerCase());
            if (setting.isErrorNotification()) {
                FirebaseMessaging.getInstance().subscribeToTopic(topic);
                Log.d(TAG, "subscribing to: " + topic);
                // if the language did change, unsubscribe from the topic of the previous language
                if (!mSystemHelper.getLanguage().toLowerCase().equals(lastLanguage)) {
                    String oldTopic = String.format(mSystemHelper.getCurrentLocale(), "h2.live_station_%d_%s", setting.getFuelstation(), lastLanguage);
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(oldTopic);
                    Log.d(TAG, "unsubscribing to: " + oldTopic);
                }
            } else {
                Log.d(TAG, "unsubscribing to: " + topic);
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
            }
        }
        // The current language is stored so that the next run can detect a language change.
        SharedPreferencesHelper.putString(mPrefs, "lastLanguage", mSystemHelper.getLanguage().toLowerCase());
    }

    private void renderNews() {
        // The slider's layout manager, animator and spacing are set up on the first call only;
        // later calls just swap the adapter.
        if(newsSlider == null ) {
            newsSlider = binding.includeBottomMenu.includeScrollviewInnerBottomMenu.newsListView;
            // use a linear layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            newsSlider.setLayoutManager(layoutManager);
            newsSlider.setItemAnimator(new DefaultItemAnimator());
            newsSlider.addItemDecoration(new HorizontalContentItemDecoration(DeviceHelper.dpToPx(24), DeviceHelper.dpToPx(8), DeviceHelper.dpToPx(24)));
        }

        if (mNewsAdapter != null) {
            newsSlider.setAdapter(mNewsAdapter);
        }
        if (mNewsAdapter != null && mNewsAdapter.getIndices() != null) {
            List<Integer> indices = mNewsAdapter.getIndices();
            // A positive counter shows the badge. -1 hides it through setNewsCounter and stores
            // the current ids as seen.
            int counter = NewsCounter.getNewsCounter(this, indices);
            Log.d(TAG, "Counter from OUR_NEWS_indices: " + counter);
            setNewsCounter(counter);

            if (counter == -1) {
                NewsCounter.saveNewsEntryIds(this, indices);
            }
        }
        loadNewsCSS();
    }



    public CustomVerticalScrollView getBottomMenu(){
        return binding.includeBottomMenu.vsv;
    }


    /*
     * Checks whether the the LOCATION permission is given
     */
    public void checkLocationPermission() {
        // M  == SDK_INT 23
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The runtime check only applies from API 23. The request uses code 5005, which
            // onRequestPermissionsResult matches.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "checkLocationPermission Permission not granted. Trying to request.");
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 5005);
            }
        }
    }

    /*
     * Checks the LOCATION dialog result
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        // REQUEST_RESOLVE_ERROR ends the process. For the location-settings dialog, the choice is
        // stored in preferences. A cancel also posts a LocationHelper error, so start-up does not
        // wait on location. The helper's dialog flag is reset and the method returns before super.
        switch (requestCode) {
            case REQUEST_RESOLVE_ERROR:
                System.exit(0);
                break;

            case LocationHelper.REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        SharedPreferencesHelper.putBoolean(mPrefs, "location_permission", true);
                        break;
                    }
                    case Activity.RESULT_CANCELED: {
                        SharedPreferencesHelper.putBoolean(mPrefs, "location_permission", false);
                        EventBus.getDefault().post(EventBusResponse.error(LocationHelper.class, new Throwable("No Permission")));
                        break;
                    }
                    default: {
                        break;
                    }
                }
                mLocationHelper.setResolvableDialogStarted(false);
                return;

            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, i);
    }

    /*
     * Handles the results of the location and address permission requests
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult");
        // A denied or empty result for 5005 posts a LocationHelper error, which removes that
        // marker from the start-up set; a grant is only logged. The call-permission code is
        // forwarded to the detail fragment if one is attached. super runs for every code.
        switch (requestCode) {
            case 5005: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        Log.d(TAG, "checkLocationPermission Permission granted. Subscribing.");
                    }
                } else {
                    Log.d(TAG, "checkLocationPermission Permission denied. Breaking up.");
                    EventBus.getDefault().post(EventBusResponse.error(LocationHelper.class, new Throwable("No Permission")));
                }
                mLocationHelper.setResolvableDialogStarted(false);
                break;
            }


            case FuelStationDetail.CALL_PERMISSION_REQUEST_CODE: {
                FuelStationDetail mCallingFragment = (FuelStationDetail) getSupportFragmentManager().findFragmentByTag(FuelStationDetail.TAG);
                if (mCallingFragment != null) {
                    mCallingFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;
            }

            default:
                Log.d(TAG, "default");
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Consumes messages from View Models and executes the following lines.
     * @param activityStatus Integer value of activity message
     */
    private void updateActivityStatus(int activityStatus){
        // Only logs; the start methods react to READY through their own observers.
        switch (activityStatus){
            case ActivityReadyModel.STATUS_BROKEN: Log.e(TAG,"Calling queue sends error!");break;
            case ActivityReadyModel.STATUS_LOADING: Log.d(TAG,"Calling queue sends loading...");break;
            case ActivityReadyModel.STATUS_READY: Log.d(TAG,"Calling queue sends ready!");break;
        }
    }

    /**
     * Consumes EventBusResponses. It starts the Onboarding process when all requirements are met.
     * This is the "heartbeat" of FuelStationsMap!
     * @param eventBusResponse Response from the EventBus
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void consumeEventBus(EventBusResponse eventBusResponse){
        Log.v("EventBus", "consumeEventBus called!");

        // Null events, or events lacking status or class, skip the set update but still reach the
        // readiness checks below.
        if(eventBusResponse!=null && eventBusResponse.status!=null && eventBusResponse.className!=null) {
            Log.v("EventBus", String.format("Task %1s sends event!", eventBusResponse.className.getSimpleName()));

            switch (eventBusResponse.status) {
                case ERROR:
                    Log.e("EventBus", String.format("Task %1s sends error!", eventBusResponse.className.getSimpleName()));
                    // An error also removes the task, so start-up goes on without it. An
                    // OnboardingStart error opens the update screen, and an H2UpdateScreen error
                    // drops the onboarding marker.
                    mStartetTasks.remove(eventBusResponse.className);
                    if(eventBusResponse.className.getSimpleName().equals("OnboardingStart")) H2UpdateScreen.startUpdateScreen(getSupportFragmentManager());
                    if(eventBusResponse.className.getSimpleName().equals("H2UpdateScreen")) mStartetTasks.remove(OnboardingStart.class);
                    break;

                case LOADING:
                    Log.d("EventBus", String.format("Task %1s sends loading...", eventBusResponse.className.getSimpleName()));
                    break;

                case SUCCESS:
                    if(eventBusResponse.methodName!=null) Log.d("EventBus", String.format("Task %1s %2s sends success!", eventBusResponse.className.getSimpleName(), eventBusResponse.methodName));
                    else Log.d("EventBus", String.format("Task %1s sends success!", eventBusResponse.className.getSimpleName()));
                    // A success from either OnboardingStart or H2UpdateScreen clears both markers,
                    // so one of them finishing is enough.
                    if(eventBusResponse.className.getSimpleName().equals("OnboardingStart")) mStartetTasks.remove(H2UpdateScreen.class);
                    if(eventBusResponse.className.getSimpleName().equals("H2UpdateScreen")) mStartetTasks.remove(OnboardingStart.class);
                    mStartetTasks.remove(eventBusResponse.className);
                    break;
            }
        }

        // ASYNC handlers can run at once, so the lock makes check-and-set atomic. When the last
        // start-up task leaves, onboarding begins and adds two markers, which makes the second
        // check fail. Once onboarding or the update succeeds, the set empties again and READY is
        // posted through postValue, since this is a background thread.
        synchronized (this) {
            if(mStartetTasks.isEmpty() && !isSystemUpAndRunning && !onboardingStarted) {
                onboardingStarted = true;
                Log.d("EventBus", "Start Onboarding");
                mStartetTasks.add(OnboardingStart.class);
                mStartetTasks.add(H2UpdateScreen.class);
                OnboardingStart.startOnboarding(getSupportFragmentManager());
            }

            if(mStartetTasks.isEmpty() && !isSystemUpAndRunning) {
                isSystemUpAndRunning = true;
                Log.d("EventBus", "Setting isSystemUpAndRunning ");
                ((MutableLiveData<Integer>) mActivityReadyModel.getData()).postValue(ActivityReadyModel.STATUS_READY);
                setIdleState(SimpleIdlingResource.type.IDLING_ACTIVITY, true);
            }
        }

        // The waiting tasks are logged outside the lock, for diagnosis only.
        if(!mStartetTasks.isEmpty() && !isSystemUpAndRunning) {
            for (Class c : mStartetTasks) {
                Log.d("EventBus", String.format("Still waiting for Task %1s...", c.getSimpleName()));
            }
        }

        // remove the splash screen as soon all initilizations are done
        if(mStartetTasks.isEmpty()) {
            // Runs on every event while the set is empty, READY included; removeSplashScreen
            // ignores a missing fragment.
            removeSplashScreen();
        }

    }


    /**
     * Sets the IDLING status of the respective {@link SimpleIdlingResource.type type}.
     * @param t {@link SimpleIdlingResource.type type}
     * @param isIdle Boolean
     */


    private void setIdleState(SimpleIdlingResource.type t, boolean isIdle){
        // Does nothing until getIdlingResource has created the map and an entry for this type.
        if(mIdlingResourceHashMap!=null && mIdlingResourceHashMap.containsKey(t) && mIdlingResourceHashMap.get(t)!=null){
            Objects.requireNonNull(mIdlingResourceHashMap.get(t)).setIdleState(isIdle);
        }
    }

    // Consume Response from Customer Registration
    private void consumeCustomerResponse(CustomerResponse response) {
        // Initials come from the first letters of the first and last name, upper-cased: a first
        // name starting with "k" and a last name with "p" give "KP". A missing name leaves one
        // letter, and with both missing an empty label is still shown.
        switch (response.status) {
            case LOADING:
                Log.d(TAG, "CustomerResponse loading...");
                break;

            case SUCCESS:
                if (response.data != null) {
                    Log.d(TAG, "CustomerResponse success");

                    mCustomer = response.data;
                    String customerName = "";
                    if (mCustomer.getFirstname() !=null && !mCustomer.getFirstname().isEmpty()) {
                        customerName += mCustomer.getFirstname().substring(0, 1).toUpperCase();
                    }
                    if (mCustomer.getLastname() !=null && !mCustomer.getLastname().isEmpty()) {
                        customerName += mCustomer.getLastname().substring(0, 1).toUpperCase();
                    }
                    binding.tvUserLoginName.setText(customerName);
                    binding.tvUserLoginName.setVisibility(View.VISIBLE);

                    binding.tvLoginLink.setVisibility(View.GONE);

                    Log.d(TAG, "CustomerResponse Customer received:" + customerName);

                }
                break;

            case ERROR:
                Log.d(TAG, "CustomerResponse error");
                break;
        }
    }

    // Consume Response from Customer Logout
    private void consumeLogoutResponse(LogoutResponse response) {
        // Success and error both reset the login label and forget the customer, so the map stops
        // offering customer-based hints.
        switch (response.status) {
            case LOADING:
                // do nothing
                break;

            case SUCCESS:
            case ERROR:
                binding.tvUserLoginName.setVisibility(View.GONE);
                binding.tvLoginLink.setVisibility(View.VISIBLE);
                mCustomer = null;
                break;
        }
    }


    private void consumeNewsResponse(NewsResponse newsResponse) {
        switch (newsResponse.status) {
            case LOADING:
                binding.includeBottomMenu.includeScrollviewInnerBottomMenu.newsProgressBar.setVisibility(View.VISIBLE);
                Log.d(TAG, "NEWS loading...");
                break;

            case SUCCESS:
                // A success with an empty list leaves the progress bar and the idle flag as they
                // were.
                if (newsResponse.data != null && newsResponse.data.getNewsEntries()!=null && !newsResponse.data.getNewsEntries().isEmpty()) {
                    mNewsAdapter = new NewsAdapter(getApplicationContext(), (ArrayList) newsResponse.data.getNewsEntries(), true);
                    renderNews();
                    setIdleState(SimpleIdlingResource.type.IDLING_NEWS, true);
                    binding.includeBottomMenu.includeScrollviewInnerBottomMenu.newsProgressBar.setVisibility(View.GONE);
                    Log.d(TAG, "NEWS SUCCESS");
                }
                break;

            case ERROR:
                binding.includeBottomMenu.includeScrollviewInnerBottomMenu.newsProgressBar.setVisibility(View.GONE);
                Log.e(TAG, "NEWS error");
                break;
        }
    }

    /**
     * Toggles between Online Mode and No Internet connection
     * @param offline Boolean to determine which view is shown
     */
    @Override
    public void toggle(boolean offline){
        // Also runs from onResume before the config arrives. The view models are created if
        // needed, and an open detail fragment is refreshed.
        super.toggle(offline);

        if (mConfigViewModel == null) {
            setUpViewModels();
        }

        FuelStationDetail fragment = (FuelStationDetail) getSupportFragmentManager().findFragmentByTag(FuelStationDetail.TAG);
        if (fragment!=null) {
            try {
                fragment.refresh();
            } catch(IllegalStateException e) {
                Log.e(TAG, e.getMessage());
            }
        }
        // Offline hides the filter and the bottom menu and halves the bottom padding of the zoom
        // controls.
        binding.ibMapFilterButton.setVisibility(offline? View.GONE : View.VISIBLE);
        binding.includeBottomMenu.vsv.setVisibility(!offline? View.VISIBLE : View.GONE);
        //We are giving the zoom controls minimal padding if no network.
        if(offline) binding.lyControls.setPadding(0, 0,binding.lyControls.getPaddingRight(), (int) (getResources().getDimension(R.dimen.zoom_controls_bottom_padding) / 2));
        else{
            float zoomControlsBottomPadding = getResources().getDimension(R.dimen.zoom_controls_bottom_padding);
            float density = getResources().getDisplayMetrics().density;

            binding.lyControls.setPadding(0, 0,binding.lyControls.getPaddingRight(), (int)zoomControlsBottomPadding);

        }


        // Online without config re-requests it, which then drives start-up. Otherwise news and
        // station status are refreshed, and the login tile is rebuilt while the customer is logged
        // out.
        if(!offline){
            if(mConfig.getCeemesBaseUrl()==null){
                mConfigViewModel.getConfigData(mConfigHelper.getCeemesConfigUrl());
            }else{
                mNewsViewModel.refreshNews();
                mFuelStationsViewModel.refreshFuelStationsStatus();

                if(!mCustomerHelper.isLoggedIn()) {

                    createLoginTile();
                }

            }
        }



    }

    /**
     * Creates a new idleResource of the respective type or returns the already existing one.
     * The idleResource is used in espresso tests to wait for background activities to finish.
     * @param t {@link SimpleIdlingResource.type type}
     * @return {@link SimpleIdlingResource SimpleIdlingResource}
     */
    public SimpleIdlingResource getIdlingResource(SimpleIdlingResource.type t){
        // A missing or null entry is replaced by a new resource, so repeated calls for one type
        // return the same instance.
        if(mIdlingResourceHashMap==null) mIdlingResourceHashMap = new HashMap<>();

        if(!mIdlingResourceHashMap.containsKey(t) || mIdlingResourceHashMap.get(t)==null){
            SimpleIdlingResource idlingResource = new SimpleIdlingResource();
            mIdlingResourceHashMap.put(t,idlingResource);
        }

        return mIdlingResourceHashMap.get(t);
    }

    @Override
    public AssetManager getAssets() {
        // Assets are read from the Resources' AssetManager.
        return getResources().getAssets();
    }

    // Handy class for updating the UI from a background thread.
    class HideNewsCounter extends AsyncTask<FuelStationsMap, Void, Void> {
        @Override
        protected Void doInBackground(FuelStationsMap... params) {
            // Each activity passed in stores the current news ids as seen, then resets the badge
            // and the app-icon counter on its UI thread.
            for (final FuelStationsMap map : params) {
                // when user has accessed the list of news, count='0' as they have read them.
                if (mNewsAdapter != null) {
                    NewsCounter.saveNewsEntryIds(map, mNewsAdapter.getIndices());
                }
                map.runOnUiThread(() -> {
                    // ensure that the actual ui calls occur within
                    // the main thread of your application
                    map.setNewsCounter(0);
                    NewsCounter.setAppIconCounter(map.getApplicationContext(), 0);
                });
            }
            return null;
        }
    }


    /**
     * A null location falls back to setDummyLocation. A real fix waits for the station list and
     * then, if the map helper exists, draws the stations, zooms to the fix and removes itself. The
     * station observer is removed in both cases, so without a helper this observer repeats on the
     * next fix.
     */
    private class LocationObserver implements Observer<Location> {
        @Override
        public void onChanged(Location location) {
            if (location != null) {
                mFuelStationsViewModel.getFuelStations().observe(FuelStationsMap.this, new Observer<List<FuelStation>>() {
                    @Override
                    public void onChanged(List<FuelStation> res) {
                        if (res != null) {
                            if (mMapHelper != null) {
                                SplashScreenHelper.setSplashScreenLoadingText(getResources().getString(R.string.loading_location_zoom));

                                Log.d(TAG, "subscribeToLocationUpdate on changed called: " + location.getLatitude() + " " + location.getLongitude());

                                fillMapWithStations();
                                mMapHelper.zoomToCurrentLocation(location);

                                mLocationViewModel.getLocationHelper().removeObserver(LocationObserver.this);
                            }
                            mFuelStationsViewModel.getFuelStations().removeObserver(this);
                        }
                    }
                });
            } else {
                setDummyLocation();
            }
        }
    }
}
