/*
 * A screen of the booking flow that can show and hide the blocking loading dialog
 * (TspBaseActivity and TspBaseFragment implement it).
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.activties

interface LoadingDialogHost {
    fun showLoadingDialog(title: String, content: String)

    fun hideLoadingDialog()
}
