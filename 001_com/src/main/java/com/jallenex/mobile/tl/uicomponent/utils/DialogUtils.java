/*
 * Runs a step that needs the network: with a connection the callback proceeds, without one the
 * traveller is told so and nothing is sent.
 */
package com.jallenex.mobile.tl.uicomponent.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.jallenex.mobile.core.utils.NetworkUtils;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler;

public final class DialogUtils {

    /** A caller overrides the step its dialog runs: onProceed (network check) or onConfirm (confirmation). */
    public interface DialogCallback {
        default void onProceed() {}

        default void onConfirm() {}

        default void onPositive() {}

        default void onDialogShown() {}
    }

    /** The callback of the confirmation and no-connection dialogs: confirm, or the offline, cancel and retry steps. */
    public interface ConfirmationCallback extends DialogCallback {
        default void onOffline() {}

        default void onCancel() {}

        default void onRetry() {}
    }

    private DialogUtils() {}

    public static void proceed(Context context, DialogCallback callback) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            callback.onProceed();
            return;
        }
        new DialogHandler(context).builder()
                .setTitle(LocalizedStrings.getString("common.noConnection.title"))
                .setMessage(LocalizedStrings.getString("common.noConnection.message"), context)
                .setPositiveButtonText(LocalizedStrings.getString("common.ok"))
                .show();
    }

    /** Asks the traveller to confirm; only the confirm button runs the callback, cancel just closes. */
    public static void showConfirmDialog(Context context, DialogCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(LocalizedStrings.getString("common.confirmTitle"))
                .setMessage(LocalizedStrings.getString("common.confirmMessage"))
                .setPositiveButton(LocalizedStrings.getString("common.confirm"), (dialog, which) -> callback.onConfirm())
                .setNegativeButton(LocalizedStrings.getString("common.cancel"), null)
                .show();
    }

    public static void showConfirmation(Context context, ConfirmationCallback callback) {
        showConfirmDialog(context, callback);
    }

    /** The confirmation, closable by back or an outside tap only when cancelable. */
    public static void showConfirmation(Context context, boolean cancelable, ConfirmationCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(LocalizedStrings.getString("common.confirmTitle"))
                .setMessage(LocalizedStrings.getString("common.confirmMessage"))
                .setCancelable(cancelable)
                .setPositiveButton(LocalizedStrings.getString("common.confirm"), (dialog, which) -> callback.onConfirm())
                .setNegativeButton(LocalizedStrings.getString("common.cancel"), null)
                .show();
    }

    /** Tells the traveller there is no connection (onOffline), then retries (onRetry) or gives up (onCancel). */
    public static void showNoConnection(Context context, ConfirmationCallback callback) {
        callback.onOffline();
        new AlertDialog.Builder(context)
                .setTitle(LocalizedStrings.getString("common.noConnection.title"))
                .setMessage(LocalizedStrings.getString("common.noConnection.message"))
                .setCancelable(false)
                .setPositiveButton(LocalizedStrings.getString("common.retry"), (dialog, which) -> callback.onRetry())
                .setNegativeButton(LocalizedStrings.getString("common.cancel"), (dialog, which) -> callback.onCancel())
                .show();
    }

    /** Runs the step once the caller's loading indicator may show (onDialogShown). */
    public static void showLoadingDialog(Context context, DialogCallback callback) {
        callback.onDialogShown();
    }

    /** The same confirmation, whose confirm button runs onPositive. */
    public static void showDialog(Context context, DialogCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(LocalizedStrings.getString("common.confirmTitle"))
                .setMessage(LocalizedStrings.getString("common.confirmMessage"))
                .setPositiveButton(LocalizedStrings.getString("common.confirm"), (dialog, which) -> callback.onPositive())
                .setNegativeButton(LocalizedStrings.getString("common.cancel"), null)
                .show();
    }
}
