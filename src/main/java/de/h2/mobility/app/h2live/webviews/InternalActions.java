package de.h2.mobility.app.h2live.webviews;

/**
 * Action names for startAction.
 */
public interface InternalActions {
    String LOGIN = "LOGIN";
    String DOWNLOAD = "DOWNLOAD";

    /**
     *
     * @param action name of the action to start
     * @return Should confirm if requested Action has been initiated
     */
    boolean startAction(String action);

    void goToLogin();
}
