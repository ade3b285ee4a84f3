/* Stand-in for Adyen checkout 2.x's payment result code (its core, not served): the codes the app reads. */
package com.adyen.checkout.core.model;

public enum PaymentResultCode {
  AUTHORIZED, RECEIVED, PENDING, REFUSED, ERROR, IDENTIFY_SHOPPER, CHALLENGE_SHOPPER
}
