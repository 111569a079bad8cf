/*
 * Wraps the outcome of a config request as a status plus either the Config or the error. Only the
 * static builders can create one: loading carries nothing and error carries only the throwable.
 * success compares the data's last refresh time against RefreshTime's cutoff, so callers can tell
 * stale cached data from a fresh load.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.utils.DateTimeForRefresh;
import de.h2.mobility.app.h2live.utils.RefreshTime;

public class ConfigResponse {

    public final Status status;
    public final Config data;
    public final Throwable error;

    private ConfigResponse(Status status, Config data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static ConfigResponse loading() {
        return new ConfigResponse(Status.LOADING, null, null);
    }

    /**
     * A null lastRefresh skips the comparison and gives SUCCESS. The data argument itself must not
     * be null, or getLastRefresh throws. NO_NETWORK is chosen only when the cutoff compares after
     * lastRefresh.
     */
    public static ConfigResponse success(Config data) {
        // Data older than the config timeout is reported as coming without network
        if (data.getLastRefresh() != null && RefreshTime.getMaxRefreshTime(new DateTimeForRefresh(),
                RefreshTime.FRESH_CONFIG_TIMEOUT_IN_MINUTES).compareTo(data.getLastRefresh()) > 0) {
            return new ConfigResponse(Status.NO_NETWORK, data, null);
        } else {
            return new ConfigResponse(Status.SUCCESS, data, null);
        }
    }

    public static ConfigResponse error(Throwable error) {
        return new ConfigResponse(Status.ERROR, null, error);
    }
}
