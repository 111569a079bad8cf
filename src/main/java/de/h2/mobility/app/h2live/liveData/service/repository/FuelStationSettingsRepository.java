/*
 * Singleton wrapper over the fuel station settings DAO. Reads return the DAO's LiveData directly,
 * while save queues the write on the injected executor so the caller returns before the write
 * completes.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import androidx.lifecycle.LiveData;

import de.h2.mobility.app.h2live.database.dao.FuelStationSettingsDao;
import de.h2.mobility.app.h2live.liveData.service.model.FuelStationSettings;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FuelStationSettingsRepository {

    private final FuelStationSettingsDao dao;
    private final Executor executor;

    @Inject
    public FuelStationSettingsRepository(FuelStationSettingsDao dao, Executor executor) {
        this.dao = dao;
        this.executor = executor;
    }

    public LiveData<FuelStationSettings> get(int fuelStationId) {
        return dao.get(fuelStationId);
    }

    public LiveData<List<FuelStationSettings>> getAll() {
        return dao.getAll();
    }

    /**
     * The write runs later on the executor, so a read issued right after may still see the
     * previous settings.
     */
    public void save(FuelStationSettings notifications) {
        executor.execute(() -> dao.save(notifications));
    }
}
