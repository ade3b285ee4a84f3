/*
 * Receives start and end events plus the remaining time as a number and as text.
 */
package com.jallenex.mobile.base;

public interface ValueSelectionListener {

    void onEnd();

    void onStart();

    void onTimeChanged(long timeRemaining);

    void onTextChanged(String timeRemaining);
}
