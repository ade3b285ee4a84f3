/*
 * Styles the header bar title with the same titleText as the main title, in black H4, centred on a
 * single line.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.text.TextUtils
import android.view.View
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R

class CxNativeHeaderTitleBinder(
    private val nativeContentViewModel: CxNativeContentViewModel
) : Function1<CustomTextView, Unit> {

    override operator fun invoke(headerTextView: CustomTextView) {
        headerTextView.setTextAndConvertAmIcon(nativeContentViewModel.titleText)
        headerTextView.setTextColor(headerTextView.context.getColor(R.color.cx_lrp_text_color_black))
        headerTextView.setCustomStyle(CustomTextView.CustomStyle.H4)
        // Limited to one line, a long title ends in an ellipsis instead of wrapping.
        headerTextView.setMaxLines(1);
        headerTextView.setEllipsize(TextUtils.TruncateAt.END)
        headerTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
    }
}
