/*
 * Click handler for the OK button of the name-check failure dialog; it finishes the activity,
 * reached through the handler, with result -5.
 */
package com.zenlabex.sbd.RetrieveTravelDocument;

import android.view.View;

public class NameCheckFailOkListener implements View.OnClickListener {

    private final NameCheckResultHandler handler;

    public NameCheckFailOkListener(NameCheckResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.outer.activity.finishWithResult(-5);
    }
}
