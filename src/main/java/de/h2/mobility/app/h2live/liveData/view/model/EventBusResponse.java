package de.h2.mobility.app.h2live.liveData.view.model;

/**
 * Reports the status of work in a class and, optionally, one of its methods. methodName is null
 * from the one-argument overloads, and error is set only by the error factories.
 */
public class EventBusResponse {

    public final Status status;
    public final Class className;
    public final String methodName;

    public final Throwable error;

    private EventBusResponse(Status status, Class className, String methodName, Throwable error) {
        this.status = status;
        this.className = className;
        this.methodName = methodName;

        this.error = error;
    }

    /**
     * Status NULL with every field null, so readers must null-check className before use.
     */
    public static EventBusResponse nulling() {
        EventBusResponse eventBusResponse = new EventBusResponse(Status.NULL, null, null, null);
        return eventBusResponse;
    }

    public static EventBusResponse loading(Class className) {
        EventBusResponse eventBusResponse = new EventBusResponse(Status.LOADING, className, null, null);
        return eventBusResponse;
    }

    public static EventBusResponse success(Class className) {
        EventBusResponse eventBusResponse = new EventBusResponse(Status.SUCCESS, className, null, null);
        return eventBusResponse;
    }

    public static EventBusResponse error(Class className, Throwable error) {
        EventBusResponse eventBusResponse = new EventBusResponse(Status.ERROR, className, null, error);
        return eventBusResponse;
    }


    /**
     * Same as loading(Class), but also names the method so that listeners can tell apart several
     * calls from one class.
     */
    public static EventBusResponse loading(Class className, String methodName) {
        EventBusResponse eventBusResponse = new EventBusResponse(Status.LOADING, className, methodName, null);
        return eventBusResponse;
    }

    public static EventBusResponse success(Class className, String methodName) {
        EventBusResponse eventBusResponse = new EventBusResponse(Status.SUCCESS, className, methodName, null);
        return eventBusResponse;
    }

    public static EventBusResponse error(Class className, String methodName, Throwable error) {
        EventBusResponse eventBusResponse = new EventBusResponse(Status.ERROR, className, methodName, error);
        return eventBusResponse;
    }

}
