/*
 * Pairs a request status with either the loaded Customer or the error that stopped it. The private
 * constructor forces callers through the three static builders, each of which leaves the unused
 * fields null.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import de.h2.mobility.app.h2live.liveData.service.model.Customer;

public class CustomerResponse {

    public final Status status;
    public final Customer data;
    public final Throwable error;

    private CustomerResponse(Status status, Customer data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static CustomerResponse loading() {
        return new CustomerResponse(Status.LOADING, null, null);
    }

    public static CustomerResponse success(Customer data) {
        return new CustomerResponse(Status.SUCCESS, data, null);
    }

    public static CustomerResponse error(Throwable error) {
        return new CustomerResponse(Status.ERROR, null, error);
    }
}
