/*
 * Drives a form that collects a phone number and email for a booking's primary passenger. The
 * constructor loads the booking by compound key and finds the primary passenger in the first
 * segment. It then builds three ContactInputViewModel sections: a no-contact section shown when
 * the passenger has no stored phone or email, and two tabbed sections (current booking, other
 * contact) shown when one exists, with the current-booking section pre-filled and locked. Each
 * section owns a ContactValidityObservable that validateByType and validateEmailByType update. The
 * select*Tab methods move the one CxButtonStateObserver onto the chosen section's observable, so
 * the action button is enabled only when that section's phone and email are both valid.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMandatoryContactEmail;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMandatoryContactPhone;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.PatternValidator;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

import java.util.Observable;
import java.util.Observer;

public class MandatoryContactViewModel extends AndroidViewModel{
    private Application mContext;
    private MmbHubDataProvider mMmbDataHelper;
    /**
     * Set only by findPrimaryPassengerName during loadBooking; stays null when the first segment
     * has no passenger flagged as primary, and every prefill path then stays off.
     */
    private DbBookingSegmentPassenger primaryPax;
    private DbMmbBookingModel mDbMmbBookingModel;

    public ContactInputViewModel nonContactInfoViewModel;
    public ContactInputViewModel currentBookingContactInfoViewModel;
    public ContactInputViewModel otherBookingContactInfoViewModel;
    public ActionButtonViewModel cxButtonViewModel;

    public ObservableField<String> displayPaxName = new ObservableField<>();
    public ObservableField<String> pageTitle = new ObservableField<>();
    public ObservableField<String> pageDescription = new ObservableField<>();
    public ObservableField<Boolean> isDashRemarkDisplay = new ObservableField<>();
    public ObservableField<Boolean> isMemberRemarkDisplay = new ObservableField<>();
    public ObservableField<String> displayMemberRemark = new ObservableField<>();
    public ObservableField<Boolean> isMaskingPaxName = new ObservableField<>(true);

    /**
     * 1000 phone only, 1001 email only, 1002 both, 1003 neither; stays 0 until updatePreFillType
     * runs, which hasPreFillData does whenever primaryPax is non-null.
     */
    private int mPreFillType;
    /**
     * Told which field was filled from stored data: 0 for phone, 1 for email. It is called from
     * inside the constructor, so it must be ready before construction.
     */
    private OnPreFillListener mOnDataUpdateLisenter;
    /**
     * True only after prefillContactInfo ran, which happens only when hasPreFillData returned
     * true.
     */
    private boolean isContactInfoPreFill = false;
    /**
     * One observable per section. Each starts with phone and email invalid, so the button stays
     * disabled until both are set valid.
     */
    private ContactValidityObservable mCurrentBookingObservable;
    private ContactValidityObservable mNoContactObservable;
    private ContactValidityObservable mOtherBookingObservable;
    /**
     * Attached to at most one section's observable at a time, through the select*Tab methods. It
     * is null until setComponentObserver is called, and java.util.Observable.addObserver throws
     * NullPointerException on null, so it must be set before any tab is selected.
     */
    private CxButtonStateObserver mComponentObserver;

    /**
     * Order matters: loadBooking sets primaryPax, which initViewModels needs to choose between the
     * no-contact layout and the prefilled tabs.
     */
    public MandatoryContactViewModel(@NonNull Application context, String compoundKey, OnPreFillListener mOnDataUpdateLisenter) {
        super(context);
        this.mContext = context;
        this.mOnDataUpdateLisenter = mOnDataUpdateLisenter;
        initMmbDataHelper(context);
        loadBooking(compoundKey);
        initViewModels();
        initPageTexts();
    }

    private void initMmbDataHelper(Application context) {
        mMmbDataHelper = new MmbHubDataProvider(context);
    }

    /**
     * Leaves the current-booking section's code alone because prefillContactInfo sets it. The
     * empty string also keeps isValidPhone from getting a null region code.
     */
    private void clearCountryCodes(){
        nonContactInfoViewModel.displayCountryCode.set("");
        otherBookingContactInfoViewModel.displayCountryCode.set("");
    }

    private void initViewModels(){
        mNoContactObservable = new ContactValidityObservable();
        mCurrentBookingObservable = new ContactValidityObservable();
        mOtherBookingObservable = new ContactValidityObservable();

        // The no-contact section is a single form without a tab header.
        nonContactInfoViewModel = new ContactInputViewModel(mContext, true);
        nonContactInfoViewModel.isTabLayoutDisplay.set(false);
        currentBookingContactInfoViewModel = new ContactInputViewModel(mContext, true);
        currentBookingContactInfoViewModel.isTabLayoutDisplay.set(true);

        otherBookingContactInfoViewModel = new ContactInputViewModel(mContext, false);
        otherBookingContactInfoViewModel.isTabLayoutDisplay.set(true);
        // The other-contact tab starts collapsed, so only the current-booking tab is open when
        // prefill applies.
        otherBookingContactInfoViewModel.isTabOpen.set(false);
        clearCountryCodes();

        // Example: no primary passenger, or one whose stored phone and email are both empty (type
        // 1003), shows only the no-contact section.
        if(!hasPreFillData(primaryPax)){
            nonContactInfoViewModel.isLayoutDisplay.set(true);
            currentBookingContactInfoViewModel.isLayoutDisplay.set(false);
            otherBookingContactInfoViewModel.isLayoutDisplay.set(false);

        } else {
            nonContactInfoViewModel.isLayoutDisplay.set(false);
            currentBookingContactInfoViewModel.isLayoutDisplay.set(true);
            otherBookingContactInfoViewModel.isLayoutDisplay.set(true);

            currentBookingContactInfoViewModel.isTabOpen.set(true);
            prefillContactInfo();
        }
    }

    private void initPageTexts() {
        pageTitle.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.mandatoryContactTitle"));
        pageDescription.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.mandatoryContactDescription"));
        displayMemberRemark.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.mandatoryContactMemberRemark"));

    }

    /**
     * Requires a non-null primaryPax whose contact info, phone and email objects are present. Each
     * stored, non-empty field is copied into the current-booking section and locked against
     * editing.
     */
    private void prefillContactInfo() {
        isContactInfoPreFill = true;
        // Prefills the phone only when a stored number exists; otherwise isPreFillPhone stays
        // false and the user enters one, checked by validateByType.
        if (TextUtils.isEmpty(primaryPax.getContactInfo().getPhone().getPhoneNumber()) == false) {
            DbMandatoryContactPhone dbMandatoryContactPhone = primaryPax.getContactInfo().getPhone();
            // 0: phone field pre-filled
            mOnDataUpdateLisenter.onFieldPreFilled(0);
            currentBookingContactInfoViewModel.isFocusOnPhone.set(true);
            String countryCode = dbMandatoryContactPhone.getCountryNumber();
            if (!TextUtils.isEmpty(countryCode)) {
                // Example: a stored code "852" is shown as "+852", and "+852" is kept as is, so
                // the "+852" rule in isValidPhone still matches.
                currentBookingContactInfoViewModel.displayCountryCode.set(!countryCode.contains("+") ? "+"+countryCode : countryCode);
                currentBookingContactInfoViewModel.isShowMoreArrowDisplay.set(false);
                currentBookingContactInfoViewModel.isAllowCodeSelection.set(false);
                // With a stored code the phone counts as complete, and the code picker is hidden
                // and disabled.
                mCurrentBookingObservable.setPhoneValid(true);
            } else {
                currentBookingContactInfoViewModel.displayCountryCode.set("");
                currentBookingContactInfoViewModel.isShowMoreArrowDisplay.set(true);
                currentBookingContactInfoViewModel.isAllowCodeSelection.set(true);
                // Without a stored code the user must pick one, so the phone is marked invalid for
                // the button even though the number field shows as valid.
                mCurrentBookingObservable.setPhoneValid(false);
            }

            currentBookingContactInfoViewModel.displayPhoneNumber.set(dbMandatoryContactPhone.getPhoneNumber());
            // The stored number cannot be edited; validateByType then skips checking the typed
            // number for this section.
            currentBookingContactInfoViewModel.isPhoneInputLocked.set(true);
            currentBookingContactInfoViewModel.isPhoneInputValid.set(true);
            currentBookingContactInfoViewModel.isPreFillPhone = true;
        }
        else {
            currentBookingContactInfoViewModel.isPreFillPhone = false;
        }

        if (TextUtils.isEmpty(primaryPax.getContactInfo().getEmail().getAddress()) == false) {
            DbMandatoryContactEmail dbMandatoryContactEmail = primaryPax.getContactInfo().getEmail();
            // 1: email field pre-filled
            mOnDataUpdateLisenter.onFieldPreFilled(1);
            // A stored email is locked and marked valid both on the field and for the button.
            currentBookingContactInfoViewModel.isFocusOnEmail.set(true);
            currentBookingContactInfoViewModel.isEmailInputLocked.set(true);
            currentBookingContactInfoViewModel.displayEmail.set(dbMandatoryContactEmail.getAddress());
            mCurrentBookingObservable.setEmailValid(true);
            currentBookingContactInfoViewModel.isEmailInputValid.set(true);
            currentBookingContactInfoViewModel.isPreFillEmail = true;
        }
        else {
            currentBookingContactInfoViewModel.isPreFillEmail = false;
        }

        // Called after all flags are set, so the field backgrounds reflect the final locked and
        // valid state.
        currentBookingContactInfoViewModel.updatePhoneNumberBackground();
        currentBookingContactInfoViewModel.updateCountryCodeBackground();
        currentBookingContactInfoViewModel.updateEmailBackground();
    }

    /**
     * Type 0 is no contact, 1 is current booking, 2 is other contact. Type 1 checks that a country
     * code is set, and checks phoneNumber only when its number is not prefilled and locked. Any
     * other type changes no state and returns false.
     */
    public boolean validateByType(int type, String phoneNumber) {
        boolean isValid = false;
        switch (type) {
            case 0: // no contact info
                // Uses the section's chosen country code. Before one is picked it is "" from
                // clearCountryCodes, so only the numeric and length rules apply.
                isValid = isValidPhone(nonContactInfoViewModel.displayCountryCode.get(), phoneNumber);
                if (isValid) {
                    nonContactInfoViewModel.isPhoneInputValid.set(true);
                } else {
                    nonContactInfoViewModel.isPhoneInputValid.set(false);
                }
                mNoContactObservable.setPhoneValid(isValid);
                nonContactInfoViewModel.updatePhoneNumberBackground();
                nonContactInfoViewModel.updateCountryCodeBackground();
                break;
            case 1: // current booking contact
                // Example: a prefilled phone with code "+852" is valid whatever phoneNumber holds.
                // An empty code makes it invalid even when the phone was prefilled, until the user
                // picks a code.
                isValid = !TextUtils.isEmpty(currentBookingContactInfoViewModel.displayCountryCode.get())
                        && (currentBookingContactInfoViewModel.isPreFillPhone
                        || isValidPhone(currentBookingContactInfoViewModel.displayCountryCode.get(), phoneNumber));
                // The field flag of a prefilled phone keeps its prefill value true; only the
                // button state changes.
                if (!currentBookingContactInfoViewModel.isPreFillPhone) {
                    currentBookingContactInfoViewModel.isPhoneInputValid.set(isValid);
                }
                mCurrentBookingObservable.setPhoneValid(isValid);
                currentBookingContactInfoViewModel.updatePhoneNumberBackground();
                currentBookingContactInfoViewModel.updateCountryCodeBackground();
                break;
            case 2: // other contact
                isValid = isValidPhone(otherBookingContactInfoViewModel.displayCountryCode.get(), phoneNumber);
                if (isValid) {
                    otherBookingContactInfoViewModel.isPhoneInputValid.set(true);
                } else {
                    otherBookingContactInfoViewModel.isPhoneInputValid.set(false);
                }
                mOtherBookingObservable.setPhoneValid(isValid);
                otherBookingContactInfoViewModel.updatePhoneNumberBackground();
                otherBookingContactInfoViewModel.updateCountryCodeBackground();
                break;
            default:
        }
        return isValid;
    }

    /**
     * Reads primaryPax's stored phone and email, so it needs a non-null primaryPax with contact
     * info, as hasPreFillData checks first.
     */
    public void updatePreFillType(){
        if ((TextUtils.isEmpty(primaryPax.getContactInfo().getPhone().getPhoneNumber() ) == false)
            && TextUtils.isEmpty(primaryPax.getContactInfo().getEmail().getAddress())){
            //if only has Phone number
            mPreFillType = 1000;
        } else if (TextUtils.isEmpty(primaryPax.getContactInfo().getPhone().getPhoneNumber()) == true
                && TextUtils.isEmpty(primaryPax.getContactInfo().getEmail().getAddress()) == false){
            //if only has email
            mPreFillType = 1001;
        } else if (TextUtils.isEmpty(primaryPax.getContactInfo().getPhone().getPhoneNumber()) == false
                && TextUtils.isEmpty(primaryPax.getContactInfo().getEmail().getAddress()) == false) {
            //if has both info
            mPreFillType = 1002;
        } else {
            //if no info at all.
            mPreFillType = 1003;
        }
    }

    public ContactInputViewModel getCurrentBookingContactInfoViewModel() {
        return currentBookingContactInfoViewModel;
    }

    public DbMmbBookingModel getMmbBookingModel() {
        return mDbMmbBookingModel;
    }

    public ContactInputViewModel getNonContactInfoViewModel() {
        return nonContactInfoViewModel;
    }

    public ContactInputViewModel getOtherBookingContactInfoViewModel() {
        return otherBookingContactInfoViewModel;
    }

    public int getPreFillType() {
        return mPreFillType;
    }

    public DbBookingSegmentPassenger getPrimaryPax() {
        return primaryPax;
    }

    public boolean isContactInfoPreFill() {
        return isContactInfoPreFill;
    }

    /**
     * After moving the observer, notifyChanged pushes this section's current flags, so the button
     * matches the tab right away. Example: prefilled phone with code plus prefilled email gives
     * both flags true, and the button is enabled.
     */
    public void selectCurrentBookingTab() {
        mNoContactObservable.deleteObserver(mComponentObserver);
        mCurrentBookingObservable.addObserver(mComponentObserver);
        mOtherBookingObservable.deleteObserver(mComponentObserver);
        mCurrentBookingObservable.notifyChanged();
    }

    /**
     * Same as selectCurrentBookingTab, but for the no-contact section.
     */
    public void selectNoContactTab() {
        mNoContactObservable.addObserver(mComponentObserver);
        mCurrentBookingObservable.deleteObserver(mComponentObserver);
        mOtherBookingObservable.deleteObserver(mComponentObserver);
        mNoContactObservable.notifyChanged();
    }

    /**
     * Same as selectCurrentBookingTab, but for the other-contact section.
     */
    public void selectOtherBookingTab() {
        mNoContactObservable.deleteObserver(mComponentObserver);
        mCurrentBookingObservable.deleteObserver(mComponentObserver);
        mOtherBookingObservable.addObserver(mComponentObserver);
        mOtherBookingObservable.notifyChanged();
    }

    /**
     * Sets primaryPax as a side effect through findPrimaryPassengerName. The member remark is
     * shown only when the user is signed in.
     */
    private void loadBooking(String compoundKey) {
        mDbMmbBookingModel = mMmbDataHelper.getBookingByCompoundKey(compoundKey);
        displayPaxName.set(findPrimaryPassengerName(mDbMmbBookingModel));
        isMemberRemarkDisplay.set(CxUtils.isSignedIn());
    }

    /**
     * Also refreshes mPreFillType as a side effect. The null check is on the primaryPax field,
     * while the later check is on the argument; the constructor passes primaryPax, so both refer
     * to the same passenger there. Returns true for types 1000, 1001 and 1002.
     */
    public boolean hasPreFillData(DbBookingSegmentPassenger dbBookingSegmentPassenger) {
        if (primaryPax == null) {
            // nothing can be pre-filled without a primary passenger
            return false;
        }
        updatePreFillType();
        // 1003: no contact info at all
        if (dbBookingSegmentPassenger != null && mPreFillType != 1003) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only the first segment is searched, and the first passenger flagged as primary is taken.
     * This sets primaryPax as a side effect. With no segments or no primary passenger it returns ""
     * and primaryPax stays null, so no prefill happens.
     */
    private String findPrimaryPassengerName(DbMmbBookingModel dbMmbBookingModel) {
        if(dbMmbBookingModel.getSegments() != null && dbMmbBookingModel.getSegments().size() > 0) {
            // Stops at the first passenger flagged primary; later primary flags in the segment are
            // ignored.
            for(int i = 0; i < dbMmbBookingModel.getSegments().get(0).getSegmentPassengers().size(); i++) {
                if(dbMmbBookingModel.getSegments().get(0).getSegmentPassengers().get(i).isPrimaryPassenger()) {
                    primaryPax = dbMmbBookingModel.getSegments().get(0).getSegmentPassengers().get(i);
                    break;
                }
            }

            return primaryPax != null ? primaryPax.getDisplayName() : "";
        }
        return "";

    }

    public void setComponentObserver(CxButtonStateObserver componentObserver) {
        mComponentObserver = componentObserver;
    }

    /**
     * The same email rule applies to every type. Unlike the phone, a prefilled email in type 1 is
     * still re-checked against the given email. Any other type changes no state but still returns
     * the check result.
     */
    public boolean validateEmailByType(int type, String email) {
        boolean isValid = isValidEmail(email);
        switch (type) {
            case 0: // no contact info
                if (isValid) {
                    nonContactInfoViewModel.isEmailInputValid.set(true);
                } else {
                    nonContactInfoViewModel.isEmailInputValid.set(false);
                }
                mNoContactObservable.setEmailValid(isValid);
                nonContactInfoViewModel.updateEmailBackground();
                break;
            case 1: // current booking contact
                if (isValid) {
                    currentBookingContactInfoViewModel.isEmailInputValid.set(true);
                } else {
                    currentBookingContactInfoViewModel.isEmailInputValid.set(false);
                }
                mCurrentBookingObservable.setEmailValid(isValid);
                currentBookingContactInfoViewModel.updateEmailBackground();
                break;
            case 2: // other contact
                if (isValid) {
                    otherBookingContactInfoViewModel.isEmailInputValid.set(true);
                } else {
                    otherBookingContactInfoViewModel.isEmailInputValid.set(false);
                }
                mOtherBookingObservable.setEmailValid(isValid);
                otherBookingContactInfoViewModel.updateEmailBackground();
                break;
            default:
        }
        return isValid;
    }

    /**
     * Rejects null or empty input before the pattern check.
     */
    private boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && PatternValidator.isEmail(email);
    }

    /**
     * A number must be non-empty, numeric and at least 5 characters long. Example: "1234" fails on
     * length, and "12345" passes under "+1". Only the exact code "+852" adds the extra pattern
     * check.
     */
    private boolean isValidPhone(String regionCode, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber) || !PatternValidator.isNumeric(phoneNumber) || phoneNumber.length() < 5) {
            return false;
        } else {
            if (regionCode.equals("+852")) {
                // Special rule for HK phone number
                if (!PatternValidator.isHkgPhoneNumber(phoneNumber))
                    return false;
            }
            return true;
        }
    }

    /**
     * Each setter notifies observers even when the value is unchanged, so the attached button
     * re-evaluates on every validation.
     */
    public static class ContactValidityObservable extends Observable {
        private boolean isPhoneValid = false;
        private boolean isEmailValid = false;

        public boolean isEmailValid() {
            return isEmailValid;
        }

        public boolean isPhoneValid() {
            return isPhoneValid;
        }

        /**
         * setChanged is needed because java.util.Observable.notifyObservers does nothing unless
         * the changed flag is set.
         */
        public void notifyChanged() {
            setChanged();
            notifyObservers();
        }

        public void setEmailValid(boolean emailValid) {
            isEmailValid = emailValid;
            notifyChanged();
        }

        public void setPhoneValid(boolean phoneValid) {
            isPhoneValid = phoneValid;
            notifyChanged();
        }
    }

    /**
     * Expects updates only from ContactValidityObservable; any other Observable would fail the
     * cast. It enables the button only when both phone and email are valid.
     */
    public static class CxButtonStateObserver implements Observer {

        private ActionButtonViewModel cxButtonViewModel;

        public CxButtonStateObserver(ActionButtonViewModel cxButtonViewModel) {
            this.cxButtonViewModel = cxButtonViewModel;
        }

        @Override
        public void update(Observable o, Object arg) {
            ContactValidityObservable observable = (ContactValidityObservable) o;
            if (observable.isPhoneValid() && observable.isEmailValid()) {
                cxButtonViewModel.isEnabled.set(true);
            } else {
                cxButtonViewModel.isEnabled.set(false);
            }
        }
    }

    /**
     * Receives 0 when the phone was prefilled and 1 when the email was, once per field, in that
     * order.
     */
    public interface OnPreFillListener {
        void onFieldPreFilled(int preFilledFieldType);
    }
}
