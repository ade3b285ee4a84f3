package com.jallenex.mobile.module.ndcBooking.activity

import android.os.Bundle
import com.jallenex.mobile.activities.BaseActivity
import com.jallenex.mobile.uicomponent.utility.CXLoadingDialogHelper

/**
 * The base of the NDC booking screens: a loading dialog with a title and a message, shown while
 * the NDC requests run.
 */
abstract class NdcBaseActivity : BaseActivity() {
    private var mLoadingDialogHelper: CXLoadingDialogHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoadingDialogHelper = CXLoadingDialogHelper(this)
        mLoadingDialogHelper?.initLoadingDialog(null, false, null)
    }

    fun showLoadingDialog(loadingTitle: String, loadingMsg: String) {
        // A finishing activity gets no new loading dialog.
        if (isFinishing) {
            return
        }
        mLoadingDialogHelper?.showLoadingDialog(loadingTitle, loadingMsg)
    }

    fun hideLoadingDialog() {
        mLoadingDialogHelper?.hideLoadingDialog()
    }

    /**
     * Closes a screen opened without the shopping data it shows.
     */
    fun finishWithNoData() {
        finish()
    }
}
