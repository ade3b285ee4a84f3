/*
 * Callback contract with a single no-argument method, invoked on success.
 */
package com.jallenex.mobile.callback;

public interface SuccessCallback {
    void onSuccess();
}
