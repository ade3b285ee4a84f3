/*
 * Renders a tappable card that stacks a hero graphic, a divider, a text block and an optional
 * highlight from top to bottom. Card turns its params into four slot lambdas and wraps them in a
 * pressable, shadowed and clipped box. Layout measures the hero, divider and highlight first. It
 * then gives the text block whatever minimum height is left, so a card with a minimum height grows
 * in its text area.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalSmallCards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.PressableBox
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem
import com.jallenex.mobile.uicomponent.lumiGrid.width
import com.jallenex.mobile.uicomponent.utility.isDisplayable
import com.jallenex.mobile.uicomponent.utility.safeCoerceIn
import com.jallenex.mobile.uicomponent.utility.shadow

@Composable
fun Card(
    params: LumiVerticalSmallCardsView.CardParams,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    PressableBox(
        modifier,
        true,
        onClick,
    ) {
        // propagateMinConstraints passes the caller's minimum size down to Layout, so a
        // heightIn(min) on the card reaches the text-block calculation below.
        Box(
            modifier = Modifier
                .shadow(DesignSystem.shadows.small, LumiVerticalSmallCardsView.cardShape)
                .clip(LumiVerticalSmallCardsView.cardShape),
            propagateMinConstraints = true
        ) {
            Layout(
                hero = {
                    Hero(
                        graphic = params.graphic,
                        tagParams = params.tag,
                        contentScale = params.graphicContentScale,
                    )
                },
                divider = {
                    Divider(
                        color = DesignSystem.colors.dividerSecondary,
                    )
                },
                textContent = {
                    TextContent(
                        params = params,
                    )
                },
                highlight = {
                    val highlight = params.highlight
                    if (highlight != null && highlight.text.isDisplayable()) {
                        // When the highlight is null or not displayable the slot emits nothing,
                        // subcompose returns an empty list and Layout reserves no height for it.
                        Highlight(highlight = highlight)
                    }
                },
            )
        }
    }
}

@Composable
private fun Layout(
    modifier: Modifier = Modifier,
    hero: @Composable () -> Unit,
    divider: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
    highlight: @Composable () -> Unit,
) {
    // Subcomposition is needed because the text block's constraints depend on the measured heights
    // of the other slots; each slot uses its own key.
    SubcomposeLayout(modifier = modifier) { constraints ->
        val sharedConstraints = constraints.copy(minHeight = 0) // Not enforcing min height

        // Only the first root node of each slot is measured; any further nodes a slot emits are
        // never placed.
        val heroPlaceable = subcompose("hero", hero).getOrNull(0)?.measure(sharedConstraints)
        val dividerPlaceable = subcompose("divider", divider).getOrNull(0)?.measure(sharedConstraints)
        val highlightPlaceable = subcompose("highlight", highlight).getOrNull(0)?.measure(sharedConstraints)

        // Example: with min height 400, hero 200, divider 1 and highlight 40, the text block gets
        // a minimum of 159. If the other slots already exceed 400, the negative result is coerced
        // up to 0, and a null from safeCoerceIn also falls back to 0.
        val textContentConstraints = constraints.copy(
            // Text block takes up the rest of the minimum height
            minHeight = (constraints.minHeight - (heroPlaceable?.height ?: 0) -
                    (dividerPlaceable?.height ?: 0) - (highlightPlaceable?.height ?: 0))
                    // But the minimum height can't go higher than what's available
                    .safeCoerceIn(0, constraints.maxHeight) ?: 0
        )
        val textContentPlaceable = subcompose("text_content", textContent)
            .getOrNull(0)?.measure(textContentConstraints)

        // The card's height is the plain sum of the slot heights, so it reaches
        // constraints.minHeight whenever the text block's minimum could be honoured.
        val totalContentHeight =
            (heroPlaceable?.height ?: 0) + (dividerPlaceable?.height ?: 0) +
                    (textContentPlaceable?.height ?: 0) + (highlightPlaceable?.height ?: 0)

        val layoutHeight = totalContentHeight

        // The width is always the maximum width, and every slot is placed at x 0.
        layout(constraints.maxWidth, layoutHeight) {
            // Stack the slots vertically
            var y = 0
            // The y offset grows by each placed slot's height; the highlight comes last, so
            // nothing is added after it.
            if (heroPlaceable != null) {
                heroPlaceable.place(0, y)
                y += heroPlaceable.height
            }
            if (dividerPlaceable != null) {
                dividerPlaceable.place(0, y)
                y += dividerPlaceable.height
            }
            if (textContentPlaceable != null) {
                textContentPlaceable.place(0, y)
                y += textContentPlaceable.height
            }
            if (highlightPlaceable != null) {
                highlightPlaceable.place(0, y)
            }
        }
    }
}

/**
 * The preview uses a 400 dp minimum height, which makes the text block stretch to fill the space
 * under the hero.
 */
@Preview(showBackground = true)
@Composable
private fun MyPreview() {
    Box(
        modifier = Modifier.padding(16.dp),
    ) {
        Card(
            params = LumiVerticalSmallCardsView.CardParams(
                graphic = Graphic("", null),
                tag = LumiVerticalSmallCardsView.TagParams(
                    leadingIcon = Graphic(R.drawable.ic_3_0_image_filled, null),
                    text = "Text",
                ),
                highlight = LumiVerticalSmallCardsView.HighlightParams(text = "Highlight contents"),
            ),
            modifier = Modifier
                .width(LumiGridSystem.getColumns(2) + LumiGridSystem.getGutters(1))
                .heightIn(min = 400.dp),
            onClick = {}
        )
    }
}
