/* Stand-in for the Facebook login SDK's FacebookCallback (com.facebook.android:facebook-login): the outcome of a Facebook login. */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
