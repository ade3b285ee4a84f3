/*
 * Draws a 1dp horizontal divider as a Row: a grey line between two 16dp bars that inset it from
 * each side. The bars are transparent unless withContainer is true. In that case they are painted
 * in containerColor, which is white by default.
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
fun LumiListDividerView(
    modifier: Modifier = Modifier,
    withContainer: Boolean = false,
    containerColor: Color = Color(255, 255, 255, 255),
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        WhiteBar(withContainer, containerColor)
        // Through its weight, the grey line takes the Row width left between the two 16dp bars.
        Box(
            modifier = Modifier
                .background(Color(0xFFE6E7E8))
                .size(width = Dp.Unspecified, height = 1.dp)
                .weight(1f)
        )

        WhiteBar(withContainer, containerColor)
    }
}

/**
 * One 16dp by 1dp inset bar, with the same defaults as LumiListDividerView.
 */
@Composable
private fun WhiteBar(
    withContainer: Boolean = false,
    containerColor: Color = Color(255, 255, 255, 255)
) {
    Box(
        modifier = Modifier
            .background(if (withContainer) containerColor else Color.Transparent)
            .size(width = 16.dp, height = 1.dp)
    )
}
