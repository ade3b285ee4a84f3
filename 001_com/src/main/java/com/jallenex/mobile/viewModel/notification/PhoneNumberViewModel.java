/*
 * Drives the phone-number form used for notification verification: a country code, a phone number,
 * their localized labels, an error bar and the state of a call-to-action button. The hosting
 * context must be a SettingsNotificationActivity, which holds the entered number and country code
 * and receives every change. The constructor sets the labels, wires listeners on the number field
 * and prefills the country code. Validation runs without errors on each edit and with visible
 * errors on focus loss, updating the error bar and the button. The error bar and button models
 * arrive later through setters.
 */
package com.jallenex.mobile.viewModel.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.activities.SettingsNotificationActivity;
import com.jallenex.mobile.activities.SingleTextSelectionActivity;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.PatternValidator;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.databinding.CountryCodePhoneBinding;

public class PhoneNumberViewModel extends BaseObservable {

    public ObservableField<String> textYourPhoneNumber = new ObservableField<>();
    public ObservableField<String> textVerifyNumDescription = new ObservableField<>();
    public ObservableField<String> textCountryCode = new ObservableField<>();
    public ObservableField<String> textCountryCodeContent = new ObservableField<>();
    public ObservableField<String> textPhoneNumber = new ObservableField<>();
    public ObservableField<String> textPhoneNumberContent = new ObservableField<>();
    public ObservableField<String> textEnterPhoneNumHint = new ObservableField<>();
    public ObservableField<Boolean> isTextPhoneNumberShow = new ObservableField<>();

    /**
     * Both stay null until their setters run. While errorBarModel is null, validation only stores
     * the number. ctaButtonViewModel must be set whenever errorBarModel is set, because validation
     * then uses it.
     */
    private ErrorBarViewModel errorBarModel;
    private ActivityNavigator activityHelper;
    private CountryCodePhoneBinding binding;
    private ActionButtonViewModel ctaButtonViewModel;

