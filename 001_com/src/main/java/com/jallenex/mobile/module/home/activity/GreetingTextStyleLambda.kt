/*
 * Styles a CustomTextView as the guest greeting. It sets the localized greeting text, limits it to
 * two lines with an ellipsis, applies the H3 custom style, aligns it to the start and colours it
 * brown-grey.
 */
package com.jallenex.mobile.module.home.activity

import android.text.TextUtils
import android.view.View
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CustomTextView
import kotlin.jvm.functions.Function1

internal object GreetingTextStyleLambda : Function1<CustomTextView, Unit> {

    override fun invoke(p1: CustomTextView) {
        p1.setMaxLines(2)
        p1.setEllipsize(TextUtils.TruncateAt.END)
        p1.setText(LocalizedStrings.getLocalizedString("newHomescreen.guest.greeting"))
        p1.setCustomStyle(CustomTextView.CustomStyle.H3)
        p1.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        // The colour is read from the view's own context so that it resolves against that
        // context's theme.
        val context = p1.getContext()
        val color = context.getColor(R.color.colorBrownGrey)
        p1.setTextColor(color)
    }
}
