/*
 * Builds Compose pieces of a home screen inside a fragment: a token image with a description, a
 * trending-destinations header, a card carousel with its empty-state text, and a swipeable
 * container holding one booking card. Legacy CustomTextView widgets are embedded through
 * AndroidView, and each update block hands the widget to a helper that sets it up. The header and
 * booking composables collect state flows from the home view model, so they recompose whenever
 * those flows emit. Taps and page changes go to handler functions, together with this fragment or
 * its activity and context where the handler needs them.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.services.promotionService.dataModel.TrendingDestinationsResponse
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerChildItem
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenSwippableContainer
import com.jallenex.mobile.uicomponent.lumiVerticalSmallCards.LumiVerticalSmallCardsView
import com.ixtafen.cxmobile.R

class HomeScreenRevampFragment : TLBaseFragment() {

    companion object

    @Composable
    fun SingleTokenImageAndDescription(description: String) {


        Row(
            verticalAlignment = Alignment.CenterVertically
        )
        {
           // The image is fixed at 108 by 42 dp and scaled with Fit, so the drawable keeps its
           // aspect ratio within that box.
           Image(
                modifier = Modifier.padding(start = 24.dp, end = 0.dp)
                    .width(108.dp)
                    .height(42.dp)
                    .wrapContentHeight(),
                painter = painterResource(R.drawable.ic_tl_top_text),
                contentDescription = "",
                contentScale = ContentScale.Fit,

            )
            // The update block runs after the view is created and again on recomposition, so the
            // text view is re-bound when the description changes.
            AndroidView(modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp), factory = ::CustomTextView, update = {
                bindSingleTokenDescription(description, this@HomeScreenRevampFragment, it)

            })

        }
    }

    @Composable
    fun TrendingDestinationCardsContainer(
        modifier: Modifier,
        response: TrendingDestinationsResponse
    ) {
        // A null card list is treated as empty, so the carousel shows no cards instead of failing.
        val cardList = response.destinationCards ?: emptyList()
        // Both requireContext and requireActivity throw if the fragment is not attached, so this
        // composable must only run while the fragment is attached.
        val context = requireContext()
        val carouselActivity = requireActivity()
        // Keyed on cardList, the mapping is redone only when the list changes by equals. A
        // recomposition with an equal list reuses the mapped card parameters.
        val cardItems =
            remember(cardList) {
                cardList.map { cardItem -> toCardParams(cardItem) }
            }
        // The callback's index refers to the mapped items, which keep the order of cardList, so
        // the handler can look up the tapped card by that index.
        LumiVerticalSmallCardsView(
            cardItems,
            Modifier.fillMaxWidth(),
            LumiVerticalSmallCardsView.Layout.Carousel()
        ) { index ->
            onTrendingDestinationCardClick(
                cardList,
                this,
                carouselActivity,
                context,
                response,
                index
            )
        }
    }

    @Composable
    fun TrendingDestinationHeader(
        modifier: Modifier,
        isHeaderVisible: Boolean,
        status: HomeScreenContainerStatus
    ) {
        val interestHomeViewModel = getHomeViewModel()
        // collectAsState subscribes while this composable is in the composition and returns State
        // objects that trigger recomposition on change.
        val showViewAllLabel = interestHomeViewModel.getShowViewAllLabel().collectAsState()
        val viewAllVisible = interestHomeViewModel.getViewAllVisible().collectAsState()
        Row(
            modifier = modifier.padding(top = 32.dp).wrapContentHeight().fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AndroidView(
                factory = ::CustomTextView,
                modifier = Modifier.wrapContentHeight().weight(1f).align(Alignment.CenterVertically),
                update = { setUpTrendingDestinationTitle(it) })
            // The view-all link appears only when the header is visible and the container is not
            // loading. In the loading state, only the title row is drawn.
            if (isHeaderVisible && status != HomeScreenContainerStatus.LOADING) {
                // The interaction source is remembered across recompositions. With indication set
                // to null, the click shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                Text(
                    text = LocalizedStrings.get("tripplanning.listingHome.viewall"),
                    modifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        // The State holders themselves are passed, not their current values, so
                        // the handler reads them when the tap happens.
                        onViewAllTrendingDestinationsClick(
                            this@HomeScreenRevampFragment,
                            showViewAllLabel,
                            viewAllVisible
                        )
                    },
                    color = colorResource(R.color.colorAccent),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.gt_walsheim_regular))
                )
            }
        }
    }

    @Composable
    fun TrendingDestinationNoResult(modifier: Modifier) {
        // Wrapping both dimensions sizes the no-result text to its content.
        AndroidView(
            modifier = modifier.wrapContentHeight().wrapContentWidth(),
            factory = ::CustomTextView,
            update = { setUpTrendingDestinationNoResult(it) })
    }


    @Composable
    fun SetUpBookingItem(
        modifier: Modifier,
        onTap: () -> Unit
    ) {
        val interestHomeViewModel = getHomeViewModel()
        val bookingItem = interestHomeViewModel.getBookingItem().collectAsState()
        val carouselStatus = interestHomeViewModel.getCarouselStatus().collectAsState()
        val bookingItemDetails = interestHomeViewModel.getBookingItemDetails().collectAsState()
        // The fragment is captured here so the lambda stored in the child item refers to it
        // directly.
        val homeScreenRevampFragment = this
        val homeScreenBezierHeaders = arrayListOf<HomeScreenContainerChildItem>()
        // Full window width, used as the width of the single booking card
        val cardWidth = with(LocalDensity.current) {
            // containerSize is in pixels, and toDp divides by the screen density. For example,
            // 1080 px at density 3 gives 360 dp.
            LocalWindowInfo.current.containerSize.width.toDp()
        }
        // Only one child is added, so the swipeable container always holds a single page, the
        // booking card.
        homeScreenBezierHeaders.add(
            HomeScreenContainerChildItem(
                {
                    BookingItemContent(
                        bookingItem, homeScreenRevampFragment, modifier, bookingItemDetails
                    )
                },
                0.dp,
                cardWidth,
                0.dp,
                0.dp,
                Modifier.wrapContentHeight().width(cardWidth),
                null
            )
        )
        // The container's loading state is derived from the collected carousel status. It
        // recomposes whenever that status emits.
        val containerStatus = getContainerStatus(carouselStatus)
        // The first two callbacks are empty, so only page-change events leave this container, and
        // they go to onBookingPageChanged.
        HomeScreenSwippableContainer(
            Modifier.fillMaxWidth().wrapContentHeight(),
            homeScreenBezierHeaders,
            {},
            {},
            { onBookingPageChanged(it) },
            containerStatus
        )
    }

}
