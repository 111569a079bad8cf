/*
 * Immutable result of a news request: a status plus either the News payload on success or the
 * Throwable on error. Only the three static factories create it, and loading carries neither.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import de.h2.mobility.app.h2live.liveData.service.model.News;

public class NewsResponse {

    public final Status status;

    public final News data;

    public final Throwable error;

    private NewsResponse(Status status, News data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static NewsResponse loading() {
        return new NewsResponse(Status.LOADING, null, null);
    }

    public static NewsResponse success(News data) {
        return new NewsResponse(Status.SUCCESS, data, null);
    }

    public static NewsResponse error(Throwable error) {
        return new NewsResponse(Status.ERROR, null, error);
    }
}
