/*
 * Drives a Google map between two display modes by camera zoom: at or below a configured threshold
 * it draws one flag marker per country with station counters, and above it one status marker per
 * fuel station. The constructor injects dependencies through the application component and
 * registers this object as the camera move-started, move and idle listener. onCameraMove switches
 * modes when the zoom crosses the threshold, and onCameraIdle redraws whichever mode fits the
 * final zoom. The public zoom methods animate the camera to a location, a country or the bounds of
 * all stations or flags, and post an EventBusResponse when the animation finishes, is cancelled or
 * fails.
 */
package de.h2.mobility.app.h2live.googleMap;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.countries.CountryHelper;
import de.h2.mobility.app.h2live.countries.FuelCountry;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import de.h2.mobility.app.h2live.fuelstation.StationHelper;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.view.model.EventBusResponse;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.tracking.Tracker;
import de.h2.mobility.app.h2live.utils.BitmapHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import net.garrinex.android.common.DeviceHelper;

import org.greenrobot.eventbus.EventBus;

public class GoogleMapHelper implements
        GoogleMap.OnCameraMoveListener,
        GoogleMap.OnCameraMoveStartedListener,
        GoogleMap.OnCameraIdleListener
{

    public static final String TAG = GoogleMapHelper.class.getName();
    private GoogleMap mGoogleMap;
    private FuelStationsMap mContext;
    /**
     * Replaced with a fresh map on each station-marker redraw and null until the first one; flag
     * redraws clear the map but leave this field as it is.
     */
    private HashMap<Marker, FuelStation> mMarkerMap;

    /**
     * The injected fields are filled by doInjection in the constructor, so they stay null when the
     * helper is built with a null context.
     */
    @Inject
    Config mConfig;
    @Inject
    SystemHelper mSystemHelper;
    @Inject
    StationHelper mStationHelper;
    @Inject
    Tracker mTrackingHelper;
    @Inject
    BitmapHelper mBitmapHelper;
    @Inject
    CountryHelper mCountryHelper;
    /**
     * Zoom seen at the previous onCameraMove, used to detect a threshold crossing;
     * zoomToCurrentLocation also sets it as the target zoom that setLatLng reads.
     */
    private float mLastZoomLevel;
    private Location mLastLocation = null;
    private LatLng mLastLatLng = null;
    /**
     * Label of the last move-start reason, read only by the idle log line.
     */
    private String mCameraMoveReason;

    /**
     * googleMap must be non-null because listeners are set on it unconditionally, while a null
     * context only skips injection.
     */
    public GoogleMapHelper(FuelStationsMap context, GoogleMap googleMap) {
        this.mContext = context;
        this.mGoogleMap = googleMap;

        if (context != null) {
            App app = (App) context.getApplication();
            app.getAppComponent().doInjection(this);
        }

        Log.i(TAG, "Setting listener onCameraIdleListener");
        // Listeners are registered after injection, so camera callbacks that read mConfig and
        // mStationHelper find them set.
        this.mGoogleMap.setOnCameraMoveStartedListener(this);
        this.mGoogleMap.setOnCameraIdleListener(this);
        this.mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        this.mGoogleMap.setOnCameraMoveListener(this);
    }


    /**
     * Turns the numeric reason into a label; 1, 2 and 3 are GoogleMap's REASON_GESTURE,
     * REASON_API_ANIMATION and REASON_DEVELOPER_ANIMATION constants, and any other value logs as
     * unknown.
     */
    @Override
    public void onCameraMoveStarted(int reason) {
        float zoomlevel = mGoogleMap.getCameraPosition().zoom;

        String reasonname;
        switch (reason) {
            case 1:
                reasonname = "GESTURE";
                break;
            case 2:
                reasonname = "API_ANIMATION";
                break;
            case 3:
                reasonname = "DEVELOPER_ANIMATION";
                break;
            default:
                reasonname = "UNKNOWN_REASON";
        }
        mCameraMoveReason = reasonname;

        Log.i(TAG, "onCameraMoveStarted(" + reasonname + ") Zoomlevel: " + zoomlevel);
    }

    /**
     * Runs once the camera settles, so the final zoom picks flags or station markers even when
     * onCameraMove saw no threshold crossing.
     */
    @Override
    public void onCameraIdle() {
        float zoomlevel = mGoogleMap.getCameraPosition().zoom;

        Log.i(TAG, String.format("onCameraIdle(%1s) Zoomlevel: %2s  mLastZoomLevel: %2s", mCameraMoveReason, zoomlevel, mLastZoomLevel));

        fillMapWithStations();
    }

    /**
     * Draws station markers first, then picks the target: the given location at the close-up zoom,
     * or the configured start coordinates at the country zoom when the location is null.
     * mLastZoomLevel must be set before setLatLng, because setLatLng animates to that zoom.
     */
    public void zoomToCurrentLocation(Location mLocation) {
        showStationMarker();
        LatLng latlng = null;
        if (mLocation != null) {
            Log.i(TAG, String.format("zoomToCurrentLocation Latitude: %1s Longitude: %2s", mLocation.getLatitude(), mLocation.getLongitude()));
            latlng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
            mLastZoomLevel = mConfig.getZoomlevelCloseup();
        } else {
            // no location: fall back to the configured start position
            latlng = new LatLng(mConfig.getStartLatitude(), mConfig.getStartLongitude());
            Log.i(TAG, String.format("zoomToCurrentLocation mConfig.getZoomlevelGermany() Latitude: %1s Longitude: %2s", mConfig.getStartLatitude(), mConfig.getStartLongitude()));
            mLastZoomLevel = mConfig.getZoomlevelGermany();
        }

        Log.i(TAG, "zoomToCurrentLocation: Zoomlevel: " + mLastZoomLevel);
        setLatLng(latlng);
    }

    /**
     * Falls back to zoomOut when the country is null or CountryHelper has no coordinates for it;
     * otherwise animates to the country position at the country zoom level.
     */
    public void zoomToCountry(final String country) {
        if (country == null) {
            Log.i(TAG, "zoomToCountry called, but no country given. Breaking up, zooming out.");

            zoomOut();
            return;
        }

        showStationMarker();
        LatLng latlng = null;

        latlng = mCountryHelper.getCountryLatLng(country);

        if (latlng == null) {
            Log.i(TAG, String.format("zoomToCountry called, but no LatLng for country %1s found. Breaking up.", country));

            zoomOut();
            return;
        }

        Log.i(TAG, String.format("zoomToCountry %1s called: Targeted Zoom level: %2s.", country, mConfig.getZoomlevelGermany()));

        CameraPosition camPos = new CameraPosition.Builder().target(latlng).zoom(mConfig.getZoomlevelGermany()).build();
        // Posts the same success response whether the animation finishes or is cancelled, so an
        // interrupted zoom still reports back.
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(camPos), new GoogleMap.CancelableCallback() {

            @Override
            public void onFinish() {
                float zoomlevel = mGoogleMap.getCameraPosition().zoom;
                Log.i(TAG, "zoomToCountry complete: New Zoomlevel: " + zoomlevel);
                EventBusResponse response = EventBusResponse.success(GoogleMapHelper.class, "zoomToCountry");
                EventBus.getDefault().post(response);
            }

            @Override
            public void onCancel() {
                float zoomlevel = mGoogleMap.getCameraPosition().zoom;
                Log.i(TAG, "zoomToCountry canceled: New Zoomlevel: " + zoomlevel);
                EventBusResponse response = EventBusResponse.success(GoogleMapHelper.class, "zoomToCountry");
                EventBus.getDefault().post(response);
            }
        });
    }


    /**
     * Animates to latlng at mLastZoomLevel unless the map is null or latlng equals mLastLatLng; in
     * both skipped cases no EventBusResponse is posted.
     */
    private void setLatLng(final LatLng latlng) {
        if (mGoogleMap != null) {
            // only move camera if there is the new focus
            if (mLastLatLng == null || (mLastLatLng.latitude != latlng.latitude || mLastLatLng.longitude != latlng.longitude)) {
                Log.i(TAG, "setLatLng: Zoomlevel: " + mLastZoomLevel);

                CameraPosition.Builder camPosBuilder = new CameraPosition.Builder();
                camPosBuilder.zoom(mLastZoomLevel);
                camPosBuilder.target(latlng);
                mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(camPosBuilder.build()), new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        EventBusResponse response = EventBusResponse.success(GoogleMapHelper.class, "setLatLng");
                        EventBus.getDefault().post(response);
                    }

                    @Override
                    public void onCancel() {
                        EventBusResponse response = EventBusResponse.success(GoogleMapHelper.class, "setLatLng");
                        EventBus.getDefault().post(response);
                    }
                });
            }
        }
    }

    /**
     * Does nothing only when both the new and the last location are non-null and have equal
     * coordinates. Otherwise it hides the built-in my-location button and enables the my-location
     * layer if fine or coarse location permission is granted; with neither permission granted,
     * setMyLocationEnabled is not called.
     */
    public void setLocation(Location location) {
        if (!(location != null && mLastLocation != null && (location.getLatitude() == mLastLocation.getLatitude() && location.getLongitude() == mLastLocation.getLongitude()))) {
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
            if ((ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    || (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                mGoogleMap.setMyLocationEnabled(true);
            }
        }
    }

    /**
     * Records a tracking event, then fits the camera to all country flag positions in EU mode, or
     * else to all station positions.
     */
    public void zoomOut() {
        mTrackingHelper.addTrackingEvent(mContext.getString(R.string.trackingname_action_zoom_out));

        if (mGoogleMap != null) {
            if (mStationHelper.getShowEUStatus()) {
                // The builder holds one point per drawn flag. A null builder, or one with no
                // points, makes build() throw; that lands in the catch and posts an error
                // response.
                LatLngBounds.Builder builder = showEUFlagsAndCounter();
                try {
                    LatLngBounds bounds = builder.build();
                    int height = mSystemHelper.getHeight();
                    int width = Math.round(mSystemHelper.getWidth());
                    // The screen size from SystemHelper is passed explicitly with 30 dp padding,
                    // because the size-less overload needs the map view to have been laid out.
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, DeviceHelper.dpToPx(30));
                    mGoogleMap.animateCamera(cu, new GoogleMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            EventBusResponse response = EventBusResponse.success(GoogleMapHelper.class, "zoomOut");
                            EventBus.getDefault().post(response);
                        }

                        @Override
                        public void onCancel() {
                            EventBusResponse response = EventBusResponse.success(GoogleMapHelper.class, "zoomOut");
                            EventBus.getDefault().post(response);
                        }
                    });
                } catch (Exception ex) {
                    Log.e(TAG, ex.getMessage());
                    EventBusResponse response = EventBusResponse.error(GoogleMapHelper.class, "zoomOut", ex);
                    EventBus.getDefault().post(response);
                }
            } else {
                ArrayList<FuelStation> stations = mStationHelper.getArrayOfStations();
                setLatLngBounds(stations);
            }
        }
    }

    /**
     * Does nothing for a null or empty list, and then no response is posted. Otherwise every
     * station position, planned or not, widens the bounds.
     */
    private void setLatLngBounds(ArrayList<FuelStation> stations) {
        if ((stations != null) && (stations.size() > 0)) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (FuelStation station : stations) {
                builder.include(station.getLatLng());
            }
            try {
                // The 70 dp padding keeps edge markers away from the screen border; a failure
                // while building or animating posts an error response instead of a success.
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), DeviceHelper.dpToPx(70));
                mGoogleMap.animateCamera(cu, new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        EventBusResponse response = EventBusResponse.success(GoogleMapHelper.class, "setLatLngBounds");
                        EventBus.getDefault().post(response);
                    }

                    @Override
                    public void onCancel() {
                        EventBusResponse response = EventBusResponse.success(GoogleMapHelper.class, "setLatLngBounds");
                        EventBus.getDefault().post(response);
                    }
                });
            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage());
                EventBusResponse response = EventBusResponse.error(GoogleMapHelper.class, "setLatLngBounds", ex);
                EventBus.getDefault().post(response);
            }
        }
    }

    /**
     * Picks the mode from the current zoom; the threshold itself counts as flag mode. With a
     * threshold of 6, a zoom of 6.0 shows flags and 6.1 shows station markers.
     */
    public void fillMapWithStations() {
        float zoomlevel = mGoogleMap.getCameraPosition().zoom;

        Log.i(TAG, "Current zoom factor: " + zoomlevel + " (Threshold: " + mConfig.getZoomlevelThreshold() + ")");

        if (zoomlevel <= mConfig.getZoomlevelThreshold()) {
            showEUFlagsAndCounter();
        } else {
            showStationMarker();
        }
    }

    /**
     * Returns before clearing when there is no station list, which leaves the current markers in
     * place. Otherwise it clears all markers, flags included, and adds one for each station that
     * has coordinates and a status bitmap; planned stations are added only when future stations
     * are shown.
     */
    private void showStationMarker() {
        Log.i(TAG, "Going to show Marker");

        boolean showFuture = mStationHelper.getShowFuture();
        ArrayList<FuelStation> stations = mStationHelper.getArrayOfStations();

        if (stations == null) {
            Log.e(TAG, "No stations found");
            return;
        }

        mGoogleMap.clear();
        mMarkerMap = new HashMap<>();

        for (FuelStation station : stations) {
            if (station.isPlanned() && !showFuture) {
                continue;
            }

            if (!station.hasLatLng()) {
                continue;
            }

            MarkerOptions options = new MarkerOptions();
            options.position(station.getLatLng());

            Bitmap bitmap = getStatusImage(station);

            if (bitmap == null) {
                Log.e(TAG, "Error: Station-Marker-Bitmap is null");
                continue;
            }

            // Set the anchor for the marker
            int bitmapHeight = bitmap.getHeight();
            // The vertical anchor fraction puts the map point 10 dp above the bitmap's bottom
            // edge. For example, with a 100 px bitmap on a device where 10 dp is 30 px, the anchor
            // is 70 / 100 = 0.7.
            float anchor = (float) (bitmapHeight - DeviceHelper.dpToPx(10)) / bitmapHeight;

            options.anchor(0.5f, anchor);

            options.title(station.getName());
            float zindex = station.getZIndex();

            // set index to 0 for marker with wide texts(opening-times) while zoomed out to the opening-time-bubble level
            if ((mGoogleMap.getCameraPosition().zoom <= mConfig.getZoomlevelOpeningTimeBubble()) && station.hasOpeninghoursNextchangeMessage()) {
                zindex = 0;
            }
            options.zIndex(zindex);
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            Marker marker = this.mGoogleMap.addMarker(options);
            // Keyed by the Marker that addMarker returns, so a marker handed out by the map can be
            // resolved to its station through getMarkerMap.
            mMarkerMap.put(marker, station);
        }
    }

    /**
     * The image name is the station's status image name plus "_map". At or below the
     * opening-time-bubble zoom, and for stations without a next-change message, the plain drawable
     * is used; above that zoom, stations with a message get an inflated notice view rendered to a
     * bitmap. The plain drawable is also the fallback when the layout lacks the notice view. A
     * null result makes the caller skip the station.
     */
    @Nullable
    private Bitmap getStatusImage(FuelStation station) {
        String imagename = mStationHelper.getStatusImageName(station) + "_map";
        float zoomlevel = mGoogleMap.getCameraPosition().zoom;

        Log.d(TAG, "Current zoom factor: " + zoomlevel + " (ZoomlevelTimes: " + mConfig.getZoomlevelOpeningTimeBubble() + ")");

        Bitmap bitmap = null;
        if (mGoogleMap.getCameraPosition().zoom <= mConfig.getZoomlevelOpeningTimeBubble()) {
            bitmap = mBitmapHelper.getBitmapByName(mContext, imagename);
        } else if (station.hasOpeninghoursNextchangeMessage()) {
            // use custom views on top of map icon instead of picture
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rootView = mInflater.inflate(R.layout.view_time_notice, null);

            if ((rootView != null) && (rootView.findViewById(R.id.tvTimeNotice) != null)) {
                // set header and notice text
                if (station.getCombinedstatus().equals("OPEN")) {
                    TextView tvHeader = rootView.findViewById(R.id.tvTimeHeader);
                    tvHeader.setText(R.string.time_notice_header_closing);
                } else {
                    TextView tvHeader = rootView.findViewById(R.id.tvTimeHeader);
                    tvHeader.setText(R.string.time_notice_header_opening);
                }
                TextView tvDividedTitle = rootView.findViewById(R.id.tvTimeNotice);
                tvDividedTitle.setText(station.getOpeninghoursNextchangeMessage());

                // image
                AppCompatImageView ivDivider = rootView.findViewById(R.id.ivTimeNoticeStatusIcon);
                ivDivider.setImageResource(mBitmapHelper.getImageResourceByName(mContext, imagename));
                // The notice view is rendered offscreen to a bitmap, because map markers accept
                // only bitmap icons.
                bitmap = mBitmapHelper.getBitmapFromView(rootView);
            } else {
                // fallback if something goes wrong
                bitmap = mBitmapHelper.getBitmapByName(mContext, imagename);
            }
        } else {
            bitmap = mBitmapHelper.getBitmapByName(mContext, imagename);
        }
        return bitmap;
    }


    /**
     * Returns null without clearing when no country list can be derived from the stations.
     * Otherwise it replaces all markers with one flag per country and returns a bounds builder
     * over the flag positions; only zoomOut uses that builder, while fillMapWithStations and
     * onCameraMove ignore it.
     */
    @Nullable
    private LatLngBounds.Builder showEUFlagsAndCounter() {
        Log.i(TAG, "Going to show Flags");

        boolean showFuture = mStationHelper.getShowFuture();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        ArrayList<FuelStation> stations = mStationHelper.getArrayOfStations();
        ArrayList<FuelCountry> countries = mStationHelper.getArrayOfCountriesForStations(stations);
        if (countries == null) {
            return null;
        }

        mGoogleMap.clear();
        for (FuelCountry country : countries) {
            // Getting ShortName of Country
            String countryShortName = country.getShortName();
            // Getting station counters
            int counterStandard = mStationHelper.getCountryCounter(countryShortName, false);
            // When future stations are hidden, the future counter is 0 and no lookup is made.
            int counterFuture = (showFuture) ? mStationHelper.getCountryCounter(countryShortName, true) : 0;

            LatLng latLng = country.getLatLng();
            builder.include(latLng);
            MarkerOptions options = new MarkerOptions();

            options.position(latLng).anchor(0.5f, 0.5f).title(country.getShortName()).icon(getBitmapForMap(country, counterStandard, counterFuture));
            // Tagged with the short name so a tapped flag marker identifies its country; these
            // markers are not entered in mMarkerMap.
            mGoogleMap.addMarker(options).setTag(country.getShortName());
        }
        return builder;
    }

    /**
     * Returns the live map, not a copy, and null before the first station redraw.
     */
    public HashMap<Marker, FuelStation> getMarkerMap() {
        return mMarkerMap;
    }

    /**
     * Redraws only when the zoom crosses the threshold between two move events, not on every
     * frame. With a threshold of 7: going from 6.8 to 7.2 draws stations, 7.2 to 6.9 draws flags,
     * and 7.2 to 7.5 draws nothing. A zoom equal to the threshold on both sides takes the first
     * branch.
     */
    @Override
    public void onCameraMove() {
        float zoomlevel = mGoogleMap.getCameraPosition().zoom;
        if (zoomlevel >= mConfig.getZoomlevelThreshold() && mLastZoomLevel <= mConfig.getZoomlevelThreshold()) {
            showStationMarker();
        } else if (zoomlevel <= mConfig.getZoomlevelThreshold() && mLastZoomLevel >= mConfig.getZoomlevelThreshold()) {
            showEUFlagsAndCounter();
        }

        // Stored after every move, so the next event compares against this frame.
        mLastZoomLevel = zoomlevel;
    }

    /**
     * Composes the flag marker on a canvas 20 dp wider and 6 dp taller than the flag. The flag is
     * drawn 6 dp down, and the counter badges sit along the top starting at the flag's horizontal
     * centre. A fallback drawable is used when the country has no flag, and the method returns
     * null if the flag cannot be turned into a bitmap.
     */
    public BitmapDescriptor getBitmapForMap(FuelCountry country, int counterStandard, int counterFuture) {
        Bitmap bmpWithTextAndCircle = null;
        Drawable flagDrawable = country.getFlag();
        if (flagDrawable == null) {
            Log.e(TAG, "no flag for " + country.getShortName());
            flagDrawable = mContext.getResources().getDrawable(R.drawable.ic_flagg_alternativ);
        }

        Bitmap bmpFlag = BitmapHelper.drawableToBitmap(flagDrawable);
        Bitmap bmpCounterStandard = mBitmapHelper.getCounterBitmap(counterStandard);
        Bitmap bmpCounterFuture = mBitmapHelper.getFutureCounterBitmap(counterFuture);

        int plusMarkerLength = 0;

        if (bmpFlag == null) {
            return null;
        }

        bmpWithTextAndCircle = Bitmap.createBitmap(bmpFlag.getWidth() + DeviceHelper.dpToPx(20), bmpFlag.getHeight() + DeviceHelper.dpToPx(6), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmpWithTextAndCircle);

        // paint flag on bottom of flagmarkerpicture
        canvas.drawBitmap(bmpFlag, 0, DeviceHelper.dpToPx(6), null);

        // paint counter
        plusMarkerLength = bmpFlag.getWidth() / 2;
        if (bmpCounterStandard != null) {
            canvas.drawBitmap(bmpCounterStandard, plusMarkerLength, 0, null);

            // The future badge starts 16 dp to the right of the standard badge, or at the flag
            // centre when there is no standard badge. For example, with a 60 px flag where 1 dp is
            // 3 px, the standard badge is at x = 30 and the future badge at x = 78.
            plusMarkerLength += DeviceHelper.dpToPx(16);
        }

        if (bmpCounterFuture != null) {
            // paint counterFuture
            canvas.drawBitmap(bmpCounterFuture, plusMarkerLength, 0, null);
        }
        return BitmapDescriptorFactory.fromBitmap(bmpWithTextAndCircle);
    }
}
