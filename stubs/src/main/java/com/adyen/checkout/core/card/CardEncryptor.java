/* Stand-in for Adyen checkout 2.x's card encryptor (its core, not served): encrypts a card's fields for the payment session's public key. */
package com.adyen.checkout.core.card;

import java.util.Date;
import java.util.concurrent.Callable;

public interface CardEncryptor {
  Callable<EncryptedCard> encryptFields(Card card, Date generationTime, String publicKey);
}
