/*
 * Turns a scroll offset into header visibility, measured against headerLimit. calculateOpacity
 * gives a 0–255 alpha, and calculateTransparency gives a 0–1 view alpha.
 */
package com.jallenex.cxmobile.profile.ui.common

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

class HeaderUtils {
    companion object {
        const val MAX_OPACITY_FOR_VIEW = 1.0f
        const val MAX_OPACITY_VAL = 255

        fun calculateOpacity(positionY: Float, headerLimit: Int): Float {
            // Offset -50 with limit 100 gives 255 - 0.5 × 255 = 127.5. Offsets past the limit give
            // negative values.
            return (MAX_OPACITY_VAL - abs(positionY / headerLimit) * MAX_OPACITY_VAL)
        }

        // Rounded to one decimal place
        @Throws(NumberFormatException::class, ArithmeticException::class)
        fun calculateTransparency(positionY: Float, headerLimit: Int): Float {
            // Locale.US fixes '.' as separator so toFloat can parse the text; 33/100 gives 0.67,
            // formatted "0.7".
            val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
            return df.format(MAX_OPACITY_FOR_VIEW - abs(positionY / headerLimit)).toFloat()
        }

        fun divide(first: Int, second: Int) : Int {
            // Integer division truncates; 7/2 gives 3, and a zero divisor throws
            // ArithmeticException.
            return first/second
        }
    }
}
