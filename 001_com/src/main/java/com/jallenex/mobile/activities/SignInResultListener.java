/*
 * Receives the outcome of the member sign-in started from SplashScreenActivity.onLoginResult. It
 * turns that outcome into loading-dialog updates and navigation to MainActivity, using the splash
 * activity's static accessors.
 */
package com.jallenex.mobile.activities;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.jallenex.cxmobile.lrp.utils.ErrorMessage;
import com.jallenex.cxmobile.lrp.utils.LrpAuthHelper;

import result.LrpError2;
import result.ServiceResult;

final class SignInResultListener implements LrpAuthHelper.AuthCallback {
    final SplashScreenActivity splashActivity;
    /**
     * The activity returned by getActivity and used as the starting point for navigation.
     */
    final AppCompatActivity currentActivity;

    public SignInResultListener(SplashScreenActivity splashActivity, AppCompatActivity currentActivity) {
        this.splashActivity = splashActivity;
        this.currentActivity = currentActivity;
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        SplashScreenActivity.setLoadingDialogVisible(splashActivity, loading);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(LrpError2 error) {
        // An error becomes a banner: its message and an ERROR type are added to the splash's
        // deep-link intent before MainActivity opens with it.
        SplashScreenActivity.getDeepLinkIntent(splashActivity).putExtra("KEY_BANNER_MESSAGE", error.getErrorInfo().getMessage());
        SplashScreenActivity.getDeepLinkIntent(splashActivity).putExtra("KEY_BANNER_MESSAGE_TYPE", "ERROR");
        SplashScreenActivity.openMainScreen(splashActivity, currentActivity);
    }

    @NonNull
    @Override
    public ErrorMessage getErrorType() {
        return ErrorMessage.COMMON;
    }

    @NonNull
    @Override
    public Activity getActivity() {
        return currentActivity;
    }

    @Override
    public void onServiceFailure(@NonNull ServiceResult error) {
        // A service failure opens MainActivity without banner extras.
        SplashScreenActivity.openMainScreen(splashActivity, currentActivity);
    }
}
