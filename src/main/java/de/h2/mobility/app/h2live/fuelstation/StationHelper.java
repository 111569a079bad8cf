/*
 * Holds the current set of fuel stations and derives from it the filtered lists, per-country
 * counts, status tallies and status icon names. setArrayOfStations must run first: it drops
 * stations without a status, builds the id index and per-country lists, then recomputes the colour
 * counters and planning phase tallies, so the counter getters reflect the last list passed in. The
 * two display flags, show future and show EU status, shape what getArrayOfStations returns, and
 * getNearestStation searches that same filtered list. The injected country helper only turns
 * country short names into country objects.
 */
package de.h2.mobility.app.h2live.fuelstation;

import android.location.Location;

import de.h2.mobility.app.h2live.countries.CountryHelper;
import de.h2.mobility.app.h2live.countries.FuelCountry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.inject.Inject;

public class StationHelper {

    public static final String TAG = "de.h2.mobility.app.h2live.fuelstation.StationHelper";

    /**
     * By default planned stations are shown, and only German stations are kept until the EU flag
     * is set.
     */
    private boolean mShowFuture = true;
    private boolean mShowEUStatus = false;
    private FuelType mFuelType;
    private ArrayList<FuelStation> mArrayOfStations;
    /**
     * Maps a station's idx to the station for getStation; null until the first setArrayOfStations.
     */
    private HashMap<Integer, FuelStation> mIndexOfStations;
    /**
     * Groups stations by country short name; a null short name is stored under the null key, as
     * HashMap allows.
     */
    private HashMap<String, ArrayList<FuelStation>> mCountriesOfStations;
    private int mCounterRed;
    private int mCounterGreen;
    private int mCounterBlue;
    private int mCounterRedDE;
    private int mCounterGreenDE;
    private int mCounterBlueDE;
    /**
     * Counts German stations whose combined status is OPEN, CLOSED or EXCEPTION; planned ones are
     * left out.
     */
    private int mCounterOpenDE;
    /**
     * Planning phase tallies for planned German stations, indexed directly by the planning phase
     * number.
     */
    private int[] mPhase;

    private CountryHelper mCountryHelper;

    @Inject
    public StationHelper(final CountryHelper countryHelper) {
        mCountryHelper = countryHelper;
    }

    public void setArrayOfStations(final List<FuelStation> arrayOfStations) {
        // The list is kept by reference, so the removal below also takes the status-less stations
        // out of the caller's list.
        mArrayOfStations= (ArrayList<FuelStation>) arrayOfStations;
        ArrayList<FuelStation> removeable = new ArrayList<>();
        mIndexOfStations = new HashMap<>();
        mCountriesOfStations = new HashMap<>();

        for (FuelStation station : mArrayOfStations) {
            // Stations without a status are collected and removed after the loop, because removing
            // them inside the for-each would throw ConcurrentModificationException.
            if (station.getFuelStationStatus() == null) {
                removeable.add(station);
            } else {
                mIndexOfStations.put(station.getIdx(), station);
                String shortName = station.getCountryShortname();
                // A fresh list is used only for a country seen for the first time; otherwise the
                // stored list is fetched, appended to and put back.
                ArrayList<FuelStation> countryList = new ArrayList<>();
                if (mCountriesOfStations.containsKey(shortName)) {
                    countryList = mCountriesOfStations.get(shortName);
                }
                if (countryList != null) {
                    countryList.add(station);
                }
                mCountriesOfStations.put(shortName , countryList);
            }
        }
        mArrayOfStations.removeAll(removeable);
        // Counters are built from the already trimmed list, so removed stations never count.
        countStationStatus();
    }

    /**
     * Resets every counter and rebuilds them in one pass. Each station adds to its colour total
     * (blue for planned, green for open, red for closed or exception) and, if German, to the
     * German total as well. Any other combined status adds to nothing. For example, one German
     * OPEN and one French CLOSED station give green 1, greenDE 1, red 1, redDE 0 and openDE 1.
     */
    private void countStationStatus() {
        if (mArrayOfStations == null) {
            return;
        }

        mCounterOpenDE = 0;
        mCounterBlueDE = 0;
        mCounterGreenDE = 0;
        mCounterRedDE = 0;

        mCounterBlue = 0;
        mCounterGreen = 0;
        mCounterRed = 0;

        // TODO: Replace hardcoded array
        mPhase = new int[10];

        for (FuelStation station : mArrayOfStations) {
            String countryShortname = station.getCountryShortname();

            switch (station.getCombinedstatus()) {
                case "PLANNED":
                    mCounterBlue++;
                    if ("DE".equals(countryShortname)) {
                        mCounterBlueDE++;
                        // Phases are tallied only for German planned stations; a planning phase of
                        // 3 increments mPhase[3].
                        mPhase[station.getPlanningPhase()]++;
                    }
                    break;
                case "OPEN":
                    mCounterGreen++;
                    if ("DE".equals(countryShortname)) {
                        mCounterGreenDE++;
                        mCounterOpenDE++;
                    }
                    break;
                case "CLOSED":
                case "EXCEPTION":
                    mCounterRed++;
                    if ("DE".equals(countryShortname)) {
                        mCounterRedDE++;
                        mCounterOpenDE++;
                    }
                    break;
            }
        }
    }

