/*
 * Holds optional line-count, overflow and wrapping settings for text, where null means unset;
 * withDefault layers fallbacks under them, so several levels of defaults can be chained.
 */
package com.jallenex.mobile.uicomponent.utility

import androidx.compose.ui.text.style.TextOverflow

data class TextConstraints(
    val minLines: Int? = null,
    val maxLines: Int? = null,
    val overflow: TextOverflow? = null,
    val softWrap: Boolean? = null
) {
    /**
     * Fills only this instance's null fields from default, e.g. maxLines 2 over a default with
     * maxLines 1 and softWrap true gives maxLines 2 and softWrap true.
     */
    fun withDefault(default: TextConstraints) = withDefault(
        minLines = default.minLines,
        maxLines = default.maxLines,
        overflow = default.overflow,
        softWrap = default.softWrap
    )

    // Values set on this instance win; unset (null) ones are taken from the arguments.
    fun withDefault(
        minLines: Int? = null,
        maxLines: Int? = null,
        overflow: TextOverflow? = null,
        softWrap: Boolean? = null
    ) = TextConstraints(
        minLines = this.minLines ?: minLines,
        maxLines = this.maxLines ?: maxLines,
        overflow = this.overflow ?: overflow,
        softWrap = this.softWrap ?: softWrap
    )
}
