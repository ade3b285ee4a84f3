/*
 * Implements the Navigator routing interface by turning each request into an Android activity
 * start, so callers can open app screens without referencing activity classes. Most methods build
 * an Intent and start it directly. The trip, link and title methods first parse JSON booking
 * strings with Gson, persist cookies and the journey ID through ViewBookingModel and OlciHandler,
 * and copy booking parts into extras. openBooking instead fetches flight status over Retrofit
 * behind a loading dialog and opens the detail screen from its callback. The health-declaration
 * flows start their activity only after the questionnaire reports success.
 */
package com.jallenex.mobile.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.jallenex.cxmobile.router.Navigator;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.R;
import com.jallenex.mobile.activities.BoardingPassPassengerSelectionActivity;
import com.jallenex.mobile.activities.BookingPanelActivity;
import com.jallenex.mobile.activities.CxWebViewActivity;
import com.jallenex.mobile.activities.FlightStatusDetailActivity;
import com.jallenex.mobile.activities.MobileBoardingPassesActivity;
import com.jallenex.mobile.activities.OfferDetailsActivity;
import com.jallenex.mobile.activities.OlciPassengersSelectionActivity;
import com.jallenex.mobile.activities.RetrieveBookingActivity;
import com.jallenex.mobile.api.FlightStatusApi;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.SearchFlightModel;
import com.jallenex.mobile.dataModel.common.SearchFlightStatusParamModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;
import com.jallenex.mobile.callback.SuccessCallback;
import com.jallenex.mobile.module.healthQuestionnaire.helper.HealthQuestionnaireHelper;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.module.lionRock.activity.LoungeSummaryPageActivity;
import com.jallenex.cxmobile.lrp_profile_aos.activity.ProfileActivity;
import com.jallenex.mobile.module.olci.activity.NewOlciHubActivity;
import com.jallenex.mobile.module.viewBooking.activity.FlightRearrangeActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbAddBookingActivity;
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardOfferItemModel;
import com.jallenex.mobile.uicomponent.CXLoadingView;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel;
import com.jallenex.mobile.viewModel.FlightSegementItemViewModel;
import com.google.gson.Gson;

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
import java.util.concurrent.atomic.AtomicBoolean;

import org.joda.time.DateTime;
import org.joda.time.Days;

import retrofit2.Call;
import retrofit2.Response;

public class CxRouterImpl implements Navigator {
    /**
     * Starts MmbAddBookingActivity from the given context with no extras.
     */
    @Override
    public void openLogin(Context context) {
        context.startActivity(new Intent(context, MmbAddBookingActivity.class));
    }

    /**
     * Starts BookingPanelActivity from the given context with no extras.
     */
    @Override
    public void openHelp(Context context) {
        context.startActivity(new Intent(context, BookingPanelActivity.class));
    }

    /**
     * Delegates to ActivityUtils.startSignIn with the same context; nothing else is done here.
     */
    @Override
    public void openProfile(Context context) {
        ActivityUtils.startSignIn(context);
    }

    /**
     * Starts MobileBoardingPassesActivity from the given context with no extras.
     */
    @Override
    public void openSettings(Context context) {
        context.startActivity(new Intent(context, MobileBoardingPassesActivity.class));
    }

    /**
     * Starts RetrieveBookingActivity from the given context with no extras.
     */
    @Override
    public void openNotifications(Context context) {
        context.startActivity(new Intent(context, RetrieveBookingActivity.class));
    }

