/* Stand-in for Adyen checkout 2.x's encryption failure (its core, not served). */
package com.adyen.checkout.core.card;

public class EncryptionException extends Exception {
  public EncryptionException(String message, Throwable cause) {
    super(message, cause);
  }
}
