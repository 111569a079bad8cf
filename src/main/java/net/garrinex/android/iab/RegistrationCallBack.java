/*
 * Receives a RegistrationResult when a registration completes or fails; subclasses implement both
 * methods.
 */
package net.garrinex.android.iab;

public abstract class RegistrationCallBack {

    public abstract void registrationCompleted(RegistrationResult registrationResult);

    public abstract void registrationFailed(RegistrationResult registrationResult);

}
