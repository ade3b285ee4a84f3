/*
 * Draws a compact one-line tag: a row with an optional leading icon, text cut to a single line,
 * and an optional clickable trailing icon, all over a clipped background. The overload that takes
 * a Preset only fills its defaults from that preset and forwards every value to the explicit
 * overload, which does all the layout. Both icons go through rememberAsLocalGraphicNullable, and a
 * slot is drawn only when its result is Ready. The private Icon helper chooses the tint and adds
 * any click handler. The Size value sets padding, icon size and text style through private
 * extensions, and the previews show both sizes, overflow and every preset.
 */
package com.jallenex.mobile.uicomponent.lumiTag

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle

import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.background.Background
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.lumiTag.LumiTagView.Preset
import com.jallenex.mobile.uicomponent.lumiTag.LumiTagView.Size
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiText.Plain
import com.jallenex.mobile.uicomponent.utility.Ready
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.background
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphic

import androidx.compose.ui.res.painterResource

/**
 * Each default reads from the given preset, so any argument passed explicitly overrides only that
 * one property. The preset itself is not forwarded; only the values taken from it are.
 */
@Composable
public fun LumiTagView(
    modifier: Modifier = Modifier,
    preset: Preset,
    size: Size = Size.Large,
    leadingIcon: Graphic? = preset.leadingIcon,
    leadingIconColor: Color? = preset.leadingIconColor,
    text: String,
    textColor: Color = preset.textColor,
    trailingIcon: Graphic? = preset.trailingIcon,
    trailingIconColor: Color? = preset.trailingIconColor,
    background: Background? = preset.background,
    shape: Shape = RoundedCornerShape(LumiTagView.defaultCornerRadius),
    onTrailingIconClick: (() -> Unit)? = null,
) {
    LumiTagView(
        modifier = modifier,
        size = size,
        leadingIcon = leadingIcon,
        leadingIconColor = leadingIconColor,
        text = text,
        textColor = textColor,
        trailingIcon = trailingIcon,
        trailingIconColor = trailingIconColor,
        background = background,
        shape = shape,
        onTrailingIconClick = onTrailingIconClick,
    )
}

/**
 * Colors and background default to Preset.General.dark, and both icons default to null. A tag
 * built with only text therefore looks like the general dark preset with no icons.
 */
@Composable
public fun LumiTagView(
    modifier: Modifier = Modifier,
    size: Size = Size.Large,
    leadingIcon: Graphic? = null,
    leadingIconColor: Color? = Preset.General.dark.leadingIconColor,
    text: String,
    textColor: Color = Preset.General.dark.textColor,
    trailingIcon: Graphic? = null,
    trailingIconColor: Color? = Preset.General.dark.trailingIconColor,
    background: Background? = Preset.General.dark.background,
    shape: Shape = RoundedCornerShape(LumiTagView.defaultCornerRadius),
    onTrailingIconClick: (() -> Unit)? = null,
) {
    // Any resolution state other than Ready leaves that icon slot empty, so the text sits at the
    // start of the row until the leading icon is ready.
    val resolvedLeadingIcon = rememberAsLocalGraphic(leadingIcon)
    val resolvedTrailingIcon = rememberAsLocalGraphic(trailingIcon)

    // The order of modifiers matters. Clipping comes before background so the fill follows the
    // shape, and padding comes after background so the padded area is filled too.
    // IntrinsicSize.Max makes the row as tall as its tallest child. For Size.Large that gives 8dp
    // on the sides, 4dp above and below, a 16dp icon, and 2dp gaps between items.
    Row(
        modifier =
            modifier
                .clip(shape)
                .background(background)
                .padding(
                    paddingValues = size.contentPadding,
                ).height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(space = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (resolvedLeadingIcon is Ready<Graphic.Local>) {
            Icon(
                tagSize = size,
                graphic = resolvedLeadingIcon.value,
                color = leadingIconColor,
            )
        }

        // With fill set to false, the text takes only the width it needs but can still shrink when
        // the row is constrained. This keeps both icons visible while a long label is cut to one
        // line.
        LumiTextView.Plain(
            text = text,
            modifier = Modifier.weight(1f, false),
            visuals = TextVisuals(color = textColor),
            constraints = TextConstraints(maxLines = 1),
            style = size.getTextStyle(),
        )

        // The click handler is attached only through the icon, so onTrailingIconClick never fires
        // while no trailing icon is Ready.
        if (resolvedTrailingIcon is Ready<Graphic.Local>) {
            Icon(
                tagSize = size,
                graphic = resolvedTrailingIcon.value,
                color = trailingIconColor,
                onClick = onTrailingIconClick,
            )
        }
    }
}

/**
 * Draws one icon at the size given by the tag's Size, with an optional tint and an optional click
 * handler.
 */
@Composable
private fun Icon(
    tagSize: Size,
    graphic: Graphic.Local,
    color: Color?,
    onClick: (() -> Unit)? = null,
) {
    // An explicit color always wins as a tint. When the color is null, the graphic's own
    // colorFilter is used, and that may be null as well.
    val colorFilter =
        if (color != null) {
            ColorFilter.tint(color)
        } else {
            graphic.colorFilter
        }

    LocalGraphicRenderer(
        graphic = graphic,
        modifier =
            Modifier
                .size(size = tagSize.iconSize)
                .let {
                    // With indication set to null there is no ripple on press. The interaction
                    // source is remembered so it survives recomposition while onClick stays
                    // non-null.
                    if (onClick != null) {
                        it.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClick,
                        )
                    } else {
                        it
                    }
                },
        colorFilter = colorFilter,
    )
}

