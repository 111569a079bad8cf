/*
 * Fetches a Config for a URL from the repository and publishes each step as a ConfigResponse on
 * one MutableLiveData: LOADING when the subscription starts, then ConfigResponse.success (SUCCESS
 * or NO_NETWORK) or ERROR with the throwable. Each call to getConfigData adds a subscription to a
 * CompositeDisposable, which onCleared clears.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import de.h2.mobility.app.h2live.liveData.service.model.Config;
import de.h2.mobility.app.h2live.liveData.service.repository.ConfigRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfigViewModel extends ViewModel {

    private ConfigRepository repository;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<ConfigResponse> responseLiveData = new MutableLiveData<>();

    @Inject
    public ConfigViewModel(ConfigRepository configRepository) {
        this.repository = configRepository;
    }

    public MutableLiveData<ConfigResponse> getConfigReponse() {
        return responseLiveData;
    }

    public void getConfigData(String url) {

        // Both subscription and observation run on the io scheduler, so these callbacks are off
        // the main thread and must use postValue, because LiveData's setValue only works on the
        // main thread. Overlapping calls post to the same LiveData in whatever order they finish.
        disposables.add(
                repository.getConfig(url)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSubscribe((disposable) -> responseLiveData.postValue(ConfigResponse.loading()))
                        .subscribe(
                                (Config config) -> responseLiveData.postValue(ConfigResponse.success(config)),
                                (Throwable e) -> responseLiveData.postValue(ConfigResponse.error(e))
                        )
        );

    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
