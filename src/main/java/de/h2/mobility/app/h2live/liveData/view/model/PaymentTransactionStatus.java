/*
 * Lists payment transaction states and maps server status strings onto them.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import android.util.Log;

public enum PaymentTransactionStatus {
    NULL, INITIALIZED, ABORTED, IN_PROGRESS, SUCCESS, ERROR, COMPLETED;

    public final static String TAG = PaymentTransactionStatus.class.getName();

    public static PaymentTransactionStatus get(String status){
        try {
            if (status != null) {
                // Input is trimmed and upper-cased first, so " inprogress " gives IN_PROGRESS and
                // "complete" gives COMPLETED. Other names go to valueOf, so "success" gives
                // SUCCESS. Null, or an unknown name such as "foo", falls through to NULL; the
                // unknown name is logged first, after its IllegalArgumentException.
                if (status.trim().toUpperCase().equals("INPROGRESS"))
                    return IN_PROGRESS;
                else if (status.trim().toUpperCase().equals("COMPLETE"))
                    return COMPLETED;
                else
                    return PaymentTransactionStatus.valueOf(status.trim().toUpperCase());
            }
        }
        catch (IllegalArgumentException e){
            Log.e(TAG, e.getLocalizedMessage());
        }
        return NULL;
    }
}
