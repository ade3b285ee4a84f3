/*
 * Receives the positive or negative choice from a confirm-or-cancel prompt.
 */
package com.jallenex.mobile.base;

public interface ConfirmCancelListener {
    void onPositive();
    void onNegative();
}
