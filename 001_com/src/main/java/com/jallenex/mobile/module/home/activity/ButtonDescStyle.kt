/*
 * Styles a CustomTextView as a button's description using the given string. It uses the regular
 * main font and 12sp text with an 18dp line height, and is limited to two lines ending in an
 * ellipsis.
 */
package com.jallenex.mobile.module.home.activity

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import com.jallenex.mobile.R
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils

internal class ButtonDescStyle(private val btnDesc: String) : Function1<CustomTextView, Unit> {
    override fun invoke(textView: CustomTextView) {
        textView.setTypeface(textView.context.getString(R.string.font_main))
        textView.text = btnDesc
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // The 18dp line height is converted to pixels, giving 1.5 times the 12sp size at the
        // default font scale.
        textView.lineHeight = CommonUtils.dp2px(textView.context, 18f)
        textView.setTextColor(textView.context.getColor(R.color.gray900))
        textView.gravity = Gravity.START
        textView.letterSpacing = 0.02f
        // Text past the second line is dropped and an ellipsis is added at the end.
        textView.maxLines = 2
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
