/*
 * Builds a Compose message banner: a rounded, outlined row holding an optional leading icon, a
 * weighted text column (title, formatted message, tappable link) and an optional close control.
 * The preset overload only supplies color and icon defaults from a LumiMessageViewPreset and hands
 * everything else to the base overload, which does the layout. Each text piece is skipped when
 * null or empty. Every click callback is nullable, so a missing handler turns a tap into a no-op.
 * A separate helper turns a small HTML subset into an AnnotatedString wrapped in an CallResult.
 */
package com.jallenex.mobile.uicomponent.lumiMessage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.core.utils.CallResult
import com.jallenex.mobile.core.utils.failure
import com.jallenex.mobile.core.utils.success
import com.jallenex.mobile.uicomponent.FontFamilies
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiText.BasicFormatted
import com.jallenex.mobile.uicomponent.lumiText.InlineLinkClick
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiText.Plain
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode

/**
 * Shared by background and border so the fill and the 1dp outline follow the same 8dp corners.
 */
private val Shape = RoundedCornerShape(8.dp)

/**
 * Error and warning both draw the Warning glyph. A null contentDescription marks the icons as
 * decorative, so accessibility services skip them.
 */
val LumiMessageViewErrorIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
}

val LumiMessageViewWarningIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
}

val LumiMessageViewReminderIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Info, contentDescription = null)
}

val LumiMessageViewNotificationIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Notifications, contentDescription = null)
}

// Receives the onClose callback of the message view, which may be null
val LumiMessageViewCloseButton: @Composable ((() -> Unit)?) -> Unit = { onClose ->
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        modifier = Modifier.clickable { onClose?.invoke() }
    )
}

/**
 * containerColor and icon default to the preset's values. A caller can therefore override one and
 * keep the other, and the preset itself is not passed further.
 */
@Composable
fun LumiMessageView(
    modifier: Modifier = Modifier,
    preset: LumiMessageViewPreset,
    message: String,
    onInlineLinkClick: ((InlineLinkClick) -> Unit)? = null,
    containerColor: Color = preset.containerColor,
    icon: (@Composable () -> Unit)? = preset.icon,
    title: String? = null,
    linkText: String? = null,
    onLinkClick: (() -> Unit)? = null,
    closeButton: (@Composable ((() -> Unit)?) -> Unit)? = LumiMessageViewCloseButton,
    onClose: (() -> Unit)? = null
) {
    // No preset argument is given here, so this call resolves to the base overload below rather
    // than recursing.
    LumiMessageView(
        modifier = modifier,
        message = message,
        onInlineLinkClick = onInlineLinkClick,
        containerColor = containerColor,
        icon = icon,
        title = title,
        linkText = linkText,
        onLinkClick = onLinkClick,
        closeButton = closeButton,
        onClose = onClose
    )
}

@Composable
fun LumiMessageView(
    modifier: Modifier = Modifier,
    message: String,
    onInlineLinkClick: ((InlineLinkClick) -> Unit)? = null,
    containerColor: Color = Color.Transparent,
    icon: (@Composable () -> Unit)? = null,
    title: String? = null,
    linkText: String? = null,
    onLinkClick: (() -> Unit)? = null,
    closeButton: (@Composable ((() -> Unit)?) -> Unit)? = LumiMessageViewCloseButton,
    onClose: (() -> Unit)? = null
) {
    // The caller's modifier comes first, then background and border, then padding. The fill and
    // outline therefore cover the padded area, and the 16dp by 12dp insets sit inside the outline.
    Row(
        modifier = modifier
            .background(
                color = containerColor,
                shape = Shape
            )
            .border(
                width = 1.dp,
                color = Color(230, 231, 232, 255),
                shape = Shape
            )
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // With no icon the text column starts at the inner padding edge. spacedBy 4dp only adds
        // gaps between children that are actually emitted.
        if (icon != null) {
            icon()
        }
        // TextColumn takes weight 1f, so it receives whatever width the icon and close control
        // leave, which keeps the close control at the trailing edge.
        TextColumn(
            title = title,
            message = message,
            onInlineLinkClick = onInlineLinkClick,
            linkText = linkText,
            onLinkClick = onLinkClick
        )
        // The slot gets onClose itself, so a custom closeButton decides when to call it. Passing a
        // null closeButton hides the control even if onClose is set.
        if (closeButton != null) {
            closeButton(onClose)
        }
    }
}

