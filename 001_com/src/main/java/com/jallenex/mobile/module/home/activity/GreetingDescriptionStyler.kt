/*
 * Styles a CustomTextView as the greeting section description: localized text in a light 18 sp
 * white font, start-aligned, capped at two lines with a trailing ellipsis.
 */
package com.jallenex.mobile.module.home.activity

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils

internal object GreetingDescriptionStyler : (CustomTextView) -> Unit {
    override fun invoke(view: CustomTextView) {
        view.run {
            text = LocalizedStrings.getString("newHomescreen.GreetingSection.description")
            lineHeight = CommonUtils.dp2px(context, 26f)
            setTypeface(context.getString(R.string.font_light))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
            // Gravity and textAlignment are both start-relative, so the text sits at the leading
            // edge in both left-to-right and right-to-left layouts.
            gravity = Gravity.START
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            // White is taken from the Adyen card library's resources.
            setTextColor(context.getColor(com.adyen.checkout.card.R.color.white))
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
