/*
 * Shows a swipeable banner carousel in Jetpack Compose. CarouselInit sets up a HorizontalPager and
 * maps each page number back to a banner index. DisplayImage draws that banner's image with a
 * darkening gradient and its description on top. PageIndicator draws one animated bar per banner.
 * When looping is requested and there is more than one banner, the pager gets many pages and
 * starts in the middle, and floorMod folds any page number back into the list, so the user can
 * swipe both ways for a long time. Taps reach the caller's callback with the folded index.
 */
package com.jallenex.mobile.uicomponent.homeScreen

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R

/**
 * Holds no state; CarouselInit is the only public entry point, and the private composables depend
 * only on the arguments it passes.
 */
class CarouselUI {

    /**
     * Hosts two Android views inside Compose: an AppCompatImageView filled by Glide, and a
     * CustomTextView laid over its bottom edge.
     */
    @Composable
    private fun DisplayImage(
        context: Context,
        actualIndex: Int,
        data: List<BannerModel>,
        callBack: (Int) -> Unit
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(265.dp),
        ) {
            // Semantics are cleared on the image so accessibility services read the description
            // from the text view instead.
            AndroidView(factory = ::AppCompatImageView, modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clearAndSetSemantics { }
                .clickable {
                    // getOrNull means an index with no banner behind it never reaches callBack.
                    data.getOrNull(actualIndex)?.let {
                        callBack(actualIndex)
                    }
                }.drawWithCache {
                    // The gradient is clear for the top third and darkens toward the bottom; with
                    // the 265 dp box it starts about 88 dp down.
                    val gradient = Brush.verticalGradient(
                        listOf(
                            Color.Transparent, Color(
                                context.getColor(
                                    R.color.cx_lrp_text_color_black
                                )
                            )
                        ), startY = size.height / 3, endY = size.height
                    )
                    onDrawWithContent {
                        drawContent()
                        // The gradient is drawn after drawContent, so it sits over the loaded
                        // image and Multiply darkens it beneath the white text.
                        drawRect(gradient, blendMode = BlendMode.Multiply)
                    }
                }, update = {
                it.scaleType = ImageView.ScaleType.CENTER_CROP
                data.getOrNull(actualIndex)?.imageUrl?.let { url ->
                    Glide.with(context).load(url)
                        .error(R.drawable.bg_loading_image_failed)
                        .into(it)
                }
            })
            AndroidView(factory = ::CustomTextView, modifier = Modifier
                .align(Alignment.BottomCenter)
                .wrapContentHeight()
                .fillMaxWidth()
                .semantics(false) {
                    // An index with no banner gives an empty description rather than null.
                    contentDescription = data.getOrNull(actualIndex)?.desc ?: ""
                }
                .padding(16.dp), update = {
                it.contentDescription = data.getOrNull(actualIndex)?.desc
                it.maxLines = 2
                it.ellipsize = TextUtils.TruncateAt.END
                it.text = data.getOrNull(actualIndex)?.desc
                it.setCustomStyle(CustomTextView.CustomStyle.H5)
                it.setTextColor(it.context.getColor(R.color.cx_white))
            })
        }
    }

    /**
     * Draws one bar per banner; the selected bar widens and changes colour.
     */
    @Composable
    private fun PageIndicator(actualSelectedIndex: Int, data: List<BannerModel>, context: Context) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(start = 24.dp, top = 8.dp), horizontalArrangement = Arrangement.spacedBy(
                5.dp
            ), verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(data.size) { iteration ->
                val isSelected = remember { mutableStateOf(false) }
                // The remembered flag is rewritten on every recomposition, so the transition gets
                // a new target whenever the selected index changes.
                isSelected.value = iteration == actualSelectedIndex
                val transition = updateTransition(isSelected.value, label = "")
                // Width moves linearly between 8 dp and 24 dp over 500 ms.
                val width by transition.animateDp(
                    transitionSpec = {
                        tween(durationMillis = 500, easing = LinearEasing)
                    }, label = ""
                ) { selected ->
                    if (selected) 24.dp else 8.dp
                }
                val selectedColor =
                    Color(context.getColor(R.color.home_screen_indicator_selected_color))
                val unSelectedColor =
                    Color(context.getColor(R.color.home_screen_indicator_unselected_color))
                // Colour uses a default spring, so it can settle at a different moment than the
                // width.
                val color by transition.animateColor(
                    transitionSpec = { spring() },
                    label = ""
                ) { selected ->
                    if (selected) selectedColor else unSelectedColor
                }
                Box(
                    modifier = Modifier
                        .height(2.dp)
                        .width(width)
                        .drawBehind {
                            // The 15 dp corner radius is far larger than the 2 dp bar height,
                            // which gives the bar pill-shaped ends.
                            drawRoundRect(
                                color,
                                cornerRadius = CornerRadius(15.dp.toPx())
                            )
                        },
                )
            }
        }
    }

    @Composable
    @OptIn(ExperimentalFoundationApi::class)
    fun CarouselInit(
        context: Context, data: List<BannerModel>, needInfinite: Boolean, callBack: (Int) -> Unit
    ) {
        // Looping with more than one banner gives 500 pages; otherwise there is one page per
        // banner, and a single banner never loops.
        val count = if (needInfinite && data.size > 1) 500 else data.size
        val defaultIndex = if (needInfinite && data.size > 1) {
            // Starting at page 250 leaves about 250 swipes available in each direction.
            count / 2
        } else {
            0
        }
        val state = rememberPagerState(initialPage = defaultIndex, pageCount = { count })

        // Passing true merges the children into one accessibility node.
        Column(
            modifier = Modifier.semantics(true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalPager(
                state = state, modifier = Modifier.semantics(false) {
                    contentDescription = "carousel"
                }
            ) {
                // Example with 3 banners: defaultIndex is 250, so page 249 gives -1 floorMod 3 = 2
                // (the last banner), and page 250 gives banner 0. Without looping, defaultIndex is
                // 0, so the index equals the page.
                val actualIndex = (it - defaultIndex).floorMod(data.size)
                DisplayImage(context, actualIndex, data, callBack)
            }
            // The indicator is hidden for zero or one banner.
            if (data.size > 1) {
                // currentPage is folded the same way as each page, so the highlighted bar matches
                // the banner on screen.
                val actualIndex = (state.currentPage - defaultIndex).floorMod(data.size)
                PageIndicator(actualIndex, data, context)
            }
        }
    }

    // Floor modulus; a zero divisor leaves the value unchanged.
    private fun Int.floorMod(other: Int): Int = when (other) {
        // For a nonzero divisor the result takes the divisor's sign. For example, -1 and 3 give
        // floorDiv -1, so -1 - (-1 × 3) = 2.
        0 -> this
        else -> this - floorDiv(other) * other
    }

    /**
     * Only imageUrl and desc are read in this class; desc defaults to empty, which leaves both the
     * caption and its spoken description blank.
     */
    data class BannerModel(
        val imageUrl: String,
        val browserUrl: String,
        val text: String,
        val spCode: String = "",
        val desc: String = ""
    )
}
