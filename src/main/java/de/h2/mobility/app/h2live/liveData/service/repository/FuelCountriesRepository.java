/*
 * Keeps the list of fuel countries in the local DAO and refreshes it from the network.
 * getFuelCountries builds the request URL from the injected Config through ConfigHelper, enqueues
 * a Retrofit call and returns the DAO's LiveData at once. A successful response is written through
 * the executor and then reaches observers through that LiveData. init returns the same LiveData
 * without any network call.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.countries.FuelCountry;
import de.h2.mobility.app.h2live.database.dao.FuelCountryDao;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.service.model.FuelCountries;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Url;

@Singleton
public class FuelCountriesRepository {
    private static final String TAG = FuelCountriesRepository.class.getName();

    @Inject
    FuelCountriesService apiCallInterface;
    @Inject
    FuelCountryDao mDao;
    @Inject
    Executor mExecutor;
    @Inject
    ConfigHelper mConfigHelper;
    @Inject
    Config mConfig;

    /**
     * The cast to App throws ClassCastException for any other Application class. The factory
     * assigns the same fields again after this constructor returns.
     */
    @Inject
    public FuelCountriesRepository(Application app) {
        ((App)app).getAppComponent().doInjection(FuelCountriesRepository.this);
    }

    public LiveData<List<FuelCountry>> init() {
        return mDao.getAll();
    }

    public LiveData<List<FuelCountry>> getFuelCountries() {
        Log.d(TAG, "getFuelCountries called");
        final String url = mConfigHelper.getCeemesApiToken(mConfig.getCeemesCountriesUrl());
        refreshFuelCountries(url);
        return mDao.getAll();
    }

    private void refreshFuelCountries(@Url final String url) {
        // A null or empty URL skips the request entirely; the caller still receives the stored
        // list.
        if (url == null || url.isEmpty()) return;
        apiCallInterface.getFuelCountriesCall(url).enqueue(new Callback<FuelCountries>() {
            @Override
            public void onResponse(Call<FuelCountries> call, Response<FuelCountries> response) {
                Log.d(TAG, String.format("DATA REFRESHED FROM NETWORK: %1s", url));
                // The response body is read inside an executor task rather than on the callback
                // thread.
                mExecutor.execute(() -> {
                    FuelCountries fuelCountries = response.body();
                    // Both the wrapper and its list must be non-null. An empty list still passes,
                    // so saveAll runs with zero elements.
                    if (fuelCountries != null && fuelCountries.getFuelCountries() != null) {
                        List<FuelCountry> countries = fuelCountries.getFuelCountries();
                        // saveAll queues a further executor task, so the write runs after this
                        // task rather than inside it.
                        saveAll((FuelCountry[]) countries.toArray(new FuelCountry[0]));
                        Log.d(TAG, String.format("%1s countries saved", countries.size()));
                    }
                });
            }

            @Override
            public void onFailure(Call<FuelCountries> call, Throwable t) {
                // Only the URL is logged on failure; the throwable is dropped and no retry
                // follows.
                Log.e(TAG, String.format("DATA FAILURE FROM NETWORK: %1s", url));
            }
        });
    }

    /**
     * The save is queued on the executor, so it has not necessarily finished when this method
     * returns.
     */
    public void save(FuelCountry country) {
        mExecutor.execute(() -> mDao.save(country));
    }

    private void saveAll(FuelCountry... country) {
        mExecutor.execute(() -> mDao.saveAll(country));
    }
}
