package com.jallenex.mobile.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.common.ErrorModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.handlers.LoginSessionHelper;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The built-in callback to handle the code 500 errors. You only need to pass context when you use this callback.
 * You need to override the action your need to call.
 * <p>
 * 内置处理不同错误的callback，你只需要传递一个有效的context，即可处理不同类型的错误。你只用负责实现对应的错误的callback即可。
 */
public abstract class MmbErrorCallback<T> extends BaseRetrofitCallback<T> {

    /**
     * When true, a token-timeout code skips session validation and goes through the generic error
     * path instead.
     */
    private boolean isRetry = false;

    // Notified when a code 500 error carries no error code
    private CommonActionCallback commonErrorCallback;

    // Used to validate the session when the MMB token times out
    private CommonActionCallback tokenTimeoutCallback;
    // Passed to the error dialog
    private ViewActionListener errorDialogCallback;
    public static final boolean HAS_ERROR = true;

    public static final String TAG = RetrofitFactory.class.getSimpleName();

    /**
     * The constructor of the callback. Should pass in a valid context.
     *
     * @param context The context where the API is called.
     */
    public MmbErrorCallback(Context context) {
        super(context);

        // Skip the common process because the response is handled in onResponse below
        setShouldHandleOnResponse(false);
    }

    /**
     * @param commonErrorCallback The callback notified when a code 500 error has no error code.
     */
    public void setCommonErrorCallback(CommonActionCallback commonErrorCallback) {
        this.commonErrorCallback = commonErrorCallback;
    }

