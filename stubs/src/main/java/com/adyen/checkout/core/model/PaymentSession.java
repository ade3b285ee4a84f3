/*
 * Stand-in for Adyen checkout 2.x's payment session (its core, not served): its payment methods and
 * its one-click (stored) ones, null when it has none; when it was generated and the public key
 * ("exponent|modulus", hex) card fields are encrypted for.
 */
package com.adyen.checkout.core.model;

import java.util.Date;
import java.util.List;

public class PaymentSession {
  private final List<PaymentMethod> paymentMethods;
  private final List<PaymentMethod> oneClickPaymentMethods;
  private final Date generationTime;
  private final String publicKey;

  public PaymentSession(List<PaymentMethod> paymentMethods, List<PaymentMethod> oneClickPaymentMethods, Date generationTime, String publicKey) {
    this.paymentMethods = paymentMethods;
    this.oneClickPaymentMethods = oneClickPaymentMethods;
    this.generationTime = generationTime;
    this.publicKey = publicKey;
  }

  public List<PaymentMethod> getPaymentMethods() {
    return paymentMethods;
  }

  public List<PaymentMethod> getOneClickPaymentMethods() {
    return oneClickPaymentMethods;
  }

  public Date getGenerationTime() {
    return generationTime;
  }

  public String getPublicKey() {
    return publicKey;
  }
}
