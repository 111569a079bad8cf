/*
 * Keeps locally stored news entries in sync with a remote feed and exposes them as LiveData.
 * getNews builds the URL from Config through ConfigHelper, enqueues an asynchronous Retrofit call
 * and returns the DAO's LiveData at once. The callback hands the response to the injected
 * Executor, which also runs every DAO write, so observers see new entries only after those tasks
 * finish. Fields are filled by doInjection in the constructor.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.common.ConfigHelper;
import de.h2.mobility.app.h2live.database.dao.NewsEntryDao;
import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.service.model.News;
import de.h2.mobility.app.h2live.news.NewsEntry;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Url;

public class NewsRepository {

  private static final String TAG = NewsRepository.class.getCanonicalName();

  @Inject Executor mExecutor;
  @Inject NewsEntryDao mDao;
  @Inject NewsService apiCallInterface;
  @Inject ConfigHelper mConfigHelper;
  @Inject Config mConfig;

  /**
   * The cast requires app to be the App subclass; otherwise the constructor throws
   * ClassCastException.
   */
  @Inject
  public NewsRepository(Application app) {
    ((App) app).getAppComponent().doInjection(this);
  }

  public LiveData<List<NewsEntry>> init() {
    return mDao.getAll();
  }

  /**
   * Returns the stored entries immediately; the LiveData updates once the download has been saved,
   * and it stays unchanged if the request fails or the URL is empty.
   */
  public LiveData<List<NewsEntry>> getNews() {
    Log.d(TAG, "getNews called");

    String ceemesStationsMasterlistUrl = mConfig.getCeemesNewsUrl();

    String url = mConfigHelper.getCeemesApiToken(ceemesStationsMasterlistUrl);
    refreshNews(url);
    return mDao.getAll();
  }

  private void refreshNews(@Url String url) {
    // With a null or empty URL, no request is sent and nothing is written.
    if (url == null || url.isEmpty()) return;
    apiCallInterface.getNewsCall(url).enqueue(new Callback<News>() {
      @Override
      public void onResponse(Call<News> call, Response<News> response) {
        Log.d(TAG, String.format("DATA REFRESHED FROM NETWORK: %1s", url));

        mExecutor.execute(() -> {
          News body = response.body();
          // Retrofit calls onResponse for HTTP errors too, with a null body, so those responses
          // write nothing.
          if (body != null && body.getNewsEntries() != null) {
            List<NewsEntry> newsEntries = body.getNewsEntries();
            // Queues a second executor task for the write instead of saving inline.
            saveAll(newsEntries.toArray(new NewsEntry[] {}));
            Log.d(TAG, String.format("%1s news SAVED", Integer.valueOf(newsEntries.size())));
          }
        });
      }

      @Override
      public void onFailure(Call<News> call, Throwable t) {
        // Failures are only logged; stored news stays as it was, and no retry is made.
        Log.e(TAG, String.format("DATA FAILURE FROM NETWORK: %1s", url));
      }
    });
  }

  public void save(NewsEntry newsEntry) {
    mExecutor.execute(() -> mDao.save(newsEntry));
  }

  private void saveAll(NewsEntry... newsEntry) {
    mExecutor.execute(() -> mDao.saveAll(newsEntry));
  }
}
