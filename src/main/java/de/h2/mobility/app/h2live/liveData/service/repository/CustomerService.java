/*
 * Retrofit interface that fetches a Customer with a GET from a full URL supplied per call.
 */
package de.h2.mobility.app.h2live.liveData.service.repository;

import de.h2.mobility.app.h2live.liveData.service.model.Customer;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CustomerService {
    @GET
    Observable<Customer> getCustomer(@Url String url);
}
