package com.jallenex.mobile.interfaces

/** A step a screen takes around a view model's work: onShow as it starts, onHide once it is over. */
interface ForgetPasswordStep {
    fun onShow()
    fun onHide()
}
