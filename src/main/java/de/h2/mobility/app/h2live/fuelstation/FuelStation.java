package de.h2.mobility.app.h2live.fuelstation;

import android.content.Context;

import de.h2.mobility.app.h2live.utils.Util;

import java.util.Locale;

/**
 * A station's master data joined with its status for one fuel type. The status may be null, and
 * then every status-derived getter reads as "no status": null status, false flags, empty texts.
 */
public class FuelStation extends FuelStationMasterData {

    private FuelStationStatus fuelStationStatus;

    public FuelStationStatus getFuelStationStatus() {
        return fuelStationStatus;
    }

    public void setFuelStationStatus(FuelStationStatus fuelStationStatus) {
        this.fuelStationStatus = fuelStationStatus;
    }

    /**
     * "OPEN", "CLOSED", "EXCEPTION" or "PLANNED" as sent; null without a status.
     */
    public String getCombinedstatus() {
        return (fuelStationStatus != null) ? fuelStationStatus.getCombinedstatus() : null;
    }

    /**
     * The label of the combined status from the string resource "status_" plus the status in lower
     * case, e.g. status_open. Without such a resource the status itself is returned.
     */
    public String getCombinedstatusText(Context context) {
        String status = getCombinedstatus();
        if (status == null) {
            return "";
        }
        int id = context.getResources().getIdentifier("status_" + status.toLowerCase(Locale.ROOT), "string", context.getPackageName());
        return (id != 0) ? context.getString(id) : status;
    }

    public boolean isPlanned() {
        return "PLANNED".equals(getCombinedstatus());
    }

    /**
     * The progress in steps of 20 percent: 0 below 20 %, 1 planning, 2 approval, 3 construction,
     * 4 commissioning and 5 at 100 %. E.g. "60" gives 3; a missing progress gives 0.
     */
    public int getPlanningPhase() {
        return getProgressPercentInt() / 20;
    }

    /**
     * A planned station that already has a commissioning date message.
     */
    public boolean isOpeningSoon() {
        return isPlanned() && !getDateCommissioningMessage().isEmpty();
    }

    public boolean isStatusUnknown() {
        return fuelStationStatus != null && fuelStationStatus.isStatusUnknown();
    }

    public boolean isMobileRefuelingEnabled() {
        return Util.checkbool(getEnableMobileRefueling());
    }

    /**
     * The status remark, "" when there is none.
     */
    public String getInfoText() {
        String remark = (fuelStationStatus != null) ? fuelStationStatus.getCombinedRemark() : null;
        return (remark != null) ? remark.trim() : "";
    }

    public boolean hasInfo() {
        return !getInfoText().isEmpty();
    }

    public String getNews() {
        return (fuelStationStatus != null) ? fuelStationStatus.getNews() : "";
    }

    public boolean hasNewsText() {
        return !getNews().isEmpty();
    }

    public String getActivityMessage() {
        return (fuelStationStatus != null) ? fuelStationStatus.getActivityMessage() : null;
    }

    public boolean hasActivityMessage() {
        return getActivityMessage() != null && !getActivityMessage().trim().isEmpty();
    }

    public String getOpeninghoursNextchangeMessage() {
        return (fuelStationStatus != null) ? fuelStationStatus.getOpeninghoursNextchangeMessage() : null;
    }

    public boolean hasOpeninghoursNextchangeMessage() {
        return getOpeninghoursNextchangeMessage() != null && !getOpeninghoursNextchangeMessage().trim().isEmpty();
    }

    public boolean hasProgressExtraText() {
        return !getProgressExtraText().isEmpty();
    }

    public boolean hasPaymentTypes() {
        return getPaymentTypes() != null && !getPaymentTypes().isEmpty();
    }

    public boolean hasPaymentInfo() {
        return !getPaymentInfo().trim().isEmpty();
    }

    public boolean hasPriceMessage() {
        return getPriceMessage() != null && !getPriceMessage().trim().isEmpty();
    }

    public boolean hasImage() {
        return !getImage().isEmpty();
    }

    /**
     * The 350 bar nozzles the detail lists besides the station's pressure types.
     */
    public boolean hasAdditionalNozzles() {
        return Util.checkbool(has350Small()) || Util.checkbool(has350Large());
    }

    /**
     * Marker stacking on the map: open stations on top, then exception, closed and planned ones.
     */
    public float getZIndex() {
        String status = getCombinedstatus();
        if (status == null) {
            return 0;
        }
        switch (status) {
            case "OPEN":
                return 4;
            case "EXCEPTION":
                return 3;
            case "CLOSED":
                return 2;
            case "PLANNED":
                return 1;
            default:
                return 0;
        }
    }
}
