/*
 * Runs login requests from LoginRepository and reports them through one LiveData of LoginResponse.
 * The value is loading once the request is subscribed, then success with the Login result or error
 * with the throwable. Each request's subscription goes into a CompositeDisposable that is cleared
 * with the view model.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import de.h2.mobility.app.h2live.liveData.service.repository.LoginRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoginViewModel extends ViewModel{

    private final CompositeDisposable disposables = new CompositeDisposable();

    private final MutableLiveData<LoginResponse> responseLiveData = new MutableLiveData<>();

    private LoginRepository repository;

    @Inject
    public LoginViewModel(LoginRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<LoginResponse> loginResponse() {
        return responseLiveData;
    }

    public void hitLoginApi(String url, final Map<String, String> params) {
        // The loading state is set when the chain is subscribed, before any result arrives.
        // Results are handled on the io scheduler, so they go through postValue, which delivers
        // them on the main thread.
        disposables.add(repository.executeLogin(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe(disposable -> responseLiveData.setValue(LoginResponse.loading()))
                .subscribe(
                        result -> responseLiveData.postValue(LoginResponse.success(result)),
                        throwable -> responseLiveData.postValue(LoginResponse.error(throwable))
                )
        );
    }

    @Override
    protected void onCleared() {
        // Disposes pending requests so no response is posted after the view model is gone.
        disposables.clear();
    }
}
