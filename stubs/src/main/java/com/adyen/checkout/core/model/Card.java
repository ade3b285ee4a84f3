/* Stand-in for Adyen checkout 2.x's stored card (its core, not served): the last four digits and the holder's name. */
package com.adyen.checkout.core.model;

public class Card {
  private final String lastFourDigits;
  private final String holderName;

  public Card(String lastFourDigits, String holderName) {
    this.lastFourDigits = lastFourDigits;
    this.holderName = holderName;
  }

  public String getLastFourDigits() {
    return lastFourDigits;
  }

  public String getHolderName() {
    return holderName;
  }
}
