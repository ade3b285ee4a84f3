/* Stand-in for Adyen checkout 2.x's input detail of a payment method (its core, not served): a field the method asks for, by key, and whether it is optional. */
package com.adyen.checkout.core.internal.model;

import java.util.List;

public class InputDetailImpl {
  private final String key;
  private final boolean optional;

  public InputDetailImpl(String key, boolean optional) {
    this.key = key;
    this.optional = optional;
  }

  public String getKey() {
    return key;
  }

  public boolean isOptional() {
    return optional;
  }

  /** The detail of that key in the list, or null when there is none (or no list). */
  public static InputDetailImpl findByKey(List<InputDetailImpl> inputDetails, String key) {
    if (inputDetails != null) {
      for (InputDetailImpl detail : inputDetails) {
        if (key.equals(detail.key)) {
          return detail;
        }
      }
    }
    return null;
  }
}
