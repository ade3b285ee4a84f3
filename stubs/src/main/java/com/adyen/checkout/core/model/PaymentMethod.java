/* Stand-in for Adyen checkout 2.x's payment method of a payment session (its core, not served): its type and, for a stored card, its stored details. */
package com.adyen.checkout.core.model;

public class PaymentMethod {
  private final String type;
  private final StoredDetails storedDetails;

  public PaymentMethod(String type, StoredDetails storedDetails) {
    this.type = type;
    this.storedDetails = storedDetails;
  }

  public String getType() {
    return type;
  }

  public StoredDetails getStoredDetails() {
    return storedDetails;
  }
}
