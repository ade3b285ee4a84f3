/*
 * Presents a masked view of a character sequence that keeps the source's length but returns a
 * bullet at every index.
 */
package com.jallenex.mobile.uicomponent.lrp

class AsteriskCharSequence(private val source: CharSequence) : CharSequence by source {
    override val length: Int
        get() = source.length

    override fun get(index: Int): Char {
        return '●'
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return AsteriskCharSequence(source.subSequence(startIndex, endIndex))
    }
}
