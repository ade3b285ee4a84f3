/*
 * Loads a booking's MMB summary and OLCI summary together and hands both models to a
 * BookingUpdateListener once both have settled. The constructor creates one Deferred per request
 * and registers the combined wait, so loadBookingData must be called afterwards to enqueue the
 * Retrofit calls. Their callbacks store each response model in a field, then resolve or reject the
 * matching Deferred. The OLCI callback resolves in every outcome, so the fail path only runs when
 * MMB is rejected or the OLCI call is skipped; there a token timeout triggers session
 * revalidation. loadPromotionData reads the stored MMB model to request reminders for the booking
 * whose PNR matches.
 */
package com.jallenex.mobile.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.collection.ArrayMap;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.api.ManageBookingService;
import com.jallenex.mobile.api.OlciApi;
import com.jallenex.mobile.api.PromotionOffersApi;
import com.jallenex.mobile.base.BaseRetrofitCallback;
import com.jallenex.mobile.base.BookingUpdateListener;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.base.MmbErrorCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.common.noInternet.NoInternetApiModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.BookingReminderResponseModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.StaticValues;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

public class MmbOlciLoader {

    public static final String TAG = "com.jallenex.mobile.handlers.c0";
    /**
     * Gets the common error handling of the MMB callback, and action code 11 when the MMB error
     * dialog's view is detached.
     */
    private CommonActionCallback mmbErrorCallback;
    /**
     * Both Deferreds are settled only from the Retrofit callbacks, from initDeferreds or from
     * loadBookingData; every settle is guarded by isPending, since jdeferred throws when an
     * already finished Deferred is resolved or rejected again.
     */
    private Deferred olciDeferred;
    private Deferred mmbDeferred;
    private Dialog loadingDialog;
    private AndroidDeferredManager overallDeferredManager;
    /**
     * Starts as the model given to the constructor and is replaced by the MMB response body, so
     * the listener gets the constructor model when MMB is not required.
     */
    ViewBookingModel tempMMBViewBookingModel;
    /**
     * Stays null unless the OLCI call succeeds or returns an error model, so the listener must
     * accept a null OLCI model.
     */
    private ViewBookingModel tempOlciViewBookingModel;
    BookingUpdateListener mmbOlciCallback;
    private String pnr;
    boolean isMmbRequired = true;
    private Context context;
    /**
     * Written by both callbacks' onErrorModel, so the value seen by the fail path is whichever
     * callback wrote last.
     */
    private boolean isTokenTimeout = false;
    private boolean isOlciCallNeeded = true;
    private List<BookingReminderResponseModel> promotionData;

    /**
     * initDeferreds must run before waitForResults, which reads both promises; no request is sent
     * here, only by loadBookingData.
     */
    public MmbOlciLoader(Context ctx, boolean isMmbRequired, boolean isOlciCallNeeded, ViewBookingModel tempViewBookingModel, String pnr, Dialog dialog,
                         CommonActionCallback mmbErrorCallback, BookingUpdateListener callback) {
        this.context = ctx;
        this.mmbOlciCallback = callback;
        this.isOlciCallNeeded = isOlciCallNeeded;
        this.mmbErrorCallback = mmbErrorCallback;
        this.tempMMBViewBookingModel = tempViewBookingModel;
        this.pnr = pnr;
        this.loadingDialog = dialog;
        this.isMmbRequired = isMmbRequired;
        initDeferreds(isMmbRequired);
        waitForResults();

    }

    /**
     * Resolving MMB at once when it is not required leaves the combined wait depending only on
     * OLCI: with isMmbRequired false and a successful OLCI call, onDone fires with the
     * constructor's model and the OLCI body.
     */
    void initDeferreds(boolean isMmbRequired) {
        mmbDeferred = new DeferredObject<String, Object, Integer>();
        olciDeferred = new DeferredObject<String, Object, Integer>();
        if (!isMmbRequired) {
            mmbDeferred.resolve("done");
        }
    }

