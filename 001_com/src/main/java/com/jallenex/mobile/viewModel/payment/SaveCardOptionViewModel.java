/*
 * View model for the save-card option. It sets the title, the description and the visibility of
 * the checkbox and details according to whether another card may be saved. Each checkbox change is
 * mirrored into both the payment form input and the PaymentManager singleton. A static binding
 * adapter sets a view's right margin from a float.
 */
package com.jallenex.mobile.viewModel.payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.payment.summary.AdyenPaymentFormInput;
import com.jallenex.mobile.manager.PaymentManager;

public class SaveCardOptionViewModel {
    private static final String TAG = "g";
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> details = new ObservableField<>();
    public ObservableBoolean isChecked = new ObservableBoolean();
    public ObservableBoolean isCheckboxShown = new ObservableBoolean();
    public ObservableBoolean isDetailsShown = new ObservableBoolean();
    /**
     * Writes the new state to the form input and to the PaymentManager, so both hold the same save
     * choice.
     */
    public CompoundButton.OnCheckedChangeListener checkboxOnChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
            adyenPaymentFormInput.setStoreAccountDetail(checked);
            PaymentManager.getInstance().setSaveCreditCard(checked);
        }
    };


    private AdyenPaymentFormInput adyenPaymentFormInput;

    /**
     * When saving is not allowed, the limit message is shown and the checkbox and details are
     * hidden; details is then left unset.
     */
    public SaveCardOptionViewModel(boolean canSaveCard, AdyenPaymentFormInput adyenPaymentFormInput) {
        this.adyenPaymentFormInput = adyenPaymentFormInput;
        title.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.saveCardRemark"));
        if(!canSaveCard) {
            description.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.saveCardRemarkReachLimit"));
            isChecked.set(false);
            isCheckboxShown.set(false);
            isDetailsShown.set(false);
        } else {
            description.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.saveCardRemarkDescription"));
            details.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.saveCardRemarkDetails"));
            isChecked.set(false);
            isCheckboxShown.set(true);
            isDetailsShown.set(true);

        }
        // Replaces the false set above with the form input's current flag, so the checkbox
        // reflects the existing choice, even when it is hidden.
        isChecked.set(this.adyenPaymentFormInput.isStoreAccountDetail());

    }

    /**
     * Sets only the right margin, rounding the float (e.g. 12.6 becomes 13), and keeps the other
     * three. The view's layout params must be MarginLayoutParams or the cast fails.
     */
    @BindingAdapter("android:layout_marginRight")
    public static void setLayoutMarginRight(View view, float oldMargin) {
        ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        params.setMargins(params.leftMargin, params.topMargin, Math.round(oldMargin), params.bottomMargin);
        view.setLayoutParams(params);
    }

}
