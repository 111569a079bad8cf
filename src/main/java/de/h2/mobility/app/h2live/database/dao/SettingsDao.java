package de.h2.mobility.app.h2live.database.dao;

import androidx.lifecycle.LiveData;

import de.h2.mobility.app.h2live.liveData.service.model.Settings;

import java.util.List;

/**
 * Key/value settings, one row per key. Implemented by SettingsDao_Impl.
 */
public interface SettingsDao {

    LiveData<Settings> get(String key);

    LiveData<List<Settings>> getAll();

    void save(Settings settings);

    void del(String key);
}
