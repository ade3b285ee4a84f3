/*
 * Styles a CustomTextView as a one-line home section label and sets its text to the given
 * Section's text. Each call overwrites the view's previous text, font, size, alignment and color.
 */
package com.jallenex.mobile.module.home.activity

import android.util.TypedValue
import android.view.View
import com.jallenex.mobile.module.home.viewModel.HomeViewModel
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R

class SectionTextStyler(private val section: HomeViewModel.Section) : (CustomTextView) -> Unit {
    override fun invoke(view: CustomTextView) {
        view.maxLines = 1
        view.text = section.text
        view.setTypeface(view.context.getString(R.string.mobile_ui_typeface_robotomedium))
        // The size is in scaled pixels, so it follows the user's font scale setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        view.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        view.setTextColor(view.context.getColor(R.color.cx_black))
    }
}
