/*
 * Converts dp to whole pixels as dp times the display density, rounded; 10 dp at density 2.625
 * gives 26.
 */
package com.jallenex.mobile.olss.utils

import android.content.Context
import kotlin.math.roundToInt

object DisplayUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
