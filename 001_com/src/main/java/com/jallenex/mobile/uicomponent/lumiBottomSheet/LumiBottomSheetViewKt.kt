/*
 * Shows a Material 3 modal bottom sheet whose visibility follows the showSheet flag rather than
 * the sheet's own state. A mounted flag drives this: turning showSheet on mounts the sheet,
 * turning it off animates the sheet away, unmounts it and calls onDismiss. While showSheet stays
 * on, hide requests from the scrim or a swipe are refused and sent to onMaskClick. Content stacks
 * a top bar (close icon, centered title, optional link), a scrolling body from params.content and
 * an optional sticky bottom, with the height capped below the status bar. The top bar is arranged
 * by CenteredTitleTopBarPolicy through the layout ids declared here, and on Android 12 and later
 * the dialog window behind the sheet is blurred.
 */
package com.jallenex.mobile.uicomponent.lumiBottomSheet

import android.annotation.SuppressLint
import android.os.Build
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.R
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiGraphic.InternalLumiGraphicView
import com.jallenex.mobile.uicomponent.lumiOverlay.LumiOverlayLayout
import com.jallenex.mobile.uicomponent.lumiStickyBottom.LumiStickyBottomView
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiText.Plain
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextPositioning
import com.jallenex.mobile.uicomponent.utility.TextVisuals

/**
 * Layout ids that tag the three top bar slots. CenteredTitleTopBarPolicy finds children by these
 * exact values, so the ids must match in both places.
 */
internal const val LAYOUT_ID_CENTER = "center_item"

internal const val LAYOUT_ID_END = "end_item"

internal const val LAYOUT_ID_START = "start_item"

@SuppressLint("PrivateResource")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LumiBottomSheetView(
    modifier: Modifier = Modifier,
    showSheet: Boolean = false,
    layout: LumiBottomSheetView.Layout,
    params: LumiBottomSheetView.BottomSheetParams,
    sheetGesturesEnabled: Boolean = true,
    containerColor: Color = Color.Unspecified,
    showOverlay: Boolean = false,
    dragHandleDescription: String? =
        stringResource(
            R.string.m3c_bottom_sheet_drag_handle_description,
        ),
    onDismiss: () -> Unit,
) {
    // The confirmValueChange lambda is created once by rememberModalBottomSheetState.
    // rememberUpdatedState lets it read the latest showSheet and onMaskClick instead of the values
    // from the first composition.
    val currentShowSheet by rememberUpdatedState(showSheet)
    val currentOnMaskClick by rememberUpdatedState(params.onMaskClick)

    // skipPartiallyExpanded makes the sheet move straight between hidden and fully expanded, with
    // no half-open stop.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { currentValue ->
                // While the sheet should stay shown, a hide request (e.g. tapping the scrim) is
                // reported to the mask click handler instead of hiding the sheet.
                if (currentValue == SheetValue.Hidden && currentShowSheet) {
                    currentOnMaskClick?.invoke()
                    // Returning false refuses the transition, so the sheet stays expanded until
                    // the caller itself sets showSheet to false.
                    false
                } else {
                    // Every other target is allowed, and so is a hide once showSheet is false,
                    // which is what lets sheetState.hide() in the effect below succeed.
                    true
                }
            },
        )
    // isMounted lags behind showSheet when the sheet closes, so the hide animation can finish
    // before ModalBottomSheet leaves composition. It starts false, so nothing is drawn until the
    // effect first runs.
    val isMounted = remember { mutableStateOf(false) }
    // The effect is keyed on showSheet, so it restarts on every change. If showSheet turns true
    // again during the hide animation, the running coroutine is cancelled before isMounted is
    // reset or onDismiss is called.
    LaunchedEffect(showSheet) {
        if (showSheet) {
            if (isMounted.value) {
                // A hide that was still running was cancelled, so bring the sheet fully back.
                sheetState.show()
            } else {
                isMounted.value = true
            }
        } else if (isMounted.value) {
            if (sheetState.isVisible) {
                // hide() suspends until the slide-out animation ends, so unmounting and onDismiss
                // happen only once the sheet is off screen.
                sheetState.hide()
            }
            isMounted.value = false
            onDismiss()
        }
    }
    if (isMounted.value) {
        // A non-empty description puts the handle in ModalBottomSheet's drag handle slot. A null
        // or empty description instead draws a handle at the top of the content, labelled with the
        // Material default text.
        val showDefaultDragHandle = !dragHandleDescription.isNullOrEmpty()
        val largeRectangleRoundedCornerShape =
            DesignSystem.spacings.space16
        // onDismissRequest unmounts the sheet and calls onDismiss directly. Because isMounted is
        // then false, the effect above skips its own onDismiss when showSheet later turns false.
        ModalBottomSheet(
            onDismissRequest = {
                isMounted.value = false
                onDismiss()
            },
            modifier = modifier,
            sheetState = sheetState,
            sheetGesturesEnabled = sheetGesturesEnabled,
            shape =
                RoundedCornerShape(
                    topStart = largeRectangleRoundedCornerShape,
                    topEnd = largeRectangleRoundedCornerShape,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                ),
            containerColor = containerColor,
            scrimColor = Color.Black.copy(alpha = 0.4f),
            dragHandle = if (showDefaultDragHandle) ({ DragHandle(description = dragHandleDescription) }) else null,
        ) {
            if (!showDefaultDragHandle) {
                DragHandle(
                    modifier = Modifier.fillMaxWidth(),
                    description = null,
                )
            }
            // showOverlay only wraps the same content in LumiOverlayLayout; what Content draws is
            // the same either way.
            if (showOverlay) {
                LumiOverlayLayout {
                    Content(layout, params)
                }
            } else {
                Content(layout, params)
            }
        }
    }
}

