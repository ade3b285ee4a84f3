/*
 * Handles cancelling the passenger-check failure dialog in the same way as its OK button: it
 * dismisses uoDialog, then calls resumeCheck on the activity.
 */
package com.zenlabex.sbd.RetrieveTravelDocument;

import android.content.DialogInterface;

public class PaxCheckCancelListener implements DialogInterface.OnCancelListener {

    private final PaxCheckResultListener owner;

    public PaxCheckCancelListener(PaxCheckResultListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.outer.activity.uoDialog.dismiss();
        owner.outer.activity.resumeCheck();
    }
}
