/*
 * Forwards a blur dialog's primary and secondary button taps to the matching optional callbacks in
 * DialogData; a null callback makes the tap do nothing.
 */
package com.jallenex.cxmobile.lrp.activity

import com.jallenex.mobile.uicomponent.CxBlurDialog
import dialog.DialogData

internal class DialogClickListener(private val dialogData: DialogData) : CxBlurDialog.CxBlurDialogListener {
    override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
        dialogData.primaryOnClick?.invoke()
    }

    override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
        dialogData.secondaryOnClick?.invoke()
    }
}
