/*
 * Groups a chip's styling values: its shape, per-state background, border and leading icon, plus a
 * layout variant. Background, Border and LeadingIcon each hold a default, a selected and a
 * disabled value, with the last two falling back to default when omitted. Each resolves one value
 * with getFor, where disabled takes precedence over selected. Shape and the Default presets read
 * design system theme values, so they are composable getters that build a new value on every read.
 */
package com.jallenex.mobile.uicomponent.lumiChip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic

object LumiChipView {

    val Shape: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(DesignSystem.radii.radius8)

    data class Background(
        val default: com.jallenex.mobile.uicomponent.background.Background,
        val selected: com.jallenex.mobile.uicomponent.background.Background = default,
        val disabled: com.jallenex.mobile.uicomponent.background.Background = default
    ) {
        // Example: enabled = false with selected = true returns disabled, enabled = true with
        // selected = true returns selected, and enabled = true with selected = false returns
        // default.
        fun getFor(enabled: Boolean, selected: Boolean) = if (!enabled) {
            disabled
        } else if (selected) {
            this.selected
        } else {
            default
        }

        companion object {
            /**
             * White is used by default, the functional success color when selected and the
             * functional disabled color when disabled.
             */
            val Default: Background
                @Composable
                get() = Background(
                    default = com.jallenex.mobile.uicomponent.background.Background.Solid(
                        color = DesignSystem.colors.backgroundNeutralWhite
                    ),
                    selected = com.jallenex.mobile.uicomponent.background.Background.Solid(
                        color = DesignSystem.colors.backgroundFunctionalSuccess
                    ),
                    disabled = com.jallenex.mobile.uicomponent.background.Background.Solid(
                        color = DesignSystem.colors.backgroundFunctionalDisabled
                    )
                )
        }
    }

    data class Border(
        val default: BorderStroke,
        val selected: BorderStroke = default,
        val disabled: BorderStroke = default
    ) {
        fun getFor(enabled: Boolean, selected: Boolean) = if (!enabled) {
            disabled
        } else if (selected) {
            this.selected
        } else {
            default
        }

        companion object {
            /**
             * All three strokes share the border1 width, and only the selected state changes
             * color, so default and disabled borders look the same.
             */
            val Default: Border
                @Composable
                get() = Border(
                    default = BorderStroke(
                        width = DesignSystem.borders.border1,
                        color = DesignSystem.colors.borderNeutralDarkgray
                    ),
                    selected = BorderStroke(
                        width = DesignSystem.borders.border1,
                        color = DesignSystem.colors.borderBrandPrimaryDefault
                    ),
                    disabled = BorderStroke(
                        width = DesignSystem.borders.border1,
                        color = DesignSystem.colors.borderNeutralDarkgray
                    )
                )
        }
    }

    data class LeadingIcon(
        val default: Graphic,
        val selected: Graphic = default,
        val disabled: Graphic = default
    ) {
        /**
         * Uses the same precedence as Background.getFor, but it accepts any Graphic, not only the
         * local graphics that LocalLeadingIcon holds.
         */
        fun getFor(enabled: Boolean, selected: Boolean) = if (!enabled) disabled else {
            if (selected) this.selected else default
        }
    }

    public enum class Variant {
        Fixed,
        Flow,
    }
}
