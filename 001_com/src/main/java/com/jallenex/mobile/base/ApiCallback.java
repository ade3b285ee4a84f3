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
    /**
     * The older form, built with the screen's Context: its subclass hears every error answer in
     * onError(Response) and a missing answer in onFailure(Throwable); the screen shows and hides
     * its own loading, and the two flags say whether it shows one and whether it may be cancelled.
     */
    private final boolean isOlderForm;
    private boolean showProgress;
    private boolean cancelable = true;

    public ApiCallback() {
        this((Listener<T>) null);
    }

    public ApiCallback(Listener<T> listener) {
        this.listener = listener;
        this.isOlderForm = false;
    }

    public ApiCallback(Context context) {
        this.listener = null;
        this.isOlderForm = true;
    }

    public ApiCallback<T> setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public ApiCallback<T> setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void onBeforeHandling() {
        if (!isOlderForm) {
            listener.onBeforeHandling();
        }
    }

    public void onError(Response<T> response) {
    }

    public void onFailure(Throwable t) {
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
        if (isOlderForm) {
            onError(response);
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
        if (isOlderForm) {
            onFailure(t);
            return;
        }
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
