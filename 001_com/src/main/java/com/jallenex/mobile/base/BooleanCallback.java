/*
 * Callback interface that hands a single boolean result to its listener.
 */
package com.jallenex.mobile.base;

public interface BooleanCallback {
    void onResult(boolean result);
}
