/*
 * Styles a CustomTextView as a quick link heading showing the given title. It shows at most two
 * lines ending in an ellipsis, in bold Montserrat at 20sp, start-aligned, in the electric medium
 * colour.
 */
package com.jallenex.mobile.module.home.activity

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.jallenex.mobile.R
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.utility.CommonUtils

internal class QuickLinkTitleStyler(
    private val quickLinkTitle: String
) : (CustomTextView) -> Unit {
    override fun invoke(textView: CustomTextView) {
        textView.apply {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            text = quickLinkTitle
            // Line height takes pixels, so the value comes from 30 through CommonUtils.dp2px for
            // this view's context.
            lineHeight = CommonUtils.dp2px(context, 30f)
            setTypeface(context.getString(R.string.montserrat_bold_font_path))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setTextColor(context.getColor(R.color.cx_electric_medium))
        }
    }
}
