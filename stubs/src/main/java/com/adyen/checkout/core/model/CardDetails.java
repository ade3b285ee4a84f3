/* Stand-in for Adyen checkout 2.x's card payment details (its core, not served): the encrypted card fields and the payment's card options. */
package com.adyen.checkout.core.model;

public final class CardDetails {
  private final Builder values;

  private CardDetails(Builder values) {
    this.values = values;
  }

  public String getHolderName() {
    return values.holderName;
  }

  public String getEncryptedCardNumber() {
    return values.encryptedCardNumber;
  }

  public String getEncryptedExpiryMonth() {
    return values.encryptedExpiryMonth;
  }

  public String getEncryptedExpiryYear() {
    return values.encryptedExpiryYear;
  }

  public String getEncryptedSecurityCode() {
    return values.encryptedSecurityCode;
  }

  public Boolean getStoreDetails() {
    return values.storeDetails;
  }

  public static final class Builder {
    private String holderName;
    private String encryptedCardNumber;
    private String encryptedExpiryMonth;
    private String encryptedExpiryYear;
    private String encryptedSecurityCode;
    private String phoneNumber;
    private Boolean storeDetails;
    private Integer installments;

    public Builder setHolderName(String holderName) {
      this.holderName = holderName;
      return this;
    }

    public Builder setEncryptedCardNumber(String encryptedCardNumber) {
      this.encryptedCardNumber = encryptedCardNumber;
      return this;
    }

    public Builder setEncryptedExpiryMonth(String encryptedExpiryMonth) {
      this.encryptedExpiryMonth = encryptedExpiryMonth;
      return this;
    }

    public Builder setEncryptedExpiryYear(String encryptedExpiryYear) {
      this.encryptedExpiryYear = encryptedExpiryYear;
      return this;
    }

    public Builder setEncryptedSecurityCode(String encryptedSecurityCode) {
      this.encryptedSecurityCode = encryptedSecurityCode;
      return this;
    }

    public Builder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    public Builder setStoreDetails(Boolean storeDetails) {
      this.storeDetails = storeDetails;
      return this;
    }

    public Builder setInstallments(Integer installments) {
      this.installments = installments;
      return this;
    }

    public CardDetails build() {
      return new CardDetails(this);
    }
  }
}
