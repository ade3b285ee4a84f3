/*
 * Wraps a Material modal bottom sheet so that it shows a drag handle, an optional top bar, an
 * optional divider and the caller's content, all drawn over the caller's screen content.
 * CXBottomSheetLayout owns the sheet state and builds show and hide lambdas, which it hands to
 * both content slots through prop objects. BottomSheetTopBar lays out the bar, and OnCloseEffect
 * watches visibility so it can report a visible-to-hidden change. While the sheet is in view, the
 * screen behind it can be blurred, either natively on Android 12+ or by a BaseCxBlurView overlay.
 */
package com.jallenex.mobile.uicomponent

import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.uicomponent.extensions.toDp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Lays out three zones: left items packed at the start, a centre title given weight 1f so it takes
 * the leftover width, and right items packed at the end. The weighting lets a long title ellipsize
 * instead of pushing the side items off screen.
 */
@Composable
internal fun BottomSheetTopBar(
    modifier: Modifier = Modifier,
    titleText: String? = null,
    @DrawableRes titleImageResId: Int? = null,
    leftItemList: List<CXBottomSheetTopBarItem>? = null,
    rightItemList: List<CXBottomSheetTopBarItem>? = null,
    accessibilityIdPrefix: String? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.Start)
        ) {
            leftItemList?.forEach { item ->
                item.Init()
            }
        }

        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            horizontalArrangement = Arrangement.Center
        ) {
            // Text wins over the image. The image appears only when the text is null or empty and
            // an image id is given. With neither, the centre zone stays empty but still takes up
            // its weighted width.
            if (!titleText.isNullOrEmpty()) {
                // The title uses a view-based CustomTextView, and update re-applies the style and
                // text on recomposition. The accessibility id is the prefix plus
                // "BottomSheetHeader", so prefix "Login" gives "LoginBottomSheetHeader", and a
                // null prefix gives just "BottomSheetHeader".
                AndroidView(
                    factory = { context ->
                        CustomTextView(context)
                    },
                    update = {
                        it.setCustomStyle(CustomTextView.CustomStyle.H4)
                        it.textAlignment = View.TEXT_ALIGNMENT_CENTER
                        it.maxLines = 1
                        it.ellipsize = TextUtils.TruncateAt.END
                        it.setTextAndConvertAmIcon(titleText)
                        var headerAccessibleId = accessibilityIdPrefix ?: ""
                        headerAccessibleId += "BottomSheetHeader"
                        it.setAccessibilityIdPrefix(headerAccessibleId)
                    }
                )
            } else {
                titleImageResId?.let {
                    Image(
                        painter = painterResource(titleImageResId),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.End)
        ) {
            rightItemList?.forEach { item ->
                item.Init()
            }
        }
    }
}

/**
 * The sheet starts hidden. skipHalfExpanded is the inverse of isBottomSheetExpandable, so a
 * non-expandable sheet never stops at the half-expanded position.
 */
