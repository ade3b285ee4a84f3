/*
 * Builds the home screen's trip planning exploration section in Compose and offers small setters
 * that push values into the shared home view model. The composable reads cards, load status, event
 * tab state and flight details from that view model as Compose state. Each new value redraws the
 * header row and the carousel. Clicks go back to fragment methods with the state from the latest
 * composition.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.services.promotionService.dataModel.TrendingDestinationsResponse
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.lumiVerticalOverlayCards.LumiVerticalOverlayCardsView
import com.jallenex.mobile.uicomponent.shimmerBlock.ShimmerBlock
import com.jallenex.mobile.utils.EventTabsHelper
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.HomeScreenBinding

class HomeScreenRevampFragment :TLBaseFragment() {

    private var binding: HomeScreenBinding? = null

    @Composable
    fun SetUpTripPlanningExploration(modifier: Modifier) {

        // The section is only shown when the trip planning toggle is enabled
        if (LocalizedStrings.getString("tripplanning.eventHome.toggle").equals("TRUE", ignoreCase = true)) {
            // Each getter is collected as Compose state, so a new emission recomposes this section
            // and the click lambdas below capture the latest values.
            val cardParams by getHomeViewModel().getExplorationCards().collectAsState()
            val cardContainerStatus by getHomeViewModel().getExplorationStatus().collectAsState()
            val eventTabStatus by getHomeViewModel().getEventTabStatus().collectAsState()
            val selectedEventTab by getHomeViewModel().getSelectedEventTab().collectAsState()
            // The count comes from a plain call made during each composition rather than being
            // collected like the values around it.
            val eventCount = EventTabsHelper.getEventCount()
            val flightDetails by getHomeViewModel().getFlightDetails().collectAsState()
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {
                // The caller's modifier applies only to this header row, while the outer column
                // uses a fresh Modifier.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The factory creates the view once, and update runs again on each
                    // recomposition to write the current count. Weight 1f gives the label the
                    // remaining width, which pushes the view-all text to the trailing edge.
                    AndroidView(
                        factory = ::CustomTextView,
                        modifier = Modifier
                            .wrapContentHeight()
                            .weight(1f),
                        update = { view ->
                            view.text = eventCount
                        }
                    )
                    val viewAllText = LocalizedStrings.getString("tripplanning.eventHome.viewall")
                    // A remembered interaction source with a null indication keeps the tap but
                    // shows no press ripple.
                    Text(
                        text = viewAllText,
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    openViewAllExploration(eventTabStatus, selectedEventTab)
                                }
                            ),
                        color = colorResource(id = 2131100121),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.cathay_sans_regular))
                    )
                }

                // Cards are mapped one to one and in order, so an index reported by the carousel
                // is also a position in cardParams. For example, with three params, the third
                // card's index selects the third param passed to onExploreCategoryClick.
                val uiList = cardParams.map { param ->
                    LumiVerticalOverlayCardsView.CardParams(
                        Graphic(param.imageUrl, null),
                        param.title
                    )
                }

                // LOADING shows a shimmer in the same small carousel layout, and ERROR draws no
                // cards but leaves the header row visible.
                when (cardContainerStatus) {
                    HomeScreenContainerStatus.LOADING -> ShimmerBlock.LumiVerticalOverlayCardsView(
                        LumiVerticalOverlayCardsView.Layout.SmallCarousel()
                    )

                    HomeScreenContainerStatus.ERROR -> Unit
                    HomeScreenContainerStatus.COMPLETED -> LumiVerticalOverlayCardsView(
                        layout = LumiVerticalOverlayCardsView.Layout.SmallCarousel(),
                        cards = uiList,
                        onCardClick = { index ->
                            onExploreCategoryClick(
                                selectedEventTab,
                                cardParams,
                                eventTabStatus,
                                flightDetails,
                                index
                            )
                        }
                    )
                }
            }
        }
    }


    /**
     * The count reaches the view model only while binding is non-null; otherwise it is dropped
     * without error.
     */
    fun setCount(count: String) {
        if (binding != null) {
            getHomeViewModel().getEventCount().value = count
        }


    }

    @Composable
    fun OnTrendingDestinationStart(response: TrendingDestinationsResponse) {
        // The effect is keyed on response, so it runs once per distinct response, restarts when a
        // different one arrives, and is cancelled when it leaves the composition.
        LaunchedEffect(response) {
            SetUpTrendingSection(response)
        }
    }

    /**
     * Calls made while the fragment is not added to an activity are ignored, and the value is not
     * kept for later.
     */
    fun setVisible(isVisible: Boolean) {
        if (isAdded) {
            getHomeViewModel().setTripPlanningVisible(isVisible)
        }

    }

}
