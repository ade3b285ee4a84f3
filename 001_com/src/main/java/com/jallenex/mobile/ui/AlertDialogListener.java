/*
 * Callback contract notified when an AlertDialog is shown and dismissed.
 */
package com.jallenex.mobile.ui;

import androidx.appcompat.app.AlertDialog;

public interface AlertDialogListener {
    void onDismiss(AlertDialog alertDialog);
    void onShow(AlertDialog alertDialog);
}
