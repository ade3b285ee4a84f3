/*
 * Holds the seat-preference screen's state for one booking segment. The constructor fills the
 * observable notice and exit-row fields and seeds a map of the current preference of each
 * passenger whose seat is tappable. The screen sets the current tab index, then
 * updateSeatPreferenceRequestBody writes a picked code into that tab passenger's map entry.
 * getSeatPreferenceRequestBody then builds an update request holding only the entries whose
 * preference differs from the booked one.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import androidx.databinding.ObservableField;

import com.jallenex.cxmobile.service.booking.dataModel.BookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.BookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.BookingSegmentSeat;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.mmbHub.seatList.SeatPreferenceCodeListModel;
import com.jallenex.mobile.module.viewBooking.dataModel.MMBSeatUpdateRequestModel;
import com.jallenex.mobile.module.viewBooking.dataModel.SeatPreferenceTransportModel;
import com.jallenex.mobile.module.viewBooking.dataModel.SegmentPassengerSeat;
import com.jallenex.mobile.utils.CxUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MmbSeatPreferenceSelectionFragmentViewModel implements Serializable {

    private static final String TAG = MmbSeatPreferenceSelectionFragmentViewModel.class.getSimpleName();
    /**
     * Compared with the seat status code in getDisplayReminder; any other status, including one
     * differing only in case, gets the non-confirmed reminder.
     */
    private final String TAB_STATUS_CONFIRMED = "Confirmed";
    private SeatPreferenceTransportModel mTransportModel;
    private List<BookingSegmentPassenger> mPassengersList;
    public ObservableField<String> displayPreferenceNotice = new ObservableField<>();
    public ObservableField<String> exitRowDisclaimer = new ObservableField<>();
    public ObservableField<Boolean> showExitRowDisclaimer = new ObservableField<>(false);
    public ObservableField<Boolean> isDisplayOptions = new ObservableField<>(true);
    private BookingSegment mCurrentSegment;
    /**
     * Keyed by BookingSegmentPassenger.getId(), while each value carries getPassengerId(); a
     * passenger whose seat is not tappable has no entry and can never be changed or sent.
     */
    private Map<String, SegmentPassengerSeat> preferenceSelectionMapping = new HashMap<>();
    /**
     * Position in mPassengersList of the passenger whose tab is shown; setCurrentTabIndex must be
     * called before updateSeatPreferenceRequestBody, or the first passenger is used.
     */
    private int mCurrentTabIndex = 0;

    public MmbSeatPreferenceSelectionFragmentViewModel(SeatPreferenceTransportModel transportModel, BookingSegment currentSegment) {
        mTransportModel = transportModel;
        mPassengersList = currentSegment.getSegmentPassengers();
        mCurrentSegment = currentSegment;
        // Runs after the fields are set, because both calls read mCurrentSegment and
        // mPassengersList.
        updateNotices();
        initSeatPreferenceRequestBody();
    }

    private void updateNotices() {
        String content = isOperatedByUO() ? LocalizationLookup.getLocalizedLabel("mmb.seat.uo.flightnumbermsg") : LocalizationLookup.getLocalizedLabel("mmb.seat.interline.flightnumbermsg");
        // The placeholder becomes the marketing carrier code joined to the segment number, so "XX"
        // and "123" give "XX123".
        displayPreferenceNotice.set(content.replace("{{FlightNumber}}", mCurrentSegment.getMarketCompany() + mCurrentSegment.getMarketSegmentNo()));
        // Shown for UO segments and for carriers that fail the CxUtils group-carrier check; hidden
        // for group carriers other than UO.
        showExitRowDisclaimer.set(isOperatedByUO() || isExitRowDisclaimerNeeded());
        if (showExitRowDisclaimer.get()) {
            if (isOperatedByUO()) {
                exitRowDisclaimer.set(LocalizationLookup.getLocalizedLabel("mmb.seat.uo.exitRowDisclaimer"));
            } else if (isExitRowDisclaimerNeeded()) {
                exitRowDisclaimer.set(LocalizationLookup.getLocalizedLabel("mmb.seat.oa.exitRowDisclaimer"));
            } else {
                showExitRowDisclaimer.set(false);
            }
        }
    }

    private boolean isExitRowDisclaimerNeeded() {
       // True only for carriers outside the group that are not UO, which picks the "oa" disclaimer
       // text.
       return  !CxUtils.isCathayGroupCarrier(mCurrentSegment.getTransportInfo().getOperatingCompany()) && !isOperatedByUO();
    }

    public String getDisplayReminder(int position) {

        BookingSegmentPassenger bookingSegmentPassenger = mPassengersList.get(position);
        String seatPreferenceCode = mPassengersList.get(position).getSeat().getStatusCode();
        // The label depends on two choices: confirmed or not, and UO or interline, giving four
        // reminder texts.
        if (mPassengersList.get(position).getSeat().getStatusCode().equals(TAB_STATUS_CONFIRMED)) {
            if (isOperatedByUO()) {
                return LocalizationLookup.getLocalizedLabel("mmb.seat.uo.confirmed.reminder");
            } else {
                return LocalizationLookup.getLocalizedLabel("mmb.seat.interline.confirmed.reminder");
            }
        } else {
            if (isOperatedByUO()) {
                return LocalizationLookup.getLocalizedLabel("mmb.seat.uo.YB.reminder");
            } else {
                return LocalizationLookup.getLocalizedLabel("mmb.seat.interline.reminder");
            }
        }
    }

    public List<BookingSegmentPassenger> getPassengersList() {
        return mPassengersList;
    }

    public Map<String, SegmentPassengerSeat> getPreferenceSelectionMapping() {
        return preferenceSelectionMapping;
    }

    public MMBSeatUpdateRequestModel getSeatPreferenceRequestBody() {
        MMBSeatUpdateRequestModel requestModel = new MMBSeatUpdateRequestModel();
        requestModel.setOneARloc(mTransportModel.getBookingReference());
        requestModel.setSegmentId(mCurrentSegment.getSegmentId());

        List<SegmentPassengerSeat> seatList = new ArrayList<>();

        // Each map entry is matched against every passenger by id, so an entry is sent only when a
        // passenger with that id is in this segment.
        for (String key : preferenceSelectionMapping.keySet()) {
            for (int i = 0; i < mPassengersList.size(); i++) {
                String oldPreference = "";
                // Null preferences count as "", so an entry whose old and new values are both null
                // is left out, while "W" changed to "A" is sent.
                if (mPassengersList.get(i).getSeat().getSeatPreferenceType() != null) {
                    oldPreference = mPassengersList.get(i).getSeat().getSeatPreferenceType();
                }
                String newPreference = "";
                if (preferenceSelectionMapping.get(key).getSeatPreference() != null) {
                    newPreference = preferenceSelectionMapping.get(key).getSeatPreference();
                }

                if (key.equals(mPassengersList.get(i).getId()) && !oldPreference.equals(newPreference)) {
                    seatList.add(preferenceSelectionMapping.get(key));
                }
            }
        }
        requestModel.setSegmentPassengerSeats(seatList);

        return requestModel;
    }

    public void initSeatPreferenceRequestBody() {
        // Replaces the whole map, so calling this again drops every unsent selection and restores
        // the booked preferences.
        preferenceSelectionMapping = new HashMap<>();
        for (int i = 0; i < mPassengersList.size(); i++) {
            BookingSegmentPassenger passenger = mPassengersList.get(i);
            BookingSegmentSeat bookingSegmentSeat = passenger.getSeat();
            if (bookingSegmentSeat.isTappable()) {
                SegmentPassengerSeat value = SegmentPassengerSeat.createBySeatPreference(passenger.getPassengerId(), bookingSegmentSeat.getSeatPreferenceType());
                preferenceSelectionMapping.put(passenger.getId(), value);
            }
        }
    }

    public boolean isOperatedByUO() {
        return CxUtils.isHkExpressCarrier(mCurrentSegment.getTransportInfo().getOperatingCompany());
    }

    public void setCurrentTabIndex(int tabIndex) {
        mCurrentTabIndex = tabIndex;
    }

    public void updateSeatPreferenceRequestBody(SeatPreferenceCodeListModel seatPreferenceCodeListModel) {

        String button_id = mPassengersList.get(mCurrentTabIndex).getId();
        for (String key : preferenceSelectionMapping.keySet()) {
            if (button_id == key) {
                SegmentPassengerSeat selectedSegmentPassengerSeat = preferenceSelectionMapping.get(key);
                // Edits the stored SegmentPassengerSeat in place, so the put back into the map
                // stores the same object again.
                selectedSegmentPassengerSeat.setSeatPreference(seatPreferenceCodeListModel.getSeatPreferenceCode());
                preferenceSelectionMapping.put(button_id, selectedSegmentPassengerSeat);
            }
        }


    }

}
