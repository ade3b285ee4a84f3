/*
 * Stand-in for Adyen checkout 2.x's card brands (its core, not served): each brand's payment method
 * type (tx variant) and the number prefixes that estimate it.
 */
package com.adyen.checkout.core.card;

import com.adyen.checkout.core.model.PaymentMethod;

import java.util.regex.Pattern;

public enum CardType {
  VISA("visa", "4"),
  MASTERCARD("mc", "5[1-5]|2[2-7]"),
  AMERICAN_EXPRESS("amex", "3[47]"),
  JCB("jcb", "35"),
  DINERS("diners", "3[0689]"),
  UATP("uatp", "1"),
  UNIONPAY("unionpay", "62"),
  DISCOVER("discover", "6011|65");

  private final String txVariant;
  private final Pattern prefix;

  CardType(String txVariant, String prefix) {
    this.txVariant = txVariant;
    this.prefix = Pattern.compile("^(" + prefix + ").*");
  }

  /** The brand of a payment method's type, or null when the type is no card brand. */
  public static CardType forTxVariantProvider(PaymentMethod paymentMethod) {
    for (CardType type : values()) {
      if (type.txVariant.equalsIgnoreCase(paymentMethod.getType())) {
        return type;
      }
    }
    return null;
  }

  /** Whether a (partly) typed number, spaces aside, starts as this brand's numbers do. */
  public boolean isEstimateFor(String cardNumber) {
    return prefix.matcher(cardNumber.replace(" ", "")).matches();
  }
}
