/*
 * Holds one LiveData of integer status codes that components read through getData and can replace
 * entirely through setData. The three constants are the status values this model defines.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ActivityReadyModel extends ViewModel {

    public static final int STATUS_BROKEN = -9;
    public static final int STATUS_LOADING = 5;
    public static final int STATUS_READY = 1;

    private LiveData<Integer> mData;

    @Inject
    public ActivityReadyModel() {
        if (mData == null) {
            mData = new MutableLiveData<Integer>();
        }
    }

    public LiveData<Integer> getData() {
        return mData;
    }

    /**
     * Replaces the held LiveData object, so observers attached to the previous one keep watching
     * it and do not see values set on the new one.
     */
    public void setData(LiveData<Integer> data) {
        mData = data;
    }
}
