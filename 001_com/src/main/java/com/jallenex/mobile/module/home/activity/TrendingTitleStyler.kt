/*
 * Styles a CustomTextView as the trending destinations heading: localized title, light 20 sp font,
 * charcoal color, start alignment, two lines at most with an ellipsis.
 */
package com.jallenex.mobile.module.home.activity

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils

internal object TrendingTitleStyler : (CustomTextView) -> Unit {
    override fun invoke(view: CustomTextView) {
        view.run {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            text = LocalizedStrings.getString("newHomescreen.trendingdestinations.title")
            // The 30 dp line height is converted to pixels for the device density before it is
            // applied.
            lineHeight = CommonUtils.dp2px(context, 30f)
            setTypeface(context.getString(R.string.font_light))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setTextColor(context.getColor(R.color.text_charcoal))
        }
    }
}
