/*
 * Styles a subtitle text view from the view model with its subtitle text, a 16sp regular font, the
 * gold label colour, start alignment and a 24dp line height.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.util.TypedValue
import android.view.View
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class CxNativeSubTitleBinder(
    private val nativeContentViewModel: CxNativeContentViewModel
) : Function1<CustomTextView, Unit> {

    override operator fun invoke(subTitleTextView: CustomTextView) {
        subTitleTextView.setTextAndConvertAmIcon(nativeContentViewModel.subTitleText)
        // CommonUtils.dp2px converts the 24 using this view's context, so the line spacing follows
        // the screen density.
        subTitleTextView.setLineHeight(CommonUtils.dp2px(subTitleTextView.context, 24f));
        subTitleTextView.setTypeface(subTitleTextView.context.getString(R.string.font_gt_walsheim_regular))
        subTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        subTitleTextView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        subTitleTextView.setTextColor(subTitleTextView.context.getColor(R.color.cx_card_label_text_gold))
    }
}
