/*
 * Three hooks for a redirect: one carries an Intent, the others signal cancel or finish.
 */
package com.jallenex.cxauthsdk.auth;

import android.content.Intent;

public interface RedirectCallback {
    void onRedirect(Intent intent);
    void onCancel();
    void onFinish();
}
