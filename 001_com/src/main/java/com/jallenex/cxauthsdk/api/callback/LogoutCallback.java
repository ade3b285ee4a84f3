/*
 * Reports logout completion, or the exception when logout fails.
 */
package com.jallenex.cxauthsdk.api.callback;

/**
 *  Logout callback.
 */
public interface LogoutCallback {

    void onLogoutSuccess();

    void onLogoutFailure(Exception e);

}
