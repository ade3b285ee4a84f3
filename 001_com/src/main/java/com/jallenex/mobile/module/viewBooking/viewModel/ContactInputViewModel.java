/*
 * Holds the observable state for a contact form with country code, phone and email inputs, bound
 * to a layout through ObservableField. The constructor records whether the current-booking tab
 * applies, loads the two localized tab labels, then resets focus and validity and picks the
 * default country code label. The three update methods recompute each input's background drawable
 * from the lock and validity flags. Callers change those flags first and then call the matching
 * update method.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.utils.CxUtils;

public class ContactInputViewModel extends BaseObservable {

    public ObservableField<Boolean> isLayoutDisplay = new ObservableField<>();
    public ObservableField<Boolean> isTabLayoutDisplay = new ObservableField<>();
    public ObservableField<Boolean> isPhoneInputValid = new ObservableField<>();
    public ObservableField<Boolean> isEmailInputValid = new ObservableField<>();
    /**
     * The lock, show-more, code-selection and tab-open flags start with values, so the update
     * methods can unbox them before anything else sets them.
     */
    public ObservableField<Boolean> isPhoneInputLocked = new ObservableField<>(false);
    public ObservableField<Boolean> isEmailInputLocked = new ObservableField<>(false);
    public ObservableField<Boolean> isFocusOnPhone = new ObservableField<>();
    public ObservableField<Boolean> isFocusOnEmail  = new ObservableField<>();
    /**
     * Plain booleans rather than observables, so binding gets no notification when they change.
     */
    public boolean isPreFillPhone = false;
    public boolean isPreFillEmail = false;
    public ObservableField<Boolean> isCurrentBookingTab = new ObservableField<>();
    public ObservableField<Boolean> isShowMoreArrowDisplay = new ObservableField<>(true);
    public ObservableField<Boolean> isAllowCodeSelection = new ObservableField<>(true);
    public ObservableField<String> useBookingLabel = new ObservableField<>();
    public ObservableField<String> useOtherBookingLabel = new ObservableField<>();
    public ObservableField<String> displayCountryCode = new ObservableField<>();
    public ObservableField<String> displayPhoneNumber = new ObservableField<>();
    public ObservableField<String> displayEmail = new ObservableField<>();
    public ObservableField<Boolean> isTabOpen = new ObservableField<>(true);
    public ObservableField<Drawable> bgLayoutCountryCode = new ObservableField<>();
    public ObservableField<Drawable> bgLayoutPhoneNumber = new ObservableField<>();
    public ObservableField<Drawable> bgLayoutEmail = new ObservableField<>();

    private Context mContext;

    /**
     * Labels load before initDefaultState. The validity flags it sets to true must be in place
     * before any update method reads them.
     */
    public ContactInputViewModel(Application context, boolean isCurrentBooking){
        mContext = context;
        isCurrentBookingTab.set(isCurrentBooking);
        setBookingLabels();
        initDefaultState();
    }

    private void initDefaultState() {
        isFocusOnPhone.set(false);
        isFocusOnEmail.set(false);
        isPhoneInputValid.set(true);
        isEmailInputValid.set(true);
        // The country code from CxUtils is mapped through a localized selector list to its display
        // label. The local variable shadows the field, hence the this. on the next line.
        String displayCountryCode = LocalizationLookup.getSelectorLabelByValue("ibe.frmIbePassengerDetails.countryCodeLetterToNumeric", CxUtils.getCountryCode());
        this.displayCountryCode.set(displayCountryCode);
        // All three inputs start with the white background, matching the unlocked, valid state.
        bgLayoutCountryCode.set(mContext.getResources().getDrawable(R.drawable.bg_general_rect_white));
        bgLayoutPhoneNumber.set(mContext.getResources().getDrawable(R.drawable.bg_general_rect_white));
        bgLayoutEmail.set(mContext.getResources().getDrawable(R.drawable.bg_general_rect_white));
    }

    private void setBookingLabels() {
        useBookingLabel.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.mandatoryContactBookingInfo"));
        useOtherBookingLabel.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.mandatoryContactNewInfo"));
    }

    /**
     * A grey border appears only when the phone input is locked and code selection is also
     * disallowed. A locked phone that still allows code selection falls through to the validity
     * check: red when the phone is invalid, white otherwise.
     */
    public void updateCountryCodeBackground() {
        if(isPhoneInputLocked.get() && !isAllowCodeSelection.get()) {
            bgLayoutCountryCode.set(mContext.getResources().getDrawable(R.drawable.bg_general_rect_grey_border));
        } else {
            if(!isPhoneInputValid.get()){
                bgLayoutCountryCode.set(mContext.getResources().getDrawable(R.drawable.bg_general_rect_red_border));
            } else {
                bgLayoutCountryCode.set(mContext.getResources().getDrawable(R.drawable.bg_general_rect_white));
            }
        }
    }

    /**
     * The lock outranks validity. Locked gives a grey border; otherwise an invalid email gives a
     * red border, and a valid one white.
     */
    public void updateEmailBackground() {
        if(isEmailInputLocked.get()) {
            bgLayoutEmail.set(mContext.getResources().getDrawable(R.drawable.bg_general_rect_grey_border));
        } else {
            if(!isEmailInputValid.get()) {
                bgLayoutEmail.set(mContext.getResources().getDrawable(R.drawable.bg_general_rect_red_border));
            } else {
                bgLayoutEmail.set(mContext.getResources().getDrawable(R.drawable.bg_general_rect_white));
            }
        }
    }

    /**
     * Follows the phone lock alone, unlike the country code, which also checks
     * isAllowCodeSelection.
     */
    public void updatePhoneNumberBackground() {
        if(isPhoneInputLocked.get()) {
            bgLayoutPhoneNumber.set(mContext.getResources().getDrawable(R.drawable.bg_general_rect_grey_border));
        } else {
            if(!isPhoneInputValid.get()){
                bgLayoutPhoneNumber.set(mContext.getResources().getDrawable(R.drawable.bg_general_rect_red_border));
            } else {
                bgLayoutPhoneNumber.set(mContext.getResources().getDrawable(R.drawable.bg_general_rect_white));
            }
        }
    }

}
