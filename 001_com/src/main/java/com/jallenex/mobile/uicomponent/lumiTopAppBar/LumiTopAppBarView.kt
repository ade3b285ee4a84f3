/*
 * Renders a top app bar in one of three forms chosen by the Variant passed to LumiTopAppBarView: a
 * fixed single-row bar, a two-row bar that collapses through a Material scroll behavior, and an
 * overlay bar that fades in from transparent as a LazyListState scrolls. All three share the same
 * slot helpers, one pair for the leading navigation icon and one pair for the trailing icons or
 * text link, with separate overlay versions that take a fade fraction and a tint colour. IconView
 * resolves a Graphic to a local one before anything is drawn. In the overlay form a single
 * fraction derived from the scroll position drives the container alpha, title alpha, icon tint,
 * icon backdrop and divider together. The file-level opt-in covers the experimental Material 3
 * APIs this code calls.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)

package com.jallenex.mobile.uicomponent.lumiTopAppBar

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material3.AppBarRow
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TwoRowsTopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.lumiBadge.LumiBadgeView
import com.jallenex.mobile.uicomponent.lumiGraphic.InternalLumiGraphicView
import com.jallenex.mobile.uicomponent.lumiText.BasicFormatted
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiText.Plain
import com.jallenex.mobile.uicomponent.lumiTopAppBar.LumiTopAppBarView.Badge
import com.jallenex.mobile.uicomponent.lumiTopAppBar.LumiTopAppBarView.IconButtonParams
import com.jallenex.mobile.uicomponent.lumiTopAppBar.LumiTopAppBarView.TrailingAction
import com.jallenex.mobile.uicomponent.lumiTopAppBar.LumiTopAppBarView.Variant
import com.jallenex.mobile.uicomponent.utility.Ready
import com.jallenex.mobile.uicomponent.utility.TagFormatting
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextHtmlFormatting
import com.jallenex.mobile.uicomponent.utility.TextPositioning
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphicNullable

/**
 * Public entry point that only dispatches on the variant and fills in the default background
 * colour. Small and Large fall back to the light-gray neutral background, while Overlay falls back
 * to white, because its colour is later scaled by the scroll fraction. extraOffset is forwarded
 * only to the Overlay variant and is ignored by the other two.
 */
@Composable
fun LumiTopAppBarView(
    modifier: Modifier = Modifier,
    variant: Variant = Variant.Small(),
    backgroundColor: Color? = null,
    title: String? = null,
    navigationButton: IconButtonParams? = null,
    trailingAction: TrailingAction? = null,
    extraOffset: Float? = null,
) {
    // The when is exhaustive over the three Variant subtypes and has no else branch, so adding a
    // subtype means adding a branch here.
    when (variant) {
        is Variant.Small -> SmallView(
            hasDivider = variant.hasDivider,
            backgroundColor = backgroundColor ?: DesignSystem.colors.backgroundNeutralLightgray,
            title = title,
            navigationButton = navigationButton,
            trailingAction = trailingAction,
        )
        is Variant.Large -> LargeView(
            variant = variant,
            backgroundColor = backgroundColor ?: DesignSystem.colors.backgroundNeutralLightgray,
            title = title,
            navigationButton = navigationButton,
            trailingAction = trailingAction,
        )
        is Variant.Overlay -> OverlayView(
            scrollState = variant.scrollState,
            backgroundColor = backgroundColor ?: DesignSystem.colors.backgroundNeutralWhite,
            title = title,
            navigationButton = navigationButton,
            trailingAction = trailingAction,
            extraOffset = extraOffset,
        )
    }
}

/**
 * Draws a fixed bar whose height is always LumiTopAppBarView.smallHeight, with an optional divider
 * under it.
 */
