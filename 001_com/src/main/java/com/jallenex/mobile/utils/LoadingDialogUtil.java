/*
 * Builds the app's loading and message dialogs. Two factories delegate to LoadingDialogManager for
 * the spinner dialog. createMessageDialog inflates a layout itself and hands it to
 * setupProgressDialog, which sets the text, tints the spinner and shapes the window.
 */
package com.jallenex.mobile.utils;

import aero.panasonic.inflight.services.streaming.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallenex.mobile.core.localization.LocalizationLookup;

public class LoadingDialogUtil {

    /**
     * context must be an Activity, because it is cast before use; any other context throws
     * ClassCastException, and createLoadingDialogWithText has the same requirement.
     */
    public static Dialog createLoadingDialog(Context context, DialogInterface.OnCancelListener cancelListener) {
        LoadingDialogManager loadingDialogManager = new LoadingDialogManager((Activity) context);
        loadingDialogManager.recreateLoadingDialog();
        loadingDialogManager.setOnCancelListener(cancelListener);
        return loadingDialogManager.getLoadingDialog();
    }

    public static Dialog createMessageDialog(Context context, String message, DialogInterface.OnCancelListener cancelListener) {
        final Dialog progressDialog = new Dialog(context);
        // The title feature has to be dropped before setupProgressDialog sets the content view,
        // since Android rejects window feature requests made after that.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.activity_loadingdialog_grage, null);

        // message must be non-null, because setupProgressDialog compares it using equals.
        return setupProgressDialog(context, cancelListener, progressDialog, v, message);
    }

    public static Dialog createLoadingDialogWithText(Context context, String message, DialogInterface.OnCancelListener cancelListener) {
        LoadingDialogManager loadingDialogManager = new LoadingDialogManager((Activity) context);
        loadingDialogManager.recreateLoadingDialog();
        loadingDialogManager.setTitle(message);
        loadingDialogManager.setOnCancelListener(cancelListener);
        return loadingDialogManager.getLoadingDialog();
    }


    public static Dialog setupProgressDialog(Context context, DialogInterface.OnCancelListener cancelListener, Dialog progressDialog, View v, String message) {
        TextView cxText = v.findViewById(R.id.loadingTv);
        if (cxText != null) {
            cxText.setText(message);
        }

        // The layout must contain loadingProgress, since the bar is used without a null check,
        // whereas a missing loadingTv is simply skipped.
        ProgressBar loadingProgress = (ProgressBar) v.findViewById(R.id.loadingProgress);
        loadingProgress.getIndeterminateDrawable()
                .setColorFilter(context.getResources().getColor(R.color.accent), PorterDuff.Mode.MULTIPLY);
        progressDialog.setContentView(v);
        if (cancelListener != null) {
            progressDialog.setOnCancelListener(cancelListener);
        }
        // Touches outside do not dismiss the dialog, but it stays cancelable in other ways, so the
        // back key can still cancel it and reach cancelListener.
        progressDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = progressDialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.2f;

        // Only the localized general loading label keeps the window's default size; any other
        // message stretches the window to full width with wrapped height.
        if (!message.equals(LocalizationLookup.getLocalizedLabel("general.cover.loading"))) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        dialogWindow.setAttributes(lp);
        // The transparent window background leaves only the inflated layout visible over the 0.2
        // dim.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return progressDialog;
    }

}
