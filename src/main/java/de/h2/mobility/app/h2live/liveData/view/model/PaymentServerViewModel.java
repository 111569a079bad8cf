/*
 * Thin front for PaymentServerRepository. Starting, aborting and clearing a transaction are
 * forwarded to the repository. The response LiveData is the repository's own object, taken once in
 * the constructor. Results therefore arrive through whatever the repository writes to that shared
 * LiveData, not through any subscription made here.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import de.h2.mobility.app.h2live.fuelstation.FuelStation;
import de.h2.mobility.app.h2live.liveData.service.repository.PaymentServerRepository;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentServerViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    private MutableLiveData<PaymentServerResponse> mResponseLiveData;

    private PaymentServerRepository repository;

    @Inject
    public PaymentServerViewModel(PaymentServerRepository repository) {
        this.repository = repository;
        // Observers of paymentServerResponse watch the repository's object directly, so every
        // state the repository sets is seen here.
        mResponseLiveData = repository.getResponseLiveData();
    }

    public MutableLiveData<PaymentServerResponse> paymentServerResponse() {
        return mResponseLiveData;
    }

    public void getPaymentServerData(FuelStation fuelStation) {
        repository.startTransaction(fuelStation);
    }

    public void abortTransaction() {
        repository.abortTransaction();
    }

    public void clearData() {
        repository.clear();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }

}
