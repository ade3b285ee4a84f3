/*
 * Styles a CustomTextView as the localized upcoming-journey heading. It uses 20sp text with a 30dp
 * line height, a font name from a string resource, view-start alignment and a gray colour.
 */
package com.jallenex.mobile.module.home.activity

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils

internal object UpcomingJourneyTitleStyle : Function1<CustomTextView, Unit> {
    override fun invoke(it: CustomTextView) {
        // A heading longer than two lines is cut and ends with an ellipsis.
        it.maxLines = 2
        it.ellipsize = TextUtils.TruncateAt.END
        it.text = LocalizedStrings.getText("newHomescreen.upcomingjourney.title")
        // The 30dp line height becomes pixels through dp2px, which keeps spacing steady across
        // screen densities.
        it.lineHeight = CommonUtils.dp2px(it.context, 30f)
        it.setTypeface(it.context.getString(R.string.font_cathay_sans_bold))
        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        it.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        it.setTextColor(it.context.getColor(R.color.gray700))
    }
}
