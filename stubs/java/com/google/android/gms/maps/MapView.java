// Stand-in for Google Play services' map view: the real one needs the Play services app, which
// the Robolectric host lacks. Draws a plain background, lines and marker icons; no tiles.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Draws from GoogleMap's shared markers, lines and camera with no tiles, and unlike the real view
 * its lifecycle calls hold nothing beyond the saved camera.
 */
public class MapView extends FrameLayout {
    private static final String CAMERA_KEY = "camera";
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Hands the map to the callback on the main looper. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** Restores the camera kept by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA_KEY);
        if (c != null) map.camera = new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4]);
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.camera;
        outState.putDoubleArray(CAMERA_KEY, new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    // Nothing to start or release without tiles or a renderer.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    float tileSize() {
        return 256 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.loadIfLaidOut();
    }

    /**
     * Only target and zoom place a point, while the real map also applies tilt and bearing when it
     * projects.
     */
    private float[] toScreen(LatLng p) {
        CameraPosition c = map.camera;
        double[] w = CameraUpdate.world(p), t = CameraUpdate.world(c.target);
        double dx = w[0] - t[0], scale = tileSize() * Math.pow(2, c.zoom);
        dx -= Math.rint(dx);
        return new float[]{(float) (getWidth() / 2.0 + dx * scale), (float) (getHeight() / 2.0 + (w[1] - t[1]) * scale)};
    }

    /** Where a marker is drawn: its icon placed by its anchor, or a dot centred on its position. */
    private RectF bounds(Marker marker, MarkerOptions options) {
        float[] p = toScreen(marker.getPosition());
        Bitmap icon = options.getIcon() == null ? null : options.getIcon().getBitmap();
        if (icon == null) {
            // With no icon the stub draws a small dot of this radius, where the real map draws its
            // default pin.
            float r = 6 * getResources().getDisplayMetrics().density;
            return new RectF(p[0] - r, p[1] - r, p[0] + r, p[1] + r);
        }
        float left = p[0] - options.getAnchorU() * icon.getWidth(), top = p[1] - options.getAnchorV() * icon.getHeight();
        return new RectF(left, top, left + icon.getWidth(), top + icon.getHeight());
    }

    /** Markers bottom to top: by z-index, then in the order added. */
    private List<Map.Entry<Marker, MarkerOptions>> stacked() {
        List<Map.Entry<Marker, MarkerOptions>> list = new ArrayList<>(map.markers.entrySet());
        list.sort((a, b) -> Float.compare(a.getKey().getZIndex(), b.getKey().getZIndex()));
        return list;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xffe8e4da);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline line : map.polylines) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            float[] last = null;
            for (LatLng point : line.getPoints()) {
                float[] p = toScreen(point);
                if (last != null) canvas.drawLine(last[0], last[1], p[0], p[1], paint);
                last = p;
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffd33a2c);
        for (Map.Entry<Marker, MarkerOptions> e : stacked()) {
            RectF r = bounds(e.getKey(), e.getValue());
            Bitmap icon = e.getValue().getIcon() == null ? null : e.getValue().getIcon().getBitmap();
            if (icon != null) canvas.drawBitmap(icon, r.left, r.top, null);
            else canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2, paint);
        }
    }

    /** A tap on a drawn marker clicks the topmost one there (see GoogleMap.performMarkerClick). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift of a touch is used, so drags and pinches never move the camera as they do
        // on the real map.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        List<Map.Entry<Marker, MarkerOptions>> list = stacked();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (bounds(list.get(i).getKey(), list.get(i).getValue()).contains(event.getX(), event.getY())) {
                map.performMarkerClick(list.get(i).getKey());
                break;
            }
        }
        performClick();
        return true;
    }
}
