/*
 * Keeps the local fuel station table in sync with a remote service and exposes it as LiveData.
 * Each fetch method builds a request URL from Config by passing it through ConfigHelper for the
 * token, the fuel type and sometimes a station index. It then enqueues an asynchronous Retrofit
 * call and returns the DAO's LiveData at once; that LiveData later reflects whatever the callback
 * writes. Callbacks move their work onto the injected Executor, which also runs every DAO write,
 * and full-list refreshes store the current time under two settings keys. getExpansionStatus
 * instead zips the master list and status list requests into one Observable and writes nothing to
 * the database.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LiveData;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.database.dao.FuelStationDao;
import de.h2.mobility.app.h2live.fuelstation.ExpansionStatus;
import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import de.h2.mobility.app.h2live.fuelstation.FuelStationStatus;
import de.h2.mobility.app.h2live.fuelstation.FuelType;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.service.model.FuelStations;
import de.h2.mobility.app.h2live.liveData.service.model.FuelStationsStatus;
import de.h2.mobility.app.h2live.liveData.service.model.Settings;
import de.h2.mobility.app.h2live.liveData.view.model.SettingsViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Url;

public class FuelStationsRepository {

  private static final String TAG = FuelStationsRepository.class.getCanonicalName();

  /**
   * These fields are filled by injection, not by this class, and every method below dereferences
   * them, so they must be set before the first call.
   */
  @Inject Executor mExecutor;
  @Inject FuelStationDao mDao;
  @Inject FuelStationsService apiCallInterface;
  @Inject ConfigHelper mConfigHelper;
  @Inject Config mConfig;
  @Inject SettingsViewModel mSettingsViewModel;

  @Inject
  public FuelStationsRepository(Application app) {
    ((App) app).getAppComponent().doInjection(this);
  }

  /**
   * Reads only what is already stored for the fuel type; no network request is made.
   */
  public LiveData<List<FuelStation>> init(FuelType fuelType) {
    Log.d(TAG, "init FuelStationsRepository with fuel type " + fuelType);
    return mDao.getAll(fuelType);
  }

  /**
   * The returned LiveData first shows the stored rows and updates once the callback saves the
   * downloaded master data; if the built URL is null or empty, no request is sent and only stored
   * data is returned.
   */
  public LiveData<List<FuelStation>> getFuelStations(FuelType fuelType) {
    Log.d(TAG, "getFuelStations called");

    String ceemesStationsMasterlistUrl = mConfig.getCeemesStationsMasterlistUrl();
    Log.d(TAG, "fetching fuel stations for fuel type " + fuelType);

    // The token is applied to the base URL first, and the fuel type is then applied to that
    // result.
    String url = mConfigHelper.getCeemesApiToken(ceemesStationsMasterlistUrl);
    url = mConfigHelper.getCeemesUrlWithFuelType(url, fuelType);
    refreshFuelStations(url, true);
    return mDao.getAll(fuelType);
  }

  /**
   * Passing true means the callback deletes every stored status for this fuel type, replaces them
   * with the response, and also saves the refresh timestamps.
   */
  public LiveData<List<FuelStation>> getFuelStationsStatus(FuelType fuelType) {
    Log.d(TAG, "getFuelStationsStatus called");

    String ceemesStationsStatuslistUrl = mConfig.getCeemesStationsStatuslistUrl();
    Log.d(TAG, "fetching fuel station status for fuel type " + fuelType);

    String url = mConfigHelper.getCeemesApiToken(ceemesStationsStatuslistUrl);
    url = mConfigHelper.getCeemesUrlWithFuelType(url, fuelType);
    refreshFuelStationsStatus(url, fuelType, true);
    return mDao.getAll(fuelType);
  }

  /**
   * Refreshes one station's status without touching the refresh timestamps or the other stations'
   * statuses.
   */
  public LiveData<List<FuelStation>> getFuelStation(int idx, FuelType fuelType) {
    Log.d(TAG, String.format("getFuelStation(%1s) called", Integer.valueOf(idx)));
    String url = mConfig.getCeemesSingleStationUrl();
    url = mConfigHelper.getCeemesApiToken(url);
    // The station index is applied after the token and before the fuel type; the false flag sends
    // each returned status through updateStatus one row at a time.
    url = mConfigHelper.getCeemesUrlWithIdx(url, idx);
    refreshFuelStationsStatus(mConfigHelper.getCeemesUrlWithFuelType(url, fuelType), fuelType, false);
    return mDao.getAll(fuelType);
  }

  /**
   * Nothing is requested until the returned Observable is subscribed; the result is computed in
   * memory and never saved.
   */
  public Observable<ExpansionStatus> getExpansionStatus(FuelType fuelType) {
    String ceemesStationsMasterlistUrl = mConfig.getCeemesStationsMasterlistUrl();
    String url = mConfigHelper.getCeemesApiToken(ceemesStationsMasterlistUrl);
    url = mConfigHelper.getCeemesUrlWithFuelType(url, fuelType);
    String ceemesStationsStatuslistUrl = mConfig.getCeemesStationsStatuslistUrl();
    String url2 = mConfigHelper.getCeemesApiToken(ceemesStationsStatuslistUrl);
    url2 = mConfigHelper.getCeemesUrlWithFuelType(url2, fuelType);
    // Order matters: zip passes results in list order, so objects[0] is cast to the master list
    // and objects[1] to the status list.
    List<Observable<?>> list = new ArrayList<>();
    list.add(apiCallInterface.getFuelStations(url));
    list.add(apiCallInterface.getFuelStationsStatus(url2));

    // zip emits only after both requests have emitted, and an error from either request ends the
    // stream with that error.
    return Observable.zip(list, objects -> {
      FuelStations stations = (FuelStations) objects[0];
      FuelStationsStatus status = (FuelStationsStatus) objects[1];
      // fill in stations with status info
      Map<Object, FuelStationStatus> collect = new HashMap<>();
      for (FuelStationStatus fuelStationStatus : status.getFuelStation()) {
        collect.put(fuelStationStatus.getStation(), fuelStationStatus);
      }
      for (FuelStation fuelStation : stations.getFuelStation()) {
        fuelStation.setFuelStationStatus(collect.get(fuelStation.getIdx()));
      }

      // Both branches keep only stations whose country shortname is exactly "DE"; the stream form
      // needs API 24, and a null shortname is excluded because "DE".equals(null) is false.
      List<FuelStation> germanList = new ArrayList<>();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        germanList =
            stations.getFuelStation().stream().filter(fuelStation -> "DE".equals(fuelStation.getCountryShortname()))
                .collect(Collectors.toList());
      } else {
        for (FuelStation fuelStation : stations.getFuelStation()) {
          if ("DE".equals(fuelStation.getCountryShortname())) {germanList.add(fuelStation);}
        }
      }
      return ExpansionStatus.createStatus(germanList, fuelType);
    });
  }

  private void refreshFuelStations(@Url String url, boolean saveTimeStamp) {
    // With a null or empty URL the method returns silently: no callback runs, and no timestamp or
    // row is written.
    if (url == null || url.isEmpty()) return;
    apiCallInterface.getFuelStationsCall(url).enqueue(new Callback<FuelStations>() {
      @Override
      public void onResponse(Call<FuelStations> call, Response<FuelStations> response) {
        Log.d(TAG, String.format("DATA REFRESHED FROM NETWORK: %1s", url));

        // Processing moves off the callback thread onto the executor, where the timestamp saves
        // and the later DAO writes run.
        mExecutor.execute(() -> {
          FuelStations body = response.body();
          // Retrofit also calls onResponse for HTTP errors, where body() is null, so an error
          // status is treated like an empty reply and nothing is written.
          if (body != null && body.getFuelStation() != null) {
            List<FuelStation> fuelStations = body.getFuelStation();
            // Both keys receive the same Date, and they are saved before the station rows are
            // queued.
            if (saveTimeStamp) {
              Date date = new Date();
              Log.d(TAG, String.format("Saving Timestamp %1s", date));
              mSettingsViewModel.save(new Settings("last_refresh", date));
              mSettingsViewModel.save(new Settings("last_refresh_persistence", date));
            }
            // saveAll queues a second executor task rather than writing inline, so whether this
            // write overlaps other tasks depends on the executor.
            saveAll(fuelStations.toArray(new FuelStation[] {}));
            Log.d(TAG, String.format("%1s stations SAVED", Integer.valueOf(fuelStations.size())));
          }
        });
      }

      @Override
      public void onFailure(Call<FuelStations> call, Throwable t) {
        // A failure is only logged; the stored data stays as it was, and no retry is made.
        Log.e(TAG, String.format("DATA FAILURE FROM NETWORK: %1s", url));
      }
    });
  }

  private void refreshFuelStationsStatus(@Url String url, FuelType fuelType, boolean saveTimeStamp) {
    if (url == null || url.isEmpty()) return;
    apiCallInterface.getFuelStationsStatusCall(url).enqueue(new Callback<FuelStationsStatus>() {
      @Override
      public void onResponse(Call<FuelStationsStatus> call, Response<FuelStationsStatus> response) {
        Log.d(TAG, String.format("DATA REFRESHED FROM NETWORK: %1s", url));

        mExecutor.execute(() -> {
          FuelStationsStatus body = response.body();
          if (body != null && body.getFuelStation() != null) {
            List<FuelStationStatus> fuelStationsStatus = body.getFuelStation();
            // Each status is tagged with the requested fuel type so that it is stored under the
            // same fuel type that updateAllStatus deletes by.
            for (FuelStationStatus status : fuelStationsStatus) {
              status.setFuelType(fuelType);
            }
            if (saveTimeStamp) {
              Date date = new Date();
              Log.d(TAG, String.format("Saving Timestamp %1s", date));
              mSettingsViewModel.save(new Settings("last_refresh", date));
              mSettingsViewModel.save(new Settings("last_refresh_persistence", date));
            }
            // Full refreshes replace every status for the fuel type; single-station refreshes
            // upsert only the returned rows and leave the others in place.
            if (saveTimeStamp) {
              updateAllStatus(fuelType, fuelStationsStatus.toArray(new FuelStationStatus[] {}));
            } else {
              for (FuelStationStatus status : fuelStationsStatus) updateStatus(status);
            }
            Log.d(TAG, String.format("%1s status SAVED", Integer.valueOf(fuelStationsStatus.size())));
          }
        });
      }

      @Override
      public void onFailure(Call<FuelStationsStatus> call, Throwable t) {
        Log.e(TAG, String.format("DATA FAILURE FROM NETWORK: %1s", url));
      }
    });

  }

  /**
   * This is the only public write; it queues the master data save on the executor and returns
   * before the row is stored.
   */
  public void save(FuelStation station) {
    mExecutor.execute(() -> mDao.saveMasterData(station));
  }

  private void saveAll(FuelStation... stations) {
    mExecutor.execute(() -> mDao.saveAllMasterData(stations));
  }

  private void updateStatus(FuelStationStatus fuelStationStatus) {
    mExecutor.execute(() -> mDao.saveStatus(fuelStationStatus));
  }

  private void updateAllStatus(FuelType fuelType, FuelStationStatus... fuelStationStatus) {
    // Delete and insert run in this order inside one task, so the new statuses are written after
    // the old ones are removed and are not deleted themselves.
    mExecutor.execute(() -> {
      Log.d(TAG, "deleting all fuel station status entities for fuel type " + fuelType);
      mDao.deleteAllStatus(fuelType);
      Log.d(TAG, "saving new fuel station status entities (" + fuelStationStatus.length + ") for fuel type " + fuelType);
      mDao.saveAllStatus(fuelStationStatus);
    });
  }
}
