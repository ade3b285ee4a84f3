package com.jallenex.mobile.interfaces;

import com.jallenex.mobile.base.ApiCallback;

/**
 * The Retrofit callback of the seat screens: ApiCallback's five outcomes, handed to an
 * OnActionHandleListener, which may take a supertype of the answer's body.
 */
public class RetrofitApiCallback<T> extends ApiCallback<T> {

    public interface OnActionHandleListener<T> extends ApiCallback.Listener<T> {
    }

    @SuppressWarnings("unchecked")
    public RetrofitApiCallback(OnActionHandleListener<? super T> listener) {
        super((ApiCallback.Listener<T>) (ApiCallback.Listener<?>) listener);
    }
}
