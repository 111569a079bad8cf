/*
 * Passes reads and saves of per-station settings straight through to the repository. getAll asks
 * the repository on every call, so callers may receive a different LiveData object each time.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import de.h2.mobility.app.h2live.liveData.service.model.FuelStationSettings;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelStationSettingsRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FuelStationSettingsViewModel extends ViewModel {

    private LiveData<List<FuelStationSettings>> mFuelStationSettingsMutableLiveData;
    private FuelStationSettingsRepository mFuelStationSettingsRepository;

    @Inject
    public FuelStationSettingsViewModel(FuelStationSettingsRepository fuelStationSettingsRepository) {
        mFuelStationSettingsRepository = fuelStationSettingsRepository;
        mFuelStationSettingsMutableLiveData = fuelStationSettingsRepository.getAll();
    }

    /**
     * The int goes unchanged to the repository as the station key; what an unknown station returns
     * is decided by the repository.
     */
    public LiveData<FuelStationSettings> get(int fuelstation) {
        return mFuelStationSettingsRepository.get(fuelstation);
    }

    public LiveData<List<FuelStationSettings>> getAll() {
        return mFuelStationSettingsRepository.getAll();
    }

    /**
     * The call returns as soon as the repository does; whether the save runs off the caller's
     * thread depends on the repository.
     */
    public void save(FuelStationSettings fuelstation) {
        mFuelStationSettingsRepository.save(fuelstation);
    }
}
