/*
 * Draws a row of page indicators with one thin rounded bar per page, where the bar at
 * selectedIndex is wider and uses the selected colour. Each bar keeps its own remembered Boolean
 * state, which is overwritten on every recomposition. A transition over that state drives both the
 * width and colour animations, so changing selectedIndex shrinks the old bar while the new one
 * grows.
 */
package com.jallenex.mobile.uicomponent.lumiPageControlView

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.R

@Composable
fun LumiPageControlView(count: Int, selectedIndex: Int) {
    val context = LocalContext.current
    Row(
        modifier =
            Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A count of zero or less draws no bars, and a selectedIndex outside 0 until count leaves
        // every bar unselected.
        for (index in 0 until count) {
            val isSelected = remember { mutableStateOf(false) }

            // The state is set on every recomposition rather than only when first created, so the
            // transition follows each new selectedIndex.
            isSelected.value = (index == selectedIndex)

            val transition = updateTransition(isSelected.value, label = "")
            // The width moves between 8dp and 24dp over 500 ms; with count 3 the bars take 24+8+8
            // plus 2×4 spacing, which is 48dp before the padding.
            val width by transition.animateDp(
                transitionSpec = { tween(durationMillis = 500, easing = FastOutSlowInEasing) },
                label = "",
            ) { if (it) 24.dp else 8.dp }

            val color by transition.animateColor(
                label = "",
            ) {
                if (it) {
                    Color(context.getColor(R.color.home_screen_indicator_selected_color))
                } else {
                    Color(context.getColor(R.color.home_screen_indicator_unselected_color))
                }
            }
            Box(
                modifier =
                    Modifier
                        .height(4.dp)
                        .width(width)
                        .drawBehind {
                            // The 15dp radius exceeds half of the 4dp height, so each bar's ends
                            // draw fully rounded.
                            drawRoundRect(color = color, cornerRadius = CornerRadius(15.dp.toPx()))
                        },
            )
        }
    }
}
