/*
 * Draws one tappable list row with an optional leading slot, a title with optional supporting
 * text, and a trailing slot. A tap gesture sets a remembered pressed flag, which picks the row
 * background, and the click callback runs only when the item is enabled and the press ends in a
 * release. When an item is both enabled and selected, the title turns bold and uses its own
 * colour, and a check icon takes the place of the trailing slot. The private text helpers receive
 * the enabled and selected flags and choose their colours from them.
 */
package com.jallenex.mobile.uicomponent.lumiList

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jallenex.mobile.uicomponent.FontFamilies
import com.jallenex.mobile.uicomponent.R

/**
 * Title and SupportingText both use this colour when the item is disabled.
 */
private val DisabledColor = Color(0xFF66686A)

@Composable
fun LumiListItemView(
    data: LumiListItemData,
    modifier: Modifier = Modifier,
    withContainer: Boolean = false,
    containerColor: Color = Color.White,
    onClick: (() -> Unit)? = null,
) {
    // The gesture handler below is the only code that writes this flag. Because rowModifier reads
    // it, each change triggers a recomposition that adds or removes the highlight.
    var isPressed by remember { mutableStateOf(false) }
    val currentEnabled by rememberUpdatedState(data.enabled)
    val currentOnClick by rememberUpdatedState(onClick)
    val clickableModifier = modifier
        .pointerInput(Unit) {
            detectTapGestures(
                onPress = {
                    if (currentEnabled) {
                        isPressed = true
                        // This suspends until the pointer lifts or the gesture is cancelled. It
                        // returns true only on a real release, so a cancelled press clears the
                        // highlight without calling onClick.
                        val released = tryAwaitRelease()
                        isPressed = false
                        if (released) {
                            currentOnClick?.invoke()
                        }
                    }
                },
            )
        }
        .fillMaxWidth()
    // The pressed highlight wins over the container colour, but only for enabled items. For
    // example, an enabled, pressed item with withContainer set gets pressedHighlightColor, while a
    // disabled one gets containerColor. The background is applied before padding, so it also fills
    // the 16dp and 12dp padded area.
    val rowModifier = (if (data.enabled && isPressed) {
        clickableModifier
            .background(color = pressedHighlightColor)
    } else if (withContainer) {
        clickableModifier
            .background(color = containerColor)
    } else {
        clickableModifier
    }).padding(horizontal = 16.dp, vertical = 12.dp)
        .animateContentSize()

    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The leading slot receives the enabled flag so it can style itself to match.
        data.leadingIcon?.invoke(data.enabled)
        // TextColumn takes weight 1f, so it fills the remaining width and pushes the trailing item
        // to the row's end.
        TextColumn(
            title = data.title,
            supportingText = data.supportingText,
            selected = data.selected,
            enabled = data.enabled
        )
        // Always display a check icon ignoring the passed trailing item if the item is selected
        if (data.enabled && data.selected) {
            TrailingItemLimitBox { LumiIcon(R.drawable.ic_check_it_out) }
        } else {
            // If not selected display the user provided trailing item
            data.trailingItem?.also{trailingItem ->
                TrailingItemLimitBox {
                    // The trailing slot also receives the enabled flag.
                    trailingItem(data.enabled)
                }
            }
        }
    }
}

@Composable
private fun Preview(){
    // Because the item is selected and enabled, this shows a bold title and the check icon in
    // place of a trailing item.
    LumiListItemView(
        LumiListItemData.Factory(
            leadingIcon = {
                LumiIcon(iconRes = R.drawable.ic_ei_security)
            },
            title = "My Title",
            supportingText = "My Supporting Text",
            selected = true,
            enabled = true
        ),
        withContainer = true
    )
}

@Composable
private fun SupportingText(
    text: String,
    enabled: Boolean
) {
    // Long supporting text is cut to two lines and ends in an ellipsis.
    Text(
        text = text,
        color = if (enabled) {
            Color(0xFF66686A)
        } else DisabledColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamilies.roboto,
        lineHeight = 18.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

@Composable
private fun RowScope.TextColumn(
    title: String,
    supportingText: String?,
    selected: Boolean,
    enabled: Boolean
) {
    // Being inside RowScope is what makes the weight modifier available here.
    Column(
        modifier = Modifier
            .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title(text = title, selected = selected, enabled = enabled)
        // A null value leaves out the second line entirely, but an empty string still renders a
        // Text.
        if (supportingText != null) {
            SupportingText(text = supportingText, enabled = enabled)
        }
    }
}

@Composable
private fun Title(text: String, selected: Boolean, enabled: Boolean) {
    // Selection changes the title only when the item is enabled, so a selected but disabled item
    // shows DisabledColor at normal weight.
    Text(
        text = text,
        color = if (enabled && selected) {
            Color(0xFF367878)
        } else if (enabled) {
            Color(0xFF2D2D2D)
        } else DisabledColor,
        fontSize = 16.sp,
        fontWeight = if (enabled && selected) FontWeight.Bold else FontWeight.Normal,
        fontFamily = FontFamilies.gtWalsheim,
        lineHeight = 22.sp
    )
}

// Keeps the given item at a maximum size of 44dp x 44dp
@Composable
private fun TrailingItemLimitBox(content: @Composable () -> Unit) {
    // sizeIn sets only upper limits, so content smaller than 44dp keeps its own size.
    Box(
        modifier = Modifier.sizeIn(maxWidth = 44.dp, maxHeight = 44.dp),
    ) {
        content()
    }
}

/**
 * Like DisabledColor, this is a private top-level value, and rowModifier uses it as the pressed
 * background.
 */
private val pressedHighlightColor = Color(0xFFE9F3F2)
