package com.jallenex.mobile.home.viewModel

import com.jallenex.mobile.uicomponent.CXDialog

/**
 * Dialog click listener that ignores both buttons.
 */
class BookingDetailDialogListener internal constructor() : CXDialog.CXDialogOnClickListener {
    /**
     * Neither button runs any action, and only this module can construct the listener.
     */
    override fun onPositiveBtnClick() {

    }

    override fun onNegativeBtnClick() {

    }

}
