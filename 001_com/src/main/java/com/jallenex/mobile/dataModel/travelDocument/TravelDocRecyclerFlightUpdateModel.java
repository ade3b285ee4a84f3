/*
 * Models the flight-update contact section of the travel-document list, with a country code, phone
 * number and email. Each field is held as a bindable UI value, a copy value and an API value.
 * Titles and hints are plain strings, and observable flags choose which titles and the
 * phone-number divider show and whether the phone number or email is locked or force-locked. An
 * embedded copy-info model, per-field validity flags and error bar models, a view position and
 * empty-state flags round it out. The class only stores and returns these values, and nothing here
 * moves data between the three forms.
 */
package com.jallenex.mobile.dataModel.travelDocument;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.viewModel.ErrorBarViewModel;

import java.io.Serializable;

public class TravelDocRecyclerFlightUpdateModel extends BaseTravelDocModel implements Serializable {

    private String sectionTitle;
    /**
     * Built with the object, so it is non-null unless setCopyInfoModel replaces it with null.
     */
    private TravelDocRecyclerCopyInfoModel copyInfoModel = new TravelDocRecyclerCopyInfoModel();


    private String phoneNumberTitle;
    private String countryCodeTitle;
    private String emailTitle;

    /**
     * A plain boolean defaulting to false, so unlike the observable flags below, changing it does
     * not notify bound views.
     */
    private boolean isCopyItemShow = false;
    /**
     * Only the country-code title starts visible. The phone-number and email titles start hidden,
     * and the phone-number divider starts shown.
     */
    public final ObservableBoolean isCountryCodeTitleShow = new ObservableBoolean(true);
    public final ObservableBoolean isPhoneNumberTitleShow = new ObservableBoolean(false);
    public final ObservableBoolean isEmailTitleShow = new ObservableBoolean(false);
    public final ObservableBoolean isPhoneNumberDividerShow = new ObservableBoolean(true);
    /**
     * Three separate lock flags, all false at start. The class never derives one from another, so
     * setting isForceLock leaves isPhoneNumberLock and isEmailLock unchanged.
     */
    public final ObservableBoolean isPhoneNumberLock = new ObservableBoolean(false);
    public final ObservableBoolean isEmailLock = new ObservableBoolean(false);
    public final ObservableBoolean isForceLock = new ObservableBoolean(false);

    private String phoneNumberHint;
    private String emailHint;
    public final ObservableField<String> uiValueCountryCode = new ObservableField<>();
    public final ObservableField<String> uiValuePhoneNumber = new ObservableField<>();
    public final ObservableField<String> uiValueEmail = new ObservableField<>();

    /**
     * A third set of values beside the UI and API ones, starting null and changed only through
     * their setters.
     */
    private String copyValueCountryCode;
    private String copyValuePhoneNum;
    private String copyValueEmail;

    private String apiValueCountryCode;
    private String apiValuePhoneNumber;
    private String apiValueEmail;

    /**
     * All three default to false. isSectionValid is stored separately and is not computed from
     * isPhoneNumberValid and isEmailValid.
     */
    private boolean isSectionValid;
    private boolean isPhoneNumberValid;
    private boolean isEmailValid;
    /**
     * Stored apart from the inherited itemPosition, and neither value updates the other.
     */
    private int viewPosition;

    /**
     * Null until set, and distinct from the inherited notifyBarModel that the base constructor
     * fills in.
     */
    private ErrorBarViewModel phoneNumberErrorModel;
    private ErrorBarViewModel emailErrorModel;

    /**
     * Public and not final, so these observables can be reassigned. The empty flags start true and
     * the display flags start false.
     */
    public ObservableField<Boolean> isPhoneNumberEmpty = new ObservableField<>(true);
    public ObservableField<Boolean> displayPhoneNumberEmptyError = new ObservableField<>(false);

    public ObservableField<Boolean> isEmailEmpty = new ObservableField<>(true);
    public ObservableField<Boolean> displayEmailEmptyError = new ObservableField<>(false);


    public String getApiValueCountryCode() {
        return apiValueCountryCode;
    }

    public String getApiValueEmail() {
        return apiValueEmail;
    }

    public String getApiValuePhoneNumber() {
        return apiValuePhoneNumber;
    }

    public TravelDocRecyclerCopyInfoModel getCopyInfoModel() {
        return copyInfoModel;
    }

    public String getCopyValueCountryCode() {
        return copyValueCountryCode;
    }

    public String getCopyValueEmail() {
        return copyValueEmail;
    }

    public String getCopyValuePhoneNum() {
        return copyValuePhoneNum;
    }

    public String getCountryCodeTitle() {
        return countryCodeTitle;
    }

    public ErrorBarViewModel getEmailErrorModel() {
        return emailErrorModel;
    }

    public String getEmailHint() {
        return emailHint;
    }

    public String getEmailTitle() {
        return emailTitle;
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

    public boolean isCopyItemShow() {
        return isCopyItemShow;
    }

    public boolean isEmailValid() {
        return isEmailValid;
    }

    public boolean isPhoneNumberValid() {
        return isPhoneNumberValid;
    }

    public boolean isSectionValid() {
        return isSectionValid;
    }

    public void setApiValueCountryCode(String apiValueCountryCode) {
        this.apiValueCountryCode = apiValueCountryCode;
    }

    public void setApiValueEmail(String apiValueEmail) {
        this.apiValueEmail = apiValueEmail;
    }

    public void setApiValuePhoneNumber(String apiValuePhoneNumber) {
        this.apiValuePhoneNumber = apiValuePhoneNumber;
    }

    public void setCopyInfoModel(TravelDocRecyclerCopyInfoModel copyInfoModel) {
        this.copyInfoModel = copyInfoModel;
    }

    public void setCopyItemShow(boolean copyItemShow) {
        isCopyItemShow = copyItemShow;
    }

    public void setCopyValueCountryCode(String copyValueCountryCode) {
        this.copyValueCountryCode = copyValueCountryCode;
    }

    public void setCopyValueEmail(String copyValueEmail) {
        this.copyValueEmail = copyValueEmail;
    }

    public void setCopyValuePhoneNum(String copyValuePhoneNum) {
        this.copyValuePhoneNum = copyValuePhoneNum;
    }

    public void setCountryCodeTitle(String countryCodeTitle) {
        this.countryCodeTitle = countryCodeTitle;
    }

    public void setEmailErrorModel(ErrorBarViewModel emailErrorModel) {
        this.emailErrorModel = emailErrorModel;
    }

    public void setEmailHint(String emailHint) {
        this.emailHint = emailHint;
    }

    public void setEmailTitle(String emailTitle) {
        this.emailTitle = emailTitle;
    }

    public void setEmailValid(boolean emailValid) {
        isEmailValid = emailValid;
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
