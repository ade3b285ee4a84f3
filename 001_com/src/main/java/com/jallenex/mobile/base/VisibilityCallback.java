/*
 * Callback that reports a visibility change as one boolean flag.
 */
package com.jallenex.mobile.base;

public interface VisibilityCallback {
    void onVisibilityChanged(boolean isVisible);

}
