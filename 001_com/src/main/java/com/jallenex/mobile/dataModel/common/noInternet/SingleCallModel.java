/*
 * Pairs one Retrofit Call of any response type with a BaseRetrofitCallback so the two can be kept
 * and passed on together; both fields stay null until their setters run.
 */
package com.jallenex.mobile.dataModel.common.noInternet;

import com.jallenex.mobile.base.BaseRetrofitCallback;

import retrofit2.Call;

public class SingleCallModel {

    private Call<?> apiCall;
    private BaseRetrofitCallback apiCallback;

    public Call<?> getApiCall() {
        return apiCall;
    }

    public BaseRetrofitCallback getApiCallback() {
        return apiCallback;
    }

    public void setApiCall(Call<?> apiCall) {
        this.apiCall = apiCall;
    }

    public void setApiCallback(BaseRetrofitCallback apiCallback) {
        this.apiCallback = apiCallback;
    }

}
