/*
 * Wraps one public, mutable boolean decision that is passed to the constructor.
 */
package com.jallenex.mobile.holders;

public class ShouldCheckHolder {
    public boolean shouldCheck;

    public ShouldCheckHolder(boolean decision) {
        this.shouldCheck = decision;
    }
}
