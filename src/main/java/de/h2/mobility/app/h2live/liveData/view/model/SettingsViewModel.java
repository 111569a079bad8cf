/*
 * Passes settings reads, saves and deletes to SettingsRepository. It keeps the full list LiveData
 * fetched at construction for getLiveData, while get and getAll ask the repository on each call.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import de.h2.mobility.app.h2live.liveData.service.model.Settings;
import de.h2.mobility.app.h2live.liveData.service.repository.SettingsRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SettingsViewModel extends ViewModel {

    private SettingsRepository mRepository;

    private LiveData<List<Settings>> mLiveData;

    @Inject
    public SettingsViewModel(SettingsRepository fuelStationSettingsRepository){
        this.mRepository = fuelStationSettingsRepository;
        // Fetched once here and returned by getLiveData, whereas getAll asks the repository again
        // on every call.
        mLiveData = mRepository.getAll();
    }

    public LiveData<Settings> get(String key) {
        // distinctUntilChanged drops an emission equal, by equals, to the previous one, so
        // observers are not notified when an unchanged entry is re-emitted. Each call wraps a
        // fresh LiveData.
        return Transformations.distinctUntilChanged(mRepository.get(key));
    }

    public LiveData<List<Settings>> getAll() {
        return mRepository.getAll();
    }


    public void save(Settings settings) {
        mRepository.save(settings);
    }

    public void del(String key) {
        mRepository.del(key);
    }

    public LiveData<List<Settings>> getLiveData() {
        return mLiveData;
    }
}
