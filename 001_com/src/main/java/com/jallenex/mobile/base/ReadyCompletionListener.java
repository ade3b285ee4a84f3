/*
 * Adds a ready notification to the completion callback it extends.
 */
package com.jallenex.mobile.base;

public interface ReadyCompletionListener extends CompletionListener {
    void onReady();
}
