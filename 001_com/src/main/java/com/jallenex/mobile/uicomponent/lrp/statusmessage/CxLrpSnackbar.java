package com.jallenex.mobile.uicomponent.lrp.statusmessage;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.jallenex.mobile.uicomponent.utility.BasicHtmlHandler;
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback;

/**
 * The LRP screens' status message: a snackbar whose HTML text keeps its links, passed to a
 * hyperlink listener, and whose background tells success from error.
 */
public class CxLrpSnackbar {
    private final Snackbar snackbar;
    private final String message;

    private CxLrpSnackbar(Snackbar snackbar, String message) {
        this.snackbar = snackbar;
        this.message = message;
    }

    /** duration as Snackbar's: LENGTH_INDEFINITE, LENGTH_SHORT or LENGTH_LONG. */
    public static CxLrpSnackbar make(View view, String message, int duration) {
        return new CxLrpSnackbar(Snackbar.make(view, message, duration), message);
    }

    public void setHyperLinkListener(BasicHyperlinkCallback listener) {
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        new BasicHtmlHandler(textView, message, listener).initialize();
    }

    public void setPromptThemBackground(StatusMessageType type) {
        snackbar.getView().setBackgroundColor(type == StatusMessageType.ERROR ? Color.rgb(176, 0, 32) : Color.rgb(0, 110, 60));
    }

    public void show() {
        snackbar.show();
    }

    public boolean isShown() {
        return snackbar.isShown();
    }

    public void dismiss() {
        snackbar.dismiss();
    }
}
