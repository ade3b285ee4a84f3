/* Stand-in for Adyen checkout 2.x's phone number check (its ui, not served): a number of 5 to 20 digits (an optional leading +), or none where none is required. */
package com.adyen.checkout.ui.internal.common.util;

public final class PhoneNumberUtil {
  public enum Validity { VALID, INVALID }

  private PhoneNumberUtil() {}

  public static ValidationResult validate(String phoneNumber, boolean required) {
    String number = phoneNumber.replace(" ", "");
    if (number.isEmpty()) {
      return new ValidationResult(required ? Validity.INVALID : Validity.VALID, null);
    }
    return number.matches("\\+?\\d{5,20}") ? new ValidationResult(Validity.VALID, number) : new ValidationResult(Validity.INVALID, null);
  }

  public static final class ValidationResult {
    private final Validity validity;
    private final String phoneNumber;

    ValidationResult(Validity validity, String phoneNumber) {
      this.validity = validity;
      this.phoneNumber = phoneNumber;
    }

    public Validity getValidity() {
      return validity;
    }

    public String getPhoneNumber() {
      return phoneNumber;
    }
  }
}
