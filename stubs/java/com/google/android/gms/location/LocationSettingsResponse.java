// Stand-in for Google Play services' fused location: the real one needs the Play services app,
// which the Robolectric host lacks. Locations come from the platform LocationManager.
package com.google.android.gms.location;

/** The settings check passed. */
public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
