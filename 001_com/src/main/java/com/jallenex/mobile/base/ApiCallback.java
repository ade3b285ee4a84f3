package com.jallenex.mobile.base;

import android.content.Context;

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
    /** The screen of a subclass built on a context (see ApiCallback(Context)); null otherwise. */
    private Context context;
    /** What the screen asked of its loading dialog: shown while the call runs, and whether it may be cancelled. */
    private boolean showProgress;
    private boolean cancelable = true;

    public ApiCallback() {
        this((Listener<T>) null);
    }

    public ApiCallback(Listener<T> listener) {
        this.listener = listener;
    }

    /**
     * For a screen's own subclass that takes the outcomes itself: onSuccess for a 2xx answer,
     * onError(Response) for any other answer and onFailure(Throwable) when no answer came.
     */
    public ApiCallback(Context context) {
        this((Listener<T>) null);
        this.context = context;
    }

    public ApiCallback<T> setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void onError(Response<T> response) {
    }

    public void onFailure(Throwable t) {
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
        if (context != null) {
            if (response.isSuccessful()) {
                onSuccess(response);
            } else {
                onError(response);
            }
            return;
        }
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
        if (context != null) {
            onFailure(t);
            return;
        }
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
