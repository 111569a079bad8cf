/*
 * Wraps the feeditem JSON array as a list of NewsEntry objects, supplied by Gson or the
 * constructor. The list is kept by reference, and setFuelStation is the method that replaces it.
 */
package de.h2.mobility.app.h2live.liveData.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import de.h2.mobility.app.h2live.news.NewsEntry;

import java.util.List;

public class News {

    @SerializedName("feeditem")
    @Expose
    private List<NewsEntry> mNewsEntries = null;

    public News(List<NewsEntry> newsEntries) {
        mNewsEntries = newsEntries;
    }

    public List<NewsEntry> getNewsEntries() {
        return mNewsEntries;
    }

    public void setFuelStation(List<NewsEntry> newsEntries) {
        mNewsEntries = newsEntries;
    }
}
