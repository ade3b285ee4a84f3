/*
 * Pairs a Retrofit Call with the Callback that should receive its result, so both can be stored or
 * passed on together. Nothing here runs or enqueues the call. The shared type parameter T makes
 * sure the callback's response type matches the call's.
 */
package com.jallenex.mobile.dataModel.common;

import retrofit2.Call;
import retrofit2.Callback;

public class ServiceCallModel<T> {
    private Call<T> call;
    private Callback<T> callback;

    public ServiceCallModel(Call<T> call, Callback<T> callback) {
        this.call = call;
        this.callback = callback;
    }

    public Call<T> getCall() {
        return call;
    }

    public Callback<T> getCallback() {
        return callback;
    }

    public void setCall(Call<T> call) {
        this.call = call;
    }

    public void setCallback(Callback<T> callback) {
        this.callback = callback;
    }
}
