/*
 * Receives an authentication result: a token with its authorization request, or the error.
 */
package com.jallenex.cxauthsdk.api.callback;

import net.openid.appauth.AuthorizationRequest;

/**
 *  Authentication callback.
 */
public interface AuthCallback {

    void onAuthSuccess(String token, AuthorizationRequest authState);

    void onError(Exception e);
}
