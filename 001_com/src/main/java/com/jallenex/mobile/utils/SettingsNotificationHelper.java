/*
 * Opens the notification settings screen. It either opens directly with a known SubscriptionStatus
 * or first fetches the push settings from the server. fetchSubscriptionAndOpen checks
 * connectivity, shows a loading indicator on the calling activity and calls
 * PushNotificationApi.fetchPushSettings. On a successful reply it parses the JSON body into a
 * SubscriptionStatus carried on the intent under the status extra. Launches go through
 * startActivityWithFlags, and a failed call, unsuccessful reply or thrown exception ends in
 * showRetrievalErrorDialog.
 */
package com.jallenex.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.activities.NoInternetPageActivity;
import com.jallenex.mobile.activities.SettingsNotificationActivity;
import com.jallenex.mobile.i.PushNotificationApi;
import com.jallenex.mobile.base.SessionAwareCallback;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.common.exception.ClientSideErrorException;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.notification.SubscriptionStatus;
import com.jallenex.mobile.handlers.CustomDialog;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public class SettingsNotificationHelper {
    /**
     * This is the intent extra key for the SubscriptionStatus; the fetch callback writes the same
     * literal key directly.
     */
    public static final String STATUS = "status";
    private static final String TAG = "p0";

    /**
     * The context must be an Activity, because the fetch path casts it.
     */
    public static void openSettingsNotification(Context context) {
        Intent intent = new Intent(context, SettingsNotificationActivity.class);
        fetchSubscriptionAndOpen(context, intent);
    }

    /** The signed-in member's notifications: the notification settings, with the member's subscriptions fetched first. */
    public static void openNotificationList(Context context) {
        openSettingsNotification(context);
    }

    /**
     * Skips the server fetch: the caller's status is attached as it is, and the screen opens at
     * once.
     */
    public static void openSettingsWithStatus(Context context, SubscriptionStatus status) {
        Intent intent = new Intent(context, SettingsNotificationActivity.class);
        intent.putExtra(STATUS, status);
        startActivityWithFlags(context, intent);
    }

    public static void startActivityWithFlags(Context context, @NonNull Intent intent) {
        // A deep-link launch, detected by this action name in any case, clears the task so the
        // settings screen becomes its only activity. Other launches clear any activities above an
        // existing settings screen instead.
        if("ACTION_DEEP_LINK_METHOD".equalsIgnoreCase(intent.getAction())) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }
    public static void fetchSubscriptionAndOpen(Context context, @NonNull Intent finalIntent) {
        // A context that is not an Activity throws ClassCastException here.
        Activity activity = (Activity) context;
        LoadingDialogManager loadingDialog = null;
        // BaseActivity has its own loading indicator. Any other activity gets a
        // LoadingDialogManager, created here and captured by the callback.
        boolean isBaseActivity = activity instanceof BaseActivity;
        if (!isBaseActivity) {
            loadingDialog = new LoadingDialogManager(activity);
            loadingDialog.recreateLoadingDialog();
        }
        final LoadingDialogManager loadingDialogHelper = loadingDialog;

        // When offline, the no-internet page opens for result with request code 2 and no fetch is
        // made. The loading dialog created above is never shown.
        if (!CxUtils.checkNetworkAvailable(activity)) {
            Intent intent = new Intent(activity, NoInternetPageActivity.class);
            intent.putExtra("no_internet_header_title",
                    LocalizationLookup.getLocalizedLabel("general.frmSettings.notifications"));
            activity.startActivityForResult(intent, 2);
            return;
        }

        if (isBaseActivity) {
            ((BaseActivity) activity).showLoading();
        } else {
            loadingDialogHelper.showLoadingDialog();
        }
        PushNotificationApi.fetchPushSettings(new SessionAwareCallback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The indicator is hidden before anything else, so it is gone whether parsing
                // succeeds or fails.
                if (isBaseActivity) {
                    ((BaseActivity) activity).hideLoading();
                } else {
                    loadingDialogHelper.hideLoadingDialog();
                }
                try {
                    // When response.e() is false, the same error dialog as onFailure is shown. If
                    // parsing or launching throws, the error is logged and the same error dialog
                    // is shown.
                    if (response.isSuccessful()) {
                        // The body can be read only once. A null body or malformed JSON throws and
                        // lands in the catch block.
                        SubscriptionStatus status = new Gson().fromJson(response.body().string(),
                                SubscriptionStatus.class);
                        finalIntent.putExtra("status", status);
                        startActivityWithFlags(activity, finalIntent);
                    } else {
                        SettingsNotificationHelper.showRetrievalErrorDialog(context);
                    }
                } catch (Exception ex) {
                    // The request URL is logged together with the exception, so the failing
                    // endpoint appears in the client error report.
                    CxUtils.logClientError(new ClientSideErrorException(call.request().url().toString(), ex));
                    ex.printStackTrace();
                    SettingsNotificationHelper.showRetrievalErrorDialog(context);
                }
            }

            // A network or transport failure gets the same indicator cleanup and error dialog as
            // an unsuccessful reply.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isBaseActivity) {
                    ((BaseActivity) activity).hideLoading();
                } else {
                    loadingDialogHelper.hideLoadingDialog();
                }
                SettingsNotificationHelper.showRetrievalErrorDialog(context);
            }
        });

    }

    public static void showRetrievalErrorDialog(Context context) {
        // The dialog is built on the handler returned by CxUtils.getNetworkHandler. Its detach
        // callback dismisses that handler's dialog when one exists.
        CustomDialog mDialogHandler = CxUtils.getNetworkHandler(context);
                mDialogHandler.newBuilder()
                .setPositiveText(LocalizationLookup
                        .getLocalizedLabel("general.frmNotifications.notiRetrievalErrorPopupTitle"))
                .setContent(LocalizationLookup
                        .getLocalizedLabel("general.frmNotifications.notiRetrievalErrorPopupContent"))
                .setNegativeText(LocalizationLookup
                        .getLocalizedLabel("common.takeMeBack")).setOnClickListener(new ViewActionListener() {
            @Override
            public void onViewAttached(View view) {}

            @Override
            public void onViewDetached(View view) {
                if (mDialogHandler.getDialog() != null) {
                    mDialogHandler.getDialog().dismiss();
                }
            }
        }).show();
    }
}
