/*
 * Wraps one departing segment as bindable fields for a data-bound view: airport name, flight code,
 * departure time and an ineligibility remark, plus an enabled flag and a background colour
 * resource. Both constructors fill the same display fields. Only the Booking constructor keeps the
 * booking, and only it ties the enabled flag and colour to the remark through a property change
 * callback.
 */
package com.jallenex.mobile.module.memberDashBoard.viewModel;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.dataModel.benefit.response.Booking;
import com.jallenex.mobile.dataModel.benefit.response.DepartingSegment;
import com.jallenex.mobile.uicomponent.R;

public class DepartingSegmentViewModel {

    public ObservableField<String> airportName = new ObservableField<>();
    public ObservableField<String> flightCode = new ObservableField<>();
    public ObservableField<String> departureTime = new ObservableField<>();
    public ObservableField<String> ineligibleRemark = new ObservableField<>();
    public ObservableBoolean enable = new ObservableBoolean(true);
    public ObservableField<Integer> backgroundColorRes = new ObservableField<>(R.color.cx_grey_light_3);
    private Booking booking;
    /**
     * Runs on every change of ineligibleRemark. A non-empty remark disables the segment and
     * switches to the grey_E2E2E2 background; a null or empty one re-enables it with
     * cx_grey_light_3.
     */
    Observable.OnPropertyChangedCallback ineligibleRemarkOnChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (!TextUtils.isEmpty(ineligibleRemark.get())) {
                enable.set(false);
                backgroundColorRes.set(R.color.grey_E2E2E2);
            } else {
                enable.set(true);
                backgroundColorRes.set(R.color.cx_grey_light_3);
            }
        }
    };

    /**
     * No callback is registered here, so enable stays true and the background stays
     * cx_grey_light_3 whatever remark is set.
     */
    public DepartingSegmentViewModel(DepartingSegment departingSegment) {
        airportName.set(departingSegment.getAirportName());
        flightCode.set(departingSegment.getFlightCode());
        departureTime.set(departingSegment.getDepartureTime());
        enable.set(true);
        ineligibleRemark.set(departingSegment.getIneligibleRemark());
        backgroundColorRes.set(R.color.cx_grey_light_3);
    }

    public DepartingSegmentViewModel(Booking booking) {
        this.booking = booking;
        DepartingSegment departingSegment = booking.getDepartingSegment();
        airportName.set(departingSegment.getAirportName());
        flightCode.set(departingSegment.getFlightCode());
        departureTime.set(departingSegment.getDepartureTime());
        // The callback is added before the remark is set, so the first set already fires it and
        // derives enable and the background.
        ineligibleRemark.addOnPropertyChangedCallback(ineligibleRemarkOnChangeCallback);
        ineligibleRemark.set(departingSegment.getIneligibleRemark());
    }

    public Booking getBooking() {
        return booking;
    }
}
