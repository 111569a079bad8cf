package de.h2.mobility.app.h2live.database.dao;

import androidx.lifecycle.LiveData;

import de.h2.mobility.app.h2live.liveData.service.model.Config;

import io.reactivex.Observable;

import java.util.Date;

/**
 * Access to the config table, one row per config key. Implemented by ConfigDao_Impl.
 */
public interface ConfigDao {

    void save(Config config);

    LiveData<Config> loadLiveData(String configKey);

    Observable<Config> loadObservable(String configKey);

    /**
     * Returns the row for configKey only if it was refreshed after lastRefreshMax, otherwise null.
     */
    Config hasConfig(String configKey, Date lastRefreshMax);
}
