/*
 * Draws a chip whose background, border, text style and optional leading icon all follow its
 * enabled and selected flags. LumiChipView resolves the brush and stroke, picks padding by variant
 * and adds a click handler only when enabled, then lays out the icon beside a TextColumn.
 * TextColumn and Title apply the per-variant rules: Flow keeps one title line and drops the body,
 * while Fixed shows every title line and a body. Icon draws nothing until
 * rememberAsLocalLeadingIcon has all three icon graphics ready. The preview flips enabled every
 * two seconds and toggles selection on each tap.
 */
package com.jallenex.mobile.uicomponent.lumiChip

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.utility.Failed
import com.jallenex.mobile.uicomponent.utility.Loadable
import com.jallenex.mobile.uicomponent.utility.Loading
import com.jallenex.mobile.uicomponent.utility.Ready
import com.jallenex.mobile.uicomponent.utility.background
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphic

import kotlinx.coroutines.delay

@Composable
fun LumiChipView(
    modifier: Modifier = Modifier,
    variant: LumiChipView.Variant = LumiChipView.Variant.Fixed,
    enabled: Boolean = true,
    selected: Boolean = false,
    leadingIcon: LumiChipView.LeadingIcon? = null,
    title: String,
    body: String? = null,
    background: LumiChipView.Background = LumiChipView.Background.Default,
    border: LumiChipView.Border = LumiChipView.Border.Default,
    onClick: (() -> Unit)? = null,
) {
    val backgroundBrush = background.getFor(enabled = enabled, selected = selected)
    val borderStroke = border.getFor(enabled = enabled, selected = selected)

    // Only an enabled chip gets clickable, so a disabled chip ignores taps; indication = null
    // means a press shows no ripple in either case.
    val clickableModifier = if (enabled) {
        val interactionSource = remember { MutableInteractionSource() }
        // Keyed on onClick, so the wrapper is rebuilt only when a new callback instance arrives; a
        // null onClick still leaves the chip clickable but a tap does nothing.
        val onClickAction: () -> Unit = remember(onClick) {
            {
                onClick?.invoke()
            }
        }
        modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClickAction
        )
    } else {
        modifier
    }

    // The caller's modifier and the click handler come first, then background and border share
    // LumiChipView.shape so the fill and the outline follow the same outline.
    Box(
        modifier = clickableModifier
            .background(
                background = backgroundBrush,
                shape = LumiChipView.Shape
            )
            .border(
                border = borderStroke,
                shape = LumiChipView.Shape
            ),
    ) {
        Column(
            modifier = Modifier.padding(
                when (variant) {
                    // Flow uses space4 vertical and space12 horizontal padding, giving a shorter,
                    // wider pill; Fixed uses space8 on every side.
                    LumiChipView.Variant.Flow -> PaddingValues(
                        vertical = DesignSystem.spacings.space4,
                        horizontal = DesignSystem.spacings.space12,
                    )

                    LumiChipView.Variant.Fixed -> PaddingValues(
                        all = DesignSystem.spacings.space8
                    )
                }
            ),
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacings.space4),
            ) {
                // spacedBy only adds the space4 gap between children, so without an icon the text
                // starts flush with the padding.
                if (null != leadingIcon) {
                    Icon(
                        enabled = enabled,
                        selected = selected,
                        leadingIcon = leadingIcon
                    )
                }
                TextColumn(
                    variant = variant,
                    enabled = enabled,
                    selected = selected,
                    title = title,
                    body = body
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun MyPreview() {

    // Only the tap handler changes selectedState; the loop below changes enabledState.
    val selectedState = remember { mutableStateOf(false) }
    val enabledState = remember { mutableStateOf(true) }

    // Toggles the enabled state every two seconds.
    LaunchedEffect(Unit) {
        while (true) {
            delay(2000)
            enabledState.value = !enabledState.value
        }
    }

    // While enabledState is false the chip has no click handler, so taps then leave selection
    // unchanged.
    LumiChipView(
        modifier = Modifier.aspectRatio(3f),
        variant = LumiChipView.Variant.Fixed,
        enabled = enabledState.value,
        selected = selectedState.value,
        title = "What's up?",
        body = "What are you talking about? ".repeat(100),
        onClick = remember { { selectedState.value = !selectedState.value } },
    )
}

@Composable
private fun TextColumn(
    variant: LumiChipView.Variant,
    enabled: Boolean,
    selected: Boolean,
    title: String,
    body: String?,
) {
    Column(
        modifier = Modifier,
    ) {
        Title(variant = variant, selected = selected, enabled = enabled, text = title)
        when (variant) {
            // Flow never shows a body, even when one is passed.
            LumiChipView.Variant.Flow -> {}
            LumiChipView.Variant.Fixed -> {
                // An empty body is skipped the same way as null, so no blank line is laid out.
                if (null != body && body.isNotEmpty()) {
                    Body(text = body)
                }
            }
        }
    }
}

@Composable
private fun Title(
    variant: LumiChipView.Variant,
    selected: Boolean,
    enabled: Boolean,
    text: String,
) {
    // The colour depends only on enabled, so selection changes the weight but never the colour.
    Text(
        text = text,
        style = DesignSystem.typography.subtitle1,
        fontWeight = when {
            // The disabled check comes first, so a chip that is both disabled and selected keeps
            // subtitle1's weight; only enabled and selected gives FontWeight.Bold.
            enabled.not() -> DesignSystem.typography.subtitle1.fontWeight
            selected -> FontWeight.Bold
            else -> DesignSystem.typography.subtitle1.fontWeight
        },
        color = if (!enabled) DesignSystem.colors.contentNeutralSecondaryDarkgray else DesignSystem.colors.contentNeutralPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = when (variant) {
            // Flow cuts the title to one line with an ellipsis; Fixed allows unlimited lines, so
            // the ellipsis shows only when the parent limits the height.
            LumiChipView.Variant.Flow -> 1
            LumiChipView.Variant.Fixed -> Int.MAX_VALUE
        }
    )
}

@Composable
private fun Body(text: String) {
    // There is no maxLines, so the ellipsis appears only under a height limit, as in the preview's
    // aspectRatio(3f) with a hundred repeated sentences.
    Text(
        text = text,
        style = DesignSystem.typography.body3,
        color = DesignSystem.colors.contentNeutralSecondaryDarkgray,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun Icon(
    enabled: Boolean,
    selected: Boolean,
    leadingIcon: LumiChipView.LeadingIcon
) {
    // Nothing is drawn while loading or after a failure, so the row holds only the text until the
    // icon is ready, and the layout can then shift.
    when (val loadable = rememberAsLocalLeadingIcon(leadingIcon)) {
        Loading -> {}
        is Failed -> {}
        is Ready -> {
            LocalGraphicRenderer(
                graphic = loadable.value.getFor(
                    enabled = enabled,
                    selected = selected
                ),
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

@Composable
private fun rememberAsLocalLeadingIcon(icon: LumiChipView.LeadingIcon): Loadable<LocalLeadingIcon, Any?> {
    // All three graphics are requested on every call, so the icon is ready only once every state's
    // graphic has loaded.
    val default = rememberAsLocalGraphic(icon.default)
    val selected = rememberAsLocalGraphic(icon.selected)
    val disabled = rememberAsLocalGraphic(icon.disabled)

    // A failure takes precedence over loading and is checked in the order default, selected,
    // disabled. For example, default Ready, selected Loading and disabled Failed returns
    // disabled's Failed; if all three are still loading, the result is Loading.
    return if (default is Ready && selected is Ready && disabled is Ready) {
        Ready(
            value = LocalLeadingIcon(
                default = default.value,
                selected = selected.value,
                disabled = disabled.value
            )
        )
    } else if (default is Failed) {
        default
    } else if (selected is Failed) {
        selected
    } else if (disabled is Failed) {
        disabled
    } else {
        Loading
    }
}
