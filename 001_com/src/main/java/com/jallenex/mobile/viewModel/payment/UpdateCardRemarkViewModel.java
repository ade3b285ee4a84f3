/*
 * Exposes one localized remark about updating a saved card, looked up once when the object is
 * built.
 */
package com.jallenex.mobile.viewModel.payment;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;

public class UpdateCardRemarkViewModel {
    public ObservableField<String> content = new ObservableField<>();

    public UpdateCardRemarkViewModel() {
        content.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.updateCardRemark"));
    }
}
