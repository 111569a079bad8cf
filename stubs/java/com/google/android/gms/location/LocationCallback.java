// Stand-in for Google Play services' fused location: the real one needs the Play services app,
// which the Robolectric host lacks. Locations come from the platform LocationManager.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
