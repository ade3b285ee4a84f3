package com.jallenex.mobile.uicomponent.cxActionSheet

import android.content.Context
import android.graphics.Color

/** Builds an action sheet: a list of actions over a veil, with a cancel button under them. */
class CxActionSheet(private val context: Context) {
    fun interface ActionSheetDataOnClickListener {
        fun onActionSheetContentClickClick(index: Int)
    }

    private var cancelableOnTouchOutside = false
    private var blurViewColor = Color.BLACK
    private var cancelText: String? = null

    fun setCancelableOnTouchOutside(cancelable: Boolean) = apply { cancelableOnTouchOutside = cancelable }
    fun setBlurViewColor(color: Int) = apply { blurViewColor = color }
    fun setCancelText(text: String?) = apply { cancelText = text }

    fun build() = CxActionSheetFragment.newInstance(cancelableOnTouchOutside, blurViewColor, cancelText)
}
