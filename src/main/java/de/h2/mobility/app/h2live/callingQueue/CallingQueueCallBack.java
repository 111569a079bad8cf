package de.h2.mobility.app.h2live.callingQueue;

/**
 * Callback for the calling queue to list to the result in the requester
 */
public abstract class CallingQueueCallBack {

    public static final String TAG = CallingQueueCallBack.class.getName();


    public CallingQueueCallBack() {
    }


    /**
     * requestCompleted fires when next() finds the queue empty; requestEndedWithError fires when
     * an item's invocation throws.
     */
    public abstract void requestCompleted();
    public abstract void requestEndedWithError();
}
