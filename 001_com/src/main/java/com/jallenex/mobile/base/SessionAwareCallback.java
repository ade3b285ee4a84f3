package com.jallenex.mobile.base;

import com.jallenex.mobile.core.utils.CoreStaticValues;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback that posts a relogin event when the response code is 0 and otherwise passes the response on.
 *
 * @param <T> The return type of retrofit API.
 */
public abstract class SessionAwareCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == 0) {
            // Code 0 is treated as a session time out
            EventBus.getDefault().post(CoreStaticValues.EventBusSignInStatus.relogin);
        } else {
            // Responses with code 0 never reach handleResponse, so subclasses never see them.
            handleResponse(call, response);
        }
    }

    /**
     * Default method to handle a response; a subclass that overrides onResponse itself needs none.
     */
    protected void handleResponse(Call<T> call, Response<T> response) {
    }
}
