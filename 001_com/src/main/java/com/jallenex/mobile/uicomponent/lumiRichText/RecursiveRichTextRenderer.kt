/*
 * Draws parsed rich-text nodes as a column: runs of inline nodes become one styled Text (b, i, u, s
 * and links through consumeNode, links tappable when LocalOnInlineLinkClick holds a handler), img
 * becomes an Image, ul/ol items become ListItems with a bullet or number, and other block elements
 * (p, div, headings) are drawn by recursing into their children.
 */
package com.jallenex.mobile.uicomponent.lumiRichText

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString

import com.jallenex.mobile.uicomponent.lumiText.consumeNode
import com.jallenex.mobile.uicomponent.lumiText.inlineLinkClickable
import com.jallenex.mobile.uicomponent.utility.TextHtmlFormatting

import org.jsoup.nodes.Element
import org.jsoup.nodes.Node

@Composable
fun RecursiveRichTextRenderer(modifier: Modifier = Modifier, nodes: List<Node>, style: TextStyle) {
    // Consecutive inline nodes are grouped so that they wrap as one paragraph.
    val groups = mutableListOf<Any>()
    for (node in nodes) {
        if (node is Element && (node.isBlock || node.normalName() == "img")) {
            groups += node
        } else {
            @Suppress("UNCHECKED_CAST")
            val run = groups.lastOrNull() as? MutableList<Node> ?: mutableListOf<Node>().also { groups.add(it) }
            run.add(node)
        }
    }
    Column(modifier = modifier) {
        for (group in groups) {
            if (group is Element) {
                BlockElement(group, style)
            } else {
                @Suppress("UNCHECKED_CAST")
                InlineText(group as List<Node>, style)
            }
        }
    }
}

@Composable
private fun BlockElement(element: Element, style: TextStyle) {
    when (element.normalName()) {
        "img" -> Image(
            model = element.attr("src"),
            contentDescription = element.attr("alt").ifEmpty { null },
            width = element.attr("width").toFloatOrNull(),
            height = element.attr("height").toFloatOrNull()
        )
        "ul", "ol" -> element.children().filter { it.normalName() == "li" }.forEachIndexed { index, item ->
            ListItem(
                items = item.childNodes(),
                text = if (element.normalName() == "ol") "${index + 1}." else "\u2022",
                style = style
            )
        }
        else -> RecursiveRichTextRenderer(nodes = element.childNodes(), style = style)
    }
}

@Composable
private fun InlineText(nodes: List<Node>, style: TextStyle) {
    val text = buildAnnotatedString {
        for (node in nodes) consumeNode(node, null, TextHtmlFormatting())
    }
    // Whitespace between block elements draws nothing.
    if (text.isBlank()) return
    val onInlineLinkClick = LocalOnInlineLinkClick.current
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        text = text,
        modifier = if (onInlineLinkClick != null) {
            Modifier.inlineLinkClickable(layoutResult.value, text, onInlineLinkClick)
        } else {
            Modifier
        },
        style = style,
        onTextLayout = { layoutResult.value = it }
    )
}
