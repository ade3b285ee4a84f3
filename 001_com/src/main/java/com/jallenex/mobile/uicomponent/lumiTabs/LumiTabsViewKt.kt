/*
 * Draws a row of text tabs with an indicator under the selected one and a 1dp divider below, and
 * reports taps through a callback. LumiTabsView uses a SubcomposeLayout that measures in a fixed
 * order: tab labels first, then tap containers sized from those labels, then the indicator during
 * placement. Placement needs the label widths, and the indicator needs the positions found during
 * placement. Pressed-tab state lives in LumiTabsView and feeds back into TabText colours. The
 * preview wires a selection index through onClick.
 */
@file:JvmName("LumiTabsViewKt")

package com.jallenex.mobile.uicomponent.lumiTabs

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap
import androidx.compose.ui.util.fastMapIndexed
import com.jallenex.mobile.uicomponent.FontFamilies
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.jetpackCompose.conditional

/**
 * Added above and below each label to get its container height; labels are also placed this far
 * down. At density 2, a 48px label gives an 80px container.
 */
private val TextVerticalPadding = 8.dp
/**
 * Added on both sides of a label for the container's minimum width; at zero, the minimum is just
 * the label width.
 */
private val TextHorizontalPadding = 0.dp

/**
 * Gap before the first tab and between neighbouring tabs; public, so other code can match this
 * spacing.
 */
val TabSpacing = 24.dp

/**
 * Sample colour/label pairs, used only by the preview.
 */
private val Tabs = listOf(
    MediterraneanInfo(Color.Green, "Spaghettiii"),
    MediterraneanInfo(Color.Blue, "Risottoooooo"),
    MediterraneanInfo(Color.Magenta, "Tiramisuuuuu"),
    MediterraneanInfo(Color.DarkGray, "Pizzaaaaaa")
)

/**
 * Precondition: selectedTabIndex must be a valid index into tabs, because the indicator reads
 * tabPositions at that index. An empty list draws nothing, including the divider.
 */
@SuppressLint("KotlinListGet")
@Composable
fun LumiTabsView(
    tabs: List<String>,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    isScrollable: Boolean = false,
    onClick: ((index: Int) -> Unit)? = null
) {
    val density = LocalDensity.current
    // Index of the tab under a finger, or null; it is read while composing labels, so a change
    // recolours the pressed label.
    var pressedIndex by remember { mutableStateOf<Int?>(null) }
    val currentOnClick by rememberUpdatedState(onClick)

    if (tabs.isEmpty()) return

    Column(modifier = modifier) {
        val scrollState = rememberScrollState()
        val scrollableCoroutineScope = rememberCoroutineScope()

        // Rebuilt only when the scroll state or coroutine scope instance changes; it receives
        // every new layout's tab positions.
        val scrollableTabData = remember(scrollState, scrollableCoroutineScope) {
            ScrollableTabData(scrollState, scrollableCoroutineScope)
        }

        // The layout is full width, its content is aligned to the start, it scrolls horizontally
        // only when isScrollable is set, and anything drawn outside its bounds is clipped.
        SubcomposeLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.CenterStart)
                .conditional(isScrollable) {
                    horizontalScroll(scrollState)
                }
                .selectableGroup()
                .clipToBounds()
        ) { constraints ->
            // Evenly distribute the tabs
            val textConstraints = getIndividualTabConstraints(density, constraints, tabs, !isScrollable)

            // Draw the text to be measured
            val textPlaceables = subcompose(Part.Text) {
                tabs.forEachIndexed { index, tabText ->
                    val selected = index == selectedTabIndex
                    // Only one tab can be pressed at a time, since pressedIndex holds a single
                    // value.
                    val pressed = pressedIndex == index
                    TabText(text = tabText, selected = selected, pressed = pressed)
                }
            }.fastMap { it.measure(textConstraints) }

            // Containers are separate from labels so they can be taller and, when not scrollable,
            // fill the per-tab width.
            val containerPlaceables = subcompose(Part.Container) {
                tabs.forEachIndexed { index, _ ->
                    Box(
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { onClick?.invoke(index) }
                            )
                            // Tracks the pressed tab while the finger is down
                            .pointerInput(Unit) {
                                // onPress sets the pressed tab and clears it when the gesture
                                // ends; tryAwaitRelease returns false on cancel, so a cancelled
                                // press clears the highlight without calling onClick.
                                detectTapGestures(
                                    onPress = {
                                        pressedIndex = index
                                        val released = tryAwaitRelease()
                                        pressedIndex = null
                                        if (released) {
                                            currentOnClick?.invoke(index)
                                        }
                                    }
                                )
                            }
                            .conditional(!isScrollable) { fillMaxWidth() }
                    )
                }
            }.fastMapIndexed { index, measurable ->
                val textPlaceable = textPlaceables[index]
                // The width is the label width plus zero padding, capped at the per-tab maximum;
                // for example, a 120px label with a 100px cap gives 100px.
                val width = (textPlaceable.width + TextHorizontalPadding.roundToPx() * 2)
                    .coerceAtMost(textConstraints.maxWidth)
                val height = textPlaceable.height + TextVerticalPadding.roundToPx() * 2
                // Height is pinned to exactly label height plus padding, while the width may grow
                // past the minimum (fillMaxWidth when not scrollable).
                measurable.measure(
                    textConstraints.copy(minWidth = width, minHeight = height, maxHeight = height)
                )
            }

            // The overall size comes from the measured containers and the scroll mode rather than
            // from the incoming constraints alone.
            val (layoutWidth, layoutHeight) =
                calculateLayoutDimensions(density, constraints, containerPlaceables, isScrollable)

            layout(layoutWidth, layoutHeight) {
                val tabPositions = mutableListOf<TabPosition>()
                // The first tab starts one TabSpacing in; at density 2 that is 48px.
                var left = TabSpacing.roundToPx()
                textPlaceables.forEachIndexed { index, textPlaceable ->
                    val containerPlaceable = containerPlaceables[index]
                    containerPlaceable.placeRelative(left, 0)
                    val containerWidth = containerPlaceable.width
                    val textWidth = textPlaceable.width
                    // Centre the text inside its container
                    val horizontalOffset = (containerWidth - textWidth) / 2
                    val textLeft = left + horizontalOffset
                    textPlaceable.placeRelative(textLeft, TextVerticalPadding.roundToPx())
                    // Positions record the label, not its container, so the indicator spans the
                    // text width.
                    tabPositions.add(TabPosition(textLeft.toDp(), textWidth.toDp()))
                    // The next tab starts at left plus about the container width plus spacing; for
                    // a 100px container and a 60px label this is left + 100 + spacing. With an odd
                    // difference, the 1px lost to rounding is dropped.
                    left = textLeft + (textWidth + horizontalOffset + TabSpacing.roundToPx())
                }

                // Subcomposed during placement because the indicator needs the tabPositions list
                // built just above.
                subcompose(Part.Indicator) {
                    Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]))
                }.fastForEach {
                    // Measured at the full layout size and placed at the origin; its modifier does
                    // the horizontal positioning.
                    it.measure(Constraints.fixed(layoutWidth, layoutHeight)).placeRelative(0, 0)
                }

                // Called after every placement pass with the latest positions and selection.
                scrollableTabData.onLaidOut(this@SubcomposeLayout, tabPositions, selectedTabIndex)
            }
        }
        // A 1dp divider under the whole row, outside the scrollable area, so it stays put while
        // the tabs scroll.
        Box(modifier = Modifier
            .background(color = DesignSystem.colors.dividerSecondary)
            .fillMaxWidth()
            .height(1.dp)
        )
    }
}

