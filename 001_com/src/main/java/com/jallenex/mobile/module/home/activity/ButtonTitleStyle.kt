/*
 * Styles a CustomTextView as a button's title using the given string. It applies a bold main font,
 * 14sp text with a 22dp line height, start gravity, slight letter spacing and a single line that
 * ends with an ellipsis.
 */
package com.jallenex.mobile.module.home.activity

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import com.jallenex.mobile.R
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils

/**
 * btnTitle is fixed at construction, so each instance always writes the same title.
 */
internal class ButtonTitleStyle(private val btnTitle : String) : Function1<CustomTextView, Unit> {
    override fun invoke(textView: CustomTextView) {
        textView.setTypeface(textView.context.getString(R.string.font_main_bold))
        textView.text = btnTitle
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.lineHeight = CommonUtils.dp2px(textView.context, 22f)
        textView.setTextColor(textView.context.getColor(R.color.gray900))
        textView.gravity = Gravity.START
        // Letter spacing is measured in ems, so 0.02 at 14sp adds about 0.28sp between characters.
        textView.letterSpacing = 0.02f
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
