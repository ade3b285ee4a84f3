/* Stand-in for Adyen checkout 2.x's null check (its base, not served). */
package com.adyen.checkout.base.internal;

public final class Objects {
  private Objects() {}

  public static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }
}
