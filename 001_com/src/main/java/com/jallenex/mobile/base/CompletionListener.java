/*
 * Single-method callback signalling that some work has completed.
 */
package com.jallenex.mobile.base;

public interface CompletionListener {
    void onComplete();
}
