/*
 * Starts the app near or away from the Berlin Mitte station and checks the refuelling hint
 * fragment. The hint shows near the station, goes when the user moves away, comes back on return
 * and closes on its cross. Its start link swaps it for the station detail, which holds the fuel
 * card line and the unlock bar. Away from the station, the same detail opened from the map marker
 * has no unlock fragment.
 */
package de.h2.mobility.app.h2live.refueling;

import static de.h2.mobility.app.h2live.refueling.AtTheStation.*;
import static org.junit.Assert.*;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.h2.mobility.app.h2live.FuelStationDetail;
import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import stubs.backend.StartApp;

/** The hint near a station with mobile refuelling, and who gets the unlock bar. */
@RunWith(RobolectricTestRunner.class)
public class RefuelingHintTest {

    @Test
    public void nearTheStationTheHintOpensItsDetailWithTheCardAndTheUnlockBar() throws Exception {
        FuelStationsMap a = start(NEAR);
        assertTrue(shown(a, RefuelingStationHint.TAG));
        assertEquals("Berlin Mitte", text(a, R.id.tvRefuelingStationName));
        // Start replaces the hint with the detail, and the detail holds the unlock fragment.
        a.findViewById(R.id.tvRefuelingStart).performClick();
        until(() -> shown(a, RefuelingUnlockStation.TAG));
        assertFalse(shown(a, RefuelingStationHint.TAG));
        assertTrue(shown(a, FuelStationDetail.TAG));
        // The card line joins the card number and the customer's full name after a comma.
        assertEquals("Card 7001000000000001, Anna Beispiel", text(a, R.id.tvRefuelingCardNumber));
        assertTrue(a.findViewById(R.id.refuelingSeekbar).isShown());
    }

    @Test
    public void theHintGoesWhenTheUserMovesAwayAndClosesOnTheCross() throws Exception {
        FuelStationsMap a = start(NEAR);
        assertTrue(shown(a, RefuelingStationHint.TAG));
        // moveTo already runs 10 s before it sends the new fix; the extra 1.5 s lets the hint
        // fragment be removed or added.
        moveTo(AWAY);
        StartApp.idle(1500);
        assertFalse(shown(a, RefuelingStationHint.TAG));
        moveTo(NEAR);
        StartApp.idle(1500);
        assertTrue(shown(a, RefuelingStationHint.TAG));
        a.findViewById(R.id.ivClose).performClick();
        StartApp.idle(1500);
        assertFalse(shown(a, RefuelingStationHint.TAG));
    }

    @Test
    public void awayFromTheStationItsDetailOffersNoUnlock() throws Exception {
        FuelStationsMap a = start(AWAY);
        assertFalse(shown(a, RefuelingStationHint.TAG));
        GoogleMap map = StartApp.map(a);
        Marker mitte = null;
        // The station's marker is found by its exact coordinates, which differ slightly from both
        // NEAR and AWAY.
        for (Marker m : map.getMarkers()) if (m.getPosition().equals(new LatLng(52.5208, 13.4094))) mitte = m;
        map.performMarkerClick(mitte);
        StartApp.idle(2000);
        // The name view shows the operator in brackets on a second line.
        assertEquals("Berlin Mitte\n(Demo Fuel)", text(a, R.id.tvName));
        assertFalse(shown(a, RefuelingUnlockStation.TAG));
    }
}
