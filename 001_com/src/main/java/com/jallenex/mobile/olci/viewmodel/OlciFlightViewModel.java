/*
 * Builds the display data for a flight and passenger screen: flight rows from a booking, and
 * per-passenger seat rows from a passenger model, each list wrapped in its own adapter. Flight
 * rows start with one header that carries the booking reference, followed by one row per segment.
 * Passenger rows list each passenger followed by that passenger's infants. initBookingData has to
 * run before getFlightDetailsAdapter returns an adapter, and initPassengerData has to run before
 * refreshPassengerData, which calls into the passenger adapter. LiveData fields give the view the
 * notice flag and the call-to-action title and state.
 */
package com.jallenex.mobile.olci.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.adapters.OlciHubPassengerAdapter;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.OlciPassengerListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.OdPairModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.TimeDateModel;
import com.jallenex.mobile.olci.adapter.FlightDetailAdapter;
import com.jallenex.mobile.module.olci.dataModel.FlightDetailItem;
import com.jallenex.mobile.uicomponent.CXButton;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class OlciFlightViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> isCoverViewUnderFlightListShown = new MutableLiveData<>();
    public MutableLiveData<CXButton.State> mCTAState = new MutableLiveData<>();
    public MutableLiveData<String> mCTATitle = new MutableLiveData<>();
    /**
     * Set on every non-empty passenger rebuild. It is true only when more than one passenger has
     * type ADT and the booking reports isOcciExpressEligible.
     */
    public MutableLiveData<Boolean> isShowNoticeView = new MutableLiveData<>();
    private BookingModel mBookingModel;
    private ArrayList<FlightDetailItem> flightDetailItems = new ArrayList<>();
    /**
     * Flat row list in display order, with each passenger followed by its infants. The passenger
     * adapter is built over this same list instance.
     */
    private List<PassengerSeatViewModel> mOlciPassengerItemViewModels = new ArrayList<>();
    private FlightDetailAdapter mFlightDetailsAdapter;
    private OlciHubPassengerAdapter mOlciHubPassengerAdapter;
    private OlciPassengerListener mSelectSeatCallback;
    private Context mContext;
    private CommonActionCallback mCxCallback;
    private OlciPassengerModel mOlciPassengerModel;
    private boolean mCarrierConnectEligible;
    private boolean mOcciEligible;

    public OlciFlightViewModel(@NonNull Application application) {
        super(application);
        mContext = application.getApplicationContext();
    }

    /**
     * Returns "+N" when the arrival's calendar date is N days after the departure's, and an empty
     * string otherwise, because daysBetween already clamps negative results to 0.
     */
    private String formatDayDifference(String source, String target) {
        int dayDiffTemp = daysBetween(source, target);
        String dayDiff = dayDiffTemp > 0 ? ("+" + dayDiffTemp) : "";
        return dayDiff;
    }

    /**
     * Parses both strings with the pattern yyyy-MM-dd'T'HH:mm and compares only their calendar
     * dates, so the time of day is ignored: 23:30 on one day to 00:10 the next gives 1. A target
     * on an earlier date gives 0, never a negative, and text that doesn't match the pattern makes
     * parseDateTime throw IllegalArgumentException.
     */
    public int daysBetween(String source, String target) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm");
        DateTime sourceDate = dateTimeFormatter.withOffsetParsed().parseDateTime(source);
        DateTime targetDate = dateTimeFormatter.withOffsetParsed().parseDateTime(target);
        int dayDifference = Days.daysBetween(sourceDate.toLocalDate(), targetDate.toLocalDate()).getDays();
       return dayDifference > 0 ? dayDifference : 0;
    }

    /**
     * Appends to flightDetailItems without clearing it, so each call adds a header and one row per
     * segment after whatever rows are already there.
     */
    private void buildFlightDetailItems() {
        FlightDetailItem header = new FlightDetailItem();
        List<SegmentModel> segmentModelList = mBookingModel.getSegments();
        // The header's reference comes only from the first segment's booking detail. With no
        // segments or no detail, it stays empty.
        String bookingRef = "";
        if (segmentModelList != null && segmentModelList.size() > 0) {
            if (segmentModelList.get(0).getTransport().getBookingDetail() != null) {
                bookingRef = segmentModelList.get(0).getTransport().getBookingDetail().getReference();
            }
        }
        header.setBookingReference(bookingRef);
        flightDetailItems.add(header);

        // A null segment list yields only the header row.
        for (SegmentModel segmentModel : segmentModelList != null ? segmentModelList : new ArrayList<SegmentModel>()) {
            FlightDetailItem flightDetailItem = new FlightDetailItem();
            TimeDateModel timeDateModel = segmentModel.getTransport().getTimeAndDate();
            OdPairModel odPairModel = segmentModel.getTransport().getOdPair();
            flightDetailItem.setArrivalTimeDayDiff(segmentModel.getTransport().arrivalDateAndDepartureDateDiff());
            // The row label joins the departure date text, the part of getDepartureDate before its
            // first '-', a " | " separator and the flight number.
            String dayOfDepartures = timeDateModel.getDateOfDeparture() + " " + timeDateModel.getDepartureDate().split("-")[0];
            flightDetailItem.setCurrentTimeValue(dayOfDepartures + " " + "|" + " " + segmentModel.getTransport().getFlightInfo().getFlightNumber());
            flightDetailItem.setArrivalTime(timeDateModel.getTimeOfArrival());
            flightDetailItem.setDepartureTime(timeDateModel.getTimeOfDeparture());
            flightDetailItem.setDepartureDate(segmentModel.getTransport().getTimeAndDate().getDepartureDate());
            flightDetailItem.setOriginPortCode(odPairModel.getDepartingCodePort());
            flightDetailItem.setDestinationPortCode(odPairModel.getArrivingPortCode());
            flightDetailItem.setDestinationCityName(odPairModel.getArrivalCity());
            flightDetailItem.setOriginCityName(odPairModel.getDepartingCity());
            flightDetailItem.setFlightNumber(segmentModel.getTransport().getFlightInfo().getFlightNumber());
            // Uses the scheduled departure and arrival times, independently of the
            // arrivalDateAndDepartureDateDiff value set above.
            flightDetailItem.setTheDayPassDeparture(formatDayDifference(timeDateModel.getScheduledTimeOfDeparture(), timeDateModel.getScheduledTimeOfArrival()));
            flightDetailItems.add(flightDetailItem);
        }
    }

    /**
     * Appends rows to mOlciPassengerItemViewModels without clearing it; refreshPassengerData
     * clears the list first. With a null or empty passenger list, it returns before touching
     * isShowNoticeView, which keeps its previous value.
     */
    private void buildPassengerItems() {

        List<HubPassenger> hubPassengers = mOlciPassengerModel.getPassengers();

        if (hubPassengers == null || hubPassengers.size() <= 0) {
            return;
        }

        int adultCount = 0;
        for (int z = 0; z < hubPassengers.size(); z++) {
            if (hubPassengers.get(z).getType().equals("ADT")) {
                adultCount++;
            }
        }
        if (adultCount > 1 && mOcciEligible) {
            isShowNoticeView.setValue(true);
        } else {
            isShowNoticeView.setValue(false);
        }

        for (int x = 0; x < hubPassengers.size(); x++) {
            HubPassenger hubPassenger = hubPassengers.get(x);
            // Each passenger's paxIndex is its position in the list, and its infants below reuse
            // that position as their own paxIndex.
            hubPassenger.setPaxIndex(x);
            Boolean isFirstPaxItem = 0 == x;

            PassengerSeatViewModel passengerSeatViewModel = new PassengerSeatViewModel(mContext, x, hubPassenger, false, mSelectSeatCallback, mCxCallback, mOcciEligible,mCarrierConnectEligible ,mOlciPassengerModel.getLastUpdateTimestamp(),isFirstPaxItem);
            passengerSeatViewModel.isFirstPaxItem.set(isFirstPaxItem);
            // The notice goes on the first passenger's row only when that passenger has no infant;
            // otherwise it moves to that passenger's last infant row. Either way, when shown, it
            // sits on the last row of the first passenger's group.
            if (isShowNoticeView.getValue() && x == 0 && !passengerSeatViewModel.hasInfant())
                passengerSeatViewModel.showNoticeView.set(true);

            mOlciPassengerItemViewModels.add(passengerSeatViewModel);

            if (passengerSeatViewModel.hasInfant()) {
                for (int y = 0; y < hubPassenger.getInfant().size(); y++) {
                    HubPassenger infant = hubPassenger.getInfant().get(y);
                    infant.setPaxIndex(x);
                    infant.setInfIndex(y);
                    // Infant rows get their index within the parent's infant list, the infant flag
                    // and no seat-selection callback, and they share the parent's isFirstPaxItem
                    // value.
                    PassengerSeatViewModel infantSeatViewModel = new PassengerSeatViewModel(mContext, y, infant, true, null, mCxCallback, mOcciEligible,mCarrierConnectEligible , mOlciPassengerModel.getLastUpdateTimestamp(),isFirstPaxItem);
                    if (isShowNoticeView.getValue() && x == 0 && y == hubPassenger.getInfant().size() - 1)
                        infantSeatViewModel.showNoticeView.set(true);
                    mOlciPassengerItemViewModels.add(infantSeatViewModel);
                }
            }
        }
    }

    public void setSelectSeatCallback(OlciPassengerListener selectSeatCallback) {
        mSelectSeatCallback = selectSeatCallback;
    }

    public ArrayList<FlightDetailItem> getFlightDetailItems() {
        return flightDetailItems;
    }

    public FlightDetailAdapter getFlightDetailsAdapter() {
        return mFlightDetailsAdapter;
    }

    public OlciHubPassengerAdapter getOlciHubPassengerAdapter() {
        return mOlciHubPassengerAdapter;
    }

    /**
     * Scans from the end toward the start, keeping the smallest index whose row is not complete,
     * so the result is the first incomplete row: for completeness [true, false, false] it returns
     * 1. It returns -1 when every row is complete or the list is empty, because the starting value
     * equals the list size.
     */
    public int findFirstIncompleteIndex() {
        int lowestIncompleteItemPosition = mOlciPassengerItemViewModels.size();

        for (int z = mOlciPassengerItemViewModels.size() - 1; z >= 0; z--) {
            if (!mOlciPassengerItemViewModels.get(z).isComplete() && lowestIncompleteItemPosition > z) {
                lowestIncompleteItemPosition = z;
            }
        }

        if (lowestIncompleteItemPosition == mOlciPassengerItemViewModels.size()) {
            return -1;
        }
        return lowestIncompleteItemPosition;
    }

    /**
     * Stores the booking, reads its eligibility flag, builds the flight rows, sets the
     * call-to-action label and normal state, then creates the adapter over the row list. Calling
     * it again appends another header and segment set to the same list.
     */
    public void initBookingData(BookingModel bookingModel, boolean isCarrierConnectEligible) {
        mBookingModel = bookingModel;
        mOcciEligible = bookingModel.isOcciExpressEligible();
        mCarrierConnectEligible = isCarrierConnectEligible;
        buildFlightDetailItems();
        mCTATitle.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.checkInNow"));
        mCTAState.setValue(CXButton.State.CTA_NORMAL);
        mFlightDetailsAdapter = new FlightDetailAdapter(mContext, getFlightDetailItems());
    }

    public static final int INVALID_ERROR_INDEX = -1;

    /**
     * Stores the model and callback, builds the passenger rows, then creates the passenger adapter
     * over that same row list. refreshPassengerData relies on this adapter existing.
     */
    public void initPassengerData(OlciPassengerModel olciPassengerModel, CommonActionCallback cxCallback) {
        mOlciPassengerModel = olciPassengerModel;
        mCxCallback = cxCallback;
        buildPassengerItems();

        mOlciHubPassengerAdapter = new OlciHubPassengerAdapter(mContext, mOlciPassengerItemViewModels, cxCallback);
    }

    /**
     * Rebuilds in place: clearing the shared list before buildPassengerItems keeps rows from
     * doubling, and the adapter is then given the refreshed list. The callback from
     * initPassengerData is reused.
     */
    public void refreshPassengerData(OlciPassengerModel olciPassengerModel) {
        mOlciPassengerModel = olciPassengerModel;
        mOlciPassengerItemViewModels.clear();
        buildPassengerItems();
        mOlciHubPassengerAdapter.updateData(mOlciPassengerItemViewModels);
    }
}
