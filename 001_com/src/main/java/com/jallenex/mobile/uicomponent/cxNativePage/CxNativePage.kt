/*
 * Builds a scrolling Compose detail page whose content comes from a CxNativeContentViewModel: a
 * header photo, an optional subtitle, a title, optional campaign text, a description and an
 * optional caller-supplied block, with a call-to-action button pinned in the Scaffold's bottom
 * bar. LiveData from the view model is copied into local Compose state, so CTA loading, enabled
 * state, title and campaign text recompose when they change. The measured photo height, the status
 * bar inset and the scroll offset together choose between two overlays. One is a pair of floating
 * back and share buttons over the photo. The other is a solid collapsed header, which takes over
 * once the photo has scrolled under the status bar.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.extensions.toDp
import com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton.ButtonTheme
import com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton.CXCtaButton
import com.jallenex.mobile.uicomponent.jetpackCompose.htmlText.HtmlText
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun CxNativePage(
    mActivity: Activity,
    nativeContentViewModel: CxNativeContentViewModel,
    bottomContent: (@Composable () -> Unit)? = null
) {
    // Status bar inset in dp, refreshed on every composition from WindowInsets. It is used both
    // for the scroll threshold and to push the overlays below the status bar.
    var statusBarHeight by remember { mutableFloatStateOf(0f) }
    // Rendered photo height, written by onGloballyPositioned after layout. It stays 0 until the
    // photo is measured, so on the first frame the threshold is negative and the collapsed header
    // shows.
    var bgPhotoHeight by remember { mutableIntStateOf(0) }
    // Local mirrors of view-model LiveData. The empty-string defaults mean "no live value yet", so
    // the static view-model fields are used instead.
    var isButtonLoading by remember { mutableStateOf(false) }
    var isButtonEnabled by remember { mutableStateOf(true) }
    var buttonTitle by remember { mutableStateOf("") }
    var campaignInfoText by remember { mutableStateOf("") }

    // The cast requires mActivity to be a LifecycleOwner, or a ClassCastException is thrown here.
    // Observers only deliver while that lifecycle is at least started.
    DisposableEffect(nativeContentViewModel, mActivity) {
        val loadingObserver = Observer<Boolean> { isButtonLoading = it }
        val enabledObserver = Observer<Boolean> { isButtonEnabled = it }
        val titleObserver = Observer<String> { buttonTitle = it }
        val campaignObserver = Observer<String> { campaignInfoText = it }
        nativeContentViewModel.isCtaButtonLoading.observe(mActivity as LifecycleOwner, loadingObserver)

        // No cast is needed here, because Kotlin smart-casts the parameter to LifecycleOwner
        // after the earlier `as`.
        nativeContentViewModel.isCtaButtonEnabled.observe(mActivity, enabledObserver)

        nativeContentViewModel.ctaButtonTitle.observe(mActivity, titleObserver)

        nativeContentViewModel.campaignInfoText.observe(mActivity, campaignObserver)

        onDispose {
            nativeContentViewModel.isCtaButtonLoading.removeObserver(loadingObserver)
            nativeContentViewModel.isCtaButtonEnabled.removeObserver(enabledObserver)
            nativeContentViewModel.ctaButtonTitle.removeObserver(titleObserver)
            nativeContentViewModel.campaignInfoText.removeObserver(campaignObserver)
        }
    }

    statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value

    // Providing null turns off the overscroll effect for everything inside, so the scroll offset
    // never stretches past the photo edge.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // The Scaffold is composed first and the two overlays after it, so the overlays are drawn
        // on top of the page content.
        ConstraintLayout {
            val scrollState = rememberScrollState()
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                bottomBar = {
                    AnimatedVisibility(visible = !nativeContentViewModel.ctaTitle.isNullOrEmpty()) {
                        // The bar's visibility depends only on the static ctaTitle, so a live
                        // buttonTitle alone cannot make the bar appear.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(colorResource(id = R.color.cx_white))
                                .navigationBarsPadding()
                        ) {
                            // Whether or not the divider is shown, there is a 24dp gap above the
                            // button. It comes from the divider's bottom padding or, without a
                            // divider, from the button's own top padding.
                            val needDivider = nativeContentViewModel.needDivider
                            if (needDivider) {
                                Divider(
                                    modifier = Modifier
                                        .padding(bottom = 24.dp)
                                        .fillMaxWidth(),
                                    color = colorResource(id = R.color.header_divider_line_grey),
                                    thickness = 1.dp
                                )
                            }
                            // A non-empty LiveData title wins; otherwise the static ctaTitle is
                            // used, and a null ctaTitle becomes an empty label.
                            val title = buttonTitle.ifEmpty { nativeContentViewModel.ctaTitle ?: "" }
                            // The PRIMARY theme needs both isButtonEnabled true and isRegistered
                            // not true. A null isRegistered counts as not registered, while true
                            // forces DISABLE.
                            CXCtaButton(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp)
                                    .padding(top = if (needDivider) 0.dp else 24.dp, bottom = 24.dp),
                                if (isButtonEnabled && nativeContentViewModel.isRegistered != true) ButtonTheme.PRIMARY else ButtonTheme.DISABLE,
                                false,
                                isButtonLoading,
                                title
                            ) {
                                // The click handler passes straight through to the view model;
                                // loading and enabled feedback come back through the observed
                                // LiveData.
                                nativeContentViewModel.ctaOnClickCallback?.invoke()
                            }
                        }
                    }
                }
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .verticalScroll(scrollState)
                        .padding(paddingValues)
                ) {
                    // The aspect ratio of 1.5 fixes the photo height to width / 1.5. For example,
                    // a 360dp-wide screen gives a 240dp-tall photo. The same placeholder is shown
                    // while loading and on failure.
                    GlideImage(
                        model = nativeContentViewModel.imageUrl,
                        contentDescription = "",
                        modifier = Modifier
                            .aspectRatio(1.5f)
                            .onGloballyPositioned {
                                // Stores the measured height in the same units as statusBarHeight,
                                // so the overlay threshold compares like with like. Each layout
                                // pass may rewrite it, for example after rotation.
                                bgPhotoHeight = it.size.height.toDp
                            },
                        contentScale = ContentScale.Crop,
                        loading = placeholder(R.drawable.bg_loading_image_failed),
                        failure = placeholder(R.drawable.bg_loading_image_failed)
                    )
                    // The subtitle view is only composed when subTitleText has content. Its text
                    // and styling are applied by the view model on every update.
                    if (!nativeContentViewModel.subTitleText.isNullOrEmpty()) {
                        AndroidView(
                            factory = ::CustomTextView,
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp)
                                .padding(top = 16.dp),
                            update = { subTitleView ->
                                CxNativeSubTitleBinder(nativeContentViewModel)(subTitleView)
                            }
                        )
                    }
                    // The top gap is 4dp when a subtitle sits above the title and 16dp when the
                    // title follows the photo directly.
                    AndroidView(
                        factory = ::CustomTextView,
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(top = if (!nativeContentViewModel.subTitleText.isNullOrEmpty()) 4.dp else 16.dp)
                            .padding(horizontal = 24.dp),
                        update = { titleView ->
                            CxNativeTitleBinder(nativeContentViewModel)(titleView)
                        }
                    )
                    // Campaign text needs both isCampaign and non-empty text. Live
                    // campaignInfoText overrides the static campaignInfo, and an empty result
                    // hides the block entirely.
                    if (nativeContentViewModel.isCampaign) {
                        val campaignInfo = campaignInfoText.ifEmpty { nativeContentViewModel.campaignInfo ?: "" }
                        if (campaignInfo.isNotEmpty()) {
                            // Link taps are routed with both the link and its text to onLinkClick;
                            // host is passed along with the markup.
                            HtmlText(
                                campaignInfo,
                                Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp)
                                    .padding(top = 16.dp, bottom = 16.dp),
                                nativeContentViewModel.host,
                                24.dp
                            ) { link, text ->
                                CxNativeContentHtmlClick(nativeContentViewModel)(link, text)
                            }
                        }
                    }
                    // The description is always composed, unlike the optional blocks above, and it
                    // is the only HtmlText given a custom text size.
                    HtmlText(
                        nativeContentViewModel.descText,
                        Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .padding(horizontal = 24.dp),
                        nativeContentViewModel.host,
                        24.dp,
                        nativeContentViewModel.descTextSize
                    ) { link, text ->
                        CxNativeDescHtmlClick(nativeContentViewModel)(link, text)
                    }
                    // Caller content is placed last inside the scrolling column, so it scrolls
                    // with the page and sits above the bottom-bar padding.
                    bottomContent?.invoke()
                }

                // Collapsed header, shown once the photo has scrolled under the status bar
                AnimatedVisibility(
                    visible = scrollState.value.toDp >= bgPhotoHeight - statusBarHeight - 44,
                    enter = fadeIn(animationSpec = tween(durationMillis = 100, easing = LinearEasing)),
                    exit = fadeOut(animationSpec = tween(durationMillis = 100, easing = LinearEasing))
                ) {
                    // Header height is status bar plus 54dp, so the bar paints behind the status
                    // bar and keeps 54dp of usable space below it.
                    TopAppBar(
                        modifier = Modifier
                            .height((statusBarHeight + 54).dp)
                            .fillMaxWidth(),
                        backgroundColor = colorResource(id = R.color.cx_white),
                        elevation = 0.dp
                    ) {
                        // The top padding keeps the row and divider out of the status bar area
                        // drawn by the taller app bar.
                        Box(modifier = Modifier.padding(top = statusBarHeight.dp)) {
                            Row(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(horizontal = 12.dp, vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The view model receives mActivity as well as the view, so it has
                                // what it needs to wire the back action.
                                AndroidView(
                                    factory = ::AppCompatImageView,
                                    modifier = Modifier.fillMaxHeight(),
                                    update = { backButton ->
                                        CxNativeHeaderIconBinder(nativeContentViewModel, mActivity)(backButton)
                                    }
                                )
                                // weight(1f) lets the title take the width left between the back
                                // and share icons.
                                AndroidView(
                                    factory = ::CustomTextView,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .padding(horizontal = 11.dp)
                                        .weight(1f),
                                    update = { titleView ->
                                        CxNativeHeaderTitleBinder(nativeContentViewModel)(titleView)
                                    }
                                )
                                // The share icon is hidden when needShowShareBtn is false, and the
                                // title's weight then claims the freed space.
                                AnimatedVisibility(visible = nativeContentViewModel.needShowShareBtn) {
                                    AndroidView(
                                        factory = ::AppCompatImageView,
                                        modifier = Modifier.fillMaxHeight(),
                                        update = { shareButton ->
                                            CxNativeShareIconBinder(nativeContentViewModel)(shareButton)
                                        }
                                    )
                                }
                            }
                            // The divider is a sibling of the Row inside the Box, not inside the
                            // Row's 12dp padding. BottomCenter pins it to the bottom edge of the
                            // header.
                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    // Measure wider than the parent so the divider spans past the horizontal padding
                                    .layout { measurable, constraints ->
                                        val extraWidth = 16.dp.toPx().roundToInt()
                                        // Loosening maxWidth by twice the extra width lets
                                        // fillMaxWidth measure wider than the parent. At a density
                                        // of 2.75, for example, extraWidth is 44px and the divider
                                        // gets 88px more.
                                        val placeable = measurable.measure(
                                            constraints.copy(maxWidth = constraints.maxWidth + extraWidth * 2)
                                        )
                                        // Placing the divider at -extraWidth shifts it left by
                                        // half its extra width, so it overhangs equally on both
                                        // sides.
                                        layout(placeable.width, placeable.height) {
                                            placeable.place(-extraWidth, 0)
                                        }
                                    }
                                    .align(Alignment.BottomCenter),
                                color = colorResource(id = R.color.header_divider_line_grey),
                                thickness = 1.dp
                            )
                        }
                    }
                }

                // Floating buttons over the photo while it is still visible
                AnimatedVisibility(
                    visible = scrollState.value.toDp < bgPhotoHeight - statusBarHeight - 44,
                    enter = fadeIn(animationSpec = tween(durationMillis = 100, easing = LinearEasing)),
                    exit = fadeOut(animationSpec = tween(durationMillis = 100, easing = LinearEasing))
                ) {
                    // The buttons sit 12dp below the status bar in a 32dp-tall row, with
                    // SpaceBetween pushing back and share to opposite edges. The threshold is the
                    // exact complement of the header's, so only one overlay is visible once the
                    // fades settle; with a 240dp photo and a 24dp status bar, it switches at a
                    // scroll of 172dp.
                    Row(
                        modifier = Modifier
                            .padding(start = 24.dp, top = (statusBarHeight + 12).dp, end = 24.dp, bottom = 12.dp)
                            .height(32.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This uses the floating variant of the back-button setup, which is
                        // separate from the header's. It also receives mActivity.
                        AndroidView(
                            factory = ::AppCompatImageView,
                            modifier = Modifier.size(32.dp, 32.dp),
                            update = { backButton ->
                                CxNativeBackButtonUpdate(nativeContentViewModel, mActivity)(backButton)
                            }
                        )
                        // The same needShowShareBtn flag gates this share icon, which has its own
                        // floating setup call.
                        AnimatedVisibility(visible = nativeContentViewModel.needShowShareBtn) {
                            CxNativeShareButton(nativeContentViewModel)
                        }
                    }
                }
            }
        }
    }
}
