package de.h2.mobility.app.h2live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StartApp;

/** The expansion status tile of the bottom menu: stations in Germany per phase, for 700 and 350 bar. */
@RunWith(RobolectricTestRunner.class)
public class StatusTileTest {

    /** In operation, planning, approval, construction, commissioning as the tile shows them. */
    static String counts(FuelStationsMap activity) {
        int[] ids = {R.id.tvStatusOpenDE, R.id.tvProgressBlue1, R.id.tvProgressBlue2, R.id.tvProgressBlue3, R.id.tvProgressBlue4};
        StringBuilder counts = new StringBuilder();
        for (int id : ids) counts.append(((TextView) activity.findViewById(id)).getText()).append(' ');
        return counts.toString().trim();
    }

    @Test
    public void pressureButtonsShowTheCountsOfTheirFuelType() throws Exception {
        FuelStationsMap activity = AppDriver.startWith700bar(new Intent(Intent.ACTION_MAIN)).get();
        // Right after the first start's choice of 700 bar, before any pressure button is tapped.
        assertEquals("2 0 0 1 0", counts(activity));

        // stubs/backend/data/stations.json, German stations: at 350 bar Berlin open and München
        // planned at 60 % (construction); at 700 bar also Hamburg, in exception (in operation).
        activity.findViewById(R.id.rightButton).performClick();
        StartApp.idle(1000);
        assertEquals("1 0 0 1 0", counts(activity));
        // The selected pressure looks different from the other.
        TextView left = activity.findViewById(R.id.leftButton), right = activity.findViewById(R.id.rightButton);
        assertNotEquals(left.getCurrentTextColor(), right.getCurrentTextColor());

        activity.findViewById(R.id.leftButton).performClick();
        StartApp.idle(1000);
        assertEquals("2 0 0 1 0", counts(activity));
    }
}