@SuppressLint("KotlinListGet")
@Preview
@Composable
private fun Preview() {
    var index by remember { mutableIntStateOf(0) }
    // Destructures the selected pair into colour and label for the content box.
    val (tabColor, tabText) = Tabs[index]

    DesignSystem.Provider {
        Column(modifier = Modifier.background(color = Color.Black)) {
            // onClick writes the tapped index back into the state, which moves both the selection
            // and the content below.
            LumiTabsView(
                tabs = Tabs.map { mediterraneanInfo -> mediterraneanInfo.second },
                selectedTabIndex = index,
                isScrollable = false,
                onClick = { index = it }
            )
            Box(
                modifier = Modifier
                    .background(color = DesignSystem.colors.backgroundNeutralLightgray)
                    .fillMaxWidth()
                    .height(250.dp)
            ) {
                Text(
                    text = tabText,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .background(tabColor)
                )
            }
        }


    }
}

/**
 * first is the preview background colour and second is the tab label.
 */
private typealias MediterraneanInfo = Pair<Color, String>

@Composable
private fun TabText(text: String, selected: Boolean, pressed: Boolean) {
    // Stacking both styles lets the Box take the larger of the two sizes. The SemiBold copy is
    // always measured, even at alpha 0, so a tab's width does not change when its selection state
    // changes.
    Box(contentAlignment = Alignment.Center) {
        Text(
            text = text,
            color = when {
                // The selected branch never shows, because this copy has alpha 0 when selected.
                // Pressed only affects unselected tabs.
                selected -> DesignSystem.colors.contentBrandJadeDefault
                pressed -> DesignSystem.colors.contentBrandJadeActive
                else -> DesignSystem.colors.contentNeutralPrimary
            },
            modifier = Modifier.alpha(if (selected) 0f else 1f),
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Light,
            fontFamily = FontFamilies.gtWalsheim,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Shown only for the selected tab
        Text(
            text = text,
            color = DesignSystem.colors.contentBrandJadeDefault,
            modifier = Modifier
                .alpha(if (selected) 1f else 0f),
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamilies.gtWalsheim,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
