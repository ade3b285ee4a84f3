/*
 * Renders a message banner with rounded corners and a border: an optional leading icon, a weighted
 * column of title, message and link text, and an optional trailing action button that defaults to
 * a close icon. The preset overload only fills the container color and icon defaults from a
 * LumiMessageViewPreset, then forwards every argument to the main composable. Message text goes
 * through parseHtmlString, which turns a small HTML subset into an AnnotatedString. When that
 * returns a CallFailure, the raw string is shown instead.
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
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Warning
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

import com.jallenex.mobile.core.utils.CallFailure
import com.jallenex.mobile.core.utils.CallResult
import com.jallenex.mobile.core.utils.CallSuccess
import com.jallenex.mobile.core.utils.error
import com.jallenex.mobile.core.utils.success
import com.jallenex.mobile.uicomponent.FontFamilies
import com.jallenex.mobile.uicomponent.R

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode

/**
 * Used by both the background and the border, so the fill and the outline follow the same 8.dp
 * corners.
 */
private val Shape: CornerBasedShape = RoundedCornerShape(8.dp)

/**
 * All icon slots pass a null contentDescription, so accessibility services treat them as
 * decorative.
 */
val LumiMessageViewErrorIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
}

val LumiMessageViewWarningIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Outlined.Warning, contentDescription = null)
}

val LumiMessageViewReminderIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Outlined.DateRange, contentDescription = null)
}

val LumiMessageViewNotificationIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Outlined.Notifications, contentDescription = null)
}

/**
 * Receives the banner's onActionButtonClick. The icon stays clickable even when that handler is
 * null, and a tap then does nothing.
 */
val LumiMessageViewCloseButton: @Composable (onClick: (() -> Unit)?) -> Unit = { onClick ->
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        modifier = Modifier.clickable { onClick?.invoke() }
    )
}

/**
 * Both overloads end here. A null slot parameter emits nothing, and passing null for actionButton
 * removes the close icon.
 */
@Composable
fun LumiMessageView(
    message: String,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.j(),
    icon: (@Composable () -> Unit)? = null,
    title: String? = null,
    link: String? = null,
    onLinkClick: (() -> Unit)? = null,
    actionButton: (@Composable (onClick: (() -> Unit)?) -> Unit)? = LumiMessageViewCloseButton,
    onActionButtonClick: (() -> Unit)? = null
) {
    // The caller's modifier is applied first. Background and border come before padding, so they
    // cover the whole banner and the padding only insets the content. spacedBy puts 4.dp only
    // between children that are actually emitted, so a missing icon leaves no extra gap.
    Row(
        modifier = modifier
            .background(containerColor, Shape)
            .border(
                width = 1.dp,
                color = Color(230, 231, 232, 255),
                shape = Shape
            )
            .padding(vertical = 12.dp, horizontal = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.l()
    ) {
        icon?.invoke()

        TextColumn(
            title = title,
            message = message,
            link = link,
            onLinkClick = onLinkClick
        )

        // The click handler is handed to the slot rather than wrapped here, so a custom
        // actionButton decides how it reacts to a null handler.
        actionButton?.invoke(onActionButtonClick)
    }
}

/**
 * Only changes the defaults of containerColor and icon to the preset's values; explicit arguments
 * still override them.
 */
@Composable
fun LumiMessageView(
    preset: LumiMessageViewPreset,
    message: String,
    modifier: Modifier = Modifier,
    containerColor: Color = preset.containerColor,
    icon: (@Composable () -> Unit)? = preset.icon,
    title: String? = null,
    link: String? = null,
    onLinkClick: (() -> Unit)? = null,
    actionButton: (@Composable (onClick: (() -> Unit)?) -> Unit)? = LumiMessageViewCloseButton,
    onActionButtonClick: (() -> Unit)? = null
) {
    LumiMessageView(
        message = message,
        modifier = modifier,
        containerColor = containerColor,
        icon = icon,
        title = title,
        link = link,
        onLinkClick = onLinkClick,
        actionButton = actionButton,
        onActionButtonClick = onActionButtonClick
    )
}

// region Preview
@Preview
@Composable
private fun Preview() {
    LumiMessageView(
        preset = LumiMessageViewPreset.Error,
        message = "My Message",
        title = "My Title"
    )
}
// endregion

// region Elements
@Composable
private fun RowScope.TextColumn(
    title: String?,
    message: String,
    link: String?,
    onLinkClick: (() -> Unit)?
) {
    // weight(1f) gives the text column all the width left after the icon and action button, which
    // keeps the button at the row's end.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.k()
    ) {
        // An empty title or link is treated like null and emits nothing.
        if (title?.isNotEmpty() == true) Title(title)
        Message(message)
        if (link?.isNotEmpty() == true) Link(link, onLinkClick)
    }
}

@Composable
private fun Title(text: String) {
    val fontSize = 14.sp
    val lineHeight = 20.sp
    val fontWeight = FontWeight.h()
    val fontFamily = FontFamilies.gtWalsheim
    val color = colorResource(R.color.neutral_600)

    Text(
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight
    )
}

@Composable
private fun Message(text: String) {
    val fontSize = 12.sp
    val lineHeight = 18.sp
    val fontWeight = FontWeight.e()
    val fontFamily = FontFamilies.roboto
    val color = colorResource(R.color.neutral_600)
    // Falls back to the raw text when the HTML cannot be parsed
    val annotatedString = when (val result = parseHtmlString(text)) {
        is CallSuccess -> result.value
        is CallFailure -> AnnotatedString(text)
    }
    Text(
        text = annotatedString,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight
    )
}

@Composable
private fun Link(text: String, onClick: (() -> Unit)?) {
    val fontSize = 12.sp
    val lineHeight = 18.sp
    val fontWeight = FontWeight.h()
    val fontFamily = FontFamilies.roboto
    val color = colorResource(R.color.dark_cyan_300)

    // Remembered so the same source survives recomposition. With indication set to null, a tap
    // shows no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = text,
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick?.invoke() }
        ),
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight
    )
}
// endregion

// Supports plain text, <b> and <br> at the top level of the body only
private fun parseHtmlString(htmlString: String): CallResult<AnnotatedString, Exception> {
    // Jsoup parses leniently, so the catch turns any exception raised while parsing or building
    // into a CallFailure through error().
    return try {
        // Jsoup wraps the fragment in html and body elements, which is why the loop reads
        // body().childNodes().
        val html = Jsoup.parse(htmlString)
        val s = buildAnnotatedString {
            // Only direct children of body are visited, and nested markup is not walked. For
            // example, "Gate <b>12</b><br>closes" yields "Gate ", a styled "12", a newline and
            // "closes".
            for (node in html.body().childNodes()) {
                when (node) {
                    is TextNode -> {
                        append(node.text())
                    }

                    is Element -> {
                        // Tags other than b and br are skipped together with all their content, so
                        // "<i>late</i>" adds nothing.
                        when (node.tagName()) {
                            "b" -> {
                                // Only the first child of a b element is appended, so "<b>Hi
                                // <i>x</i></b>" adds just "Hi ", and an empty "<b></b>" adds
                                // nothing.
                                node.childNodes().firstOrNull()?.let { child ->
                                    withStyle(style = SpanStyle(fontWeight = FontWeight.a())) {
                                        append((child as? TextNode)?.text() ?: child.toString())
                                    }
                                }
                            }

                            "br" -> {
                                append("\n")
                            }
                        }
                    }
                }
            }
        }

        // Wraps the built string as a CallSuccess, which Message unwraps to its value.
        s.success()
    } catch (e: Exception) {
        e.error()
    }
}
