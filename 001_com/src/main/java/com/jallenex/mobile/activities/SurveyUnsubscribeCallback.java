/*
 * Handles the response of a survey unsubscribe request. The body of a successful response is
 * logged under the unsubscribeMemberFromSurvey tag, a failure to read it is reported as a client
 * error carrying the request URL, and onFailure does nothing.
 */
package com.jallenex.mobile.activities;

import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.utils.CxUtils;
import com.orhanobut.logger.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

class SurveyUnsubscribeCallback extends SessionAwareCallback<ResponseBody> {
    SplashScreenActivity splashScreen;

    @Override
    public void handleResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // Unsuccessful responses are neither logged nor reported.
            if (response.isSuccessful()) {
                Logger.t("unsubscribeMemberFromSurvey").e(response.body().string());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CxUtils.logClientError(new ClientSideErrorException(
                    call.request().url().toString(), e));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
