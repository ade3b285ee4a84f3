package com.jallenex.mobile.uicomponent.binder

import android.view.View

import androidx.databinding.BindingAdapter

import com.jallenex.mobile.core.AppCore

object ViewBinder {

    @BindingAdapter("app:maskControl")
    @JvmStatic
    fun maskControl(view: View?, isMasking: Boolean) {
        if (isMasking) {
            AppCore.getInstance()!!.uiTracker.mask(view!!)
        } else {
            AppCore.getInstance()!!.uiTracker.unmask(view!!)
        }
    }
}
