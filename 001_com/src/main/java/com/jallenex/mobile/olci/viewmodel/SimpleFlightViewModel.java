/*
 * Holds one flight info string as LiveData for the compact one-flight view. The no-argument form
 * leaves it unset.
 */
package com.jallenex.mobile.olci.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.module.olci.dataModel.BasicFlightInfo;

public class SimpleFlightViewModel {
    public MutableLiveData<String> mFlightInfo = new MutableLiveData<>();

    public SimpleFlightViewModel() {
        //default constructor
    }

    public SimpleFlightViewModel(BasicFlightInfo flightInfo) {
        if (flightInfo != null) {
            mFlightInfo.setValue(flightInfo.getFlightInfo());
        }
    }
}
