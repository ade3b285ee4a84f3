/*
 * Builds Compose sections of a home screen inside a fragment, and each section reads its data from
 * the home view model and its text from LocalizedStrings. The upcoming-journey call to action
 * picks a state from the booking's first segment and shows loading while either of two status
 * flows reports LOADING. The offer cards and the footer are each gated by a string toggle, and the
 * guest section pairs a greeting with a sign-in button. Classic views are hosted through
 * AndroidView, which creates each view once and restyles it in its update block.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.home.compose.UpcomingJourneyCard
import com.jallenex.mobile.module.home.viewModel.BookingDetailServiceCallStatus
import com.jallenex.mobile.module.home.viewModel.UpcomingJourneyCtaState
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.lumiButton.LumiButtonView
import com.jallenex.mobile.uicomponent.lumiVerticalSmallCards.LumiVerticalSmallCardsView

class HomeScreenRevampFragment : TLBaseFragment() {
    companion object {
        /**
         * Toggle strings are compared with this value ignoring case, so "true" or "True" also
         * enable a section, and any other value hides it.
         */
        private const val ACM_TOGGLE_TRUE = "TRUE"

        private const val UPCOMING_JOURNEY_CTA_LOADING = "newHomescreen.upcomingJourney.CTA.loading"
    }

    @Composable
    fun UpcomingJourneyCTA(modifier: Modifier, onClick: () -> Unit) {
        val mmbBooking = getHomeViewModel().getMmbBooking()
        val segments = mmbBooking?.segments
        val bookingFirstSegment = segments?.firstOrNull()
        // The flag is true only when a booking exists and its first segment reports a boarding
        // guide; an empty segment list gives a null first segment and so false.
        val isBoardingGuideAvailable =
            mmbBooking != null &&
                    segments != null &&
                    bookingFirstSegment != null &&
                    bookingFirstSegment.isBoardingGuideAvailable()
        // A HIDE state makes the composable emit nothing, but the status flows below are still
        // collected.
        val state = getHomeViewModel().getUpcomingJourneyCtaState(isBoardingGuideAvailable)
        // collectAsState subscribes to both flows, so the card recomposes whenever either status
        // changes.
        val upcomingJourneyStatus by getHomeViewModel().getUpcomingJourneyStatus().collectAsState()
        val checkInStatus by getHomeViewModel().getCheckInStatus().collectAsState()
        var title = LocalizedStrings.getString(state.titleKey)
        if (state != UpcomingJourneyCtaState.HIDE) {
            // The spinner shows if either call is loading, but only the upcoming-journey call
            // swaps the title; with check-in LOADING and the journey call not loading, the card
            // spins under the state's own title.
            val isLoading =
                upcomingJourneyStatus == BookingDetailServiceCallStatus.LOADING || checkInStatus == BookingDetailServiceCallStatus.LOADING
            if (upcomingJourneyStatus == BookingDetailServiceCallStatus.LOADING) {
                title = LocalizedStrings.getString(UPCOMING_JOURNEY_CTA_LOADING)
            }
            Column(
                modifier = modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
            ) {
                UpcomingJourneyCard(
                    Modifier.wrapContentSize(),
                    isLoading,
                    title,
                    state.iconType,
                    state.style
                ) { trackEventAndRun(state, onClick) }
            }
        }
    }

    @Composable
    fun SetUpContentCardWithACMC(modifier: Modifier) {
        // Offer cards are shown only when the remote toggle is on
        val offfersToggle = LocalizedStrings.getString("newHomescreen.OfferCard.toggle")
        val title = getHomeViewModel().getContentCardTitle()
        // The title is read before this check, so the view model is queried even when the cards
        // stay hidden.
        if (!offfersToggle.equals(ACM_TOGGLE_TRUE, ignoreCase = true)) return
        val activity = requireActivity()
        val inspirationModel = getHomeViewModel().getInspirationModel()
        if (inspirationModel.getInspirationList().isNullOrEmpty()) return
        // Keyed on the inspiration list, so card parameters are rebuilt only when that list
        // changes; map keeps the list order, so a card index matches its inspiration item.
        val cardParams =
            remember(inspirationModel.getInspirationList()) {
                inspirationModel.getInspirationList()?.map { item ->
                    inspirationCardParams(item)
                } ?: emptyList()
            }
        // rememberUpdatedState makes the click lambda handed to the cards always call the newest
        // inspirationModel and activity without rebuilding the cards.
        val onCardClick = rememberUpdatedState<(Int) -> Unit>({ index ->
            openInspiration(inspirationModel, activity, index)
        })
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = 32.dp)
        ) {
            // The caller's modifier goes to the title view, not to the column; update sets the
            // text again whenever the title changes.
            AndroidView(
                factory = ::CustomTextView,
                modifier = modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .padding(bottom = 8.dp),
                update = { titleView -> titleView.text = title }
            )
            LumiVerticalSmallCardsView(
                cardParams,
                Modifier.fillMaxWidth(),
                LumiVerticalSmallCardsView.Layout.Carousel()
            ) { index -> onCardClick.value(index) }
        }
    }

    @Composable
    fun SetUpFooterWithACMC(modifier: Modifier) {
        val footerToggle = LocalizedStrings.getString("newHomescreen.footer.toggle")
        // The footer appears only when its own toggle equals TRUE in any case.
        if (!footerToggle.equals(ACM_TOGGLE_TRUE, ignoreCase = true)) return
        AndroidView(
            factory = ::CustomTextView,
            modifier = modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(top = 32.dp),
            update = { footerView -> footerView.styleFooterText() }
        )
    }

    @Composable
    fun SetUpGuestSection(modifier: Modifier = Modifier) {
        Row(
            modifier = modifier
                .wrapContentHeight()
                .padding(top = 24.dp, bottom = 32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AndroidView(
                factory = ::CustomTextView,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp),
                update = { descriptionView -> descriptionView.styleGreetingDescription() }
            )
            LumiButtonView(
                modifier = Modifier
                    .widthIn(max = 151.dp),
                theme = LumiButtonView.Theme.Inverse,
                size = LumiButtonView.Size.Small,
                text = LocalizedStrings.getString("newHomescreen.GreetingSection.CTA"),
                onClick = {
                    openSignInFromHomeScreen(fragment = this@HomeScreenRevampFragment)
                }
            )
        }
    }
}