    /**
     * If this callback is not set, a token-timeout error shows nothing at all.
     */
    public void setTokenTimeoutCallback(CommonActionCallback tokenTimeoutCallback) {
        this.tokenTimeoutCallback = tokenTimeoutCallback;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    public void setErrorDialogCallback(ViewActionListener errorDialogCallback) {
        this.errorDialogCallback = errorDialogCallback;
    }

    /**
     * Does nothing for an empty or null cookie, or when no view booking model is loaded. Otherwise
     * the whole model is persisted.
     */
    public static void saveMmbCookie(String mmbCookie) {
        if (!TextUtils.isEmpty(mmbCookie) && CXMobileApplication.viewBookingModel != null) {
            CXMobileApplication.viewBookingModel.setMmbCookie(mmbCookie);
            MetadataHelper.saveViewBooking(CXMobileApplication.viewBookingModel);
        }
    }

    /**
     * Only responses whose request URL contains "/mmb-mobile/" are inspected, and others pass
     * through untouched. A matching body is read fully into memory.
     */
    public static Interceptor createCookieInterceptor() {
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                okhttp3.Response response = chain.proceed(request);

                if (request.url().toString().contains("/mmb-mobile/")) {
                    MediaType contentType = response.body().contentType();
                    String responseStr = response.body().string();
                    try {
                        // getString throws when the key is missing, and the catch below treats
                        // that as having no cookie.
                        String cookie = new JSONObject(responseStr).getString("cookie");
                        if (cookie != null
                                && CXMobileApplication.viewBookingModel != null) {
                            String mmbCookie = CXMobileApplication.viewBookingModel.getMmbCookie();
                            // A cookie is stored only when one is already held and it differs. If
                            // none is held yet, nothing is saved here.
                            if (mmbCookie != null && !mmbCookie.equals(cookie)) {
                                saveMmbCookie(cookie);
                            }
                        }

                    } catch (JSONException e) {
                        // No parsable cookie in the response, keep it as it is
                    }
                    // The body was consumed above, so rebuild it from the read string
                    ResponseBody body = ResponseBody.create(contentType, responseStr);
                    // The rebuilt response keeps the content type that was read before the body
                    // was consumed.
                    response = response.newBuilder().body(body).build();
                }
                return response;
            }
        };
    }

    /**
     * Empty by default. Subclasses override it to see the parsed error before any dialog is shown.
     */
    @Override
    public void onErrorModel(Response<T> response, CxBaseDataModel error) {}

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The base class dismisses the loading dialog, or posts the relogin event for code 0. Its
        // own error handling is skipped because the constructor cleared shouldHandleOnResponse, so
        // nothing is reported twice.
        super.onResponse(call, response);
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Logger.t("mmbCallback").d("onResponse");
       // Called for every response, before it is classified as success or error.
       onResponseResult(response);
        // If there is an error, show error
        if (!response.isSuccessful() && response.code() == 500) {

            // If need to parse error, parse error
            try {
                Gson gson = new Gson();
                // Any exception from here on, including a parse failure or missing message
                // parameters, ends in the server-down dialog below.
                CxBaseDataModel error = gson.fromJson(response.errorBody().string(), CxBaseDataModel.class);

                // If need to handle here, handle here
                onErrorModel(response, error);
                // Only the first error in the list is used. A null or empty list shows nothing,
                // although onErrorModel has already run.
                if (error != null && error.getErrors() != null && error.getErrors().size() > 0) {
                    ErrorModel errorMode = error.getErrors().get(0);
                    String code = errorMode.getCode();
                    if (code != null) {
                        // Here is for MMB Token Timeout error code: ERR_COMM_004
                        if ((code.equals("errComm004") || code.equals("ERR_COMM_004")) && !isRetry) {
                            // Validate the session through tokenTimeoutCallback if it is set
                            if (tokenTimeoutCallback != null) {
                                LoginSessionHelper.validateSession(context, tokenTimeoutCallback);
                            }
                        } else {
                            // The custom dialog is used only when signed out, when the code is not
                            // already a localization key, and when 500 responses are handled here.
                            // Every other case goes to showBusinessError, which is itself gated by
                            // needToHandleCode500.
                            if (!CxUtils.isSignedIn() && !code.startsWith("common.serverSideErrors.") && needToHandleCode500) {
                                // For example, code "ERR_A" is looked up as
                                // "common.serverSideErrors.ERR_A".
                                String localizedMessage = LocalizationLookup.getLocalizedLabel("common.serverSideErrors." + code);
                                String title = "";
                                // With no localized label, the text falls back to the server's
                                // message map. With parameters it uses the entry keyed by the
                                // first parameter; without them it uses the "title" and "value"
                                // entries. Missing entries become empty strings.
                                if (TextUtils.isEmpty(localizedMessage)) {
                                    if (errorMode.getParameters().size() > 0) {
                                        Map<String, String> map = errorMode.getMessage();
                                        localizedMessage = map.get(errorMode.getParameters().get(0)) == null ? "" : map.get(errorMode.getParameters().get(0));
                                    } else if (errorMode.getParameters().size() == 0) {
                                        Map<String, String> map = errorMode.getMessage();
                                        title = map.get("title") == null ? "" : map.get("title");
                                        localizedMessage = map.get("value") == null ? "" : map.get("value");
                                    }
                                }


                                // The dialog is skipped when the context is a finishing Activity.
                                // Non-Activity contexts always get it.
                                if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                                    new CustomDialog(context).newBuilder()
                                            .setTitle(title)
                                            .setMessage(localizedMessage)
                                            .setPositiveText(LocalizationLookup.getLocalizedLabel("common.ok"))
                                            .setActionListener(errorDialogCallback)
                                            .setCancelable(true)
                                            .show();
                                }
                            } else {
                                if (needToHandleCode500) {
                                    ErrorHandler.showBusinessError(context, error, requireDialogShowing);
                                }
                            }
                        }
                    } else {
                        // If code is null, notify the common error callback
                        if (commonErrorCallback != null) {
                            // Action 33 with status -1 and no payload signals an error without a
                            // code. Nothing happens if no callback is set.
                            commonErrorCallback.onCommonAction(33, null, null, -1, false);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If failed to parse error, show server error
                if (requireDialogShowing) {
                    ErrorHandler.showServerDownError(context, response);
                }
            }
        } else if (!response.isSuccessful()) {
            // If the response is not success and the error is not 500
            if (requireDialogShowing) {
                // Shown only when requireDialogShowing is set; needToHandleCode500 plays no part
                // here.
                ErrorHandler.showServerDownError(context, response);
            }
        } else {
            // Reached only when the response is neither a 500 nor another failure.
            onSuccess(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
      super.onFailure(call, t);
    }

}
