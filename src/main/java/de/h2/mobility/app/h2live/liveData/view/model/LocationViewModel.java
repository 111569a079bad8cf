/*
 * Wraps an injected LocationHelper so views can reach it and start location updates on a map.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.GoogleMap;

import de.h2.mobility.app.h2live.location.LocationHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationViewModel extends ViewModel {

    private final static String TAG = LocationViewModel.class.getName();

    private LocationHelper mLocationHelper;

    @Inject
    public LocationViewModel(LocationHelper locationHelper){
        this.mLocationHelper = locationHelper;
        Log.d(TAG, "LocationViewModel(LocationHelper locationHelper)");
    }

    public LocationHelper getLocationHelper(){
        return mLocationHelper;
    }

    public void startLocationUpdates(Context context, GoogleMap googleMap, boolean zoom) {
        // A null helper makes this a no-op instead of a NullPointerException. The context, map and
        // zoom flag are passed through unchanged.
        if (mLocationHelper != null){
            mLocationHelper.startLocationUpdates(context, googleMap, zoom);
        }
    }
}
