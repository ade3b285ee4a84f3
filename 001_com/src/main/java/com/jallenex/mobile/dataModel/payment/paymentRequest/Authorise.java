package com.jallenex.mobile.dataModel.payment.paymentRequest;

import com.google.gson.annotations.SerializedName;

/**
 * A card payment's input: the encrypted card or the stored card's id, and the browser's user agent.
 */
public class Authorise extends PaymentInput {
    @SerializedName("encryptedCard")
    private String encryptedCard;
    @SerializedName("storedCardId")
    private String storedCardId;
    @SerializedName("storedCardCvc")
    private String storedCardCvc;
    @SerializedName("userAgent")
    private String userAgent;

    public Authorise(String encryptedCard, String storedCardId, String storedCardCvc, String userAgent, boolean storeAccountDetail) { super(storeAccountDetail); this.encryptedCard = encryptedCard; this.storedCardId = storedCardId; this.storedCardCvc = storedCardCvc; this.userAgent = userAgent; }
}
