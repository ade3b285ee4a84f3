/* Builds a dialog that shows a message, in the loading style (a spinner under the message) when asked. */
package com.jallenex.mobile.tl.uicomponent.utils;

import android.app.Activity;
import android.app.Dialog;

import com.jallenex.mobile.utils.LoadingDialogUtil;

public class DialogBuilder {

    private final Activity activity;
    private boolean loadingStyle;
    private String message;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public DialogBuilder setLoadingStyle() {
        loadingStyle = true;
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public Dialog build() {
        return loadingStyle ? LoadingDialogUtil.createLoadingDialogWithText(activity, message, null)
                : LoadingDialogUtil.createMessageDialog(activity, message, null);
    }
}
