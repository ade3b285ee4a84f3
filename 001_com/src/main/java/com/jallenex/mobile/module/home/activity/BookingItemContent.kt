/*
 * Renders the home-screen booking block as a composable, but only when the booking item in the
 * State holds at least one item. It lays out a full-width column that calls the fragment's section
 * renderers in a fixed order: a tappable booking section, the upcoming-journey action, a booking
 * card when upcoming segments exist, the footer, and the main content. The view model is fetched
 * through the fragment each time it is needed, and the State values are read during composition,
 * so a change to them recomposes this block.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.module.home.compose.BookingCardComposables
import com.jallenex.mobile.module.home.compose.BookingItem
import com.jallenex.mobile.module.home.compose.HomeSectionComposables
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment
import com.jallenex.mobile.uicomponent.utility.applyBouncyAnimation
import quicklink.QuickLinkItem

internal class BookingItemContent(
    private val bookingItem: State<BookingItem>,
    private val fragment: HomeScreenRevampFragment,
    private val jtList: State<List<QuickLinkItem>>
) {

    @Composable
    operator fun invoke() {
        // A null items list counts as 0, so a missing list and an empty list both skip the whole
        // column.
        val bookingItemItems = HomeScreenRevampFragment.bookingItemOf(bookingItem).items?.size ?: 0
        if (bookingItemItems > 0) {
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp)
            ) {
                HomeScreenRevampFragment.showContent(fragment)
                HomeScreenRevampFragment.renderFirstSection(fragment)
                // A tap on the section goes through applyBouncyAnimation to the fragment's
                // upcoming-journey click, and the booking item is read from the State again here.
                HomeSectionComposables.BookingSection(
                    modifier = applyBouncyAnimation {
                        HomeScreenRevampFragment.upcomingJourneyClick(fragment)
                    }
                        .padding(
                            top = 16.dp
                        )
                        .wrapContentWidth()
                        .fillMaxWidth(),
                    HomeScreenRevampFragment.bookingItemOf(bookingItem)
                )
                // The lambda handed to the upcoming-journey action asks the fragment to force a
                // reload.
                fragment.upcomingJourneyCta {
                    HomeScreenRevampFragment.forceReload(fragment)
                }
                // This is false when the view model has no booking model, so the card is skipped
                // and the home section is rendered after the footer instead.
                val hasUpcomingSegments = HomeScreenRevampFragment.getHomeViewModel(fragment)
                    .bookingModel
                    ?.let {
                        HomeScreenRevampFragment.getHomeViewModel(fragment)
                            .hasUpcomingSegments(it.segments)
                    } ?: false
                if (hasUpcomingSegments) {
                    Spacer(modifier = Modifier.padding(top = 12.dp))
                    // The card is composed only while the fragment is attached to an activity;
                    // when it is detached, only the spacer appears before the footer.
                    if (fragment.activity != null) {
                        // This is the identifier of the first segment not yet flown, or empty when
                        // there are no segments or every segment has been flown.
                        val identifier =
                            HomeScreenRevampFragment.getHomeViewModel(fragment).bookingSegments?.firstOrNull {
                                !it.isFlown
                            }?.identifier ?: ""
                        val compoundKey =
                            HomeScreenRevampFragment.getHomeViewModel(fragment).bookingModel?.compoundKey
                                ?: ""
                        // Last segment of the first segment's journey, else the first segment
                        val segment: BookingSegment? =
                            HomeScreenRevampFragment.getHomeViewModel(fragment).bookingSegments?.firstOrNull()
                                ?.journeyId
                                ?.takeIf { it.isNotBlank() }
                                ?.let { journeyId ->
                                    HomeScreenRevampFragment.getHomeViewModel(fragment).bookingModel?.segments?.filter { segment ->
                                        segment.journeyId == journeyId
                                    }?.sortedWith(BookingSegmentComparator())?.lastOrNull()
                                }
                                ?: HomeScreenRevampFragment.getHomeViewModel(fragment).bookingSegments?.firstOrNull()
                        // The destination and end time come from the segment picked above. For
                        // example, if the first segment's journeyId matches two booking-model
                        // segments, the one that sorts last under BookingSegmentComparator is
                        // used. A blank journeyId or no match falls back to the first segment, and
                        // each value is empty when a nested field is null.
                        val destinationCode =
                            segment?.let { segment -> segment.odPair?.destination?.code } ?: ""
                        val endTime =
                            segment?.let { segment -> segment.transportInfo?.flightArrivalDateTime }
                                ?: ""
                        // The quick links are read from the jtList State, so an update to that
                        // list recomposes the card.
                        val received = HomeScreenRevampFragment.readQuickLinks(jtList)
                        BookingCardComposables.BookingCardSection(
                            quickLinks = received,
                            compoundKey = compoundKey,
                            identifier = identifier,
                            destinationCode = destinationCode,
                            endTime = endTime
                        )
                    }
                }
                fragment.bookingFooter()
                // This is the opposite branch to the card above, so exactly one of the card or the
                // home section appears.
                if (!hasUpcomingSegments) {
                    HomeScreenRevampFragment.renderHomeSection(fragment)
                }
                HomeScreenRevampFragment.composeMainContent(fragment)
                Spacer(modifier = Modifier.padding(bottom = 12.dp))
            }
        }
    }
}
