/*
 * Wraps graphic content in a Box that accessibility services read as one element. It also
 * publishes that Box's scope through a composition local, so children such as the placeholder can
 * size themselves against the box. Outside a container they see null.
 */
package com.jallenex.mobile.uicomponent.graphicContainer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

// Scope of the enclosing GraphicContainer box, or null outside of one
val LocalGraphicRendererContext: ProvidableCompositionLocal<BoxScope?> = staticCompositionLocalOf { null }

@Composable
fun GraphicContainer(
    contentDescription: String?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Merging descendants folds the children's semantics into this node. The description is set
    // only when non-null.
    Box(modifier = modifier.semantics(mergeDescendants = true) {
        if (contentDescription != null) {
            this.contentDescription = contentDescription
        }
    }) {
        // The local is static, so a new scope recomposes all of the content, not just its readers.
        CompositionLocalProvider(LocalGraphicRendererContext provides this) {
            content()
        }
    }
}
