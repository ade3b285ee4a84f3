/*
 * Builds a boarding-guide summary screen in Jetpack Compose. The screen has a header band coloured
 * by member tier, a top bar, a flight card with optional per-segment tabs, a scrolling list of
 * next-best-action, tips and passenger sections, and a last-update footer with a refresh control.
 * The main composable collects StateFlows from BoardingGuideSummaryViewModel and derives the
 * current segment and member tier from them. It passes plain values down to stateless child
 * composables. LaunchedEffect blocks handle the side effects: opening browser links, reporting the
 * current segment, navigating to the error page and styling the system bars. Both pull-to-refresh
 * and the footer refresh go back through the view model.
 */
package com.jallenex.mobile.module.boardingGuide

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.jallenex.mobile.olss.bookingService.dataModel.Segment
import com.jallenex.mobile.uicomponent.CxLazyLoading
import com.jallenex.mobile.uicomponent.CxLazyLoadingBox as LazyLoading
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.cxmobile.router.Router
import com.jallenex.cxmobile.router.AppRouter
import com.ixtafen.cxmobile.R
import kotlinx.coroutines.flow.collectLatest
import java.util.Locale

/**
 * Hosts the whole screen. The LocalContext must be an Activity, because its window is taken by a
 * cast. The link and footer handlers further cast the same context to BoardingGuideSummaryActivity
 * to show the network-lost banner. onOpenInAppBrowserClick receives a title and then a url.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("UnrememberedMutableState")
@Composable
fun BoardingGuideSummaryPage(
    navigateController: NavHostController,
    viewModel: BoardingGuideSummaryViewModel = viewModel(),
    onBackClick: () -> Unit,
    onReminderClick: () -> Unit,
    onOpenInAppBrowserClick: (String, String) -> Unit
) {
    val context = LocalContext.current
    // This cast throws ClassCastException if the page is composed outside an Activity. The window
    // is needed for the system-bar styling below.
    val window = (context as Activity).window
    val view = LocalView.current
    // Remembered so that a single insets controller for this window and view is reused across
    // recompositions.
    val windowInsetsController = remember { WindowCompat.getInsetsController(window, view) }

    // collectAsState is called without an initial value, so each of these flows is a StateFlow and
    // its current value is used on first composition. Any later emission recomposes the page.
    val isLoading by viewModel.isLoading().collectAsState()
    val isRefreshing by viewModel.isRefreshing().collectAsState()
    val showRefresh by viewModel.showRefresh().collectAsState()
    val isNavigateErrorPage by viewModel.isNavigateErrorPage().collectAsState()
    val hasReminderMessage by viewModel.hasReminderMessage().collectAsState()
    val lastUpdateTime by viewModel.lastUpdateTime().collectAsState()
    val isShareVisible by viewModel.isShareVisible().collectAsState()
    val segments by viewModel.segmentsState().collectAsState()
    val passengers by viewModel.passengers().collectAsState()
    val currentPax by viewModel.currentPax().collectAsState()

    // The segment index starts at 0, the first segment. remember keeps it across recompositions.
    val selectedTab = remember { mutableIntStateOf(0) }
    val selectedTabIndex by selectedTab
    // derivedStateOf is built here without remember, which the UnrememberedMutableState
    // suppression allows. getOrNull yields null when the list is empty or the index is past its
    // end, for example index 0 on an empty list.
    val currentSegment by derivedStateOf { segments.getOrNull(selectedTabIndex) }

    // Keyed on Unit, so the collector starts once when the page enters composition and stops when
    // it leaves. collectLatest cancels the handling of an older action if a newer one arrives.
    // Each action is destructured as a (title, url) pair.
    LaunchedEffect(Unit) {
        viewModel.actionFlow().collectLatest { (title, url) ->
            if (!LrpNetworkUtils.isNetworkConnected(context)) {
                (context as BoardingGuideSummaryActivity).showNetworkLostBanner()
                // When offline, the banner is shown and this action is dropped rather than
                // retried. The browser callback is therefore reached only while a connection is
                // reported.
                return@collectLatest
            }
            // The arguments go in title, url order to match the callback's two String parameters.
            onOpenInAppBrowserClick(title, url)
        }
    }

    // Re-runs each time the selected index changes and reports that segment to the view model.
    // When no segment exists at that index, null is reported.
    LaunchedEffect(selectedTabIndex) {
        viewModel.updateSegment(currentSegment)
    }

    // At first composition the segment list may still be empty, so the first report can be null.
    // Once isLoading turns false, the segment is reported again from the loaded list.
    LaunchedEffect(isLoading) {
        if (!isLoading) {
            viewModel.updateSegment(currentSegment)
        }
    }

    LaunchedEffect(isNavigateErrorPage) {
        // Returning early keeps the effect from navigating while the flag is false.
        if (!isNavigateErrorPage) return@LaunchedEffect
        // Navigation happens first, and only then is the view model asked to clear the flag.
        // Clearing it stops a later run of this effect from pushing "errorPage" a second time.
        navigateController.navigate("errorPage")
        viewModel.clearNavigateError()
    }

    // Holds an empty string when no segment is current. It is passed as the journey id when share
    // is tapped.
    val currentSegmentJourneyId by derivedStateOf { currentSegment?.journeyId ?: "" }
    // Falls back to "GR" when there is no current passenger or no tier. This value picks the
    // header brush and also keys the system-bar effect below.
    val memberTier by derivedStateOf { currentPax?.memberTier ?: "GR" }

    // Holds the pixel width of the selected tab's label. MeasureWidthOf writes it during layout
    // and the tab indicator reads it. It is passed as a MutableFloatState so that writes reach the
    // indicator directly. It stays 0 until the label is measured, which gives a zero-width
    // indicator.
    val activeIndicatorTextWidth = remember { mutableFloatStateOf(0f) }
    val localDensity = LocalDensity.current

    // Edge-to-edge system bars, re-applied whenever the member tier changes
    LaunchedEffect(memberTier) {
        // Content draws behind the system bars. The top bar makes up for this with
        // statusBarsPadding, and the footer with navigationBarsPadding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A transparent status bar with the light-appearance flag off asks for light icons over
        // the coloured header band.
        window.statusBarColor = Color.Transparent.toArgb()
        windowInsetsController.isAppearanceLightStatusBars = false
        // The navigation bar takes the same colour resource as the page background. It asks for
        // dark icons by setting the light-appearance flag on.
        window.navigationBarColor = Color(ContextCompat.getColor(context, R.color.boarding_guide_background)).toArgb()
        windowInsetsController.isAppearanceLightNavigationBars = true
    }

    // The indicator stays visible for as long as isRefreshing is true. A pull calls refresh with
    // the context, and the spinner hides only when the view model's isRefreshing flow turns false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { viewModel.refresh(context) }
    )

    val nextBestActionHeaderUiState by viewModel.nextBestActionHeaderUiState().collectAsState()
    val nextBestActionBodyUiState by viewModel.nextBestActionBodyUiState().collectAsState()
    val boardingPassUiStates by viewModel.boardingPassUiStates().collectAsState()
    viewModel.summaryState().collectAsState()
    val tipsMessageListUiState by viewModel.tipsMessageListUiState().collectAsState()

    // Children are drawn in this order: the page background, the 154dp tier band at zIndex 0, the
    // content column at zIndex 1, then the pull indicator and the footer. Because the last two
    // come later in the Box, they overlay the column.
    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
            .background(colorResource(id = R.color.boarding_guide_background))
    ) {
        // The tier is uppercased with Locale.ROOT so that the brush lookup does not depend on the
        // device locale. Only the bottom-start corner is rounded, with a 36dp radius.
        Box(
            Modifier
                .fillMaxWidth()
                .height(154.dp)
                .clip(RoundedCornerShape(bottomEnd = 0.dp, bottomStart = 36.dp))
                .background(TierBackground.getBrush(memberTier.uppercase(Locale.ROOT), context))
                .zIndex(0f)
        )
        Column(
            Modifier
                .fillMaxSize()
                .zIndex(1f)
        ) {
            // -------------------------------- 当前 TopBar 区域 --------------------------------
            TopBarWithStatusBar(
                hasReminderMessage,
                isShareVisible,
                onBackClick,
                onReminderClick
            ) {
                // The share action opens the router with an empty string as its second argument
                // and the current journey id as its third. With no current segment, the id is
                // empty.
                Router.getInstance(AppRouter::class.java).open(context, "", currentSegmentJourneyId)
            }
            // -------------------------------- FlightCard --------------------------------
            FlightCard(
                isLoading,
                segments,
                selectedTab,
                activeIndicatorTextWidth,
                localDensity
            )
            // weight(1f) gives the list all the height left after the top bar and flight card. The
            // 72dp bottom padding keeps the last items clear of the footer, which is drawn over
            // the bottom of the outer Box.
            Box(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(bottom = 72.dp)
            ) {
                // The list order is fixed: next best action, then tips when there are any, then
                // passengers, then a trailing spacer. Each section receives isLoading so it can
                // show its own placeholder.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = {
                        item {
                            NextBestActionItem(
                                isLoading,
                                nextBestActionHeaderUiState,
                                nextBestActionBodyUiState
                            )
                        }
                        if (tipsMessageListUiState.isNotEmpty()) {
                            // This item is added only for a non-empty tips list, so no empty slot
                            // takes up space.
                            item {
                                TipsMessageItem(
                                    isLoading, tipsMessageListUiState
                                )
                            }
                        }
                        item {
                            // Unlike the other sections, this one receives the view model and the
                            // context directly, alongside the boarding-pass states and passengers.
                            passengerSection(
                                viewModel,
                                isLoading,
                                boardingPassUiStates,
                                context,
                                passengers
                            )
                        }
                        item {
                            // Adds 16dp after the last section so the list end does not butt
                            // against the padded edge.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                )
            }
        }

        // Placed at the top centre and drawn after the content column, so it appears above the
        // list while pulling.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )

        // -------------------------------- 底部lastupdatetime布局 --------------------------------
        LazyLoading(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 24.dp),
            config = CxLazyLoading.createConfig(CxLazyLoading.Style.TEXT),
            isLoading = isLoading
        ) {
            // "{{time}}" in the localized template is replaced by lastUpdateTime, or by "-" when
            // that is empty. For example, "Updated {{time}}" with an empty time becomes "Updated
            // -". Both icons and the click handler are all gated on showRefresh, so the refresh
            // control either appears complete or not at all.
            BottomUpdateTime(
                modifier = Modifier.fillMaxWidth(),
                iconStart = if (showRefresh) painterResource(id = R.drawable.ic_i3_cx_filled_mark_unread_24) else null,
                textMain = LocalizedStrings.getLocalizedString("mmb.boardingguide.lastUpdateTime").replace(
                    "{{time}}",
                    lastUpdateTime.ifEmpty { "-" }
                ),
                iconEnd = if (showRefresh) painterResource(id = R.drawable.ic_i3_cx_filled_refresh_9_24) else null,
                onEndClick = if (showRefresh) {
                    {
                        // Connectivity is checked before retry, mirroring the link handler. When
                        // offline, the activity banner is shown instead.
                        if (LrpNetworkUtils.isNetworkConnected(context)) {
                            viewModel.retry(context)
                        } else {
                            (context as BoardingGuideSummaryActivity).showNetworkLostBanner()
                        }
                    }
                } else null
            )
        }
    }
}

/**
 * Converts pixels to dp by dividing by the screen density. For example, 300px at density 2.75
 * gives about 109.1dp.
 */
