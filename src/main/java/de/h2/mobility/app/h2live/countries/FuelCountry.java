/*
 * Gson fills this data holder from the JSON keys named in @SerializedName, and each getter and
 * setter pair reads or writes one field. CountryHelper indexes countries by shortname and builds
 * each flag URL from webfileidx. It also sets the flag once the image has loaded. Latitude and
 * longitude give the map position through getLatLng.
 */
package de.h2.mobility.app.h2live.countries;

import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped country of the FuelCountry table. The flag is loaded at run time and is neither
 * stored nor parsed.
 */
public class FuelCountry {

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("idx")
    @Expose
    private int idx;

    /**
     * The accessors are named getShortName and setShortName although the JSON key is "shortname".
     * A country without this key is left out of CountryHelper's lookup.
     */
    @SerializedName("shortname")
    @Expose
    private String shortname;

    /**
     * The web file id of the flag image.
     */
    @SerializedName("webfileidx")
    @Expose
    private int webfileidx;

    /**
     * A missing key leaves the Java default of 0.0, so getLatLng then points to 0,0.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;

    @SerializedName("longitude")
    @Expose
    private double longitude;

    private transient Drawable flag;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getShortName() {
        return shortname;
    }

    public void setShortName(String shortname) {
        this.shortname = shortname;
    }

    public int getWebfileidx() {
        return webfileidx;
    }

    public void setWebfileidx(int webfileidx) {
        this.webfileidx = webfileidx;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * A new LatLng is built on each call. LatLng clamps latitude to -90..90 and wraps longitude
     * into -180..180.
     */
    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    /**
     * Null until a flag was set.
     */
    public Drawable getFlag() {
        return flag;
    }

    /**
     * CountryHelper calls this from its Glide callback once the image is ready. A failed load
     * never calls it.
     */
    public void setFlag(Drawable flag) {
        this.flag = flag;
    }
}
