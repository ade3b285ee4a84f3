/* Stand-in for Adyen checkout 2.x's card field validator (its core, not served): each check's result and its validity. */
package com.adyen.checkout.core.card;

public interface CardValidator {
  /**
   * This stub has only VALID and INVALID, while Adyen's Validity also has PARTIAL for input that
   * could still become valid, so no result here marks a partly typed field as partial.
   */
  enum Validity { VALID, INVALID }

  NumberValidationResult validateNumber(String number);

  ExpiryDateValidationResult validateExpiryDate(String expiryDate);

  SecurityCodeValidationResult validateSecurityCode(String securityCode, boolean required, CardType cardType);

  HolderNameValidationResult validateHolderName(String holderName, boolean required);

  final class NumberValidationResult {
    private final Validity validity;
    private final String number;

    NumberValidationResult(Validity validity, String number) {
      this.validity = validity;
      this.number = number;
    }

    public Validity getValidity() {
      return validity;
    }

    public String getNumber() {
      return number;
    }
  }

  final class ExpiryDateValidationResult {
    private final Validity validity;
    private final Integer expiryMonth;
    private final Integer expiryYear;

    ExpiryDateValidationResult(Validity validity, Integer expiryMonth, Integer expiryYear) {
      this.validity = validity;
      this.expiryMonth = expiryMonth;
      this.expiryYear = expiryYear;
    }

    public Validity getValidity() {
      return validity;
    }

    public Integer getExpiryMonth() {
      return expiryMonth;
    }

    public Integer getExpiryYear() {
      return expiryYear;
    }
  }

  final class SecurityCodeValidationResult {
    private final Validity validity;
    private final String securityCode;

    SecurityCodeValidationResult(Validity validity, String securityCode) {
      this.validity = validity;
      this.securityCode = securityCode;
    }

    public Validity getValidity() {
      return validity;
    }

    public String getSecurityCode() {
      return securityCode;
    }
  }

  final class HolderNameValidationResult {
    private final Validity validity;
    private final String holderName;

    HolderNameValidationResult(Validity validity, String holderName) {
      this.validity = validity;
      this.holderName = holderName;
    }

    public Validity getValidity() {
      return validity;
    }

    public String getHolderName() {
      return holderName;
    }
  }
}
