/*
 * Applies end ellipsis, a localized message, the Body_14 style and a color resource to the
 * no-results text view.
 */
package com.jallenex.mobile.module.home.activity

import android.text.TextUtils
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CustomTextView

internal object NoResultsTextInitializer : (CustomTextView) -> Unit {

    override fun invoke(it: CustomTextView) {
        it.setEllipsize(TextUtils.TruncateAt.END)
        // The text is looked up by key in LocalizedStrings on every call.
        it.setText(LocalizedStrings.get("newHomescreen.trendingdestinations.noresults"))
        it.setCustomStyle(CustomTextView.CustomStyle.Body_14)
        it.setTextColor(it.context.getColor(R.color.einvoice_title_text))
    }
}
