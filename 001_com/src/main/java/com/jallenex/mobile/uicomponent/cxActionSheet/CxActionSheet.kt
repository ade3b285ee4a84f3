/*
 * Builds an action sheet (CxActionSheetFragment): whether a tap outside closes it, the colour of
 * the veil over the screen behind it and its cancel text; the entries are handed to the built
 * sheet with setContentList.
 */
package com.jallenex.mobile.uicomponent.cxActionSheet

import android.content.Context
import android.graphics.Color

class CxActionSheet(val context: Context) {
    interface ActionSheetDataOnClickListener {
        fun onActionSheetContentClickClick(index: Int)
    }

    var cancelableOnTouchOutside = true
    var blurViewColor = Color.BLACK
    var cancelText: String? = null

    fun setCancelableOnTouchOutside(cancelable: Boolean) = apply { cancelableOnTouchOutside = cancelable }
    fun setBlurViewColor(color: Int) = apply { blurViewColor = color }
    fun setCancelText(text: String?) = apply { cancelText = text }

    fun build(): CxActionSheetFragment = CxActionSheetFragment().also { it.actionSheet = this }
}
