/*
 * Deletes a saved payment card through the payment API and reports the outcome to a
 * `DeleteStoredCardListener`. Each `deleteStoredCard` call first shows a non-cancelable loading
 * dialog. It sends the request only when `LoginHandler` has an auth state and hides the dialog as
 * soon as a response or failure arrives. It then parses the JSON body to decide between the
 * deleted and failed callbacks.
 */
package com.jallenex.mobile.handlers;

import android.app.Dialog;
import android.content.Context;

import com.jallenex.mobile.api.PaymentApi;
import com.jallenex.mobile.dataModel.payment.DeleteStoredCardModel;
import com.jallenex.mobile.dataModel.payment.UsableAccount;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.LoadingDialogUtil;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoredCardHandler {
    public static final String TAG = "StoredCardHandler";
    private Context context;
    private DeleteStoredCardListener deleteStoredCardListener;


    private PaymentApi storedCardAPI;

    private Dialog loadingDialog;
    /**
     * Showing and hiding both check for null and current visibility, so repeated calls neither
     * show the dialog twice nor dismiss one that is not showing.
     */
    private void showLoading() {
        if(null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if(isLoading()) {
            loadingDialog.dismiss();
        }
    }

    private boolean isLoading() {
        return null != loadingDialog && loadingDialog.isShowing();
    }

    public StoredCardHandler (final Context context, final DeleteStoredCardListener deleteStoredCardListener) {
        this.context = context;
        this.deleteStoredCardListener = deleteStoredCardListener;

        storedCardAPI = RetrofitFactory.getPaymentApiNoContext().create(PaymentApi.class);
        loadingDialog = LoadingDialogUtil.createLoadingDialog(context, null);
        // Non-cancelable, so the user cannot dismiss it while the delete request runs.
        loadingDialog.setCancelable(false);
    }

    public void deleteStoredCard(final UsableAccount cardToDelete) {
        showLoading();

        // Without an auth state the dialog is hidden and nothing is sent. The listener is not
        // called on this path.
        if( null != LoginHandler.getInstance().getAuthState(context)) {
            PaymentApi storedCardAPInonContext = RetrofitFactory.getPaymentApi().create(PaymentApi.class);
            storedCardAPInonContext.deleteStoredCard(
                    "v2",
                    CxUtils.getAuthToken(context),
                    CxUtils.getBearerToken(context),
                    cardToDelete.getAccountId())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // The dialog is hidden first, so it clears on every response path,
                            // even when no listener is set.
                            hideLoading();

                            if (deleteStoredCardListener != null) {
                                try {
                                    // Retrofit leaves `body()` null for non-2xx responses, so an
                                    // HTTP error is reported as "Empty body received".
                                    if (null == response.body()) {
                                        deleteStoredCardListener.onCardDeleteFailed(cardToDelete, new Exception("Empty body received"));
                                    } else {
                                        // Reading the body can throw IOException. The catch below
                                        // reports that as a failure carrying the exception.
                                        String jsonResp = response.body().string();
                                        Logger.t(TAG).d("deleteStoredCardById: %s", jsonResp);
                                        DeleteStoredCardModel resp = new Gson().fromJson(jsonResp, DeleteStoredCardModel.class);

                                        // If Gson yields null, for example for an empty body
                                        // string, neither listener method is called.
                                        if (null != resp) {
                                            if (resp.isSuccess()) {
                                                deleteStoredCardListener.onCardDeleted(cardToDelete);
                                            } else {
                                                // A server-reported failure is passed on with a null
                                                // throwable.
                                                deleteStoredCardListener.onCardDeleteFailed(cardToDelete, null);
                                            }
                                        }
                                    }
                                } catch (IOException e) {
                                    Logger.t(TAG).e("Unable to delete card", e);
                                    deleteStoredCardListener.onCardDeleteFailed(cardToDelete, e);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Network or conversion failures hide the dialog and pass the
                            // throwable through.
                            hideLoading();

                            if (null != deleteStoredCardListener) {
                                deleteStoredCardListener.onCardDeleteFailed(cardToDelete, t);
                            }
                        }
                    });
        } else {
            hideLoading();
        }
    }

    /**
     * `onCardDeleteFailed` may receive a null throwable when the server answered but did not
     * report success.
     */
    public interface DeleteStoredCardListener {
        void onCardDeleted(final UsableAccount card);
        void onCardDeleteFailed(final UsableAccount card, final Throwable t);
    }
}
