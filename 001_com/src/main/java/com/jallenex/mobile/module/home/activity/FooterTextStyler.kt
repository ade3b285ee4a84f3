/*
 * Styles a CustomTextView as the home footer: localized footer text in 10sp medium Montserrat and
 * electric medium colour. Its line height comes from 22 through CommonUtils.dp2px.
 */
package com.jallenex.mobile.module.home.activity

import android.util.TypedValue
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils

internal object FooterTextStyler : (CustomTextView) -> Unit {
    override fun invoke(textView: CustomTextView) {
        textView.apply {
            lineHeight = CommonUtils.dp2px(context, 22f)
            setTypeface(context.getString(R.string.montserrat_medium_font_path))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            setTextColor(context.getColor(R.color.cx_electric_medium))
            // The result is assigned without a null check, unlike the !! used elsewhere.
            text = LocalizedStrings.getString("newHomescreen.footer")
        }
    }
}
