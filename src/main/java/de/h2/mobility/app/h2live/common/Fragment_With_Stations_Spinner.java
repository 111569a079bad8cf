/*
 * Lets the user pick a fuel station from a spinner, and preselects the nearest station once a
 * location arrives. Injection in onAttach must come first; then the onCreateView overload, which
 * subclasses call with their layout, wires the back button and fills the spinner from the station
 * helper's list without planned stations. Each spinner selection goes through the wrapper listener
 * to this object's onItemSelected(FuelStation). requestLocation waits for one non-null location,
 * and prepareStationsSpinner then selects the closest station if it is within the meter limit from
 * resources. Both selection paths use spinner positions that are one past the station's index in
 * the list.
 */
package de.h2.mobility.app.h2live.common;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.FuelStationsMap;
import de.h2.mobility.app.h2live.R;
import de.h2.mobility.app.h2live.dataInjection.ui.InjectedFragment;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import de.h2.mobility.app.h2live.liveData.view.model.LocationViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.inject.Inject;

public abstract class Fragment_With_Stations_Spinner extends InjectedFragment implements OnItemSelectedListener{
    private static final String TAG = Fragment_With_Stations_Spinner.class.getName();

    protected Spinner spinnerStations;
    protected FuelStationsMap map;
    protected View parentView;

    private SpinAdapter adapter;
    /**
     * Station list taken from the helper. setSelectedStation indexes this list, so it has to stay
     * in step with what the adapter holds.
     */
    private ArrayList<FuelStation> stations;

    @Inject
    LocationViewModel mLocationViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must be a FuelStationsMap, or this cast throws ClassCastException.
        // The same activity also serves as the adapter's context.
        map = (FuelStationsMap) getActivity();
    }

    /**
     * This is not the framework's onCreateView; subclasses call it with their own layout id. It
     * returns null when the station helper or its list is missing, and then adapter and
     * spinnerStations stay unset, so the spinner methods below need a non-null result here first.
     */
    public View onCreateView(int fragmentLayout, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        parentView = inflater.inflate(fragmentLayout, container, false);

        //this view will close this fragment on click:
        View lyButtonBack = parentView.findViewById(R.id.lyButtonBack);
        lyButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getParentFragmentManager() != null) {
                    getParentFragmentManager().popBackStack();
                }
            }
        });
        lyButtonBack.setOnTouchListener(new HighlightTouchListener());

        // mStationHelper is inherited and is filled by the injection in onAttach, which runs
        // before this.
        if (mStationHelper != null && mStationHelper.getArrayOfStationsWithoutPlanned() != null) {
            stations = mStationHelper.getArrayOfStationsWithoutPlanned();
        }else{
            return null;
        }

        adapter = new SpinAdapter(map, R.layout.simple_spinner_item, stations);

        spinnerStations = parentView.findViewById(R.id.spinnerStations);
        spinnerStations.setAdapter(adapter);
        // The wrapper turns each position back into a station through the adapter before the
        // selection hook sees it.
        spinnerStations.setOnItemSelectedListener(onItemClickListener());
        spinnerStations.setSelected(false);
        spinnerStations.setOnTouchListener(new HighlightTouchListener());

        return parentView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (getActivity() != null) {
            ((App) getActivity().getApplication()).getAppComponent().doInjection(this);
        }
    }

    private AdapterView.OnItemSelectedListener onItemClickListener() {
        return new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // getItem may give null. The hook still receives it, and only the log swaps in a
                // placeholder name.
                FuelStation station = adapter.getItem(pos);
                Fragment_With_Stations_Spinner.this.onItemSelected(station);

                String stationName = (station != null ? station.getName() : "station is null");
                Log.d(TAG, "Selected item (pos): " + pos + " (id): " + id + " (name): " + stationName);
            }
            public void onNothingSelected(AdapterView<?> arg0) {
                // Do nothing.
            }
        };
    }

    /**
     * Matches stations by idx, not by reference, and stops at the first match. If nothing matches,
     * the current selection stays. The +1 offset is the same one prepareStationsSpinner applies.
     */
    protected void setSelectedStation(FuelStation station){
        for (int i = 0; i < stations.size(); i++) {
            if (stations.get(i).getIdx() == station.getIdx()) {
                spinnerStations.setSelection(i +1);
                break;
            }
        }
    }

    protected void prepareStationsSpinner(Location mCurrentLocation) {
        // Without a location or with an empty adapter there is nothing to measure against.
        if (mCurrentLocation == null || adapter.getCount() == 0) {
            Log.d(TAG, "No location or stations recieved");
            return;
        }

        FuelStation selectedSation = (FuelStation)spinnerStations.getSelectedItem();
        // A selected station with idx above zero counts as a real choice, so an earlier pick is
        // not replaced by the nearest station.
        if (selectedSation != null && selectedSation.getIdx() > 0) {
            Log.d(TAG, "Spinner has already a selection");
            return;
        }

        // The resource string must hold a whole number of meters, or parseLong throws
        // NumberFormatException.
        Long stationDistance = Long.parseLong(getString(R.string.meter_limit_to_station));
        Log.d(TAG, "Current location: " + mCurrentLocation);
        Map<Float, FuelStation> mapDistance = new HashMap<>();

        for (int i = 0; i < adapter.getCount(); i++) {
            FuelStation station =  adapter.getItem(i);

            Location stationLocation = null;
            if (station != null) {
                stationLocation = station.getLocation();
            }
            if (stationLocation != null) {
                // Keys are distances in meters. Two stations at exactly the same distance share a
                // key, and the later one replaces the earlier.
                mapDistance.put(mCurrentLocation.distanceTo(stationLocation), station);
            }
        }

        // The TreeSet sorts distances in ascending order, so first() is the nearest station. If no
        // station has a location, first() throws NoSuchElementException, which the catch below
        // handles.
        SortedSet<Float> sortedByDistance = new TreeSet<>(mapDistance.keySet());
        try {
            FuelStation station = mapDistance.get(sortedByDistance.first());

            int position = adapter.getPosition(station) + 1;

            String log2 = "Distance to station " + station.getName() + ": "
                + (sortedByDistance.first()/1000) + "km Spinner-postition: " + position;
            Log.d(TAG, log2);

            // With a limit of 1000, a nearest station 850 m away is selected and logged as 0.85
            // km. At 1200 m the log still runs, but the selection is left alone.
            if (sortedByDistance.first() <= stationDistance) {
                spinnerStations.setSelection(position);
            }
        } catch (NoSuchElementException e) {
            Log.e(TAG, "Spinner Element not found.");
        }
    }

    protected void requestLocation() {
        Log.d(TAG, "requestLocation observing ");
        // The observer is tied to this fragment's lifecycle. It removes itself after the first
        // non-null location, so the preselection runs at most once per call; null values leave it
        // subscribed and waiting.
        mLocationViewModel.getLocationHelper().observe(this, new Observer<Location>() {
            @Override
            public void onChanged(Location location) {
                if (location != null) {
                    Log.d(TAG, "requestLocation on changed called: "
                        + location.getLatitude() + " "
                        + location.getLongitude());
                    prepareStationsSpinner(location);
                    mLocationViewModel.getLocationHelper().removeObserver(this);
                }
            }
        });
    }
}
