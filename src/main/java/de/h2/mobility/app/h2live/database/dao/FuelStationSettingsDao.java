package de.h2.mobility.app.h2live.database.dao;

import androidx.lifecycle.LiveData;

import de.h2.mobility.app.h2live.liveData.service.model.FuelStationSettings;

import java.util.List;

/**
 * Per-station settings keyed by station id. Implemented by FuelStationSettingsDao_Impl.
 */
public interface FuelStationSettingsDao {

    LiveData<FuelStationSettings> get(int fuelStationId);

    LiveData<List<FuelStationSettings>> getAll();

    void save(FuelStationSettings fuelStationSettings);
}
