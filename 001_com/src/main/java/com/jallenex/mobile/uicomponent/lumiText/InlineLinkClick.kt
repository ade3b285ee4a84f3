/*
 * Describes a tapped inline link: its URL, a dataMobileUse value and the visible text it covers.
 * Instances are built through the companion's invoke operator, so callers can write
 * InlineLinkClick(...) directly.
 */
package com.jallenex.mobile.uicomponent.lumiText

import androidx.compose.ui.text.AnnotatedString
import kotlin.ranges.IntRange

interface InlineLinkClick {
    val displayedText: String
    val url: String?
    val dataMobileUse: String?

    companion object {
        operator fun invoke(
            originalText: AnnotatedString,
            displayedTextRange: IntRange,
            url: String?,
            dataMobileUse: String?,
        ): InlineLinkClick = Impl(originalText, displayedTextRange, url, dataMobileUse)

        private class Impl(
            originalText: AnnotatedString,
            displayedTextRange: IntRange,
            override val url: String?,
            override val dataMobileUse: String?,
        ) : InlineLinkClick {
            // The range includes its last index. The substring is built only on first access and
            // then cached.
            override val displayedText: String by lazy {
                originalText.substring(displayedTextRange)
            }

            override fun toString(): String =
                "InlineLinkClick(displayedText = $displayedText, url = $url, dataMobileUse = $dataMobileUse)"
        }
    }
}
