/*
 * Singleton styler for the localized view-all label: at most two lines of Body_14 text in the
 * green border colour.
 */
package com.jallenex.mobile.module.home.activity

import android.view.Gravity
import android.view.View
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R

object ViewAllTextStyler : (CustomTextView) -> Unit {
    override fun invoke(it: CustomTextView) {
        it.maxLines = 2
        it.setCustomStyle(CustomTextView.CustomStyle.Body_14)
        // Gravity and textAlignment both align the text to the end edge, vertically centred,
        // following the view's layout direction.
        it.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        it.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        it.text = LocalizedStrings.getLocalizedString("newHomescreen.upcomingjourney.viewall")
        it.setTextColor(it.context.getColor(R.color.text_field_border_green))
    }
}
