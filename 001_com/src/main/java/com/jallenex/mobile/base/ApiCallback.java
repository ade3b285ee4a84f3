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
 * onTechIssueError when no answer came. A subclass overrides the five; otherwise they go to the
 * listener given.
 */
public class ApiCallback<T> implements Callback<T> {

    /** The five outcomes, for a caller that hands them over instead of subclassing. */
    public interface Listener<T> {
        void onBeforeHandling();

        void onSuccess(Response<T> response);

        void onError(RetrofitErrorModel errorModel);

        /** Nothing by default: a caller that has no special handling leaves it out. */
        default void onSpecialHandleError(Response<T> response) {
        }

        void onTechIssueError(Throwable t);
    }

    public interface ResponseHandler<T> extends Listener<T> {
    }

    public interface ResponseListener<T> extends Listener<T> {
    }

    public interface ApiCallbackListener<T> extends Listener<T> {
    }

    public interface ResultListener<T> extends Listener<T> {
    }

    private final Listener<T> listener;

    public ApiCallback() {
        this(null);
    }

    public ApiCallback(Listener<T> listener) {
        this.listener = listener;
    }

    public void onBeforeHandling() {
        listener.onBeforeHandling();
    }

    public void onSuccess(Response<T> response) {
        listener.onSuccess(response);
    }

    public void onError(RetrofitErrorModel errorModel) {
        listener.onError(errorModel);
    }

    public void onSpecialHandleError(Response<T> response) {
        listener.onSpecialHandleError(response);
    }

    public void onTechIssueError(Throwable t) {
        listener.onTechIssueError(t);
    }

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
