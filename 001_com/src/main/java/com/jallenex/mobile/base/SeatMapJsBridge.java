/*
 * Bridge whose annotated methods are called by JavaScript in a seat map web page. A passenger
 * switch becomes action 20 on the callback, carrying the current and next indexes plus an
 * updateNavPosition script. A selected seat arrives as JSON and is parsed into a
 * SeatMapJsSeatModel. It is then matched by passenger id against the view model's seat map and
 * current booking segment to build a passenger wrapper, and is reported as action 41. The last
 * parsed seat and the last built wrapper are kept in fields.
 */
package com.jallenex.mobile.base;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapPassengerModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapPassengerWraper;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SpecialSeatEligibilityWraper;
import com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel;
import com.jallenex.mobile.module.viewBooking.dataModel.SeatMapModelV2;
import com.jallenex.mobile.module.viewBooking.dataModel.SeatSelectionPopupFlagSet;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

public class SeatMapJsBridge {

    public static final String TAG = "b0";

    /**
     * Receives actions 20 and 41 and is dereferenced without a check, so it must be non-null.
     */
    private CommonActionCallback callback;

    private Context context;

    private boolean isPriorityChecked;

    private SelectSeatFragmentViewModel selectSeatFragmentViewModel;

    private SeatSelectionPopupFlagSet popupFlagSet;

    private SeatMapJsSeatModel seatModel;

    private SeatMapPassengerWraper passengerWraper;

    private Map<String, String> mPassengerSelectedSeatMap;

    private static final String HAUL_TYPE_S = "S";
    private static final String HAUL_TYPE_L = "L";

    private final String MPO_GREEN = "GR";
    private final String MPO_SILVER = "SL";
    private final String MPO_GOLD = "GO";
    private final String MPO_DIAMOND = "DM";
    private final String MPO_INVITATION = "IN";

    public SeatMapJsBridge(Context context, SelectSeatFragmentViewModel selectSeatFragmentViewModel, CommonActionCallback callback) {
        this.context = context;
        this.selectSeatFragmentViewModel = selectSeatFragmentViewModel;
        isPriorityChecked = false;
        this.callback = callback;
        mPassengerSelectedSeatMap = new HashMap<>();
    }

    /**
     * Linear search of the seat map passengers for the first one whose id equals the seat's
     * passenger id; returns null when none matches. Each listed passenger needs a non-null id,
     * since equals is called on it.
     */
    private SeatMapPassengerModel getPassengerModelByPassengerId(SeatMapModelV2 seatMapModel, SeatMapJsSeatModel seatModel) {
        for (SeatMapPassengerModel model : seatMapModel.getPassengers()) {
            if (model.getPassengerId().equals(seatModel.getPassengerId())) {
                return model;
            }
        }
        return null;
    }

    /**
     * Called from page JavaScript, so it may run off the main thread; it only builds the script
     * and forwards it to the callback.
     */
    @JavascriptInterface
    public void handlePaxSwitch(int currentPaxIndex, int nextPaxIndex) {
        Logger.d("currentPaxIndex: " + currentPaxIndex + "; clickPaxIndex: " + nextPaxIndex);

        // For nextPaxIndex 2 the string is updateNavPosition(2);.
        String script = String.format("updateNavPosition(%s);", String.valueOf(nextPaxIndex));
        // Action 20 carries the passenger index pair and the script to move the navigation
        this.callback.onCommonAction(20, new Pair<>(currentPaxIndex, nextPaxIndex), script, 0, false);
    }

    /**
     * The JSON must map onto SeatMapJsSeatModel; the parsed seat replaces the previous seatModel
     * before the wrapper is rebuilt.
     */
    @JavascriptInterface
    public void showSelectedSeat(String jsPassengerWraperStr) {
        Gson jsonObj = new Gson();
        seatModel = jsonObj.fromJson(jsPassengerWraperStr, SeatMapJsSeatModel.class);
        // If no seat map passenger matches, buildPassengerWraper receives a null model and returns
        // an empty wrapper.
        passengerWraper = buildPassengerWraper(selectSeatFragmentViewModel.getCurrentBookingSegment(), getPassengerModelByPassengerId(selectSeatFragmentViewModel.getSeatMapModel(), seatModel));
        notifySeatSelected();
    }

    /**
     * Copies name, title, tier and seat-selection eligibility from the first segment passenger
     * whose id matches; with either input null or no match, the wrapper stays empty.
     */
    private SeatMapPassengerWraper buildPassengerWraper(DbBookingSegment currentBookingSegment, SeatMapPassengerModel passengerModel) {
        SeatMapPassengerWraper passengerWraper = new SeatMapPassengerWraper();
        if (passengerModel != null && currentBookingSegment != null) {
            for (DbBookingSegmentPassenger dbBookingSegmentPassenger : currentBookingSegment.getSegmentPassengers()) {
                if (passengerModel.getPassengerId().equals(dbBookingSegmentPassenger.getPassengerId())) {
                    passengerWraper.setSeatMapPassengerModel(passengerModel);
                    passengerWraper.setTitle(dbBookingSegmentPassenger.getTitle());
                    passengerWraper.setName(dbBookingSegmentPassenger.getDisplayName());
                    passengerWraper.setFamilyName(dbBookingSegmentPassenger.getFamilyName());
                    // getSeatSelection and getSpecialSeatEligibility are used without checks, so
                    // the matched passenger must carry both.
                    passengerWraper.setExtraLegSeatPaid(dbBookingSegmentPassenger.getSeatSelection().isExtraLegSeatPaid());
                    passengerWraper.setMemberTier(dbBookingSegmentPassenger.getTierCode());
                    passengerWraper.setAllowExtraLegSeat(dbBookingSegmentPassenger.getSeatSelection().isAllowExtraLegSeat());
                    SpecialSeatEligibilityWraper specialSeatEligibility = new SpecialSeatEligibilityWraper();
                    specialSeatEligibility.setBcstSeat(dbBookingSegmentPassenger.getSeatSelection().getSpecialSeatEligibility().getBcstSeat());
                    specialSeatEligibility.setExitRowSeat(dbBookingSegmentPassenger.getSeatSelection().getSpecialSeatEligibility().getExitRowSeat());
                    specialSeatEligibility.setExlSeat(dbBookingSegmentPassenger.getSeatSelection().getSpecialSeatEligibility().getExlSeat());
                    passengerWraper.setSpecialSeatEligibility(specialSeatEligibility);
                    passengerWraper.setXlFOC(dbBookingSegmentPassenger.getSeatSelection().getXlFOC());
                    passengerWraper.setTitle(dbBookingSegmentPassenger.getTitle());
                    break;
                }
            }
        }

        return passengerWraper;
    }

    /**
     * Only the parsed seat model is sent; the built passengerWraper stays in its field and is not
     * passed along.
     */
    private void notifySeatSelected() {
        // Action 41: a seat was selected in the seat map
        callback.onCommonAction(41, this.seatModel, "", 0, false);
    }

}
