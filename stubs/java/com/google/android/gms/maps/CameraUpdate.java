// Stand-in for Google Play services' maps: the real one needs the Play services app,
// which the Robolectric host lacks.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A camera change; GoogleMap resolves it against the current camera and the view size (Web Mercator). */
public final class CameraUpdate {
    static final float MIN_ZOOM = 2, MAX_ZOOM = 21;
    private final CameraPosition position;
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int width, height, padding;

    CameraUpdate(CameraPosition position, LatLng target, float zoom, LatLngBounds bounds, int width, int height, int padding) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /** tile is the world's width in pixels at zoom 0. */
    CameraPosition resolve(CameraPosition current, int viewWidth, int viewHeight, float tile) {
        if (position != null) return position;
        if (bounds == null) return new CameraPosition(target, Float.isNaN(zoom) ? current.zoom : zoom, current.tilt, current.bearing);
        int w = width < 0 ? viewWidth : width, h = height < 0 ? viewHeight : height;
        if (w <= 0 || h <= 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
        }
        double[] sw = world(bounds.southwest), ne = world(bounds.northeast);
        double dx = ne[0] - sw[0], dy = sw[1] - ne[1];
        double scale = Math.min(Math.max(1, w - 2 * padding) / Math.max(dx, 1e-12), Math.max(1, h - 2 * padding) / Math.max(dy, 1e-12));
        float z = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(scale / tile) / Math.log(2)));
        return new CameraPosition(fromWorld(sw[0] + dx / 2, ne[1] + dy / 2), z, current.tilt, current.bearing);
    }

    /** Web Mercator: x and y in [0, 1], y growing southwards. */
    static double[] world(LatLng p) {
        double s = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.latitude))));
        return new double[]{(p.longitude + 180) / 360, 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)};
    }

    static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }
}
