/*
 * Tallies a list of fuel stations by combined status and planning phase into counters tagged with
 * a fuel type. createStatus builds the object in one pass, and the getters then read the totals.
 * The fuel type is only stored; stations of every type in the list are counted as given.
 */
package de.h2.mobility.app.h2live.fuelstation;

import java.util.List;

public class ExpansionStatus {

    /**
     * Stored for callers to read; it does not filter the counted stations.
     */
    FuelType refuelingType;

    int openStationCount=0;
    int closedStationCount=0;
    /**
     * Nothing in this class increments it, so it stays 0 unless changed elsewhere.
     */
    int unknownPhaseStationCount=0;
    int planningPhaseStationCount=0;
    int approvalPhaseStationCount=0;
    int constructionPhaseStationCount=0;
    int commissioningPhaseStationCount=0;

    public ExpansionStatus(FuelType refuelingType){

        this.refuelingType = refuelingType;
    }


    /**
     * Returns null when either argument is null. For example, OPEN, OPEN, CLOSED and PLANNED in
     * phase 4 give open 2, closed 1, commissioning 1, and a planned total of 1.
     */
    public static ExpansionStatus createStatus(List<FuelStation> mArrayOfStations,FuelType refuelingType) {
        ExpansionStatus newExpansionStatus = null;
        if(mArrayOfStations != null && refuelingType != null) {
            newExpansionStatus = new ExpansionStatus(refuelingType);
            for (FuelStation station : mArrayOfStations) {
                // Each station's combined status must be non-null, because switching on a null
                // String throws NullPointerException. Statuses other than the four listed are not
                // counted.
                switch (station.getCombinedstatus()) {
                    case "PLANNED":
                        // Phases outside 1 to 5 fall through with no count, so those planned
                        // stations are missing from every total.
                        switch (station.getPlanningPhase()) {
                            case 1:
                                newExpansionStatus.planningPhaseStationCount++;
                                break;
                            case 2:
                                newExpansionStatus.approvalPhaseStationCount++;
                                break;
                            case 3:
                                newExpansionStatus.constructionPhaseStationCount++;
                                break;
                            // Phases 4 and 5 are both counted as commissioning.
                            case 4:
                            case 5:
                                newExpansionStatus.commissioningPhaseStationCount++;
                                break;
                        }


                        break;
                    case "OPEN":
                        newExpansionStatus.openStationCount++;
                        break;
                    case "EXCEPTION":
                    // EXCEPTION is counted as closed.
                    case "CLOSED":
                        newExpansionStatus.closedStationCount++;
                        break;
                }
            }
        }
        return newExpansionStatus;
    }

    public int getOpenStationCount() {
        return openStationCount;
    }

    public int getClosedStationCount() {
        return closedStationCount;
    }

    public int getUnknownPhaseStationCount() {
        return unknownPhaseStationCount;
    }

    public int getPlanningPhaseStationCount() {
        return planningPhaseStationCount;
    }

    public int getApprovalPhaseStationCount() {
        return approvalPhaseStationCount;
    }

    public int getConstructionPhaseStationCount() {
        return constructionPhaseStationCount;
    }

    public int getCommissioningPhaseStationCount() {
        return commissioningPhaseStationCount;
    }

    public FuelType getRefuelingType() {
        return refuelingType;
    }

    /**
     * Sums the phase counters, including the unknown-phase count, so stations skipped by the phase
     * switch are excluded.
     */
    int getPlannedStationCount(){
        return ( unknownPhaseStationCount +
                 planningPhaseStationCount +
                 approvalPhaseStationCount +
                 constructionPhaseStationCount +
                 commissioningPhaseStationCount);
    }
}
