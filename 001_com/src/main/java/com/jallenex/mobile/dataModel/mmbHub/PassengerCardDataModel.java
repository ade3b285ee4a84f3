/*
 * Holds the display state of one passenger's card on the manage-booking hub: seat and meal
 * messages, whether each row is clickable or titled, and an optional infant meal section. The full
 * constructor derives this state once from the seat and meal models and the transport. When seat
 * map selection is not allowed, it takes seat status from the hub activity's check-in passenger
 * data. The single-argument constructor instead sets fixed non-clickable placeholders. The click
 * handlers read the stored flags and route to meal selection, a seat map, a seat preference
 * screen, a contact dialog, or a check-in submission that opens seat selection on success.
 */
package com.jallenex.mobile.dataModel.mmbHub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallenex.mobile.activities.MmbHubActivity;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.common.SelectSeatTransportModel;
import com.jallenex.mobile.dataModel.mmbHub.meal.MmbHubMealListModel;
import com.jallenex.mobile.dataModel.mmbHub.meal.MmbHubPassengerMealModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubPassengerSeatModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatMessageStatusModel;
import com.jallenex.mobile.dataModel.olci.acceptance.OlciAcceptanceModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.handlers.OlciSegmentHandler;
import com.jallenex.mobile.handlers.SeatMealHandler;
import com.jallenex.mobile.module.viewBooking.activity.MmbSeatPreferenceSelectionActivity;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.ContactNumberHelper;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.viewModel.LvoViewModel;

import java.util.List;

import retrofit2.Response;

public class PassengerCardDataModel {
    private static final String TAG = PassengerCardDataModel.class.getSimpleName();
    private final boolean isDisableSeatChange = true;

    private Context context;
    private int passengerIndex;
    private TransportModel transportModel;
    private PassengersModel passenger;
    private MmbHubPassengerSeatModel seatModel;
    public String seatMessage;
    public String mealMessage;

    private MmbHubMealListModel mealListModel;
    private MmbHubPassengerMealModel mealModel;
    private MmbHubSeatListModel seatListModel;
    /**
     * Copied from the hosting hub activity when the context is one; otherwise it stays null.
     */
    private List<HubPassenger> hubPassengers;

    /**
     * Decides whether the seat row reacts to clicks and which action it takes; set once by either
     * constructor.
     */
    public MmbHubSeatMessageStatusModel seatMessageStatusModel;
    public boolean isMealClickable;
    public boolean isExpanded = false;
    public boolean isSeatTitleVisible = false;
    public boolean isMealTitleVisible = false;
    public boolean isInfantMealClickable = false;
    public String infantMealMessage;
    public boolean isInfantSectionVisible = false;
    public boolean isInfantTitleVisible = false;

    private LvoViewModel mLvoViewModel;

    /**
     * seatModel and mealModel are dereferenced at once, so they must be non-null. transportModel
     * must also be non-null, because a null value sends construction into the else branch below,
     * which calls a method on it.
     */
    public PassengerCardDataModel(Context context,
                                  int passengerIndex,
                                  TransportModel transportModel,
                                  PassengersModel passenger,
                                  MmbHubPassengerSeatModel seatModel,
                                  MmbHubPassengerMealModel mealModel,
                                  MmbHubMealListModel mealListModel,
                                  MmbHubSeatListModel seatListModel) {
        this.context = context;
        this.passengerIndex = passengerIndex;
        this.passenger = passenger;
        this.transportModel = transportModel;
        this.seatModel = seatModel;
        this.seatMessage = seatModel.getMessage();
        this.mealMessage = mealModel.getMessage();
        this.mealListModel = mealListModel;
        this.mealModel = mealModel;
        this.seatListModel = seatListModel;
        if(context instanceof MmbHubActivity) {
            this.hubPassengers = ((MmbHubActivity) context).getPassengers();
        }

        // The check-in based status applies only when the passenger and flight info exist and the
        // seat map cannot be used. Every other case, including a null passenger, uses the
        // booking's own seat flags.
        if (passenger != null && transportModel != null && transportModel.getFlightInfo() != null && !seatModel.isSeatMapSelectionAllowed()) {
            this.seatMessageStatusModel = getSeatMessageStatusWithOLCI(context, passenger);
        } else {
            this.seatMessageStatusModel = SeatMealHandler.getSeatMessageStatus(seatModel.isASRAllowed(), seatModel.isSeatPreferenceSelectionAllowed(), seatModel.isSeatOrSeatPreferenceSelected(), seatModel.getStatusCode(),transportModel.isCanGetSeatAndMeal());
        }

        this.isMealClickable = SeatMealHandler.isMealChangeWindowOpen(this.mealModel.isAllowSelection(), mealModel.getRequestStatus(),transportModel);
        // The seat title shows only when a seat location string is present.
        this.isSeatTitleVisible = !CxUtils.isEmpty(seatModel.getSeatLocation());
        this.isMealTitleVisible = mealModel.isTitleDisplay();

        // Only the first infant's meal is shown. A null or empty infant list leaves every infant
        // flag false and infantMealMessage null.
        if (mealModel.getInfants() != null && mealModel.getInfants().size() > 0) {
            this.infantMealMessage = mealModel.getInfants().get(0).getMessage();
            this.isInfantMealClickable = SeatMealHandler.isMealChangeWindowOpenForPassenger(mealModel.isAllowSelection(), mealModel.getInfants().get(0).getMealStatusCode(),transportModel,infantMealMessage);
            this.isInfantSectionVisible = true;
            // The "--" placeholder hides the title. The message read from the first infant must be
            // non-null here, since equals is called on it.
            this.isInfantTitleVisible = !infantMealMessage.equals("--");
        }
    }

