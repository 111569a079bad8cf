/*
 * Passes a customer request straight to the Retrofit CustomerService and returns its Observable.
 * It has no caching and no local storage.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import de.h2.mobility.app.h2live.liveData.service.model.Customer;

import io.reactivex.Observable;

import retrofit2.http.Url;

public class CustomerRepository {

    private CustomerService apiCallInterface;

    public CustomerRepository(CustomerService webservice) {
        apiCallInterface = webservice;
    }

    public Observable<Customer> getCustomer(@Url String url) {
        return apiCallInterface.getCustomer(url);
    }
}
