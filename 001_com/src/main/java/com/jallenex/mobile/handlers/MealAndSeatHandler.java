/*
 * Loads a booking's seat list and meal options as two parallel manage-booking requests and reports
 * them together. Each request settles its own Deferred, and `watchDeferreds` joins the two
 * promises, so `SeatAndMealCallback` fires only when both succeed. The first rejection goes to the
 * failure path instead. Both request callbacks write the same shared error fields and flags. The
 * failure path reads them to choose one of three outcomes: a single session revalidation and retry
 * on a token timeout, a timeout dialog on a second timeout, or tracking the stored error. The
 * constructor prepares the deferreds and watcher, so `loadMealAndSeats` can be called right after
 * construction.
 */
package com.jallenex.mobile.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.api.ManageBookingService;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.MmbErrorCallback;
import com.jallenex.mobile.base.SeatAndMealCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.common.ErrorModel;
import com.jallenex.mobile.dataModel.common.noInternet.NoInternetApiModel;
import com.jallenex.mobile.dataModel.mmbHub.meal.MmbHubMealListModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.TealiumTracker;

import java.util.ArrayList;
import java.util.List;

import org.jdeferred.AlwaysCallback;
import org.jdeferred.Deferred;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.impl.DeferredObject;
import org.jdeferred.multiple.MultipleResults;
import org.jdeferred.multiple.OneReject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MealAndSeatHandler {
    public static final String TAG = "com.jallenex.mobile.handlers.k0";

    private Context context;
    private ManageBookingService mmbApi;
    private AndroidDeferredManager overallDeferredManager;
    /**
     * Each deferred settles at most once per attempt. A retry replaces both through
     * `initDeferreds` before a new watcher is attached.
     */
    private Deferred seatDeferred;
    private Deferred mealDeferred;

    private SeatAndMealCallback callback;

    /**
     * These four fields are written by both request callbacks, so the last one to report wins.
     * `isTokenTimeout` and `isRetry` pick the failure path, and the stored code and message feed
     * analytics tracking.
     */
    private boolean isTokenTimeout = false;
    private boolean isRetry = false;
    private String requestErrorCode = null;
    private String requestErrorMsg = null;

    private TransportModel transportModel;

    /**
     * `loadMealAndSeats` shows this dialog on the online path without a null check, so it must be
     * non-null there. The combined watcher dismisses it.
     */
    private Dialog loadingDialog;

    private MmbHubSeatListModel mSeatListModel;
    private MmbHubMealListModel mMealListModel;

    public MealAndSeatHandler(Context context, SeatAndMealCallback callback, TransportModel transportModel, Dialog loadingDialog) {
        this.context = context;
        this.callback = callback;
        this.loadingDialog = loadingDialog;
        this.transportModel = transportModel;
        mmbApi = RetrofitFactory.getMmbApiWithCurrentContext().create(ManageBookingService.class);
        // The deferreds must exist before `watchDeferreds` reads their promises, hence this order.
        initDeferreds();
        watchDeferreds();
    }

    private Callback<MmbHubSeatListModel> createSeatCallback(final boolean requireDialog) {
        BaseRetrofitCallback<MmbHubSeatListModel> callback = new MmbErrorCallback<MmbHubSeatListModel>(context) {

            @Override
            public void onSuccess(Response<MmbHubSeatListModel> response) {
                mSeatListModel = response.body();
            }

            @Override
            public void onResponseResult(Response<MmbHubSeatListModel> response) {

                // The pending check keeps a late or repeated report from settling a deferred that
                // is already resolved or rejected, which JDeferred does not allow.
                if (seatDeferred.isPending()) {

                    if (response.isSuccessful()) {
                        seatDeferred.resolve("seat done");
                    } else {
                        // For example, a 404 stores "404" and the HTTP reason phrase, then
                        // rejects. A 500 only records the values and leaves the deferred pending
                        // here, since the callback is set to handle code 500 below.
                        requestErrorCode = "" + response.raw().code();
                        requestErrorMsg = response.raw().message();
                        int code = response.code();
                        if (code != 500) {
                            seatDeferred.reject("seat reject");
                        }

                    }
                }
            }

            @Override
            public void onErrorModel(Response<MmbHubSeatListModel> response, CxBaseDataModel errorModel) {
                // Only the first error entry is read. `ERR_COMM_004` marks a token timeout, and
                // any other first code clears the flag. The message replaces the stored one only
                // when its "value" entry is non-null.
                if (errorModel != null && errorModel.getErrors() != null && errorModel.getErrors().size() > 0) {

                    if (errorModel.getErrors().get(0).getCode().equals("ERR_COMM_004")) {
                        isTokenTimeout = true;
                    } else {
                        isTokenTimeout = false;
                    }

                    requestErrorCode = errorModel.getErrors().get(0).getCode();

                    if (errorModel.getErrors().get(0).getMessage() != null) {

                        String newMessage = errorModel.getErrors().get(0).getMessage().get("value");

                        if (newMessage != null) {
                            requestErrorMsg = newMessage;
                        }
                    }


                }
                // Rejected even when the error model is null or empty. In that case the error
                // fields keep whatever an earlier report stored.
                seatDeferred.reject("seat reject");
            }

            @Override
            public void onFailure(Throwable t) {
                if (seatDeferred.isPending()) {
                    // Transport failures are recorded with the fixed code "Technical error" and
                    // the throwable's message.
                    requestErrorCode = "Technical error";
                    requestErrorMsg = t.getMessage();
                    seatDeferred.reject("seat reject");
                }
            }
        };

        // The dialog-showing flag is switched on only for a first attempt with `requireDialog`
        // false. Otherwise the base callback's default is left as is.
        if (!requireDialog&&!isRetry) {
            callback.setRequireDialogShowing(true);
        }
        callback.setNeedToHandleCode500(true);
        return callback;
    }



    private void watchDeferreds() {
        overallDeferredManager = new AndroidDeferredManager();
        // `when()` resolves once both promises resolve, and fails as soon as either rejects,
        // without waiting for the other request.
        overallDeferredManager.when(seatDeferred.promise(), mealDeferred.promise())
                .done(new DoneCallback<MultipleResults>() {
                    @Override
                    public void onDone(MultipleResults multipleResults) {
                        if (callback != null) {
                            // `isRetry` is reset here, inside the null check, so a later token
                            // timeout can again earn one revalidation.
                            isRetry = false;
                            callback.onSeatAndMealLoaded(mSeatListModel, mMealListModel);

                        }

                    }
                })
                .fail(new FailCallback<OneReject>() {
                    @Override
                    public void onFail(OneReject one) {
                        // A token timeout on a first attempt revalidates the session and retries
                        // once. A timeout on the retry shows a dialog instead, so revalidation
                        // does not repeat until a success resets `isRetry`.
                        if (isTokenTimeout) {

                            if (!isRetry) {

                                LoginSessionHelper.validateSession(context, new CommonActionCallback() {
                                    @Override
                                    public void onCommonAction(int actionFlag, Object model, String message, int tabId, boolean popBackStack) {
                                        // Fresh deferreds and a new watcher are needed because the
                                        // old ones are already settled. `isRetry` is set before
                                        // reloading, so the new request callbacks skip switching
                                        // on the dialog flag.
                                        initDeferreds();
                                        watchDeferreds();
                                        isRetry = true;
                                        loadMealAndSeats(false);
                                    }

                                });

                            } else {
                                new CustomDialog(context).newBuilder()
                                        .setTitle(LocalizationLookup.getLocalizedLabel("common.timeOutErrorHeader"))
                                        .setMessage(LocalizationLookup.getLocalizedLabel("mmb.common.serverSideErrors.errComm004"))
                                        .setPositiveButton(LocalizationLookup.getLocalizedLabel("common.cancel"))
                                        .setCancelable(true)
                                        .show();

                                TealiumTracker.trackViewBookingCTAError("MEAL-AND-SEAT",
                                        "ERR_COMM_004",
                                        "mmb.common.serverSideErrors.errComm004");
                            }

                        } else {

                            // Non-timeout failures are only tracked, using whichever code and
                            // message the callbacks stored last.
                            TealiumTracker.trackViewBookingCTAError("MEAL-AND-SEAT",
                                    requestErrorCode,
                                    requestErrorMsg);
                        }
                    }
                })
                .always(new AlwaysCallback<MultipleResults, OneReject>() {
                    @Override
                    public void onAlways(Promise.State state, MultipleResults multipleResults, OneReject oneReject) {

                        // Runs for both outcomes, so the dialog is dismissed before a retry, which
                        // shows it again.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    public void loadMealAndSeats(final boolean requireDialog) {
        String token = CxUtils.getBearerToken(context);
        String mmbCookie = CxUtils.getAuthToken(context);

        // Both calls are built before the network check so the offline path can hand them over
        // unsent. They share a request body built from the transport model, and only the seat call
        // also carries the auth token.
        Call<MmbHubSeatListModel> seatCall = mmbApi.getSeatList(
                "v5",
                CxUtils.getLocale(),
                MetadataHelper.getViewBookingModel().getMmbCookie(),
                "",
                token,
                mmbCookie,
                ApiUtils.createJsonBody(SeatMealHandler.buildSeatMealRequestBody(transportModel)));

        Call<MmbHubMealListModel> mealCall = mmbApi.getMealOptions(
                "v4",
                CxUtils.getLocale(),
                MetadataHelper.getViewBookingModel().getMmbCookie(),
                "",
                token,
                ApiUtils.createJsonBody(SeatMealHandler.buildSeatMealRequestBody(transportModel)));

        if (CxUtils.checkNetworkAvailable(context)) {
            loadingDialog.show();
            seatCall.enqueue(createSeatCallback(requireDialog));
            mealCall.enqueue(createMealCallback(requireDialog));

        } else {
            // Calls and callbacks are stored in the same order, seat then meal, so each call stays
            // paired with its callback by position. On this path no dialog is shown and the
            // deferreds stay pending.
            List<Call> mmbSeatList = new ArrayList<>();
            mmbSeatList.add(seatCall);
            mmbSeatList.add(mealCall);

            List<Callback> mmbSeatCallback = new ArrayList<>();
            mmbSeatCallback.add(createSeatCallback(requireDialog));
            mmbSeatCallback.add(createMealCallback(requireDialog));

            CXMobileApplication.noInternetApiModel = new NoInternetApiModel(LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.formHeader"), mmbSeatList, mmbSeatCallback);

            // The context is cast to Activity, so this path requires an Activity context.
            CxUtils.openNoInternetPage((Activity) context, LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.formHeader"));

            TealiumTracker.trackViewBookingCTAError("MEAL-AND-SEAT",
                    "Technical error",
                    "general.frmFullScreenError.noConnectionErrorMsg");
        }
    }

    /**
     * Mirrors `createSeatCallback` against `mealDeferred` and writes the same shared fields, so
     * whichever request reports last decides what the failure path sees.
     */
    private Callback<MmbHubMealListModel> createMealCallback(boolean requireDialog) {
        BaseRetrofitCallback<MmbHubMealListModel> callback = new MmbErrorCallback<MmbHubMealListModel>(context) {

            @Override
            public void onSuccess(Response<MmbHubMealListModel> response) {
                mMealListModel = response.body();
            }

            @Override
            public void onResponseResult(Response<MmbHubMealListModel> response) {
                if (mealDeferred.isPending()) {
                    if (response.isSuccessful()) {
                        mealDeferred.resolve("meal done");
                    } else {
                        requestErrorCode = "" + response.raw().code();
                        requestErrorMsg = response.raw().message();
                        int code = response.code();
                        // As for seats, a 500 records the error but leaves the deferred pending.
                        if (code != 500) {
                            mealDeferred.reject("meal reject");
                        }

                    }
                }
            }

            @Override
            public void onErrorModel(Response<MmbHubMealListModel> response, CxBaseDataModel errorModel) {
                if (errorModel != null && errorModel.getErrors() != null && errorModel.getErrors().size() > 0) {

                    if (errorModel.getErrors().get(0).getCode().equals("ERR_COMM_004")) {
                        isTokenTimeout = true;
                    } else {
                        isTokenTimeout = false;
                    }

                    requestErrorCode = errorModel.getErrors().get(0).getCode();

                    if (errorModel.getErrors().get(0).getMessage() != null) {

                        String newMessage = errorModel.getErrors().get(0).getMessage().get("value");

                        if (newMessage != null) {
                            requestErrorMsg = newMessage;
                        }
                    }
                }
                mealDeferred.reject("meal reject");
            }

            @Override
            public void onFailure(Throwable t) {

                // Like the seat callback, this stores the failure for the combined watcher to
                // track.
                if (mealDeferred.isPending()) {
                    requestErrorCode = "Technical error";
                    requestErrorMsg = t.getMessage();
                    mealDeferred.reject("meal reject");
                }
            }
        };

        if (!requireDialog&&!isRetry) {
            callback.setRequireDialogShowing(true);
        }
        callback.setNeedToHandleCode500(true);
        return callback;
    }

    /**
     * Creates unsettled deferreds. It must be followed by `watchDeferreds`, since a watcher only
     * observes the promises present when it was attached.
     */
    private void initDeferreds() {
        seatDeferred = new DeferredObject();
        mealDeferred = new DeferredObject();
    }

}
