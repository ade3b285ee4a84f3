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