    @Override
    public void openSupport(Context context) {
        Intent intent = new Intent(context, LoungeSummaryPageActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start succeed when the context is not an Activity, such
        // as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Parses viewBookingModelString into a ViewBookingModel and bookingModelString into an
     * OlciPassengerModel, then opens NewOlciHubActivity for the first booking and its first
     * segment. The summary must decode to at least one booking holding at least one segment;
     * otherwise get(0) throws IndexOutOfBoundsException before any screen opens.
     */
    @Override
    public void openTrip(Context context, String viewBookingModelString,String bookingModelString,String bookingSegmentCompoundKey) {
        Intent intent = new Intent(context, NewOlciHubActivity.class);
        Gson gson = new Gson();
        final ViewBookingModel olciSummary = gson.fromJson(viewBookingModelString, ViewBookingModel.class);
        // Cookies and the journey ID are persisted before the questionnaire is shown, so they stay
        // stored even if the user never completes it.
        olciSummary.saveCookiesToPre(context);
        List<BookingModel> olciBookingModels = olciSummary.getBookings();
        BookingModel olciBooking = olciBookingModels.get(0);
        OlciHandler.storeJourneyId(context, olciBooking.getSegments().get(0).getTransport().getJourneyID());
        OlciPassengerModel passengerModel = gson.fromJson(bookingModelString, OlciPassengerModel.class);
        // The questionnaire is required only when the booking is express-eligible and the first
        // segment has health declaration enabled. An eligible booking with the flag off therefore
        // goes straight to the else branch.
        if (olciBooking.isOcciExpressEligible() && olciBooking.getSegments().get(0).getTransport().isHealthDeclarationEnable()) {
            HealthQuestionnaireHelper healthHelper = new HealthQuestionnaireHelper();
            // The intent is filled and started only inside onSuccess, so the hub never opens
            // unless the questionnaire succeeds. This branch is the only one that adds
            // has_accepted_health_declaration.
            SuccessCallback successCallback = new SuccessCallback() {
                @Override
                public void onSuccess() {
                    intent.putExtra("olciPassengerModel", passengerModel);
                    intent.putExtra("booking_model", olciBooking);
                    intent.putExtra("transport_model", olciBooking.getSegments().get(0).getTransport());
                    intent.putExtra("booking_segment_compound_key", bookingSegmentCompoundKey);
                    intent.putExtra("occiEligible", olciBooking.isOcciExpressEligible());
                    intent.putExtra("olciCookies", olciSummary.getCookie());
                    intent.putExtra("carrierConnectEligible", olciBooking.getSegments().get(0).getTransport().getCarrierConnectInfo() != null);
                    intent.putExtra("has_accepted_health_declaration", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            };
            // Requires context to be a FragmentActivity, because the questionnaire is shown
            // through its support fragment manager; any other context type fails this cast with
            // ClassCastException.
            healthHelper.showHealthQuestionnaire(((FragmentActivity) context).getSupportFragmentManager(), successCallback);
        } else {
            // Puts the same extras as the success callback except has_accepted_health_declaration,
            // which is absent here. carrierConnectEligible is true exactly when the first segment
            // has carrier-connect info.
            intent.putExtra("olciPassengerModel", passengerModel);
            intent.putExtra("booking_model", olciBooking);
            intent.putExtra("transport_model", olciBooking.getSegments().get(0).getTransport());
            intent.putExtra("booking_segment_compound_key", bookingSegmentCompoundKey);
            intent.putExtra("occiEligible", olciBooking.isOcciExpressEligible());
            intent.putExtra("olciCookies", olciSummary.getCookie());
            intent.putExtra("carrierConnectEligible", olciBooking.getSegments().get(0).getTransport().getCarrierConnectInfo() != null ? true : false);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void openWebView(Context context, String olciBookingModel, int position, String bookingCompoundKey) {
        // Passes all four arguments unchanged to FlightRearrangeActivity.launch.
        FlightRearrangeActivity.launch(context, olciBookingModel, position, bookingCompoundKey);

    }

    @Override
    public void openHelpWithArgs(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CxWebViewActivity.class);
        // Copies every entry of the caller's bundle into the intent, so the caller's keys are what
        // CxWebViewActivity receives.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Takes no context, so it starts ProfileActivity from the application context, where
     * FLAG_ACTIVITY_NEW_TASK is needed to start an activity outside an Activity.
     */
    @Override
    public void clearSession() {
        Intent intent = new Intent(CXMobileApplication.getContext(), ProfileActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CXMobileApplication.getContext().startActivity(intent);
    }

    /**
     * Looks up flight status for requestFlightNumber on mDate and, if the response carries at
     * least one flight, opens FlightStatusDetailActivity with the first one. mDate is used twice:
     * as the date in the request and, parsed with the yyyy-MM-dd pattern, as the Date extra.
     */
    @Override
    public void openBooking(Context context, String requestFlightNumber, String mDate, String dateTimeOfDeparture) {
        // Shared by both result hooks: while it is set, the next response or failure clears it
        // instead of dismissing the loading dialog.
        final AtomicBoolean isCancelRequest = new AtomicBoolean(false);
        final CXLoadingView loadingView = new CXLoadingView();
        // Requires context to be an Activity whose layout holds activity_root_view as a
        // RelativeLayout; that view anchors the loading dialog.
        RelativeLayout mContentView = (RelativeLayout) ((Activity) context).findViewById(R.id.activity_root_view);
        BaseRetrofitCallback<SearchFlightModel> callback = new BaseRetrofitCallback<SearchFlightModel>(context) {
            @Override
            public void onSuccess(Response<SearchFlightModel> response) {
                SearchFlightModel flightModel = response.body();
                // A null body or a null or empty flight list opens nothing, and the dialog is then
                // dismissed by onResponseResult alone.
                if ((flightModel != null) && (flightModel.getFlights() != null) && (flightModel.getFlights().size() > 0)) {
                    // A new SimpleDateFormat is created for each response, which keeps the
                    // formatter, not thread-safe itself, local to this callback.
                    SimpleDateFormat sdf =
                            new SimpleDateFormat("yyyy-MM-dd");
                    Date dateTime = null;
                    try {
                        dateTime = sdf.parse(mDate);
                        SearchFlightStatusParamModel searchFlightStatusParamModel = new SearchFlightStatusParamModel(false, true, null, null,requestFlightNumber);
                        Intent intent = new Intent(context, FlightStatusDetailActivity.class);
                        // Only the first returned flight is passed on, and the cast makes putExtra
                        // take the Serializable overload.
                        intent.putExtra("flight", (Serializable) flightModel.getFlights().get(0));
                        intent.putExtra("date", dateTime);
                        intent.putExtra("searchFlightStatusParam",searchFlightStatusParamModel);
                        intent.putExtra("flight_status_last_udpate", flightModel.getLastUpdateTime());
                        context.startActivity(intent);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onResponseResult(Response<SearchFlightModel> result) {
                if (!isCancelRequest.get()) {
                    //dismiss loading dialog
                    loadingView.dismissLoading();
                } else {
                    isCancelRequest.set(false);
                }
            }

            // On failure the same rule as onResponseResult applies, so an error also dismisses the
            // dialog unless a cancel was flagged.
            @Override
            public void onFailure(Throwable t) {
                if (!isCancelRequest.get()) {
                    //dismiss loading dialog
                    loadingView.dismissLoading();
                } else {
                    isCancelRequest.set(false);
                }
            }
        };

        callback.setRequireDialogShowing(true);


        // The call is built with the fixed version v1 and the literal D, alongside the date, the
        // flight number and the CxUtils locale. It is only enqueued once the network check below
        // passes.
        Call<SearchFlightModel> call = RetrofitFactory.getFlightStatusApi(context).create(FlightStatusApi.class).getFlightStatusByNumber("v1",mDate,"D",requestFlightNumber, CxUtils.getLocale());


        // Without network nothing is shown and no request is sent, so the method returns silently.
        // The dialog is shown before enqueue so that it already exists when the callback dismisses
        // it.
        if (CxUtils.checkNetworkAvailable(context)) {
            loadingView.getNormalLoadingDialog(context, mContentView, true, null, null);
            call.enqueue(callback);
        }
    }

    @Override
    public void openLoginWithArgs(Context context, Bundle bundle) {
        // Expects the bundle to hold a BFFOfferCardOfferItemModel under offerItem; a value of
        // another type throws ClassCastException. The item is passed on to OfferDetailsActivity
        // under the same key.
        BFFOfferCardOfferItemModel offerItem = (BFFOfferCardOfferItemModel) bundle.get("offerItem");
        Intent intent = new Intent(context, OfferDetailsActivity.class);
        intent.putExtra("offerItem", offerItem);
        context.startActivity(intent);
    }

    /**
     * Builds the boarding-pass passenger selection screen from a JSON view-booking summary. It
     * creates one FlightSegementItemViewModel per segment of the first booking and one
     * BoardingPassPassengerItemViewModel per distinct passenger ID among checked-in passengers,
     * gathering that passenger's boarding pass codes across segments. getMbpJourneyId is forwarded
     * as an extra, while the journey ID stored through OlciHandler comes from the first segment.
     */
    @Override
    public void openLink(Context context, String openlinkBookingModel, String getMbpJourneyId) {
        Gson gson = new Gson();
        ViewBookingModel olciSummary = gson.fromJson(openlinkBookingModel, ViewBookingModel.class);
        olciSummary.saveCookiesToPre(context);
        OlciHandler.storeJourneyId(context, olciSummary.getBookings().get(0).getSegments().get(0).getTransport().getJourneyID());
        final List<FlightSegementItemViewModel> flightSegments = new ArrayList<>();
        // Keyed by passenger ID; LinkedHashMap keeps first-seen order, so the final list follows
        // the order in which passengers first appear across segments.
        final Map<String, BoardingPassPassengerItemViewModel> allPassengersMap = new LinkedHashMap<>();
        SimpleDateFormat sdf =
                new SimpleDateFormat("yyyy-MM-dd");
        // Set to true when any segment has carrier-connect info, and never reset inside the loop.
        boolean carrierConnectEligible = false;

        for (SegmentModel segment : olciSummary.getBookings().get(0).getSegments()) {
            TransportModel olciSegment = segment.getTransport();
            String dateOfDeparture = "";
            String timeOfDeparture = "";
            String timeOfArrival = "";
            Date departureDate;
            Date arrivalDate;
            try {
                // Both dates must parse before any display field is filled, so a failure in either
                // leaves all three strings empty while the segment is still added below.
                departureDate = sdf.parse(olciSegment.getTimeAndDate().getDepartureDate());
                arrivalDate = sdf.parse(olciSegment.getTimeAndDate().getArrivalDate());
                dateOfDeparture = DateFormatHandler.localizeDateNoLocale("yyyy-MM-dd", olciSegment.getTimeAndDate().getDepartureDate(),
                        LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.dateFormat"), (TimeZone) null).toUpperCase();
                timeOfDeparture += olciSegment.getTimeAndDate().getTimeOfDeparture();
                timeOfArrival += olciSegment.getTimeAndDate().getTimeOfArrival();
                // Counts whole calendar days between the local dates and ignores the time of day.
                // A departure on one day and an arrival on the next gives 1, so timeOfArrival
                // becomes the arrival time followed by " +1". A zero or negative difference adds
                // no suffix.
                final int numberOfDaysDiff = Days.daysBetween(new DateTime(departureDate).toLocalDate(),
                        new DateTime(arrivalDate).toLocalDate()).getDays();
                if (numberOfDaysDiff > 0) {
                    timeOfArrival += " +" + numberOfDaysDiff;
                }
            } catch (ParseException e) {
                // unparsable dates leave the remaining display fields empty
            }

            flightSegments.add(new FlightSegementItemViewModel(
                            olciSegment.getFlightInfo().getFlightNumber(),
                            dateOfDeparture,
                            olciSegment.getOdPair().getDepartingCodePort(),
                            timeOfDeparture,
                            olciSegment.getOdPair().getArrivingPortCode(),
                            timeOfArrival
                    )
            );

            // Counts checked-in passengers in this segment only; it restarts at zero for each
            // segment and drives the fallback order labels.
            int numberOfPassengers = 0;
            for (PassengersModel passenger : olciSegment.getPassengers()) {
                if (!passenger.isCheckedIn()) {
                    continue;
                }

                // A passenger with an empty order is given P plus one more than the count so far,
                // so the first checked-in passenger of a segment becomes P1 and the third becomes
                // P3. Skipped passengers do not advance the count, and the label is written back
                // into the parsed model.
                if (CxUtils.isEmpty(passenger.getOrder())) {
                    passenger.setOrder(String.format("P%d", numberOfPassengers + 1));
                }

                BoardingPassPassengerItemViewModel passengerItem = null;
                // Only the first infant is shown. This branch passes false where the adult branch
                // passes isAllowMBP, and it sets no unique customer ID.
                if ((passenger.getInfantList() != null) && (passenger.getInfantList().size() > 0)) {
                    final HubPassenger infant = passenger.getInfantList().get(0);
                    passengerItem =
                            new BoardingPassPassengerItemViewModel(
                                    passenger.getOrder(),
                                    CxUtils.formatNameWithTitle(passenger.getTitle(), passenger.getGivenName(), passenger.getFamilyName()),
                                    CxUtils.formatNameWithTitle(infant.getTitle(), infant.getGivenName(), infant.getFamilyName()),
                                    false, passenger.isInhibitBP());
                    passengerItem.setBoardingPassCodes(
                            new ArrayList<>(
                                    Arrays.asList(
                                            passenger.getBoardingPassCode()))
                    );
                } else {
                    passengerItem =
                            new BoardingPassPassengerItemViewModel(
                                    passenger.getOrder(),
                                    CxUtils.formatNameWithTitle(passenger.getTitle(), passenger.getGivenName(), passenger.getFamilyName()),
                                    passenger.isAllowMBP(),
                                    passenger.isInhibitBP());
                    passengerItem.setBoardingPassCodes(
                            new ArrayList<>(
                                    Arrays.asList(
                                            passenger.getBoardingPassCode()))
                    );
                    passengerItem.setUniqueCustomerId(passenger.getPassengerID());
                }

                // An item is marked with errors when mobile boarding passes are not allowed or
                // boarding passes are inhibited. Only the first error message from the model
                // becomes the reason, and no reason is set when the error list is null or empty.
                if (!passengerItem.isMBPAllowed.get() || passengerItem.inhibitBP.get()) {
                    passengerItem.hasErrors.set(true);
                    if ((passenger.getErrors() != null) && (passenger.getErrors().size() > 0)) {
                        passengerItem.mNotAllowMBPReason.set(passenger.getErrors().get(0).getMessage().getValue());
                    }
                } else {
                    passengerItem.hasErrors.set(false);
                }

                // For a repeated passenger ID, the item built for this segment is discarded and
                // only its boarding pass code is appended. Names, order and error state therefore
                // come from the first segment in which the passenger was checked in.
                BoardingPassPassengerItemViewModel existingItem = allPassengersMap.get(passenger.getPassengerID());
                if (null == existingItem) {
                    allPassengersMap.put(passenger.getPassengerID(), passengerItem);
                } else {
                    existingItem.getBoardingPassCodes().add(passenger.getBoardingPassCode());
                }

                numberOfPassengers++;
            }
            if (olciSegment.getCarrierConnectInfo() != null) {
                carrierConnectEligible = true;
            }
        }
        // Copies the map values, in insertion order, into an ArrayList for the extra.
        List<BoardingPassPassengerItemViewModel> passengerList = new ArrayList<>();
        for (Map.Entry<String, BoardingPassPassengerItemViewModel> entry : allPassengersMap.entrySet()) {
            passengerList.add(entry.getValue());
        }
        Intent intent = new Intent(context, BoardingPassPassengerSelectionActivity.class);
        intent.putExtra("getMbpJourneyId",getMbpJourneyId);
        intent.putExtra("getMbpOlciCookie",olciSummary.getCookie());
        // The casts select the Serializable putExtra overload, and they succeed because both lists
        // are created as ArrayList.
        intent.putExtra("getMbpFlightSegments",(ArrayList<FlightSegementItemViewModel>)flightSegments);
        intent.putExtra("getMbpPassengerList", (ArrayList<BoardingPassPassengerItemViewModel>)passengerList);
        intent.putExtra("carrierConnectEligible", carrierConnectEligible);
        context.startActivity(intent);
    }

    /**
     * Opens OlciPassengersSelectionActivity for the first booking of the parsed summary, with the
     * login passenger, cookies, journey ID and compound key as extras. Unlike openTrip, the
     * questionnaire gate depends only on the first segment's health declaration flag, and cookies
     * and the journey ID are saved only when the screen is about to open.
     */
    @Override
    public void openLinkWithTitle(Context context, String bookingModel, String journeyId, String bookingSegmentCompoundKey) {
        Gson gson = new Gson();
        final ViewBookingModel olciSummary = gson.fromJson(bookingModel, ViewBookingModel.class);
        if (olciSummary.getBookings().get(0).getSegments().get(0).getTransport().isHealthDeclarationEnable()){
            HealthQuestionnaireHelper healthHelper = new HealthQuestionnaireHelper();
            SuccessCallback successCallback = new SuccessCallback() {
                @Override
                public void onSuccess() {
                    // Persisting happens inside onSuccess, so an unfinished questionnaire leaves
                    // the cookies and the stored journey ID untouched.
                    olciSummary.saveCookiesToPre(context);
                    OlciHandler.storeJourneyId(context, olciSummary.getBookings().get(0).getSegments().get(0).getTransport().getJourneyID());
                    Intent intent = new Intent(context, OlciPassengersSelectionActivity.class);
                    intent.putExtra("booking_model", (Serializable) olciSummary.getBookings().get(0));
                    intent.putExtra("login_passenger", olciSummary.getLoginPassenger());
                    intent.putExtra("olciCookies",olciSummary.getCookie());
                    intent.putExtra("journeyId", journeyId);
                    intent.putExtra("booking_segment_compound_key", bookingSegmentCompoundKey);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            };
            // Has the same FragmentActivity requirement as in openTrip.
            healthHelper.showHealthQuestionnaire(((FragmentActivity) context).getSupportFragmentManager(), successCallback);
        } else {
            // Repeats the success callback body and runs immediately when no declaration is
            // required.
            olciSummary.saveCookiesToPre(context);
            OlciHandler.storeJourneyId(context, olciSummary.getBookings().get(0).getSegments().get(0).getTransport().getJourneyID());
            Intent intent = new Intent(context, OlciPassengersSelectionActivity.class);
            intent.putExtra("booking_model", (Serializable) olciSummary.getBookings().get(0));
            intent.putExtra("login_passenger", olciSummary.getLoginPassenger());
            intent.putExtra("olciCookies",olciSummary.getCookie());
            intent.putExtra("journeyId", journeyId);
            intent.putExtra("booking_segment_compound_key", bookingSegmentCompoundKey);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
