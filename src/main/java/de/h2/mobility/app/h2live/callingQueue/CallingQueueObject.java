/*
 * Base for targets of CallingQueue calls: it keeps the queue that runs it and, when a request
 * ends, calls next() so the following queued call starts.
 */
package de.h2.mobility.app.h2live.callingQueue;

import android.util.Log;

import de.h2.mobility.app.h2live.ceemesRequests.RequestResponseListener;
import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesResponse;

/**
 * A super class for the methods in the CallingQueue
 */
public class CallingQueueObject implements RequestResponseListener {
    public static final String TAG = CallingQueueObject.class.getName();

    /**
     * When null, the callbacks only log.
     */
    private CallingQueue mCallingQueue;

    public CallingQueueObject(CallingQueue callingQueue) {
        mCallingQueue = callingQueue;
    }

    public void requestCompleted() {
        Log.d(TAG, "requestCompleted");
        if (mCallingQueue != null) {
            mCallingQueue.next();
        }
    }

    /**
     * Errors advance the queue just like success, so a failed request does not stop the remaining
     * calls; none of the four callbacks reads the response.
     */
    public void requestEndedWithError() {
        Log.d(TAG, "requestEndedWithError");
        if (mCallingQueue != null) {
            mCallingQueue.next();
        }
    }

    @Override
    public void requestCompleted(CeemesResponse response) {
        Log.d(TAG, "requestCompleted");
        if (mCallingQueue != null) {
            mCallingQueue.next();
        }
    }

    @Override
    public void requestEndedWithError(CeemesResponse response) {
        Log.d(TAG, "requestEndedWithError");
        if (mCallingQueue != null) {
            mCallingQueue.next();
        }
    }
}
