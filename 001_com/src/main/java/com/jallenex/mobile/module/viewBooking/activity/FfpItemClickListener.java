/*
 * Handles a tap in a list dialog: it casts the tapped entry of the supplied list to a String, so
 * the list must hold Strings in the dialog's order. It stores that entry in the activity's view
 * model and calls onCompanySelected. It then revalidates the input.
 */
package com.jallenex.mobile.module.viewBooking.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Applies the item chosen in a selection dialog to the view model and revalidates the input.
 */
class FfpItemClickListener implements DialogInterface.OnClickListener {
    final MmbFfpPageActivity ffpPageActivity;
    final ArrayList items;

    FfpItemClickListener(MmbFfpPageActivity activity, ArrayList features) {
        ffpPageActivity = activity;
        items = features;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String selectedPnrType = (String) items.get(which);
        ffpPageActivity.mViewModel.mSelectionContent.setValue(selectedPnrType);
        ffpPageActivity.mViewModel.onCompanySelected();
        // Validation runs only when the input field already holds text, so picking an item before
        // typing shows no validity result.
        if (!TextUtils.isEmpty(ffpPageActivity.mViewModel.mInputFieldContent.getValue()))
            ffpPageActivity.updateInputValidity(ffpPageActivity.mViewModel.validateInput(false, ""));
    }
}
