/*
 * Email input field built on BaseInputViewModel whose validateValue override rejects any non-empty
 * text that EmailValidator says is not a valid email address.
 */
package com.jallenex.mobile.viewModel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.EmailValidator;

public class EmailInputViewModel extends BaseInputViewModel {

    public ObservableField<String> indexStr = new ObservableField<>();

    public EmailInputViewModel(Context context) {
        super(context);
    }

    @Override
    protected String validateValue(String value) {
        // Empty or blank-by-CxUtils input returns null without checking the format; only non-empty
        // text that fails the check returns the localized invalid-email label.
        if (!CxUtils.isEmpty(value) && !EmailValidator.isValidEmail(value)) {
            return LocalizationLookup.getLabel("olci.frmOlciSendMBPviaEmail.invalidEmail");
        }
        return null;
    }
}
