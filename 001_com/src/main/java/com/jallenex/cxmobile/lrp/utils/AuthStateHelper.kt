package com.jallenex.cxmobile.lrp.utils

/**
 * Whether a sign-in flow is running, during which the contact pages ignore taps. Nothing in the build
 * starts such a flow over them, so it stays false unless set.
 */
object AuthStateHelper {
    @Volatile
    var inProgress = false

    @JvmStatic
    fun isInProgress() = inProgress
}
