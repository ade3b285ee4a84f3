package com.jallenex.mobile.uicomponent.utility

import android.content.Context
import android.view.View
import android.view.ViewGroup

object CommonUtils {
    /** Pixels for the given dp on this context's screen, rounded to the nearest pixel. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Sets clipChildren and clipToPadding on every parent of the view, up to the root. */
    @JvmStatic
    fun setAllParentsClip(view: View, enabled: Boolean) {
        var parent = view.parent
        while (parent is ViewGroup) {
            parent.clipChildren = enabled
            parent.clipToPadding = enabled
            parent = parent.parent
        }
    }

    /** True when the text starts with a character that is neither a letter, a digit nor a space. */
    @JvmStatic
    fun isFirstChartContainsSpecialChart(text: String): Boolean =
        text.firstOrNull()?.let { !it.isLetterOrDigit() && !it.isWhitespace() } ?: false

    /** The stored-document rows under a summary title: its children that are summary rows. */
    @JvmStatic
    fun getSummaryChildList(title: com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel) =
        title.childList.filterIsInstance<com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDSummaryViewModel>()
}
