package de.h2.mobility.app.h2live.liveData.view.model;

/**
 * Status of a resource that is provided to the UI.
 */
public enum Status {
    NULL,
    LOADING,
    SUCCESS,
    NO_NETWORK,
    ERROR,
    COMPLETED;
}
