/*
 * Builds the card from the given builder and encrypts it with the Adyen client-side CardEncrypter,
 * using the public key held by CardPaymentRequestBuilder; a null builder raises a plain Exception
 * instead.
 */
package com.jallenex.mobile.utils;

import com.adyen.checkout.cse.CardEncrypter;
import com.adyen.checkout.cse.UnencryptedCard;

import com.jallenex.mobile.paymentrequest.CardPaymentRequestBuilder;

public class CardEncryptionHelper {
    public static final String TAG = "u0";

    public static final String encryptCard(UnencryptedCard.Builder details) throws Exception {
        if (details == null) {
            throw new Exception("card is null");
        } else {
            return CardEncrypter.encrypt(details.build(), CardPaymentRequestBuilder.publicKey);
        }
    }
}
