/*
 * The layout grid: a screen is two margins plus columnCount columns separated by gutters. A Span
 * counts columns, gutters and margins, and a Context turns it into a width for one screen.
 */
package com.jallenex.mobile.uicomponent.lumiGrid

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LumiGridSystem {
    val margin: Dp = 16.dp
    val gutter: Dp = 16.dp

    fun getColumns(count: Int) = Span(columns = count)
    fun getGutters(count: Int) = Span(gutters = count)
    fun getMargins(count: Int) = Span(margins = count)

    data class Span(val columns: Int = 0, val gutters: Int = 0, val margins: Int = 0) {
        operator fun plus(other: Span) =
            Span(columns + other.columns, gutters + other.gutters, margins + other.margins)

        companion object {
            val zero = Span()
        }
    }

    data class Context(val screenWidth: Dp, val columnCount: Int = 4) {
        /** The width of one column: what the margins and gutters leave, shared out (never below 0). */
        val columnWidth: Dp
            get() = ((screenWidth - margin * 2 - gutter * (columnCount - 1)) / columnCount).coerceAtLeast(0.dp)

        fun toDp(span: Span): Dp = columnWidth * span.columns + gutter * span.gutters + margin * span.margins
    }
}
