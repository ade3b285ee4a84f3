/*
 * Holds a FlightDetailAdapter in LiveData so that observers receive it once it is set. setValue
 * must be called on the main thread, and the getter returns the same mutable holder.
 */
package com.jallenex.mobile.olci.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jallenex.mobile.olci.adapter.FlightDetailAdapter;

public class FlightDetailsViewModel extends ViewModel {
    public MutableLiveData<FlightDetailAdapter> flightDetailsAdapter = new MutableLiveData<>();

    public void setFlightDetailsAdapter(FlightDetailAdapter itemAdapter) {
        flightDetailsAdapter.setValue(itemAdapter);
    }

    public MutableLiveData<FlightDetailAdapter> getFlightDetailsAdapter() {
        return flightDetailsAdapter;
    }

}
