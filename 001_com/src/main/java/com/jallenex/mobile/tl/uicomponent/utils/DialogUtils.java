/*
 * Runs a step that needs the network: with a connection the callback proceeds, without one the
 * traveller is told so and nothing is sent.
 */
package com.jallenex.mobile.tl.uicomponent.utils;

import android.content.Context;

import com.jallenex.mobile.core.utils.NetworkUtils;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler;

public final class DialogUtils {

    public interface DialogCallback {
        void onProceed();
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
}
