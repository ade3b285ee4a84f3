package com.jallenex.mobile.utils;

import payment.card.encryption.model.CardDetailsBuilder;

import com.jallenex.mobile.paymentrequest.CardPaymentRequestBuilder;

public class CardEncryptionHelper {
    public static final String TAG = "u0";

    /**
     * Rejects null up front. Encryption uses the shared public key held on
     * CardPaymentRequestBuilder.
     */
    public static final String encryptCard(CardDetailsBuilder details) throws Exception {
        if (details == null) {
            throw new Exception("card is null");
        } else {
            return details.encrypt(CardPaymentRequestBuilder.publicKey);
        }
    }
}
