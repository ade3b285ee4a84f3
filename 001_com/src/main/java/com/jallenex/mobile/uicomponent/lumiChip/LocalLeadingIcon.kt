/*
 * Holds per-state local leading-icon graphics; getFor checks enabled first, so a disabled,
 * selected chip still gets the disabled graphic.
 */
package com.jallenex.mobile.uicomponent.lumiChip

import com.jallenex.mobile.uicomponent.graphic.Graphic

internal data class LocalLeadingIcon(
    val default: Graphic.Local,
    val selected: Graphic.Local = default,
    val disabled: Graphic.Local = default
) {
    fun getFor(enabled: Boolean, selected: Boolean) = if (!enabled) disabled else {
        if (selected) this.selected else default
    }
}
