/*
 * Runnable that reads the view's height only when it runs and passes that number to r on the flow
 * view model's heightLiveData.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.view.View

class PreDrawHeightRunnable(
    private val view: View,
    private val fragment: OtpFragment
) : Runnable {
    override fun run() {
        fragment.flowViewModel.containerHeight.setValue(view.height)
    }
}
