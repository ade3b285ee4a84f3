/*
 * Binds the main title text view with the view model title, H3 style, start alignment, a 32dp line
 * height and a line limit that ends in an ellipsis.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.text.TextUtils
import android.view.View
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class CxNativeTitleBinder(
    private val nativeContentViewModel: CxNativeContentViewModel
) : Function1<CustomTextView, Unit> {

    override operator fun invoke(titleTextView: CustomTextView) {
        titleTextView.setTextAndConvertAmIcon(nativeContentViewModel.titleText)
        titleTextView.setCustomStyle(CustomTextView.CustomStyle.H3)
        titleTextView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        titleTextView.setLineHeight(CommonUtils.dp2px(titleTextView.context, 32f))
        // The view model's maxLine sets how many lines show, and any text past that is cut with an
        // ellipsis at the end.
        titleTextView.setMaxLines(nativeContentViewModel.maxLine);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END)
    }
}
