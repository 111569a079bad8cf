// Stand-in for Google Play services' fused location: the real one needs the Play services app,
// which the Robolectric host lacks. Locations come from the platform LocationManager.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

/** Adds to the real CommonStatusCodes (RESOLUTION_REQUIRED and others). */
public class LocationSettingsStatusCodes extends CommonStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
