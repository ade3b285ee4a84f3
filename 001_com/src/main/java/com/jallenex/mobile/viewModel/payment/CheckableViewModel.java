package com.jallenex.mobile.viewModel.payment;

import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.dataModel.payment.summary.AlipayPaymentFormInput;

/**
 * One checkable Alipay payment option row: its title and its payment method value. Checking the
 * row makes its value the form's Alipay payment method.
 */
public class CheckableViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> value = new ObservableField<>();
    public ObservableBoolean isChecked = new ObservableBoolean();

    private final AlipayPaymentFormInput alipayPaymentFormInput;

    public CheckableViewModel(AlipayPaymentFormInput alipayPaymentFormInput) {
        this.alipayPaymentFormInput = alipayPaymentFormInput;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            alipayPaymentFormInput.setAlipayPaymentMethod(value.get());
        }
    }

    /** A tap on the row checks it, as its radio button does. */
    public void onClick() {
        isChecked.set(true);
        alipayPaymentFormInput.setAlipayPaymentMethod(value.get());
    }
}
