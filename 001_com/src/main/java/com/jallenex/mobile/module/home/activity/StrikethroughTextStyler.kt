/*
 * Styles a CustomTextView to show the current value of a String state. The text is limited to two
 * lines with an end ellipsis, set in a 10sp roman font on a 16dp line height, and drawn in the
 * strikethrough text colour resource.
 */
package com.jallenex.mobile.module.home.activity

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.State
import com.jallenex.mobile.R
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class StrikethroughTextStyler(private val timeDelegate: State<String>) : (CustomTextView) -> Unit {
    override fun invoke(view: CustomTextView) {
        view.setMaxLines(2)
        view.setEllipsize(TextUtils.TruncateAt.END)
        // The state is read each time the styler runs, so the view shows whatever value the state
        // holds at that moment.
        view.setText(timeDelegate.value)
        view.setLineHeight(CommonUtils.dp2px(view.context, 16f))
        // Gravity centres the text block within the view, and the centre text alignment set below
        // centres each line; both are applied.
        view.gravity = Gravity.CENTER
        view.setTypeface(view.context.getString(R.string.font_family_cx_roman))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        view.textAlignment = View.TEXT_ALIGNMENT_CENTER
        view.setTextColor(view.context.getColor(com.jallenex.mobile.uicomponent.R.color.new_home_screen_strikethrough_text))
    }
}
