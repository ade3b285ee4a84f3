/*
 * Runs the view model's share callback on click, and does nothing when the callback is null.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.view.View

class CxNativeShareClick(
    private val nativeContentViewModel: CxNativeContentViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        nativeContentViewModel.shareBtnOnClickCallback?.invoke();
    }
}