    /**
     * Signed-in users get the member summary with the bearer token, which stays empty when
     * LoginHandler has no auth state; others get the booking summary with the login parameters as
     * a JSON body. Both requests carry only the screen-size system parameter as query.
     */
    private Call<?> buildMmbCall() {
        Map<String, Object> queryMap = ApiUtils.getSystemParams(new ApiUtils.SystemParams[]{ApiUtils.SystemParams.screenSize});
        ManageBookingService manageBookingService = RetrofitFactory.getMmbApiWithCurrentContext().create(ManageBookingService.class);
        if (CxUtils.isSignedIn()) {
            String loginToken = "";
            if (LoginHandler.getInstance().getAuthState(context) != null) {
                loginToken = CxUtils.getBearerToken(context);
                CxUtils.getAuthToken(context);
            }
            return manageBookingService.getMemberSummary("v1", CxUtils.getLocale(), "",
                    loginToken, queryMap);
        }
        return manageBookingService.getBookingSummary("v1", CxUtils.getLocale(),
                ApiUtils.createJsonRequestBody(LoginSessionHelper.getLoginParams()), "", "", queryMap);
    }

    /**
     * On success the body becomes the shared view-booking model and MMB resolves; a failed HTTP
     * response or a transport failure rejects MMB. The error model only records whether the token
     * timed out.
     */
    private Callback createMmbCallback() {
        MmbErrorCallback<ViewBookingModel> callback = new MmbErrorCallback<ViewBookingModel>(context) {
            @Override
            public void onSuccess(Response<ViewBookingModel> response) {
                tempMMBViewBookingModel = response.body();
                tempMMBViewBookingModel.setLoadingState(StaticValues.LOADING_STATE.SUCCESS);

                // Cookies are synced before the model is published, so the shared copy already
                // carries them.
                tempMMBViewBookingModel.syncMMBcookies();

                // Published to the application-wide field first and then saved through
                // MetadataHelper, so both hold the same instance.
                CXMobileApplication.viewBookingModel = tempMMBViewBookingModel;
                MetadataHelper.saveViewBooking(CXMobileApplication.viewBookingModel);
                if (mmbDeferred.isPending()) {
                    mmbDeferred.resolve("mmb done");
                }
            }

            @Override
            public void onResponseResult(Response<ViewBookingModel> response) {
                // Only unsuccessful responses reject here; a successful one is settled by
                // onSuccess.
                if (!response.isSuccessful() && mmbDeferred.isPending()) {
                    mmbDeferred.reject("mmb reject");
                }
            }

            @Override
            public void onErrorModel(Response<ViewBookingModel> response, CxBaseDataModel errorModel) {
                // invoke the new token as reload if it is token expired error
                isTokenTimeout = LoginSessionHelper.isTokenTimeoutError(errorModel);
            }

            @Override
            public void onFailure(Throwable t) {
                if (mmbDeferred.isPending()) {
                    mmbDeferred.reject("mmb reject");
                }
            }
        };

        callback.setCommonErrorCallback(mmbErrorCallback);
        // Detaching the error dialog reports action 11 with no data to the common callback, if one
        // was given.
        callback.setErrorDialogCallback(new ViewActionListener() {
            @Override
            public void onViewAttached(View view) {
            }

            @Override
            public void onViewDetached(View view) {
                if (mmbErrorCallback != null) {
                    mmbErrorCallback.onCommonAction(11, null, null, -1, false);
                }
            }
        });

        return callback;
    }

    /**
     * Linear scan for the booking whose PNR equals this loader's PNR; returns null when none
     * matches. It needs tempMMBViewBookingModel to be set, either from the constructor or from a
     * finished MMB load.
     */
    private BookingModel findMmbBooking() {
        for (BookingModel bookingModel : tempMMBViewBookingModel.getBookings()) {
            if (bookingModel.getPnr().equals(this.pnr)) {
                return bookingModel;
            }
        }
        return null;
    }

