// Stand-in for Google Play services' fused location: the real one needs the Play services app,
// which the Robolectric host lacks. Locations come from the platform LocationManager.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final Context context;
    private final LocationManager manager;
    private final Map<LocationCallback, Listener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Listens to the platform's GPS and network providers and hands each location to the callback
     * on the looper; the newest location already known comes first. A second request with the
     * same callback replaces the first. Fails with a SecurityException without a location permission.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return Tasks.forException(new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission"));
        }
        removeLocationUpdates(callback);
        Looper target = looper != null ? looper : Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Listener listener = new Listener(callback);
        listeners.put(callback, listener);
        Location newest = null;
        for (String provider : PROVIDERS) {
            if (!manager.getAllProviders().contains(provider)) continue;
            try {
                // Only the request's interval reaches the platform; its fastest interval and
                // priority are ignored and the minimum distance is 0, while the fused provider in
                // Play services honors the priority.
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, target);
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
            } catch (SecurityException e) {
                // this provider needs a finer permission than the app has
            }
        }
        Location first = newest;
        // The first delivery is posted to the looper, so callbacks come only after this method has
        // returned and the looper has run.
        new Handler(target).post(() -> {
            if (listeners.get(callback) != listener) return;
            callback.onLocationAvailability(new LocationAvailability(anyEnabled(manager)));
            if (first != null) callback.onLocationResult(LocationResult.create(Collections.singletonList(first)));
        });
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Listener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    static boolean anyEnabled(LocationManager manager) {
        for (String provider : PROVIDERS) {
            if (manager.isProviderEnabled(provider)) return true;
        }
        return false;
    }

    private final class Listener implements LocationListener {
        private final LocationCallback callback;

        Listener(LocationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(Location location) {
            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }

        @Override
        public void onProviderEnabled(String provider) {
            callback.onLocationAvailability(new LocationAvailability(true));
        }

        @Override
        public void onProviderDisabled(String provider) {
            callback.onLocationAvailability(new LocationAvailability(anyEnabled(manager)));
        }
    }
}
