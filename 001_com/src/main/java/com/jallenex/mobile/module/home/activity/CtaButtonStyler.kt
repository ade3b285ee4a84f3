/*
 * Styles the call-to-action CustomTextView from shared Ref holders and sends its clicks to the
 * fragment's single-token enrollment handler.
 */
package com.jallenex.mobile.module.home.activity

import android.util.TypedValue
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import kotlin.jvm.internal.Ref

/**
 * The Ref fields are read on each invoke, so the view takes the typeface, colour, title and
 * enabled state the holders contain at that moment.
 */
class CtaButtonStyler(
    private val ctaButtonTypeFace: Ref.IntRef,
    private val ctaButtonTextColor: Ref.IntRef,
    private val ctaButtonTitle: Ref.ObjectRef<String>,
    private val ctaButtonStatus: Ref.BooleanRef,
    private val fragment: HomeScreenRevampFragment,
private val isSingleTokenEnrolled: Boolean
) : (CustomTextView) -> Unit {
    override fun invoke(it: CustomTextView) {
        // ctaButtonTypeFace holds a string resource id, and the text of that resource names the
        // typeface.
        it.setTypeface(it.context.getString(ctaButtonTypeFace.element))
        it.setLineHeight(CommonUtils.dp2px(it.context, 18f))
        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        it.setTextColor(it.context.getColor(ctaButtonTextColor.element))
        it.gravity = android.view.Gravity.CENTER_HORIZONTAL
        it.text = ctaButtonTitle.element
        it.isEnabled = ctaButtonStatus.element
        val f = fragment
        val enrolled = isSingleTokenEnrolled
        it.setOnClickListener { f.handleSingleTokenEnrolled(enrolled) }
    }
}
