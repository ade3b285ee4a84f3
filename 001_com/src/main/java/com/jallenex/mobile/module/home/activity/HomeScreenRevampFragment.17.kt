/*
 * Builds parts of a Compose home screen inside a fragment and handles its tab changes, token-entry
 * navigation and info-centre card clicks. The composables read state from the shared
 * homeScreenViewModel: the greeting header, the tip message and the travel inspiration carousel.
 * Clicks from each section are routed to another screen and then reported to analytics. The
 * tab-change handlers touch the view model only while the fragment is attached; otherwise they log
 * an error event.
 */
package com.jallenex.mobile.module.home.activity

import android.app.Activity
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.commonRouting.CommonRoutingTarget
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.module.home.viewModel.ImageGroup
import com.jallenex.mobile.module.tripPlanningInsurance.helper.InsuranceHelper
import com.jallenex.mobile.olss.olci.exbd.BagDropEntryPageActivity
import com.jallenex.mobile.olss.olci.exbd.FlightTokenEntryPageActivity
import com.jallenex.mobile.olss.utils.AppSession
import com.jallenex.mobile.router.impl.TokenUtility
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.homeScreen.TipMessage
import com.jallenex.mobile.uicomponent.lumiVerticalOverlayCards.LumiVerticalOverlayCardsView
import com.jallenex.mobile.uicomponent.shimmerBlock.ShimmerBlock
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import account.ForgetPasswordStep
import analytics.AnalyticsTracker
import events.ApiErrorEvent
import infocenter.ContentCard
import tracking.DateUtils

/**
 * Fragment hosting the home screen sections; every method relies on homeScreenViewModel and
 * pageName from the base class.
 */
class HomeScreenRevampFragment : TLBaseFragment() {

    companion object {
        /**
         * Card-type label sent with every info-centre click event, so analytics can tell these
         * clicks from other card clicks.
         */
        private const val INFO_CENTRE_CARD_SELECTED = "INFO_CENTER_CARD"
        /**
         * Passed wherever the tip message and further-info navigation expect a zero size or index
         * argument.
         */
        private const val SIZE_ZERO = 0
    }

    /**
     * Shows the view model's tip message, if there is one, inside a padded column that sits just
     * below the caller's modifier.
     */
    @Composable
    fun SetUpTipMessage(
        modifier: Modifier
    ){
        // The column is emitted even when there is no message, so its 16dp top and 32dp bottom
        // padding still take up space.
        Column(
            modifier = modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(
                    top = 16.dp,
                    bottom = 32.dp
                )
        ) {
            // The pair's second value serves both as display content and as the tracking label in
            // the click handler below.
            val msgPair = homeScreenViewModel.getTipMessage()
            // A null pair skips the tip entirely and leaves only the empty padded column.
            msgPair?.let { msgPair->
                TipMessage().ShowTipMessage(
                    null,
                    msgPair.first,
                    msgPair.second,
                    SIZE_ZERO,
                    false,
                    object : BasicHyperlinkCallback() {
                        // Runs when a hyperlink in the tip is tapped: it first navigates, then
                        // records the further-info analytics, then records the tip click against
                        // the current page.
                        override fun handleHtmlMsg(
                            url: String,
                            dataMobileUse: String?,
                            highlightText: String
                        ) {
                            HtmlHyperlinkHandler(
                                context,
                                url,
                                true
                            ).setOpenUrlWithOption(SIZE_ZERO)
                            HtmlHyperlinkHandler.handleFurtherInfoAnalytics(
                                url,
                                dataMobileUse,
                                highlightText,
                                false
                            )
                            AnalyticsTracker.trackTipMessageClick(
                                msgPair.second,
                                pageName
                            )
                        }
                    }
                )
            }
        }
    }

