/*
 * Backs a flight-status search form. Observable fields hold the search method, the date choice and
 * the departing/arriving toggle; click handlers flip the toggle, and the check action is forwarded
 * to the callback given to the constructor. A prefill model, when supplied, overwrites all three
 * fields at once.
 */
package com.jallenex.mobile.viewModel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.mobile.dataModel.flightstatus.FlightStatusSearchPrefillDataModel;

public class FlightStatusSearchViewModel {
    /**
     * Method 0 means search by city and 1 the other method, matching the mapping in
     * setPrefillDataModel; dateSelection stays -1 until a prefill supplies a date value.
     */
    public ObservableInt methodSelection = new ObservableInt(0);
    public ObservableInt dateSelection = new ObservableInt(-1);
    public ObservableField<Boolean> isDeparting = new ObservableField<>(true);

    private FlightStatusSearchPrefillDataModel prefillDataModel;
    private CheckStatusCallback checkStatusCallback;

    public FlightStatusSearchViewModel(CheckStatusCallback callback) {
        this.checkStatusCallback = callback;
        this.isDeparting.set(true);
    }

    /**
     * A null callback given to the constructor makes this throw NullPointerException.
     */
    public void onCheckStatusClicked() {
        checkStatusCallback.onCheckStatus();
    }

    /**
     * The View parameter matches the click-handler signature used by layout binding and is not
     * read.
     */
    public void onDepartingSelected(View view) {
        isDeparting.set(true);
    }

    public void onArrivingSelected(View view) {
        isDeparting.set(false);
    }

    public FlightStatusSearchPrefillDataModel getPrefillDataModel() {
        return prefillDataModel;
    }

    public void setPrefillDataModel(FlightStatusSearchPrefillDataModel prefillDataModel) {
        this.prefillDataModel = prefillDataModel;
        // A null prefill is stored, but the current selections are left unchanged.
        if (null != prefillDataModel) {
            methodSelection.set(prefillDataModel.isByCity() ? 0 : 1);
            isDeparting.set(prefillDataModel.isDeparting());
            dateSelection.set(prefillDataModel.getFlightDate());
        }
    }

    public interface CheckStatusCallback {
        void onCheckStatus();
    }
}
