/*
 * Adapts a no-argument callback to CXLrpLink's click interface, ignoring the clicked view and just
 * calling it.
 */
package com.jallenex.mobile.module.home.activity

import android.view.View
import com.jallenex.mobile.uicomponent.lrp.CXLrpLink

class BookingItemClickListener(private val getterFunction: () -> Unit) : CXLrpLink.CXLrpLinkClickInterface {
    override fun onClick(view: View) {
        getterFunction()
    }
}