private fun Float.convertPxToDp(density: Float): Dp {
    return (this / density).dp
}

/**
 * Animates the indicator's width and left edge over 250ms with FastOutSlowInEasing, centring a bar
 * of currentTabWidth inside the tab. Worked example: a tab with left 120dp and width 120dp,
 * holding an 80dp label, ends at offset 120 + (120 − 80) / 2 = 140dp with a width of 80dp. The
 * centring term uses the target width, while the width itself animates separately.
 */
private fun Modifier.ownTabIndicatorOffset(
    currentTabPosition: TabPosition,
    currentTabWidth: Dp
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // These name and value entries are what layout inspection tools show for this modifier.
        name = "ownTabIndicatorOffset"
        value = currentTabPosition
    }
) {
    val indicatorWidth by animateDpAsState(
        targetValue = currentTabWidth,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = ""
    )
    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = ""
    )
    // fillMaxWidth followed by wrapContentSize(BottomStart) pins the bar to the bottom-left of the
    // indicator area. The x offset then moves it under the selected tab.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset + (currentTabPosition.width - currentTabWidth) / 2)
        .width(indicatorWidth)
}

/**
 * Measures its single child with the incoming constraints and reports the child's pixel width
 * through setWidth during the layout pass. It then takes the child's exact size and places the
 * child at the origin. check throws IllegalStateException unless there is exactly one measurable.
 * Writing state from setWidth during layout makes its readers, such as the indicator, update on
 * the following pass.
 */