    public ArrayList<FuelStation> getArrayOfStations() {
        boolean showEUStatus = getShowEUStatus();
        boolean showFuture = getShowFuture();
        // With both flags on, this returns the stored list itself, unsorted; otherwise it returns
        // a new filtered list.
        ArrayList<FuelStation> arrayOfStations = mArrayOfStations;

        if (!showFuture) {
            // Swaps in the non-planned, positioned, name-sorted list, so the country filter below
            // narrows that result.
            arrayOfStations = getArrayOfStationsWithoutPlanned();
        }
        if (!showEUStatus) {
            // Example: future off and EU off gives the German stations that are not planned and
            // have coordinates, sorted by name.
            arrayOfStations = getArrayOfStationsForCountry("DE", arrayOfStations);
        }

        return arrayOfStations;
    }

    public FuelStation getStation(int stationid) {
        // Returns null both before any list has been set and for an unknown id.
        if (mIndexOfStations != null) {
            return mIndexOfStations.get(stationid);
        } else {
            return null;
        }
    }

    /**
     * Builds the distinct countries of the given stations in first-seen order. The set's add
     * returning false skips repeats, and short names for which the helper has no country are left
     * out. Null input gives null, and empty input gives an empty list.
     */
    public ArrayList<FuelCountry> getArrayOfCountriesForStations(ArrayList<FuelStation> arrayOfStations) {
        if (arrayOfStations == null) {
            return null;
        }

        ArrayList<FuelCountry> countryList = new ArrayList<>();
        Set<String> existingCountries = new HashSet<>();

        for (FuelStation station : arrayOfStations) {
            String countryShortname = station.getCountryShortname();
            if (countryShortname != null && existingCountries.add(countryShortname)) {
                FuelCountry currentCountry = mCountryHelper.getCountry(countryShortname);
                if (currentCountry != null) {
                    countryList.add(currentCountry);
                }
            }
        }

        return countryList;
    }

    /**
     * Counts a country's stations whose planned flag equals includeFuture, so true counts only
     * planned ones and false only the others; an unknown country gives 0. For example, a country
     * with 3 planned and 5 other stations gives 3 for true and 5 for false.
     */
    public int getCountryCounter(final String countryShortName, final boolean includeFuture) {
        int count = 0;
        ArrayList<FuelStation> filteredList;
        if (mCountriesOfStations.containsKey(countryShortName)) {
            filteredList = new ArrayList<>();
            ArrayList<FuelStation> countryList = mCountriesOfStations.get(countryShortName);
            if (countryList != null) {
                for (FuelStation fuelStation : countryList) {
                    if (fuelStation.isPlanned() == includeFuture) {
                        filteredList.add(fuelStation);
                    }
                }
            }
            count = filteredList.size();
        }

        return count;
    }

    ArrayList<FuelStation> getArrayOfStationsForCountry(String shortname, ArrayList<FuelStation> arrayOfStations) {
        if (arrayOfStations == null) {
            return null;
        }

        ArrayList<FuelStation> filteredList = new ArrayList<>();
        for (FuelStation station : arrayOfStations) {
            // Calling equals on the given name means a station with a null short name simply never
            // matches.
            if (shortname.equals(station.getCountryShortname())) {
                filteredList.add(station);
            }
        }

        return filteredList;
    }

    /**
     * Orders stations by name in natural String order, which is case-sensitive.
     */
    Comparator<FuelStation> nameComparator = (final FuelStation lft, final FuelStation rgt) -> lft.getName().compareTo(rgt.getName());

    public ArrayList<FuelStation> getArrayOfStationsWithoutPlanned() {

        if (mArrayOfStations == null) {
            return null;
        }

        ArrayList<FuelStation> filteredList = new ArrayList<>();
        for (FuelStation station : mArrayOfStations) {
            // Stations without coordinates are dropped here too, so this list can be shorter than
            // the count of non-planned stations.
            if (!station.isPlanned() && station.hasLatLng()) {
                filteredList.add(station);
            }
        }

        Collections.sort(filteredList, nameComparator);

        return filteredList;
    }

    public void setShowFuture(final boolean value) {
        mShowFuture = value;
    }

    public void setShowEUStatus(final boolean value) {
        mShowEUStatus = value;
    }

    public boolean getShowFuture() {
        return mShowFuture;
    }

    public boolean getShowEUStatus() {
        return mShowEUStatus;
    }

    public FuelType getFuelType() {
        return mFuelType;
    }

    public void setFuelType(final FuelType fueltype) {
        mFuelType = fueltype;
    }

