/*
 * Reads settings from the DAO and returns its LiveData directly, while deletes and saves are
 * handed to the injected Executor instead of running on the caller's thread. The @Singleton scope
 * gives one repository per component, so all callers share the same DAO and executor.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import androidx.lifecycle.LiveData;

import de.h2.mobility.app.h2live.database.dao.SettingsDao;
import de.h2.mobility.app.h2live.liveData.service.model.Settings;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SettingsRepository {
    private final SettingsDao dao;
    private final Executor executor;

    @Inject
    public SettingsRepository(SettingsDao dao, Executor executor) {
        this.dao = dao;
        this.executor = executor;
    }

    public LiveData<Settings> get(String key) {
        return dao.get(key);
    }

    public void del(String key) {
        // The delete is only queued here, so it may not have run yet when this method returns.
        executor.execute(() -> {
            dao.del(key);
        });
    }

    public LiveData<List<Settings>> getAll() {
        return dao.getAll();
    }

    public void save(Settings settings) {
        executor.execute(() -> {
            dao.save(settings);
        });
    }

}
