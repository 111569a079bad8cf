// Stand-in for the Intercom messenger client: the real SDK is not served to this build. It keeps
// the identified user of the running application.
package io.intercom.android.sdk;

import io.intercom.android.sdk.identity.Registration;

public final class Intercom {
    private static Intercom client;
    private static Object owner;
    private String userId;

    private Intercom() {
    }

    /** One client per running application. */
    public static synchronized Intercom client() {
        Object app;
        try {
            app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            app = null;
        }
        if (client == null || owner != app) {
            client = new Intercom();
            owner = app;
        }
        return client;
    }

    public void registerIdentifiedUser(Registration registration) {
        userId = registration.getUserId();
    }

    public void logout() {
        userId = null;
    }

    /** Not in the real API: the registered user's id, null when logged out. */
    public String getUserId() {
        return userId;
    }
}