    public PhoneNumberViewModel(ActivityNavigator activityHelper, CountryCodePhoneBinding binding) {
        this.activityHelper = activityHelper;
        this.binding = binding;
        textYourPhoneNumber.set(LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyNumYourPhoneNum"));
        textVerifyNumDescription.set(LocalizationLookup.getLocalizedLabel("general.frmNotifications.verifyNumDescription"));
        textCountryCode.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.countryCodeFilled"));
        textCountryCodeContent.set("");
        textPhoneNumber.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.phoneNumberFilled"));
        textPhoneNumberContent.set("");
        textEnterPhoneNumHint.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciTravelDoc2.enterPhoneNumber"));
        isTextPhoneNumberShow.set(false);
        bindPhoneNumberInput();
        prefillCountryCode();
    }

    private void bindPhoneNumberInput() {
        // The cast throws ClassCastException unless the navigator's context is a
        // SettingsNotificationActivity.
        SettingsNotificationActivity activity = (SettingsNotificationActivity) activityHelper.getContext();
        String phoneNum = activity.getPhoneNumDigits();
        if (!TextUtils.isEmpty(phoneNum)) {
            textPhoneNumberContent.set(phoneNum);
        }
        // Caps input at 35 characters.
        binding.cetPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(35)});
        binding.cetPhoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Clearing focus on Done makes the focus listener below validate with errors
                // shown. Returning false leaves the action unconsumed, so the default Done
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
        });
        binding.cetPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Logger.d("start validate(onFocusChange)");
                    validatePhoneNumber(true);
                }
            }
        });
        binding.cetPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The phone-number label is visible only while the field has text.
                if (TextUtils.isEmpty(s)) {
                    isTextPhoneNumberShow.set(false);
                } else {
                    isTextPhoneNumberShow.set(true);
                }
                SettingsNotificationActivity activity = (SettingsNotificationActivity) activityHelper.getContext();
                // Stores the raw, untrimmed text; validation then overwrites it with the trimmed
                // value.
                activity.setPhoneNum(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.d("start validate(afterTextChanged)");
                // Runs on every edit without showing errors, so the button state follows the input
                // as it is typed while messages wait for focus loss.
                validatePhoneNumber(false);
            }
        });
        // At construction errorBarModel is still null, so this call only writes the trimmed field
        // text to the activity.
        if (!TextUtils.isEmpty(activity.getPhoneNumDigits())) {
            Logger.d("start validate");
            validatePhoneNumber(true);
        }
    }

    private void prefillCountryCode() {
        // A code already held by the activity wins and gets a leading plus sign, so "852" becomes
        // "+852".
        if (!TextUtils.isEmpty(((SettingsNotificationActivity) activityHelper.getContext()).getCountryCodeDigits())) {
            String countryCode = ((SettingsNotificationActivity) activityHelper.getContext()).getCountryCodeDigits();
            if (!countryCode.startsWith("+")) countryCode = "+" + countryCode;
            textCountryCodeContent.set(countryCode);
        } else if (TextUtils.isEmpty(textCountryCodeContent.get())) {
            String defaultCountryCode = CxUtils.getCountryCode();
            if (!TextUtils.isEmpty(defaultCountryCode)) {
                String localizedDefaultCountryNumber = LocalizationLookup.getSelectorLabelByValue("ibe.frmIbePassengerDetails.countryCodeLetterToNumeric", defaultCountryCode);
                if (!TextUtils.isEmpty(localizedDefaultCountryNumber)) {
                    textCountryCodeContent.set(localizedDefaultCountryNumber);
                    Activity activity = (Activity) activityHelper.getContext();
                    if (activity instanceof SettingsNotificationActivity) {
                        ((SettingsNotificationActivity) activity).setCountryCode(localizedDefaultCountryNumber);
                    }
                }
            }
        }
    }

    public ErrorBarViewModel getErrorBarModel() {
        return errorBarModel;
    }

    public void setErrorBarModel(ErrorBarViewModel errorBarModel) {
        this.errorBarModel = errorBarModel;
    }

    public void setCtaButtonViewModel(ActionButtonViewModel ctaButtonViewModel) {
        this.ctaButtonViewModel = ctaButtonViewModel;
    }

    /**
     * Empty input hides the error, clears the stored number and disables the CTA. Digits-only
     * input of five or more characters clears the error and enables the CTA. Shorter digit input
     * disables the CTA. Non-numeric input always disables the CTA.
     */
    private void validatePhoneNumber(boolean shouldDisplayError) {
        // Trims before checking, so spaces around digits are accepted: "  12345 " is stored and
        // shown as "12345".
        String phoneNumber = binding.cetPhoneNumber.getText().toString().trim();
        SettingsNotificationActivity activity = (SettingsNotificationActivity) activityHelper.getContext();
        // Stored before the null check, so this happens even when no error bar is attached yet.
        activity.setPhoneNum(phoneNumber);
        if (errorBarModel != null) {
            if (TextUtils.isEmpty(phoneNumber)) {
                isTextPhoneNumberShow.set(false);
                errorBarModel.isErrorShow.set(false);
                activity.setPhoneNum("");
                ctaButtonViewModel.isEnabled.set(false);
            } else if (PatternValidator.isNumeric(phoneNumber)) {
                // Fewer than five digits keeps the button off. "1234" disables it and shows the
                // length message only when errors are requested.
                if (phoneNumber.length() < 5) {
                    if (shouldDisplayError) {
                        showErrorMessage("ibe.frmIbePassengerDetails.clientSideErrors.phoneNumberLessThan2No");
                    }
                    if (ctaButtonViewModel.isEnabled.get()) {
                        ctaButtonViewModel.isEnabled.set(false);
                    }
                } else {
                    errorBarModel.isErrorShow.set(false);
                    activity.setPhoneNum(phoneNumber);
                    textPhoneNumberContent.set(phoneNumber);
                    ctaButtonViewModel.isEnabled.set(true);
                }
            } else {
                if (shouldDisplayError) {
                    showErrorMessage("olci.frmOlciPersonalDetails.clientSideErrors.invalidPhoneNumber");
                }
                ctaButtonViewModel.isEnabled.set(false);
            }
        }
    }

    /**
     * Also disables the button, so every shown error leaves the button off.
     */
    private void showErrorMessage(String message) {
        errorBarModel.errorMsg.set(LocalizationLookup.getLocalizedLabel(message));
        errorBarModel.errorIcon.set(R.drawable.error_icon);
        errorBarModel.isErrorShow.set(true);
        errorBarModel.iconBgColor.set(activityHelper.getContext().getResources().getColor(R.color.cx_special_red));
        ctaButtonViewModel.isEnabled.set(false);
    }

    /**
     * Opens the selection screen with the title, the country-code list and a search hint as
     * extras. The choice comes back through the host activity's onActivityResult with request code
     * 101, not through this class.
     */
    public void openCountryCodeSelection(View v) {
        Intent intent = new Intent();
        intent.setClass(activityHelper.getContext(), SingleTextSelectionActivity.class);
        intent.putExtra("title", LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.countryCodeDefault"));
        intent.putExtra("data_list", LocalizationLookup.getSelectorLabels("ibe.frmIbePassengerDetails.countryCode"));
        intent.putExtra("hint", LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.searchCountryCode"));
        ((Activity) activityHelper.getContext()).startActivityForResult(intent, 101);
    }

}
