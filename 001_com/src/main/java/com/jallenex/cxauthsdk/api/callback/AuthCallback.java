package com.jallenex.cxauthsdk.api.callback;

import net.openid.appauth.e_2;

/**
 *  Authentication callback.
 */
public interface AuthCallback {

    /**
     * Delivers the token together with the authState object.
     */
    void onAuthSuccess(String token, e_2 authState);

    void onError(Exception e);
}
