/*
 * Falls back to the lambda's alignment only when this one is TextAlign.Unspecified.
 */
package com.jallenex.mobile.uicomponent.utility.unspecifiedValues

import androidx.compose.ui.text.style.TextAlign

fun TextAlign.takeOrElse(block: () -> TextAlign): TextAlign {
    return if (this == TextAlign.Unspecified) block() else this
}
