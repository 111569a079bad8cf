// Stand-in for Google Play services' maps: the real one needs the Play services app,
// which the Robolectric host lacks.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
