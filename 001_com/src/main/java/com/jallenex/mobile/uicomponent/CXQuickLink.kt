/*
 * Draws a tappable quick-link tile in Compose: an icon loaded by Glide above a centred title shown
 * in a classic Android text view. The icon area shows a different image for each Glide request
 * state: loading, failure or success. A remembered press flag puts a faint circle behind the icon
 * while a finger is down, and a completed tap calls the caller's callback. The icon frame, with
 * its size, border, background and clip, comes from a modifier extension that picks either a
 * bordered circle or a shape the caller supplies.
 */
package com.jallenex.mobile.uicomponent

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import com.jallenex.mobile.uicomponent.binder.TextBinder
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback

@OptIn(ExperimentalGlideComposeApi::class)
@SuppressLint("UseCompatLoadingForDrawables", "UnusedParameter")
@Composable
fun CXQuickLink(
    modifier: Modifier = Modifier,
    @DrawableRes imageDrawableResId: Int,
    imageUrl: String? = null,
    imageWidth: Dp = 32.dp,
    imageHeight: Dp = 32.dp,
    @DrawableRes errorImageResId: Int = R.drawable.ic_traveltool_failed_placeholder,
    @DrawableRes loadingImageResId: Int? = null,
    lazyLoadingNeeded: Boolean = false,
    imageShape: Shape = RoundedCornerShape(0.dp),
    buttonStyle: CXQuickLinkStyle = CXQuickLinkStyle.CIRCULAR,
    title: String,
    @StringRes titleFontResId: Int = R.string.font_gt_walsheim_regular,
    @ColorRes titleColorResId: Int = R.color.text_field_text_color,
    titleTextSize: Float = 14f,
    isShowClickAnimation: Boolean = true,
    imageContentScale:ContentScale = ContentScale.Fit,
    onClick: () -> Unit = {}
) {
    // Remembered so it survives recomposition. It is set only by the press handler below, so it is
    // true just while a pointer is held, whether or not the press ends as a tap.
    var selected by remember { mutableStateOf(false) }
    val currentOnClick by rememberUpdatedState(onClick)
    Column(
        modifier = modifier
            .padding(horizontal = 0.dp, vertical = 4.dp)
            .pointerInput(Unit) {
                // Keyed on Unit, so the gesture detector is started once and not restarted on
                // recomposition. onPress suspends at tryAwaitRelease, which holds selected true for
                // the whole press and returns on release or cancellation alike. onTap fires only
                // for a completed tap.
                detectTapGestures(
                    onPress = {
                        selected = true
                        tryAwaitRelease()
                        selected = false
                    },
                    onTap = {
                        currentOnClick()
                    }
                )
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The pressed colour is drawn at 10% alpha, so it only tints whatever lies beneath the
            // icon.
            val pressedColor = colorResource(id = R.color.cx_quick_link_pressed_circle).copy(alpha = 0.1f)
            if (selected && isShowClickAnimation) {
                // Drawn before the Glide content in the same centred Box, so it sits underneath
                // the image. drawCircle uses half the smaller side as its radius, so a 32x32 dp
                // image gets a 16 dp-radius highlight inside the larger 48 dp circular frame.
                Canvas(
                    modifier = Modifier.size(imageWidth, imageHeight),
                ) {
                    drawCircle(color = pressedColor)
                }
            }
            // The framing modifier is applied to the subcomposition, so every state below is drawn
            // inside the same border, background and clip.
            GlideSubcomposition(
                model = imageUrl,
                modifier = Modifier.circleStyleModifier(
                    imageWidth,
                    imageHeight,
                    buttonStyle,
                    imageShape
                )
            ) {
                when (state) {
                    RequestState.Loading -> {
                        // With lazy loading, a block-style placeholder the size of the image is
                        // shown. Otherwise a still image is shown, falling back to
                        // imageDrawableResId when loadingImageResId is null.
                        if (lazyLoadingNeeded){
                            val config = CxLazyLoading.createConfig(CxLazyLoading.Style.BLOCK)
                            CxLazyLoadingBox(modifier = Modifier.align(Alignment.Center), config = config) {
                                Spacer(modifier = Modifier.size(imageWidth, imageHeight))
                            }
                        }else{
                            Image(
                                painterResource(id = loadingImageResId ?: imageDrawableResId),
                                contentDescription = "",
                                modifier = Modifier.align(Alignment.Center),
                                contentScale = imageContentScale
                            )
                        }

                    }
                    // Any failed request shows errorImageResId at the same content scale as the
                    // other states.
                    RequestState.Failure -> {
                        Image(
                            painter = painterResource(id = errorImageResId ),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.Center),
                            contentScale = imageContentScale
                        )
                    }
                    is RequestState.Success -> {
                        // On success this issues a separate GlideImage for the same URL, fixed to
                        // the image size. The painter held in the request state is not used.
                        GlideImage(
                            model = imageUrl,
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .width(imageWidth)
                                .height(imageHeight),
                            contentScale = imageContentScale
                        )
                    }
                    else -> {

                    }
                }
            }
        }
        // The factory builds the CustomTextView once. The update block runs again whenever a state
        // it reads changes, and each time it reapplies the style, a typeface named by a string
        // resource, the colour, centring and the HTML title. It then caps the text at two lines
        // with a trailing ellipsis, which is also enabled for spannable text.
        AndroidView(
            factory = ::CustomTextView,
            modifier = Modifier.padding(
                start = 0.dp,
                top = 8.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
            update = { view ->
                view.setCustomStyle(CustomTextView.CustomStyle.Body_14)
                view.setTypeface(view.context.getString(titleFontResId))
                view.setTextColor(view.context.getColor(titleColorResId))
                view.textAlignment = android.view.View.TEXT_ALIGNMENT_CENTER
                view.gravity = Gravity.CENTER
                TextBinder.setHtmlLinkText(
                    view,
                    title,
                    supportBold = true,
                    supportReplace = false,
                    clickCallback = object: BasicHyperlinkCallback() {
                        override fun handleHtmlMsg(
                            url: String,
                            dataMobileUse: String?,
                            highlightText: String
                        ) {
                            // Links in the title are not handled
                        }

                    }
                )
                view.maxLines = 2
                view.ellipsize = TextUtils.TruncateAt.END
                view.setMaxlinesSupportForSpannableStringBuilder(true)
            }
        )
    }
}

