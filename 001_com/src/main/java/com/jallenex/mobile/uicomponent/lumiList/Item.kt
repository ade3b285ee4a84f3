/*
 * Renders a full-width list row with an optional leading slot, a title with optional supporting
 * text, and an optional trailing slot, styled for pressed, selected, highlighted and disabled
 * states. Item keeps a pressed flag that tap detection sets while a finger is down. That flag,
 * together with enabled and selected, picks the row background. TextColumn stacks Title and
 * SupportingText in whatever row width is left, and TrailingItemLimitBox caps the size of the
 * trailing content. Both slots receive enabled so callers can tint their own content to match.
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
import androidx.compose.material.Icon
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

/**
 * Grey shared by the title and the supporting text when the row is disabled.
 */
private val DisabledColor = Color(0xFF66686A)

@Composable
fun Item(
    modifier: Modifier = Modifier,
    leading: (@Composable (Boolean) -> Unit)? = null,
    title: String,
    supportingText: String? = null,
    trailing: (@Composable (Boolean) -> Unit)? = null,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    onClick: (() -> Unit)? = null,
    selected: Boolean = false,
    backgroundColor: Color = Color.White,
) {
    // True only from press until release or cancel, and only for enabled rows; it drives the
    // pressed background.
    var pressed by remember { mutableStateOf(false) }
    val currentEnabled by rememberUpdatedState(enabled)
    val currentOnClick by rememberUpdatedState(onClick)
    val itemModifier = modifier
        .pointerInput(Unit) {
            detectTapGestures(onPress = {
                if (currentEnabled) {
                    pressed = true
                    // Only a release inside the item counts as a click
                    val released = tryAwaitRelease()
                    // Cleared whether or not the release lands inside the item, so dragging off
                    // the row leaves no pressed tint.
                    pressed = false
                    if (released) {
                        currentOnClick?.invoke()
                    }
                }
            })
        }
        .fillMaxWidth().then(
            if (enabled && pressed) {
                // A press wins over selection, so an enabled selected row shows this tint while
                // held. A disabled selected row still shows backgroundColor.
                Modifier.background(Color(0xFFE9F3F2))
            } else if (selected) {
                Modifier.background(backgroundColor)
            } else {
                // Rows that are neither pressed nor selected add no background, so the parent's
                // colour shows through.
                Modifier
            }
        )
    // Padding is applied after the background modifiers, so the tint also covers the padded area.
    // animateContentSize animates size changes, such as the supporting text appearing.
    Row(
        modifier = itemModifier.padding(horizontal = 16.dp, vertical = 12.dp).animateContentSize(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leading?.invoke(enabled)
        TextColumn(
            title = title,
            supportingText = supportingText,
            highlighted = highlighted,
            enabled = enabled
        )
        // An enabled highlighted row shows Dot in place of the trailing slot, so any trailing
        // content is dropped. A disabled highlighted row falls back to trailing.
        when {
            enabled && highlighted -> {
                TrailingItemLimitBox {
                    Dot()
                }
            }

            else -> trailing?.let { trailing ->
                TrailingItemLimitBox {
                    trailing(enabled)
                }
            }
        }
    }
}

@Composable
private fun Preview() {
    // Highlighted and enabled together give a bold title and Dot at the end.
    Item(leading = {
        enabled ->
            Icon(LumiCPIcons.Warning, contentDescription = null, tint = if (enabled) cpColorInfo else cpColorTertiaryDarkDisabled)
        },
        title = "My Title",
        supportingText = "My Supporting Text",
        enabled = true,
        highlighted = true,
        selected = true
    )
}

@Composable
private fun SupportingText(
    text: String,
    enabled: Boolean
) {
    // Ellipsis after two lines keeps long supporting text from making the row taller.
    Text(
        text = text,
        color = if (enabled) Color(0xFF66686A) else DisabledColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamilies.roboto,
        lineHeight = 18.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
private fun RowScope.TextColumn(
    title: String,
    supportingText: String?,
    highlighted: Boolean,
    enabled: Boolean
) {
    // weight(1f) gives the text all the width left after the leading and trailing slots, which
    // pushes trailing content to the end of the row.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title(title = title, highlighted = highlighted, enabled = enabled)
        // Null and empty strings both skip the supporting line, so no blank 18sp line appears.
        if (supportingText?.isNotEmpty() == true) {
            SupportingText(supportingText, enabled)
        }
    }
}

@Composable
private fun Title(
    title: String,
    highlighted: Boolean,
    enabled: Boolean
) {
    Text(
        text = title,
        color = when {
            // Highlight styling applies only when the row is enabled. A disabled highlighted title
            // uses DisabledColor and normal weight.
            enabled && highlighted -> Color(0xFF367878)
            enabled -> Color(0xFF2D2D2D)
            else -> DisabledColor
        },
        fontSize = 16.sp,
        fontWeight = if (enabled && highlighted) FontWeight.Bold else FontWeight.Normal,
        fontFamily = FontFamilies.gtWalsheim,
        lineHeight = 22.sp
    )
}

@Composable
private fun TrailingItemLimitBox(content: @Composable () -> Unit) {
    // sizeIn sets a 44 by 44 dp maximum with no minimum, so smaller content keeps its own size and
    // is centred.
    Box(
        modifier = Modifier.sizeIn(maxWidth = 44.dp, maxHeight = 44.dp),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
