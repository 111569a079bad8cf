// Stand-in for Google Play services' maps model: the real one needs the Play services app,
// which the Robolectric host lacks.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final float zIndex;
    private final Consumer<Marker> map;
    private Object tag;

    /** The host's map makes one per GoogleMap.addMarker; the icon and anchor stay in the options it keeps. */
    public Marker(MarkerOptions options, Consumer<Marker> map) {
        position = options.getPosition();
        title = options.getTitle();
        zIndex = options.getZIndex();
        this.map = map;
    }

    /** Takes the marker off its map. */
    public void remove() {
        map.accept(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public float getZIndex() {
        return zIndex;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
