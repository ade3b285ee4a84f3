/*
 * Which side of a selection row its indicator (check box, radio dot, tick) stands on.
 */
package com.jallenex.mobile.uicomponent.lumiSelection

enum class IndicatorPosition {
    Leading,
    Trailing,
}
