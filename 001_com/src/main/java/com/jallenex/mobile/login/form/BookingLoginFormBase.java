/*
 * Sets up a booking-login form with four input view models: two name fields, a booking reference
 * and an e-ticket number, each with localized labels, a length cap and regex rules. The form
 * passes itself as the listener to every field's rules. onAction recomputes whether the
 * call-to-action button is enabled, and prepareFields runs it once for prefilled values.
 * isBookingReferenceSelected decides whether the booking-reference field or the e-ticket field
 * counts, both for the button state and for the two getters, which return "" for the inactive one.
 * vmCTA is never assigned here, so a subclass must set it before onAction or prepareFields runs.
 */
package com.jallenex.mobile.login.form;

import android.text.InputType;

import androidx.databinding.ObservableBoolean;

import com.jallenex.mobile.base.SimpleActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.jallenex.mobile.viewModel.SpacedInputViewModel;
import com.jallenex.mobile.viewModel.ValidatedInputViewModel;

public abstract class BookingLoginFormBase implements SimpleActionListener {
    /**
     * Starts true, so the booking-reference field is the active one until this is switched;
     * onAction and both getters read it on every call.
     */
    public ObservableBoolean isBookingReferenceSelected = new ObservableBoolean(true);

    public String mInfoTitle;

    public String mBookingReference;

    public String mEticket;

    public ValidatedInputViewModel vmFamilyName = new ValidatedInputViewModel(InputType.TYPE_CLASS_TEXT |
            InputType.TYPE_TEXT_FLAG_CAP_WORDS);

    public ValidatedInputViewModel vmGivenName = new ValidatedInputViewModel(InputType.TYPE_CLASS_TEXT |
            InputType.TYPE_TEXT_FLAG_CAP_WORDS);

    public ValidatedInputViewModel vmRloc = new ValidatedInputViewModel(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

    public ValidatedInputViewModel vmET = new SpacedInputViewModel(InputType.TYPE_CLASS_PHONE | InputType.TYPE_NUMBER_FLAG_DECIMAL);

    /**
     * Left null by this class; onAction dereferences it, so it must be set first.
     */
    public ActionButtonViewModel vmCTA;

    protected ActivityHelperImpl activityHelper;

    /**
     * Set once in the constructor from the country code and only used there, to choose the
     * name-field labels.
     */
    private boolean isGivenNameComesFirst = false;

    //FOR NDC
    private  boolean isFromNdc = false;

    public BookingLoginFormBase(ActivityHelperImpl helper) {
        activityHelper = helper;

        String countryCode = CxUtils.getCountryCode();
        isGivenNameComesFirst = CxUtils.isReorderCountry(countryCode);

        // For reordering countries, the labels of the two name fields swap: vmFamilyName shows the
        // given-name hint and title, and vmGivenName shows the family-name ones. Only the labels
        // swap; each field keeps its own error message.
        vmFamilyName.hint = LocalizationLookup.getLocalizedLabel(isGivenNameComesFirst ? "mmb.frmMmbBookingLogin.givenNameDefault" : "mmb.frmMmbBookingLogin.familyNameDefault");
        vmFamilyName.title = LocalizationLookup.getLocalizedLabel(isGivenNameComesFirst ? "mmb.frmMmbBookingLogin.givenName" : "mmb.frmMmbBookingLogin.familyName");
        vmFamilyName.maxLength = 50;
        // Accepts letters, whitespace, apostrophes and hyphens in any count, including empty text;
        // the 50-character cap comes from maxLength.
        vmFamilyName.setValidationRules(new String[]{"[a-zA-Z\\s'-]*"}, new String[]{LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.clientSideErrors.errorFamilyNameInvalidChar")}, this);

        vmGivenName.hint = LocalizationLookup.getLocalizedLabel(isGivenNameComesFirst ? "mmb.frmMmbBookingLogin.familyNameDefault" : "mmb.frmMmbBookingLogin.givenNameDefault");
        vmGivenName.title = LocalizationLookup.getLocalizedLabel(isGivenNameComesFirst ? "mmb.frmMmbBookingLogin.familyName" : "mmb.frmMmbBookingLogin.givenName");
        vmGivenName.maxLength = 50;
        vmGivenName.setValidationRules(new String[]{"[a-zA-Z\\s'-]*"}, new String[]{LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.clientSideErrors.errorGivenNameInvalidChar")}, this);

        // Display labels for the two login-type options, looked up by the option values "rloc" and
        // "eticket".
        mBookingReference = LocalizationLookup.getSelectorLabelByValue("mmb.frmMmbBookingLogin.bookingReferenceLoginTypeSelector", "rloc");
        vmRloc.title = LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.bookingReferenceNo");
        vmRloc.hint = LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.bookingRefNoDefault");
        vmRloc.maxLength = 6;
        // The pattern and message arrays line up by index: the first rule checks characters, and
        // the second needs six or more. With maxLength 6, only exactly six letters or digits pass
        // both. For example, "AB12" passes the first rule and fails the second.
        vmRloc.setValidationRules(new String[]{"[a-zA-Z0-9]*", "[a-zA-Z0-9]{6,}"}, new String[]{LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.clientSideErrors.errorBookingRefInvalidChar"),
                LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.clientSideErrors.errorBookingRefInvalidLength")}, this);

        mEticket = LocalizationLookup.getSelectorLabelByValue("mmb.frmMmbBookingLogin.bookingReferenceLoginTypeSelector","eticket");
        vmET.title = LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.eTicketNumber");
        vmET.hint = LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.eTicketNoDefault");
        vmET.prefix = "160 ";
        vmET.maxLength = 14;
        // Both patterns need three digits and a space. The second also needs at least ten digits
        // after the space, and 3 + 1 + 10 = 14 matches maxLength, so only a full-length number
        // passes. For example, "160 12345" fails the length rule.
        vmET.setValidationRules(new String[]{"\\d{3} \\d*", "\\d{3} \\d{10,}"}, new String[]{LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.clientSideErrors.errorETicketInvalidChar"),
                LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.clientSideErrors.errorETicketInvalidLength")}, this);
    }

    @Override
    public void onAction() {
        // Only the field for the active login type is checked. It counts only when its title is
        // showing and its content is valid.
        boolean checkRlocOrEt = isBookingReferenceSelected.get() ? vmRloc.isTitleShow.get() && vmRloc.isContentValid : vmET.isTitleShow.get() && vmET.isContentValid;
        // All three conditions must hold; if any name field or the active reference field fails,
        // the button is disabled.
        vmCTA.isEnabled.set((vmFamilyName.isTitleShow.get() && vmFamilyName.isContentValid) &&
                (vmGivenName.isTitleShow.get() && vmGivenName.isContentValid) &&
                checkRlocOrEt);
    }

    /** Sets the button's state from the fields prefilled before the form shows. */
    public void prepareFields() {
        onAction();
    }

    public String getETicketNumber(){
        // Returns "" instead of whatever is typed in the hidden field, so callers only ever get
        // the active login type's value.
        if(isBookingReferenceSelected.get()) return "";
        else return vmET.content.get();
    }

    public String getBookingReferenceNumber(){
        // Mirrors getETicketNumber: it gives the reference only while that login type is selected.
        if(isBookingReferenceSelected.get()) return vmRloc.content.get();
        else return "";
    }

    protected void dismissHelper(){
        activityHelper.hideProgress();
    }

    protected void showHelper() {
        activityHelper.finishActivity();
    }

    public boolean isFromNdc() {
        return isFromNdc;
    }

    public void setFromNdc(boolean fromNdc) {
        isFromNdc = fromNdc;
    }
}
