package com.jallenex.mobile.olss.utils

/**
 * The fading of a collapsing header's content as it scrolls (offsets run from 0 down to minus the range). Unconfirmed
 * reading: the content is gone once two thirds of the scroll range is passed, and fades linearly until then.
 */
object ScrollUtils {
    fun getOpaqueScrollRange(totalScrollRange: Int): Int = totalScrollRange * 2 / 3

    /** A view alpha from 1 (offset 0) to 0 (offset at opaqueOffset, a negative number). */
    fun getTextAlpha(verticalOffset: Float, opaqueOffset: Int): Float =
        if (opaqueOffset == 0) 1f else (1f - verticalOffset / opaqueOffset).coerceIn(0f, 1f)

    /** The same fade as an image alpha from 255 to 0. */
    fun getImageAlpha(verticalOffset: Float, opaqueOffset: Int): Float = getTextAlpha(verticalOffset, opaqueOffset) * 255f
}