@Composable
private fun SmallView(
    hasDivider: Boolean,
    backgroundColor: Color,
    title: String?,
    navigationButton: IconButtonParams?,
    trailingAction: TrailingAction?,
) {
    // The Column stacks the bar above the divider, so the divider sits outside the bar's own
    // height.
    Column {
        // containerColor and scrolledContainerColor are set to the same value, so the bar keeps
        // one colour even when content scrolls under it.
        CenterAlignedTopAppBar(
            title = {
                if (!title.isNullOrEmpty()) {
                    // The title is drawn only when it is non-null and non-empty, as a centred
                    // single line with tag formatting set to Ignored. An empty string leaves the
                    // title slot blank.
                    LumiTextView.BasicFormatted(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        positioning = TextPositioning(
                            alignment = TextAlign.Center,
                        ),
                        constraints = TextConstraints(
                            maxLines = 1,
                        ),
                        htmlFormatting = TextHtmlFormatting(
                            tagFormatting = TagFormatting.Ignored,
                        ),
                        style = DesignSystem.typography.title1,
                    )
                }
            },
            navigationIcon = { NavigationIconView(navigationButton) },
            actions = { ActionsView(trailingAction) },
            expandedHeight = LumiTopAppBarView.smallHeight,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = backgroundColor,
                scrolledContainerColor = backgroundColor,
            ),
        )

        // This divider is static, unlike the Large and Overlay variants, where it depends on
        // scroll state.
        if (hasDivider) {
            Divider(
                color = DesignSystem.colors.dividerSecondary,
            )
        }
    }
}

/**
 * Draws a bar that collapses from largeHeight to smallHeight under the scroll behavior carried by
 * the variant. The title changes style between the two states.
 */
@Composable
private fun LargeView(
    variant: Variant.Large,
    backgroundColor: Color,
    title: String?,
    navigationButton: IconButtonParams?,
    trailingAction: TrailingAction?,
) {
    // The bar's height and its expanded flag follow this behavior's state, so the same behavior
    // has to be the one driven by the scrolling content.
    val scrollBehavior = variant.scrollBehavior
    // overlappedFraction is a state read during composition, so LargeView recomposes as content
    // scrolls under the bar. For example, at 0.95 useTitle2 is true and the divider can appear,
    // while at 0.5 it stays hidden.
    val useTitle2 = scrollBehavior.state.overlappedFraction > 0.9f

    Column {
        // The title lambda receives whether the bar is currently in its expanded row. Each state
        // gets its own text block so the two rows can use different styles.
        TwoRowsTopAppBar(
            title = { expanded ->
                if (expanded) {
                    // In the expanded row the title uses header1 with a 16.dp end gap and no
                    // maxLines limit, so a long title can wrap.
                    if (!title.isNullOrEmpty()) {
                        LumiTextView.BasicFormatted(
                            text = title,
                            modifier = Modifier.padding(
                                end = 16.dp,
                            ),
                            htmlFormatting = TextHtmlFormatting(
                                tagFormatting = TagFormatting.Ignored,
                            ),
                            style = DesignSystem.typography.header1,
                        )
                    }
                } else {
                    // In the collapsed row the title matches SmallView: centred, one line, title1.
                    if (!title.isNullOrEmpty()) {
                        LumiTextView.BasicFormatted(
                            text = title,
                            modifier = Modifier.fillMaxWidth(),
                            positioning = TextPositioning(
                                alignment = TextAlign.Center,
                            ),
                            constraints = TextConstraints(
                                maxLines = 1,
                            ),
                            htmlFormatting = TextHtmlFormatting(
                                tagFormatting = TagFormatting.Ignored,
                            ),
                            style = DesignSystem.typography.title1,
                        )
                    }
                }
            },
            navigationIcon = { NavigationIconView(navigationButton) },
            actions = { ActionsView(trailingAction) },
            collapsedHeight = LumiTopAppBarView.smallHeight,
            expandedHeight = LumiTopAppBarView.largeHeight,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = backgroundColor,
                scrolledContainerColor = backgroundColor,
            ),
            scrollBehavior = scrollBehavior,
        )

        // The divider is shown only when the variant asks for one and content overlaps the bar by
        // more than 90%, so it appears only near the fully scrolled state.
        if (variant.hasDivider && useTitle2) {
            Divider(
                color = DesignSystem.colors.dividerSecondary,
            )
        }
    }
}

/**
 * Draws a bar that starts fully transparent over the list and becomes opaque as the list scrolls.
 * Every visual change is keyed to overlayFraction, a value from 0 to 1.
 */
