/*
 * Immutable result of a login request. It carries a status, the Login payload on success and the
 * Throwable on error, and the static factories are the only way to build one.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import de.h2.mobility.app.h2live.liveData.service.model.Login;

import java.io.IOException;

public class LoginResponse {

    public final Status status;

    public final Login data;

    public final Throwable error;

    private LoginResponse(Status status, Login data, HttpException error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    private LoginResponse(Status status, Login data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static LoginResponse loading() {
        // Loading and success carry neither data nor error beyond the payload; the cast picks the
        // HttpException constructor for the null argument.
        return new LoginResponse(Status.LOADING, null, (HttpException) null);
    }

    public static LoginResponse success(Login data) {
        return new LoginResponse(Status.SUCCESS, data, (HttpException) null);
    }

    public static LoginResponse error(Throwable error) {
        // The overload is chosen at compile time. The HttpException cast selects the first
        // constructor, while the IOException cast and the fallback both reach the Throwable one.
        // Every path stores the same error object, with status ERROR and null data.
        if(error instanceof HttpException) {
            return new LoginResponse(Status.ERROR, null, (HttpException) error);
        }

        else if(error instanceof IOException) {
            return new LoginResponse(Status.ERROR, null, (IOException) error);
        }

        return new LoginResponse(Status.ERROR, null, error);
    }
}
