/*
 * Styles a CustomTextView as the member status-points label. It uses localized text, 14sp text
 * with a 22dp line height, a font name read from a string resource, view-start alignment and a
 * white colour.
 */
package com.jallenex.mobile.module.home.activity

import android.util.TypedValue
import android.view.View
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils

internal object StatusPointsStyle : Function1<CustomTextView, Unit> {
    override fun invoke(it: CustomTextView) {
        it.text = LocalizedStrings.getText("newHomescreen.member.statuspoints")
        // lineHeight expects pixels, so the 22dp value is converted for the view's display
        // density.
        it.lineHeight = CommonUtils.dp2px(it.context, 22f)
        it.setTypeface(it.context.getString(com.ixtafen.cxmobile.R.string.font_cathay_sans_bold))
        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        it.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        it.setTextColor(it.context.getColor(com.adyen.checkout.card.R.color.white))
    }
}