@Composable
public fun CXBottomSheetLayout(
    modifier: Modifier = Modifier,
    topBarEnabled: Boolean = true,
    topBarTitleText: String? = null,
    @DrawableRes topBarTitleImageResId: Int? = null,
    topBarCloseButtonEnabled: Boolean = true,
    topBarLeftItemList: List<CXBottomSheetTopBarItem>? = null,
    topBarRightItemList: List<CXBottomSheetTopBarItem>? = null,
    topBarDividerEnabled: Boolean = true,
    isBottomSheetExpandable: Boolean = false,
    bottomSheetTopPadding: Dp = 0.dp,
    bottomSheetModifier: Modifier = Modifier,
    bottomSheetContent: @Composable ColumnScope.(CXBottomSheetContentProp) -> Unit,
    isShowBlurEffect: Boolean = false,
    blurCaptureView: View? = null,
    forceUseBlurCaptureView: Boolean = false,
    accessibilityIdPrefix: String? = null,
    onBottomSheetClose: (() -> Unit)? = null,
    layoutContent: @Composable (CXBottomSheetLayoutContentProp) -> Unit
) {
    val scope = rememberCoroutineScope()

    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = !isBottomSheetExpandable
    )

    // Drives the blur effects below. It is set to true directly in showBottomSheet, before the
    // show animation is launched.
    var isBottomSheetInView by remember { mutableStateOf(false) }

    // Runs after every completed composition and clears the in-view flag whenever the sheet
    // reports that it is not visible. This covers every way of closing: the close button, back
    // press, a tap above the sheet, a swipe or a scrim tap.
    SideEffect {
        if (!modalBottomSheetState.isVisible &&
            modalBottomSheetState.targetValue == ModalBottomSheetValue.Hidden
        ) {
            isBottomSheetInView = false
        }
    }

    OnCloseEffect(
        sheetState = modalBottomSheetState,
        onClose = onBottomSheetClose
    )

    // show() suspends while the sheet animates, so it runs in the composition-bound scope and is
    // cancelled if this composable leaves the tree.
    val showBottomSheet: () -> Unit = {
        isBottomSheetInView = true
        scope.launch {
            modalBottomSheetState.show()
        }
    }

    // Only starts the hide animation. The in-view flag is cleared later by the SideEffect once the
    // sheet is no longer visible.
    val hideBottomSheet: () -> Unit = {
        scope.launch {
            modalBottomSheetState.hide()
        }
    }

    // Back press is intercepted only while the sheet is visible. Otherwise it falls through to
    // other handlers.
    BackHandler(enabled = modalBottomSheetState.isVisible) {
        hideBottomSheet.invoke()
    }

    // The sheet itself is transparent with zero elevation, so the Spacer gap above the Surface
    // lets the screen show through. Only the Surface draws the rounded shape and the elevation.
    ModalBottomSheetLayout(
        sheetContent = {
            val statusBarHeight = WindowInsets.statusBars.getTop(LocalDensity.current).toDp.dp
            val interactionSource = remember { MutableInteractionSource() }
            Spacer(
                modifier = Modifier
                    .height(statusBarHeight + bottomSheetTopPadding)
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            hideBottomSheet.invoke()
                        }
                    )
            )
            Surface(
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                elevation = ModalBottomSheetDefaults.Elevation
            ) {
                Column {
                    // handle
                    Box(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .width(48.dp)
                            .height(4.dp)
                            .align(Alignment.CenterHorizontally)
                            .background(
                                color = colorResource(R.color.bottom_sheet_handle_color),
                                shape = RoundedCornerShape(2.dp)
                            )
                    )
                    // top bar
                    if (topBarEnabled) {
                        // Works on fresh copies, so inserting the close button never mutates the
                        // caller's lists. Null lists become empty ones.
                        val mLeftList = topBarLeftItemList?.toMutableList() ?: mutableListOf()
                        val mRightList = topBarRightItemList?.toMutableList() ?: mutableListOf()
                        // Index 0 keeps the close button as the leftmost item, ahead of any
                        // caller-supplied left items. Clicking it calls hideBottomSheet.
                        if (topBarCloseButtonEnabled) {
                            mLeftList.add(
                                0,
                                CXBottomSheetTopBarItem(
                                    imageResId = R.drawable.ic_cross,
                                    itemClick = hideBottomSheet
                                )
                            )
                        }
                        BottomSheetTopBar(
                            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                            titleText = topBarTitleText,
                            titleImageResId = topBarTitleImageResId,
                            leftItemList = mLeftList,
                            rightItemList = mRightList,
                            accessibilityIdPrefix = accessibilityIdPrefix
                        )
                    }
                    if (topBarDividerEnabled) {
                        Divider(
                            modifier = Modifier
                                .height(1.dp)
                                .background(colorResource(R.color.bottom_sheet_handle_color))
                        )
                    }
                    // bottom sheet content
                    Column(modifier = bottomSheetModifier.fillMaxWidth()) {
                        // The content receives hideBottomSheet inside its prop, so it can close
                        // the sheet itself, for example after a choice is made.
                        bottomSheetContent(CXBottomSheetContentProp(hideBottomSheet))
                    }
                }
            }
        },
        modifier = modifier,
        sheetState = modalBottomSheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent
    ) {
        // Native blur through Modifier.blur is used only on API 31 (S) and up, when the overlay
        // isn't forced, blur is requested and the sheet is in view. Unbounded edge treatment lets
        // the blur spread past the box's edges.
        val boxModifier = if (
            !forceUseBlurCaptureView &&
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    isShowBlurEffect &&
                    isBottomSheetInView)
        ) {
            Modifier
                .fillMaxSize()
                .blur(8.dp, edgeTreatment = BlurredEdgeTreatment.Unbounded)
        } else {
            Modifier.fillMaxSize()
        }
        Box(modifier = boxModifier) {
            layoutContent.invoke(CXBottomSheetLayoutContentProp(showBottomSheet, hideBottomSheet))
            // This is the complementary condition: the overlay is used when forced or below API
            // 31. Because of this, at most one of the two blur paths is active at a time.
            if ((forceUseBlurCaptureView || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) &&
                isShowBlurEffect &&
                isBottomSheetInView
            ) {
                // The overlay is added after layoutContent inside the Box, so it draws on top of
                // the screen content. update posts its setup, so it runs later on the view's UI
                // thread rather than during composition. blurCaptureView is passed as given and
                // may be null.
                AndroidView(
                    factory = { BaseCxBlurView(it) },
                    modifier = Modifier.fillMaxSize(),
                    update = {
                        it.post {
                            it.changeBlurSampling(3)
                            it.changeBlurOpacity(10)
                            it.initCaptureBlur(
                                captureView = blurCaptureView
                            )
                            it.showBlurView()
                        }
                    }
                )
            }
        }
    }
}

/**
 * Keyed on the sheet state, so the collector restarts only when a different state object is
 * passed. wasVisible starts as null, so the first hidden emission does not fire onClose. For
 * example, emissions false, true, false invoke the callback once, on the third emission.
 * distinctUntilChanged drops repeated values, so one close gives one call.
 */
@Composable
private fun OnCloseEffect(sheetState: ModalBottomSheetState, onClose: (() -> Unit)?) {
    val currentOnClose by rememberUpdatedState(onClose)
    LaunchedEffect(sheetState) {
        var wasVisible: Boolean? = null
        snapshotFlow { sheetState.isVisible }.distinctUntilChanged().collect { isVisible ->
            if (!isVisible && wasVisible == true) {
                currentOnClose?.invoke()
            }
            wasVisible = isVisible
        }
    }
}

/**
 * Shows the sheet with a title, a close button, one right-side text link and expandable mode.
 * layoutContent ignores its prop, so the preview's text does not open the sheet.
 */
@Preview
@Composable
fun PreviewCXBottomSheetLayout() {
    val modifier = Modifier.fillMaxWidth(1.0f)
    var topBarRightItemList = listOf<CXBottomSheetTopBarItem>(CXBottomSheetTopBarItem(text = "Text link"))

    CXBottomSheetLayout(
        topBarTitleText = "Bottom sheet title",
        topBarCloseButtonEnabled = true,
        topBarRightItemList = topBarRightItemList,
        isBottomSheetExpandable = true,
        bottomSheetModifier=modifier,
        bottomSheetContent = {
            Text("Implement your bottom sheet content in here.")
        },
        layoutContent = { _ ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.decorative_darkgrey))
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(text = "Click to open bottom sheet")
            }
        }
    )
}
