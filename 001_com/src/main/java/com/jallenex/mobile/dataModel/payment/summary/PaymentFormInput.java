/*
 * Base for payment-form inputs: it keeps the change callback and consent flag that the forms
 * share, and defines validate and clearPaymentInfo for subclasses to extend. Subclasses run the
 * callback after each field change and AND their own checks onto the consent result of validate.
 */
package com.jallenex.mobile.dataModel.payment.summary;

import com.jallenex.mobile.callback.action.ActionCallback;

public abstract class PaymentFormInput {
    protected ActionCallback paymentFormCallback;
    protected boolean isConsentChecked = false;

    public PaymentFormInput(ActionCallback paymentFormCallback) {
        this.paymentFormCallback = paymentFormCallback;
    }

    public ActionCallback getPaymentFormCallback() {
        return paymentFormCallback;
    }

    public boolean isConsentChecked() {
        return this.isConsentChecked;
    }

    /**
     * Runs the callback after the flag changes, so the callback must already be set.
     */
    public void setConsentChecked(boolean consentChecked) {
        isConsentChecked = consentChecked;
        paymentFormCallback.execute();
    }

    public void setPaymentFormCallback(ActionCallback paymentFormCallback) {
        this.paymentFormCallback = paymentFormCallback;
    }

    @Override
    public String toString() {
        return "PaymentFormInput{" +
                "paymentFormCallback=" + paymentFormCallback +
                ", isConsentChecked=" + isConsentChecked +
                '}';
    }

    public boolean validate() {
        return isConsentChecked;
    }

    /**
     * Empty by default; AdyenPaymentFormInput overrides it to blank its card fields, while
     * AlipayPaymentFormInput keeps this no-op.
     */
    public void clearPaymentInfo(){

    }

}
