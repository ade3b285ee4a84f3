/*
 * Generic callback carrying an int action code plus a payload, a URL and a status.
 */
package com.jallenex.mobile.base;

public interface CommonActionCallback {

    void onCommonAction(int actionCode, Object object, String url, int statusCode, boolean isSignOut);



}