    fun onTabChanged(
        currentTab: String,
        lastTabIndex: Int
    ) {
        // The view model is touched only while the fragment is attached; a detached call is logged
        // with both tab arguments so it can be traced.
        if (isAdded) {
            homeScreenViewModel.setupTabChange()
        } else {
            // The event name is left empty, and only the message carries the context.
            DateUtils.logErrorEvent(
                ApiErrorEvent(
                    eventName = "",
                    errorMessage = "HomeScreenRevampFragment is not Added, when currentTab:$currentTab, lastTabIndex=$lastTabIndex"
                )
            )
        }

    }
    /**
     * Draws the travel inspiration section only when the feature toggle is explicitly true; a null
     * or false toggle draws nothing at all, not even the title.
     */
    @Composable
    fun SetUpTravelInspirationSession(modifier: Modifier) {
        val travelInspirationResultState by
            homeScreenViewModel.travelInspirationWidgetState.collectAsState()
        val featureWidgetResultState by
            homeScreenViewModel.featureWidgetState.collectAsState()

        // The comparison with true makes a null toggle behave like false.
        if (featureWidgetResultState.toggle == true) {
            // Each inspiration item becomes a carousel card with "-t0.ete" removed from its image
            // URL; a missing URL becomes an empty string and a null list gives no cards.
            val imageList = featureWidgetResultState.inspirationList?.map { item ->
                LumiVerticalOverlayCardsView.CardParams(
                    Graphic(item.imageUrl?.replace("-t0.ete", "") ?: "", null),
                    item.title,
                    item.content
                )
            } ?: emptyList()

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {
                // Section title
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(top = 32.dp, bottom = 16.dp),
                    update = { titleView ->
                        titleView.text = LocalizedStrings.getString("newHomescreen.travelInspiration.title")
                    }
                )
                // The title is always shown once the toggle is on; this branch only decides what
                // appears below it.
                when (travelInspirationResultState) {
                    // On error the title stays but the carousel is left out.
                    HomeScreenContainerStatus.ERROR -> {}
                    // Clicks pass the whole feature state plus the card index, so the handler can
                    // look up the item at that position.
                    HomeScreenContainerStatus.COMPLETED -> {
                        LumiVerticalOverlayCardsView(
                            Modifier,
                            LumiVerticalOverlayCardsView.Layout.MediumCarousel(),
                            imageList
                        ) { index ->
                            onTravelInspirationCardClick(featureWidgetResultState, index)
                        }
                    }

                    // A shimmer with the same medium carousel layout holds the space while
                    // loading.
                    HomeScreenContainerStatus.LOADING -> {
                        ShimmerBlock.LumiVerticalOverlayCardsView(
                            LumiVerticalOverlayCardsView.Layout.MediumCarousel()
                        )
                    }
                }
            }
        }
    }

    /**
     * Works like onTabChanged but clears the greeting login state first. The clear comes before
     * setupTabChange so the tab setup never sees the old greeting.
     */
    fun resetOnTabChanged(
        currentTab: String,
        lastTabIndex: Int
    ) {
        if (isAdded) {
            homeScreenViewModel.clearGreetingLogin()
            homeScreenViewModel.setupTabChange()
        } else {
            DateUtils.logErrorEvent(
                ApiErrorEvent(
                    eventName = "",
                    errorMessage = "HomeScreenRevampFragment is not Added, when currentTab:$currentTab, lastTabIndex=$lastTabIndex"
                )
            )
        }
    }
    /**
     * Header with a greeting image that grows or shrinks smoothly to the given height. Under a
     * dark overlay it shows either the logged-in greeting or the guest greeting. The caller's
     * modifier goes only to the centred greeting content, while the outer box always fills the
     * width.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun GreetingSectionHeader(
        modifier: Modifier,
        height: Dp,
        isLoggedIn: Boolean,
        onHeightChanged: (Dp) -> Unit
    ) {
        // Each new height value starts an animation from the current height instead of jumping.
        val animatedHeight by animateDpAsState(
            targetValue = height,
            label = ""
        )
        Box(
            Modifier
                .fillMaxWidth()
                .height(animatedHeight)
                .heightIn(min = 188.dp)
                .clip(RoundedCornerShape(
                    bottomStart = 48.dp
                ))
        ) {
            // Picks the dynamic greeting image at a 2:1 ratio and falls back to the localized
            // default image.
            val model = CommonRoutingUtils.getDynamicImageUrl(
                dynamicTodayInfoType = ImageGroup.GreetSection.type,
                defaultImage = LocalizedStrings.getString("newHomescreen.GreetingSection.image"),
                ratio = DateUtils.ImageRatio.TWO_TO_ONE,
            )
            // Fixed drawable resources are shown while the image loads and if it fails; Crop fills
            // the box without distortion.
            GlideImage(
                model = model,
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                loading = placeholder(2131231011),
                failure = placeholder(2131231004)
            )
            // Dark overlay on top of the greeting image
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color(0xFF2D2D2D).copy(alpha = 0.6f))
            )
            // Only the logged-in greeting reports its height, so only that branch can change the
            // header height through the caller.
            if (isLoggedIn) {
                LoggedInGreeting(
                    modifier = modifier.align(Alignment.Center),
                    onHeightChanged = { newHeight -> onHeightChanged(newHeight) }
                )
            } else {
                GuestGreeting(
                    modifier = modifier.align(Alignment.Center)
                )
            }
        }
    }

    /**
     * Opens token entry through the view model's navigator when one exists, then opens either the
     * bag-drop page or the flight-token page as well.
     */
    fun navigateToTokenEntry(isSingleTokenEnrolled: Boolean) {
        homeScreenViewModel.getTokenEntryNavigator()
            ?.let { TokenUtility().quickNavigateToTokenEntry(requireContext(), it) }
        // In the single-token case, a missing booking model or missing bag-drop eligibility
        // returns early, which also skips the click tracking at the end.
        if(isSingleTokenEnrolled) {
            AppSession.getTokenBooking()?.getBookingModel()
                ?: return
            val departureStationCode = AppSession.getBagDropEligibility()
                ?: return

            // An empty or null second value selects the localized error message and passes false
            // to the page; any other value gives an empty message and true.
            val errorMessage = if (departureStationCode.second.isNullOrEmpty()) {
                LocalizedStrings.getString("singleToken.bagdrop.landingPage.error.message")
            } else ""

            BagDropEntryPageActivity.start(requireContext(), !departureStationCode.second.isNullOrEmpty(), errorMessage)
        }else{
            //Flight Token Redirect
            AppSession.getTokenBooking()?.getBookingModel()?.cprJourneys?.let {
                // The flight-token page opens only when the booking has cprJourneys; without them
                // nothing opens, but the click is still tracked.
                val flightTokenNavigator = AppSession.getFlightTokenNavigator(it)
                FlightTokenEntryPageActivity.start(
                    requireContext(),
                    true,
                    flightTokenNavigator
                )
            }
        }
        trackTokenEntryClick(isSingleTokenEnrolled)
    }

    /**
     * Routes an info-centre card through common routing, then reports the click with the card's
     * position among all the cards.
     */
    fun onInfoCenterCardClicked(activity: Activity, index: Int, item: ContentCard) {
        var insuranceEntryPointParams: CommonRoutingUtils.InsuranceEntryPointParams? = null
        // Insurance entry parameters are attached only when the card routes to trip-planning
        // insurance; every other target gets null.
        if (CommonRoutingUtils.isRoutingTarget(
                item.getCommonRouting(),
                CommonRoutingTarget.TripPlanningInsurance.value
            )
        ) {
            insuranceEntryPointParams = CommonRoutingUtils.InsuranceEntryPointParams(
                entryPoint = InsuranceHelper.EntryPoint.STAY_UP_TO_DATE
            )
        }
        CommonRoutingUtils.navigate(
            commonRoutingUrl = item.getCommonRouting(),
            from = activity,
            bookingLookForm = item.getContent().getTitle(),
            insuranceEntryPointParams = insuranceEntryPointParams,
        )
        // The position is 1-based: the first of five cards (index 0) is reported as 1 of 5. The
        // title is converted to a tracking name using the current locale.
        AnalyticsTracker.trackCardClick(
            INFO_CENTRE_CARD_SELECTED,
            index + 1,
            homeScreenViewModel.getInfoCenterCards().size,
            ForgetPasswordStep.getTrackingName(item.getContent().getTitle(), AnalyticsTracker.getCurrentLocale()),
            currentPageName = pageName,
        )
    }

}
