/*
 * Runs queued method calls one at a time by reflection. Each next() removes the head item, marks
 * the shared ActivityReadyModel as loading, invokes the item's method on its target and returns.
 * The following item runs only on the next call to next(), which CallingQueueObject makes from its
 * request callbacks. An empty list reports requestCompleted to the callback.
 */
package de.h2.mobility.app.h2live.callingQueue;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.liveData.view.model.ActivityReadyModel;

import java.util.Iterator;
import java.util.LinkedList;

import javax.inject.Inject;

/**
 * This Queue put several methods in the linkedList, so that this can be executed one after the other
 */
public class CallingQueue extends LinkedList<CallingQueueItem> {

    public static final String TAG = CallingQueue.class.getName();

    private CallingQueueCallBack mCallBack;
    @Inject ActivityReadyModel mActivityReadyModel;

    public CallingQueue(Context context, CallingQueueCallBack callBack) {
        mCallBack = callBack;

        // Injection needs the context to be the App object itself; a null context skips it.
        if (context != null) {
            ((App) context).getAppComponent().doInjection(this);
        }
    }

    public void start() {
        next();
    }

    public boolean hasEntries() {
        return !isEmpty();
    }

    /**
     * Gets the next method in the queue and runs it
     */
    public void next() {
        if (!isEmpty()) {
            final Iterator<CallingQueueItem> it=iterator();

            while (it.hasNext()){
                // Each poll removes the head, so a failing item is consumed rather than retried.
                CallingQueueItem item = this.poll();

                if (item != null) {
                    //update the activity ready state before running the next method
                    ((MutableLiveData) mActivityReadyModel.getData()).postValue(ActivityReadyModel.STATUS_LOADING);
                    try {
                        item.getMethod().setAccessible(true);
                        if (item.getParams() == null) {
                            item.getMethod().invoke(item.getMethodObject());
                        } else {
                            // The whole map goes in as one argument, so the method must take a
                            // single Map parameter.
                            item.getMethod().invoke(item.getMethodObject(), item.getParams());
                        }
                        return;
                    } catch (Exception e) {
                        Log.e(TAG, "Startqueue " + e.getLocalizedMessage());
                        e.printStackTrace();
                        // With a callback, one failure ends the run with an error report; without
                        // one, the loop tries the next item.
                        if (mCallBack != null) {
                            mCallBack.requestEndedWithError();
                            break;
                        }
                    }
                }
            }
        }
        else {
            if (mCallBack != null) {
                mCallBack.requestCompleted();
            }
        }
    }
}