    /**
     * Looks for the hub passenger whose unique customer id matches this booking passenger's id,
     * ignoring case, and reads its check-in and seat-change flags for the current segment. If the
     * context is not the hub activity, the list is null, or no id matches, all three flags stay
     * false. As side effects it refreshes hubPassengers and assigns seatMessageStatusModel as well
     * as returning it.
     */
    private MmbHubSeatMessageStatusModel getSeatMessageStatusWithOLCI(final Context context, PassengersModel passenger) {

        boolean isCheckInAccepted = false;
        boolean isInhibitChangeSeat = false;
        boolean canChangeSeat = false;

        if(context instanceof MmbHubActivity) {

            MmbHubActivity activity = (MmbHubActivity)context;
            hubPassengers = activity.getPassengers();
            int flightPos = activity.getSegmentPosition();
            if(hubPassengers != null) {

                for(HubPassenger hubPassenger : hubPassengers) {

                    if(!hubPassenger.getUniqueCustomerId().equalsIgnoreCase(passenger.getPassengerID())) {
                        continue;
                    }

                    // Guards the segment index. For example, with position 2 and a two-flight
                    // list, canChangeSeat stays false while the check-in flags are still read.
                    if(hubPassenger.getFlights() != null && flightPos < hubPassenger.getFlights().size()){
                        canChangeSeat = hubPassenger.getFlights().get(flightPos).getCanChangeSeat();
                    }

                    isCheckInAccepted = hubPassenger.isCheckInAccepted();
                    isInhibitChangeSeat = hubPassenger.isInhibitChangeSeat();
                    // Stops at the first match, so a duplicated id uses the earliest entry.
                    break;
                }
            }
        }

        seatMessageStatusModel = SeatMealHandler.getSeatStatusByAvailability(isCheckInAccepted,transportModel.getFlightInfo().getOperatingCarrierCode(),canChangeSeat, isInhibitChangeSeat );
        return seatMessageStatusModel;
    }

    /**
     * Packs the segment, flight number, booking reference and contact numbers together with the
     * seat list and passenger index. context must be an Activity or the cast throws. Request code
     * 13 is returned to that activity's onActivityResult.
     */
    private void goToSeatPreferenceSelectionActivity() {
        SelectSeatTransportModel selectSeatTransportModel = new SelectSeatTransportModel(
                transportModel.getSegmentID(),
                transportModel.getFlightInfo().getFlightNumber(),
                transportModel.getBookingDetail().getReference(), transportModel.getContactNumberModel());
        Intent intent = new Intent(context, MmbSeatPreferenceSelectionActivity.class);
        intent.putExtra("transport_model", transportModel);
        intent.putExtra("selectSeatTransportModel", selectSeatTransportModel);
        intent.putExtra("passenger_seat_list_model", seatListModel);
        intent.putExtra("passenger_index", passengerIndex);
        ((Activity) context).startActivityForResult(intent, 13);
    }

    private void showContactusDialog() {
        String title = LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.seatRequestCannotProcessTitle");
        // The localized text and the contact numbers are separated by two HTML line breaks.
        String message = LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.seatRequestCannotProcess") + "<br><br>"
                + ContactNumberHelper.buildContactNumberText(transportModel.getContactNumberModel());
        String buttonLabel = LocalizationLookup.getLocalizedLabel("common.takeMeBack");
        ContactNumberHelper.showContactDialog(context, title, message, buttonLabel);
    }

    public LvoViewModel getLvoViewModel() {
        return mLvoViewModel;
    }

