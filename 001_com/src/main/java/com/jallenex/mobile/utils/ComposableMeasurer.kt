/* Measures a composable's height without showing it, so a caller can pick the layout that fits. */
package com.jallenex.mobile.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ComposableMeasurer {
    /** The height [content] takes at the available width; 0dp until it has been measured once. */
    @Composable
    fun measureHeight(content: @Composable () -> Unit): Dp {
        val density = LocalDensity.current
        var height by remember { mutableStateOf(0.dp) }
        SubcomposeLayout { constraints ->
            val measured = subcompose(Unit, content).map {
                it.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity))
            }
            height = with(density) { (measured.maxOfOrNull { it.height } ?: 0).toDp() }
            layout(0, 0) {}
        }
        return height
    }
}
