/*
 * Builds the action menu for a booked flight segment and turns a booking's first itinerary into
 * the data the boarding-pass passenger picker needs. showCtaDialog saves the chosen segment,
 * booking model and segment index in fields, and then shows a dialog of localized action rows.
 * Each row's click handler reads those saved fields: check-in and get-boarding-pass go back
 * through the callback with an action code, meal-and-seat loads data and then opens the hub
 * screen, and before-you-fly opens the baggage screen. openBoardingPassSelection works on its own:
 * it walks every segment and passenger, builds segment and passenger view models, and starts the
 * selection screen with them.
 */
package com.jallenex.mobile.viewModel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;

import com.jallenex.mobile.R;
import com.jallenex.mobile.activities.BaggageBoardingActivity;
import com.jallenex.mobile.activities.BoardingPassPassengerSelectionActivity;
import com.jallenex.mobile.activities.MmbHubActivity;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.SeatAndMealCallback;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.mmbHub.meal.MmbHubMealListModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.handlers.MealAndSeatHandler;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.utils.TealiumTracker;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class FlightSegmentViewModel {

    private static String TAG = "com.jallenex.mobile.viewModel.h0";

    private Context context;
    /**
     * Bound visibility flag, false until updateVisibility runs; it goes false again once the
     * segment counts as completed.
     */
    public ObservableBoolean isVisible = new ObservableBoolean(false);
    private CommonActionCallback callback;
    private LayoutInflater layoutInflater;
    private SegmentModel segmentModel;
    private ViewBookingModel viewBookingModel;
    /**
     * Dialog from the latest showCtaDialog call; every action handler dismisses it before it
     * navigates.
     */
    private AlertDialog ctaDialog;
    /**
     * Set by showCtaDialog and sent as "segment_index" when the meal and seat hub opens.
     */
    private int segmentIndex;
    /**
     * Fixed at construction; it picks which booking of the saved ViewBookingModel is sent to the
     * meal and seat hub.
     */
    private int bookingIndex;


    public FlightSegmentViewModel(Context context, CommonActionCallback callback, int bookingIndex) {
        this.context = context;
        this.callback = callback;
        this.bookingIndex = bookingIndex;
        // The inflater is created once here and reused for the dialog and for every action row.
        layoutInflater = LayoutInflater.from(context);
    }

    private void checkInNow() {
        dismissCtaDialog();
        // Action code 13 goes to the host with empty arguments, and the host carries out the
        // check-in.
        callback.onCommonAction(13, null, "", -1, false);
    }

    /**
     * Depends on segmentModel and viewBookingModel from an earlier showCtaDialog call, since only
     * a row click in that dialog reaches this method.
     */
    private void openMealAndSeat() {
        dismissCtaDialog();
        Dialog progressDialog = LoadingDialogUtil.createLoadingDialog(context, null);
        // This local callback hides the callback field, so the result opens MmbHubActivity
        // directly and does not go through the host.
        SeatAndMealCallback callback = new SeatAndMealCallback() {
            @Override
            public void onSeatAndMealLoaded(MmbHubSeatListModel seats, MmbHubMealListModel meals) {
                Intent intent = new Intent();
                intent.setClass(context, MmbHubActivity.class);
                // -1 goes in as passenger_number; no single passenger is picked here.
                intent.putExtra("passenger_number", -1);
                intent.putExtra("segment_index", segmentIndex);
                // The booking sent is the one at bookingIndex within the ViewBookingModel saved by
                // showCtaDialog.
                intent.putExtra("booking_model", (Serializable) viewBookingModel.getBookings().get(bookingIndex));
                intent.putExtra("seat_list_model", seats);
                intent.putExtra("meal_list_model", meals);
                context.startActivity(intent);
                TealiumTracker.trackViewBookingCTASuccess("MEAL-AND-SEAT");
            }
        };

        if (segmentModel.getTransport().isCanGetSeatAndMeal()) {
            // The progress dialog goes only to the handler, which loads seats and meals and then
            // calls the callback above.
            new MealAndSeatHandler(context, callback, segmentModel.getTransport(), progressDialog).loadMealAndSeats(true);
        } else {
            // When the transport cannot fetch seats and meals, the hub still opens, with null seat
            // and meal extras.
            callback.onSeatAndMealLoaded(null, null);
        }
    }

    /**
     * The segment, booking model and index are saved first, because the row click handlers added
     * later read these fields.
     */
    public void showCtaDialog(SegmentModel segmentModel, ViewBookingModel viewBookingModel, BookingModel unOpenedBookingModel, int segmentIndex, Long dayToDepartingInMs) {
        this.segmentModel = segmentModel;
        this.viewBookingModel = viewBookingModel;
        this.segmentIndex = segmentIndex;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        LinearLayout ctaLayout = (LinearLayout) layoutInflater.inflate(R.layout.view_booking_cta_dialog, null, false);


        ArrayList<String> ctaTexts = new ArrayList<>();
        boolean isUnpaired = false;
        String selectedTransportBridgingID = segmentModel.getTransport().getBridgingID();
        // An unopened booking with segments decides the boarding-pass action: it appears if any of
        // that booking's segments has the same bridging ID as this one.
        if (unOpenedBookingModel != null && unOpenedBookingModel.getSegments().size() > 0) {
            for (SegmentModel sm : unOpenedBookingModel.getSegments()) {
                if (sm.getTransport().getBridgingID().equals(selectedTransportBridgingID))
                    isUnpaired = true;
            }
        } else {
            // Without such a booking, the action appears only when CxUtils reports that check-in
            // is open for this segment at the given time to departure.
            if (CxUtils.isCheckInOpen(segmentModel, dayToDepartingInMs)) isUnpaired = true;
        }

        // Rows are added in display order: get-boarding-pass (optional), then check-in and
        // meal-and-seat (always), then before-you-fly (optional).
        if (isUnpaired)
            ctaTexts.add("mmb.frmMmbFlightDetails.getBoardingPass");
        ctaTexts.add("mmb.frmMmbFlightDetails.checkInNow");
        ctaTexts.add("mmb.frmMmbFlightDetails.mealSeatCta");
        // Before-you-fly is offered only when the segment's isOperatedByCXKA check is true.
        if (segmentModel.isOperatedByCXKA()) {
            ctaTexts.add("mmb.frmMmbFlightDetails.beforeYouFly");
        }

        // The rows must be filled in before setView and create, because the dialog is built from
        // the finished layout.
        populateCtaLayout(ctaLayout, ctaTexts);
        alertDialogBuilder.setView(ctaLayout);
        ctaDialog = alertDialogBuilder.create();
        ctaDialog.show();
    }

    /**
     * Each label key becomes one inflated row. The row shows the localized text and gets a click
     * listener chosen by matching the key exactly.
     */
    private LinearLayout populateCtaLayout(LinearLayout ctaLayout, ArrayList<String> ctaTexts) {
        for (int i = 0; i < ctaTexts.size(); i++) {
            String itemLabel = ctaTexts.get(i);
            LinearLayout ctaItemLayout = (LinearLayout) layoutInflater.inflate(R.layout.view_booking_cta_item, null, false);

            CustomTextView mCtaItemTextView = ctaItemLayout.findViewById(R.id.cta_item_txt);
            mCtaItemTextView.setText(LocalizationLookup.getLocalizedLabel(itemLabel));

            // These keys must match the strings that showCtaDialog adds. A key with no match still
            // gives a visible row, but tapping it does nothing.
            if (itemLabel.equals("mmb.frmMmbFlightDetails.beforeYouFly")) {
                ctaItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TealiumTracker.trackViewBookingCTAClick("BAGGAGE-AND-BOARDING");
                        openBaggageBoarding(segmentModel);
                    }
                });
            } else if (itemLabel.equals("mmb.frmMmbFlightDetails.getBoardingPass")) {
                ctaItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TealiumTracker.trackViewBookingCTAClick("GET-BOARDING-PASS");
                        dismissCtaDialog();
                        // Action code 14 goes to the host, which handles the boarding-pass flow.
                        callback.onCommonAction(14, null, "", -1, false);
                    }
                });
            } else if (itemLabel.equals("mmb.frmMmbFlightDetails.mealSeatCta")) {
                ctaItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TealiumTracker.trackViewBookingCTAClick("MEAL-AND-SEAT");
                        openMealAndSeat();
                    }
                });
            } else if (itemLabel.equals("mmb.frmMmbFlightDetails.checkInNow")) {
                ctaItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TealiumTracker.trackViewBookingCTAClick("CHECK-IN");
                        checkInNow();
                    }
                });
            }

            // Only the last row hides its bottom divider; with three rows, index 2 loses it.
            if (i == ctaTexts.size() - 1)
                ctaItemLayout.findViewById(R.id.bottom_divider).setVisibility(View.GONE);
            ctaLayout.addView(ctaItemLayout);
        }
        // The layout returned is the one passed in, now filled; showCtaDialog ignores the return
        // value.
        return ctaLayout;
    }

    private void dismissCtaDialog() {
        // A null check lets this run safely before any dialog has been shown.
        if (ctaDialog != null) ctaDialog.dismiss();
    }

    private void openBaggageBoarding(SegmentModel segmentModel) {
        dismissCtaDialog();
        Intent intent = new Intent(context, BaggageBoardingActivity.class);
        intent.putExtra("segment_model", segmentModel);
        context.startActivity(intent);
    }

    /**
     * Every segment of the first booking is walked, and each checked-in passenger is collected
     * once by passenger ID. The segment list, the passengers and the journey ID of the given
     * segment are then sent to the selection screen.
     */
    public void openBoardingPassSelection(SegmentModel segmentModel, ViewBookingModel viewBookingModel) {
        this.segmentModel = segmentModel;
        this.viewBookingModel = viewBookingModel;
        ArrayList<FlightSegementItemViewModel> mbpFlightSegments = new ArrayList<>();
        LinkedHashMap<String, BoardingPassPassengerItemViewModel> mbpPassengerList = new LinkedHashMap<>();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat time = new SimpleDateFormat("HH:ss");

        // Only booking 0 is read here, whatever bookingIndex this instance was built with.
        for (SegmentModel sm : viewBookingModel.getBookings().get(0).getSegments()) {
            String depTime = "";
            String date = "";
            String arrTime = "";
            try {
                // The dates are parsed as yyyy-MM-dd only, with no time part, so the day
                // difference below counts calendar days.
                Date departureDate = df.parse(sm.getTransport().getTimeAndDate().getDepartureDate());
                Date arrivalDate = df.parse(sm.getTransport().getTimeAndDate().getArrivalDate());
                // On any ParseException, the texts not yet set stay as empty strings. The segment
                // row is still added with whatever was filled in.
                date = DateFormatHandler.localizeDateNoLocale("yyyy-MM-dd", sm.getTransport().getTimeAndDate().getDepartureDate(), LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.dateFormat"), (TimeZone) null).toUpperCase();
                depTime = sm.getTransport().getTimeAndDate().getTimeOfDeparture() + "";
                arrTime = sm.getTransport().getTimeAndDate().getTimeOfArrival() + "";
                // Days.daysBetween on local dates gives the overnight offset. If departure is on
                // one day and arrival on the next, this gives 1, and " +1" is added to the arrival
                // time.
                int plusDateDay = Days.daysBetween(new DateTime(departureDate).toLocalDate(), new DateTime(arrivalDate).toLocalDate()).getDays();
                if (plusDateDay > 0) arrTime += " +" + plusDateDay;
            } catch (ParseException e) {
                // an unparsable date leaves the remaining texts empty
            }

            mbpFlightSegments.add(new FlightSegementItemViewModel(sm.getTransport().getFlightInfo().getFlightNumber(),
                    date,
                    sm.getTransport().getOdPair().getDepartingCodePort(),
                    depTime,
                    sm.getTransport().getOdPair().getArrivingPortCode(),
                    arrTime));

            // rank starts again at zero for each segment and counts only checked-in passengers. It
            // is used to give a fallback order label.
            int rank = 0;
            for (PassengersModel pm : sm.getTransport().getPassengers()) {
                // Passengers who are not checked in are skipped, so they get no order label and do
                // not move rank forward.
                if (!pm.isCheckedIn()) continue;
                if (CxUtils.isEmpty(pm.getOrder())) {
                    // An empty order gets a label from rank. The first checked-in passenger in a
                    // segment, with rank 0, becomes "P1".
                    pm.setOrder(String.format("P%d", rank + 1));
                }
                BoardingPassPassengerItemViewModel mbpPaxVm = null;
                // A passenger with an infant uses the constructor that takes the infant's name and
                // passes false where the other branch passes isAllowMBP. Only the other branch
                // sets a unique customer ID.
                if (pm.getInfantList() != null && pm.getInfantList().size() > 0) {
                    HubPassenger infantPassenger = pm.getInfantList().get(0);
                    mbpPaxVm = new BoardingPassPassengerItemViewModel(pm.getOrder(),
                            formatPassengerName(pm.getTitle(), pm.getGivenName(), pm.getFamilyName()),
                            formatPassengerName(infantPassenger.getTitle(), infantPassenger.getGivenName(), infantPassenger.getFamilyName()),
                            false, pm.isInhibitBP());
                    mbpPaxVm.setBoardingPassCodes(new ArrayList<String>(Arrays.asList(pm.getBoardingPassCode())));
                } else {
                    mbpPaxVm = new BoardingPassPassengerItemViewModel(pm.getOrder(),
                            formatPassengerName(pm.getTitle(), pm.getGivenName(), pm.getFamilyName()), pm.isAllowMBP(), pm.isInhibitBP());
                    mbpPaxVm.setBoardingPassCodes(new ArrayList<String>(Arrays.asList(pm.getBoardingPassCode())));
                    mbpPaxVm.setUniqueCustomerId(pm.getPassengerID());
                }
                // When MBP is not allowed or the boarding pass is inhibited, the row is flagged.
                // The first server error message, if one exists, becomes the reason shown.
                if (mbpPaxVm.isMBPAllowed.get() == false || mbpPaxVm.inhibitBP.get()) {
                    mbpPaxVm.hasErrors.set(true);
                    if (pm.getErrors() != null && pm.getErrors().size() > 0)
                        mbpPaxVm.mNotAllowMBPReason.set(pm.getErrors().get(0).getMessage().getValue());
                } else {
                    mbpPaxVm.hasErrors.set(false);
                }
                // The LinkedHashMap keeps the order in which passengers are first seen. On later
                // segments, the same passenger only gets that segment's boarding-pass code added,
                // and keeps the name and error state from the first segment.
                BoardingPassPassengerItemViewModel existedPax = mbpPassengerList.get(pm.getPassengerID());
                if (existedPax == null) {
                    mbpPassengerList.put(pm.getPassengerID(), mbpPaxVm);
                } else {
                    existedPax.getBoardingPassCodes().add(pm.getBoardingPassCode());
                }
                rank++;
            }
        }
        // The map values are copied into an ArrayList so they can go into the intent as one list
        // extra.
        ArrayList<BoardingPassPassengerItemViewModel> mbpPaxList = new ArrayList<>();
        for (Map.Entry<String, BoardingPassPassengerItemViewModel> mbpPax : mbpPassengerList.entrySet()) {
            mbpPaxList.add(mbpPax.getValue());
        }

        Intent i = new Intent(context, BoardingPassPassengerSelectionActivity.class);
        // The journey ID comes from the segment passed in, while the segments and passengers
        // listed come from booking 0.
        i.putExtra("getMbpJourneyId", segmentModel.getTransport().getJourneyID());
        i.putExtra("getMbpOlciCookie", viewBookingModel.getCookie());
        i.putExtra("getMbpFlightSegments", mbpFlightSegments);
        i.putExtra("getMbpPassengerList", mbpPaxList);
        context.startActivity(i);
    }

    /**
     * Maps a title code to its localized label from the "common.titleSelector" selectors, then
     * joins title and names with CxUtils.formatName.
     */
    public String formatPassengerName(String title, String givenName, String familyName) {
        List<SelectorModel> titleSelector = LocalizationLookup.getSelectors2("common.titleSelector");
        for (SelectorModel model : titleSelector) {
            // The first selector whose value equals the title wins. If none matches, the raw title
            // is passed through unchanged.
            if (title.equals(model.getValue())) {
                title = model.getLabel();
                break;
            }
        }
        return CxUtils.formatName(title, givenName, familyName);
    }

    public void updateVisibility(SegmentModel segmentModel, Long dayToDepartingInMs) {
        // The timing check is left to SegmentModel.isCompletedSegment, and the result is stored
        // inverted.
        isVisible.set(!segmentModel.isCompletedSegment(dayToDepartingInMs));
    }

}