@Composable
private fun MeasureWidthOf(
    setWidth: (width: Int) -> Unit,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
    ) { measurables, constraints ->
        check(measurables.size == 1)
        // Given the check above, last() is the only measurable.
        measurables.last().measure(constraints).run {
            setWidth(width)
            layout(width, height) {
                place(0, 0)
            }
        }
    }
}


/**
 * The tab row is shown only when there is more than one segment. A single segment shows just the
 * info card. Both parts are wrapped in BLOCK-style LazyLoading placeholders, and the card's
 * elevation drops to 0 while loading.
 */
@Composable
private fun FlightCard(
    isLoading: Boolean,
    segments: List<Segment>,
    selectedTabIndex: MutableIntState,
    activeIndicatorTextWidth: MutableFloatState,
    localDensity: Density
) {
    // The page's remembered index: a tab tap writes it, and the indicator, the tab colours, the
    // width callback, the info card and the page's segment report all follow it.
    var selectedTabIndex1 by selectedTabIndex
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 0.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = if (isLoading) 0.dp else 8.dp
    ) {
        Column {
            if (segments.size > 1) {
                // -------------------------------- 多航段布局 --------------------------------
                LazyLoading(
                    config = CxLazyLoading.createConfig(CxLazyLoading.Style.BLOCK),
                    isLoading = isLoading
                ) {
                    // The indicator indexes tabPositions with the selected index, so that index
                    // must fall within the segment list. This branch runs only when there are two
                    // or more segments.
                    TabRow(
                        selectedTabIndex = selectedTabIndex1,
                        backgroundColor = colorResource(id = R.color.boarding_guide_background),
                        contentColor = Color.White,
                        indicator = { tabPositions ->
                            Box(
                                modifier = Modifier
                                    .ownTabIndicatorOffset(
                                        tabPositions[selectedTabIndex1],
                                        activeIndicatorTextWidth.floatValue.convertPxToDp(localDensity.density)
                                    )
                                    .height(2.dp)
                                    .background(
                                        Brush.horizontalGradient(
                                            colors = listOf(Color(0XFFDC7506), Color(0XFF9F1F5B))
                                        )
                                    )
                            )
                        },
                        tabs = {
                            segments.forEachIndexed { index, segment ->
                                Tab(
                                    selected = selectedTabIndex1 == index,
                                    onClick = {
                                        selectedTabIndex1 = index
                                    },
                                    text = {
                                        MeasureWidthOf(
                                            setWidth = {
                                                if (selectedTabIndex1 == index) {
                                                    // Only the selected tab reports its width. The
                                                    // indicator therefore matches the selected label's
                                                    // text width rather than the full tab width.
                                                    activeIndicatorTextWidth.floatValue = it.toFloat()
                                                }
                                            }
                                        ) {
                                            // The label reads as "departure - arrival", with "-"
                                            // for each missing port. For example, a null arrival
                                            // gives "AAA - -".
                                            Text(
                                                text = "${segment.departure?.port ?: "-"} - ${segment.arrival?.port ?: "-"}",
                                                color = if (selectedTabIndex1 == index) {
                                                    // The selected tab's label uses one fixed colour and
                                                    // every other tab uses the greyer colour below.
                                                    Color(0XFFA71D5C)
                                                } else {
                                                    Color(0XFF77787B)
                                                },
                                                fontSize = 14.sp,
                                                lineHeight = 14.sp,
                                                fontFamily = FontFamily(Font(R.font.gt_walsheim_bold))
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    )
                }
            }
            LazyLoading(
                config = CxLazyLoading.createConfig(CxLazyLoading.Style.BLOCK),
                isLoading = isLoading
            ) {
                // getOrNull passes null for an empty list or an out-of-range index. FlightInfoCard
                // then shows dashes throughout.
                FlightInfoCard(segments.getOrNull(selectedTabIndex1))
            }
        }
    }
}

/**
 * Shows one segment in three rows: the flight and date line, the ports with times around a
 * take-off icon, and the terminals around a flight-status label. Every field tolerates a null
 * segment by falling back to "-" or an empty string.
 */
@Composable
fun FlightInfoCard(segment: Segment?) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The carrier code, flight number and bracket date are joined with no separators. For
            // example, "XX", "123" and "" give "XX123". A null segment gives just "-".
            Text(
                (segment?.carrierCode ?: "") + (segment?.flightNumber ?: "-") + (segment?.departure?.dateDisplay?.stdBracketDate
                    ?: ""),
                color = colorResource(id = R.color.boarding_guide_time_text),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.gt_walsheim_regular)),
                lineHeight = 18.sp
            )
            // The text colour depends on the isBlack flag. Only an explicit true selects the first
            // resource; false or null selects the second.
            Text(
                segment?.departure?.dateDisplay?.date ?: "-",
                color = colorResource(
                    id = if (segment?.departure?.dateDisplay?.isBlack == true) R.color.boarding_guide_time_text else R.color.boarding_guide_changed_time_text
                ),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.gt_walsheim_regular)),
                lineHeight = 18.sp
            )
        }
        Spacer(Modifier.height(8.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    segment?.departure?.port ?: "-",
                    color = colorResource(id = R.color.boarding_guide_port_text),
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.gt_walsheim_bold)),
                    lineHeight = 24.sp
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    segment?.departure?.timeDisplay?.time ?: "-",
                    color = colorResource(
                        id = if (segment?.departure?.timeDisplay?.isBlack == true) R.color.boarding_guide_time_text else R.color.boarding_guide_changed_time_text
                    ),
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.gt_walsheim_regular)),
                    lineHeight = 24.sp
                )
            }
            // Each port column has weight 1 and this icon column has weight 0.2, out of 2.2 in
            // total. That gives each side about 45% of the row and the icon about 9%.
            Box(
                Modifier
                    .weight(0.2f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_i3_cx_line_airplane_take_off_24),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    segment?.arrival?.port ?: "-",
                    color = colorResource(id = R.color.boarding_guide_port_text),
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.gt_walsheim_bold)),
                    lineHeight = 24.sp
                )
                Spacer(Modifier.width(4.dp))
                // A Box lets the day difference sit over the arrival time's top-end corner. It is
                // shifted 8dp right and 4dp up, so it can draw outside the time's own bounds.
                Box(Modifier.wrapContentSize()) {
                    // One flag colours both the arrival time and its day difference, so the two
                    // always match.
                    val arrivalIsBlack = segment?.arrival?.timeDisplay?.isBlack == true
                    Text(
                        segment?.arrival?.timeDisplay?.time ?: "-",
                        color = colorResource(id = if (arrivalIsBlack) R.color.boarding_guide_time_text else R.color.boarding_guide_changed_time_text),
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(R.font.gt_walsheim_regular)),
                        lineHeight = 24.sp
                    )
                    Text(
                        segment?.arrival?.timeDisplay?.diff ?: "-",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = 8.dp, y = (-4).dp),
                        color = colorResource(id = if (arrivalIsBlack) R.color.boarding_guide_time_text else R.color.boarding_guide_changed_time_text),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.gt_walsheim_regular)),
                        lineHeight = 16.sp
                    )
                }
            }
        }
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // orEmpty followed by ifEmpty shows "-" for both a null terminal and an empty one.
            Text(
                segment?.departure?.terminal.orEmpty().ifEmpty { "-" },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.boarding_guide_terminal_text),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.gt_walsheim_regular)),
                textAlign = TextAlign.Start,
                lineHeight = 18.sp
            )

            // The middle column holds a localized flight-status label with the same weight as the
            // terminals, so it stays centred.
            Text(
                LocalizedStrings.getLocalizedString("mmb.boardingguide.flightStatus"),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.boarding_guide_link_text),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.gt_walsheim_bold)),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )

            Text(
                segment?.arrival?.terminal.orEmpty().ifEmpty { "-" },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.boarding_guide_terminal_text),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.gt_walsheim_regular)),
                textAlign = TextAlign.End,
                lineHeight = 18.sp
            )
        }
    }
}

