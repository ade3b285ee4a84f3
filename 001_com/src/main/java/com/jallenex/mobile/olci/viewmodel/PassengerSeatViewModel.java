/*
 * Builds one passenger's check-in hub state. It creates seat tabs (a fixed leading tab plus one
 * per flight), a passenger form view model, alert flags derived from the passenger's error codes,
 * and a ready-to-fly banner for the last flight. The constructor does all of this in a fixed
 * order: seat tabs, form, message texts, errors, then banner. The view then binds to the public
 * observable fields, and seat taps and remark-panel links are routed through listeners created
 * here. isComplete combines form validation with the blocking flags that applyErrors sets.
 */
package com.jallenex.mobile.olci.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.activities.TravelDocumentCheckActivity;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.OlciPassengerListener;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.cxmobile.service.booking.dataModel.olci.Error;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.Seat;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.ReadyToFlyUtil;
import com.jallenex.mobile.viewModel.SeatTabItemViewModel;
import com.jallenex.mobile.viewModel.SeatTabListViewModel;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class PassengerSeatViewModel {
    /**
     * Compared by exact string equality in applyErrors, and only reached for a code found in none
     * of the three localized code lists.
     */
    private final String ERROR_NAME_MISMATCH = "W13Z11000";

    private Context mContext;
    private HubPassenger mPassenger;
    private boolean isInfant;

    private OlciPassengerListener mSeatSelectCallback;

    /**
     * Stored on each flight tab through setSeatMode and read back when the tab is tapped, so the
     * callback gets isSeatMap true only for this value.
     */
    public static final int TYPE_SEAT_MAP = 1;
    public static final int TYPE_SEAT_PREFERENCE = 2;

    private boolean mOcciEligible;
    private boolean mCarrierConnectEligible;

    private final CommonActionCallback mCxCallback;

    public ObservableBoolean isFirstPaxItem = new ObservableBoolean(false);
    public ObservableField<String> passengerIndex = new ObservableField<>();

    public ObservableField<String> passengerName = new ObservableField<>();

    public ObservableField<String> infantName = new ObservableField<>();

    /**
     * Starts true and is never changed by this class.
     */
    public ObservableBoolean isMaskingPassengerName = new ObservableBoolean(true);

    public ObservableBoolean showAqqError = new ObservableBoolean(false);
    public ObservableBoolean showAdcError = new ObservableBoolean(false);
    public ObservableBoolean showAdcAlert = new ObservableBoolean(false);
    public ObservableBoolean showMismatchAlert= new ObservableBoolean(false);

    public ObservableBoolean showNoticeView = new ObservableBoolean(false);

    /**
     * These lookups run once per instance as field initialisers, so they are loaded before the
     * constructor body calls applyErrors; codes are matched against each entry's value.
     */
    private List<SelectorModel> mAqqErrorCodeList = LocalizationLookup.getSelectorModels("olci.common.AQQErrorCodes");
    private List<SelectorModel> mAdcErrorCodeList = LocalizationLookup.getSelectorModels("olci.common.redAdcErrorCodes");
    private List<SelectorModel> mAdcWarningCodeList = LocalizationLookup.getSelectorModels("olci.common.yellowAdcErrorCodes");

    public ObservableField<String> aqqErrorMessage = new ObservableField<>();
    public ObservableField<String> adcErrorMessage = new ObservableField<>();
    public ObservableField<String> adcAlertMessage = new ObservableField<>();
    public ObservableField<String> mismatchMessage = new ObservableField<>();
    public ObservableField<CXRemarkPanel.RemarkPanelEventListener> remarkPanelListener = new ObservableField<>();

    private PassengerFormViewModel mPassengerTabViewModel;
    private SeatTabListViewModel mSeatTabViewModel;

    public ObservableField<Boolean> showReadyToFlyBanner = new ObservableField<>(false);
    public ObservableField<String> readyToFlyBannerContent = new ObservableField<>("");
    public ObservableField<String> readyToFlyBannerLink = new ObservableField<>("");

    /**
     * isAtAirport is unboxed in updateReadyToFlyBanner, so it must be non-null whenever timestamp
     * is given and the last flight has a departure time.
     */
    public PassengerSeatViewModel(Context context, int seatMode, HubPassenger passenger, boolean isInfant,
                                  OlciPassengerListener seatSelectCallback, CommonActionCallback cxCallback, boolean isOcciEligible,
                                  boolean isCarrierConnect, Long timestamp, Boolean isAtAirport) {
        mContext = context;
        mPassenger = passenger;
        this.isInfant = isInfant;

        mSeatSelectCallback = seatSelectCallback;
        mOcciEligible = isOcciEligible;
        mCarrierConnectEligible = isCarrierConnect;
        mCxCallback = cxCallback;
        passengerName.set(mPassenger.getPassengerName());
        // Seat tabs are built first, and building them stamps each Flight in the passenger's list
        // with its position, which later users of that list see.
        initSeatTabViewModel();
        initPassengerTabViewModel();
        initMessages();

        // Runs after the messages are set and before the banner; hasAlerts and isComplete read
        // only the flags this call sets.
        this.applyErrors(mPassenger.getErrors());
        // This runs after the seat tabs are built. getLastFlight returns null for a null or empty
        // flight list, and the banner then keeps its defaults.
        updateReadyToFlyBanner(getLastFlight(passenger), timestamp, isAtAirport);
    }

    private void updateReadyToFlyBanner(Flight flight, Long timestamp, Boolean isAtAirport) {
        // With no timestamp, no flight or no departure time, the banner keeps its defaults:
        // hidden, with empty content and link.
        if(timestamp == null || flight == null || flight.getDepartureTime() == null) {
            return;
        }
        // Reformats the departure time between the two given patterns, using the origin port and
        // the US locale, before passing it to the banner helper with the route and operating
        // carrier.
        String departTime = DateFormatHandler.reformatJodaDate(flight.getDepartureTime(),"yyyy-MM-dd HH:mm","yyyy-MM-dd'T'HH:mm:ssZ",flight.getOriginPort(),Locale.US);
        ReadyToFlyUtil.ReadyToFlyBanner banner = ReadyToFlyUtil.Companion.getBanner(departTime,timestamp,flight.getOriginPort(),flight.getDestPort(),flight.getOperateCompany());
        // The banner shows only when the caller reports the passenger at the airport and the
        // helper also asks for it; content and link are stored either way.
        showReadyToFlyBanner.set(isAtAirport && banner.getShowReadyToFlyBanner());
        readyToFlyBannerContent.set(banner.getBannerContent());
        readyToFlyBannerLink.set(banner.getBannerLink());
    }

    public void onReadyToFlyLinkClick(View view) {
        // Uses the link stored by updateReadyToFlyBanner and starts the activity from the clicked
        // view's context rather than mContext.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(readyToFlyBannerLink.get()));
        view.getContext().startActivity(intent);
    }

    private void initMessages() {
        aqqErrorMessage.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.aqqAlertBarHub"));
        adcErrorMessage.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.adcRedAlertBarHub"));
        adcAlertMessage.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.adcYellowAlertBarHub"));
        mismatchMessage.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.nameMismatchRemark"));
        remarkPanelListener.set((view, flag, link, model) -> {
            if (link != null && link.equals("frm://frmTravelDocumentCheck")) {
                Intent intent = new Intent(mContext, TravelDocumentCheckActivity.class);
                Bundle bundle = new Bundle();
                if (mPassenger != null) {
                    bundle.putString("name", mPassenger.getPassengerName());
                    // The flights list is cast to Serializable, so a list type that is not
                    // serializable makes this cast throw.
                    bundle.putSerializable("flights", (Serializable) this.mPassenger.getFlights());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    private void initPassengerTabViewModel() {
        mPassengerTabViewModel = new PassengerFormViewModel(mPassenger, isInfant, mContext, mCxCallback);
    }

    private void initSeatTabViewModel() {
        // Tab 0 is a fixed item of type 0 with no flight data, and flight tabs follow as type 1,
        // so flight i sits at tab position i + 1; for example, the second flight is at tab 2.
        mSeatTabViewModel = new SeatTabListViewModel();
        SeatTabItemViewModel loungeItemViewModel = new SeatTabItemViewModel();
        loungeItemViewModel.setItemType(0);
        mSeatTabViewModel.addSeatTabItemViewModel(loungeItemViewModel);

        List<Flight> flights = mPassenger.getFlights();
        // A null or empty flight list leaves only the leading tab.
        if (flights != null && flights.size() > 0) {
            for (int i = 0; i < flights.size(); i++) {
                Flight flight = flights.get(i);
                flight.setIndex(i);
                SeatTabItemViewModel seatTabItemViewModel = new SeatTabItemViewModel();
                seatTabItemViewModel.setItemType(1);
                // Carrier code and flight number are concatenated with no separator, so "AB" and
                // "123" give "AB123".
                seatTabItemViewModel.flightNumber.set(flight.getOperateCompany() + flight.getOperateFlightNumber());
                seatTabItemViewModel.departureCity.set(flight.getOriginPort());
                seatTabItemViewModel.arrivalCity.set(flight.getDestPort());

                configureSeatInfo(flight, seatTabItemViewModel);

                mSeatTabViewModel.addSeatTabItemViewModel(seatTabItemViewModel);
            }
        }

    }

    public SeatTabListViewModel getSeatTabViewModel() {
        return mSeatTabViewModel;
    }

    /**
     * True only for a non-null, non-empty infant list; this does not depend on the isInfant flag
     * passed to the constructor.
     */
    public boolean hasInfant() {
        return mPassenger.getInfant() != null && mPassenger.getInfant().size() > 0;
    }

    public boolean isEditable() {
        return !mPassenger.isStaffBooking() && !mPassenger.isDisplayOnly();
    }

    /**
     * Counts all four alert flags, including the yellow ADC and name mismatch alerts that do not
     * block completion.
     */
    public boolean hasAlerts() {
        return showAqqError.get() || showAdcError.get() || showAdcAlert.get() || showMismatchAlert.get();
    }

    public boolean isInfant() {
        return isInfant;
    }

    public boolean isComplete() {
        // Only AQQ or red ADC errors block completion; a passenger with just a name mismatch or a
        // yellow ADC alert can still be complete if the form validates.
        return isPassengerComplete() && isCheckInAllowed() && hasNoBlockingErrors();
    }

    private boolean isPassengerComplete() {
        return mPassengerTabViewModel.validatePaxTab();
    }

    private boolean isCheckInAllowed() {
        return true;
    }

    private boolean hasNoBlockingErrors() {
        boolean hasAqqError = showAqqError.get();
        boolean hasAdcError = showAdcError.get();
        return !hasAqqError && !hasAdcError;
    }

    private void configureSeatInfo(Flight flight, SeatTabItemViewModel seatTabItemViewModel) {
        if (flight.isSeatMap()) {
            seatTabItemViewModel.setSeatMode(TYPE_SEAT_MAP);
            Seat seat = flight.getSeat();
            if (seat == null) {
                // Labels and values of the same selector are read as parallel lists: a match at
                // index j in the values gives the label at index j. With no match, seatPreference
                // stays null and falls through to the select prompt below.
                List<String> requestValues = LocalizationLookup.getSelectorLabels("olci.frmOlciRequireInfo.requestType");
                List<String> requestOptions = LocalizationLookup.getSelectorValues("olci.frmOlciRequireInfo.requestType");
                String seatPreference = null;
                for (int j = 0; j < requestOptions.size(); j++) {
                    if (requestOptions.get(j).equals(flight.getSeatPreference())) {
                        seatPreference = requestValues.get(j);
                        break;
                    }
                }
                seatTabItemViewModel.seatInfo.set(seatPreference);
            } else {
                String seatNo = seat.getSeatNum();
                seatTabItemViewModel.seatInfo.set(seatNo);
            }
        } else {
            String seatPreference;
            // Without a seat map, an existing seat number wins unless isCxKa is true. Otherwise a
            // UO flight in flightClassWithNonYAndB shows the not-available label, and anything
            // else shows the label for the stored preference.
            if (!flight.isCxKa() && flight.getSeat() != null && !CxUtils.isEmpty(flight.getSeat().getSeatNum())) {
                seatPreference = flight.getSeat().getSeatNum();
            } else if (flight.isUO() && flight.flightClassWithNonYAndB()) {
                seatPreference = LocalizationLookup.getLocalizedLabel("olci.hubpage.seat.notAvailable");
            } else {
                seatPreference = LocalizationLookup.getSelectorLabelByValue("olci.frmOlciRequireInfo.requestType", flight.getSeatPreference());
            }
            seatTabItemViewModel.setSeatMode(TYPE_SEAT_PREFERENCE);
            seatTabItemViewModel.seatInfo.set(seatPreference);
        }

        // Empty text means nothing is chosen yet: the tab shows the select prompt in link colour,
        // and it still counts as complete when the passenger is OCCI eligible.
        if (TextUtils.isEmpty(seatTabItemViewModel.seatInfo.get())) {
            seatTabItemViewModel.seatInfo.set(LocalizationLookup.getLocalizedLabel("common.select"));
            seatTabItemViewModel.seatInfoTextColor.set(ContextCompat.getColor(mContext, R.color.cx_link));
            if (mOcciEligible) {
                seatTabItemViewModel.isSeatCompleted.set(true);
            } else {
                seatTabItemViewModel.isSeatCompleted.set(false);
            }
        } else {
            seatTabItemViewModel.seatInfoTextColor.set(ContextCompat.getColor(mContext, R.color.cx_primary));
            seatTabItemViewModel.isSeatCompleted.set(true);
            // Any UO flight with flightClassWithNonYAndB and non-empty text is styled as inert:
            // grey, size 12, regular font and no arrow, while still counted as complete.
            if (flight.isUO() && flight.flightClassWithNonYAndB()) {
                seatTabItemViewModel.seatInfoTextColor.set(ContextCompat.getColor(mContext, R.color.cx_grey_weak));
                seatTabItemViewModel.seatInfoTextSize.set(12);
                seatTabItemViewModel.seatInfoTextStyle.set(mContext.getString(R.string.font_regular));
                seatTabItemViewModel.showTheArrow.set(false);
            }
        }
        // The lambda captures this flight and tab, reads the seat mode at tap time, and does
        // nothing when no callback was given.
        seatTabItemViewModel.setOnSeatClickListener((view, seatTabItemViewModel1) -> {
            if (mSeatSelectCallback != null) {
                boolean isSeatMap = seatTabItemViewModel.getSeatMode() == TYPE_SEAT_MAP;
                mSeatSelectCallback.onPassengerChecked(isSeatMap, mPassenger, flight);
            }
        });
    }

    private void applyErrors(List<Error> errors) {
        // Each error sets at most one flag, checked in the order AQQ, red ADC, yellow ADC, then
        // name mismatch, so a code listed in several places counts only for the first. Every error
        // must carry a non-null code, because equals is called on it.
        if (errors != null && errors.size() > 0) {
            for (Error error : errors) {
                if (containsErrorCode(mAqqErrorCodeList, error.getCode())) {
                    showAqqError.set(true);
                } else if (containsErrorCode(mAdcErrorCodeList, error.getCode())) {
                    showAdcError.set(true);
                } else if (containsErrorCode(mAdcWarningCodeList, error.getCode())) {
                    showAdcAlert.set(true);
                } else if (error.getCode().equals(ERROR_NAME_MISMATCH)) {
                    showMismatchAlert.set(true);
                }
            }
        }
        // A red ADC error hides the yellow alert. With one code from each list, showAdcError ends
        // true and showAdcAlert ends false.
        if(showAdcError.get() && showAdcAlert.get()) {
            showAdcAlert.set(false);
        }
    }

    private boolean containsErrorCode(List<SelectorModel> codeList, String code) {
        // Linear scan that returns on the first matching value; an empty list gives false.
        for (SelectorModel codeModel : codeList) {
            if (code.equals(codeModel.getValue())) {
                return true;
            }
        }
        return false;
    }

    public PassengerFormViewModel getPassengerTabViewModel() {
        return mPassengerTabViewModel;
    }

    private Flight getLastFlight(HubPassenger hubPassenger){
        // Returns the flight the banner is based on; with three flights, lastIndex is 2 and the
        // third flight is returned.
        if (hubPassenger.getFlights() == null || hubPassenger.getFlights().isEmpty()) {
            return null;
        }
        int lastIndex = hubPassenger.getFlights().size()-1;
        return hubPassenger.getFlights().get(lastIndex);
    }
}
