/*
 * Draws a horizontal 1dp rule inset by 16dp on each side. The two end bars are painted in the
 * container colour only when withContainer is set; otherwise they are transparent and just keep
 * the inset.
 */
package com.jallenex.mobile.uicomponent.lumiList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun Divider(
    modifier: Modifier = Modifier.Companion,
    withContainer: Boolean = false,
    containerColor: Color = Color.White,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        WhiteBar(withContainer, containerColor)
        // Weight shares out whatever row width the two 16dp end bars leave, and with fill true
        // the line takes all of it.
        Box(modifier = Modifier.background(Color(0xFFE6E7E8))
            .size(width = Dp.Unspecified, height = 1.dp)
            .weight(1f, true))
        WhiteBar(withContainer, containerColor)
    }
}

@Composable
private fun WhiteBar(withContainer: Boolean = false, containerColor: Color = Color.White) {
    Box(modifier = Modifier.background(color = if (withContainer) containerColor else Color.Transparent)
        .size(width = 16.dp, height = 1.dp))
}
