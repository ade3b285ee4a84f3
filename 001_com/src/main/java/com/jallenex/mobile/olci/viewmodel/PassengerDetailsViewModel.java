/*
 * Backs a passenger details form with a date of birth field, a country of residence field and a
 * gender choice. Each field's title, hint, content, error message and error flag are exposed as
 * LiveData for the view to observe. Clicks on either field are forwarded to a listener the host
 * registers, and the host pushes picked values back through setDateOfBirth and
 * setCountryOfResidence, which format the display text and revalidate. Validation combines local
 * mandatory checks with server errors supplied through setSubmissionErrorList, and
 * savePassengerDetails copies the form's values onto a HubPassenger.
 */
package com.jallenex.mobile.olci.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.olci.common.DateOfBirth;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.uicomponent.CXSelectionField;
import com.jallenex.mobile.utils.AcceptanceHelper;
import com.jallenex.mobile.utils.CxUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PassengerDetailsViewModel extends AndroidViewModel {

    public MutableLiveData<String> mPersonalInfoHeader = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPersonalInfoDisplay = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPersonalInfoMandatory = new MutableLiveData<>();
    public MutableLiveData<String> mDBSelectionTitle = new MutableLiveData<>();
    public MutableLiveData<String> mDBSelectionContent = new MutableLiveData<>();
    public MutableLiveData<String> mDBSelectionHint = new MutableLiveData<>();
    public MutableLiveData<String> mDBSelectionNotifyMessage = new MutableLiveData<>();
    public MutableLiveData<Integer> mDBSelectionShowMoreIcon = new MutableLiveData<>();
    /**
     * 0 hides the date field's error state and 1 shows it.
     */
    public MutableLiveData<Integer> mDBSelectionShowError = new MutableLiveData<>();
    public MutableLiveData<DateOfBirth> mDBOlciModel = new MutableLiveData<>();
    public MutableLiveData<Boolean> isDOBMasked = new MutableLiveData<>();

    private DateOfBirthListener mDateOfBirthListener;
    private CountryOfResidenceListener mCountryOfResidenceListener;
    private Context mContext;
    /**
     * Ids of the panels that failed the last validate call; the list is rebuilt on each call.
     */
    private List<Integer> mValidateFailedViewIdList = new ArrayList<>();
    /**
     * Server-side errors. An entry with code E15BDATEOFBIRTH keeps the date field in error until
     * setDateOfBirth removes it.
     */
    private List<RetrofitErrorModel.ErrorModel> mSubmissionErrorList = new ArrayList<>();
    public MutableLiveData<Boolean> isMaskingDOB = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> isCORDisplay = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCORMandatory = new MutableLiveData<>();
    public MutableLiveData<String> mCORSelectionTitle = new MutableLiveData<>();
    public MutableLiveData<String> mCORSelectionContent = new MutableLiveData<>();
    public MutableLiveData<String> mCORSelectionHint = new MutableLiveData<>();
    public MutableLiveData<String> mCORSelectionNotifyMessage = new MutableLiveData<>();
    public MutableLiveData<Integer> mCORSelectionShowMoreIcon = new MutableLiveData<>();
    public MutableLiveData<Integer> mCORSelectionShowError = new MutableLiveData<>();
    /**
     * Raw country code that gets saved to the passenger, while mCORSelectionContent holds its
     * display text.
     */
    public MutableLiveData<String> mCORValue = new MutableLiveData<>();
    public MutableLiveData<String> labelFemale = new MutableLiveData<>();
    public MutableLiveData<String> labelMale = new MutableLiveData<>();
    public MutableLiveData<Boolean> isMale = new MutableLiveData<>();
    /**
     * Default date-of-birth error text, restored whenever no server date-of-birth error is
     * present.
     */
    public final String mDBSelectionNotifyMessageStr;
    public CXSelectionField.OnSelectionFieldOnClickListener mOnDOBSelectionFieldClickListener;
    public CXSelectionField.OnSelectionFieldOnClickListener mOnCORSelectionFieldClickListener;


    /**
     * Gives every Boolean field a value here because validation, getGender and
     * savePassengerDetails unbox them directly.
     */
    public PassengerDetailsViewModel(@NonNull Application application) {
        super(application);
        mDBSelectionNotifyMessageStr = LocalizationLookup.getLocalizedLabel("commonUi.common.clientSideErrors.invalidDob");
        mContext = application;

        isPersonalInfoDisplay.setValue(true);
        isPersonalInfoMandatory.setValue(false);
        mPersonalInfoHeader.setValue(LocalizationLookup.getLocalizedLabel("olci.frmOlciRequireInfo.personalDetailsTitle"));
        isMale.setValue(true);
        labelFemale.setValue(LocalizationLookup.getSelectorLabelByValue("common.gender", "F"));
        labelMale.setValue(LocalizationLookup.getSelectorLabelByValue("common.gender", "M"));

        mDBSelectionTitle.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.titleDob"));
        mDBSelectionHint.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.enterDob"));
        mDBSelectionNotifyMessage.setValue(mDBSelectionNotifyMessageStr);
        mDBSelectionShowMoreIcon.setValue(R.drawable.arrow_down_dark);
        mDBSelectionShowError.setValue(0);
        // The click listeners look up the registered listener at click time, so a listener set
        // after construction still receives clicks, and a click with none set does nothing.
        mOnDOBSelectionFieldClickListener = view -> {
            if (mDateOfBirthListener != null) {
                mDateOfBirthListener.onDateOfBirthClick();
            }
        };

        isCORDisplay.setValue(true);
        isCORMandatory.setValue(false);
        mCORSelectionTitle.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.titleCountryOfRez"));
        mCORSelectionHint.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.enterCountryOfRez"));
        mCORSelectionNotifyMessage.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.clientSideErrors.invalidCountryOfRez"));
        mCORSelectionShowMoreIcon.setValue(R.drawable.arrow_right_dark);
        mCORSelectionShowError.setValue(0);
        mOnCORSelectionFieldClickListener = view -> {
            if (mCountryOfResidenceListener != null) {
                mCountryOfResidenceListener.onCountryOfResidenceClick();
            }
        };

    }

    /**
     * A year containing '*' is treated as masked and shown as text. Otherwise the parts are parsed
     * as integers and formatted with the localized common.shareDateFormat pattern.
     */
    private String formatDateOfBirth(String dobYear, String dobMonth, String dobDay) {

        String dob;
        if (dobYear.contains("*")) {
            // For locales starting with zh or sc, only the month stays visible, placed between the
            // masked year and day markers.
            if (AppSettingUtils.getAppLocale(mContext).startsWith("zh") || AppSettingUtils.getAppLocale(mContext).startsWith("sc")) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("****年").append(dobMonth)
                        .append("月").append("**日")
                ;
                dob = stringBuffer.toString();
            } else {
                // Other locales show the day, the month's short localized label and the masked
                // year, separated by spaces.
                dob = String.format("%s %s %s", dobDay, LocalizationLookup.getSelectorLabelByValue("common.shortMonthSelectorMobile", dobMonth), dobYear);
            }
        } else {
            Calendar dateOfBirth = Calendar.getInstance();

            // Non-numeric parts make Integer.valueOf throw NumberFormatException.
            dateOfBirth.set(Calendar.YEAR, Integer.valueOf(dobYear));
            // Calendar months count from 0, so month "05" becomes 4.
            dateOfBirth.set(Calendar.MONTH, Integer.valueOf(dobMonth) - 1);
            dateOfBirth.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dobDay));


            SimpleDateFormat dobFormat = new SimpleDateFormat(LocalizationLookup.getLocalizedLabel("common.shareDateFormat"));


            dob = dobFormat.format(dateOfBirth.getTime());
        }
        return dob;
    }

    /**
     * Maps the selected gender's localized label back to its selector value under common.gender,
     * the reverse of the lookups that filled labelMale and labelFemale.
     */
    public String getGender() {
        if (isMale.getValue()) {
            return LocalizationLookup.getSelectorValueByLabel("common.gender", labelMale.getValue());
        } else {
            return LocalizationLookup.getSelectorValueByLabel("common.gender", labelFemale.getValue());
        }
    }

    public List<Integer> getValidateFailedViewIdList() {
        return mValidateFailedViewIdList;
    }

    /**
     * Runs both checks without short-circuiting so both panels show their error state together,
     * and collects the view id of each failing panel for the caller.
     */
    public boolean validate() {
        mValidateFailedViewIdList.clear();

        boolean isPassValidate = true;

        if (!validatePersonalInfo()) {
            mValidateFailedViewIdList.add(R.id.ll_olci_personal_info_panel);
            isPassValidate = false;
        }

        if (!validateCountryOfResidence()) {
            mValidateFailedViewIdList.add(R.id.ll_olci_cor_panel);
            isPassValidate = false;
        }

        return isPassValidate;
    }

    public boolean validateCountryOfResidence() {
        boolean isValidate = true;

        // Fails only when the field is mandatory and its display text is empty.
        if (isCORMandatory.getValue() && CxUtils.isEmpty(mCORSelectionContent.getValue())) {
            isValidate = false;
        }

        mCORSelectionShowError.setValue(isValidate ? 0 : 1);

        return isValidate;
    }

    public boolean validatePersonalInfo() {
        boolean isValidate = true;

        boolean isIsPersonalInfoMandatory = isPersonalInfoMandatory.getValue();
        // Fails only when personal info is mandatory and the date display text is empty.
        boolean isDOBMandatoryRight = !(isIsPersonalInfoMandatory && CxUtils.isEmpty(mDBSelectionContent.getValue()));

        // A server error with this code fails the field even when a date is present, and its
        // message replaces the default text; without one, the default text is restored.
        RetrofitErrorModel.ErrorModel dobError = OlciHandler.findErrorByCode(mSubmissionErrorList, "E15BDATEOFBIRTH");
        boolean isDOBValidateRight = !(dobError != null);
        mDBSelectionNotifyMessage.setValue(isDOBValidateRight ? mDBSelectionNotifyMessageStr : dobError.getMessage());

        isValidate = (isDOBMandatoryRight && isDOBValidateRight);

        mDBSelectionShowError.setValue(isValidate ? 0 : 1);

        return isValidate;
    }

    public interface DateOfBirthListener {
        void onDateOfBirthClick();
    }

    public void setDateOfBirthListener(DateOfBirthListener listener) {
        mDateOfBirthListener = listener;
    }

    /**
     * Loads the passenger's stored date into the form and revalidates, so a prefilled date clears
     * a mandatory error. The passenger's date-of-birth object must be non-null here.
     */
    public void setPassenger(HubPassenger passenger) {
        mDBOlciModel.setValue(passenger.getDateOfBirth());
        mDBSelectionContent.setValue(AcceptanceHelper.formatExpiryString(passenger.getDateOfBirth().getDate()));
        validatePersonalInfo();
    }


    public interface CountryOfResidenceListener {
        void onCountryOfResidenceClick();
    }

    public void setCountryOfResidenceListener(CountryOfResidenceListener listener) {
        mCountryOfResidenceListener = listener;
    }

    /**
     * A code with a localized label is shown as "label (code)". A code without one clears both the
     * display text and the value, so a mandatory field then shows an error.
     */
    public void setCountryOfResidence(String countryOfResidenceCode) {
        String countryOfResidenceLabel = LocalizationLookup.getSelectorLabelByValue("olci.frmOlciTravelDoc.countryOfRez", countryOfResidenceCode);

        if (!TextUtils.isEmpty(countryOfResidenceLabel)) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(countryOfResidenceLabel)
                    .append(" (")
                    .append(countryOfResidenceCode)
                    .append(")");

            mCORSelectionContent.setValue(stringBuffer.toString());
            mCORValue.setValue(countryOfResidenceCode);
        } else {
            mCORSelectionContent.setValue("");
            mCORValue.setValue("");
        }

        validateCountryOfResidence();
    }

    /**
     * Sets only the display text: an empty or null input is stored as "", and no validation runs.
     */
    public void setDateOfBirthDisplay(String dateOfBirth) {
        if (!TextUtils.isEmpty(dateOfBirth)) {
            mDBSelectionContent.setValue(dateOfBirth);
        } else {
            mDBSelectionContent.setValue("");
        }
    }

    /**
     * Creates the date model on first use, then stores the date as year-month-day joined with '-'
     * along with each part separately. Removing the server error before revalidating lets a newly
     * picked date clear the server-side failure.
     */
    public void setDateOfBirth(String dobYear, String dobMonth, String dobDay) {

        if (mDBOlciModel.getValue() == null) {
            mDBOlciModel.setValue(new DateOfBirth());
        }

        mDBOlciModel.getValue().setDate(dobYear + "-" + dobMonth + "-" + dobDay);
        mDBOlciModel.getValue().setYear(dobYear);
        mDBOlciModel.getValue().setMonth(dobMonth);
        mDBOlciModel.getValue().setDay(dobDay);

        mDBSelectionContent.setValue(formatDateOfBirth(dobYear, dobMonth, dobDay));

        OlciHandler.removeErrorByCode(mSubmissionErrorList, "E15BDATEOFBIRTH");
        validatePersonalInfo();
    }

    /**
     * Gender and date go onto the passenger only while personal info is displayed, and the date
     * only if one was set or loaded. The country is written only when its field is displayed and
     * OlciHandler.isUsableValue accepts the passenger's current value together with the selected
     * code.
     */
    public void savePassengerDetails(HubPassenger passenger) {

        if (isPersonalInfoDisplay.getValue()) {

            passenger.setGender(getGender());

            if (mDBOlciModel.getValue() != null) {
                passenger.setDateOfBirth(mDBOlciModel.getValue());
            }
        }

        if (isCORDisplay.getValue()
                && OlciHandler.isUsableValue(passenger.getResidenceCountry(), mCORValue.getValue())) {
            passenger.setResidenceCountry(mCORValue.getValue());
        }
    }

    /**
     * Stores the list reference; validatePersonalInfo searches it on each run, and setDateOfBirth
     * passes it to OlciHandler.removeErrorByCode.
     */
    public void setSubmissionErrorList(List<RetrofitErrorModel.ErrorModel> submissionErrorList) {
        mSubmissionErrorList = submissionErrorList;
    }
}
