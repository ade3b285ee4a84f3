/*
 * Binds a terms-and-conditions checkbox to the consent flag of a shared PaymentFormInput. The form
 * input holds the real value: the checkbox listener writes to it, and refreshChecked copies it
 * back into isChecked when it changed elsewhere.
 */
package com.jallenex.mobile.viewModel.payment;

import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.dataModel.payment.summary.PaymentFormInput;

public class TermsConsentViewModel {

    public ObservableField<String> content = new ObservableField<>();
    public ObservableBoolean isChecked = new ObservableBoolean();
    private PaymentFormInput paymentFormInput;

    public TermsConsentViewModel(PaymentFormInput paymentFormInput) {
        this.paymentFormInput = paymentFormInput;
        isChecked.set(paymentFormInput.isConsentChecked());
    }

    public void refreshChecked() {
        isChecked.set(paymentFormInput.isConsentChecked());
    }

    /**
     * Writes only to the form input and leaves isChecked alone; call refreshChecked to sync the
     * observable.
     */
    public CompoundButton.OnCheckedChangeListener tandcOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            paymentFormInput.setConsentChecked(isChecked);
        }
    };
}
