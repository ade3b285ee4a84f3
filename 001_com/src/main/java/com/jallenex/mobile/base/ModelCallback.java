/*
 * Callback that receives a LoginHandler.LoginResult through onModelLoaded.
 */
package com.jallenex.mobile.base;

import com.jallenex.mobile.handlers.LoginHandler;

public interface ModelCallback {
    void onModelLoaded(LoginHandler.LoginResult loginResult);
}
