/*
 * Base Retrofit callback that first dismisses any loading dialog, then drops the result when the
 * context is null or is a finishing activity. Otherwise each handled response goes to
 * onResponseResult and then to one of three outcomes. A code-500 response has its error body
 * parsed as CxBaseDataModel, passed to onErrorModel and shown as a business error. Any other
 * failed response shows a server-down dialog, and a successful one goes to onSuccess. Network
 * failures go to the abstract onFailure(Throwable) and then to a connectivity error dialog. The
 * flags, set before the call is enqueued, decide which dialogs appear.
 */
package com.jallenex.mobile.base;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Base retrofit callback model is used to be a base class of retrofit callback model
 */
public abstract class BaseRetrofitCallback<T> extends SessionAwareCallback<T> {

    protected Context context;
    protected Dialog loadingDialog;
    /**
     * When false, handleResponse only dismisses the dialog and checks the context, and no subclass
     * hook runs.
     */
    protected boolean shouldHandleOnResponse = true;
    /**
     * When false, the server-down and connectivity dialogs are suppressed, and the code-500
     * business error receives it as a parameter instead.
     */
    protected boolean requireDialogShowing = true;
    /**
     * Gates both the code-500 business error and the server-down fallback shown when the error
     * body cannot be parsed.
     */
    protected boolean needToHandleCode500 = true;
    private boolean needToParseErrorBody = true;
    private String exceptedErrorCode;

    protected BaseRetrofitCallback(Context context) {
        this.context = context;
    }

    public void setLoadingDialog(Dialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    public void setNeedToHandleCode500(boolean needToHandleCode500) {
        this.needToHandleCode500 = needToHandleCode500;
    }

    public void setShouldHandleOnResponse(boolean shouldHandleOnResponse) {
        this.shouldHandleOnResponse = shouldHandleOnResponse;
    }

    public void setRequireDialogShowing(boolean requireDialogShowing) {
        this.requireDialogShowing = requireDialogShowing;
    }

    @Override
    public void handleResponse(Call<T> call, Response<T> response) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // Checked after dismissing the dialog, so the dialog is cleared even when the result is
        // dropped.
        if (context == null) {
            return;
        } else if (context instanceof AppCompatActivity && ((AppCompatActivity) context).isFinishing()) {
            return;
        }

        if (shouldHandleOnResponse) {
            onResponseResult(response);

            // If there is an error, show error
            if (!response.isSuccessful() && response.code() == 500) {

                // If need to parse error, parse error
                if (needToParseErrorBody) {
                    // Any exception here, such as a null error body or malformed JSON, falls to
                    // the catch and at most a server-down dialog.
                    try {
                        Gson gson = new Gson();
                        CxBaseDataModel error = gson.fromJson(response.errorBody().string(), CxBaseDataModel.class);

                        onErrorModel(response, error);

                        // If need to handle here, handle here
                        if (needToHandleCode500) {
                            ErrorHandler.showBusinessErrorForCode(context, error, requireDialogShowing,exceptedErrorCode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If failed to parse error, show server error
                        if (requireDialogShowing && needToHandleCode500) {
                            ErrorHandler.showServerDownError(context, response);
                        }
                    }
                }
            } else if (!response.isSuccessful()) {
                // If the response is not success and the error is not 500
                if (requireDialogShowing) {
                    ErrorHandler.showServerDownError(context, response);
                }
            } else {
                onSuccess(response);
            }
        }
    }

    public abstract void onResponseResult(Response<T> response);

    public void onErrorModel(Response<T> response, CxBaseDataModel error){

    }

    public abstract void onSuccess(Response<T> response);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (context == null) {
            return;
        } else if (context instanceof AppCompatActivity && ((AppCompatActivity) context).isFinishing()) {
            return;
        }

        // The subclass hook runs before the connectivity dialog is shown.
        onFailure(t);
        if (requireDialogShowing) {
            ErrorHandler.showConnectivityError(context, t, null);
        }
    }

    public abstract void onFailure(Throwable t);

}
