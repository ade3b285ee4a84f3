/*
 * Holds the parameter types and styling values for a promotional bar: an optional button that
 * defaults to the primary theme, a choice between a circled icon and a plain graphic, and
 * module-internal shape and padding taken from the design system.
 */
package com.jallenex.mobile.uicomponent.lumiPromotionalBar

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiButton.LumiButtonView

/**
 * Promotional bar styling
 */
object LumiPromotionalBarView {

    /**
     * Params defining a button
     */
    data class ButtonParams(
        val text: String,
        val leadingIcon: com.jallenex.mobile.uicomponent.graphic.Graphic? = null,
        val theme: LumiButtonView.Theme = LumiButtonView.Theme.Primary
    )

    /**
     * Graphic mode
     */
    sealed class GraphicMode {

        /**
         * Show icon inside a coloured circle
         */
        data class Icon(
            val graphic: com.jallenex.mobile.uicomponent.graphic.Graphic,
            val circleColor: Color
        ) : GraphicMode()

        /**
         * Shows the graphic as is, with no coloured circle; the fully qualified type is needed
         * because inside GraphicMode the simple name Graphic means this nested class.
         */
        data class Graphic(
            val graphic: com.jallenex.mobile.uicomponent.graphic.Graphic
        ) : GraphicMode()
    }

    /**
     * Corners follow the design-system radius token, so a token change restyles every bar;
     * internal keeps this out of the module's public API.
     */
    internal val Shape: RoundedCornerShape = RoundedCornerShape(DesignSystem.radii.radius8)
    /**
     * Inner padding comes from the same design-system spacing scale.
     */
    internal val ContentPadding: Dp = DesignSystem.spacings.space16
}
