/* Stand-in for Adyen checkout 2.x's encrypted card fields (its core, not served); a field that was not given stays null. */
package com.adyen.checkout.core.card;

public final class EncryptedCard {
  private final String encryptedNumber;
  private final String encryptedExpiryMonth;
  private final String encryptedExpiryYear;
  private final String encryptedSecurityCode;

  EncryptedCard(String encryptedNumber, String encryptedExpiryMonth, String encryptedExpiryYear, String encryptedSecurityCode) {
    this.encryptedNumber = encryptedNumber;
    this.encryptedExpiryMonth = encryptedExpiryMonth;
    this.encryptedExpiryYear = encryptedExpiryYear;
    this.encryptedSecurityCode = encryptedSecurityCode;
  }

  public String getEncryptedNumber() {
    return encryptedNumber;
  }

  public String getEncryptedExpiryMonth() {
    return encryptedExpiryMonth;
  }

  public String getEncryptedExpiryYear() {
    return encryptedExpiryYear;
  }

  public String getEncryptedSecurityCode() {
    return encryptedSecurityCode;
  }
}