/**
 * Preview of the default Large size, with both leading icon and text colored explicitly.
 */
@Suppress("unused")
@Composable
private fun LargeTagPreview() {
    LumiTagView(
        leadingIcon =
            com.jallenex.mobile.uicomponent.graphic.Graphic.Local(
                painterResource(R.drawable.ic_3_0_message_notification),
                null,
            ),
        leadingIconColor = Color.White,
        text = "There",
        textColor = Color.White,
        background = Background.Solid(color = Color.DarkGray),
    )
}

/**
 * Preview of the Medium size. Its leading icon color falls back to the general dark default.
 */
@Suppress("unused")
@Composable
private fun MediumTagPreview() {
    LumiTagView(
        leadingIcon =
            com.jallenex.mobile.uicomponent.graphic.Graphic.Local(
                painterResource(R.drawable.ic_3_0_message_notification),
                null,
            ),
        size = Size.Medium,
        text = "Hey",
        textColor = Color.White,
        background = Background.Solid(color = Color.DarkGray),
    )
}

/**
 * Shows twenty short tags in a horizontal scroll row, then a long label that must truncate, then
 * one labelled tag per preset.
 */
@Suppress("unused")
@Composable
private fun AllPresetsPreview() {
    Column {
        Row(
            modifier = Modifier.horizontalScroll(state = rememberScrollState()),
        ) {
            repeat(times = 20) {
                LumiTagView(
                    text = "H$it",
                )
            }
        }
        LumiTagView(
            text = "Long ".repeat(20),
        )

        Presets.forEach { (name: String, preset: Preset) ->
            Column {
                Text(text = name)

                LumiTagView(
                    preset = preset,
                    text = "Hey",
                )
            }
        }
    }
}

/**
 * The getter is composable and builds the list again on each read. Membership Diamond+ is the only
 * entry without separate light and dark variants.
 */
private val Presets: List<Pair<String, Preset>>
    @Composable
    get() =
        listOf(
            "General Light" to Preset.General.light,
            "General Dark" to Preset.General.dark,
            "Member Light" to Preset.Member.light,
            "Member Dark" to Preset.Member.dark,
            "Promotion Light" to Preset.Promotion.light,
            "Promotion Dark" to Preset.Promotion.dark,
            "Disabled Light" to Preset.Disabled.light,
            "Disabled Dark" to Preset.Disabled.dark,
            "Membership Green Light" to Preset.MembershipGreen.light,
            "Membership Green Dark" to Preset.MembershipGreen.dark,
            "Membership Silver Light" to Preset.MembershipSilver.light,
            "Membership Silver Dark" to Preset.MembershipSilver.dark,
            "Membership Gold Light" to Preset.MembershipGold.light,
            "Membership Gold Dark" to Preset.MembershipGold.dark,
            "Membership Diamond Light" to Preset.MembershipDiamond.light,
            "Membership Diamond Dark" to Preset.MembershipDiamond.dark,
            "Membership Diamond+" to Preset.MembershipDiamondPlus,
            "Cabin Economy Light" to Preset.CabinEconomy.light,
            "Cabin Economy Dark" to Preset.CabinEconomy.dark,
            "Cabin Premium Economy Light" to Preset.CabinPremiumEconomy.light,
            "Cabin Premium Economy Dark" to Preset.CabinPremiumEconomy.dark,
            "Cabin Business Light" to Preset.CabinBusiness.light,
            "Cabin Business Dark" to Preset.CabinBusiness.dark,
            "Cabin First Light" to Preset.CabinFirst.light,
            "Cabin First Dark" to Preset.CabinFirst.dark,
        )

/**
 * Large pads 8dp horizontally and 4dp vertically. Medium pads 4dp on every side, which makes it
 * tighter horizontally.
 */
private val Size.contentPadding: PaddingValues
    get() =
        when (this) {
            Size.Large ->
                PaddingValues(
                    horizontal = 8.dp,
                    vertical = 4.dp,
                )
            Size.Medium ->
                PaddingValues(
                    all = 4.dp,
                )
        }

/**
 * Icon edge length for each size. It is square, because Icon applies it through Modifier.size.
 */
private val Size.iconSize: Dp
    get() =
        when (this) {
            Size.Large -> 16.dp
            Size.Medium -> 12.dp
        }

/**
 * Large text uses subtitle2 and Medium uses subtitle3. The function is composable because it reads
 * DesignSystem.typography during composition.
 */
@Composable
private fun Size.getTextStyle(): TextStyle =
    when (this) {
        Size.Large -> DesignSystem.typography.subtitle2
        Size.Medium -> DesignSystem.typography.subtitle3
    }
