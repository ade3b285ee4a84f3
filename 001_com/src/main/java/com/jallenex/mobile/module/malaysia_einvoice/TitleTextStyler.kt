/*
 * Styles a CustomTextView as the e-invoice title, with a typeface and color from resources, a 24sp
 * size and localized text from the title key.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import android.util.TypedValue
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.uicomponent.CustomTextView
import localization.StringResources

object TitleTextStyler : (CustomTextView) -> Unit {
    override fun invoke(view: CustomTextView) {
        // Typeface name and text color come from app resources
        view.setTypeface(view.context.getString(com.ixtafen.cxmobile.R.string.font_cathay_sans_bold))
        // Size is in scaled pixels, so it follows the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f)
        view.setTextColor(view.context.getColor(R.color.einvoice_title_text))
        view.text = StringResources.get("bookingflow.malaysiaeinvoice.title")
    }
}
