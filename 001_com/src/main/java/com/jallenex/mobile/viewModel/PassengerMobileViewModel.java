package com.jallenex.mobile.viewModel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.PatternValidator;

/**
 * One mobile number slot of the send-boarding-pass-by-SMS screen: its country code, the number
 * and its error. Unconfirmed reading: a number is valid when it is all digits and at least five
 * long (the contact form's rule); empty counts as valid.
 */
public class PassengerMobileViewModel extends BaseInputViewModel {

    public ObservableField<String> indexStr = new ObservableField<>();
    public ObservableField<String> countryCode = new ObservableField<>();

    public PassengerMobileViewModel(Context context) {
        super(context);
    }

    public String getErrorMessage(String value) {
        return validateValue(value);
    }

    @Override
    protected String validateValue(String value) {
        if (!CxUtils.isEmpty(value) && (!PatternValidator.isNumeric(value) || value.length() < 5)) {
            return LocalizationLookup.getLabel("olci.frmOlciSendMBPviaSMS.invalidMobile");
        }
        return null;
    }
}
