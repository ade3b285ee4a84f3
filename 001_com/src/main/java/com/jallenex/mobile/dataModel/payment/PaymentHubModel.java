/*
 * Holds the payment hub data as a plain bean: a count of option groups, the list of those groups,
 * and the stored accounts split into usable and unusable lists.
 */
package com.jallenex.mobile.dataModel.payment;

import java.io.Serializable;
import java.util.List;

public class PaymentHubModel implements Serializable{

    /**
     * Stored on its own, and no setter reconciles it with the size of paymentOptionsGroups, so
     * both must be set together to stay consistent.
     */
    private int paymentOptionGroupCount;
    private List<PaymentOptionsGroup> paymentOptionsGroups;
    private StoreCarforHubModel storedAccounts;

    public int getPaymentOptionGroupCount() {
        return paymentOptionGroupCount;
    }

    public List<PaymentOptionsGroup> getPaymentOptionsGroups() {
        return paymentOptionsGroups;
    }

    public StoreCarforHubModel getStoredAccounts() {
        return storedAccounts;
    }

    public void setPaymentOptionGroupCount(int paymentOptionGroupCount) {
        this.paymentOptionGroupCount = paymentOptionGroupCount;
    }

    public void setPaymentOptionsGroups(List<PaymentOptionsGroup> paymentOptionsGroups) {
        this.paymentOptionsGroups = paymentOptionsGroups;
    }

    public void setStoredAccounts(StoreCarforHubModel storedAccounts) {
        this.storedAccounts = storedAccounts;
    }
}