/**
 * Shows the default circular style at a fixed 104 dp width, with no image URL given.
 */
@Preview
@Composable
fun PreviewQuickLink() {
    CXQuickLink(
        modifier = Modifier
            .width(104.dp)
            .wrapContentWidth(),
        imageDrawableResId = R.drawable.cathay_pacific_logo_green,
        title = "Quick link title",
    )
}

/**
 * Composable because it resolves colour resources. The result depends on the style chosen, not
 * only on the receiver.
 */
@Composable
fun Modifier.circleStyleModifier(
    imageWidth: Dp,
    imageHeight: Dp,
    style: CXQuickLinkStyle,
    imageShape: Shape
) : Modifier {
    // Only CIRCULAR counts as a circle; every other style falls through to the plain branch.
    val isCircle = style == CXQuickLinkStyle.CIRCULAR
    // Non-circular styles get a 0 dp border and transparent colours, so only imageShape's clip has
    // any visible effect.
    val borderWidth = if (isCircle) 1.dp else 0.dp
    val borderColor = colorResource(id = if (isCircle) R.color.neutral_400 else R.color.transparent)
    val backgroundColor = colorResource(if (isCircle) R.color.cx_white else R.color.transparent)
    val shapeToUse = if (isCircle) CircleShape else imageShape
    // For circles, 8 dp is added on each side: a 32x32 dp image gives a 48x48 dp frame. Otherwise
    // the frame matches the image exactly. Border and background use the same shape, and the clip
    // comes last so it clips only the content drawn inside.
    return this
        .size(
            width = imageWidth + if (isCircle) (2 * 8).dp else 0.dp,
            height = imageHeight + if (isCircle) (2 * 8).dp else 0.dp
        )
        .border(width = borderWidth, color = borderColor, shape = shapeToUse)
        .background(backgroundColor, shapeToUse)
        .clip(shapeToUse)
}
