/*
 * Models the emergency-contact section of the travel-document list, with a country code, phone
 * number and contact name. Each field is held three ways: a bindable UI value, a copy value and an
 * API value. Titles and hints are plain strings, and observable flags control which titles and the
 * contact divider show, the phone-number lock and force lock, the check state and the empty-field
 * errors. Per-field validity flags, a view position, two error bar models and an embedded
 * copy-info model complete the state. The class only stores values and never moves data between
 * the three forms.
 */
package com.jallenex.mobile.dataModel.travelDocument;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.viewModel.ErrorBarViewModel;

import java.io.Serializable;

public class TravelDocRecyclerEmergencyModel extends BaseTravelDocModel implements Serializable{

    private String sectionTitle;
    /**
     * Created with the object, so getCopyInfoModel returns non-null unless setCopyInfoModel is
     * later given null.
     */
    private TravelDocRecyclerCopyInfoModel copyInfoModel = new TravelDocRecyclerCopyInfoModel();
    private String contactTitle;
    private String contactHint;


    private String phoneNumberTitle;
    private String countryCodeTitle;


    /**
     * Both are plain booleans defaulting to false, so changing them does not notify bound views
     * the way the observable flags below do.
     */
    private boolean isCopyItemShow = false;
    private boolean isMandatory = false;

    /**
     * Of the three title flags, only the country-code title starts visible, while the phone-number
     * and contact titles start hidden.
     */
    public final ObservableBoolean isCountryCodeTitleShow = new ObservableBoolean(true);
    public final ObservableBoolean isPhoneNumberTitleShow = new ObservableBoolean(false);
    public final ObservableBoolean isContactTitleShow = new ObservableBoolean(false);

    public final ObservableBoolean isContactDividerShow = new ObservableBoolean(true);
    public final ObservableBoolean isCheck = new ObservableBoolean(false);

    /**
     * Two independent lock flags, both false at start, and this class never derives either one
     * from the other.
     */
    public final ObservableBoolean isPhoneNumberLock = new ObservableBoolean(false);
    public final ObservableBoolean isForceLock = new ObservableBoolean(false);

    private String phoneNumberHint;
    public final ObservableField<String> uiValueCountryCode = new ObservableField<>();
    public final ObservableField<String> uiValuePhoneNumber = new ObservableField<>();
    public final ObservableField<String> uiValueContact = new ObservableField<>();

    /**
     * A third set of values beside the UI and API ones, starting null and changed only through
     * their setters.
     */
    private String copyValueCountryCode;
    private String copyValuePhoneNum;
    private String copyValueContactName;

    private String apiValueCountryCode;
    private String apiValuePhoneNumber;
    private String apiValueContact;

    /**
     * All three default to false. isSectionValid is stored on its own and is not computed from
     * isPhoneNumberValid and isContactValid.
     */
    private boolean isSectionValid;
    private boolean isPhoneNumberValid;
    private boolean isContactValid;

    /**
     * Kept apart from the inherited itemPosition, and neither value is derived from the other.
     */
    private int viewPosition;

    /**
     * Per-field error bars, null until set, distinct from the inherited notifyBarModel that the
     * base constructor fills in.
     */
    private ErrorBarViewModel phoneNumberErrorModel;
    private ErrorBarViewModel contactErrorModel;

    /**
     * Unlike the final observables above, these are not final and the objects themselves can be
     * reassigned. isContactNameEmpty and isPhoneNumberEmpty start true, and their display flags
     * start false.
     */
    public ObservableField<Boolean> isContactNameEmpty = new ObservableField<>(true);
    public ObservableField<Boolean> displayContactNameEmptyError = new ObservableField<>(false);

    public ObservableField<Boolean> isPhoneNumberEmpty = new ObservableField<>(true);
    public ObservableField<Boolean> displayPhoneNumberEmptyError = new ObservableField<>(false);

