/* Stand-in for Adyen checkout 2.x's card data to encrypt (its core, not served): number, expiry month and year, security code. */
package com.adyen.checkout.core.card;

public final class Card {
  final String number;
  final Integer expiryMonth;
  final Integer expiryYear;
  final String securityCode;

  private Card(Builder builder) {
    number = builder.number;
    expiryMonth = builder.expiryMonth;
    expiryYear = builder.expiryYear;
    securityCode = builder.securityCode;
  }

  public static final class Builder {
    private String number;
    private Integer expiryMonth;
    private Integer expiryYear;
    private String securityCode;

    public Builder setNumber(String number) {
      this.number = number;
      return this;
    }

    public Builder setExpiryDate(int month, int year) {
      this.expiryMonth = month;
      this.expiryYear = year;
      return this;
    }

    public Builder setSecurityCode(String securityCode) {
      this.securityCode = securityCode;
      return this;
    }

    public Card build() {
      return new Card(this);
    }
  }
}
