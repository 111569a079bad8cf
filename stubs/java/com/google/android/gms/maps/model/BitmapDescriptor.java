// Stand-in for Google Play services' maps model: the real one needs the Play services app,
// which the Robolectric host lacks.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Not in the real API: the image the host's map view draws for a marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
