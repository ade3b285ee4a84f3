package com.jallenex.cxmobile.lrp.fragment

/** Base of the journey steps: the journey screen hands them its back presses. */
open class BaseCcsiFragment : BaseFragment() {
    open fun onBackPressed() {}

    fun handleBackPressed() = onBackPressed()
}
