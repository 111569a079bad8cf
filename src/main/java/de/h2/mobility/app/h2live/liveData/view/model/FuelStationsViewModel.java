/*
 * Holds the fuel station list for the selected fuel type and passes refresh and expansion-status
 * requests to FuelStationsRepository. setFuelType writes into fuelTypeLiveData, and the switchMap
 * built in the constructor then asks repository.init for a new LiveData, which getFuelStations
 * returns. The refresh methods read that same current fuel type and do nothing until one is set.
 * getSingleFuelStation swaps the returned LiveData for a single-station query.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.fuelstation.ExpansionStatus;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import de.h2.mobility.app.h2live.fuelstation.FuelType;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationsRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FuelStationsViewModel extends ViewModel {

    private final static String TAG = FuelStationsViewModel.class.getName();

    @Inject
    FuelStationsRepository repository;

    // Contains the list of Fuel Stations for currently selected Fuel Type
    private LiveData<List<FuelStation>> mLiveData;
    // Stores currently selected Fuel Type
    private final MutableLiveData<FuelType> fuelTypeLiveData = new MutableLiveData<>();

    @Inject
    public FuelStationsViewModel(Application application) {
        ((App) application).getAppComponent().doInjection(this);

        // Switches currently used LiveData instance whenever fuel type change
        this.mLiveData = Transformations.switchMap(fuelTypeLiveData, (fuelType) -> {
            Log.d(TAG, "fuel type changed to " + fuelType + "; refreshing live data for list of stations");
            return repository.init(fuelType);
        });

    }

    public LiveData<List<FuelStation>> getFuelStations() {
        Log.d(TAG, "get current loaded fuel stations");
        return mLiveData;
    }

    public void refreshFuelStations() {
        // With no fuel type selected there is nothing to refresh, so the call is skipped.
        if(fuelTypeLiveData.getValue() == null) {
            return;
        }

        Log.d(TAG, "refresh fuel stations");
        repository.getFuelStations(fuelTypeLiveData.getValue());
    }

    public void refreshFuelStationsStatus() {
        // The same guard as refreshFuelStations: with no fuel type, the status refresh is skipped.
        if(fuelTypeLiveData.getValue() == null) {
            return;
        }

        Log.d(TAG, "refresh fuel station status");
        repository.getFuelStationsStatus(fuelTypeLiveData.getValue());
    }

    public void getSingleFuelStation(int customId) {
        Log.d(TAG, String.format("Loading Station %1s from DB", customId));
        // Overwrites the returned LiveData, so callers must call getFuelStations again to observe
        // the station. Observers of the previous object stay on the fuel-type stream. The fuel
        // type passed is null if none was set.
        this.mLiveData = repository.getFuelStation(customId, fuelTypeLiveData.getValue());
    }

    public void setFuelType(FuelType fuelType) {
        // setValue has to run on the main thread, and each new value triggers the switchMap in the
        // constructor.
        fuelTypeLiveData.setValue(fuelType);
    }

    public Observable<ExpansionStatus> loadExpansionStatus(final FuelType fuelType) {
        return repository.getExpansionStatus(fuelType);
    }
}
