/*
 * Styles a CustomTextView as a section header for the fixed headerTitle. The text is limited to
 * two lines with an end ellipsis, set in a 20sp light font on a 30dp line height, and drawn in the
 * color_common_black_33 colour.
 */
package com.jallenex.mobile.module.home.activity

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.jallenex.mobile.R
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class HeaderTextStyler(private val headerTitle: String) : (CustomTextView) -> Unit {
    override fun invoke(view: CustomTextView) {
        view.setMaxLines(2)
        view.setEllipsize(TextUtils.TruncateAt.END)
        view.setText(headerTitle)
        view.setLineHeight(CommonUtils.dp2px(view.context, 30f))
        view.setTypeface(view.context.getString(R.string.font_family_cx_light))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        // VIEW_START follows the layout direction, so right-to-left locales align the header to
        // the right edge.
        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        view.setTextColor(view.context.getColor(R.color.color_common_black_33))
    }
}
