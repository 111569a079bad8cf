/*
 * Loads a Customer from a URL plus query parameters and publishes each step as a CustomerResponse
 * on one MutableLiveData: LOADING when the subscription starts, then SUCCESS with the customer or
 * ERROR with the throwable. Subscriptions collect in a CompositeDisposable that onCleared clears.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import de.h2.mobility.app.h2live.liveData.service.model.Customer;
import de.h2.mobility.app.h2live.liveData.service.repository.CustomerRepository;
import de.h2.mobility.app.h2live.utils.Util;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomerViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<CustomerResponse> responseLiveData = new MutableLiveData<>();
    private CustomerRepository repository;

    @Inject
    public CustomerViewModel(CustomerRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<CustomerResponse> customerResponse() {
        return responseLiveData;
    }

    public void getCustomerData(String url, final Map<String, String> params) {
        // A question mark and the string Util.mapToString builds from params are always appended.
        // For example, "/customer" becomes "/customer?" followed by that string, even when the map
        // is empty or the URL already has a query.
        url = url + "?" + Util.mapToString(params);

        // The work runs on the io scheduler and the callbacks stay there, which is why postValue
        // is used: setValue may only be called on the main thread.
        disposables.add(
                repository.getCustomer(url)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSubscribe((disposable) -> responseLiveData.postValue(CustomerResponse.loading()))
                        .subscribe(
                                (Customer customer) -> responseLiveData.postValue(CustomerResponse.success(customer)),
                                (Throwable e) -> responseLiveData.postValue(CustomerResponse.error(e))
                        )
        );

    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
