package com.jallenex.mobile.dataModel.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A stored card of the member (StoreCarforHubModel): its account id (used to pay with it or delete
 * it), its payment method (card type such as "VI", "MC", "AX"), the last digits shown in the
 * masked number, and whether it has expired.
 */
public class UsableAccount implements Serializable {

    @SerializedName("accountId")
    private String accountId;
    @SerializedName("paymentMethod")
    private String paymentMethod;
    @SerializedName("cardSuffix")
    private String cardSuffix;
    @SerializedName("isExpired")
    private boolean isExpired;
    private boolean reachUnAvailableCard;
    @SerializedName("accountOwner")
    private String accountOwner;
    @SerializedName("expiryMonth")
    private String expiryMonth;
    @SerializedName("expiryYear")
    private String expiryYear;

    /** The card holder's name. */
    public String getAccountOwner() {
        return accountOwner;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    /** The four-digit expiry year. */
    public String getExpiryYear() {
        return expiryYear;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getCardSuffix() {
        return cardSuffix;
    }

    public void setCardSuffix(String cardSuffix) {
        this.cardSuffix = cardSuffix;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public void setReachUnAvailableCard(boolean reachUnAvailableCard) {
        this.reachUnAvailableCard = reachUnAvailableCard;
    }
}
