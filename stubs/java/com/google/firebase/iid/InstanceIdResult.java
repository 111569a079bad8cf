// Stand-in for Firebase instance id: the real one needs the Google Play services app, which the
// Robolectric host lacks.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
