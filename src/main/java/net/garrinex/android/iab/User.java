/*
 * Models a user account that moves between three forms: a server JSON object read by the
 * constructor, a USER table row written through toContenValues, and a JSON string built by
 * toJSONString. Equality comes in two levels. equalsIgnorePassword compares the five profile
 * fields, equals adds the password, and hashCode covers all six fields. isFilled and getFullName
 * derive values from the profile fields without changing them.
 */
package net.garrinex.android.iab;

import android.content.ContentValues;
import android.provider.BaseColumns;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class User implements BaseColumns {

    private final static String TAG = User.class.getCanonicalName();

    /**
     * JSON key names shared by the constructor and toJSONString, so both read and write the same
     * keys.
     */
    private final String JSON_FIRST_NAME     = "firstName";
    private final String JSON_LAST_NAME      = "lastName";
    private final String JSON_NAME           = "name";
    private final String JSON_USERNAME       = "username";
    private final String JSON_EMAIL          = "email";
    private final String JSON_SUBSCRIPTION_NUMBER = "subscriptionNumber";
    private final String JSON_PASS = "pass";

    private String firstName;
    private String lastName;
    private String username;
    private String email;
    private String subscriptionNumber;
    private String password;

    /**
     * Table and column names used by toContenValues, and by UserDAO when it reads rows back.
     */
    public final static String TABLE_NAME = "USER";

    public final static String COLUMN_NAME_FIRST_NAME          = "FIRST_NAME";
    public final static String COLUMN_NAME_LAST_NAME           = "LAST_NAME";
    public final static String COLUMN_NAME_USERNAME = "USERNAME";
    public final static String COLUMN_NAME_EMAIL              = "EMAIL";
    public final static String COLUMN_NAME_SUBSCRIPTION_NUMBER = "SUBSCRIPTION_NUMBER";
    public final static String COLUMN_NAME_PASSWORD           = "PASSWORD";


    /**
     * username, email and pass are required, and getString throws JSONException when one of them
     * is absent; the three optional fields stay null when missing.
     */
    public User(JSONObject json) throws JSONException {
        super();
        this.username = json.getString(JSON_USERNAME);
        if (json.has(JSON_FIRST_NAME)) {
            this.firstName = json.getString(JSON_FIRST_NAME);
        }
        if (json.has(JSON_LAST_NAME)) {
            this.lastName = json.getString(JSON_LAST_NAME);
        }
        this.email = json.getString(JSON_EMAIL);
        if (json.has(JSON_SUBSCRIPTION_NUMBER)) {
            this.subscriptionNumber = json.getString(JSON_SUBSCRIPTION_NUMBER);
        }
        this.password = json.getString(JSON_PASS);
    }

    /**
     * Leaves every field null; UserDAO fills it through the setters.
     */
    public User() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSubscriptionNumber() {
        return subscriptionNumber;
    }

    public void setSubscriptionNumber(String subscriptionNumber) {
        this.subscriptionNumber = subscriptionNumber;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Joins the non-empty names with one space: first "X" and last "Y" give "X Y", a last name
     * alone gives "Y", and neither gives an empty string.
     */
    public String getFullName() {
        StringBuilder sb = new StringBuilder("");
        if (this.firstName != null && !this.firstName.isEmpty()) {
            sb.append(this.firstName);
        }
        if (this.lastName != null && !this.lastName.isEmpty()) {
            // The separator is added only when a first name was already written, so a lone last
            // name gets no leading space.
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(this.lastName);
        }

        return sb.toString();
    }

    /**
     * Checks if the user information is filled at least with one information so that the default
     * values are not taken
     */
    public boolean isFilled() {
        // True when any of email, first name, last name, subscription number or username holds
        // non-whitespace text; the password is ignored. A user whose only field is a username of
        // two spaces is not filled.
        return ((this.email != null && !this.email.trim().isEmpty())
                || (this.firstName != null && !this.firstName.trim().isEmpty())
                || (this.lastName != null && !this.lastName.trim().isEmpty())
                || this.subscriptionNumber != null && !this.subscriptionNumber.trim().isEmpty())
                || (this.username != null && !this.username.trim().isEmpty());

    }

    /**
     * Compares the five profile fields with null-safe equality, where two nulls match; the
     * getClass check requires the exact same class, so a subclass instance never matches.
     */
    public boolean equalsIgnorePassword(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        if (email != null ? !email.equals(user.email) : user.email != null) return false;
        if (firstName != null ? !firstName.equals(user.firstName) : user.firstName != null)
            return false;
        if (lastName != null ? !lastName.equals(user.lastName) : user.lastName != null)
            return false;
        if (subscriptionNumber != null ? !subscriptionNumber.equals(user.subscriptionNumber) : user.subscriptionNumber != null)
            return false;
        if (username != null ? !username.equals(user.username) : user.username != null)
            return false;
        return true;
    }

    @Override
    public boolean equals(Object o) {
        // Reuses the profile comparison and then also requires the passwords to match, so users
        // that differ only in password are not equal.
        if (equalsIgnorePassword(o)) {
            User user = (User) o;
            if (password != null ? !password.equals(user.password) : user.password != null) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes all six fields, password included, with the usual multiply-by-31 scheme. This
        // agrees with equals, but users equal under equalsIgnorePassword can still hash
        // differently.
        int result = username != null ? username.hashCode() : 0;
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (subscriptionNumber != null ? subscriptionNumber.hashCode() : 0);
        return result;
    }

    /**
     * Maps each field to its column, null fields included; no _id value is set.
     */
    public ContentValues toContenValues() {
        ContentValues userContentValues = new ContentValues(6);
        userContentValues.put(User.COLUMN_NAME_FIRST_NAME, firstName);
        userContentValues.put(User.COLUMN_NAME_LAST_NAME, lastName);
        userContentValues.put(User.COLUMN_NAME_USERNAME, username);
        userContentValues.put(User.COLUMN_NAME_EMAIL, email);
        userContentValues.put(User.COLUMN_NAME_SUBSCRIPTION_NUMBER, subscriptionNumber);
        userContentValues.put(User.COLUMN_NAME_PASSWORD, password);
        return userContentValues;

    }

    /**
     * Also writes the derived full name under "name". With Android's org.json, putting a null
     * value removes the key, so unset fields are absent from the output.
     */
    public String toJSONString() {
        JSONObject object = new JSONObject();
        try {
            object.put(JSON_FIRST_NAME, firstName);
            object.put(JSON_LAST_NAME, lastName);
            object.put(JSON_NAME, getFullName());
            object.put(JSON_USERNAME, username);
            object.put(JSON_PASS, password);
            object.put(JSON_EMAIL, email);
            object.put(JSON_SUBSCRIPTION_NUMBER, subscriptionNumber);
        } catch (JSONException e) {
            Log.d(TAG, "Error creating JSON representation");
        }
        return object.toString();
    }

}
