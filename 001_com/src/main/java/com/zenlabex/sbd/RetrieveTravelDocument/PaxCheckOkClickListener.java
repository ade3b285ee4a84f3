/*
 * OK button handler for the passenger-check failure dialog: it closes the activity's current
 * uoDialog and then calls resumeCheck, so checking continues.
 */
package com.zenlabex.sbd.RetrieveTravelDocument;

import android.view.View;

public class PaxCheckOkClickListener implements View.OnClickListener {

    private final PaxCheckResultListener owner;

    public PaxCheckOkClickListener(PaxCheckResultListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.outer.activity.uoDialog.dismiss();
        owner.outer.activity.resumeCheck();
    }
}
