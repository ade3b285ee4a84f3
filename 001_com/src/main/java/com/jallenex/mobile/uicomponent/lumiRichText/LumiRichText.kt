/*
 * Renders a text string as Compose UI: LumiRichText parses it off the main thread into root nodes
 * held in remembered state, then passes them to RecursiveRichTextRenderer with body1 typography.
 * The optional link-click callback reaches nested renderers through LocalOnInlineLinkClick instead
 * of being passed down each call. ListItem and Image lay out a prefixed row and a sized network
 * image.
 */
package com.jallenex.mobile.uicomponent.lumiRichText

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle

import coil.compose.AsyncImage

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiText.InlineLinkClick

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup

import org.jsoup.nodes.Node

@Composable
fun LumiRichText(
    modifier: Modifier = Modifier,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    text: String,
    onInlineLinkClick: ((InlineLinkClick) -> Unit)? = null
) {
    // Starts empty, so nothing renders until the first parse finishes; remember keeps the last
    // result across recompositions.
    val rootNodes = remember { mutableStateOf(emptyList<Node>()) }

    // Parses the text into nodes on the given dispatcher.
    LaunchedEffect(text, dispatcher) {
        rootNodes.value = withContext(dispatcher) {
            Jsoup.parse(text).body().childNodes()
        }
    }

    CompositionLocalProvider(
        LocalOnInlineLinkClick provides onInlineLinkClick
    ) {
        // An empty result, including the state before parsing completes, draws nothing.
        if (rootNodes.value.isNotEmpty()) {
            RecursiveRichTextRenderer(
                modifier = modifier,
                nodes = rootNodes.value,
                style = DesignSystem.typography.body1
            )
        }
    }
}

/**
 * Defaults to null, meaning no link handler; being static, a new provided value recomposes the
 * whole provided subtree.
 */
val LocalOnInlineLinkClick =
    staticCompositionLocalOf(::defaultOnInlineLinkClick)

private fun defaultOnInlineLinkClick(): ((InlineLinkClick) -> Unit)? = null

@Composable
fun ListItem(
    items: List<Node>, text: String, style: TextStyle
) {
    Row(
        modifier = Modifier.fillMaxWidth(), Arrangement.Start, Alignment.Top
    ) {
        // The trailing space separates the prefix from the item content.
        Text(text = "$text ", style = style)
        // weight(1f) gives the nested content the width left after the prefix.
        RecursiveRichTextRenderer(
            modifier = Modifier.weight(1f), nodes = items, style = style
        )
    }
}

@Composable
fun Image(
    model: String, contentDescription: String? = null, width: Float? = null, height: Float? = null
) {

    var imageModifier: Modifier = Modifier.fillMaxWidth()

    var contentScale: ContentScale = ContentScale.FillWidth

    val aspectRatio = calculateAspectRatio(width, height)

    // With a ratio the box size is fixed and Crop fills it; otherwise it fills the width and its
    // height follows the loaded image.
    imageModifier = if (aspectRatio != null) {
        contentScale = ContentScale.Crop
        imageModifier.aspectRatio(aspectRatio)
    } else {
        imageModifier.wrapContentHeight()
    }

    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = imageModifier,
        contentScale = contentScale
    )

}

private fun calculateAspectRatio(width: Float?, height: Float?): Float? {
    // Both sizes must be positive: 300 by 200 gives 1.5, while a zero or missing side gives null.
    if (width == null || width <= 0f) return null
    if (height == null || height <= 0f) return null
    return width.div(height)
}
