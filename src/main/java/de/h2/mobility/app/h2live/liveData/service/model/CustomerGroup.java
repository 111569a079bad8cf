package de.h2.mobility.app.h2live.liveData.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a customer's "customergroup" list. A missing idx reads as 0.
 */
public class CustomerGroup {

    @SerializedName("idx")
    @Expose
    private int idx;

    public int getIdx() {
        return idx;
    }
}