@Composable
private fun OverlayView(
    scrollState: LazyListState,
    backgroundColor: Color,
    title: String?,
    navigationButton: IconButtonParams?,
    trailingAction: TrailingAction?,
    extraOffset: Float? = null,
) {
    // Density is needed because firstVisibleItemScrollOffset is in pixels while the insets and bar
    // height are in dp.
    val density = LocalDensity.current
    // The default fade distance in pixels is the status-bar inset plus the bar height, which is
    // the vertical space the bar covers at the top of the screen.
    val lazyColumnThreshold = with(density) {
        (WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + LumiTopAppBarView.smallHeight).toPx()
    }

    // This state holds the divisor that the scroll offset is measured against. It is reassigned on
    // every derivation.
    var overlayAlpha by remember { mutableFloatStateOf(0f) }
    // 0 while the list is at the top, 1 once it has scrolled past the threshold or the first item
    val overlayFraction by remember(extraOffset, lazyColumnThreshold, scrollState) {
        // derivedStateOf reads the scroll state's index and offset, so it re-evaluates on scroll.
        // Readers recompose only when the resulting fraction actually changes.
        derivedStateOf {
            val scrollOffset = scrollState.firstVisibleItemScrollOffset
            // A null, zero or negative extraOffset falls back to the default threshold, so the
            // divisor below is never a non-positive caller value. A positive extraOffset, in
            // pixels, replaces the threshold.
            overlayAlpha = if (extraOffset == null || extraOffset <= 0f) lazyColumnThreshold else extraOffset
            // Once the first item has scrolled fully off screen, the bar is fully opaque
            // regardless of offset. For example, with a divisor of 200px and index 0 at offset
            // 50px, the fraction is 0.25; at offset 300px it is clamped to 1.
            if (scrollState.firstVisibleItemIndex > 0) {
                1f
            } else {
                (scrollOffset / overlayAlpha).coerceIn(0f, 1f)
            }
        }
    }

    // Multiplying by the colour's own alpha keeps a translucent background proportionally
    // translucent. At fraction 0.25, an opaque white becomes white at alpha 0.25.
    val containerColor = backgroundColor.copy(alpha = backgroundColor.alpha * overlayFraction)
    // Icon tint moves from white at the top of the list to black when fully scrolled. At 0.5 it is
    // a mid gray.
    val contentColor = lerp(Color.White, Color.Black, overlayFraction)
    // The divider is all-or-nothing and appears only at exactly 1, so it shows only once the fade
    // has completed.
    val dividerAlpha = if (overlayFraction == 1f) 1f else 0f

    Column {
        // Only TrailingAction.Icons is passed on through the as? cast. A TextLink or null trailing
        // action ends up as the empty spacer in the overlay bar.
        CenterAlignedTopAppBar(
            title = {
                if (!title.isNullOrEmpty()) {
                    // The graphicsLayer alpha fades the title in with the bar, so it is invisible
                    // while the list sits at the top.
                    LumiTextView.BasicFormatted(
                        text = title,
                        modifier = Modifier.fillMaxWidth().graphicsLayer { alpha = overlayFraction },
                        positioning = TextPositioning(alignment = TextAlign.Center),
                        constraints = TextConstraints(maxLines = 1),
                        htmlFormatting = TextHtmlFormatting(
                            tagFormatting = TagFormatting.Ignored,
                        ),
                        style = DesignSystem.typography.title1,
                    )
                }
            },
            navigationIcon = {
                NavigationIconOverlayView(
                    alpha = overlayFraction,
                    overlayColor = contentColor,
                    navigationButton = navigationButton,
                )
            },
            actions = {
                ActionsOverlayView(
                    alpha = overlayFraction,
                    overlayColor = contentColor,
                    iconButtons = trailingAction as? TrailingAction.Icons,
                )
            },
            expandedHeight = LumiTopAppBarView.smallHeight,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = containerColor,
                scrolledContainerColor = containerColor,
            ),
        )

        // dividerAlpha is only ever 0 or 1, so this simply tests whether the fade has completed.
        if (dividerAlpha > 0f) {
            Divider(
                color = DesignSystem.colors.dividerSecondary,
            )
        }
    }
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
private fun ActionsView(trailingAction: TrailingAction?) {
    when (trailingAction) {
        is TrailingAction.Icons -> {
            // take(3) matches maxItemCount below. Items past the third are dropped rather than
            // routed to an overflow menu, and the overflow indicator is empty.
            val iconParams = trailingAction.params.take(3)

            AppBarRow(
                overflowIndicator = {},
                maxItemCount = 3,
            ) {
                // Each item's click only invokes onTapped when it is set, so a null callback gives
                // a tappable item that does nothing.
                iconParams.forEachIndexed { _, params ->
                    clickableItem(
                        onClick = {
                            params.onTapped?.invoke()
                        },
                        icon = {
                            IconView(params.icon) { graphic ->
                                LumiBadgeView.Mount(
                                    params = getBadge(params.badge),
                                    content = {
                                        LocalGraphicRenderer(
                                            graphic,
                                            Modifier.size(LumiTopAppBarView.iconViewSize),
                                        )
                                    },
                                )
                            }
                        },
                        label = "",
                    )
                }
            }
        }
        is TrailingAction.TextLink -> {
            // BoxWithConstraints is used to read maxWidth, so the link's width can be capped
            // against the space available to the actions slot.
            BoxWithConstraints(
                contentAlignment = Alignment.CenterEnd,
            ) {
                // The width cap subtracts a leading icon button's size and the end padding from
                // the available width, so a long link keeps clear of the navigation icon and is
                // cut to one line.
                val constrainedWidth =
                    maxWidth - LumiTopAppBarView.leadingIconButtonSize - LumiTopAppBarView.textLinkPaddingEnd

                // The clickable has indication set to null, so tapping the link shows no ripple.
                LumiTextView.Plain(
                    text = trailingAction.params.text,
                    modifier = Modifier.padding(end = LumiTopAppBarView.textLinkPaddingEnd)
                        .widthIn(max = constrainedWidth)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                trailingAction.params.onTapped?.invoke()
                            },
                        ),
                    visuals = TextVisuals(
                        color = DesignSystem.colors.contentBrandJadeDefault,
                    ),
                    positioning = TextPositioning(
                        alignment = TextAlign.End,
                    ),
                    constraints = TextConstraints(
                        maxLines = 1,
                    ),
                    style = DesignSystem.typography.subtitle1,
                )
            }
        }
        else -> {
            // The spacer keeps an 8.dp gap at the edge when there is no action, which matches the
            // navigation slot's empty case.
            Spacer(
                modifier = Modifier.size(8.dp),
            )
        }
    }
}

