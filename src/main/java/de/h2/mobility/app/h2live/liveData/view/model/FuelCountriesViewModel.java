/*
 * Exposes the fuel country list as LiveData obtained from the repository. The constructor must
 * first inject the repository field through the app component, because the field is null until
 * then, and only after that ask the repository for its initial LiveData.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.countries.FuelCountry;
import de.h2.mobility.app.h2live.liveData.service.repository.FuelCountriesRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FuelCountriesViewModel extends ViewModel {

    @Inject
    FuelCountriesRepository repository;

    private LiveData<List<FuelCountry>> mLiveData;

    @Inject
    public FuelCountriesViewModel(Application app) {
        ((App) app).getAppComponent().doInjection(this);
        mLiveData = repository.init();
    }

    public LiveData<List<FuelCountry>> getFuelCountries() {
        return mLiveData;
    }

    /**
     * Replaces the held LiveData with a new object; observers attached earlier stay on the old one
     * until they call getFuelCountries again.
     */
    public void refreshFuelCountries() {
        mLiveData = repository.getFuelCountries();
    }
}