    /**
     * True gives the total over all countries and false the German-only count; the two getters
     * below follow the same rule.
     */
    public int getCounterRed(final boolean europeanStatus) {
        return europeanStatus? mCounterRed : mCounterRedDE;
    }

    public int getCounterGreen(final boolean europeanStatus) {
        return europeanStatus? mCounterGreen : mCounterGreenDE;
    }

    public int getCounterBlue(final boolean europeanStatus) {
        return europeanStatus? mCounterBlue : mCounterBlueDE;
    }

    public int getCounterOpenDE() {
        return mCounterOpenDE;
    }

    /**
     * Folds the raw tallies into five slots: slot 0 is always 0, slot 1 sums phases 0 and 1, slots
     * 2 to 4 copy phases 2 to 4, and higher phases are not included. For example, raw tallies 2,
     * 3, 1, 0, 4 give 0, 5, 1, 0, 4. Returns null until a list has been set.
     */
    public int[] getPhase() {
        if (mPhase == null || mPhase.length < 4) {
            return null;
        }

        int[] phases = new int[5];
        phases[0] = 0;
        phases[1] = mPhase[0] + mPhase[1];
        phases[2] = mPhase[2];
        phases[3] = mPhase[3];
        phases[4] = mPhase[4];

        return phases;
    }

    /**
     * Picks a drawable name from the combined status; an unrecognized status falls back to the
     * plain closed icon.
     */
    public String getStatusImageName(final FuelStation station) {

        if (station == null) {
            return null;
        }

        String imageName;

        switch (station.getCombinedstatus()) {
            case "CLOSED":
                // Phase 5 selects the closed-planned icon; any other phase selects the closed-time
                // icon.
                imageName = station.getPlanningPhase() == 5? "ic_icon_status_closed_planned" : "ic_icon_status_closed_time";
                break;
            case "EXCEPTION":
                imageName = station.hasInfo() || station.hasNewsText() ? "ic_icon_status_closed_info" : "ic_icon_status_closed";
                // Phase 5 overrides the info choice made on the line above.
                imageName = station.getPlanningPhase() == 5 ? "ic_icon_status_closed_planned" : imageName;
                break;
            case "PLANNED":
                switch (station.getPlanningPhase()) {
                    case 1:
                        imageName = "ic_icon_status_planned_progress_001";
                        break;
                    case 2:
                        imageName = "ic_icon_status_planned_progress_002";
                        break;
                    case 3:
                        imageName = "ic_icon_status_planned_progress_003";
                        break;
                    case 4:
                        imageName = "ic_icon_status_planned_progress_004";
                        break;
                    default:
                        imageName = "ic_icon_planned";
                        break;
                }
                break;
            case "OPEN":
                imageName = "ic_icon_status_open";
                // Each later line overrides the one before, so the priority is phase 5, then
                // unknown status, then info or news, then plain open. For example, an
                // unknown-status station with news in phase 2 gets the open-unknown icon.
                imageName = (!station.hasInfo() && !station.hasNewsText()) ? imageName : "ic_icon_status_open_info";
                imageName = station.isStatusUnknown() ? "ic_icon_status_open_unknown" : imageName;
                imageName = station.getPlanningPhase() == 5 ? "ic_icon_status_open_planned" : imageName;
                break;
            default:
                imageName = "ic_icon_status_closed";
                break;
        }

        return imageName;
    }

    /**
     * Searches the list from getArrayOfStations, so the show future and EU flags also limit the
     * search. Returns null when there is no list or no station passes the filters.
     */
    public FuelStation getNearestStation(final Location currentLocation, final boolean onlyOpenStations, final boolean onlyMobileStations) {
        final Map<Float, FuelStation> distancesToStations = new HashMap<>();
        final ArrayList<FuelStation> stations = getArrayOfStations();
        if (stations == null) {
            return null;
        }
        for (FuelStation station : stations) {
            if (station == null) {
                continue;
            }
            final Location currentStationLocation = station.getLocation();

            /* Skip this station if:
            * onlyOpenStations is true and the station is not open or
            * onlyMobileStations is true and the station is not a mobile one or
            * the station does not have a position (can't determine distance)
            * */
            if(onlyOpenStations && !station.getCombinedstatus().equals("OPEN") ||
                    onlyMobileStations && !station.isMobileRefuelingEnabled() ||
                    currentStationLocation == null) {
                continue;
            }
            // Location.distanceTo gives metres, and this distance is used as the map key so the
            // smallest key picks the nearest station.
            final float distance = currentLocation.distanceTo(currentStationLocation);
            distancesToStations.put(distance, station);
        }
        if (distancesToStations.isEmpty()) {
            return null;
        }
        // Sorting the keys in a TreeSet puts the smallest distance first; for example, distances
        // 850.0 and 120.5 yield 120.5 and its station.
        final SortedSet<Float> distances = new TreeSet<>(distancesToStations.keySet());
        final float nearestStationDistance = distances.first();
        return distancesToStations.get(nearestStationDistance);
    }
}
