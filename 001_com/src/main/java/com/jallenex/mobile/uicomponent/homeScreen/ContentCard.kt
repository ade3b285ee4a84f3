/*
 * Builds a home-screen content card in Compose: a tappable rounded box with a Glide-loaded
 * background image, a darkening gradient and white title and body text laid over the bottom.
 * ContentCardInit keeps two pieces of state, whether the image request has finished and whether a
 * finger is down, and the press state drives a short scale animation. A tap first runs the
 * caller's clickAction and then, if a browser URL is given, starts CxWebViewActivity with it. The
 * image and the text are classic Android views hosted through AndroidView, so their properties are
 * pushed in each time an update block runs.
 */
package com.jallenex.mobile.uicomponent.homeScreen

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.CxLazyLoading
import com.jallenex.mobile.uicomponent.CxLazyLoadingBox
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.utility.advanceShadow

/**
 * Holds no state of its own; all card state lives in the remembered values inside ContentCardInit.
 */
class ContentCard {
    /**
     * Renders one card; the modifier defaults to a non-null Modifier, so the fixed-size fallbacks
     * are used only when a caller passes null explicitly, and a caller's modifier gets the press
     * scale and the 8 dp rounded clip added to it.
     */
    @Composable
    fun ContentCardInit(
        modifier: Modifier? = Modifier,
        context: Context,
        isLoading: Boolean = false,
        isSwipeableStyle: Boolean = false,
        imageUrl: String = "",
        browserUrl: String = "",
        titleStr: String = "",
        contentStr: String = "",
        clickAction: () -> Unit = {}
    ) {
        // Set by either Glide callback, success or failure, so it means the request has finished,
        // not that it succeeded.
        var isImageLoaded by remember { mutableStateOf(false) }
        // True from touch-down until release or cancel; it feeds the scale target below.
        var isPress by remember { mutableStateOf(false) }
        // Latest tap targets, read by the long-lived gesture block below.
        val currentClickAction by rememberUpdatedState(clickAction)
        val currentBrowserUrl by rememberUpdatedState(browserUrl)
        // Eases between 1.0 and 0.95 over 100 ms, linearly; for a 246 by 327 dp card a press
        // shrinks it to about 233.7 by 310.65 dp around its centre.
        val scale by animateFloatAsState(
            targetValue = if (isPress) 0.95f else 1f,
            animationSpec = tween(100, easing = LinearEasing)
        )
        // Without a modifier the card falls back to a fixed size or a padded square
        var clickableModifier = modifier?.scale(scale)?.clip(RoundedCornerShape(8.dp)) ?: if(isSwipeableStyle){
            // Swipeable style gives a fixed 246 by 327 dp card, used when cards sit side by side
            // in a carousel.
            Modifier
                .width(246.dp)
                .height(327.dp)
                .scale(scale)
                .clip(
                    RoundedCornerShape(8.dp)
                )
            }else{
                // Default style is a full-width square inset 24 dp on each side; padding comes
                // before aspectRatio, so the square is measured on the width left after the
                // insets.
                Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .scale(scale)
                    .clip(
                        RoundedCornerShape(8.dp)
                    )
            }
        Box(
            modifier = clickableModifier
        ) {
            CxLazyLoadingBox(
                modifier = Modifier,
                config = CxLazyLoading.createConfig(style = CxLazyLoading.Style.BLOCK),
                isLoading = isLoading && !isImageLoaded,
            ) {
                // The shadow is added before the clip, and the tap detector sits on this inner
                // box, so taps are only seen inside the loading wrapper's content.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .advanceShadow(
                            Color(context.getColor(R.color.new_home_card_shadow_color)),
                            8.dp,
                            8.dp,
                            4.dp
                        )
                        .clip(
                            RoundedCornerShape(8.dp)
                        )
                        .pointerInput(Unit) {
                            // tryAwaitRelease suspends until the pointer lifts or the gesture is
                            // cancelled, so isPress returns to false in both cases and the card
                            // never stays shrunk.
                            detectTapGestures(onPress = {
                                isPress = true
                                tryAwaitRelease()
                                isPress = false
                            }, onTap = {
                                currentClickAction.invoke()
                                if (currentBrowserUrl.isNotEmpty()) {
                                    // Runs after clickAction, so both the callback and the web
                                    // view fire on one tap whenever browserUrl is not empty.
                                    context.startActivity(
                                        CxWebViewActivity.newIntent(
                                            context = context, url = currentBrowserUrl
                                        )
                                    )
                                }
                            })
                        }) {
                    Box(
                        modifier = Modifier
                    ) {
                        // Hosts an AppCompatImageView; the factory builds it once, while the
                        // update block reruns when state it reads changes and then reissues the
                        // Glide request into the same view.
                        AndroidView(
                            factory = {
                                AppCompatImageView(it)
                            }, modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .drawWithCache {
                                    // The gradient stays transparent over the top third and
                                    // reaches full black at the bottom; on a 327 dp high card the
                                    // fade spans about 109 dp to 327 dp.
                                    val gradient = Brush.verticalGradient(
                                        colors = listOf(
                                            Color.Transparent,
                                            Color(context.getColor(R.color.cx_lrp_text_color_black))
                                        ),
                                        startY = size.height / 3,
                                        endY = size.height
                                    )
                                    // The image is drawn first and the gradient laid on top with
                                    // Multiply, which darkens the lower part so the white text
                                    // stays readable.
                                    onDrawWithContent {
                                        drawContent()
                                        drawRect(gradient, blendMode = BlendMode.Multiply)
                                    }
                                },
                            update = {
                                it.scaleType = ImageView.ScaleType.CENTER_CROP
                                Glide.with(context).load(
                                    imageUrl
                                ).placeholder(R.drawable.bg_content_card_load_fail).listener(object : RequestListener<Drawable> {
                                    // Glide failure path; the placeholder set above stays in the
                                    // view.
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: com.bumptech.glide.request.target.Target<Drawable>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Marks the request finished even on failure, so loading
                                        // state never waits forever on a bad URL.
                                        isImageLoaded = true
                                        // Returning false lets Glide carry on with its normal
                                        // handling of the failure on the target.
                                        return false
                                    }

                                    // Glide success path.
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Writing this Compose state from the Glide callback
                                        // schedules a recomposition of the card.
                                        isImageLoaded = true
                                        // Returning false lets Glide still set the drawable into
                                        // the ImageView itself.
                                        return false
                                    }
                                }).into(it)
                            },
                        )
                        // Anchors the text stack to the bottom of the image, inset 16 dp, so it
                        // lands on the darkest part of the gradient.
                        Column(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(16.dp),
                            verticalArrangement = Arrangement.Bottom
                        ) {
                            // Title: one line, cut with an ellipsis at the end; style, font and
                            // white colour are all reapplied on every update, not just once in the
                            // factory.
                            AndroidView(
                                factory = { CustomTextView(it) },
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                update = {
                                    it.setTypeface(it.context.getString(R.string.font_cathay_sans_regular))
                                    it.maxLines = 1
                                    it.ellipsize = TextUtils.TruncateAt.END
                                    it.text = titleStr
                                    it.setCustomStyle(
                                        CustomTextView.CustomStyle.H5
                                    )
                                    it.setTextColor(it.context.getColor(R.color.cx_white))
                                }
                            )
                            // Body text: up to three lines with an end ellipsis, 4 dp below the
                            // title, and white like the title.
                            AndroidView(
                                factory = { CustomTextView(it) },
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                                    .padding(top = 4.dp),
                                update = {
                                    it.setTypeface(it.context.getString(R.string.font_cathay_sans_regular))
                                    it.maxLines = 3
                                    it.ellipsize = TextUtils.TruncateAt.END
                                    it.text = contentStr
                                    it.setCustomStyle(
                                        CustomTextView.CustomStyle.Body_14
                                    )
                                    it.setTextColor(it.context.getColor(R.color.cx_white))
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Preview entry point for the tooling only; it takes the context from LocalContext.
     */
    @Preview(
        showBackground = true
    )
    @Composable
    fun PreShowContentCard() {
        // Leaves isLoading false and browserUrl empty, so the preview shows the plain card and a
        // tap only calls the default empty clickAction.
        ContentCardInit(
            context = LocalContext.current,
            imageUrl = "https://i.prcdn.co/img?file=50782019050100000000001001&page=1&width=290",
            contentStr = "Lorem ipsum dolor sit amet (max. in 2 lines)",
        )
    }
}
