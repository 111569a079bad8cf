/*
 * Decides whether mobile refueling may be offered for a customer at a station. Null input or a
 * missing network ends the check at once with false. Otherwise the result starts from the
 * station's own setting and each later check, on status, distance, login, card, login group and
 * the customer's flag, can only clear it. Every check runs and logs its reason, so the log lists
 * all failing conditions, not just the first.
 */
package de.h2.mobility.app.h2live.refueling;

import static java.lang.String.format;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.service.model.Customer;
import de.h2.mobility.app.h2live.login.CustomerHelper;
import de.h2.mobility.app.h2live.system.SystemHelper;

import javax.inject.Inject;

public class RefuelingHelper {
    public static final String TAG = RefuelingHelper.class.getCanonicalName();
    private Context mContext;
    private CustomerHelper mCustomerHelper;
    private Config mConfig;
    private SystemHelper mSystemHelper;

    /**
     * Receives its context, configuration and helpers from Dagger through RefuelingHelper_Factory.
     */
    @Inject
    public RefuelingHelper(Context context,
                           Config config,
                           CustomerHelper customerHelper,
                           SystemHelper systemHelper) {
        mContext = context;
        mConfig = config;
        mCustomerHelper = customerHelper;
        mSystemHelper = systemHelper;
    }

    /**
     * Prueft ob eine MobileRefueling aufgrund einiger Kriterien angeboten werden kann
     *
     * @param customer     Customer-Info der aktuell eingeloggt ist
     * @param station      Tankstellen-Info
     * @param lastLocation Standort des Kunden
     * @return Wahr, wenn die Tankstelle eine mobile Refueling anbietet
     */
    public boolean canShowMobileRefueling(Customer customer, FuelStation station, Location lastLocation) {
        if (customer == null || station == null || lastLocation == null) {
            Log.d(TAG, "Null-Object given");
            return false;
        }

        if (!mSystemHelper.isNetworkAvailable()) {
            Log.d(TAG, "No Network available");
            return false;
        }

        // Ausgangswert ist die Einstellung der Tankstelle
        boolean isMobileAvailable = station.isMobileRefuelingEnabled();

        // The combined status must equal "OPEN" exactly, including case; any other value blocks
        // mobile refueling.
        if (!station.getCombinedstatus().equals("OPEN")) {
            Log.d(TAG, format("Combined status if station %s is not open: %s", station.getName(), station.getCombinedstatus()));
            isMobileAvailable = false;
        }

        if (station.getLocation() == null) {
            Log.d(TAG, format("Station %s has no location", station.getName()));
            isMobileAvailable = false;
        } else {
            // Distance in meters between the customer's last location and the station; the limit
            // is inclusive, so with a limit of 100 a distance of 100.0 keeps the result while
            // 100.3 clears it.
            float distanceToStation = lastLocation.distanceTo(station.getLocation());

            int meterLimitToStation = mConfig.getMeterLimitToStation();
            Log.d(TAG, format("Location Latitude %s : Longitude %s ", lastLocation.getLatitude(), lastLocation.getLongitude()));
            Log.d(TAG, format("Distance to station %s : %s meters (limit: %s)", station.getName(), distanceToStation, meterLimitToStation));
            if (distanceToStation > meterLimitToStation) {
                isMobileAvailable = false;
            }
        }

        if (!mCustomerHelper.isLoggedIn()) {
            Log.d(TAG, "Customer is not logged in");
            isMobileAvailable = false;
        }
        // Requires a non-empty mobile card string in the customer's Exf data; a missing Exf,
        // missing card or empty card all clear the result.
        if (customer.getExf() == null || customer.getExf().getH2mMobileCard() == null
                || customer.getExf().getH2mMobileCard().isEmpty()) {
            Log.d(TAG, "Customer-Exf is null");
            isMobileAvailable = false;
        }

        if (!mCustomerHelper.isCustomerInLoginGroup(customer)) {
            Log.d(TAG, "Customer is not in Login-Group");
            isMobileAvailable = false;
        }
        if (!customer.isEnableMobileRefueling()) {
            Log.d(TAG, "Customer is not mobile refueling enabled");
            isMobileAvailable = false;
        }
        // True only if the station enables mobile refueling and none of the later checks cleared
        // it.
        return isMobileAvailable;
    }
}
