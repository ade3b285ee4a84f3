package com.jallenex.mobile.base;

import com.google.gson.Gson;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that sorts every outcome for the screen: onBeforeHandling first (e.g. to hide
 * the loading dialog), then onSuccess for a 2xx answer, onError for an error answer whose body
 * holds the back end's errors, onSpecialHandleError for any other error answer, and
 * onTechIssueError when no answer came.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onBeforeHandling();

    public abstract void onSuccess(Response<T> response);

    public abstract void onError(RetrofitErrorModel errorModel);

    public abstract void onSpecialHandleError(Response<T> response);

    public abstract void onTechIssueError(Throwable t);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onBeforeHandling();
        if (response.isSuccessful()) {
            onSuccess(response);
            return;
        }
        RetrofitErrorModel errorModel = parseError(response);
        if (errorModel != null && !errorModel.isErrorsEmpty()) {
            onError(errorModel);
        } else {
            onSpecialHandleError(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onBeforeHandling();
        onTechIssueError(t);
    }

    /** The back end's error body ({"errors": [...]}), or null when there is none or it is no JSON. */
    static RetrofitErrorModel parseError(Response<?> response) {
        try {
            if (response.errorBody() == null) {
                return null;
            }
            return new Gson().fromJson(response.errorBody().string(), RetrofitErrorModel.class);
        } catch (Exception e) {
            return null;
        }
    }
}
