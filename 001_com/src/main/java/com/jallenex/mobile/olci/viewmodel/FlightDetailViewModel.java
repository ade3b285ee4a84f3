/*
 * Holds the display values of one flight segment as LiveData, copied once from a BasicFlightInfo
 * at construction: departure port, arrival port, display flight number and flight info text.
 */
package com.jallenex.mobile.olci.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jallenex.mobile.module.olci.dataModel.BasicFlightInfo;

public class FlightDetailViewModel extends ViewModel {
    public MutableLiveData<String> mDepartureCity = new MutableLiveData<>();
    public MutableLiveData<String> mArrivalCity = new MutableLiveData<>();
    public MutableLiveData<String> mFlightNumber = new MutableLiveData<>();
    public MutableLiveData<String> mFlightInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsTitleVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsFlightOverviewVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsFlightInfoVisible = new MutableLiveData<>();

    public FlightDetailViewModel(BasicFlightInfo flightInfo) {
        // A null flight info leaves all four fields without a value. The three visibility flags
        // are never set by this class.
        if (flightInfo != null) {
            mDepartureCity.setValue(flightInfo.getOriginalPort());
            mArrivalCity.setValue(flightInfo.getDestinationPort());
            mFlightNumber.setValue(flightInfo.getFlightDisplayNumber());
            mFlightInfo.setValue(flightInfo.getFlightInfo());
        }
    }
}
