/* Stand-in for Adyen checkout 2.x's stored details of a one-click payment method (its core, not served): the stored card. */
package com.adyen.checkout.core.model;

public class StoredDetails {
  private final Card card;

  public StoredDetails(Card card) {
    this.card = card;
  }

  public Card getCard() {
    return card;
  }
}