    public String getApiValueContact() {
        return apiValueContact;
    }

    public String getApiValueCountryCode() {
        return apiValueCountryCode;
    }

    public String getApiValuePhoneNumber() {
        return apiValuePhoneNumber;
    }

    public ErrorBarViewModel getContactErrorModel() {
        return contactErrorModel;
    }

    public String getContactHint() {
        return contactHint;
    }

    public String getContactTitle() {
        return contactTitle;
    }

    public TravelDocRecyclerCopyInfoModel getCopyInfoModel() {
        return copyInfoModel;
    }

    public String getCopyValueContactName() {
        return copyValueContactName;
    }

    public String getCopyValueCountryCode() {
        return copyValueCountryCode;
    }

    public String getCopyValuePhoneNum() {
        return copyValuePhoneNum;
    }

    public String getCountryCodeTitle() {
        return countryCodeTitle;
    }

    public ErrorBarViewModel getPhoneNumberErrorModel() {
        return phoneNumberErrorModel;
    }

    public String getPhoneNumberHint() {
        return phoneNumberHint;
    }

    public String getPhoneNumberTitle() {
        return phoneNumberTitle;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public int getViewPosition() {
        return viewPosition;
    }

    public boolean isContactValid() {
        return isContactValid;
    }

    public boolean isCopyItemShow() {
        return isCopyItemShow;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public boolean isPhoneNumberValid() {
        return isPhoneNumberValid;
    }

    public boolean isSectionValid() {
        return isSectionValid;
    }

    public void setApiValueContact(String apiValueContact) {
        this.apiValueContact = apiValueContact;
    }

    public void setApiValueCountryCode(String apiValueCountryCode) {
        this.apiValueCountryCode = apiValueCountryCode;
    }

    public void setApiValuePhoneNumber(String apiValuePhoneNumber) {
        this.apiValuePhoneNumber = apiValuePhoneNumber;
    }

    public void setContactErrorModel(ErrorBarViewModel contactErrorModel) {
        this.contactErrorModel = contactErrorModel;
    }

    public void setContactHint(String contactHint) {
        this.contactHint = contactHint;
    }

    public void setContactTitle(String contactTitle) {
        this.contactTitle = contactTitle;
    }

    public void setContactValid(boolean contactValid) {
        isContactValid = contactValid;
    }

    public void setCopyInfoModel(TravelDocRecyclerCopyInfoModel copyInfoModel) {
        this.copyInfoModel = copyInfoModel;
    }

    public void setCopyItemShow(boolean copyItemShow) {
        isCopyItemShow = copyItemShow;
    }

    public void setCopyValueContactName(String copyValueContactName) {
        this.copyValueContactName = copyValueContactName;
    }

    public void setCopyValueCountryCode(String copyValueCountryCode) {
        this.copyValueCountryCode = copyValueCountryCode;
    }

    public void setCopyValuePhoneNum(String copyValuePhoneNum) {
        this.copyValuePhoneNum = copyValuePhoneNum;
    }

    public void setCountryCodeTitle(String countryCodeTitle) {
        this.countryCodeTitle = countryCodeTitle;
    }

    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    public void setPhoneNumberErrorModel(ErrorBarViewModel phoneNumberErrorModel) {
        this.phoneNumberErrorModel = phoneNumberErrorModel;
    }

    public void setPhoneNumberHint(String phoneNumberHint) {
        this.phoneNumberHint = phoneNumberHint;
    }

    public void setPhoneNumberTitle(String phoneNumberTitle) {
        this.phoneNumberTitle = phoneNumberTitle;
    }

    public void setPhoneNumberValid(boolean phoneNumberValid) {
        isPhoneNumberValid = phoneNumberValid;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setSectionValid(boolean sectionValid) {
        isSectionValid = sectionValid;
    }

    public void setViewPosition(int viewPosition) {
        this.viewPosition = viewPosition;
    }
}
