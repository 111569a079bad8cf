/*
 * Shows the detail screen for one fuel station, chosen by an index from the "station" argument and
 * looked up through StationHelper. onCreateView inflates the binding, computes image sizes and
 * creates the embedded MapView. onViewCreated wires the buttons, subscribes to the shared fuel
 * stations and customer LiveData, and requests the map asynchronously. Each non-null fuel stations
 * emission runs refresh, which fetches the station again and rebuilds the screen in
 * loadStationDetails after initView has hidden every optional section. onMapReady draws the status
 * marker and then observes the device location once to decide whether to draw a route.
 * startFuelStationDetail either reuses an instance already added under TAG or adds a new one.
 */
package de.h2.mobility.app.h2live;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import de.h2.mobility.app.h2live.common.HighlightTouchListener;
import de.h2.mobility.app.h2live.common.ScrollViews.CustomHorizontalScrollView;
import de.h2.mobility.app.h2live.databinding.FragmentFuelStationDetailBinding;
import de.h2.mobility.app.h2live.feedback.Feedback;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import de.h2.mobility.app.h2live.fuelstation.FuelType;
import de.h2.mobility.app.h2live.fuelstation.PaymentTypeAdapter;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.funding.FundingTile;
import de.h2.mobility.app.h2live.googleMap.GMapV2Direction;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.service.model.Customer;
import de.h2.mobility.app.h2live.liveData.service.model.FuelStationSettings;
import de.h2.mobility.app.h2live.liveData.service.model.FuelStations;
import de.h2.mobility.app.h2live.liveData.service.model.PaymentType;
import de.h2.mobility.app.h2live.liveData.view.model.CustomerViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationSettingsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationsResponse;
import de.h2.mobility.app.h2live.liveData.view.model.FuelStationsViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.LocationViewModel;
import de.h2.mobility.app.h2live.liveData.view.model.Status;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.refueling.RefuelingController;
import de.h2.mobility.app.h2live.refueling.RefuelingHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;
import de.h2.mobility.app.h2live.utils.BitmapHelper;
import de.h2.mobility.app.h2live.utils.NotificationsUtils;
import de.h2.mobility.app.h2live.utils.Util;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import net.garrinex.android.common.DeviceHelper;

/**
 * Fragment for the detail screen of a fuel station.
 */