/**
 * Asks the dialog window that hosts the sheet to blur whatever is behind it, with a blur radius of
 * 70. It acts only on API 31 (S) and later, and only when the view's parent is a
 * DialogWindowProvider; otherwise it does nothing.
 */
@Composable
private fun BottomSheetBlurEffect() {
    val view = LocalView.current
    LaunchedEffect(view) {
        val sheetWindow = (view.parent as? DialogWindowProvider)?.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (sheetWindow != null) {
                sheetWindow.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                sheetWindow.attributes.setBlurBehindRadius(70)
                // Assigning attributes back to the window pushes the changed layout params to it.
                // Changing the returned object in place is not enough on its own.
                sheetWindow.attributes = sheetWindow.attributes
            }
        }
    }
}

/**
 * Wraps each slot lambda in a Box tagged with its layout id, so CenteredTitleTopBarPolicy can find
 * each slot by id whatever the child order.
 */
@Composable
private fun CenteredTitleTopBar(
    modifier: Modifier = Modifier,
    start: @Composable () -> Unit = {},
    center: @Composable () -> Unit = {},
    end: @Composable () -> Unit = {},
) {
    Layout(
        content = {
            Box(Modifier.layoutId(LAYOUT_ID_START)) {
                start()
            }
            Box(Modifier.layoutId(LAYOUT_ID_CENTER)) {
                center()
            }
            Box(Modifier.layoutId(LAYOUT_ID_END)) {
                end()
            }
        },
        modifier = modifier,
        measurePolicy =
            remember {
                // The policy is a stateless object, so remember only keeps the same reference
                // across recompositions.
                CenteredTitleTopBarPolicy
            },
    )
}

@Composable
private fun Content(
    layout: LumiBottomSheetView.Layout,
    params: LumiBottomSheetView.BottomSheetParams,
) {
    // Consumes the remaining fling velocity so it is not passed on to the sheet.
    val nestedConnection =
        remember {
            object : NestedScrollConnection {
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource,
                ): Offset = super.onPreScroll(available, source)

                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource,
                ): Offset = super.onPostScroll(consumed, available, source)

                override suspend fun onPreFling(available: Velocity): Velocity {
                    return super.onPreFling(available)
                }

                override suspend fun onPostFling(
                    consumed: Velocity,
                    available: Velocity,
                ): Velocity {
                    // Returning all of the remaining velocity reports the leftover fling as
                    // consumed. The other three overrides keep the default behaviour.
                    return available
                }
            }
        }
    val scrollState = rememberScrollState()

    BottomSheetBlurEffect()

    BoxWithConstraints {
        val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        // For example, with maxHeight 800dp and a 24dp status bar, the cap is 776dp minus space8,
        // which keeps the sheet's top below the status bar.
        val maxSheetHeight = maxHeight - statusBarHeight - DesignSystem.spacings.space8
        // Dynamic grows with its content up to the cap, while FixedFull always takes exactly the
        // cap.
        val heightModifier =
            when (layout) {
                is LumiBottomSheetView.Layout.Dynamic -> Modifier.heightIn(max = maxSheetHeight)
                is LumiBottomSheetView.Layout.FixedFull -> Modifier.height(maxSheetHeight)
            }
        Column(
            modifier = Modifier.fillMaxWidth().then(heightModifier),
        ) {
            TopSection(params)
            // The weight gives the body only the room left after the top and bottom sections, so
            // those sections stay visible and only the body scrolls. fill is true only for
            // FixedFull, which stretches the body to fill the fixed height; for Dynamic it wraps
            // its content.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = layout == LumiBottomSheetView.Layout.FixedFull)
                        .nestedScroll(nestedConnection)
                        .verticalScroll(scrollState),
            ) {
                params.content()
            }
            BottomSection(params)
        }
    }
}