/**
 * Lays out a back button at the start, a white icon in the centre, and a bell plus an optional
 * share button at the end. statusBarsPadding keeps it below the status bar, because the window
 * draws edge to edge.
 */
@Composable
fun TopBarWithStatusBar(
    hasReminderMessage: Boolean,
    isShareVisible: Boolean,
    onBackClick: () -> Unit,
    onReminderClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    Box(
        Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .statusBarsPadding()
    ) {
        IconButton(
            onClick = onBackClick,
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_i3_cx_line_close_16_24),
                contentDescription = ""
            )
        }
        // A fixed 16 by 19dp icon tinted white. It is centred in the Box independently of the
        // buttons on either side.
        Icon(
            painter = painterResource(id = R.drawable.ic_boarding_guide_header_logo),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .width(16.dp)
                .height(19.dp),
            tint = Color.White
        )
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            IconButton(onClick = onReminderClick) {
                // The unread bell replaces the plain bell when there is a reminder message.
                // Color.Unspecified keeps the drawable's own colours instead of tinting it.
                Icon(
                    painter = painterResource(id = if (hasReminderMessage) R.drawable.ic_i3_cx_line_bell_unread_24 else R.drawable.ic_i3_cx_line_bell_24),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
            }
            // The share button is composed only when isShareVisible is true. When it is absent,
            // the bell sits at the end edge.
            if (isShareVisible) {
                IconButton(onClick = onShareClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_i3_cx_filled_export_24),
                        contentDescription = ""
                    )
                }
            }
        }
    }
}

