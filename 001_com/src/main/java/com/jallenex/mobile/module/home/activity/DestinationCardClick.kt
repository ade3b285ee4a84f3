/*
 * Click handler for a trending destination card. It records the trending destination event and
 * prefills the booking panel with the card's route, dates and mapped cabin, passing LoginCallback
 * to navigate on success. It then tells the home view model which card was clicked and logs an
 * ISP_OFFER event with the card's one-based position among cardModel's cards.
 */
package com.jallenex.mobile.module.home.activity

import analytics.AnalyticsTracker
import com.jallenex.mobile.module.home.compose.CardClickEvent
import com.jallenex.mobile.services.promotionService.dataModel.DestinationCard
import com.jallenex.mobile.services.promotionService.dataModel.TrendingDestinationsResponse
import com.jallenex.mobile.utils.BookingPanelPrefillProvider
import com.jallenex.mobile.utils.CabinClassMapper
import com.jallenex.mobile.handlers.LocalizedStrings
import java.text.SimpleDateFormat
import java.util.Locale

class DestinationCardClick(
    private val cardItem: DestinationCard,
    private val fragment: HomeScreenRevampFragment,
    private val index: Int,
    private val cardModel: TrendingDestinationsResponse
) : (CardClickEvent) -> Unit {
    override fun invoke(p1: CardClickEvent) {
        AnalyticsTracker.b(AnalyticsTracker.EventType.TRENDING_DESTINATION)
        // Dates arrive as yyyyMMdd and are reformatted to yyyy-MM-dd, inserting hyphens after the
        // year and month. If parse rejects the text it throws ParseException, which ends the click
        // before the view model and analytics steps. Missing origin or destination codes become
        // empty strings.
        BookingPanelPrefillProvider.b().e(
            cardItem.originCity?.code ?: "",
            cardItem.destinationCity?.code ?: "",
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .format(
                SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(cardItem.departureDate)
            ),
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(cardItem.returnDate)
            ),
            true,
            CabinClassMapper.a(cardItem.cabin),
            1,
            0,
            0,
            0,
            LoginCallback(fragment)
        )
        fragment.getHomeViewModel().u1(index, cardItem.recommended)
        // This shadows the index property with its one-based form, so the view model call above
        // gets the zero-based value and analytics gets index + 1.
        val index = index + 1
        // The total is the size of cardModel's destinationCards, asserted non-null. A null list
        // throws here, after the prefill and view model calls have already run.
        val size = cardModel.destinationCards!!.size
        val airportSrc = cardItem.originCity?.code ?: ""
        val airportDest = cardItem.destinationCity?.code ?: ""
        // The cabin label is looked up by the card's cabin code under the class selector key, then
        // uppercased with Locale.ROOT so the result does not vary with the device locale. That
        // label is passed through branch.AnalyticsTracker.e with AnalyticsTracker.a().
        val cabin = branch.AnalyticsTracker.e(
            LocalizedStrings.i(
                "mmb.frmMmbFlightDetails.classSelector",
                cardItem.cabin
            ).uppercase(Locale.ROOT),
            AnalyticsTracker.a()
        )
        AnalyticsTracker.e(
            "ISP_OFFER", index, size, airportSrc = airportSrc,
            airportDest = airportDest, cabin = cabin, pageName = fragment.getPageName()
        )
    }
}
