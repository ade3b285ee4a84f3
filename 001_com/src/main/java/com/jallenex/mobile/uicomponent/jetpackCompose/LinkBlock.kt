/*
 * Draws a tappable block with up to two lines of text and an icon in Jetpack Compose.
 * ShowLinkBlock keeps a pressed flag, and two animations derive the background colour and the
 * scale from it. The text is a CustomTextView hosted through AndroidView, and CustomColumnView
 * stacks it together with the icon. A press sets the flag, waits for the gesture to end, calls the
 * optional click callback if the press was released rather than cancelled, and then clears the
 * flag.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.TypedValue
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class LinkBlock {

    /**
     * Callback that ShowLinkBlock calls once a press on the block has been released.
     */
    interface CXLinkBlockClickInterface {
        fun onClick()
    }

    /**
     * Shared sizes and timings. The Float values are turned into pixels with CommonUtils.dp2px or
     * used as sp and scale factors.
     */
    companion object {
        val padding_16 = 16.dp
        val DEFAULT_WIDTH_216 = 216.dp
        val DEFAULT_HEIGHT_108 = 108.dp
        val DEFAULT_IMAGE_SIZE = 24.dp
        const val DEFAULT_LINE_HEIGHT_F = 24f
        const val TEXT_PADDING_F = 3.5f
        const val DEFAULT_MAX_LINE = 2
        const val PRESS_DURATION_MILLIS = 200
        const val DEFAULT_TEXT_SIZE_F = 16f
        const val DEFAULT_SCALE_95F = 0.95f
        const val DEFAULT_SCALE_1F = 1f
    }

    // Stacks the children from the bottom up, shifting each one 4dp further up per index
    @Composable
    fun CustomColumnView(
        modifier: Modifier = Modifier,
        content: @Composable () -> Unit
    ) {
        // Every child is measured with the parent's full constraints, so each child may be as tall
        // as the whole box.
        Layout(content = content, modifier = modifier) { measurables, constraints ->
            val placeables = measurables.map { measurable ->
                measurable.measure(constraints)
            }

            // The box always takes the maximum constraints. Inside the outer 108dp Column with
            // 16dp padding on each side, that leaves 76dp of height.
            layout(constraints.maxWidth, constraints.maxHeight) {
                // Worked at density 1: with maxHeight 76, text 48 high and icon 24 high, the text
                // (index 0) lands at y=28. The icon lands at 28-24-4=0, so the icon sits above the
                // text.
                var yPosition = constraints.maxHeight
                placeables.forEachIndexed { index, placeable ->
                    yPosition -= placeable.height
                    placeable.place(x = 0, y = yPosition - (index * 4).dp.roundToPx())
                }
            }
        }
    }

    /**
     * Calls ShowLinkBlock with sample text and all default colours, font and icon.
     */
    @Composable
    fun PreShowLinkBlock() {
        ShowLinkBlock("Lorem ipsum dolor sit amet (max. in 2 lines)")
    }


    @SuppressLint("ResourceAsColor")
    @Composable
    fun ShowLinkBlock(
        content: String,
        modifier: Modifier? = null,
        pressColor: Color = colorResource(R.color.link_block_bg_dark_green_press),
        unPressColor: Color = colorResource(R.color.link_block_bg_dark_green),
        contentTextColor: Int = R.color.cx_white,
        iconId: Int = R.drawable.icon_arrow,
        cxLinkBlockClickInterface: CXLinkBlockClickInterface? = null,
        fontName: String? = null
    ) {
        // The remembered flag survives recomposition, and both animations below read it as their
        // target.
        var isPress by remember { mutableStateOf(false) }
        val currentClickInterface by rememberUpdatedState(cxLinkBlockClickInterface)
        // Fades between the two colours over 200ms whenever the flag flips.
        val color by animateColorAsState(
            targetValue = if (isPress) pressColor else unPressColor,
            animationSpec = tween(
                durationMillis = PRESS_DURATION_MILLIS,
                easing = FastOutSlowInEasing
            )
        )
        // Shrinks to 0.95 while pressed and returns to 1 on release.
        val scale by animateFloatAsState(
            targetValue = if (isPress) DEFAULT_SCALE_95F else DEFAULT_SCALE_1F,
            animationSpec = tween(
                durationMillis = PRESS_DURATION_MILLIS,
                easing = FastOutSlowInEasing
            )
        )

        // A modifier from the caller replaces the default 216dp width entirely rather than being
        // combined with it.
        Column(
            modifier = modifier ?: Modifier.width(DEFAULT_WIDTH_216),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DEFAULT_HEIGHT_108)
                    .pointerInput(Unit) {
                        // The flag is set before waiting, so the press animation runs while the
                        // finger is down. The callback runs after the wait returns with a
                        // release (not a cancel), before the flag is cleared.
                        detectTapGestures(
                            onPress = {
                                isPress = true
                                if (tryAwaitRelease()) currentClickInterface?.onClick()
                                isPress = false
                            },
                        )
                    }
                    .scale(scale)
                    .background(color = color)
                    .padding(padding_16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CustomColumnView {

                    // Because update runs on first composition and again when content, fontName or
                    // contentTextColor change, every text setting is reapplied on each update.
                    AndroidView(
                        factory = { context ->
                            CustomTextView(context)
                        },
                        modifier = Modifier,
                        update = { view ->
                            view.run {
                                // If no font name is passed, a font name read from a string
                                // resource is used instead.
                                setTypeface(
                                    fontName
                                        ?: context.getString(R.string.font_gt_walsheim_regular)
                                )
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_F)
                                setText(content)
                                // contentTextColor is a colour resource id, resolved through the
                                // view's context rather than used as a colour value.
                                setTextColor(this.context.getColor(contentTextColor))
                                ellipsize = TextUtils.TruncateAt.END
                                maxLines = DEFAULT_MAX_LINE
                                // Line height and the 3.5dp top and bottom padding are converted
                                // from dp to pixels because the view API takes pixels.
                                lineHeight = CommonUtils.dp2px(context, DEFAULT_LINE_HEIGHT_F)
                                setPadding(
                                    0,
                                    CommonUtils.dp2px(context, TEXT_PADDING_F),
                                    0,
                                    CommonUtils.dp2px(context, TEXT_PADDING_F)
                                )
                            }
                        }
                    )

                    // The icon is decorative: a null contentDescription leaves it out of
                    // accessibility announcements.
                    Image(
                        painter = painterResource(iconId),
                        contentDescription = null,
                        modifier = Modifier.size(DEFAULT_IMAGE_SIZE)
                    )
                }
            }
        }
    }
}
