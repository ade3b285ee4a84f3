/*
 * Builds home-screen pieces: a Compose footer row driven by booking-detail call states, and three
 * mappers that turn inspiration items, offers and destination cards into
 * LumiVerticalSmallCardsView.CardParams. The footer recomposes when any of its three view-model
 * streams emits. The mappers are independent conversions, but l4 also reads localized toggle
 * strings, so its output depends on LocalizedStrings at call time.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.home.viewModel.BookingDetailServiceCallStatus
import com.jallenex.mobile.services.promotionService.dataModel.DestinationCard
import com.jallenex.mobile.services.promotionService.dataModel.InspirationItemModel
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiVerticalSmallCards.LumiVerticalSmallCardsView
import offer.OfferItem
import java.text.DecimalFormat

class HomeScreenRevampFragment : TLBaseFragment() {

    // Shows a loading animation or an error icon for the booking detail calls, followed by the footer text.
    @Composable
    fun bookingFooter() {
        // collectAsState ties each stream to this composition, so a new emission re-runs the
        // branch below.
        val bookingDetailLoadingState = homeViewModel.bookingDetailLoadingState.collectAsState()
        val bookingDetailFetchStatus = homeViewModel.bookingDetailFetchStatus.collectAsState()
        val viewAllBooking = homeViewModel.viewAllBooking.collectAsState()
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(top = 12.dp)
        ) {
            // Either state in LOADING shows the animation, but only the loading state is checked
            // for ERROR, so a fetch status of ERROR alone leaves this slot empty.
            if (readLoadingStatus(bookingDetailLoadingState) == BookingDetailServiceCallStatus.LOADING
                || readFetchStatus(bookingDetailFetchStatus) == BookingDetailServiceCallStatus.LOADING
            ) {
                // The factory builds the view once per entry into this branch, while update runs
                // again on each recomposition.
                AndroidView(
                    factory = { context -> createLoadingView(context) },
                    modifier = Modifier.size(24.dp).padding(end = 6.dp).align(Alignment.CenterVertically),
                    update = { lottieAnimationView -> playLottieAnimation(lottieAnimationView) }
                )
            } else if (readLoadingStatus(bookingDetailLoadingState) == BookingDetailServiceCallStatus.ERROR) {
                Image(
                    painter = painterResource(id = R.drawable.ic_flight_notify),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )
            }
            // This text view is shown in every state; bindStrikethroughPrice receives the
            // collected viewAllBooking state on each update.
            AndroidView(
                factory = ::CustomTextView,
                modifier = Modifier.wrapContentHeight().wrapContentWidth().align(Alignment.CenterVertically),
                update = { view -> bindStrikethroughPrice(viewAllBooking, view) }
            )
        }
    }

    /**
     * Tag and highlight stay null when their config values are absent.
     */
    fun j4(item: InspirationItemModel): LumiVerticalSmallCardsView.CardParams {
        return LumiVerticalSmallCardsView.CardParams(
            image = Graphic(item.ncpImage?.replace("-t0.ete", "").orEmpty(), null),
            tagParams = item.customConfigTag?.let { LumiVerticalSmallCardsView.TagParams(it) },
            title = item.title,
            date = item.content,
            timeDuration = item.customConfigTime,
            highlightParams = item.customConfigPrice?.let { LumiVerticalSmallCardsView.HighlightParams(it) }
        )
    }

    /**
     * Offer cards carry no tag or price; maxLine lets the description run to five lines.
     */
    fun k4(item: OfferItem): LumiVerticalSmallCardsView.CardParams {
        return LumiVerticalSmallCardsView.CardParams(
            image = Graphic(item.offer.imageUrl, null),
            title = item.offer.title,
            date = item.offer.description,
            maxLine = 5
        )
    }

    fun l4(cardItem: DestinationCard): LumiVerticalSmallCardsView.CardParams {
        val selectedCabin = LocalizedStrings.getSelectorValue("mmb.frmMmbFlightDetails.classSelector", cardItem.cabin)
        val priceToggle = LocalizedStrings.getString("newHomescreen.trendingdestinations.price.toggle")
        // The comparison ignores case, so "true" also enables prices; a null string compares false
        // and blanks both the prefix and the price.
        val isPriceToggleEnabled = priceToggle.equals("TRUE", ignoreCase = true)
        val priceFrom = if (isPriceToggleEnabled) {
            LocalizedStrings.getString("newHomescreen.trendingdestinations.price.from")
        } else {
            ""
        }
        val price = if (isPriceToggleEnabled) {
            // "#,###" groups thousands and drops decimals with half-even rounding, e.g. currency
            // HKD and totalFare 12345.6 give "HKD <b>12,346</b>" where the default locale groups
            // with commas.
            val formatHotelFare = DecimalFormat("#,###").format(cardItem.totalFare.toFloat())
            "${cardItem.currency} <b>$formatHotelFare</b>"
        } else ""
        val isC360Tag = LocalizedStrings.getString("newHomescreen.trendingdestinationsC360.toggle")
        // The tag appears only when the C360 toggle reads true and the card is recommended.
        val tagParams = if (isC360Tag.equals("TRUE", ignoreCase = true) && cardItem.recommended) {
            LumiVerticalSmallCardsView.TagParams(
                tag = LocalizedStrings.getString("newHomescreen.trendingdestinationsC360.label")!!
            )
        } else {
            null
        }

        // The city name fills the date slot, falling back to an empty string when the city or its
        // name is null.
        return LumiVerticalSmallCardsView.CardParams(
            image = Graphic(cardItem.imagePath.replace("-t0.ete", ""), null),
            tagParams = tagParams,
            date = cardItem.destinationCity?.name ?: "",
            subtitle = selectedCabin,
            primaryText = priceFrom,
            secondaryText = price
        )
    }
}
