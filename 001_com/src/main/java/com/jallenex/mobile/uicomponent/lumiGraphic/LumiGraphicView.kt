/*
 * Groups the settings for drawing a local graphic: alignment, content scale, alpha and color
 * filter, each of which may be left unset. Params carries one graphic with its settings, and
 * withDefault merges another set of values into a copy. Nulls, and the unspecified color filter,
 * mark a setting as unset.
 *
 * Renders a Graphic in Compose. Local graphics are drawn directly, while network graphics are
 * first loaded through Glide and then passed as a painter to the same local renderer. Both public
 * overloads lead into InternalLumiGraphicView, so LocalGraphicRenderer handles alignment, scale,
 * alpha and color filter on every path. While Glide's request is loading or has failed, optional
 * placeholder slots can show something in its place.
 */
package com.jallenex.mobile.uicomponent.lumiGraphic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.graphicContainer.LocalGraphicRendererContext
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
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

/**
 * Null styling arguments are passed on unchanged to LocalGraphicRenderer. The colorFilter default
 * is ColorFilter.unspecified rather than null.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun InternalLumiGraphicView(
    graphic: Graphic,
    modifier: Modifier = Modifier,
    alignment: Alignment? = null,
    contentScale: ContentScale? = null,
    alpha: Float? = null,
    colorFilter: ColorFilter? = ColorFilter.unspecified,
    loadingPlaceholder: @Composable (BoxScope.() -> Unit)? = null,
    errorPlaceholder: @Composable (BoxScope.() -> Unit)? = null
) {
    when (graphic) {
        is Graphic.Local -> {
            LocalGraphicRenderer(graphic, modifier, alignment, contentScale, alpha, colorFilter)
        }
        is Graphic.Network -> {
            Box(modifier) {
                // Provides this Box's scope through LocalGraphicRendererContext, so renderers
                // inside the Glide subcomposition can reach the enclosing BoxScope.
                CompositionLocalProvider(LocalGraphicRendererContext provides this) {
                    GlideSubcomposition(
                        graphic.url,
                        Modifier.matchParentSize()
                    ) {
                        // Loading and Failure are matched by equality, while Success is
                        // type-checked because it carries the painter. If a placeholder is null,
                        // nothing is drawn for that state.
                        when {
                            state == RequestState.Loading -> {
                                loadingPlaceholder?.invoke(this@Box)
                            }
                            state == RequestState.Failure -> {
                                errorPlaceholder?.invoke(this@Box)
                            }
                            state is RequestState.Success -> {
                                // Wraps Glide's painter as a local graphic, so network images get
                                // the same styling as Graphic.Local.
                                LocalGraphicRenderer(
                                    graphic.toLocal(painter),
                                    Modifier.matchParentSize(),
                                    alignment,
                                    contentScale,
                                    alpha,
                                    colorFilter
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun LumiGraphicView(
    graphic: Graphic.Local,
    modifier: Modifier = Modifier,
    alignment: Alignment? = null,
    contentScale: ContentScale? = null,
    alpha: Float? = null,
    colorFilter: ColorFilter? = ColorFilter.unspecified
) {
    // This overload accepts only local graphics and passes no placeholders.
    InternalLumiGraphicView(graphic, modifier, alignment, contentScale, alpha, colorFilter)
}

@Composable
fun LumiGraphicView(
    params: LumiGraphicView.Params
) {
    // Unpacks Params field by field into the overload above, so Params.graphic must be typed as
    // Graphic.Local for this call to resolve.
    LumiGraphicView(
        params.graphic,
        params.modifier,
        params.alignment,
        params.contentScale,
        params.alpha,
        params.colorFilter
    )
}
