/*
 * Handles a click in the FFP program picker by mapping the index to the name in the list the
 * adapter shows. It stores that name as the view model's selection, resets the selection error
 * state to 0, and calls onProgramSelected.
 */
package com.jallenex.mobile.olss.mmb.ffp.activities;

import android.content.DialogInterface;

import java.util.ArrayList;

public class ItemSelectListener implements DialogInterface.OnClickListener {

    final MmbFfpPageActivity activity;
    final ArrayList items;

    public ItemSelectListener(final MmbFfpPageActivity activity,
                              final ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        String item = (String) this.items.get(which);
        MmbFfpPageActivity.getViewModel(this.activity).mSelectionContent.setValue(item);
        MmbFfpPageActivity.getViewModel(this.activity).mSelectionShowError.setValue(0);
        // Called after the content and error state are set, so onProgramSelected sees the new
        // selection.
        MmbFfpPageActivity.getViewModel(this.activity).onProgramSelected();
    }

}