public class FuelStationDetail extends Fragment implements OnMapReadyCallback, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Serves as the fragment tag and back stack name in startFuelStationDetail, which finds an
     * existing instance by it, and as the log tag.
     */
    public static final String TAG = FuelStationDetail.class.getName();

    /**
     * Request code for the CALL_PHONE request in onCallPressed; onRequestPermissionsResult matches
     * it to place the call once the permission is granted.
     */
    static final int CALL_PERMISSION_REQUEST_CODE = 1001;
    /**
     * Key under which the MapView keeps its own nested state bundle inside the fragment state;
     * onSaveInstanceState writes it and onCreateView reads it back.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Request code sent with the fine location permission request in enableRoute.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1003;


    /**
     * Set in onAttach and replaced by the activity in onResume, and in loadStationDetails when
     * null; used for dialogs, toasts, drawables and Glide.
     */
    private Context mContext;

    @Inject
    protected Tracker mTrackingHelper;
    @Inject
    Config mConfig;
    @Inject
    SystemHelper mSystemHelper;
    @Inject
    StationHelper mStationHelper;
    @Inject
    BitmapHelper mBitmapHelper;
    /**
     * The injected instance is replaced in onViewCreated by one obtained from a ViewModelProvider
     * scoped to this fragment.
     */
    @Inject
    CustomerViewModel mCustomerViewModel;
    @Inject
    CustomerHelper mCustomerHelper;
    @Inject
    RefuelingHelper mRefuelingHelper;
    @Inject
    LocationViewModel mLocationViewModel;
    /**
     * Factory passed to every ViewModelProvider created in onViewCreated.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Activity-scoped settings ViewModel; loadStationDetails asks it for the current station's
     * settings and the notification toggle saves through it.
     */
    private FuelStationSettingsViewModel mFuelStationSettingsViewModel;
    /**
     * Settings of the shown station, set by consumeFuelStationSettings and replaced by a default
     * object when nothing is stored; onNotificationToggleClicked reads and changes it.
     */
    private FuelStationSettings mFss;
    /**
     * LiveData currently observed for the settings, kept so its observers can be removed before
     * the next station's settings are observed.
     */
    private LiveData<FuelStationSettings> mFssLiveData;
    /**
     * Kept so a later image load can remove the previous scroll listener before adding a new one,
     * leaving at most one listener attached to hsv.
     */
    private ViewTreeObserver.OnScrollChangedListener mHsvScrollListener;

    /**
     * Holds the customer only after a SUCCESS response that carries data, and null otherwise; both
     * the refueling check and the route check read it.
     */
    private Customer mCustomer;

    /**
     * Screen size from SystemHelper, taken in onCreateView.
     */
    protected int width;
    protected int height;
    /**
     * Image frame width: screen width less 24dp. It is also sent to the image server as the
     * requested width.
     */
    private int picW;
    /**
     * Image frame height: 0.7466… of the screen width, worked out in dp and converted back to px,
     * so a 375dp wide screen gives 280dp.
     */
    private int picH;

    /**
     * Last scroll position of the vertical scroll view, recorded by its listener so
     * loadStationDetails can scroll back to it after a rebuild.
     */
    private int mScrollY;
    private int mScrollX;

    /**
     * Station being shown; null when the index is missing or StationHelper no longer has that
     * station.
     */
    protected FuelStation station;
    /**
     * Station marker on the map; onMapReady removes the old one before adding another, so repeated
     * calls leave a single marker.
     */
    protected Marker target;
    private GoogleMap mMapViewMap;

    /**
     * The horizontal pager and the fields below are looked up again on every loadStationDetails
     * run; showHSV and the image callback depend on them being set.
     */
    private CustomHorizontalScrollView hsv;
    /**
     * Last page index of hsv seen by the scroll listener; a different index swaps the page
     * indicator and logs a swipe event.
     */
    private int activeItem;
    private AppCompatImageView ivL;
    private AppCompatImageView ivR;
    private AppCompatImageView ivImageStation;
    /**
     * Id of the last image that loaded successfully, 0 before any. An equal id skips reloading,
     * and a value above 0 lets showHSV show the page indicator.
     */
    private int stationImageId;
    private ProgressBar pg;
    private LinearLayout lyActiveIndicator;
    private MapView mMapView;
    /**
     * Status image name saved by the previous refresh; null until a refresh has found a station. A
     * different name on the next refresh redraws the marker.
     */
    private String mLastStatusImageName = null;

    private FragmentFuelStationDetailBinding binding;

    /**
     * Station index from the arguments or from setStationIdx; while it is 0, refresh does nothing.
     */
    private int mStationIdx;

    /**
     * Injection runs here, before onCreate, which already uses mTrackingHelper; without an
     * activity the injected fields stay null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        if (getActivity() != null) {
            ((App) getActivity().getApplication()).getAppComponent().doInjection(this);
        }
    }

    /**
     * initView runs first so every optional section starts hidden until data arrives.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        binding.lyButtonBack.setOnTouchListener(new HighlightTouchListener());
        binding.lyButtonBack.setOnClickListener(v -> onButtonBackClicked());

        binding.contentFuelStationDetail.ibRouteHeader.setOnTouchListener(new HighlightTouchListener());
        binding.contentFuelStationDetail.ibRouteHeader.setOnClickListener(v -> onRouteClicked());

        binding.contentFuelStationDetail.lyNotification.setOnClickListener(v -> onNotificationToggleClicked());

        // Scoped to the activity, so this screen and other screens of the same activity share the
        // settings ViewModel.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity(), viewModelFactory);
        mFuelStationSettingsViewModel = viewModelProvider.get(FuelStationSettingsViewModel.class);

        // Also activity-scoped, so this screen sees the same fuel station list the rest of the
        // activity loads.
        FuelStationsViewModel fuelStationsViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(FuelStationsViewModel.class);
        Log.d(TAG, "consumeFuelStationsResponse: creating observer");
        fuelStationsViewModel.getFuelStations().observe(getViewLifecycleOwner(), fuelStations -> {
            Log.d(TAG, "consumeFuelStationsResponse: observing");
            if (fuelStations != null) {
                // Each list is wrapped as a success response, so this observer always reaches the
                // SUCCESS branch, which refreshes the screen and hides the progress bar.
                consumeFuelStationsResponse(FuelStationsResponse.success(new FuelStations(fuelStations)));
            }
        });

        // Replaces the injected ViewModel with one scoped to this fragment.
        mCustomerViewModel = new ViewModelProvider(this, viewModelFactory).get(CustomerViewModel.class);
        mCustomerViewModel.customerResponse().observe(getViewLifecycleOwner(), customerResponse -> {
            if (customerResponse != null && customerResponse.status == Status.SUCCESS && customerResponse.data != null) {
                mCustomer = customerResponse.data;
                // A successful customer load runs the refueling eligibility check again, because
                // that check depends on the customer.
                showRefuelingFragment();
            } else {
                mCustomer = null;
            }
        });

        // Runs last; onMapReady later styles the map and places the marker.
        mMapView.getMapAsync(this);
    }

    /**
     * Computes the screen and image sizes, resolves the station from the "station" argument,
     * creates the MapView with its saved bundle and starts tracking the scroll position.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFuelStationDetailBinding.inflate(getLayoutInflater(), container, false);
        Log.d(TAG, "onCreateView: here we go");
        height = mSystemHelper.getHeight();
        width = mSystemHelper.getWidth();
        picW = width - DeviceHelper.dpToPx(24);
        // The width is converted to dp, scaled by 0.7466…, rounded and converted back to px, e.g.
        // 375dp becomes 280dp.
        picH = DeviceHelper.dpToPx((int) Math.round(DeviceHelper.pxToDp(width) * 0.7466666666666667));
        // Without arguments, mStationIdx stays 0 and station stays null, so loadStationDetails
        // shows the failure layout and refresh does nothing.
        if (getArguments() != null && mStationHelper != null) {
            mStationIdx = getArguments().getInt("station");
            station = mStationHelper.getStation(mStationIdx);
        }

        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            Log.d(TAG, "onCreateView: savedInstanceState != null");
            // Holds the map state written by onSaveInstanceState; it stays null on a first start.
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        mMapView = binding.contentFuelStationDetail.lyVsv.findViewById(R.id.mapViewDetail);
        // MapView needs onCreate before the other lifecycle calls forwarded by this fragment, and
        // before getMapAsync in onViewCreated.
        mMapView.onCreate(mapViewBundle);

        // Remember the scroll position so it can be restored after reloading the details
        binding.contentFuelStationDetail.lyVsv.setSmoothScrollingEnabled(true);
        // The cast chooses NestedScrollView's own listener type for the lambda.
        binding.contentFuelStationDetail.lyVsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            mScrollY = scrollY;
            mScrollX = scrollX;
        });

        return binding.getRoot();
    }

    /**
     * Shows a single-button error dialog that only dismisses itself. If show throws, for example
     * because the window is already gone, the exception is logged and nothing is shown.
     */
    private void showErrorMsg(String msg) {
        String title = getString(R.string.load_fuel_stations_error_prompt_title);
        String btn_ok = getString(R.string.load_fuel_stations_error_prompt_option_ok);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(msg)
                .setTitle(title)
                .setPositiveButton(btn_ok, (dialog, id) -> {
                    // Just dismiss dialog
                });
        try {
            builder.show();
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * Rebuilds the whole screen from station. It does nothing when content is null and shows the
     * failure layout when the helper or station is missing. Otherwise each section is filled and
     * shown only when the station has data for it, and many sections also need network access.
     */
    private void loadStationDetails(View content) {
        if (content == null) {
            return;
        }
        // The position is kept in locals before initView so the position from before the rebuild
        // is the one restored at the end, whatever the listener records meanwhile.
        int scrollY = mScrollY;
        int scrollX = mScrollX;
        initView();
        if (mStationHelper != null && station != null) {
            // Refueling types
            String text = "";
            // Builds the types line, e.g. a station with both types gives the 700 small
            // description, then " + ", then the 350 large description; a station with neither
            // gives an empty text.
            if (Util.checkbool(station.has700Small())) {
                text += FuelType.P700_SMALL.description;
            }
            if (Util.checkbool(station.has350Large())) {
                if (!text.isEmpty()) {
                    text += " + ";
                }
                text += FuelType.P350_LARGE.description;
            }
            binding.contentFuelStationDetail.tvRefuelingTypes.setText(text);

            // Image helpers
            ivImageStation = content.findViewById(R.id.ivImageStation);
            ivL = content.findViewById(R.id.ivActiveLeft);
            ivR = content.findViewById(R.id.ivActiveRight);
            hsv = content.findViewById(R.id.hsv);
            pg = content.findViewById(R.id.stationImageProgressBar);
            lyActiveIndicator = content.findViewById(R.id.lyActiveIndicator);

            if (mContext == null) {
                mContext = getActivity();
            }
            String statusImageName = mStationHelper.getStatusImageName(station);
            binding.contentFuelStationDetail.ivStatus.setImageDrawable(mBitmapHelper.getDrawableByName(mContext, statusImageName));
            binding.contentFuelStationDetail.tvName.setText(station.getName());

            // The status line joins the currently selected fuel type's description and the
            // station's combined status text with " - ".
            binding.contentFuelStationDetail.tvStatus.setText(mStationHelper.getFuelType().description + " - " + station.getCombinedstatusText( mContext));
            if (station.hasOpeninghoursNextchangeMessage() && mSystemHelper.isNetworkAvailable()) {
                String message = station.getOpeninghoursNextchangeMessage().replace("\n", " ");
                // The header reads "closing" when the combined status is "OPEN" and "opening"
                // otherwise, and is followed by the message with its line breaks replaced by
                // spaces.
                String header = String.format("%1s %2s", getText(station.getCombinedstatus().equals("OPEN") ? R.string.time_notice_header_closing : R.string.time_notice_header_opening), message);
                binding.contentFuelStationDetail.tvOpeninghoursNextchangeMessage.setText(header);
                binding.contentFuelStationDetail.lyOpeninghoursNextchangeMessage.setVisibility(View.VISIBLE);
            }
            if (station.isOpeningSoon()) {
                binding.contentFuelStationDetail.tvCommissioningText.setText(station.getDateCommissioningMessage());
                binding.contentFuelStationDetail.lyCommissioning.setVisibility(View.VISIBLE);
            }
            if (station.hasProgressExtraText() && mSystemHelper.isNetworkAvailable()) {
                String message = station.getProgressExtraText();
                binding.contentFuelStationDetail.tvProgressExtraText.setText(message);
                binding.contentFuelStationDetail.tvProgressExtraText.setVisibility(View.VISIBLE);
                binding.contentFuelStationDetail.lyProgressExtraText.setVisibility(View.VISIBLE);
            }

            // initView does not reset this section, so it is hidden here before being shown again
            // when a message exists.
            binding.contentFuelStationDetail.lyActivityMessage.setVisibility(View.GONE);
            if (station.hasActivityMessage() && mSystemHelper.isNetworkAvailable()) {
                binding.contentFuelStationDetail.tvActivityMessage.setText(station.getActivityMessage());
                binding.contentFuelStationDetail.lyActivityMessage.setVisibility(View.VISIBLE);
            }

            // Notification Toggle
            if (mFssLiveData != null) {
                mFssLiveData.removeObservers(getViewLifecycleOwner());
            }
            mFssLiveData = mFuelStationSettingsViewModel.get(station.getIdx());
            mFssLiveData.observe(getViewLifecycleOwner(), this::consumeFuelStationSettings);

            // The notification toggle is shown only for a station that is neither planned nor of
            // unknown status, and only with network access.
            if (!station.isPlanned() && !station.isStatusUnknown() && mSystemHelper.isNetworkAvailable()) {
                binding.contentFuelStationDetail.lyNotification.setVisibility(View.VISIBLE);
            } else {
                binding.contentFuelStationDetail.lyNotification.setVisibility(View.GONE);
            }
            // Hidden first; showRefuelingFragment shows it again only when refueling is allowed
            // for this customer, station and location.
            binding.contentFuelStationDetail.lyFragmentRefueling.setVisibility(View.GONE);
            showRefuelingFragment();

            // Payment
            binding.contentFuelStationDetail.lyPayment.setVisibility(View.GONE);
            // The payment list is shown with network access and when the station has typed payment
            // methods, free-text payment info, or both.
            if ((station.hasPaymentTypes() || station.hasPaymentInfo()) && mSystemHelper.isNetworkAvailable()) {
                binding.contentFuelStationDetail.lyPayment.setVisibility(View.VISIBLE);

                binding.contentFuelStationDetail.lvPayment.setHasFixedSize(true);

                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                binding.contentFuelStationDetail.lvPayment.setLayoutManager(mLayoutManager);
                // The list holds the station's payment types, then one extra entry whose name and
                // description both carry the free-text payment info.
                ArrayList<PaymentType> list = new ArrayList<>();
                if(station.hasPaymentTypes()) {
                    list.addAll(station.getPaymentTypes());
                }
                if(station.hasPaymentInfo()) {
                    PaymentType paymentType = new PaymentType();
                    paymentType.setName(station.getPaymentInfo());
                    paymentType.setDescr(station.getPaymentInfo());
                    list.add(paymentType);
                }
                PaymentTypeAdapter paymentTypeAdapter = new PaymentTypeAdapter(list);
                binding.contentFuelStationDetail.lvPayment.setAdapter(paymentTypeAdapter);
            }

            // Nozzles
            binding.contentFuelStationDetail.lyAdditionalNozzles.setVisibility(View.GONE);
            // The additional nozzles are joined with ", " and the trailing separator is cut at its
            // last index, e.g. both flags give "350 small, 350 large". With no flag set the text
            // stays empty.
            if (station.hasAdditionalNozzles()) {
                binding.contentFuelStationDetail.lyAdditionalNozzles.setVisibility(View.VISIBLE);
                ArrayList<String> nozzles = new ArrayList<>();
                if (Util.checkbool(station.has350Small())) {
                    nozzles.add(getResources().getString(R.string.nozzles_350_small));
                }
                if (Util.checkbool(station.has350Large())) {
                    nozzles.add(getResources().getString(R.string.nozzles_350_large));
                }
                StringBuilder sbNozzles = new StringBuilder();
                for (String s : nozzles) {
                    sbNozzles.append(s);
                    sbNozzles.append(", ");
                }
                int idx = sbNozzles.lastIndexOf(", ");
                if (idx >= 0) {
                    binding.contentFuelStationDetail.tvAdditionalNozzlesInfo.setText(sbNozzles.substring(0, idx));
                } else {
                    binding.contentFuelStationDetail.tvAdditionalNozzlesInfo.setText(sbNozzles.toString());
                }
            }

            if(station.hasInfo()) {
                binding.contentFuelStationDetail.tvCurrentMessage.setText(station.getInfoText());
                binding.contentFuelStationDetail.lyCurrentMessage.setVisibility(View.VISIBLE);
            }

            if(station.hasNewsText()) {
                binding.contentFuelStationDetail.tvNewsMessage.setText(station.getNews());
                binding.contentFuelStationDetail.lyNewsMessage.setVisibility(View.VISIBLE);
            }

            // The route button needs network access because it opens a web directions link.
            if (station.hasAddress()) {
                binding.contentFuelStationDetail.tvAddressHeader.setText(station.getAddress());
                if (!mSystemHelper.isNetworkAvailable()) {
                    binding.contentFuelStationDetail.ibRouteHeader.setVisibility(View.GONE);
                } else {
                    binding.contentFuelStationDetail.ibRouteHeader.setVisibility(View.VISIBLE);
                }
            }

            // Show the HOST name in brackets in addition, if available
            if (station.getHostName() != null && !station.getHostName().isEmpty()) {
                binding.contentFuelStationDetail.tvName.setText(String.format("%s\n(%s)", station.getName(), station.getHostName()));
            }

            if (station.hasPriceMessage()) {
                binding.contentFuelStationDetail.tvPrice.setText(station.getPriceMessage());
                binding.contentFuelStationDetail.lyPrice.setVisibility(View.VISIBLE);
            }

            if (station.hasOpening()) {
                binding.contentFuelStationDetail.tvClock.setText(station.getOpening());
                binding.contentFuelStationDetail.lyClock.setVisibility(View.VISIBLE);
            }


            if (mSystemHelper.isNetworkAvailable()) {
                binding.contentFuelStationDetail.cardOperatorFeedback.setVisibility(View.VISIBLE);
                // The click adds a Feedback fragment over the container with this fragment's own
                // arguments, so it receives the same station index, and puts it on the back stack.
                binding.contentFuelStationDetail.cardOperatorFeedback.setOnClickListener(cardFeedbackView -> {

                    Bundle arguments = getArguments();

                    Feedback feedback = new Feedback();
                    feedback.setArguments(arguments);
                    getParentFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(
                                    R.animator.enter_from_right,
                                    R.animator.exit_to_right,
                                    R.animator.enter_from_right,
                                    R.animator.exit_to_right
                            )
                            .add(R.id.fragmentContainer, feedback, Feedback.TAG)
                            .addToBackStack(null)
                            .commit();
                });
            }

            // Operator
            if (station.hasOperator()) {
                binding.contentFuelStationDetail.lyOperator.setVisibility(View.VISIBLE);
                binding.contentFuelStationDetail.tvOperator.setText(station.getOperator());
                if (station.hasPhone()) {
                    String tel = station.getPhone();
                    // Only for display: "+49 " becomes "0", e.g. "+49 30 1234" shows as "030
                    // 1234". Calling and copying still use the stored number.
                    if (tel.startsWith("+49")) {
                        tel = tel.replace("+49 ", "0");
                    }
                    binding.contentFuelStationDetail.tvOperatorPhone.setText(getString(R.string.fuel_station_detail_phone_text, tel));
                    binding.contentFuelStationDetail.cardOperatorPhone.setVisibility(View.VISIBLE);
                    binding.contentFuelStationDetail.cardOperatorPhone.setOnClickListener(cardPhoneView -> onCallPressed());
                    // A long press copies the raw number with the operator name as the clip label.
                    // Returning true consumes the press, so the call dialog does not open as well.
                    binding.contentFuelStationDetail.cardOperatorPhone.setOnLongClickListener(cardPhoneView -> {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(this.station.getOperator(), this.station.getPhone());
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                        }
                        Toast.makeText(mContext, getString(R.string.phone_number_copied_msg), Toast.LENGTH_LONG).show();
                        return true;
                    });
                }
            }

            // Funding
            if (station.hasFunding()) {
                binding.contentFuelStationDetail.lyFunding.setVisibility(View.VISIBLE);
                Log.d(TAG, "Funding: Trying to load funding tile");
                // The tile is built into lyFunding, which initView empties on each reload.
                new FundingTile(mContext, binding.contentFuelStationDetail.lyFunding, station.getFunding());
            }

            if (station.hasComments() && mSystemHelper.isNetworkAvailable()) {
                binding.contentFuelStationDetail.tvCommentTxt.setText(station.getComments());
                binding.contentFuelStationDetail.lyComments.setVisibility(View.VISIBLE);
            }

            // Image
            if (station.hasImage()) {
                String image = station.getImage();

                // The image field is parsed as a numeric id. If it equals the id already loaded,
                // the image is not fetched again and only the frame and pager are shown.
                int newStationImageId = Integer.parseInt(image);
                if (stationImageId == newStationImageId) {
                    binding.contentFuelStationDetail.lyVsv.findViewById(R.id.lyImageStationFrame).setVisibility(View.VISIBLE);
                    showHSV();
                } else {
                    ProgressBar progressBar = binding.contentFuelStationDetail.lyVsv.findViewById(R.id.stationImageProgressBar);
                    // On API 21 and lower the spinner is tinted with the app colour; the drawable
                    // is mutated first so the shared drawable keeps its original colour.
                    if (Build.VERSION.SDK_INT <= 21) {
                        progressBar.getIndeterminateDrawable().mutate().setColorFilter(getResources().getColor(R.color.colorH2M), PorterDuff.Mode.MULTIPLY);
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    loadStationImage(newStationImageId);
                }
            } else {
                showHSV();
            }

            binding.contentFuelStationDetail.lyMain.setVisibility(View.VISIBLE);
            binding.contentFuelStationDetail.lyMainFailure.setVisibility(View.GONE);
            // Restores the position saved before initView, so a refresh does not jump back to the
            // top.
            binding.contentFuelStationDetail.lyVsv.scrollTo(scrollX, scrollY);
            setupSeparatorViews();
        } else {
            // The failure layout is stretched to the screen height so it fills the view while the
            // main layout is hidden.
            binding.contentFuelStationDetail.lyMainFailure.setMinHeight(mSystemHelper.getHeight());
            binding.contentFuelStationDetail.lyMainFailure.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The operator separator follows the visibility of the notification row, so it is shown only
     * when that row is.
     */
    private void setupSeparatorViews() {
        // set separator
        boolean isVisible = binding.contentFuelStationDetail.lyNotification.getVisibility() == View.VISIBLE;

        binding.contentFuelStationDetail.ivOperatorSeparator.setVisibility( isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Inverts the stored error notification flag. Switching on first checks the app's notification
     * setting and returns with nothing changed when it is off. It relies on mFss having been set
     * by consumeFuelStationSettings; the icon, tracking event and saved settings are then updated.
     */
    private void onNotificationToggleClicked(){
        boolean isNotificationSwitchedOn = !mFss.isErrorNotification();

        if(isNotificationSwitchedOn){
            if(!NotificationsUtils.isNotificationEnabled(mContext)){
                return;
            }
            binding.contentFuelStationDetail.ibNotificationToggle.setImageResource(R.drawable.ic_toggle_on);
            mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_notification_on), station.getName());

        } else {
            binding.contentFuelStationDetail.ibNotificationToggle.setImageResource(R.drawable.ic_toggle_off);
            mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_notification_off), station.getName());
        }

        mFss.setErrorNotification(isNotificationSwitchedOn);
        mFuelStationSettingsViewModel.save(mFss);
    }

    /**
     * Asks RefuelingHelper using the customer, the station and the current location. It runs on
     * each load and on each successful customer response, and each time the check passes it starts
     * refueling again in a child fragment.
     */
    private void showRefuelingFragment(){
        if(mRefuelingHelper.canShowMobileRefueling(mCustomer, station, mLocationViewModel.getLocationHelper().getCurrentLocation())){
            binding.contentFuelStationDetail.lyFragmentRefueling.setVisibility(View.VISIBLE);
            RefuelingController.startRefueling(getChildFragmentManager(), mStationIdx);
        }
    }

    /**
     * Pops this screen off the parent back stack.
     */
    private void onButtonBackClicked(){
        getParentFragmentManager().popBackStack();
    }
    /**
     * Opens a driving directions link to the station, limited to the Google Maps package. If Maps
     * is missing, ActivityNotFoundException leads to an error dialog and no tracking event is
     * logged.
     */
    private void onRouteClicked() {
        try {
            if (station != null) {
                LatLng latLng = station.getLatLng();
                Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + latLng.latitude + "," + latLng.longitude + "&travelmode=driving");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
                requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_google_map));
            }
        } catch (ActivityNotFoundException e) {
            showErrorMsg(getString(R.string.google_maps_not_installed));
        }
    }

    /**
     * Only the call request code is handled. A grant in the first result places the call; anything
     * else, including an empty result, shows the denied toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case CALL_PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callOperator();
                } else {
                    Toast.makeText(mContext, getString(R.string.error_messages_denied_call), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Without fine location permission it only requests the permission and draws nothing. With the
     * permission it needs a map and a location. It turns on the location dot without its button
     * and draws a route only when the station is closer than the configured limit and the customer
     * is logged in, loaded and in the login group. Any exception is logged.
     */
    private void enableRoute(Location deviceLocation) {
        if (station == null) {
            return;
        }
        Location stationLocation = station.getLocation();
        try {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            } else {
                if (mMapViewMap == null || deviceLocation == null) {
                    return;
                }
                mMapViewMap.setMyLocationEnabled(true);
                mMapViewMap.getUiSettings().setMyLocationButtonEnabled(false);
                // distanceTo gives metres, so 12,500 m becomes 12.5 km, which is compared against
                // the configured whole-km limit.
                float distanceInKilometers = deviceLocation.distanceTo(stationLocation) / 1000;
                long kmLimit = mConfig.getKmLimitToRoute();
                Log.d(TAG, "Distance: " + distanceInKilometers + "km");
                if (distanceInKilometers < kmLimit && mCustomerHelper.isLoggedIn()) {
                    if (mCustomer != null && mCustomerHelper.isCustomerInLoginGroup(mCustomer)) {
                        Log.d(TAG, "Distance is less than " + kmLimit + "km. Trying to Route. ");
                        new GMapV2Direction(mContext, new LatLng(deviceLocation.getLatitude(), deviceLocation.getLongitude()), station.getLatLng(), "driving", mMapViewMap, mSystemHelper).execute();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "enableRoute throws an error:");
            Log.e(TAG, Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * Observes the location until the first non-null value, then passes it to enableRoute and
     * removes itself. Each onMapReady call therefore checks the route once, and every call adds a
     * new observer.
     */
    private void requestLocation() {
        Log.d(TAG, "requestLocation observing ");
        mLocationViewModel.getLocationHelper().observe(getViewLifecycleOwner(), new Observer<android.location.Location>() {
            @Override
            public void onChanged(@Nullable android.location.Location location) {
                if (location != null) {
                    Log.d(TAG, "requestLocation on changed called: " + location.getLatitude() + " " + location.getLongitude());
                    enableRoute(location);
                    mLocationViewModel.getLocationHelper().removeObserver(this);
                }
            }
        });
    }

    /**
     * The image URL is the configured base followed by "<id>/x=<picW>", e.g. id 42 and picW 1000
     * give base + "42/x=1000". Glide loads it at full size with the application context.
     */
    private void loadStationImage(int id) {
        String index = String.valueOf(id);
        String path = String.format("%s/x=%d", index, picW);
        path = String.format("%s%s", mConfig.getCeemesWebfileUrl(), path);
        // Station Image
        Glide.with(mContext.getApplicationContext())
                .load(path)
                .into(new CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Removes the drawable when Glide clears the target, so the view does not
                        // keep a released image.
                        ivImageStation.setImageDrawable(null);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the pager is shown without the image. The indicator appears
                        // only if an earlier image loaded, since stationImageId is not changed
                        // here.
                        showHSV();
                    }

                    @Override
                    public void onResourceReady(Drawable bmp, Transition<? super Drawable> transition) {
                        // Gives the image frame picW by picH with an 8dp left margin, and gives
                        // the map frame the same size without margin so both pages match. The id
                        // is then saved so later loads can skip it.
                        LinearLayout.LayoutParams rel_btn = new LinearLayout.LayoutParams(picW, picH);
                        rel_btn.setMargins(DeviceHelper.dpToPx(8), 0, 0, 0);
                        View lvd = binding.contentFuelStationDetail.lyVsv.findViewById(R.id.lyViewDetailFrame);
                        FrameLayout lyImageStationFrame = binding.contentFuelStationDetail.lyVsv.findViewById(R.id.lyImageStationFrame);
                        lyImageStationFrame.setLayoutParams(rel_btn);
                        ivImageStation.setImageDrawable(bmp);
                        lyImageStationFrame.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams rel_btn1 = new LinearLayout.LayoutParams(picW, picH);
                        rel_btn1.setMargins(0, 0, 0, 0);
                        lvd.setLayoutParams(rel_btn1);
                        stationImageId = Integer.parseInt(index);
                        showHSV();
                        if (mHsvScrollListener != null) {
                            hsv.getViewTreeObserver().removeOnScrollChangedListener(mHsvScrollListener);
                        }
                        mHsvScrollListener = () -> {
                            // Reacts only when hsv reports a change to a different page. Page 1
                            // selects the right dot and is tracked as a left swipe; any other page
                            // selects the left dot.
                            if (hsv.hasChanged() && hsv.getActiveItem() != activeItem) {
                                activeItem = hsv.getActiveItem();
                                if (activeItem == 1) {
                                    mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_swipe_left));
                                    ivL.setImageResource(R.drawable.ic_swipe_indicator_normal);
                                    ivR.setImageResource(R.drawable.ic_swipe_indicator_selected);
                                } else {
                                    mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_swipe_right));
                                    ivL.setImageResource(R.drawable.ic_swipe_indicator_selected);
                                    ivR.setImageResource(R.drawable.ic_swipe_indicator_normal);
                                }
                            }
                        };
                        hsv.getViewTreeObserver().addOnScrollChangedListener(mHsvScrollListener);
                    }
                });
    }

    /**
     * Dials the stored number with every space removed. ACTION_CALL needs CALL_PHONE, so this is
     * reached only after the check in onCallPressed or after the grant arrives in
     * onRequestPermissionsResult.
     */
    private void callOperator() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + station.getPhone().replace(" ", "")));
        requireActivity().startActivity(intent);
        mTrackingHelper.addTrackingEvent(getString(R.string.trackingname_action_phone_call));

    }

    /**
     * Asks for confirmation before calling the operator. On yes it requests CALL_PHONE if needed,
     * and onRequestPermissionsResult continues the call after a grant. On no it shows a cancel
     * toast.
     */
    private void onCallPressed() {
        // Show dialog to get user confirmation to call.
        DialogInterface.OnClickListener listener = (dialog, clickedId) -> {
            switch (clickedId) {
                case DialogInterface.BUTTON_POSITIVE:
                    // Check permission
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(requireActivity(),
                                new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQUEST_CODE);
                        break;
                    }
                    callOperator();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    Toast.makeText(mContext, getString(R.string.dialog_call_canceled), Toast.LENGTH_SHORT).show();
                    break;
            }
        };
        String message = getString(R.string.dialog_call_message, station.getOperator());
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
        dialogBuilder.setMessage(message).setPositiveButton(getString(R.string.dialog_call_yes), listener).setNegativeButton(getString(R.string.dialog_call_no), listener).show();
    }

    /**
     * Reuses the nested map bundle if one exists, or creates and stores a new one, then lets the
     * MapView write its state into it for onCreateView to read.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        mMapView.onSaveInstanceState(mapViewBundle);
    }

    /**
     * Shows the pager and hides the image spinner. The page indicator appears only once an image
     * has loaded. hsv, pg and lyActiveIndicator must first be set by loadStationDetails.
     */
    private void showHSV() {
        Log.d(TAG, "showHSV: ");
        hsv.setVisibility(View.VISIBLE);
        pg.setVisibility(View.GONE);
        if (stationImageId > 0) {
            lyActiveIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs the screen view; this depends on the injection done in onAttach.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTrackingHelper.addTrackingScreen(getString(R.string.trackingname_view_detail_open));
    }

    /**
     * This and the following lifecycle overrides forward each event to the MapView, which needs
     * them because it is used directly and not through a map fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // Refreshes the context to the current activity each time the fragment resumes.
        mContext = getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();

    }

    /**
     * Runs only when an index is set. If the station is gone it pops the screen, but still calls
     * loadStationDetails, which then shows the failure layout. When the status image name has
     * changed since the last refresh, for example from green to red, the map is redrawn through
     * onMapReady.
     */
    protected void refresh() {
        if (mStationIdx != 0) {
            station = mStationHelper.getStation(mStationIdx);
            if (station == null) {
                getParentFragmentManager().popBackStack();
            }
            loadStationDetails(getView());

            // get current map style and if the style has changed reload marker and map style.
            // for example station status: green to red and vise versa.
            if (mLastStatusImageName != null && station != null && station.getCombinedstatus() != null && mMapViewMap != null) {
                if (!mLastStatusImageName.equals(mStationHelper.getStatusImageName(station))) {
                    onMapReady(mMapViewMap);
                }
            }
            if (station != null) {
                mLastStatusImageName = mStationHelper.getStatusImageName(station);
            }
        }
    }

    /**
     * Resets every optional section to hidden so loadStationDetails shows only what the current
     * station has. The pager is INVISIBLE, so it keeps its space, and the funding container is
     * emptied with any NullPointerException ignored.
     */
    private void initView() {
        binding.contentFuelStationDetail.cardOperatorPhone.setVisibility(View.GONE);
        binding.contentFuelStationDetail.cardOperatorFeedback.setVisibility(View.GONE);
        binding.contentFuelStationDetail.lyCommissioning.setVisibility(View.GONE);
        binding.contentFuelStationDetail.lyActiveIndicator.setVisibility(View.GONE);
        binding.contentFuelStationDetail.lyCurrentMessage.setVisibility(View.GONE);
        binding.contentFuelStationDetail.lyVsv.findViewById(R.id.lyImageStationFrame).setVisibility(View.GONE);
        binding.contentFuelStationDetail.lyAddress.setVisibility(View.GONE);
        binding.contentFuelStationDetail.lyPrice.setVisibility(View.GONE);
        binding.contentFuelStationDetail.lyClock.setVisibility(View.GONE);
        binding.contentFuelStationDetail.lyOperator.setVisibility(View.GONE);
        binding.contentFuelStationDetail.lyComments.setVisibility(View.GONE);
        binding.contentFuelStationDetail.lyVsv.findViewById(R.id.hsv).setVisibility(View.INVISIBLE);
        binding.contentFuelStationDetail.lyNewsMessage.setVisibility(View.GONE);

        try {
            binding.contentFuelStationDetail.lyFunding.removeAllViewsInLayout();
        } catch (NullPointerException e) {
            // Nothing...
        }
        binding.contentFuelStationDetail.lyFunding.setVisibility(View.GONE);

        binding.contentFuelStationDetail.lyMain.setVisibility(View.GONE);
        binding.contentFuelStationDetail.lyMainFailure.setVisibility(View.GONE);

        binding.contentFuelStationDetail.lyOpeninghoursNextchangeMessage.setVisibility(View.GONE);
        binding.contentFuelStationDetail.lyProgressExtraText.setVisibility(View.GONE);
    }

    /**
     * Also called directly by refresh and startFuelStationDetail with the stored map, which may
     * still be null. In that case it returns at once, before the map is styled, the marker is
     * replaced or the location is requested.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        if (map == null) {
            return;
        }
        mMapViewMap = map;
        binding.contentFuelStationDetail.lyVsv.findViewById(R.id.tvDistance).setVisibility(View.GONE);

        MapStyleOptions mapStyleOptions = MapStyleOptions.loadRawResourceStyle(mContext, R.raw.style_json);
        map.setMapStyle(mapStyleOptions);

        UiSettings mapUIsettings = map.getUiSettings();
        mapUIsettings.setCompassEnabled(false);
        mapUIsettings.setZoomControlsEnabled(false);

        View viewDetail = binding.contentFuelStationDetail.lyVsv.findViewById(R.id.lyViewDetailFrame);
        // The map page spans the full screen width and the same height as the image page.
        LinearLayout.LayoutParams picViewsParams = new LinearLayout.LayoutParams(width, picH);
        picViewsParams.setMargins(0, 0, 0, 0);
        viewDetail.setLayoutParams(picViewsParams);

        Log.d(TAG, "onMapReady requestLocation ");
        if (station != null && station.hasLatLng()) {
            mapUIsettings.setMapToolbarEnabled(false);
            String imageName = mStationHelper.getStatusImageName(station);
            if (target != null) {
                target.remove();
            }
            // The marker is centred on the station and uses the status bitmap, so its colour
            // matches the current status.
            target = map.addMarker(new MarkerOptions().position(station.getLatLng()).anchor((float) 0.5, (float) 0.5).icon(mBitmapHelper.getBitmapDescriptorByName(mContext, imageName)));

            // Zoom 14 centred on the station; moveCamera jumps there without animation.
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(station.getLatLng(), 14.0f);
            map.moveCamera(update);
        }

        requestLocation();
    }

    /**
     * When a detail screen is already added under TAG, it is reused: the new index is set, then
     * the screen is refreshed and its map redrawn, and an IllegalStateException is only logged.
     * Otherwise a new instance gets the index as its "station" argument and is added over the
     * container with TAG as the back stack name.
     */
    public static void startFuelStationDetail(FragmentManager fragmentManager, int idx) {
        FuelStationDetail fsd = (FuelStationDetail) fragmentManager.findFragmentByTag(TAG);
        if (fsd != null) {
            try {
                Log.d(TAG, String.format("Refreshing existing Detailscreen with idx %1s", idx));
                fsd.setStationIdx(idx);
                fsd.refresh();
                fsd.onMapReady(fsd.mMapViewMap);
            } catch (IllegalStateException e) {
                Log.e(TAG, "tried to commit a transaction after the activity has been stopped. " + e.getMessage());
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("station", idx);
            fsd = new FuelStationDetail();
            fsd.setArguments(bundle);
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_right, R.animator.enter_from_right, R.animator.exit_to_right)
                    .add(R.id.fragmentContainer, fsd, TAG)
                    .addToBackStack(TAG)
                    .commit();
        }
    }

    /**
     * SUCCESS and ERROR both refresh the screen and hide the progress bar; LOADING only shows the
     * progress bar.
     */
    private void consumeFuelStationsResponse(@NonNull FuelStationsResponse fuelStationsResponse) {
        switch (fuelStationsResponse.status) {
            case SUCCESS:
                Log.d(TAG, "consumeFuelStationsResponse: success");
                refresh();
                binding.contentFuelStationDetail.ProgressBar.setVisibility(View.GONE);
                break;
            case ERROR:
                Log.d(TAG, "consumeFuelStationsResponse: error");
                refresh();
                binding.contentFuelStationDetail.ProgressBar.setVisibility(View.GONE);
                break;
            case LOADING:
                Log.d(TAG, "consumeFuelStationsResponse: loading");
                binding.contentFuelStationDetail.ProgressBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Resets the bell first. A null setting or one with station id 0 is replaced by default
     * settings for the current station. When error notifications are on, the toggle shows on, and
     * if the system blocks the app's notifications the crossed-out bell and the off text are
     * shown.
     */
    private void consumeFuelStationSettings(FuelStationSettings fss) {
        binding.contentFuelStationDetail.ivNotification.setImageResource(R.drawable.ic_icon_bell);
        binding.contentFuelStationDetail.tvNotificationOff.setVisibility(View.GONE);

        mFss = fss;
        if(fss == null || fss.getFuelstation() == 0){
            mFss = new FuelStationSettings(station.getIdx());
        }
        Log.d(TAG, "consumeFuelStationSettings: " + mFss.getFuelstation() + " : " + mFss.isErrorNotification());
        if (mFss.isErrorNotification()) {
            binding.contentFuelStationDetail.ibNotificationToggle.setImageResource(R.drawable.ic_toggle_on);
            if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                binding.contentFuelStationDetail.ivNotification.setImageResource(R.drawable.ic_icon_bell_off_zz);
                binding.contentFuelStationDetail.tvNotificationOff.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Called by startFuelStationDetail before refresh, so refresh loads the new station.
     */
    private void setStationIdx(int stationIdx) {
        mStationIdx = stationIdx;
    }

}