/**
 * The RowScope receiver is what makes Modifier.weight available inside.
 */
@Composable
private fun RowScope.TextColumn(
    title: String?,
    message: String,
    onInlineLinkClick: ((InlineLinkClick) -> Unit)? = null,
    linkText: String?,
    onLinkClick: (() -> Unit)?
) {
    Column(modifier = Modifier.weight(1f)) {
        // Both null and "" skip the title, while the message is always rendered, even when empty.
        if (!title.isNullOrEmpty()) {
            Title(title)
        }
        Message(message, onInlineLinkClick)
        // A non-empty linkText is shown even when onLinkClick is null, in which case tapping it
        // does nothing.
        if (!linkText.isNullOrEmpty()) {
            Link(linkText, onLinkClick)
        }
    }
}

@Composable
private fun Title(title: String) {
    LumiTextView.Plain(
        text = title,
        visuals = TextVisuals(
            color = DesignSystem.colors.contentNeutralPrimary,
            fontWeight = FontWeight.Bold
        ),
        style = DesignSystem.typography.subtitle1
    )
}

@Composable
private fun Message(message: String, onInlineLinkClick: ((InlineLinkClick) -> Unit)? = null) {
    // The message goes through BasicFormatted rather than Plain, and onInlineLinkClick is
    // forwarded to it. Taps on links inside the message text are handled by that component,
    // separately from the Link below.
    LumiTextView.BasicFormatted(
        text = message,
        visuals = TextVisuals(
            color = DesignSystem.colors.contentNeutralPrimary,
            fontWeight = FontWeight.Normal
        ),
        style = DesignSystem.typography.body3,
        onInlineLinkClick = onInlineLinkClick
    )
}

@Composable
private fun Link(linkText: String, onLinkClick: (() -> Unit)?) {
    // The text is styled with fixed sizes and a color resource instead of DesignSystem typography.
    // A remembered interaction source with null indication keeps the text clickable without a
    // ripple, and the same source survives recomposition.
    Text(
        text = linkText,
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { onLinkClick?.invoke() }
        ),
        color = colorResource(id = R.color.dark_cyan_300),
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamilies.roboto,
        lineHeight = 18.sp
    )
}

/**
 * Shows the preset path with a title and no link or close handler.
 */
@Preview
@Composable
private fun Preview() {
    LumiMessageView(
        preset = LumiMessageViewPreset.Error,
        message = "My Message",
        title = "My Title"
    )
}

// Converts the body of a simple HTML string (text, <b> and <br>) into an AnnotatedString
private fun parseHtmlString(htmlString: String): CallResult<AnnotatedString, Exception> {
    // Parsing and building both run inside try, so any Exception comes back as failure(e) instead
    // of propagating.
    return try {
        val annotatedString = buildAnnotatedString {
            // Only the body's direct children are walked, and elements other than b and br are
            // dropped. For "Hi <b>Bob</b><br>x<i>y</i>" the result is "Hi ", bold "Bob", a
            // newline, then "x", and the <i>y</i> is lost.
            Jsoup.parse(htmlString).body().childNodes().forEach { node ->
                when (node) {
                    is TextNode -> append(node.text())
                    is Element -> when (node.tagName()) {
                        "b" -> node.childNodes().firstOrNull()?.let { child ->
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                // Only the first child of a b element is appended, as plain text.
                                // So <b>a<i>c</i></b> yields a bold "a", and an empty <b></b> adds
                                // nothing.
                                append(
                                    when (child) {
                                        is TextNode -> child.text()
                                        is Element -> child.text()
                                        else -> child.toString()
                                    }
                                )
                            }
                        }
                        "br" -> append("\n")
                    }
                }
            }
        }
        // Reached only if the whole traversal finished without throwing.
        success(annotatedString)
    } catch (e: Exception) {
        failure(e)
    }
}
