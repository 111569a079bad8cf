/*
 * Serves the app configuration from the local DAO and refreshes it from the network in the
 * background. getConfig reads a key from SystemHelper, starts refreshConfig and returns the DAO's
 * observable for that key at once. Subscribers therefore see the stored config first and later
 * whatever the refresh saves. The refresh runs on the injected executor and skips the network when
 * the DAO already holds a config within the freshness timeout. Otherwise it fetches a config
 * through Retrofit and saves it with the key and a timestamp.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import android.util.Log;

import de.h2.mobility.app.h2live.database.dao.ConfigDao;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.system.SystemHelper;
import de.h2.mobility.app.h2live.utils.DateTimeForRefresh;
import de.h2.mobility.app.h2live.utils.RefreshTime;

import io.reactivex.Observable;

import java.util.Date;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Url;

public class ConfigRepository {

    public final static String TAG = ConfigRepository.class.getName();

    private final ConfigDao mDao;
    private final Executor mExecutor;
    private final RefreshTime mRefreshTime;
    private final SystemHelper mSystemHelper;
    private ConfigService apiCallInterface;

    @Inject
    public ConfigRepository(ConfigService webservice, ConfigDao dao, Executor executor, RefreshTime refreshTime, SystemHelper systemHelper) {
        apiCallInterface = webservice;
        mDao = dao;
        mExecutor = executor;
        mRefreshTime = refreshTime;
        mSystemHelper = systemHelper;
    }

    public Observable<Config> getConfig(@Url String url) {
        String key = mSystemHelper.getConfigKey();
        refreshConfig(key, url);
        return mDao.loadObservable(key);
    }

    private void refreshConfig(final String key, final String url) {
        Log.d(TAG, "Key: " + key);
        // The freshness query runs as an executor task, so getConfig returns without waiting for
        // the DAO.
        mExecutor.execute(() -> {
            // The cutoff comes from RefreshTime.getMaxRefreshTime with
            // FRESH_CONFIG_TIMEOUT_IN_MINUTES. Any non-null result counts as a fresh stored config
            // and suppresses the network call.
            boolean configExists = (mDao.hasConfig(
                    key,
                    RefreshTime.getMaxRefreshTime(
                            new DateTimeForRefresh(),
                            RefreshTime.FRESH_CONFIG_TIMEOUT_IN_MINUTES
                    )
            ) != null);

            if (!configExists) {
                apiCallInterface.getConfigCall(url).enqueue(new Callback<Config>() {
                    @Override
                    public void onResponse(Call<Config> call, Response<Config> response) {
                        Log.d(TAG, "DATA REFRESHED FROM NETWORK");
                        // The Retrofit callback hands the save back to the executor, so the DAO
                        // write does not run on the callback thread.
                        mExecutor.execute(() -> {
                            Config config = response.body();
                            // Retrofit gives a null body for unsuccessful responses, so nothing is
                            // saved and the stored config stays as it was until a later getConfig
                            // call fetches again.
                            if (config != null) {
                                // The row is stamped with the same key that loadObservable
                                // watches, which is what lets the observable from getConfig pick
                                // up this save.
                                config.setConfigKey(key);
                                config.setLastRefresh(new Date());
                                mDao.save(config);
                                Log.d(TAG, "DATA SAVED");
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<Config> call, Throwable t) {
                        // A failure is only logged; no retry is scheduled.
                        Log.e(TAG, "DATA FAILURE FROM NETWORK");
                        Log.e(TAG, t.getLocalizedMessage());
                    }
                });
            }
        });
    }
}
