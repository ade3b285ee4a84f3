/*
 * Builds the header text of a single booking segment from its stored data: a date-and-flight line,
 * a status and a route. Each value is set only when every field it needs is non-null, so absent
 * data leaves that observable unset.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.mobile.core.localization.LocalizationLookup;

public class SegmentHeaderViewModel {
    public ObservableField<String> displayMarketCompanyAndSegmentNo = new ObservableField<>();
    public MutableLiveData<String> displayRoute = new MutableLiveData<>();
    public MutableLiveData<String> displayStatus = new MutableLiveData<>();

    /**
     * A null segment leaves all three values unset. The LiveData fields use setValue, so this
     * constructor has to run on the main thread.
     */
    public SegmentHeaderViewModel(DbBookingSegment segment, boolean isOnHold) {
        if (segment == null) return;

        // Display marketing company & segment number
        if (null != segment.getTransportInfo()
                && null != segment.getTransportInfo().getDisplayFlightDate()
                && null != segment.getMarketCompany()
                && null != segment.getMarketSegmentNo()) {

            // All four pieces are checked above because String.format would otherwise print "null"
            // in their place.
            String marketCompanyAndSegment = formatMarketCompanyAndSegment(
                    segment.getTransportInfo().getDisplayFlightDate(),
                    segment.getMarketCompany(),
                    segment.getMarketSegmentNo()
            );
            displayMarketCompanyAndSegmentNo.set(marketCompanyAndSegment);
        }

        // Display Status
        if (null != segment.getDisplayStatus()) {
            // When on hold, the localized on-hold label replaces the segment status, but only if
            // the segment has a non-null status.
            displayStatus.setValue(isOnHold ? LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.onHold") : segment.getDisplayStatus());
        }

        //Display route
        if (null != segment.getOdPair() && null != segment.getOdPair().getDisplayRoute()) {
            displayRoute.setValue(segment.getOdPair().getDisplayRoute());
        }
    }

    /**
     * Joins the pieces with three spaces around the bar, for example date D, company "AB" and
     * number "101" give "D   |   AB 101".
     */
    private String formatMarketCompanyAndSegment(String flightDate, String marketCompany, String segmentNumber) {
        return String.format("%s   |   %s %s", flightDate, marketCompany, segmentNumber);
    }
}