/**
 * Draws a 40x4dp rounded bar that accessibility services treat as one focusable image. It uses the
 * given description, or the Material default when the description is null.
 */
@Suppress("MagicNumber")
@SuppressLint("PrivateResource")
@Composable
private fun DragHandle(
    modifier: Modifier = Modifier,
    width: Dp = 40.dp,
    height: Dp = 4.dp,
    shape: Shape = RoundedCornerShape(2.dp),
    color: Color = DesignSystem.colors.borderNeutralLightgray,
    description: String? = null,
) {
    val defaultDescription = stringResource(R.string.m3c_bottom_sheet_drag_handle_description)

    Box(
        modifier =
            modifier
                .semantics(mergeDescendants = true) {
                    contentDescription = description ?: defaultDescription
                    role = Role.Image
                }
                .focusable()
                .padding(top = DesignSystem.spacings.space4, bottom = DesignSystem.spacings.space8),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier =
                Modifier
                    .size(width, height)
                    .background(color = color, shape = shape),
        )
    }
}

/**
 * Builds a top bar at least 24dp high, inset by space16 on both sides, followed by a space16 gap
 * and, when hasDivider is set, a divider.
 */
@Suppress("MagicNumber")
@Composable
private fun TopSection(params: LumiBottomSheetView.BottomSheetParams) {
    CenteredTitleTopBar(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = 24.dp)
                .padding(horizontal = DesignSystem.spacings.space16),
        start = {
            TopStartSection(params)
        },
        center = {
            TopCenterSection(params)
        },
        end = {
            TopEndSection(params)
        },
    )
    Spacer(Modifier.height(DesignSystem.spacings.space16))

    if (params.hasDivider) {
        HorizontalDivider(color = DesignSystem.colors.dividerSecondary)
    }
}

@Suppress("MagicNumber")
@Composable
private fun TopStartSection(params: LumiBottomSheetView.BottomSheetParams) {
    // The close icon is always drawn. indication = null removes the ripple, and a tap does nothing
    // when onCloseClick is null.
    InternalLumiGraphicView(
        graphic = params.closeIcon,
        modifier =
            Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    params.onCloseClick?.invoke()
                },
    )
}

@Composable
private fun TopCenterSection(params: LumiBottomSheetView.BottomSheetParams) {
    // Nothing is drawn when the title is null or empty. The title is limited to one line with an
    // ellipsis, within the width the policy gives the center slot.
    params.title?.let { title ->
        if (title.isNotEmpty()) {
            LumiTextView.Plain(
                text = title,
                modifier = Modifier.padding(horizontal = DesignSystem.spacings.space8),
                visuals =
                    TextVisuals(
                        color = DesignSystem.colors.contentNeutralPrimary,
                        fontFamily = FontFamily.Default,
                    ),
                positioning =
                    TextPositioning(
                        textAlign = TextAlign.Center,
                    ),
                constraints =
                    TextConstraints(
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    ),
                typography = DesignSystem.typography.title1,
            )
        }
    }
}

@Suppress("MagicNumber")
@Composable
private fun TopEndSection(params: LumiBottomSheetView.BottomSheetParams) {
    // The end slot is at most 120dp wide and is clickable only when linkParams exists; without
    // linkParams the row is empty.
    Row(
        modifier =
            Modifier.widthIn(max = 120.dp).let { base ->
                params.linkParams?.let { link ->
                    base.clickable(
                        interactionSource =
                            remember {
                                MutableInteractionSource()
                            },
                        indication = null,
                    ) {
                        link.onClick()
                    }
                } ?: base
            },
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacings.space4),
        verticalAlignment = Alignment.Top,
    ) {
        params.linkParams?.leadingIcon?.let { icon ->
            InternalLumiGraphicView(
                graphic = icon,
                modifier = Modifier.size(20.dp),
            )
        }
        params.linkParams?.text?.let { linkParams ->
            if (linkParams.isNotEmpty()) {
                LumiTextView.Plain(
                    text = linkParams,
                    visuals =
                        TextVisuals(
                            color = DesignSystem.colors.contentBrandJadeDefault,
                            fontFamily = FontFamily.Default,
                        ),
                    positioning =
                        TextPositioning(
                            textAlign = TextAlign.End,
                        ),
                    constraints =
                        TextConstraints(
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        ),
                    typography = DesignSystem.typography.subtitle1,
                )
            }
        }
    }
}

@Composable
private fun BottomSection(params: LumiBottomSheetView.BottomSheetParams) {
    // The sticky bottom is drawn only when stickyBottomParams is set, and it passes the layout and
    // both loading flags straight through.
    params.stickyBottomParams?.let { param ->
        LumiStickyBottomView(
            layout = param.layout,
            isPrimaryLoading = param.isPrimaryLoading,
            isSecondaryLoading = param.isSecondaryLoading,
        )
    }
}
