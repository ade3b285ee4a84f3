/*
 * Wraps one card type string in a public, mutable field.
 */
package com.jallenex.mobile.holders;

public class CardTypeHolder {
    public String cardType;

    public CardTypeHolder(String type) {
        this.cardType = type;
    }
}
