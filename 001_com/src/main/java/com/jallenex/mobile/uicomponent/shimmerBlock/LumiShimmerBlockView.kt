/*
 * Shows a shimmer loading placeholder by playing a bundled Lottie asset that repeats and stretches
 * to fill the size set by the caller's modifier. The composition loads asynchronously, so nothing
 * is drawn until it is ready. Any enclosing graphic renderer context adds its own modifier after
 * the caller's.
 */
package com.jallenex.mobile.uicomponent.shimmerBlock

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jallenex.mobile.uicomponent.graphicContainer.LocalGraphicRendererContext

@Composable
fun LumiShimmerBlockView(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(
            "lottieAnimation/shimmer_block.json"
        )
    )
    // Apply the modifier provided by the surrounding graphic container, if any
    val graphicRendererContext = LocalGraphicRendererContext.current
    // Without a surrounding context an empty Modifier is chained, leaving the caller's modifier
    // unchanged.
    val animationModifier = modifier.then(graphicRendererContext?.run { Modifier.matchParentSize() } ?: Modifier)
    // FillBounds may distort the animation to match the given width and height.
    LottieAnimation(
        composition = composition,
        modifier = animationModifier,
        iterations = Int.MAX_VALUE,
        contentScale = ContentScale.FillBounds
    )
}

@Composable
@Preview
private fun MyPreview() {
    LumiShimmerBlockView(modifier = Modifier.width(100.dp).height(50.dp))
}
