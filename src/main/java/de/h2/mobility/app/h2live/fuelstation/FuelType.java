/*
 * The two refuelling pressures, each with a display label in bar.
 */
package de.h2.mobility.app.h2live.fuelstation;

public enum FuelType {
    P350_LARGE("350 bar"),
    P700_SMALL("700 bar");

    /**
     * A display label, such as "350 bar"; it is not what Gson uses to match JSON values.
     */
    public final String description;

    FuelType(String desc) {
        this.description = desc;
    }
}
