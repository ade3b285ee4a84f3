/*
 * Runs the online check-in hub screen. It reads the booking, transport and passenger models from
 * the launching intent and pushes them into OlciFlightViewModel. It binds that view model's
 * passenger adapter to a RecyclerView and its flight-details adapter to a drop-down PopupWindow.
 * Passenger row actions arrive through a CommonActionCallback and seat taps through the view
 * model's seat callback; these start the travel document, passenger selection, seat preference or
 * seat map screens with request codes 1, 2, 5, 31 and 32. onActivityResult writes each returned
 * passenger back into mOLCIPassengerModel and refreshes the view model. The CTA button checks row
 * completeness, may show a health questionnaire, then shows a notice dialog leading to further
 * screens.
 */
package com.jallenex.mobile.module.olci.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprJourney;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprPassengerSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.activities.OlciBaggageNoticeActivity;
import com.jallenex.mobile.activities.OlciPassengerResponsibilityActivity;
import com.jallenex.mobile.activities.OlciPassengersSelectionActivity;
import com.jallenex.mobile.activities.OlciSeatPreferenceActivity;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubPassengerSeatModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.mobile.dataModel.olci.passenger.FlightDidModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.olci.seatPreference.OlciSeatPrefModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.CarrierConnectInfo;
import com.jallenex.mobile.dataModel.viewBooking.Redirection;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.dataModel.viewBooking.UpdatePax;
import com.jallenex.mobile.callback.SuccessCallback;
import com.jallenex.mobile.module.healthQuestionnaire.helper.HealthQuestionnaireHelper;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.olci.viewmodel.FlightDetailsViewModel;
import com.jallenex.mobile.olci.viewmodel.OlciFlightViewModel;
import com.jallenex.mobile.seat.booking.SeatBookingManager;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.asr.activities.OlciSelectSeatActivity;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.utils.AcceptanceHelper;
import com.jallenex.mobile.utils.CxUtils;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.databinding.FlightDetailsBinding;
import com.ixtafen.cxmobile.databinding.PaxInfoBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewOlciHubActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate; used by dialogs and by the lambdas and anonymous listeners
     * that build intents.
     */
    private Context mContext;
    private BookingModel mBookingModel;
    private TransportModel mTransportModel;
    /**
     * Cookie string taken from the launching intent; it is only forwarded to the passenger
     * selection screen.
     */
    private String mCookies;
    /**
     * Current passenger list for the journey. It is forwarded to every child screen and is
     * replaced or edited in place when results with request codes 1, 2, 5, 31 or 32 return.
     */
    private OlciPassengerModel mOLCIPassengerModel;
    /**
     * Compound key forwarded to passenger selection and used in openSeatPreference to look up the
     * booking segment id.
     */
    private String mSegmentCompoundKey;
    /**
     * Chooses the OCCI or OLCI page names for tracking and is passed on to child screens as
     * "occiEligible".
     */
    private boolean mIsOcci;
    /**
     * When true, seat taps and travel document taps show the carrier connect dialog instead of
     * opening a screen.
     */
    private boolean mIsCarrierConnect;


    private PaxInfoBinding mBinding;
    private CXCtaButton mCxButton;
    private RecyclerView mRvPaxInfoList;
    private OlciFlightViewModel mOlciHubViewModel;
    private PopupWindow mPopupWindow;
    /**
     * Sent to the travel document screen as "olciStaffCheckIn"; the code shown only assigns it
     * here.
     */
    private boolean mIsStaffBooking = false;
    private CommonActionCallback mCxCallback;
    /**
     * When true, the CTA button skips the health questionnaire and goes straight to the notice
     * dialog.
     */
    private boolean hasAcceptedHealthDeclaration = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_new_olci_hub);
        mContext = this;

        CxUtils.setStatusBarColor(NewOlciHubActivity.this, com.jallenex.mobile.uicomponent.R.color.primary);

        // The view model has to exist before loadIntentExtras runs, because that method pushes the
        // booking and passenger data into it.
        mOlciHubViewModel = ViewModelProviders.of(this).get(OlciFlightViewModel.class);
        // Seat taps from the passenger adapter come back here with the tapped passenger and
        // flight.
        mOlciHubViewModel.setSelectSeatCallback((seatSelected, passengerModel, flightModel) -> {
            handleFlightSelection(seatSelected,passengerModel,flightModel);
        });

        mBinding.setViewModel(mOlciHubViewModel);
        // Lets data-bound LiveData, such as isCoverViewUnderFlightListShown, update the layout for
        // this lifecycle.
        mBinding.setLifecycleOwner(this);

        loadIntentExtras();
        initViews();
    }

    /**
     * Picks what a seat tap does, in a fixed order. Carrier connect bookings get the carrier
     * dialog first. Next, three blocking cases show an information dialog: a CX/KA flight with a
     * paid seat, a non-CX/KA flight that already has a seat number, or a UO flight in a class
     * other than Y and B. Otherwise a CX/KA tap with seatSelected opens the seat map, and
     * everything else opens seat preference. For example, a non-CX/KA flight holding seat "12A"
     * only shows the OA popup.
     */
    private void handleFlightSelection(boolean seatSelected,HubPassenger passenger,Flight flight){
        // Nothing in this method sets this to true, so seat preference is always opened with
        // isFullSeats false.
        boolean isOA = false;

        if (mIsCarrierConnect) {
            showCarrierConnectDialog();
            return;
        }

        if ((flight.isCxKa() && flight.getHasPaidSeat())
                || (!flight.isCxKa() && flight.getSeat() != null && !CxUtils.isEmpty(flight.getSeat().getSeatNum()))
                || (flight.isUO() && flight.flightClassWithNonYAndB())) {

            // The message is picked in the same order as the condition above, so the first case
            // that matches wins. For example, a CX/KA paid seat on a UO flight gets the paid-seat
            // message.
            String message = "";
            if (flight.isCxKa() && flight.getHasPaidSeat()) {
                message = LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.seatClientSideValidationMsg");

            } else if (!flight.isCxKa() && flight.getSeat() != null
                    && !CxUtils.isEmpty(flight.getSeat().getSeatNum())) {
                message = LocalizationLookup.getLocalizedLabel("olci.hubpage.seat.oa.popup");

            } else if (flight.isUO() && flight.flightClassWithNonYAndB()) {
                message = LocalizationLookup.getLocalizedLabel("olci.hubpage.seat.uo.popup");
            }

            new CustomDialog(mContext).newBuilder()
                    .setMessage(message)
                    .setPositiveButtonText(LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.ok"))
                    .setCancelable(true).show();
        } else if (flight.isCxKa() && seatSelected) {

            openSeatSelection(passenger, flight);
        } else {
            openSeatPreference(passenger, flight.getIndex(), isOA, flight);
        }
    }

    /**
     * Missing serializable extras come back as null. The booking and passenger models are pushed
     * into the view model only when they are present.
     */
    private void loadIntentExtras(){
        Intent extras = getIntent();
        mBookingModel = (BookingModel)extras.getSerializableExtra("booking_model");
        mTransportModel = (TransportModel)extras.getSerializableExtra("transport_model");
        hasAcceptedHealthDeclaration = extras.getBooleanExtra("has_accepted_health_declaration", false);

        mCookies = extras.getStringExtra("olciCookies");
        mSegmentCompoundKey = extras.getStringExtra("booking_segment_compound_key");
        mOLCIPassengerModel = (OlciPassengerModel) extras.getSerializableExtra("olciPassengerModel");
        mIsOcci = extras.getBooleanExtra("occiEligible", false);
        mIsCarrierConnect =
                extras.getBooleanExtra("carrierConnectEligible", false);

        if(mBookingModel != null)
            mOlciHubViewModel.initBookingData(this.mBookingModel,mIsCarrierConnect);

        if(mOLCIPassengerModel != null) {
            // Row action callback for the passenger adapter. Action 1 opens the travel document,
            // with extraData passed as the isInfant flag. Action 2 opens passenger selection.
            this.mCxCallback = (actionId, itemData, holderType, dataPosition, extraData) -> {
                switch (actionId) {
                    case 1: // open the passenger's travel document
                        if (itemData instanceof HubPassenger)
                            openTravelDocument((HubPassenger) itemData, extraData);
                        break;

                    case 2: // open passenger selection
                        Intent intent = new Intent(mContext, OlciPassengersSelectionActivity.class);
                        intent.putExtra("booking_segment_compound_key", mSegmentCompoundKey);
                        intent.putExtra("isSelectPax", true);
                        intent.putExtra("booking_model", mBookingModel);
                        intent.putExtra("olciCookies", mCookies);
                        intent.putExtra("occiEligible", this.mIsOcci);
                        // Request code 5 is handled in onActivityResult by replacing the whole
                        // passenger model.
                        startActivityForResult(intent, 5);
                        overridePendingTransition(R.anim.slide_in_up, R.anim.nochange);
                        break;
                }
            };

            // The row callback is handed over only when a passenger model arrived, so rows get no
            // action handler otherwise.
            this.mOlciHubViewModel.initPassengerData(this.mOLCIPassengerModel, this.mCxCallback);
        }
    }

    private void setupCtaButton(){
        this.mCxButton.setOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-negative result is the first row still missing data. The list scrolls to
                // that row and the button does nothing else.
                int incompleteIndex = mOlciHubViewModel.findFirstIncompleteIndex();
                if (incompleteIndex >= 0) {
                    mRvPaxInfoList.scrollToPosition(incompleteIndex);
                    return;
                }

                // Only the first segment's transport decides whether the health declaration
                // applies. This line needs mBookingModel to be non-null and to hold at least one
                // segment.
                if (!hasAcceptedHealthDeclaration &&
                        mBookingModel.getSegments().get(0).getTransport().isHealthDeclarationEnable()) {

                    // The notice dialog is shown only after the questionnaire reports success.
                    SuccessCallback successCallback = new SuccessCallback() {
                        @Override
                        public void onSuccess() {
                            showRequireInfoDialog();
                        }
                    };
                    HealthQuestionnaireHelper healthQuestionnaireHelper = new HealthQuestionnaireHelper();
                    healthQuestionnaireHelper.showHealthQuestionnaire(getSupportFragmentManager(), successCallback);
                } else {
                    showRequireInfoDialog();
                }
            }
        });
    }

    private void setupFlightDetailsPopup(){
        // The popup shares the view model's flight-details adapter, so the popup and the hub show
        // the same flight data.
        FlightDetailsBinding summaryPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.pop_window, null, false);
        FlightDetailsViewModel viewModel = new FlightDetailsViewModel();
        summaryPopupBinding.setModel(viewModel);
        viewModel.setFlightDetailsAdapter(mOlciHubViewModel.getFlightDetailsAdapter());

        // Full width and content height; the last argument makes the window focusable.
        mPopupWindow = new PopupWindow(
                summaryPopupBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);

        mBinding.flightDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button toggles the popup: a tap while it is showing dismisses it.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else {
                    // Raises the cover view flag before the popup shows. The dismiss listener
                    // below lowers it and resets the arrow, so any way of dismissing the popup
                    // restores both.
                    mOlciHubViewModel.isCoverViewUnderFlightListShown.setValue(true);
                    mPopupWindow.showAsDropDown(mBinding.flightDetailsLayout);
                    mBinding.ivArror.setImageResource(R.drawable.ic_arrow_up_white);
                }
            }
        });

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.ivArror.setImageResource(R.drawable.ic_arrow_down_white);
                mOlciHubViewModel.isCoverViewUnderFlightListShown.setValue(false);
            }
        });
    }

    private void setupPaxList(){
        mRvPaxInfoList = mBinding.rvPaxInfoList;
        // Stops the list from taking part in nested scrolling with its parents; the adapter itself
        // belongs to the view model.
        mRvPaxInfoList.setNestedScrollingEnabled(false);
        mRvPaxInfoList.setLayoutManager(new LinearLayoutManager(this));
        mRvPaxInfoList.setAdapter(mOlciHubViewModel.getOlciHubPassengerAdapter());
    }

    private void initViews(){
        mCxButton = mBinding.ctaButton;
        // mRvPaxInfoList is only assigned in setupPaxList, further down. The CTA listener reads it
        // at click time, after initViews has finished.
        setupCtaButton();

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewOlciHubActivity.this.finish();
            }
        });

        setupPaxList();
        setupFlightDetailsPopup();
    }

    // region dialog
    /****************************************** dialog *********************************************/
    private void showCarrierConnectDialog() {
        // Stays empty, or null for the link, when no segment carries carrier connect data.
        String title = "";
        String content = "";
        String deepLink = null;

        if (mBookingModel != null) {
            List<SegmentModel> segments = mBookingModel.getSegments();
            if (segments != null && segments.size() > 0) {
                // Walks every segment without stopping, so a later segment with carrier connect
                // info overwrites earlier values. With two such segments, the second one's title,
                // content and deep link are shown. The deep link is taken even when that segment
                // has no redirection text.
                for (SegmentModel item : segments) {
                    TransportModel transportModel = item.getTransport();
                    if (transportModel != null) {
                        CarrierConnectInfo carrierConnectInfo = transportModel.getCarrierConnectInfo();
                        if (carrierConnectInfo != null) {
                            deepLink = carrierConnectInfo.getDeepLink();
                            Redirection redirection = carrierConnectInfo.getRedirection();
                            if (redirection != null) {
                                UpdatePax updatePax = redirection.getUpdatePax();
                                if (updatePax != null) {
                                    title = updatePax.getTitle();
                                    content = updatePax.getContent();
                                }
                            }
                        }
                    }
                }
            }
        }

        // Effectively final copy, so the anonymous listener can capture the deep link.
        String finalDeepLink = deepLink;
        new CustomDialog.PopupDialog(this, mBinding.getRoot(), this)
                .setTitle(title)
                .setContent(content)
                .setShowNegativeButton(true)
                .setCancelable(true)
                .setShowPositiveButton(true)
                .setNegativeButtonText(LocalizationLookup.getLocalizedLabel("common.takeMeBack"))
                .setPositiveButtonText(LocalizationLookup.getLocalizedLabel("common.confirm"))
                .setButtonClickListener(new CustomDialog.PopupDialog.ButtonClickListener() {
                    @Override
                    public void onPositiveClick() {
                        // Confirm hands the deep link to the external browser dialog; "take me
                        // back" does nothing.
                        AcceptanceHelper.showExternalBrowserDialog(NewOlciHubActivity.this, finalDeepLink);
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                })
                .show();
    }

    private void showRequireInfoDialog() {
        // The button listener starts the passenger responsibility screen. Separately,
        // onViewDetached starts the baggage notice screen whenever CustomDialog reports that the
        // dialog view has detached.
        new CustomDialog(mContext)
                .newBuilder()
                .setOnButtonClickListener((title, content, ctaTitle) -> {
                    Intent intent = new Intent(mContext, OlciPassengerResponsibilityActivity.class);
                    intent.putExtra("booking_model", mBookingModel);
                    intent.putExtra("olciPassengerModel", mOLCIPassengerModel);
                    intent.putExtra("occiEligible", this.mIsOcci);
                    intent.putExtra("carrierConnectEligible", mIsCarrierConnect);
                    startActivity(intent);
                })
                .setMessage(LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.noticeMessage"))
                .setPositiveButtonText(LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.confirm"))
                .setNegativeButtonText(LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.cancel"))
                .setCancelable(true)
                .setViewActionListener(new ViewActionListener() {
                    @Override
                    public void onViewAttached(View view) {
                    }

                    @Override
                    public void onViewDetached(View view) {
                        Intent intent = new Intent(mContext, OlciBaggageNoticeActivity.class);
                        intent.putExtra("booking_model", mBookingModel);
                        intent.putExtra("olciPassengerModel", mOLCIPassengerModel);
                        intent.putExtra("occiEligible", mIsOcci);
                        intent.putExtra("carrierConnectEligible", mIsCarrierConnect);
                        mContext.startActivity(intent);
                    }
                }).show();
    }
    // endregion


    // region Seat Selection open support methods

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied; cancelled child screens leave the passenger model
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Travel document edit pax
                    HubPassenger editedPassenger = (HubPassenger) data.getSerializableExtra("olciPassengerModel");
                    // A missing "position" extra gives -1, and the update is then skipped.
                    int paxIndex = data.getIntExtra("position", -1);

                    if (editedPassenger != null && paxIndex >= 0) {
                        editedPassenger.setPaxIndex(paxIndex);
                        // Keeps the infants already stored for this index when that list is
                        // non-empty, so replacing the adult does not drop its infants.
                        List<HubPassenger> infant = mOLCIPassengerModel.getPassengers().get(paxIndex).getInfant();
                        if (infant != null && infant.size() > 0) {
                            editedPassenger.setInfant(infant);
                        }
                        // The returned passenger replaces the adult at its index before the view
                        // model is refreshed.
                        mOLCIPassengerModel.getPassengers().set(paxIndex, editedPassenger);
                        mOlciHubViewModel.refreshPassengerData(mOLCIPassengerModel);
                    }
                    break;

                case 2:
                    //Travel document, edit infant
                    editedPassenger = (HubPassenger) data.getSerializableExtra("olciPassengerModel");
                    paxIndex = data.getIntExtra("position", -1);
                    int infIndex = data.getIntExtra("infIndex", -1);

                    if (editedPassenger != null && paxIndex >= 0 && infIndex >= 0) {
                        editedPassenger.setPaxIndex(paxIndex);
                        editedPassenger.setInfIndex(infIndex);

                        // The infant is replaced inside the existing adult's infant list. This
                        // needs that adult to have an infant list with an entry at infIndex.
                        mOLCIPassengerModel.getPassengers().get(paxIndex).getInfant().set(infIndex, editedPassenger);
                        mOlciHubViewModel.refreshPassengerData(mOLCIPassengerModel);
                    }
                    break;

                case 5: //select pax
                    // The returned model replaces the current one; the view model is refreshed
                    // only when it is non-null.
                    this.mOLCIPassengerModel = (OlciPassengerModel) data.getSerializableExtra("olciPassengerModel");
                    if (this.mOLCIPassengerModel != null)
                        mOlciHubViewModel.refreshPassengerData(mOLCIPassengerModel);
                    break;
                // Seat preference (31) and seat map (32) results share the same handling.
                case 31://seat preference
                case 32: //asr
                    this.mOLCIPassengerModel = (OlciPassengerModel) data.getSerializableExtra("olciPassengerModel");
                    if (this.mOLCIPassengerModel != null)
                        mOlciHubViewModel.refreshPassengerData(mOLCIPassengerModel);
                    break;

            }
        }
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // OCCI bookings report different page names under the same "Check in" section.
        PageViewTrackingModel page = new PageViewTrackingModel(
                "Check in",
                mIsOcci ? "frmOlciRequireInfoForOcci" : "frmOlciRequireInfo",
                mIsOcci ? "OCCI Hub page" :"OLCI Hub page");
        return page;
    }

    /**
     * Builds one seat entry per passenger for the flight at index. This needs every passenger's
     * flight list to reach that index. A passenger with no seat gets an empty seat location, and
     * seat map selection is allowed unless seat change is inhibited.
     */
    private MmbHubSeatListModel buildSeatListModel(int index) {
        MmbHubSeatListModel model = new MmbHubSeatListModel();
        List<MmbHubPassengerSeatModel> passengers = new ArrayList<>();
        for (HubPassenger pax : mOLCIPassengerModel.getPassengers()) {
            MmbHubPassengerSeatModel passengerSeatModel = new MmbHubPassengerSeatModel();
            Flight f = pax.getFlights().get(index);
            passengerSeatModel.setPassengerID(pax.getUniqueCustomerId());
            passengerSeatModel.setSeatMapSelectionAllowed(!pax.isInhibitChangeSeat());
            passengerSeatModel.setSeatLocation(f.getSeat() == null ? "" : f.getSeat().getSeatNum());
            passengerSeatModel.setMessage("");
            passengers.add(passengerSeatModel);
        }
        model.setPassengers(passengers);
        return model;
    }

    public void openSeatSelection(HubPassenger passenger, Flight flightModel) {
        // The booking is looked up by the tapped passenger's getRloc value and stored in the
        // shared SeatBookingManager singleton before the seat screen starts.
        DbMmbBookingModel bookingModel =
                new MmbHubDataProvider(this).findBooking(passenger.getRloc());
        SeatBookingManager.INSTANCE.setSelectedMmbBooking(bookingModel);
        Intent intent = new Intent(this, OlciSelectSeatActivity.class);
        Bundle extras = new Bundle();

        extras.putInt("seatMapEntryPoint", 1);
        extras.putSerializable("seat_list_model", buildSeatListModel(flightModel.getIndex()));
        extras.putSerializable("olciPassengerModel", mOLCIPassengerModel);
        extras.putInt("flightPosition", flightModel.getIndex());
        extras.putBoolean("occiEligible", this.mIsOcci);

        ArrayList<String> passengerId = new ArrayList<>();
        // Only the journey whose id matches the passenger model's journey id is used; the loop
        // stops after the first match.
        for (DbCprJourney journey : bookingModel.getCprJourneys()) {
            if (TextUtils.equals(journey.getJourneyId(), mOLCIPassengerModel.getJourneyId())) {
                // Collects, in hub passenger order, the passenger id of each CPR passenger whose
                // unique customer id matches. Hub passengers with no match are skipped, so the
                // list can be shorter than the passenger list.
                for (HubPassenger pgr : mOLCIPassengerModel.getPassengers()) {
                    for (DbCprPassenger pax : journey.getPassengers()) {
                        if (TextUtils.equals(pax.getCprUniqueCustomerId(), pgr.getUniqueCustomerId())) {
                            passengerId.add(pax.getPassengerId());
                            break;
                        }
                    }
                }
                // The first passenger segment whose product DID matches the tapped flight supplies
                // the segment id and segment passenger id. With no match, those two extras are
                // never set.
                for (DbCprPassengerSegment seg : journey.getPassengerSegments()) {
                    if (TextUtils.equals(seg.getCprProductIdentifierDID(), flightModel.getProductIdentifierDID())) {
                        extras.putString("selected_booking_segment_id", seg.getSegmentId());
                        extras.putString("selected_booking_segment_pax_id", seg.getPassengerId());
                        break;
                    }
                }
                break;
            }
        }

        extras.putStringArrayList("booking_segment_passenger_ids", passengerId);
        extras.putInt("flightPosition", flightModel.getIndex());
        extras.putBoolean("occiEligible", this.mIsOcci);

        intent.putExtra("selectSeatBundle", extras);
        // Request code 32 brings the updated passenger model back through onActivityResult.
        startActivityForResult(intent, 32);
    }

    /**
     * Pairs each passenger's unique customer id with the product DID of that passenger's flight at
     * flightPosition, keeping passenger order.
     */
    private ArrayList<FlightDidModel> buildFlightDidModels(int flightPosition){
        ArrayList<FlightDidModel> passenger = new ArrayList<>();
        for (HubPassenger pax : mOLCIPassengerModel.getPassengers()) {
            Flight fli = pax.getFlights().get(flightPosition);
            FlightDidModel didModel = new FlightDidModel(pax.getUniqueCustomerId(), fli
                    .getProductIdentifierDID());
            passenger.add(didModel);
        }
        return passenger;
    }

    public void openSeatPreference(HubPassenger pax, int flightPosition, boolean isFullSeats, Flight flightModel) {
        // Collects every passenger's current seat preference for the chosen flight. The preference
        // screen gets the whole group, not only the tapped passenger.
        ArrayList<OlciSeatPrefModel> seatListModel = new ArrayList<>();
        for (HubPassenger hubPassenger : mOLCIPassengerModel.getPassengers()) {
            Flight fli = hubPassenger.getFlights().get(flightPosition);
            OlciSeatPrefModel pref = new OlciSeatPrefModel(hubPassenger.getUniqueCustomerId(),
                    fli.getSeatPreference());
            seatListModel.add(pref);
        }
        Intent seatIntent = new Intent(this, OlciSeatPreferenceActivity.class);
        seatIntent.putExtra("passenger_index", pax.getPaxIndex());
        seatIntent.putExtra("olciPassengerModel", this.mOLCIPassengerModel);
        seatIntent.putExtra("seat_list_model", seatListModel);
        seatIntent.putExtra("flightPosition", flightPosition);
        seatIntent.putExtra("isFullSeats", isFullSeats);
        seatIntent.putExtra("flightDid", buildFlightDidModels(flightPosition));
        seatIntent.putExtra("occiEligible", this.mIsOcci);
        seatIntent.putExtra("marketFlightNumber", flightModel.getMarketFlightNumber());
        seatIntent.putExtra("operateCompany", flightModel.getOperateCompany());

        // This needs the compound key to resolve to a booking segment; the segment id is read from
        // it directly.
        seatIntent.putExtra("selected_booking_segment_id",
                new MmbHubDataProvider(this).getBookingSegment(mSegmentCompoundKey).getSegmentId());
        // Here the segment passenger id is the tapped passenger's unique customer id.
        // openSeatSelection uses the CPR segment's passenger id instead.
        seatIntent.putExtra("selected_booking_segment_pax_id", pax.getUniqueCustomerId());
        // Request code 31 returns the updated passenger model through onActivityResult.
        startActivityForResult(seatIntent, 31);
    }

    public void openTravelDocument(HubPassenger passenger, boolean isInfant) {
        if(this.mIsCarrierConnect){
            showCarrierConnectDialog();
            return;
        }

        // Any exception while building or starting the intent is only logged, and the tap then has
        // no effect. One example is reading passenger 0 from an empty list.
        try {
            Intent intent = new Intent(this.mContext, OlciTravelDocumentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("olciStaffCheckIn", this.mIsStaffBooking);
            intent.putExtras(bundle);
            intent.putExtra("occiEligible", this.mIsOcci);
            intent.putExtra("position", passenger.getPaxIndex());
            // infIndex is sent for adults too; onActivityResult reads it back only for infant
            // results (request code 2).
            intent.putExtra("infIndex", passenger.getInfIndex());
            if (passenger.getPaxIndex() == 0) {
                intent.putExtra("olci_is_first_passenger", true);
            } else {
                intent.putExtra("olci_is_first_passenger", false);
            }
            intent.putExtra("olci_has_multiple_passengers",
                    this.mOLCIPassengerModel.getPassengers().size() > 1);
            // Infants use request code 2, so the result updates an entry in the adult's infant
            // list. Adults use code 1 and also receive a copy of the first passenger.
            if (isInfant) {
                intent.putExtra("olciPassengerModel", passenger);
                intent.putExtra("olci_is_infant", true);
                this.startActivityForResult(intent, 2);
            } else {
                intent.putExtra("travel_document_first_passenger",
                        (Serializable) mOLCIPassengerModel.getPassengers().get(0));
                intent.putExtra("olciPassengerModel", passenger);
                intent.putExtra("olci_is_infant", false);
                this.startActivityForResult(intent, 1);
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }

    }

    // endregion
}
