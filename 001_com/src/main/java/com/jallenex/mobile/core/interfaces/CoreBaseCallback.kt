/*
 * Routes every Retrofit response: a status code of 0 posts the relogin sign-in event on the
 * default EventBus instead of reaching subclasses, and any other code goes to handleResponse.
 */
package com.jallenex.mobile.core.interfaces

import com.jallenex.mobile.core.utils.CoreStaticValues.EventBusSignInStatus
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class CoreBaseCallback<T> : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.code() == 0) {
            EventBus.getDefault().post(EventBusSignInStatus.relogin)
        } else {
            handleResponse(call, response)
        }
    }

    protected abstract fun handleResponse(call: Call<T>, response: Response<T>)
}
