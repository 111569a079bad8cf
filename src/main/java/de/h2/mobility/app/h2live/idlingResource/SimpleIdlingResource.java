package de.h2.mobility.app.h2live.idlingResource;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An idle flag that tests poll to wait until background work of the given type has finished.
 */
public class SimpleIdlingResource {

    /**
     * The kinds of background work that are tracked separately.
     */
    public enum type {
        IDLING_ACTIVITY,
        IDLING_NEWS
    }

    private final AtomicBoolean mIsIdleNow = new AtomicBoolean(true);

    public boolean isIdleNow() {
        return mIsIdleNow.get();
    }

    public void setIdleState(boolean isIdleNow) {
        mIsIdleNow.set(isIdleNow);
    }
}
