package com.jallenex.mobile.base;

import android.view.View;

/**
 * Hears a dialog's positive and negative buttons.
 */
public interface DialogButtonListener {
    void onPositiveClick(View view);

    void onNegativeClick(View view);
}
