/*
 * Gson model of the login answer that can also travel in a Parcel, holding only the customer id.
 */
package de.h2.mobility.app.h2live.liveData.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the login answer. The id is the logged-in customer's id, null when the login
 * failed.
 */
public class Login implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    public Login() {
    }

    public Integer getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id, so a failed login stays null after the trip; the Parcel
        // constructor below must read back this same single value.
        dest.writeValue(this.id);
    }

    protected Login(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Rebuilds a Login through the Parcel constructor, as Parcelable requires.
     */
    public static final Parcelable.Creator<Login> CREATOR = new Parcelable.Creator<Login>() {
        @Override
        public Login createFromParcel(Parcel source) {
            return new Login(source);
        }

        @Override
        public Login[] newArray(int size) {
            return new Login[size];
        }
    };
}
