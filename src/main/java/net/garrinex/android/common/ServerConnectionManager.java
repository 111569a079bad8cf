package net.garrinex.android.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

/**
 * Basis-Klasse für Managerklassen, die Verbindung zum Server des Publishers aufnehmen.
 *
 */
public abstract class ServerConnectionManager {
    private static final String DMPF_LIVE_SERVER_URL = "https://live" + ".server.example/libroidServer/";
    private static final String DMPF_STAGE_SERVER_URL = "https://stage" + ".server.example/libroidServer/";
    private static final String DMPF_DEV_SERVER_URL = "https://dev" + ".server.example/libroidServer/";

    /**
     * Liefert die Server-URL, die von der aktuellen Umgebung abhängt.
     * <br><br>
     * Diese Methode liest den Application-Metadaten-Eintrag "PTXEnvironment" aus und liefert entsprechend der angegebenen
     * Umgebung die Serveradresse. Kann die Application nicht gefunden werden, wird live ausgewählt.
     *
     * @param context Der ApplicationContext, um die Application-Metadaten auszulesen.
     * @return Liefert die richtige Server-URL, je nach Umgebung, in der die App ausgeführt wird.
     */
    protected static String getServerURL(Context context) {
        try {
            ApplicationInfo app = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = app.metaData;
            String env = metaData.getString("PTXEnvironment");

            // Locale.ENGLISH keeps the upper-casing independent of the device language, so "dev",
            // "Dev" and "DEV" all select DEV.
            Environment environment = Environment.valueOf(env.toUpperCase(Locale.ENGLISH));
            return switch (environment) {
                case TEST -> {
                    // TEST still resolves to the DEV server and only adds a warning to the log.
                    Log.w(TAG, "Environment TEST is deprecated. Use DEV instead.");
                    // TEST uses the DEV server
                    yield DMPF_DEV_SERVER_URL;
                }
                case DEV -> DMPF_DEV_SERVER_URL;
                case STAGE -> DMPF_STAGE_SERVER_URL;
                // LIVE and any other constant not listed above select the live server.
                default -> DMPF_LIVE_SERVER_URL;
            };
        } catch (PackageManager.NameNotFoundException | NullPointerException | IllegalArgumentException e) {
            Log.e(TAG, "could not get Environment using LIVE");
        }
        // Reached only when the environment cannot be determined (package, meta-data entry or value
        // missing or unknown); live is the fallback in that case.
        return DMPF_LIVE_SERVER_URL;
    }

    private static final String TAG = ServerConnectionManager.class.getName();
}
