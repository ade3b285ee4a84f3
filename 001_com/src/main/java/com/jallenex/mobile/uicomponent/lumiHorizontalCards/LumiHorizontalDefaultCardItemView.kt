/*
 * Renders one horizontal card: an optional graphic on the left, a text column with main info and
 * supporting content, and an optional fixed-height highlight strip underneath. The first overload
 * works out `hasHighlight` from the params and forwards to the second, which builds the layout.
 * `CardSize` decides how the content row is sized: a fixed height, or a weighted share of the
 * card's intrinsic height. Graphic loading state picks either a placeholder or the rendered local
 * graphic.
 */
package com.jallenex.mobile.uicomponent.lumiHorizontalCards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.PressableBox
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.graphicContainer.GraphicContainer
import com.jallenex.mobile.uicomponent.graphicPlaceholder.GraphicPlaceholder
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.utility.Failed
import com.jallenex.mobile.uicomponent.utility.Loading
import com.jallenex.mobile.uicomponent.utility.Ready
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphic
import com.jallenex.mobile.uicomponent.utility.shadow

@Composable
fun LumiHorizontalDefaultCardItemView(
    modifier: Modifier = Modifier,
    size: LumiHorizontalDefaultCardsView.CardSize,
    params: LumiHorizontalDefaultCardsView.CardParams,
    shadow: DesignSystem.Shadow = DesignSystem.shadows.medium,
    onClick: (() -> Unit)? = null,
) {
    // The highlight row is shown whenever the card has a highlight.
    val hasHighlight = params.highlight != null
    // `showHighlight` is not passed, so it stays false here, and the text column's vertical
    // arrangement then depends only on `firstLineContent` and `contentAlignment`.
    LumiHorizontalDefaultCardItemView(modifier, size, params, shadow, hasHighlight = hasHighlight, onClick = onClick)
}

@Composable
fun LumiHorizontalDefaultCardItemView(
    modifier: Modifier = Modifier,
    size: LumiHorizontalDefaultCardsView.CardSize,
    params: LumiHorizontalDefaultCardsView.CardParams,
    shadow: DesignSystem.Shadow = DesignSystem.shadows.medium,
    showHighlight: Boolean = false,
    hasHighlight: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    PressableBox(modifier, true, onClick) {
        // The shadow comes before the clip in the modifier chain, so the clip only affects what
        // follows it. `propagateMinConstraints` passes the card's minimum size down to the inner
        // Column.
        Box(
            modifier =
                Modifier
                    .shadow(
                        shadow,
                        LumiHorizontalDefaultCardsView.cardShape,
                    )
                    .clip(LumiHorizontalDefaultCardsView.cardShape),
            propagateMinConstraints = true,
        ) {
            // Min intrinsic height lets children that use `fillMaxHeight` or `weight`, such as the
            // graphic container and the text column, size to the tallest content instead of
            // expanding without limit.
            Column(
                modifier =
                    Modifier
                        .height(IntrinsicSize.Min),
            ) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .then(
                                if (size == LumiHorizontalDefaultCardsView.CardSize.Fixed) {
                                    Modifier.height(LumiHorizontalDefaultCardsView.cardHeight)
                                } else {
                                    Modifier.weight(1f)
                                },
                            ),
                ) {
                    val loadable =
                        rememberAsLocalGraphic(params.graphic)
                    // When the graphic resolves to null, both the graphic box and its divider are
                    // left out, and the text column takes the full row width.
                    if (loadable != null) {
                        GraphicContainer(
                            null,
                            Modifier
                                .width(LumiHorizontalDefaultCardsView.cardHeight)
                                .fillMaxHeight(),
                        ) {
                            // `Loading` and `Failed` look the same: both show a 50dp placeholder
                            // inside the square-width container.
                            when (loadable) {
                                is Loading, is Failed ->
                                    GraphicPlaceholder(
                                        iconSize = 50.dp,
                                    )
                                is Ready -> {
                                    // A `Ready` value must be a `Graphic.Local`, because the `as`
                                    // cast throws for any other type.
                                    LocalGraphicRenderer(
                                        graphic = loadable.value as Graphic.Local,
                                        contentScale = ContentScale.Crop,
                                    )
                                }
                            }
                        }

                        VerticalDivider(color = DesignSystem.colors.dividerSecondary)
                    }

                    // The background is applied before the padding, so the container colour also
                    // fills the padded area. The minimum height keeps the text area at least
                    // `cardHeight` tall even when the content is short.
                    Column(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .heightIn(min = LumiHorizontalDefaultCardsView.cardHeight)
                                .background(params.containerColor)
                                .padding(
                                    horizontal = DesignSystem.spacings.space16,
                                    vertical = DesignSystem.spacings.space12,
                                ),
                        verticalArrangement =
                            if (showHighlight || params.firstLineContent != null) {
                                Arrangement.Top
                            } else {
                                when (
                                    params.contentAlignment
                                ) {
                                    LumiHorizontalDefaultCardsView.ContentAlignment.Center -> Arrangement.Center
                                    else -> Arrangement.Top
                                }
                            },
                    ) {
                        if (mainInfoIsDisplayable(params)) {
                            MainInfo(
                                firstLineContent = params.firstLineContent,
                                title = params.title,
                                body = params.body,
                                titleMaxLines = if (size == LumiHorizontalDefaultCardsView.CardSize.Fixed) 1 else params.titleMaxLines,
                                bodyMaxLines = if (size != LumiHorizontalDefaultCardsView.CardSize.Fixed) params.bodyMaxLines else 1,
                            )
                        }

                        if (supportingIsDisplayable(params)) {
                            // The weighted spacer takes up all free height and pushes `Supporting`
                            // to the bottom. Because no free space is left over, a Center
                            // arrangement has no visible effect while supporting content is shown.
                            Spacer(Modifier.weight(1f))

                            Supporting(
                                supporting = params.supporting,
                            )
                        }
                    }
                }

                // The strip is controlled only by `hasHighlight`, not by `showHighlight`. It
                // always takes 24dp below the content row, so in non-fixed mode the row's weighted
                // height shrinks by that amount.
                if (hasHighlight) {
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(24.dp),
                    ) {
                        Highlight(
                            highlight = params.highlight,
                        )
                    }
                }
            }
        }
    }
}
