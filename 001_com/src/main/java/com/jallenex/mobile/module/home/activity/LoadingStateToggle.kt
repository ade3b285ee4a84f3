/*
 * Calls one of two methods on a SkeletonLayout, chosen by the captured isLoading flag: g when it
 * is true, f otherwise.
 */
package com.jallenex.mobile.module.home.activity

import com.faltenreich.skeletonlayout.SkeletonLayout

class LoadingStateToggle(private val isLoading: Boolean) : (SkeletonLayout) -> Unit {

    override fun invoke(it: SkeletonLayout) {
        if (isLoading) {
            it.g()
        } else {
            it.f()
        }
    }
}