    /**
     * Every outcome resolves OLCI and none rejects, so OLCI errors never fail the combined wait;
     * the listener then gets the body, an error-only model, or null.
     */
    private Callback createOlciCallback() {
        BaseRetrofitCallback<ViewBookingModel> callback = new MmbErrorCallback<ViewBookingModel>(context) {
            @Override
            public void onSuccess(Response<ViewBookingModel> response) {
                tempOlciViewBookingModel = response.body();
                if (olciDeferred.isPending()) {
                    olciDeferred.resolve("olci done");
                    // The OLCI cookie is stored only on this first settle, never after a later
                    // duplicate callback.
                    AppPreferences.setOlciCookie(context, tempOlciViewBookingModel.getCookie());
                }
            }

            @Override
            public void onResponseResult(Response<ViewBookingModel> response) {
                if (!response.isSuccessful() && olciDeferred.isPending()) {
                    olciDeferred.resolve("olci done");
                }
            }

            @Override
            public void onErrorModel(Response<ViewBookingModel> response, CxBaseDataModel errorModel) {
                // invoke the new token as reload if it is token expired error
                isTokenTimeout = LoginSessionHelper.isTokenTimeoutError(errorModel);

                // A blank model carrying the converted errors lets the listener show OLCI errors
                // without a real summary.
                if (errorModel != null && errorModel.getErrors() != null) {
                    tempOlciViewBookingModel = new ViewBookingModel();
                    tempOlciViewBookingModel.setErrors(tempOlciViewBookingModel.transformFromCxBaseErrors(errorModel.getErrors()));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (olciDeferred.isPending()) {
                    olciDeferred.resolve("olci done");
                }
            }
        };
        // Turns off the base callback's dialog and code-500 handling flags for OLCI.
        callback.setRequireDialogShowing(false);
        callback.setNeedToHandleCode500(false);
        return callback;
    }

    /**
     * The combined promise resolves only when both Deferreds resolve and fails on the first
     * rejection, so onDone and onFail are exclusive and each runs at most once.
     */
    final void waitForResults() {
        overallDeferredManager = new AndroidDeferredManager();
        overallDeferredManager.when(mmbDeferred.promise(), olciDeferred.promise()).done(new DoneCallback<MultipleResults>() {
            @Override
            public void onDone(MultipleResults result) {
                mmbOlciCallback.onBookingChanged(tempMMBViewBookingModel, tempOlciViewBookingModel);
            }
        }).fail(new FailCallback<OneReject>() {
            @Override
            public void onFail(OneReject result) {
                // an expired token revalidates the session before reloading
                if (isTokenTimeout) {
                    // The refresh callback keeps this loader so the session check can start a
                    // reload.
                    LoginSessionHelper.validateSession(context, new MmbRefreshCallback(MmbOlciLoader.this));
                } else {
                    // OLCI is rejected only by loadBookingData when the call is skipped; MMB may
                    // still be in flight then, so the loader waits on MMB alone and
                    // BookingDoneCallback handles its success.
                    if (olciDeferred.isRejected()) {
                        // Through the manager, as the combined wait, so the callbacks run after the MMB
                        // callback has read the error model (and set isTokenTimeout).
                        overallDeferredManager.when(mmbDeferred.promise()).done(new BookingDoneCallback(MmbOlciLoader.this)).fail(new FailCallback<Object>() {
                            @Override
                            public void onFail(Object mmbRejection) {
                                // an expired token on the later MMB call revalidates the session before reloading
                                if (isTokenTimeout) {
                                    LoginSessionHelper.validateSession(context, new MmbRefreshCallback(MmbOlciLoader.this));
                                }
                            }
                        });
                    }
                }
            }
        }).always(new AlwaysCallback<MultipleResults, OneReject>() {
            @Override
            public void onAlways(Promise.State state, MultipleResults resolved, OneReject rejected) {
                // Runs once when the combined promise settles, resolved or rejected. With OLCI
                // skipped, that happens at the OLCI rejection, which can come before MMB finishes,
                // so the dialog is dismissed only once MMB has settled as well.
                mmbDeferred.promise().always(new AlwaysCallback<Object, Object>() {
                    @Override
                    public void onAlways(Promise.State mmbState, Object mmbResolved, Object mmbRejected) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * The request body comes from the segments of the booking matching the PNR, so the MMB model
     * must be loaded first. On success the list is stored and passed to onRemindersLoaded.
     * Failures and unsuccessful responses do nothing and no dialog is shown.
     */
    public void loadPromotionData() {
        BaseRetrofitCallback<List<BookingReminderResponseModel>> callback = new BaseRetrofitCallback<List<BookingReminderResponseModel>>(context) {
            @Override
            public void onSuccess(Response<List<BookingReminderResponseModel>> response) {
                promotionData = response.body();
                mmbOlciCallback.onRemindersLoaded(promotionData);
            }

            @Override
            public void onFailure(Throwable t) {

            }

            @Override
            public void onResponseResult(Response<List<BookingReminderResponseModel>> response) {

            }
        };
        callback.setNeedToHandleCode500(false);
        callback.setRequireDialogShowing(false);

        // Sends the API version, locale and screen density bucket with the JSON body, and enqueues
        // the call.
        RetrofitFactory.getPromotionApi().create(PromotionOffersApi.class)
                .getBookingReminders("v1", CxUtils.getLocale(), CxUtils.getDensityBucket(context), ApiUtils.createJsonBody(buildPromotionRequest(findMmbBooking())))
                .enqueue(callback);
    }

    /**
     * Online, the dialog is shown before any request is enqueued; waitForResults dismisses it once
     * MMB has settled. When MMB is not required nothing is sent for it, as its Deferred is already
     * resolved.
     */
    public void loadBookingData() {
        if (CxUtils.checkNetworkAvailable(context)) {
            loadingDialog.show();
            if (isMmbRequired) {
                Call<?> mmbRetrofitCallback = buildMmbCall();
                Callback callback = createMmbCallback();
                mmbRetrofitCallback.enqueue(callback);
            }
            if (isOlciCallNeeded) {
                Call<?> olciRetrofitCallback = buildOlciCall();
                Callback callback = createOlciCallback();
                olciRetrofitCallback.enqueue(callback);
            } else {
                // Rejecting OLCI routes the combined wait to its fail path, which then waits for
                // MMB on its own.
                olciDeferred.reject("no need to call olci");
            }
        } else {
            // Offline, both calls and both callbacks are built whatever the flags say and stored
            // with the localized header in the application-wide NoInternetApiModel. The dialog is
            // not shown and no Deferred is settled. The context must be an Activity for the cast
            // below.
            List<Call> retrofitCalls = Arrays.asList((Call) buildMmbCall(), (Call) buildOlciCall());
            List<Callback> fragmentCallbacks = Arrays.asList(createMmbCallback(), createOlciCallback());
            CXMobileApplication.noInternetApiModel = new NoInternetApiModel(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.formHeader"),
                    retrofitCalls, fragmentCallbacks);
            CxUtils.openNoInternetPage((Activity) context, LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.formHeader"));
        }

    }

    /**
     * Signed-in users send the PNR as a JSON body with the bearer and sliding tokens, both empty
     * without an auth state; non-members send the login parameters. Both use API version v3.
     */
    public Call<ViewBookingModel> buildOlciCall() {
        OlciApi olciApiService = RetrofitFactory.getOlciApi().create(OlciApi.class);
        String loginToken = "";
        String loginSlidingToken = "";
        if (CxUtils.isSignedIn()) {
            if (LoginHandler.getInstance().getAuthState(context) != null) {
                loginToken = CxUtils.getBearerToken(context);
                loginSlidingToken = CxUtils.getAuthToken(context);
            }
            Map<String, Object> stringObjectMap = new ArrayMap<>();
            stringObjectMap.put("pnr", pnr);
            return olciApiService.getMemberSummary("v3", CxUtils.getLocale(), loginToken,
                    loginSlidingToken, ApiUtils.createJsonRequestBody(stringObjectMap), "");
        } else {
            return olciApiService.getNonmemberSummary("v3", CxUtils.getLocale(),
                    ApiUtils.createJsonRequestBody(
                            LoginSessionHelper.getLoginParams()), ""

            );
        }
    }

    /**
     * Builds a JSON object with a "segments" array holding each segment's enquiry object in order.
     * For example, a booking with two segments gives {"segments":[first enquiry, second enquiry]},
     * and a null booking gives the empty object {}.
     */
    private String buildPromotionRequest(BookingModel booking) {
        Map<String, List<Object>> promotionParamsMap = new HashMap<>();
        Object segmentEnquiryModel;

        if (booking != null) {

            List<Object> arrayListSend = new ArrayList<>();
            for (SegmentModel segmentModel : booking.getSegments()) {
                segmentEnquiryModel = segmentModel.getEnquiry();
                arrayListSend.add(segmentEnquiryModel);
            }

            promotionParamsMap.put("segments", arrayListSend);
        }


        Gson gson = new Gson();
        String jsonRequest = gson.toJson(promotionParamsMap);
        String logMsg = "getPromotionRequestData: " + jsonRequest;
        return jsonRequest;

    }

}
