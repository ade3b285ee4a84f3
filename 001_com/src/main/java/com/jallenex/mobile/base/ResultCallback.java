/*
 * Callback with separate success and error paths; the error carries a Throwable.
 */
package com.jallenex.mobile.base;

public interface ResultCallback {
    void onSuccess();
    void onError(Throwable error);
}
