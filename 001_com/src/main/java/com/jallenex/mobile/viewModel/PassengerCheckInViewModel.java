/*
 * Turns one passenger of an acceptance flight into the observable labels and flags of a check-in
 * row: status, names, seat, cabin class, mobile boarding pass state and security number. All
 * values are computed once in the constructor from the flight and the passenger at the given
 * index, so later changes to those models are not reflected. isLoggedInPassenger combines login
 * metadata with the passenger's data to decide whether this passenger belongs to the logged-in
 * user, and showErrorDialog shows the passenger's first error.
 */
package com.jallenex.mobile.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.user.LoginDataModel;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight;
import com.jallenex.mobile.dataModel.olci.acceptance.AcceptancePassenger;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;

public class PassengerCheckInViewModel {
    public ObservableField<String> passengerIndex = new ObservableField<>();
    public ObservableBoolean isCheckedIn = new ObservableBoolean(false);
    public ObservableBoolean isStandby = new ObservableBoolean(false);
    public ObservableField<String> checkInStatus = new ObservableField<>();
    public ObservableField<String> paxName = new ObservableField<>();
    public ObservableField<String> infantName = new ObservableField<>();
    public ObservableField<String> requestSeatNumber = new ObservableField<>();
    public ObservableField<String> seatNumber = new ObservableField<>();
    public ObservableField<String> cabinClass = new ObservableField<>();
    public ObservableField<String> mbp = new ObservableField<>();
    public ObservableField<String> securityNumber = new ObservableField<>();
    public ObservableBoolean isSeatVisible = new ObservableBoolean(false);
    public ObservableBoolean isSeatTappable = new ObservableBoolean(false);
    public ObservableBoolean isMbpVisible = new ObservableBoolean(false);
    public ObservableBoolean isMbpAvailable = new ObservableBoolean(false);
    public ObservableBoolean isMbpClickable = new ObservableBoolean(false);
    /**
     * Names start masked, and nothing in this class clears these flags.
     */
    public ObservableBoolean isMaskingPaxName = new ObservableBoolean(true);
    public ObservableBoolean isMaskingInfantName = new ObservableBoolean(true);
    public ObservableField<String> pressReaderTitleStr = new ObservableField<>(LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.inflightReadingTitle"));
    public ObservableField<String> pressReaderStr = new ObservableField<>(LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.inflightReadingPressreader"));
    private AcceptanceFlight mFlight;
    private AcceptancePassenger mCurrentPassenger;
    private Context mContext;

    /**
     * The index must be valid for the flight's passenger list, or get throws
     * IndexOutOfBoundsException.
     */
    public PassengerCheckInViewModel(Context context, AcceptanceFlight flight, int index) {
        mFlight = flight;
        mCurrentPassenger = mFlight.getPassengers().get(index);
        mContext = context;
        // Writes the resolved index back into the shared passenger model before it is copied into
        // passengerIndex, so other holders of this passenger see the new value too.
        mCurrentPassenger.setPaxIndex(OlciHandler.resolvePassengerIndex(context, mCurrentPassenger.getUniqueCustomerId(), index));

        passengerIndex.set(mCurrentPassenger.getPaxIndex());

        isCheckedIn.set(mCurrentPassenger.getCheckInAccepted());
        isStandby.set(mCurrentPassenger.getStandBy());

        // Checked-in takes precedence over standby, so a passenger who is both shows the
        // checked-in label.
        checkInStatus.set(LocalizationLookup.getLocalizedLabel(isCheckedIn.get()
                ? "olci.frmOlciConfirmation.checkedIn"
                : isStandby.get() ? "olci.frmOlciConfirmation.standBy" : "olci.frmOlciConfirmation.notCheckedIn"));

        paxName.set(mCurrentPassenger.getPassengerName());

        // infantName stays null when the infant list is null or empty.
        if (mCurrentPassenger.getInfantList() != null && mCurrentPassenger.getInfantList().size() > 0) {
            infantName.set(mCurrentPassenger.getInfantName());
        }

        // Seat fields are filled only for accepted passengers who have a seat; otherwise they stay
        // null.
        if (mCurrentPassenger.getCheckInAccepted() && mCurrentPassenger.getSeat() != null) {
            seatNumber.set(mCurrentPassenger.getSeat().getSeatNum());
            requestSeatNumber.set(mCurrentPassenger.getSeat().getRequestSeatNum());
        }

        // For group carriers, the label is looked up by cabin class, with a fallback lookup by
        // subclass when that result is empty. For other carriers, the raw subclass is shown
        // without localization.
        String cabinClassLabel = LocalizationLookup.getSelectorLabelByValue("olci.frmOlciSelectFlight.classSelector", mCurrentPassenger.getCabinClass());
        if (CxUtils.isCathayGroupCarrier(mFlight.getOperateCompany())) {
            if (CxUtils.isEmpty(cabinClassLabel)) {
                cabinClassLabel = LocalizationLookup.getSelectorLabelByValue("olci.frmOlciSelectFlight.classSelector", mCurrentPassenger.getSubClass());
            }
        }else {
            cabinClassLabel = mCurrentPassenger.getSubClass();
        }
        cabinClass.set(cabinClassLabel);

        String mbpLabel;
        // An allowed pass reads either available or available before departure. A disallowed pass
        // reads not available, and that is the only case that sets the row clickable.
        if (mCurrentPassenger.getMbpIsAllowed()) {
            mbpLabel = mCurrentPassenger.getMbpIsAvailable()
                    ? LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.available")
                    : LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.mbpAvailableBeforeDeparture");
        } else {
            mbpLabel = LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.notAvailable");
            isMbpClickable.set(true);
        }
        mbp.set(mbpLabel);

        securityNumber.set(mCurrentPassenger.getSecurityNumber());
        isSeatVisible.set(mCurrentPassenger.getCheckInAccepted());
        // Seat change needs all four conditions: a seat, a flight that allows changes, no
        // per-passenger block and a group operating carrier.
        isSeatTappable.set(mCurrentPassenger.getSeat() != null &&
                mFlight.getCanChangeSeat() &&
                !mCurrentPassenger.getInhibitChangeSeat() &&
                CxUtils.isCathayGroupCarrier(mFlight.getOperateCompany()));
        isMbpVisible.set(mCurrentPassenger.getCheckInAccepted());
        isMbpAvailable.set(mCurrentPassenger.getMbpIsAvailable());
    }

    public AcceptancePassenger getCurrentPassenger() {
        return mCurrentPassenger;
    }

    public AcceptanceFlight getFlight() {
        return mFlight;
    }

    /**
     * Staff bookings return false at once. Members are matched by the passenger's login flag;
     * everyone else is matched by exact family-name and given-name equality with the login data,
     * where TextUtils.equals treats two nulls as equal. The result also requires a group operating
     * carrier.
     */
    public boolean isLoggedInPassenger() {
        boolean isLegitPassenger;
        if (MetadataHelper.getLoginData().isStaffBooking()) {
            return false;
        }
        boolean isGroupCarrier = CxUtils.isCathayGroupCarrier(mFlight.getOperateCompany());

        if (LoginHandler.getInstance().isMember(mContext)) {
            isLegitPassenger = mCurrentPassenger.getLoginPax();
        } else {
            LoginDataModel loginData = MetadataHelper.getLoginData();
            isLegitPassenger = TextUtils.equals(loginData.getFamilyName(), mCurrentPassenger.getFamilyName()) && TextUtils.equals(loginData.getGivenName(), mCurrentPassenger.getGivenName());
        }

        return isGroupCarrier && isLegitPassenger;
    }

    /**
     * Shows only the first error. It returns without a dialog when there are no errors or when
     * that error's title or message is empty, and the error's message object must be non-null.
     */
    public void showErrorDialog(View view) {
        String errorTitle = "";
        String errorMsg = "";
        if (mCurrentPassenger.getErrors() != null && mCurrentPassenger.getErrors().size() > 0) {
            errorTitle = mCurrentPassenger.getErrors().get(0).getMessage().getTitle();
            errorMsg = mCurrentPassenger.getErrors().get(0).getMessage().getValue();
        }

        if (CxUtils.isEmpty(errorTitle) || CxUtils.isEmpty(errorMsg)) {
            return;
        }

        new CustomDialog(mContext).newBuilder().setTitle(errorTitle).setMessage(errorMsg).setPositiveButtonText(LocalizationLookup.getLocalizedLabel("olci.frmOlciConfirmation.ok")).setCancelable(true).show();
    }
}