    /**
     * Returns at once for a null check-in passenger. Otherwise it shows a loading dialog and
     * submits the passenger for acceptance, dismissing the dialog in onBeforeHandling. On success
     * it stores the journey id and opens seat selection for the given passenger id and positions.
     * Error responses and technical failures each show an error dialog.
     */
    public void getOlciAcceptanceWithSeatChange(OlciPassengerModel passengerModel, final PassengersModel passengersModel, final int paxPosition, final int flightPosition) {
        if(passengerModel == null) {
            return;
        }
        final Dialog loading = LoadingDialogUtil.createLoadingDialog(context, null);
        loading.show();
        OlciSegmentHandler olciSegmentHandler = new OlciSegmentHandler(context);
        final OlciPassengerModel olciPassengerModel = passengerModel;
        olciSegmentHandler.submitOlciPassenger(false, passengerModel, new ApiCallback(new ApiCallback.Listener<OlciAcceptanceModel>() {
            @Override
            public void onBeforeHandling() {
                loading.dismiss();
            }

            @Override
            public void onSuccess(Response<OlciAcceptanceModel> response) {
                OlciAcceptanceModel olciAcceptanceModel = response.body();
                // The journey id comes from the passenger captured at submission and is stored
                // before seat selection opens.
                OlciHandler.storeJourneyId(PassengerCardDataModel.this.context, olciPassengerModel.getJourneyId());
                OlciSegmentHandler olciSegmentHandler = new OlciSegmentHandler(PassengerCardDataModel.this.context);
                olciSegmentHandler.openSeatSelection(olciPassengerModel, olciAcceptanceModel, passengersModel.getPassengerID(), paxPosition, flightPosition);
            }

            @Override
            public void onError(RetrofitErrorModel errorModel) {
                ErrorHandler.showRetrofitError(0, PassengerCardDataModel.this.context, errorModel);
            }

            @Override
            public void onTechIssueError(Throwable error) {
                ErrorHandler.showApiErrorDefault(0, PassengerCardDataModel.this.context);
            }

            // Responses routed to special handling cause no action here.
            @Override
            public void onSpecialHandleError(Response response) {

            }
        }));
    }

    public PassengersModel getPassenger() {
        return passenger;
    }

    /**
     * Both meal click handlers call this with identical arguments, so the infant click opens the
     * same meal selection as the passenger's own.
     */
    public void goToMealSelectionActivity() {
       SeatMealHandler.showMealSelection(context, transportModel, mealListModel, mealModel, passengerIndex, false);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isInfantTitleVisible() {
        return isInfantTitleVisible;
    }

    public boolean isMealTitleVisible() {
        return isMealTitleVisible;
    }

    public boolean isSeatTitleVisible() {
        return isSeatTitleVisible;
    }

    public void onInfantMealClick(View view) {
        if (isInfantMealClickable) {
            goToMealSelectionActivity();
        }
    }

    public void onMealClick(View view) {
        if (isMealClickable) {
            goToMealSelectionActivity();
        }
    }

    /**
     * Does nothing unless the status marks the seat clickable. Action codes other than 0, 1 and 2
     * match no case and also do nothing.
     */
    public void onSeatClick(View view) {

        if(!seatMessageStatusModel.isSeatClickable()) {
            return;
        }

        switch (seatMessageStatusModel.getClickAction()) {
            case 0: // select seat
                // The check-in route is taken only when the hub was opened from online check-in
                // and the seat map is not allowed. It saves the booking's flight segments before
                // requesting acceptance for this passenger at the activity's current segment.
                if(context instanceof MmbHubActivity && ((MmbHubActivity) context).isFromOlci() && !seatModel.isSeatMapSelectionAllowed()) {
                    OlciPassengerModel olciPassengerModel = ((MmbHubActivity) context).getOlciPassengerModel();
                    BookingModel bookingModel = ((MmbHubActivity) context).getBookingModel();
                    OlciSegmentHandler olciSegmentHandler = new OlciSegmentHandler(context);
                    olciSegmentHandler.saveFlightSegments(bookingModel);
                    int flightPos = ((MmbHubActivity) context).getSegmentPosition();
                    getOlciAcceptanceWithSeatChange(olciPassengerModel, passenger, passengerIndex, flightPos);
                } else {
                    // All other select-seat clicks open the seat map directly for this passenger
                    // index.
                    SeatMealHandler.showSeatMap(context, transportModel, passengerIndex, seatListModel, false);
                }

                break;

            case 1: // select seat preference
                goToSeatPreferenceSelectionActivity();
                break;

            case 2: // contact us
                showContactusDialog();
                break;
        }
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setLvoViewModel(LvoViewModel lvoViewModel) {
        this.mLvoViewModel = lvoViewModel;
    }
    public void setPassenger(PassengersModel passenger) {
        this.passenger = passenger;
    }

    /**
     * Builds a placeholder card for a passenger without seat or meal models; passengersModel must
     * be non-null. context, transportModel and the seat and meal models stay null. The seat status
     * is non-clickable with action -1, and both meal flags are false, so none of the click paths
     * that need those fields can run. Both messages use the same localized label.
     */
    public PassengerCardDataModel(PassengersModel passengersModel) {
        this.passenger = passengersModel;
        this.seatMessageStatusModel = new MmbHubSeatMessageStatusModel();
        this.seatMessageStatusModel.setData(false, -1);
        this.isMealClickable = false;
        this.isInfantMealClickable = false;
        this.isSeatTitleVisible = true;
        this.isMealTitleVisible = true;
        this.seatMessage = LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.trainBusNonMarketingAirline");
        this.mealMessage = LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.trainBusNonMarketingAirline");

        // When infants exist, only the placeholder message is set. isInfantSectionVisible stays
        // false, so the infant section stays hidden.
        if (passengersModel.getInfantList() != null && passengersModel.getInfantList().size() > 0) {
            this.infantMealMessage = "--";
        }
    }
}