/**
 * Shows an optional start icon, the main text, and an optional refresh group, all centred in one
 * row. The refresh group appears only when both iconEnd and onEndClick are non-null, so passing
 * just one of them draws nothing extra.
 */
@Composable
fun BottomUpdateTime(
    modifier: Modifier = Modifier,
    iconStart: Painter? = null,
    textMain: String,
    iconEnd: Painter? = null,
    onEndClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // 1. Start icon
        if (iconStart != null) {
            Icon(
                painter = iconStart,
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(14.dp),
                tint = Color.Unspecified
            )
        }

        // 2. Main text
        Text(
            text = textMain,
            modifier = Modifier.padding(top = 2.dp),
            color = colorResource(id = R.color.boarding_guide_update_time_text),
            fontSize = 10.sp,
            fontFamily = FontFamily(Font(R.font.cathay_sans_regular)),
            lineHeight = 16.sp
        )

        // 3. End icon + "Refresh"
        if (iconEnd != null && onEndClick != null) {
            // The 6dp spacer separates the refresh group from the main text. The clickable covers
            // both the icon and its label.
            Spacer(modifier = Modifier.width(6.dp))
            Row(
                modifier = Modifier.clickable { onEndClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // size(16) comes before the bottom padding, so the icon is drawn in a 16 by 14dp
                // area, which raises it slightly to line up with the text.
                Icon(
                    painter = iconEnd,
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .padding(bottom = 2.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The refresh label uses the bold font and a different colour resource from the
                // main text, with the same 10sp size and line height.
                Text(
                    text = LocalizedStrings.getLocalizedString("mmb.boardingguide.summary.bottomRefresh"),
                    modifier = Modifier.padding(top = 2.dp),
                    color = colorResource(id = R.color.boarding_guide_link_text),
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.cathay_sans_bold)),
                    lineHeight = 16.sp
                )
            }
        }
    }
}
