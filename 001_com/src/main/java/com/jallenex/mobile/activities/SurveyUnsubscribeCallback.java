package com.jallenex.mobile.activities;

import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.utils.CxUtils;
import com.orhanobut.logger.Logger;

import okhttp3.b0;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the response like the inline callback in BaseActivityDelegate.showReloginDialog: errors
 * while reading it are reported, and network failures are ignored.
 */
class SurveyUnsubscribeCallback extends SessionAwareCallback<b0> {
    SplashScreenActivity splashScreen;

    @Override
    public void onResponse(Call<b0> call, Response<b0> response) {
        try {
            if (response.e()) {
                Logger.t("unsubscribeMemberFromSurvey").e(response.a().h());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CxUtils.logClientError(new ClientSideErrorException(
                    call.b().g().toString(), e));
        }
    }

    @Override
    public void onFailure(Call<b0> call, Throwable t) {
    }
}
