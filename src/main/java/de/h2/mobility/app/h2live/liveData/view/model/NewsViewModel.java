/*
 * Exposes news entries from NewsRepository. The constructor injects the repository through the app
 * component and takes the first LiveData from repository.init. refreshNews swaps that for the
 * LiveData from repository.getNews.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import de.h2.mobility.app.h2live.App;
import de.h2.mobility.app.h2live.liveData.service.repository.NewsRepository;
import de.h2.mobility.app.h2live.news.NewsEntry;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NewsViewModel extends ViewModel {

    @Inject
    NewsRepository repository;

    // Contains the list of news entries
    private LiveData<List<NewsEntry>> mLiveData;

    @Inject
    public NewsViewModel(Application application) {
        ((App) application).getAppComponent().doInjection(this);
        this.mLiveData = repository.init();
    }

    public LiveData<List<NewsEntry>> getNews() {
        return mLiveData;
    }

    public void refreshNews() {
        // Observers of the earlier object do not see this one unless they call getNews again.
        this.mLiveData = repository.getNews();
    }
}
