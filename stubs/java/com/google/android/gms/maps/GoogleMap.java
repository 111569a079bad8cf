// Stand-in for Google Play services' map: the real one needs the Play services app, which the
// Robolectric host lacks. It keeps markers, lines, camera, style and listeners; MapView draws them.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoogleMap {
    final Map<Marker, MarkerOptions> markers = new LinkedHashMap<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler main = new Handler(Looper.getMainLooper());
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), CameraUpdate.MIN_ZOOM, 0, 0);
    private MapStyleOptions style;
    private boolean myLocation;
    private OnCameraMoveStartedListener moveStarted;
    private OnCameraMoveListener move;
    private OnCameraIdleListener idle;
    private OnMarkerClickListener markerClick;
    private OnMapLoadedCallback loaded;
    private Runnable pending;
    private CancelableCallback pendingCallback;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::removeMarker);
        markers.put(marker, options);
        view.invalidate();
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options);
        polylines.add(line);
        view.invalidate();
        return line;
    }

    private void removeMarker(Marker marker) {
        markers.remove(marker);
        view.invalidate();
    }

    /** Removes every marker and line. */
    public final void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    /** Jumps at once; the move-started, move and idle listeners follow on the main looper. */
    public final void moveCamera(CameraUpdate update) {
        change(update, null, false);
    }

    /** Ends at the target on the main looper: move started, move, callback's onFinish, idle. A later move cancels it. */
    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        change(update, callback, true);
    }

    private void change(CameraUpdate update, CancelableCallback callback, boolean animate) {
        CameraPosition to = update.resolve(camera, view.getWidth(), view.getHeight(), view.tileSize());
        if (pending != null) {
            main.removeCallbacks(pending);
            CancelableCallback old = pendingCallback;
            pending = null;
            pendingCallback = null;
            if (old != null) old.onCancel();
        }
        if (!animate) {
            camera = to;
            view.invalidate();
        }
        pendingCallback = callback;
        pending = () -> {
            CancelableCallback done = pendingCallback;
            pending = null;
            pendingCallback = null;
            if (moveStarted != null) moveStarted.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            camera = to;
            view.invalidate();
            if (move != null) move.onCameraMove();
            if (done != null) done.onFinish();
            if (idle != null) idle.onCameraIdle();
        };
        main.post(pending);
    }

    /** Needs a location permission, like the real one. */
    public final void setMyLocationEnabled(boolean enabled) {
        if (enabled && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocation = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocation;
    }

    /** Keeps the style; false when its JSON is not a style array. */
    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        if (style == null) return true;
        try {
            new JSONArray(style.toString());
            return true;
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStarted = listener;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        move = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idle = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClick = listener;
    }

    /** Called back once, on the main looper, as soon as the map view has been laid out. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loaded = callback;
        loadIfLaidOut();
    }

    void loadIfLaidOut() {
        if (loaded != null && view.isLaidOut()) {
            OnMapLoadedCallback callback = loaded;
            loaded = null;
            main.post(callback::onMapLoaded);
        }
    }

    // Not in the real API: for the host and tests.

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers.keySet());
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public MapStyleOptions getMapStyle() {
        return style;
    }

    /**
     * Clicks a marker on the map, as a tap on it does: the click listener gets it, and if it
     * returns false the camera centres on the marker. Returns whether the listener consumed it.
     */
    public boolean performMarkerClick(Marker marker) {
        if (!markers.containsKey(marker)) return false;
        if (markerClick != null && markerClick.onMarkerClick(marker)) return true;
        animateCamera(new CameraUpdate(null, marker.getPosition(), Float.NaN, null, 0, 0, 0), null);
        return false;
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
