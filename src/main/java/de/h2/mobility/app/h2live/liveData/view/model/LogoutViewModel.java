/*
 * Runs logout requests from LogoutRepository and reports them through one LiveData of
 * LogoutResponse: loading on subscribe, then success or error. Subscriptions are held in a
 * CompositeDisposable and disposed when the view model is cleared.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import de.h2.mobility.app.h2live.liveData.service.repository.LogoutRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LogoutViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<LogoutResponse> responseLiveData = new MutableLiveData<>();

    private LogoutRepository repository;

    @Inject
    public LogoutViewModel(LogoutRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<LogoutResponse> logoutResponse() {
        return responseLiveData;
    }

    public void logout(String url, final Map<String, String> params) {
        // Every state, loading included, goes through postValue, so observers get it on the main
        // thread even though the chain runs on io. postValue keeps only the latest pending value,
        // so a result that follows quickly can replace loading before observers see it.
        disposables.add(repository.executeLogout(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe(disposable -> responseLiveData.postValue(LogoutResponse.loading()))
                .subscribe(
                        result -> responseLiveData.postValue(LogoutResponse.success(result)),
                        throwable -> responseLiveData.postValue(LogoutResponse.error(throwable))
                )
        );
    }

    @Override
    protected void onCleared() {
        // Cancels any logout still in flight so nothing is posted after clearing.
        disposables.clear();
    }
}
