/*
 * Holds one MutableLiveData of FuelCountriesFlagsResponse that components share to pass status
 * values. setData swaps the whole LiveData, so observers registered on the old one do not receive
 * values posted to the new one.
 */
package de.h2.mobility.app.h2live.liveData.view.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FuelCountriesFlagsModel extends ViewModel {

    private MutableLiveData<FuelCountriesFlagsResponse> responseLiveData = new MutableLiveData<FuelCountriesFlagsResponse>();

    @Inject
    public FuelCountriesFlagsModel() {
    }

    public MutableLiveData<FuelCountriesFlagsResponse> getData() {
        return responseLiveData;
    }

    public void setData(MutableLiveData<FuelCountriesFlagsResponse> data) {
        this.responseLiveData = data;
    }

}
