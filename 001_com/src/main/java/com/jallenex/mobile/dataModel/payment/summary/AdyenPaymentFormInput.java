/*
 * Holds the card fields an Adyen card form collects, on top of the consent flag and change
 * callback kept by PaymentFormInput. Each card setter stores its value and then runs the shared
 * callback, so the listener is called after the new value is in place; the store-details flag
 * changes without a callback. validate adds five non-empty card checks to the base consent check,
 * and clearPaymentInfo blanks the card fields without notifying anyone.
 */
package com.jallenex.mobile.dataModel.payment.summary;

import com.jallenex.mobile.callback.action.ActionCallback;
import com.jallenex.mobile.utils.CxUtils;

public class AdyenPaymentFormInput extends PaymentFormInput {

    private String cardExpiryMonth;
    private String cardExpiryYear;
    private String cardHolderName;
    private String cardNumber;

    private String cardSecurityCode;
    private boolean isStoreAccountDetail = false;

    public AdyenPaymentFormInput(ActionCallback dataCallback) {
        super(dataCallback);
    }

    /**
     * Prepends the literal "20" without checking length or digits, so a two-character stored year
     * comes back as four characters.
     */
    private String getCardExpiryFullYear(String yearInTwoDigit) {
        return "20" + yearInTwoDigit;
    }

    public String getCardExpiryMonth() {
        return cardExpiryMonth;
    }

    public String getCardExpiryYear() {
        return getCardExpiryFullYear(cardExpiryYear);
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardSecurityCode() {
        return cardSecurityCode;
    }

    @Override
    public ActionCallback getPaymentFormCallback() {
        return paymentFormCallback;
    }

    public boolean isStoreAccountDetail() {
        return isStoreAccountDetail;
    }

    /**
     * Each card setter stores the value first and then calls execute() on the callback, so the
     * callback must be non-null by then.
     */
    public void setCardExpiryMonth(String cardExpiryMonth) {
        this.cardExpiryMonth = cardExpiryMonth;
        this.paymentFormCallback.execute();
    }

    public void setCardExpiryYear(String cardExpiryYear) {
        this.cardExpiryYear = cardExpiryYear;
        this.paymentFormCallback.execute();
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
        this.paymentFormCallback.execute();
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        this.paymentFormCallback.execute();
    }

    public void setCardSecurityCode(String cardSecurityCode) {
        this.cardSecurityCode = cardSecurityCode;
        this.paymentFormCallback.execute();
    }

    @Override
    public void setPaymentFormCallback(ActionCallback paymentFormCallback) {
        this.paymentFormCallback = paymentFormCallback;
    }

    /**
     * Does not run the callback, and validate ignores this flag.
     */
    public void setStoreAccountDetail(boolean storeAccountDetail) {
        isStoreAccountDetail = storeAccountDetail;
    }

    @Override
    public String toString() {
        // Prints the callback and the two flags only; no card field appears.
        return "AdyenPaymentFormInput{" +
                "paymentFormCallback=" + paymentFormCallback +
                ", isConsentChecked=" + isConsentChecked +
                ", isStoreAccountDetail=" + isStoreAccountDetail +
                '}';
    }

    @Override
    public boolean validate() {
        // Consent is checked first and short-circuits the card checks; the stored two-digit year
        // is tested here, not the widened one.
        return super.validate() && (!CxUtils.isEmpty((CharSequence) cardNumber) && !CxUtils.isEmpty((CharSequence) cardHolderName) &&
                !CxUtils.isEmpty((CharSequence) cardExpiryMonth) && !CxUtils.isEmpty((CharSequence) cardExpiryYear) &&
                !CxUtils.isEmpty((CharSequence) cardSecurityCode));
    }

    @Override
    public void clearPaymentInfo() {
        // Blanks the card fields to empty strings without firing the callback; consent and the
        // store-details flag keep their values.
        cardNumber = "";
        cardHolderName = "";
        cardExpiryMonth = "";
        cardExpiryYear = "";
        cardSecurityCode = "";

    }

}
