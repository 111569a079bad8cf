/*
 * Exposes the device location as LiveData and also posts a success event on the EventBus each time
 * a location is published. The constructor injects the shared preferences, builds the
 * fused-location and settings clients, and at once calls startLocationUpdates with no map. Each
 * start first checks the location settings. On success it registers the callback if fine or coarse
 * permission is granted; on failure it may open the system resolution dialog or a custom dialog
 * that leads to the location settings. The callback stores the newest fix and republishes it, and
 * two flags stop either dialog from opening twice at once.
 */
package de.h2.mobility.app.h2live.location;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LiveData;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.GoogleMap;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.liveData.view.model.EventBusResponse;
import de.h2.mobility.app.h2live.system.SharedPreferencesHelper;

import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * LiveData subclass whose value is the last published location; it is null when no fix is known.
 */
public class LocationHelper extends LiveData<Location> {


    /**
     * Preference key that is true after a settings check succeeded with permission, and false
     * after a check needed a resolution or could not be fixed; it is read with default true, so a
     * fresh install counts as true.
     */
    public static final String LOCATION_PERMISSION = "location_permission";
    /**
     * Request code handed to startResolutionForResult; the activity result carrying it belongs to
     * the settings-resolution dialog.
     */
    public static final int REQUEST_CHECK_SETTINGS = 5005;
    private static final String TAG = LocationHelper.class.getName();
    /**
     * The desired interval for active location updates.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    /**
     * The fastest rate for active location updates. Updates will never be more frequent
     * than this value.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS =
            UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    /**
     * Set by the component's doInjection call in the constructor; the settings-check listeners
     * read and write it.
     */
    @Inject
    SharedPreferences mPrefs;
    /**
     * True while the system resolution dialog is open; onLocationAvailability and
     * setResolvableDialogStarted clear it so a later failure can open it again.
     */
    private boolean mResolvableDialogStarted;
    /**
     * Keeps startDialog from stacking a second custom dialog; cleared when a button is pressed or
     * the dialog is cancelled.
     */
    private boolean mDialogStarted;
    /**
     * Stores parameters for requests to the FusedLocationProviderApi.
     */
    private LocationRequest mLocationRequest;
    /**
     * Provides access to the Location Setttings API.
     */
    private SettingsClient mSettingsClient;

    /**
     * Stores the types of location services the client is interested in using. Used for checking
     * settings to determine if the device has optimal location settings.
     */
    private LocationSettingsRequest mLocationSettingsRequest;

    /**
     * Represents a geographical location.
     */
    private Location mCurrentLocation;

    /**
     * Provides access to the Fused Location Provider API.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Callback for Location events.
     */
    private LocationCallback mLocationCallback;

    @Inject
    public LocationHelper(Context context) {
        Log.d(TAG, "LocationHelper constructor ");
        ((App) context).getAppComponent().doInjection(this);
        // Runs after injection so that mPrefs is already set when the settings-check listeners
        // run.
        buildGoogleApiClient(context);
    }

