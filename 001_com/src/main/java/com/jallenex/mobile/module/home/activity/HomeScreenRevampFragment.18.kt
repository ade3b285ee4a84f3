/*
 * Builds the trending-destinations section of the home screen in Compose and turns a tapped
 * destination card into a prefilled flight search. HandleTrendingDestinationsDisplay gates the
 * section on its HomeSectionState. SetUpTrendingDestination then reads trending data, container
 * status and section state from the home view model and picks shimmer, no-result or card content.
 * Choosing an origin city stores its code in the view model and then runs the caller's callback. A
 * card tap converts the card's dates, opens flight search with them, tells the view model which
 * card was chosen and records an analytics event.
 */
package com.jallenex.mobile.module.home.activity

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.R
import com.jallenex.mobile.dataModel.database.PrefillFlightSearchModel
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.home.viewModel.HomeSectionState
import com.jallenex.mobile.services.promotionService.dataModel.CityDetail
import com.jallenex.mobile.services.promotionService.dataModel.DestinationCard
import com.jallenex.mobile.services.promotionService.dataModel.TrendingDestinationsResponse
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.cxListView.CxListViewItemViewModel
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.lumiVerticalSmallCards.LumiVerticalSmallCardsView
import com.jallenex.mobile.uicomponent.shimmerBlock.ShimmerBlock
import com.jallenex.mobile.utils.CabinCodeConverter
import tracking.AnalyticsTracker
import helpers.ForgetPasswordStep
import navigation.FlightSearchNavigator
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class HomeScreenRevampFragment : TLBaseFragment() {

    /**
     * The origin code is stored in the view model before the callback runs, so anything the
     * callback triggers already has the new selection.
     */
    fun selectOriginCity(function: () -> Unit, it: CityDetail) {
        getHomeViewModel().updateSelectedOriginCode(it.code)
        function()
    }

    fun setupHomeContainer(fragment: HomeScreenRevampFragment) {

    }

    /**
     * Renders nothing when status is HIDE. Any other state shows the section, and picking an
     * origin passes this fragment to setupHomeContainer.
     */
    @Composable
    fun HandleTrendingDestinationsDisplay(
        modifier: Modifier,
        status: HomeSectionState
    ) {
        if (status != HomeSectionState.HIDE) {
            SetUpTrendingDestination(modifier) {

              setupHomeContainer(this)

            }
        }
    }

    /**
     * Besides the collected flows, this composable reads StateFlow.value directly for the text and
     * container-status checks, which the lint suppression covers. Those direct reads do not by
     * themselves schedule recomposition when the flows change.
     */
    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    fun SetUpTrendingDestination(
        modifier: Modifier,
        callback: () -> Unit,
    ) {
        val cardModel by getHomeViewModel().getTrendingFlow().collectAsState()
        val status by getHomeViewModel().getContainerStatusFlow().collectAsState()
        val originToggle: String =
            LocalizedStrings.getString("tripplanning.destinationlisting.toggle").uppercase()
        // The localized toggle counts as expanded only when its text is "true" in any letter case,
        // for example "True" becomes "TRUE" and matches. Any other text, including a blank one,
        // leaves it collapsed.
        val isExpanded = originToggle.equals("TRUE", ignoreCase = true)
        // A null text fails the == true check, so origins are hidden both when the text is null or
        // blank and when the container is in ERROR.
        val showOrigins =
            getHomeViewModel().getSomeText().value?.isNotBlank() == true &&
                    getHomeViewModel().getContainerStatusFlow().value != HomeScreenContainerStatus.ERROR
        // Stays empty unless showOrigins is true. It is rebuilt on every composition inside the
        // Column below.
        var list: ArrayList<CxListViewItemViewModel> = arrayListOf()
        TrendingDestinationsContent(cardModel)
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(
                    Color(
                        requireContext().getColor(
                            R.color.background_trending_destination
                        )
                    )
                )
        ) {
            val homeState by getHomeViewModel().getTrendingStateFlow().collectAsState()
            if (showOrigins) {
                // Each origin item built here uses selectOriginCity as its click handler, passing
                // along the callback received by this composable.
                list = getHomeViewModel().buildList(
                    getHomeViewModel().getTrendingFlow().value.originList,
                ) {
                    selectOriginCity(
                        callback,
                        it
                    )
                }
            }
            StatusContent(modifier, isExpanded, status)
            Row(
                modifier = modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {
                if (showOrigins) {
                    renderTrendingDestinations(list)
                }
            }
            // LOADING shows a 235dp shimmer carousel in place of the cards. Every other status,
            // including ERROR, falls through to the section state: NO_RESULT shows the empty view,
            // and anything else shows the cards.
            when (status) {
                HomeScreenContainerStatus.LOADING -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .height(235.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ShimmerBlock.LumiVerticalSmallCardsView(
                            LumiVerticalSmallCardsView.Layout.Carousel()
                        )
                    }
                }

                else -> {
                    if (homeState == HomeSectionState.NO_RESULT) {
                        TrendingDestinationNoResult(modifier)
                    } else {
                        TrendingDestinationCardsContainer(
                            modifier,
                            cardModel
                        )
                    }
                }
            }
        }
    }

    fun onTrendingDestinationCardClick(
        activity: Context,
        context: Context,
        index: kotlin.Int,
        cardItem: DestinationCard,
        cardModel: TrendingDestinationsResponse,
    ) {
        // The entry point is set first, before flight search is opened, so later tracking is
        // attributed to trending destinations.
        analytics.AnalyticsTracker.setEntryPoint(analytics.AnalyticsTracker.AnalyticsScreen.TRENDING_DESTINATION)


        // Card dates arrive as eight digits (yyyyMMdd) and are rewritten in dashed form
        // (yyyy-MM-dd) for the flight search prefill.
        val backendFormat = DateTimeFormatter.ofPattern("yyyyMMdd")
        val requiredFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // Any parse failure, such as a null or malformed value, falls back to today. If both fail,
        // departure and return are the same day.
        val departureDate = try {
            LocalDate.parse(cardItem.getDepartureDate(), backendFormat)
                .format(requiredFormat)
        } catch (e: Exception) {
            LocalDate.now()
                .format(requiredFormat)
        }

        val returnDate = try {
            LocalDate.parse(cardItem.getReturnDate(), backendFormat)
                .format(requiredFormat)
        } catch (e: Exception) {
            LocalDate.now()
                .format(requiredFormat)
        }
        // A missing origin or destination city becomes an empty code rather than stopping the
        // navigation.
        val prefill = PrefillFlightSearchModel(
            cardItem.getOriginCity()?.getCode() ?: "",
            cardItem.getDestinationCity()?.getCode() ?: "",
            departureDate,
            returnDate,
            true,
            CabinCodeConverter.toMemberClass(cardItem.getCabin()),
            1,
            0,
            0,
            0
        )

        FlightSearchNavigator.openFlightSearch(
            context,
            true,
            false,
            prefillModel = prefill
        )
        // The view model is notified only after flight search has been launched. It receives the
        // zero-based index and the card's recommended value.
        getHomeViewModel().onDestinationCardSelected(index, cardItem.getRecommended())
        // Analytics uses a one-based position: the third card (index 2) of a five-card list
        // reports 3 and 5. A null card list reports a size of 0.
        val cardIndex = index + 1
        val cardsSize = cardModel.getDestinationCards()?.size ?: 0
        // flownClass takes the cabin's localized label from the class selector, uppercases it and
        // formats it with analytics.AnalyticsTracker.getCurrent(). Missing city codes are sent as empty
        // strings, as in the prefill.
        AnalyticsTracker.trackEvent(
            event = "ISP_OFFER",
            cardIndex = cardIndex,
            cardsSize = cardsSize,
            origin = cardItem.getOriginCity()?.getCode() ?: "",
            destination = cardItem.getDestinationCity()?.getCode() ?: "",
            flownClass = ForgetPasswordStep.formatFlownClass(
                LocalizedStrings.getStringForOption(
                    "mmb.frmMmbFlightDetails.classSelector",
                    cardItem.getCabin()
                ).uppercase(), analytics.AnalyticsTracker.getCurrent()
            ),
            input = pageName
        )
    }

    companion object
}
