/*
 * Cancel handler for the name-check failure dialog: closing the dialog without pressing OK
 * finishes the activity with the same result, -5, as the OK button.
 */
package com.zenlabex.sbd.RetrieveTravelDocument;

import android.content.DialogInterface;

public class NameCheckFailCancelListener implements DialogInterface.OnCancelListener {

    private final NameCheckResultHandler handler;

    public NameCheckFailCancelListener(NameCheckResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handler.outer.activity.finishWithResult(-5);
    }
}
