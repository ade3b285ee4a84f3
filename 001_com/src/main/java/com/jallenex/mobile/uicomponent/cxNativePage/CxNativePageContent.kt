/*
 * Renders a scrollable native content page from a CxNativeContentViewModel and layers two fading
 * overlays on top of it. The column shows, in order, a header image, an optional subtitle, a
 * campaign link view, optional campaign HTML, the description HTML and any bottom content. The
 * header image writes its measured height into bgPhotoHeight. Each recomposition compares the
 * scroll offset with that height and statusBarHeight to decide whether the top bar or the share
 * bar is visible. The other view setup and click handling are delegated to helper objects built
 * from the view model.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.extensions.toDp
import com.jallenex.mobile.uicomponent.jetpackCompose.htmlText.HtmlText

/**
 * The MutableState holders are shared with the caller: the caller can read bgPhotoHeight once the
 * image is laid out, and it can set campaignInfoText to replace the view model's campaign HTML.
 */
class CxNativePageContent(
    private val scrollState: ScrollState,
    private val nativeContentViewModel: CxNativeContentViewModel,
    private val bottomContent: (@Composable () -> Unit)?,
    private val bgPhotoHeight: MutableFloatState,
    private val campaignInfoText: MutableState<String>,
    private val statusBarHeight: MutableFloatState,
    private val mActivity: Activity,
) {

    /**
     * Emits the scrolling column first and both overlays after it, so the overlays are drawn above
     * the content.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val nativeVM = nativeContentViewModel
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .verticalScroll(scrollState)
                .padding(innerPadding)
        ) {
            // The 1.5 aspect ratio fixes the height from the width, so a 360-wide image is 240
            // high; the loading and failure states both use the same drawable.
            GlideImage(
                model = nativeVM.imageUrl,
                contentDescription = "",
                loading = placeholder(R.drawable.bg_loading_image_failed),
                failure = placeholder(R.drawable.bg_loading_image_failed),
                contentScale = ContentScale.FillHeight,
                modifier = Modifier
                    .aspectRatio(1.5f)
                    .onSizeChanged {
                        // Stores the laid-out height in dp on every size change, so the overlay
                        // threshold below follows the image's current size.
                        bgPhotoHeight.floatValue = it.height.toDp.toFloat()
                    },
            )
            // subtitle
            if (!nativeVM.subTitleText.isNullOrEmpty()) {
                // The subtitle view is left out entirely when the text is null or empty, rather
                // than being shown empty.
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(top = 16.dp),
                    update = SubTitleUpdate(nativeVM)
                )
            }
            // The campaign link sits 16 below the image when there is no subtitle, or 4 below the
            // subtitle when there is one, so its gap stays tight.
            val topSpaceCampaignLink = if (nativeVM.subTitleText.isNullOrEmpty()) 16f else 4f
            AndroidView(
                factory = ::CustomTextView,
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = topSpaceCampaignLink.dp)
                    .padding(horizontal = 24.dp),
                update = CampaignClickUpdate(nativeVM)
            )
            // A null isCampaign counts as false, so campaign HTML is shown only for an explicit
            // true.
            if (nativeVM.isCampaign == true) {
                // campaign Html
                val campaignInfo = campaignInfoText.value.ifEmpty { nativeVM.campaignInfo ?: "" }
                // campaignInfoText wins when it is non-empty; otherwise the view model's
                // campaignInfo is used. If both are empty or null, nothing is emitted.
                if (campaignInfo.isNotEmpty()) {
                    HtmlText(
                        text = campaignInfo,
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .padding(top = 16.dp, bottom = 16.dp),
                        baseColor = nativeVM.host,
                        marginFix = 24.dp,
                        onLabelClick = CampaignTextClick(nativeVM)
                    )
                }
            }
            // Always shown, unlike the campaign block, and sized by the view model's descTextSize.
            HtmlText(
                text = nativeVM.descText,
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 24.dp),
                baseColor = nativeVM.host,
                marginFix = 24.dp,
                fontSize = nativeVM.descTextSize,
                onLabelClick = DescClick(nativeVM)
            )

            // Appended last inside the column, so it scrolls with the page content.
            bottomContent?.invoke()
        }
        // The two overlay conditions are exact opposites. For example, with bgPhotoHeight 600 and
        // statusBarHeight 24 the threshold is 532: a scroll of 500 shows the share bar and a
        // scroll of 540 shows the top bar. Each swap fades over 100 ms.
        AnimatedVisibility(
            visible = scrollState.value.toDp >= bgPhotoHeight.floatValue - statusBarHeight.floatValue - 44,
            enter = fadeIn(animationSpec = tween(100, easing = LinearEasing)),
            exit = fadeOut(animationSpec = tween(100, easing = LinearEasing)),
            content = TopBarAnimation(statusBarHeight, nativeVM, mActivity)
        )
        // ShareBar
        AnimatedVisibility(
            visible = scrollState.value.toDp < bgPhotoHeight.floatValue - statusBarHeight.floatValue - 44,
            enter = fadeIn(animationSpec = tween(100, easing = LinearEasing)),
            exit = fadeOut(animationSpec = tween(100, easing = LinearEasing)), content = { ShareBar(statusBarHeight, nativeVM, mActivity) })
    }

    /**
     * Draws a 32-high row below the status bar. It holds an image view on the left and, when
     * needShowShareBtn is true, the share button on the right.
     */
    @Composable
    private fun ShareBar(
        statusBarHeight: MutableFloatState,
        nativeVM: CxNativeContentViewModel,
        mActivity: Activity,
    ) {
        // The top padding adds 12 to the status bar height, so the row clears the system bar
        // whatever its size.
        Row(
            modifier = Modifier
                .padding(start = 24.dp, top = (statusBarHeight.floatValue + 12).dp, end = 24.dp, bottom = 12.dp)
                .height(32.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The AppCompatImageView is created once by the factory; ShareButtonUpdate configures
            // it from the view model and activity on each update.
            AndroidView(
                factory = ::AppCompatImageView,
                modifier = Modifier.size(32.dp, 32.dp),
                update = ShareButtonUpdate(nativeVM, mActivity)
            )
            // SpaceBetween pushes this item to the far end of the row, and it fades in or out as
            // needShowShareBtn changes.
            AnimatedVisibility(
                visible = nativeVM.needShowShareBtn,
                content = { ShareButtonContent(nativeVM) })
        }
    }
}
