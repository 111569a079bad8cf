/*
 * Declares writes for station master data and for per-fuel-type status as separate operations,
 * each taking one entity or a varargs batch. It also declares a status delete selected by fuel
 * type. Reads return LiveData, so callers observe changing results instead of receiving a single
 * snapshot.
 */
package de.h2.mobility.app.h2live.database.dao;

import androidx.lifecycle.LiveData;

import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import de.h2.mobility.app.h2live.fuelstation.FuelStationMasterData;
import de.h2.mobility.app.h2live.fuelstation.FuelStationStatus;
import de.h2.mobility.app.h2live.fuelstation.FuelType;

import java.util.List;

/**
 * Station master data and per fuel type status. Reads join both tables. Implemented by
 * FuelStationDao_Impl.
 */
public interface FuelStationDao {

    void saveMasterData(FuelStationMasterData fuelStation);

    void saveAllMasterData(FuelStationMasterData... fuelStation);

    void saveStatus(FuelStationStatus fuelStationStatus);

    void saveAllStatus(FuelStationStatus... fuelStationStatuses);

    void deleteAllStatus(FuelType fuelType);

    LiveData<List<FuelStation>> get(int idx, FuelType fuelType);

    LiveData<List<FuelStation>> getAll(FuelType fuelType);
}
