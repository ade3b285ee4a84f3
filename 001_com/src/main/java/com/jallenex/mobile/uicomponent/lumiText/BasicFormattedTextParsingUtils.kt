/*
 * Converts an HTML-like string into an AnnotatedString by walking the parsed tree depth-first.
 * appendAsBasicFormatted parses the text and hands its body to consumeNode. consumeNode recurses
 * through the children, appending text and pushing span styles and string annotations around each
 * element's content. Decoration flows down the recursion as a parameter, while weight, font style
 * and colour sit on the builder's style stack. Per-tag rules from TextHtmlFormatting are checked
 * first, then the fixed tag mapping in getStyleAndDecoration.
 */
package com.jallenex.mobile.uicomponent.lumiText

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.utility.TagFormatting
import com.jallenex.mobile.uicomponent.utility.TextHtmlFormatting
import com.jallenex.mobile.uicomponent.utility.nullablePlus

import org.jsoup.Jsoup

import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

/**
 * This extension method parses an HTML string and appends the corresponding
 * styles and annotations directly to the current AnnotatedString at the
 * current insertion point.
 *
 * @param text The HTML string to parse.
 * @param htmlFormatting The formatting rules to apply.
 */
fun AnnotatedString.Builder.appendAsBasicFormatted(
    text: String,
    htmlFormatting: TextHtmlFormatting = TextHtmlFormatting()
) {
    // Any exception thrown while parsing or during the recursive walk ends up in the catch below.
    try {
        val body = Jsoup.parse(text).body()
        // The walk starts with a null decoration, so only tags inside the body add one.
        consumeNode(body, null, htmlFormatting)
    } catch (e: Exception) {
        // If parsing fails for any reason, append the string as plain text.
        appendAsPlain(text)
    }
}

fun AnnotatedString.Builder.consumeNode(
    node: Node,
    textDecoration: TextDecoration?,
    htmlFormatting: TextHtmlFormatting
) {
    // Every node, text or element, is wrapped in a span carrying the inherited decoration.
    // withStyle is inline, so the returns below leave consumeNode itself, not just this lambda.
    withStyle(
        SpanStyle(
            textDecoration = textDecoration
        )
    ) {
        when (node) {
            is TextNode -> {
                // It's a piece of text. Append it with the current inherited style.
                appendAsPlain(node.text())
            }

            is Element -> {
                val tagName = node.normalName()

                // The Ignored check runs before the br and a cases. An ignored br therefore
                // appends no newline, and an ignored a gets no annotations or link style.
                val tagFormatting = htmlFormatting.getFormatting(tagName)
                // If the tag is configured to be ignored, just process its children.
                if (tagFormatting == TagFormatting.Ignored) {
                    for (child in node.childNodes()) {
                        consumeNode(child, textDecoration, htmlFormatting)
                    }
                    return
                }

                // Line breaks become newlines
                if (tagName == "br") {
                    // For example, "a<br>b" appends "a", then "\n", then "b".
                    append("\n")
                    return
                }

                if (tagName == "a") {
                    val url = node.attr("href")
                    val mobileUse = node.attr("data-mobile-use")
                    val linkStyle = SpanStyle(
                        color = DesignSystem.colors.contentBrandJadeDefault,
                        fontWeight = FontWeight.Bold
                    )
                    // A missing attribute is annotated as an empty string. Code reading the "url"
                    // or "data-mobile-use" tags over a link's range therefore finds a value for
                    // both.
                    val urlIndex = pushStringAnnotation(
                        tag = "url",
                        annotation = url ?: ""
                    )
                    // The nested try/finally blocks pop both annotations in reverse push order,
                    // even if a child throws.
                    try {
                        val mobileUseIndex = pushStringAnnotation(
                            tag = "data-mobile-use",
                            annotation = mobileUse ?: ""
                        )
                        try {
                            withStyle(linkStyle) {
                                for (child in node.childNodes()) {
                                    // Children get the parent's decoration unchanged, and the a
                                    // tag adds none of its own.
                                    consumeNode(child, textDecoration, htmlFormatting)
                                }
                            }
                        } finally {
                            pop(mobileUseIndex)
                        }
                    } finally {
                        pop(urlIndex)
                    }
                    return
                }

                // For all other tags, apply their styles and recurse into children.
                val (style, decoration) = getStyleAndDecoration(tagName)

                // Push the new style just for this tag's content.
                withStyle(style ?: SpanStyle()) {
                    // Combine the parent's decoration with this tag's decoration for the children.
                    val newDecoration = textDecoration.nullablePlus(decoration)
                    // Children of styled tags get the combined decoration, so it accumulates down
                    // nested tags.
                    for (child in node.childNodes()) {
                        consumeNode(child, newDecoration, htmlFormatting)
                    }
                }
            }
        }
    }
}

/**
 * Maps HTML tags to their corresponding SpanStyle or TextDecoration.
 * @return A pair containing the corresponding SpanStyle and/or TextDecoration.
 */
private fun getStyleAndDecoration(tagName: String): Pair<SpanStyle?, TextDecoration?> {
    // Only b, i, u and s are mapped. b and i return a SpanStyle applied around the children, while
    // u and s return only a decoration that is passed down.
    return when (tagName) {
        "b" -> SpanStyle(fontWeight = FontWeight.Bold) to null
        "i" -> SpanStyle(fontStyle = FontStyle.Italic) to null
        "u" -> null to TextDecoration.Underline
        "s" -> null to TextDecoration.LineThrough
        // For any other tags (like <p>, <div>), don't apply any specific style.
        // The recursion will handle their children.
        else -> null to null
    }
}

/**
 * Builds an AnnotatedString from [basicFormattedText] using `appendAsBasicFormatted`.
 */
fun parseAnnotatedString(
    basicFormattedText: String,
    htmlFormatting: TextHtmlFormatting
): AnnotatedString = buildAnnotatedString {
    // The builder starts empty, so the result holds only this text's output.
    appendAsBasicFormatted(basicFormattedText, htmlFormatting)
}
