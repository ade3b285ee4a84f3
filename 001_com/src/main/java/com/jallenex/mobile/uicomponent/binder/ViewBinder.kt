/*
 * Data-binding helpers for views: one sends a boolean layout attribute to the app-wide UI tracker
 * as a mask or unmask call, and the other installs an accessibility delegate that overrides the
 * node's reported values.
 */
package com.jallenex.mobile.uicomponent.binder

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.databinding.BindingAdapter

import com.jallenex.mobile.core.AppCore

object ViewBinder {

    @BindingAdapter("app:maskControl")
    @JvmStatic
    fun maskControl(view: View?, isMasking: Boolean) {
        // Each binding pass calls exactly one of mask or unmask, so the tracker follows the latest
        // bound value.
        if (isMasking) {
            AppCore.getInstance()!!.uiTracker.mask(view!!)
        } else {
            AppCore.getInstance()!!.uiTracker.unmask(view!!)
        }
    }

    /** Tells accessibility services what the view is (a class name, such as Button's), and its description and hint where given. */
    @JvmStatic
    fun setupAccessibility(view: View?, className: String?, description: String?, hint: String?) {
        view?.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // A null argument leaves the value that super already filled in.
                className?.let { info.className = it }
                description?.let { info.contentDescription = it }
                hint?.let { info.hintText = it }
            }
        }
    }
}
