/*
 * Gson model of one payment type entry that maps the JSON keys name, descr, page and station onto
 * fields. It has plain getters and setters and no other logic.
 */
package de.h2.mobility.app.h2live.liveData.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentType {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("descr")
    private String descr;

    @Expose
    @SerializedName("page")
    private String page;

    /**
     * Unlike the string fields, which stay null when their key is absent, this field is a
     * primitive int and stays 0.
     */
    @Expose
    @SerializedName("station")
    private int station;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public int getStation() {
        return station;
    }

    public void setStation(int station) {
        this.station = station;
    }
}