    private void buildGoogleApiClient(Context context) {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        mSettingsClient = LocationServices.getSettingsClient(context);

        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                Log.v(TAG, "onLocationResult: " + locationResult);
                // getLastLocation is the newest fix of the batch; it replaces any earlier fix and
                // is pushed to observers at once.
                mCurrentLocation = locationResult.getLastLocation();
                updateLocationUI();
            }

            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
                // Losing availability clears the stored fix but does not publish it, so observers
                // see null only on the next updateLocationUI call.
                if (!locationAvailability.isLocationAvailable()) {
                    mCurrentLocation = null;
                }
                // Every availability report, positive or negative, lets the resolution dialog open
                // again.
                mResolvableDialogStarted = false;
            }

        };

        // Order matters: the settings request wraps mLocationRequest, so it is built after it, and
        // both must exist before the first check.
        createLocationRequest();
        buildLocationSettingsRequest();
        // The first check passes no map and forceRequest false, so the custom dialog stays closed;
        // the resolution dialog can still open, because the preference defaults to true.
        startLocationUpdates(context, null, false);
    }

    /**
     * Sets up the location request with the update intervals above and high accuracy priority.
     */
    private void createLocationRequest() {
        // With these values updates are asked for every 10000 ms and never arrive faster than
        // every 5000 ms.
        mLocationRequest = new LocationRequest();

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Uses a {@link com.google.android.gms.location.LocationSettingsRequest.Builder} to build
     * a {@link LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Publishes the current location to observers and the event bus.
     */
    private void updateLocationUI() {
        if (mCurrentLocation == null) {
            Log.d(TAG, "Sending null as Location");
        } else {
            Log.d(TAG, String.format("Sending Location: %1s", mCurrentLocation.toString()));
        }

        // Publishes null as well as real fixes, and posts the same success event in both cases, so
        // subscribers must read the LiveData value or getCurrentLocation to learn the actual
        // location.
        setValue(mCurrentLocation);
        EventBus.getDefault().post(EventBusResponse.success(LocationHelper.class));
    }

    /**
     * Checks the settings asynchronously and acts in the listeners. A given mMap gets the
     * my-location layer once permission is granted. forceRequest lets the custom dialog open, and
     * it also opens the resolution dialog after an earlier failure has stored false in the
     * preference.
     */
    public void startLocationUpdates(Context context, final GoogleMap mMap, final boolean forceRequest) {
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(locationSettingsResponse -> {
                    Log.i(TAG, "All location settings are satisfied.");

                    //noinspection MissingPermission
                    Log.d(TAG, "Started location updates!");
                    // Updates are requested only with fine or coarse permission; the preference is
                    // then set true to record that settings and permission were both satisfied.
                    if (ActivityCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            || ActivityCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // Looper.myLooper() is the looper of the thread running this listener, so
                        // location callbacks arrive on that same thread.
                        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                                mLocationCallback, Looper.myLooper());
                        SharedPreferencesHelper.putBoolean(mPrefs, LOCATION_PERMISSION, true);
                    }
                    // Publishes at once, so observers get the stored location, possibly null,
                    // without waiting for the first fix.
                    updateLocationUI();

                    // Without either permission, the custom dialog opens only when the caller
                    // forces the request.
                    if (ActivityCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                        if (forceRequest) {
                            startDialog();
                        }
                    }
                    // set my location pin if we got permission anyway
                    if (mMap != null) {
                        if (ActivityCompat.checkSelfPermission(context,
                                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                || ActivityCompat.checkSelfPermission(context,
                                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            mMap.setMyLocationEnabled(true);
                        }
                    }
                })
                .addOnFailureListener(e -> {
                    // The ApiException status code picks the branch; any code other than the two
                    // handled goes straight to the publish at the end.
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            Log.w(TAG, "Location settings are not satisfied. Attempting to upgrade " +
                                    "location settings ");
                            // Worked cases: preference false with forceRequest false posts an
                            // error event only. Preference true (the default) or forceRequest true
                            // stores false and opens the resolution dialog, so later unforced
                            // checks post only the error.
                            if (!SharedPreferencesHelper.getBoolean(mPrefs, LOCATION_PERMISSION, true)
                                    && !forceRequest) {
                                EventBus.getDefault().post(EventBusResponse
                                        .error(LocationHelper.class, new Throwable("Location setting not fulfilled")));
                            } else {
                                SharedPreferencesHelper.putBoolean(mPrefs, LOCATION_PERMISSION, false);
                                try {
                                    // Show the dialog by calling startResolutionForResult().
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    // Opens the dialog on the map activity at most once until the
                                    // flag is cleared; the result comes back tagged with
                                    // REQUEST_CHECK_SETTINGS.
                                    if (!mResolvableDialogStarted) {
                                        mResolvableDialogStarted = true;
                                        rae.startResolutionForResult(FuelStationsMap.getActivity(), REQUEST_CHECK_SETTINGS);
                                    }

                                } catch (IntentSender.SendIntentException sie) {
                                    // Ignore the error.
                                } catch (ClassCastException cce) {
                                    // Ignore the error.
                                }
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            String errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings.";
                            Log.e(TAG, errorMessage);
                            // The settings cannot be fixed by a dialog, so the preference is set
                            // false and an error event is posted; the custom dialog opens only on
                            // a forced request.
                            SharedPreferencesHelper.putBoolean(mPrefs, LOCATION_PERMISSION, false);
                            EventBus.getDefault().post(EventBusResponse.error(LocationHelper.class, new Throwable(errorMessage)));
                            if (forceRequest) {
                                startDialog();
                            }
                    }
                    // Runs for every failure code and republishes whatever location is stored.
                    updateLocationUI();
                });
    }

    /**
     * Removes the callback registered by startLocationUpdates; updates resume only after another
     * start call.
     */
    public void stopLocationUpdates() {
        Log.d(TAG, "stopLocationUpdates");
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    /**
     * May be null. After availability is lost this can already be null while the LiveData still
     * holds the old fix.
     */
    public Location getCurrentLocation() {
        return mCurrentLocation;
    }

    /**
     * Shows a dialog offering to open the system location-source settings, using the map activity
     * as its context; requireNonNull throws if that activity is not available.
     */
    private void startDialog() {
        if (mDialogStarted) return;

        Context context = FuelStationsMap.getActivity();
        Objects.requireNonNull(context);
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                    // The package name is sent under both the plain key and the platform extra
                    // key; the uid goes under the plain key only.
                    intent.putExtra("app_package", context.getPackageName());
                    intent.putExtra("app_uid", context.getApplicationInfo().uid);

                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    context.startActivity(intent);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
            // Either button lets the dialog open again; cancelling does the same through the
            // cancel listener below.
            mDialogStarted = false;
        };

        // Set before the dialog is built, so a second call made in the meantime returns early.
        mDialogStarted = true;
        String message = context.getString(R.string.dialog_location_message);
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context,
                R.style.H2_Dialog));
        builder
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.dialog_location_yes), dialogClickListener)
                .setNegativeButton(context.getString(R.string.dialog_location_no), dialogClickListener)
                .setOnCancelListener(dialog -> mDialogStarted = false)
                .show();
    }

    /**
     * Lets callers clear or set the resolution-dialog guard outside the availability callback.
     */
    public void setResolvableDialogStarted(boolean resolvableDialogStarted) {
        mResolvableDialogStarted = resolvableDialogStarted;
    }
}
