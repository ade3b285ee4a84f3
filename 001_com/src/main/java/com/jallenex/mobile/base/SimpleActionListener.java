/*
 * Parameterless callback for a single action.
 */
package com.jallenex.mobile.base;

public interface SimpleActionListener {
    void onAction();
}
