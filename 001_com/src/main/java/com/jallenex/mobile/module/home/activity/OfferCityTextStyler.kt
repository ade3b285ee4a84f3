/*
 * Styles a CustomTextView with the localized offer-city-from label in the Body_14 custom style and
 * electric medium colour. The text is capped at two lines with an ending ellipsis.
 */
package com.jallenex.mobile.module.home.activity

import android.text.TextUtils
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CustomTextView

internal object OfferCityTextStyler : (CustomTextView) -> Unit {
    override fun invoke(textView: CustomTextView) {
        textView.apply {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            text = LocalizedStrings.getString("general.frmHome.offerCityFrom")
            setCustomStyle(CustomTextView.CustomStyle.Body_14)
            setTextColor(context.getColor(R.color.cx_electric_medium))
        }
    }
}
