/*
 * Holds the outcome of a registration: a status code, a message and the user.
 */
package net.garrinex.android.iab;

public class RegistrationResult {

    public final static int REQUEST_FAILED           = 6000;

    /**
     * When saving new user information in the DB on device failed
     */
    public static final int SAVE_USER_FAILED        = 300;

    public static final int PASSWORD_WRONG = 102;
    public static final int EMAIL_INVALID = 106;
    public static final int SUBSCRIPTION_NUMBER_INVALID = 107;

    /**
     * These fields are package-private and have no setters, so only code in this package fills
     * them.
     */
    String message;
    User user;
    int statusCode;


    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public User getUser() {
        return user;
    }
}