/**
 * Overlay version of the trailing icons. Each icon sits on a circular backdrop that fades away,
 * and its tint follows the scroll fraction.
 */
@Composable
private fun ActionsOverlayView(
    alpha: Float,
    overlayColor: Color,
    iconButtons: TrailingAction.Icons?,
) {
    // A null action or an empty list both lead to the spacer branch. As in ActionsView, at most
    // three icons are kept.
    val iconParams = iconButtons?.params?.take(3)

    if (!iconParams.isNullOrEmpty()) {
        AppBarRow(
            overflowIndicator = {},
            maxItemCount = 3,
        ) {
            // The circle behind each icon starts as the button's own overlayColor and goes fully
            // transparent at alpha 1. This keeps a white icon visible while the bar is clear and
            // drops the backdrop once the bar is opaque.
            iconParams.forEachIndexed { _, params ->
                val alphaColor = lerp(
                    start = params.overlayColor,
                    stop = Color.Transparent,
                    fraction = alpha,
                )

                clickableItem(
                    onClick = {
                        params.onTapped?.invoke()
                    },
                    icon = {
                        val icon = params.icon

                        Box(
                            modifier = Modifier.size(LumiTopAppBarView.iconLayoutSize),
                            contentAlignment = Alignment.Center,
                        ) {
                            // A 32.dp circle centred in the standard icon layout box, holding a
                            // 20.dp graphic.
                            Box(
                                modifier = Modifier.size(32.dp).background(
                                    color = alphaColor,
                                    shape = CircleShape,
                                ),
                                contentAlignment = Alignment.Center,
                            ) {
                                // The badge wraps only the tinted graphic, so it is positioned
                                // against the icon and not the circle.
                                LumiBadgeView.Mount(
                                    params = getBadge(params.badge),
                                    content = {
                                        val graphic = remember(icon, overlayColor) {
                                            // Keyed on overlayColor, so the tinted copy is rebuilt
                                            // each time the scroll fraction changes the content
                                            // colour.
                                            icon.withTint(overlayColor)
                                        }

                                        InternalLumiGraphicView(
                                            graphic,
                                            Modifier.size(20.dp),
                                            loading = {},
                                            failure = {},
                                        )
                                    },
                                )
                            }
                        }
                    },
                    label = "",
                )
            }
        }
    } else {
        Spacer(
            modifier = Modifier.size(8.dp),
        )
    }
}

