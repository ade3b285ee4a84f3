/*
 * Styles a CustomTextView as the e-invoice description, with a typeface and color from resources,
 * a 14sp size and localized text from the description key.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import android.util.TypedValue
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.uicomponent.CustomTextView
import localization.StringResources

object DescriptionTextStyler : (CustomTextView) -> Unit {
    override fun invoke(view: CustomTextView) {
        // Typeface name and text color come from app resources
        view.setTypeface(view.context.getString(com.ixtafen.cxmobile.R.string.font_cathay_sans_light))
        // It uses the same color resource as the title, but a different typeface and a smaller
        // size.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
        view.text = StringResources.get("bookingflow.malaysiaeinvoice.description")
        view.setTextColor(view.context.getColor(R.color.einvoice_title_text))
    }
}
