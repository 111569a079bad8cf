/*
 * Describes the progress of an operation as a status, the class that reported it, an optional
 * method name within that class, and the error on failure. nulling carries no source at all, and
 * the overloads without methodName leave it null.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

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
     * Every field is null here, so listeners must check the status before reading className or
     * methodName.
     */
    public static EventBusResponse nulling() {
        return new EventBusResponse(Status.NULL, null, null, null);
    }

    public static EventBusResponse loading(Class className) {
        return new EventBusResponse(Status.LOADING, className, null, null);
    }

    public static EventBusResponse success(Class className) {
        return new EventBusResponse(Status.SUCCESS, className, null, null);
    }

    public static EventBusResponse error(Class className, Throwable error) {
        return new EventBusResponse(Status.ERROR, className, null, error);
    }


    /**
     * Lets one class report several operations separately; with the same class and status, only
     * methodName tells them apart.
     */
    public static EventBusResponse loading(Class className, String methodName) {
        return new EventBusResponse(Status.LOADING, className, methodName, null);
    }

    public static EventBusResponse success(Class className, String methodName) {
        return new EventBusResponse(Status.SUCCESS, className, methodName, null);
    }

    public static EventBusResponse error(Class className, String methodName, Throwable error) {
        return new EventBusResponse(Status.ERROR, className, methodName, error);
    }

}
