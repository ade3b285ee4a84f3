/*
 * Delivers a token string on success or the exception on failure.
 */
package com.jallenex.cxauthsdk.api.callback;

/**
 *  Token callback.
 */
public interface TokenCallback {
    void onSuccess(String token);
    void onFailure(Exception e);
}
