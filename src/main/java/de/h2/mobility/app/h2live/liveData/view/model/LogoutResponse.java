/*
 * Immutable result of a logout request: a status plus either the Logout payload on success or the
 * Throwable on error, built only through the three static factories.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import de.h2.mobility.app.h2live.liveData.service.model.Logout;

public class LogoutResponse {

    public final Status status;

    public final Logout data;

    public final Throwable error;

    private LogoutResponse(Status status, Logout data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static LogoutResponse loading() {
        return new LogoutResponse(Status.LOADING, null, null);
    }

    public static LogoutResponse success(Logout data) {
        return new LogoutResponse(Status.SUCCESS, data, null);
    }

    public static LogoutResponse error(Throwable error) {
        // Data stays null on error, so callers must check status before reading it.
        return new LogoutResponse(Status.ERROR, null, error);
    }
}