/**
 * Leading slot for the Small and Large variants. It shows the button's icon, or an 8.dp spacer
 * when there is no button.
 */
@Composable
private fun NavigationIconView(navigationButton: IconButtonParams?) {
    if (navigationButton != null) {
        // Only the icon-sized graphic is clickable here, with no ripple. If the icon has not
        // resolved to Ready, IconView draws nothing and the slot is left empty.
        IconView(navigationButton.icon) { graphic ->
            LocalGraphicRenderer(
                graphic,
                Modifier.size(LumiTopAppBarView.iconViewSize)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            navigationButton.onTapped?.invoke()
                        },
                    ),
            )
        }
    } else {
        Spacer(
            modifier = Modifier.size(8.dp),
        )
    }
}

/**
 * Overlay version of the leading icon, using the same circle backdrop and tint scheme as
 * ActionsOverlayView.
 */
@Composable
private fun NavigationIconOverlayView(
    alpha: Float,
    overlayColor: Color,
    navigationButton: IconButtonParams?,
) {
    // A null button gives an 8.dp spacer, as in the non-overlay slot.
    when (navigationButton) {
        null -> {
            Spacer(
                modifier = Modifier.size(8.dp),
            )
        }
        else -> {
            // Fades the circle behind the icon from the button's overlayColor to transparent. At
            // alpha 0.25 the circle keeps three quarters of that colour.
            val newOverlayColor = lerp(
                start = navigationButton.overlayColor,
                stop = Color.Transparent,
                fraction = alpha,
            )
            val icon = navigationButton.icon

            // Here the whole icon layout box is the tap target, so taps on the circle's surround
            // also fire onTapped.
            Box(
                modifier = Modifier.size(LumiTopAppBarView.iconLayoutSize)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            navigationButton.onTapped?.invoke()
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier.size(32.dp)
                        .background(
                            color = newOverlayColor,
                            shape = CircleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The tinted graphic is cached until the icon or the scroll-driven tint colour
                    // changes.
                    val graphic = remember(icon, overlayColor) {
                        icon.withTint(overlayColor)
                    }

                    InternalLumiGraphicView(
                        graphic,
                        Modifier.size(20.dp),
                        loading = {},
                        failure = {},
                    )
                }
            }
        }
    }
}

/**
 * Resolves a possibly null Graphic to a local graphic and passes it to content only once it is
 * Ready. Any other state, including a null graphic, renders nothing at all, with no placeholder.
 */
@Composable
private fun IconView(graphic: Graphic?, content: @Composable (Graphic.Local) -> Unit) {
    val loadable = graphic.rememberAsLocalGraphicNullable()
    if (loadable is Ready) {
        Box(
            modifier = Modifier.size(LumiTopAppBarView.iconLayoutSize),
            contentAlignment = Alignment.Center,
        ) {
            // The content lambda receives the resolved local graphic, so callers never handle the
            // loading states themselves.
            content.invoke(loadable.value)
        }
    }
}

/**
 * Maps the bar's badge model to badge view params. Dot becomes params with no number, Number
 * carries its number through, and null or any other case gives null params.
 */
private fun getBadge(badgeParam: Badge?): LumiBadgeView.Params? {
    return when (badgeParam) {
        is Badge.Dot -> LumiBadgeView.Params(number = null)
        is Badge.Number -> LumiBadgeView.Params(number = badgeParam.number)
        else -> null
    }
}

/**
 * Returns a copy of the graphic with a tint colour filter applied. ColorFilter.tint uses SrcIn
 * blending by default, so drawn pixels take the colour and keep their own alpha.
 */
fun Graphic.withTint(color: Color): Graphic {
    val filter = ColorFilter.tint(color)
    // Each branch calls its own subtype's copy, and the when has no else, so a new Graphic subtype
    // must be added here for this to keep compiling.
    return when (this) {
        is Graphic.Local.WithResourceId -> copy(colorFilter = filter)
        is Graphic.Local.WithPainter -> copy(colorFilter = filter)
        is Graphic.Local.WithImageVector -> copy(colorFilter = filter)
        is Graphic.Network -> copy(colorFilter = filter)
    }
}
