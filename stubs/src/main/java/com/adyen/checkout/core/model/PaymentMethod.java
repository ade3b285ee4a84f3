/*
 * Stand-in for Adyen checkout 2.x's payment method of a payment session (its core, not served): its
 * type, for a stored card its stored details, and the input details (fields) it asks for.
 */
package com.adyen.checkout.core.model;

import com.adyen.checkout.core.internal.model.InputDetailImpl;

import java.util.List;

public class PaymentMethod {
  private final String type;
  private final StoredDetails storedDetails;
  private final List<InputDetailImpl> inputDetails;

  public PaymentMethod(String type, StoredDetails storedDetails, List<InputDetailImpl> inputDetails) {
    this.type = type;
    this.storedDetails = storedDetails;
    this.inputDetails = inputDetails;
  }

  public String getType() {
    return type;
  }

  public StoredDetails getStoredDetails() {
    return storedDetails;
  }

  public List<InputDetailImpl> getInputDetails() {
    return inputDetails;
  }
}
