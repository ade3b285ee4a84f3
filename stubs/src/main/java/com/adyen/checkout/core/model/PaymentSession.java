/* Stand-in for Adyen checkout 2.x's payment session (its core, not served): its payment methods and its one-click (stored) ones, null when it has none. */
package com.adyen.checkout.core.model;

import java.util.List;

public class PaymentSession {
  private final List<PaymentMethod> paymentMethods;
  private final List<PaymentMethod> oneClickPaymentMethods;

  public PaymentSession(List<PaymentMethod> paymentMethods, List<PaymentMethod> oneClickPaymentMethods) {
    this.paymentMethods = paymentMethods;
    this.oneClickPaymentMethods = oneClickPaymentMethods;
  }

  public List<PaymentMethod> getPaymentMethods() {
    return paymentMethods;
  }

  public List<PaymentMethod> getOneClickPaymentMethods() {
    return oneClickPaymentMethods;
  }
}
