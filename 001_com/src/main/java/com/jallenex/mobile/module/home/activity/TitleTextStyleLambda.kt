/*
 * Styles a CustomTextView as the information-card title. The text is limited to two lines and ends
 * with an ellipsis. It uses the localized title text, a semi-bold typeface, a 20sp size, start
 * alignment and brown-grey text.
 */
package com.jallenex.mobile.module.home.activity

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import kotlin.jvm.functions.Function1

internal object TitleTextStyleLambda : Function1<CustomTextView, Unit> {

    override fun invoke(p1: CustomTextView) {
        p1.setMaxLines(2)
        p1.setEllipsize(TextUtils.TruncateAt.END)
        p1.setText(LocalizedStrings.getLocalizedString("newHomescreen.informationcard.title"))
        // setLineHeight takes pixels, so the 30 dp value is first converted with CommonUtils.dp2px
        // for the view's context.
        p1.setLineHeight(CommonUtils.dp2px(p1.getContext(), 30.0f))
        p1.setTypeface(p1.getContext().getString(R.string.fontSemiBold))
        // The size is 20sp and follows the user's font scale.
        p1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
        p1.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        val context = p1.getContext()
        val color = context.getColor(R.color.colorBrownGrey)
        p1.setTextColor(color)
    }
}
