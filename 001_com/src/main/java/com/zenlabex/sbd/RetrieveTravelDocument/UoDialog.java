/*
 * The constructor inflates frs_uo_dialog once; setContent then looks up the title, message and
 * button views in it and wires the click and cancel listeners, so it must run after construction
 * and can be called again to reuse the dialog.
 */
package com.zenlabex.sbd.RetrieveTravelDocument;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlabex.sbd.R;

/** The scan's message box: a title, a message and one button. */
public class UoDialog extends Dialog {

    public UoDialog(Context context) {
        super(context);
        setContentView(R.layout.frs_uo_dialog);
    }

    /**
     * The button's listener does not close the dialog by itself; onClick must dismiss it if it
     * should close.
     */
    public void setContent(String title, String message, String button, View.OnClickListener onClick,
                           DialogInterface.OnCancelListener onCancel) {
        ((TextView) findViewById(R.id.frsDialogTitle)).setText(title);
        ((TextView) findViewById(R.id.frsDialogMessage)).setText(message);
        Button ok = findViewById(R.id.frsDialogButton);
        ok.setText(button);
        ok.setOnClickListener(onClick);
        setOnCancelListener(onCancel);
    }
}
