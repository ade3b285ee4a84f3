/*
 * Scales composable content so it fits the height it is given. With auto-size off or unspecified,
 * the content is composed once at scale 1. When it is enabled, a SubcomposeLayout tries scales
 * from the configured range through searchFit, composing the content at each guess and comparing
 * its intrinsic height at the full available width with the maximum height. The content is then
 * composed again at the chosen scale, measured and placed. A preview shows fixed and auto-sized
 * formatted text side by side.
 */
package com.jallenex.mobile.uicomponent.lumiText

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.utility.TextAutoSize
import com.jallenex.mobile.uicomponent.utility.searchFit

/**
 * Some views do not need a composition of Formatting and auto-size
 * Helper function to only handle the auto size or no auto size.
 */
@Composable
internal fun AutoSizedContainer(
    autoSize: TextAutoSize,
    modifier: Modifier = Modifier,
    content: @Composable (scale: Float) -> Unit,
) {
    // propagateMinConstraints passes the Box's minimum size down, so the content fills at least
    // that size in both branches.
    Box(modifier, contentAlignment = Alignment.Center, propagateMinConstraints = true) {
        when (autoSize) {
            // Unspecified is treated the same as Disabled, so the content is never scaled.
            TextAutoSize.Disabled, TextAutoSize.Unspecified -> {
                content(1f)
            }

            is TextAutoSize.Enabled -> {
                // The scale depends on the incoming constraints, so it has to be chosen during
                // measurement, before the final content is composed.
                SubcomposeLayout { layoutConstraints: Constraints ->
                    val fittingScale = (autoSize.minimumScaleFactor..autoSize.maximumScaleFactor)
                        .searchFit(autoSize.tolerance) { guess ->
                            val measurable = subcompose("text_test_$guess") {
                                // Each guess gets its own slot key, so trial compositions never
                                // reuse the final "text" slot.
                                content(guess)
                            }.firstOrNull()
                            // positive when the text is taller than the available height
                            (measurable?.maxIntrinsicHeight(layoutConstraints.maxWidth) ?: 0)
                                .compareTo(layoutConstraints.maxHeight)
                        }
                    // The content is composed once more at the chosen scale, and only this
                    // composition is measured and placed.
                    val measurable = this.subcompose("text") {
                        content(fittingScale)
                    }.firstOrNull()
                    val placeable = measurable?.measure(layoutConstraints)

                    // When there is no content, the size falls back to 0 and is then clamped up to
                    // the minimum constraints.
                    this.layout(
                        layoutConstraints.constrainWidth(placeable?.width ?: 0),
                        layoutConstraints.constrainHeight(placeable?.height ?: 0)
                    ) {
                        placeable?.place(0, 0)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun MyPreview() {
    // The text is repeated ten times so that it wraps across many lines.
    val longText = "<i>Hello <a>World</a></i> ".repeat(10)
    Column(
        Modifier.width(300.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LumiTextView.BasicFormatted(
            longText,
            Modifier
                .padding(start = 80.dp, bottom = 10.dp)
                .background(Color.White),
            autoSize = TextAutoSize.Disabled,
            style = DesignSystem.typography.title1,
        )

        // sizeIn comes first, so size(80.dp, 150.dp) is raised to the 100dp minimum width, leaving
        // a 100×150dp area for the text to fit.
        LumiTextView.BasicFormatted(
            "hey ".repeat(50),
            Modifier
                .sizeIn(minWidth = 100.dp, minHeight = 120.dp)
                .size(80.dp, 150.dp)
                .background(Color.Transparent),
            autoSize = TextAutoSize.Enabled(),
        )

        // This view and the next share the column's leftover height by weight, so fixed and
        // auto-sized text can be compared.
        LumiTextView.BasicFormatted(
            "<i><u>Hello <b>World</b></u></i>",
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(Color.White),
            autoSize = TextAutoSize.Disabled,
        )

        LumiTextView.BasicFormatted(
            longText,
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(top = 15.dp, end = 10.dp)
                .background(Color.Transparent),
            style = DesignSystem.typography.icon3,
            autoSize = TextAutoSize.Enabled(),
        )
    }
}
