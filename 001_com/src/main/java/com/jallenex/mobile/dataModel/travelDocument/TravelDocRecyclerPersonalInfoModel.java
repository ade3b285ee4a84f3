/*
 * Holds a passenger's name, date of birth, nationality and gender for a data-bound form. Raw
 * values and validity flags are plain fields, and the values a view shows or reacts to are
 * androidx Observable fields, whose set notifies bound views. The date of birth is stored both as
 * year, month and day strings and as one display string in uiValueDateOfBirth. The string form of
 * setDateOfBirth builds that display string from the app locale and from whether the year is
 * masked with '*'.
 */
package com.jallenex.mobile.dataModel.travelDocument;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TravelDocRecyclerPersonalInfoModel extends BaseTravelDocModel implements Serializable {
    private String familyName;
    private String givenName;
    private String name;
    private String dateOfBirthHint;
    private String dateOfBirthTitle;
    private String yearOfDob;
    private String monthOfDob;
    private String dayOfDob;
    private boolean dobValid;

    private String countryTitle;
    private String countryHint;
    private String apiValueCountry;
    private boolean countryValid;

    private String genderTitle;
    private String genderHint;

    private String apiValueGender;
    private boolean genderValid;
    /**
     * The ObservableBoolean fields start false, the no-argument ones included, so the titles begin
     * hidden.
     */
    public final ObservableBoolean isDobLock = new ObservableBoolean(false);
    public final ObservableBoolean countryTitleShow = new ObservableBoolean();
    public final ObservableBoolean genderTitleShow = new ObservableBoolean();
    public final ObservableField<String> uiValueCountry = new ObservableField<>();
    public final ObservableField<String> uiValueGender = new ObservableField<>();
    public final ObservableField<String> uiValueDateOfBirth = new ObservableField<>();

    /**
     * These flags start false except isMaskingName and isMaskingDOB, which start true.
     */
    public ObservableField<Boolean> isCountrySelected = new ObservableField<>(false);
    public ObservableField<Boolean> isCountryErrorDisplay = new ObservableField<>(false);
    public ObservableField<Boolean> isGenderSelected = new ObservableField<>(false);
    public ObservableField<Boolean> isGenderErrorDisplay = new ObservableField<>(false);
    public ObservableField<Boolean> isBirthDaySelected = new ObservableField<>(false);
    public ObservableField<Boolean> isBirthDayErrorDisplay = new ObservableField<>(false);
    public ObservableField<Boolean> isPreviousErrorShow = new ObservableField<>(false);
    public ObservableField<Boolean> isMaskingName = new ObservableField<>(true);
    public ObservableField<Boolean> isMaskingDOB = new ObservableField<>(true);

    private ErrorBarViewModel errorBarModel;

    public String getApiValueCountry() {
        return apiValueCountry;
    }

    public String getApiValueGender() {
        return apiValueGender;
    }

    public String getCountryHint() {
        return countryHint;
    }

    public String getCountryTitle() {
        return countryTitle;
    }

    /**
     * Returns the formatted display string built by setDateOfBirth, not the raw parts; it is null
     * until a date is set.
     */
    public String getDateOfBirth() {
        return uiValueDateOfBirth.get();
    }

    public String getDateOfBirthHint() {
        return dateOfBirthHint;
    }

    public String getDateOfBirthTitle() {
        return dateOfBirthTitle;
    }

    public String getDayOfDob() {
        return dayOfDob;
    }

    public ErrorBarViewModel getErrorBarModel() {
        return errorBarModel;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGenderHint() {
        return genderHint;
    }

    public String getGenderTitle() {
        return genderTitle;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getMonthOfDob() {
        return monthOfDob;
    }

    public String getName() {
        return name;
    }

    public String getYearOfDob() {
        return yearOfDob;
    }

    public boolean isCountryValid() {
        return countryValid;
    }

    public boolean isDobValid() {
        return dobValid;
    }

    public boolean isGenderValid() {
        return genderValid;
    }

    public void setApiValueCountry(String apiValueCountry) {
        this.apiValueCountry = apiValueCountry;
    }

    public void setApiValueGender(String apiValueGender) {
        this.apiValueGender = apiValueGender;
    }

    public void setCountryHint(String countryHint) {
        this.countryHint = countryHint;
    }

    public void setCountryTitle(String countryTitle) {
        this.countryTitle = countryTitle;
    }

    public void setCountryValid(boolean countryValid) {
        this.countryValid = countryValid;
    }

    /**
     * Takes a zero-based month and adds one, then zero-pads month and day to two digits. For
     * example, (1990, 0, 5) becomes "1990", "01", "05" before the string overload runs.
     */
    public void setDateOfBirth(int year, int month, int day) {
        setDateOfBirth(String.valueOf(year),String.format("%02d",month + 1),String.format("%02d",day));
    }

    public void setDateOfBirthHint(String dateOfBirthHint) {
        this.dateOfBirthHint = dateOfBirthHint;
    }

    public void setDateOfBirthTitle(String dateOfBirthTitle) {
        this.dateOfBirthTitle = dateOfBirthTitle;
    }

    public void setDayOfDob(String dayOfDob) {
        this.dayOfDob = dayOfDob;
    }

    public void setDobValid(boolean dobValid) {
        this.dobValid = dobValid;
    }

    public void setErrorBarModel(ErrorBarViewModel errorBarModel) {
        this.errorBarModel = errorBarModel;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGenderHint(String genderHint) {
        this.genderHint = genderHint;
    }

    public void setGenderTitle(String genderTitle) {
        this.genderTitle = genderTitle;
    }

    public void setGenderValid(boolean genderValid) {
        this.genderValid = genderValid;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setMonthOfDob(String monthOfDob) {
        this.monthOfDob = monthOfDob;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setYearOfDob(String yearOfDob) {
        this.yearOfDob = yearOfDob;
    }

    /**
     * Stores the three raw parts first, so they are kept even if formatting later throws. A null
     * year throws NullPointerException at the contains check.
     */
    public void setDateOfBirth(String year, String month, String day) {
        setYearOfDob(year);
        setMonthOfDob(month);
        setDayOfDob(day);
        String birthdayFormatString;

        // A '*' anywhere in the year makes the whole date count as masked, and no number parsing
        // is done in this branch.
        if (year.contains("*")) {
            // Locales starting with "zh" or "sc" get a fixed pattern with the Chinese year, month
            // and day characters. For example, month "03" gives "****年03月**日", with year and day
            // always shown as asterisks whatever the stored values are.
            if (AppSettingUtils.getAppLocale(CXMobileApplication.getContext()).startsWith("zh") || AppSettingUtils.getAppLocale(CXMobileApplication.getContext()).startsWith("sc")) {
                birthdayFormatString = new StringBuffer().append("****年").append(month).append("月").append("**日").toString();
            } else {
                // Other locales show day, the localized short month label looked up by the month
                // value, and year, separated by single spaces.
                birthdayFormatString = String.format("%s %s %s", day, LocalizationLookup.getSelectorLabelByValue("common.shortMonthSelectorMobile", month), year);
            }
        } else {
            if (AppSettingUtils.getAppLocale(CXMobileApplication.getContext()).startsWith("zh") || AppSettingUtils.getAppLocale(CXMobileApplication.getContext()).startsWith("sc")) {
                // Calendar.getInstance starts from the current time, and only year, month and day
                // are replaced. Calendar months are zero-based, hence the minus one.
                // Integer.valueOf throws NumberFormatException if any part is not numeric.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, Integer.valueOf(year));
                cal.set(Calendar.MONTH, Integer.valueOf(month) - 1);
                cal.set(Calendar.DAY_OF_MONTH, Integer.valueOf(day));
                // The pattern comes from the localized label and is applied to the date by
                // SimpleDateFormat.
                String dateFormat = LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc.dateFormat");
                SimpleDateFormat specialCharSdf = new SimpleDateFormat(dateFormat);
                birthdayFormatString = specialCharSdf.format(cal.getTime());
            } else {
                birthdayFormatString = String.format("%s %s %s", day, LocalizationLookup.getSelectorLabelByValue("common.shortMonthSelectorMobile", month), year);
            }
        }
        // Setting the observable refreshes any bound view. dobValid is then set true for every
        // input that gets this far, with no check of the date.
        uiValueDateOfBirth.set(birthdayFormatString);
        setDobValid(true);

    }

}
