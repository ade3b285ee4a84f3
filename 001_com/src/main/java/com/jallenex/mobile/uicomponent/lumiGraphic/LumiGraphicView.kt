/*
 * Groups the settings for drawing a local graphic: alignment, content scale, alpha and color
 * filter, each of which may be left unset. Params carries one graphic with its settings, and
 * withDefault merges another set of values into a copy. Nulls, and the unspecified color filter,
 * mark a setting as unset.
 */
package com.jallenex.mobile.uicomponent.lumiGraphic

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.utility.Specifiable
import com.jallenex.mobile.uicomponent.utility.Unspecified
import com.jallenex.mobile.uicomponent.utility.unspecifiedValues.takeOrElse
import com.jallenex.mobile.uicomponent.utility.unspecifiedValues.unspecified

object LumiGraphicView {
    /**
     * Holds the same settings without a graphic; the color filter is a Specifiable that starts as
     * Unspecified rather than a nullable value.
     */
    data class Defaults(
        val modifier: Modifier = Modifier,
        val alignment: Alignment? = null,
        val contentScale: ContentScale? = null,
        val alpha: Float? = null,
        val colorFilter: Specifiable<ColorFilter> = Unspecified
    )

    /**
     * The color filter defaults to the unspecified sentinel, not null, so it can be told apart
     * from an unset value.
     */
    data class Params(
        val graphic: Graphic.Local,
        val modifier: Modifier = Modifier,
        val alignment: Alignment? = null,
        val contentScale: ContentScale? = null,
        val alpha: Float? = null,
        val colorFilter: ColorFilter? = ColorFilter.unspecified
    ) {
        /**
         * Returns a copy where the given values replace the current ones when set,
         * and the given modifier is chained after the current one.
         */
        fun withDefault(
            modifier: Modifier = Modifier,
            alignment: Alignment? = null,
            contentScale: ContentScale? = null,
            alpha: Float? = null,
            colorFilter: ColorFilter? = ColorFilter.unspecified
        ): Params {
            // Only non-null arguments win, so with this.alpha = 0.5f a call with alpha = null
            // keeps 0.5f, while alpha = 1f gives 1f.
            return copy(
                modifier = this.modifier then modifier,
                alignment = alignment ?: this.alignment,
                contentScale = contentScale ?: this.contentScale,
                alpha = alpha ?: this.alpha,
                colorFilter = colorFilter.takeOrElse { this.colorFilter }
            )
        }
    }
}
