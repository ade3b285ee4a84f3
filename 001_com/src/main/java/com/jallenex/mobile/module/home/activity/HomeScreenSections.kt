/*
 * The small pieces of the revamped home screen that its fragment names but does not hold: the
 * upcoming-journey titles and view-all link, the member's points view, the booking footer's
 * view-all text, the logged-in greeting, and the
 * conversions between the home's status types that its list passes from one section to the next.
 */
package com.jallenex.mobile.module.home.activity

import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.home.compose.CardItem
import com.jallenex.mobile.module.home.compose.ExploreCardsState
import com.jallenex.mobile.module.home.viewModel.BookingDetailServiceCallStatus
import com.jallenex.mobile.module.home.viewModel.HomeListStatus
import com.jallenex.mobile.module.home.viewModel.HomeLoadingState
import com.jallenex.mobile.module.home.viewModel.HomeScreenLoadState
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.utility.CommonUtils

fun readExploreCardsState(state: State<ExploreCardsState>): ExploreCardsState = state.value

/** The booking's next unflown segment as the upcoming-journey card: its route, and its day as the subtitle. */
@Composable
fun rememberUpcomingJourneyCards(booking: State<MmbBookingModel?>): State<ExploreCardsState> = remember(booking) {
    derivedStateOf {
        val segment = booking.value?.segments?.firstOrNull { !it.isFlown }
        ExploreCardsState(segment?.let {
            listOf(CardItem("${it.odPair?.origin?.code ?: ""} - ${it.odPair?.destination?.code ?: ""}", it.day ?: ""))
        })
    }
}

/** True once the booking's details have arrived, which shows its compound card. */
@Composable
fun rememberIsLoaded(details: State<MmbBookingModel?>): State<Boolean> = remember(details) {
    derivedStateOf { details.value != null }
}

@Composable
fun UpcomingJourneyTitle(modifier: Modifier) {
    AndroidView(
        factory = ::CustomTextView,
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        update = { view ->
            HomeScreenRevampFragment.styleSectionTitle(LocalizedStrings.getString("newHomescreen.upcomingjourney.title"), view)
        }
    )
}

@Composable
fun UpcomingJourneySubtitle(modifier: Modifier) {
    AndroidView(
        factory = ::CustomTextView,
        modifier = modifier.wrapContentHeight().fillMaxWidth().padding(top = 4.dp),
        update = { view ->
            view.text = LocalizedStrings.getString("newHomescreen.upcomingjourney.subtitle")
            view.setCustomStyle(CustomTextView.CustomStyle.Body_14)
            view.setTextColor(view.context.getColor(R.color.greyscale_10))
        }
    )
}

@Composable
fun ViewAllBookingsLink(modifier: Modifier, onClick: () -> Unit) {
    AndroidView(
        factory = ::CustomTextView,
        modifier = modifier.wrapContentHeight().fillMaxWidth().padding(top = 12.dp),
        update = { view ->
            view.text = LocalizedStrings.getString("newHomescreen.upcomingjourney.viewall")
            view.setCustomStyle(CustomTextView.CustomStyle.Body_14)
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            view.setTextColor(view.context.getColor(R.color.text_field_border_green))
            view.setOnClickListener { onClick() }
        }
    )
}

/** The footer's view-all text, shown while the member has a booking to list. */
fun bindStrikethroughPrice(viewAllBooking: State<Boolean>, view: CustomTextView) {
    view.visibility = if (viewAllBooking.value) View.VISIBLE else View.GONE
    view.text = LocalizedStrings.getString("newHomescreen.upcomingjourney.viewall")
    view.setCustomStyle(CustomTextView.CustomStyle.Body_14)
    view.setTextColor(view.context.getColor(R.color.text_field_border_green))
}

/**
 * The member's points: the status points label and its counted-up value, and with the spend table
 * the miles too. anchorBottom lays the view on the bottom of its space; expanded sets the values
 * larger.
 */
@Composable
fun HomeScreenRevampFragment.bindPointsViewSection(anchorBottom: Boolean, spendTable: Boolean, expanded: Boolean = false) {
    val points = homeViewModel.pointsBalance.collectAsState()
    val miles = homeViewModel.milesBalance.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = if (anchorBottom) Arrangement.Bottom else Arrangement.Top
    ) {
        AndroidView(factory = ::CustomTextView, modifier = Modifier.wrapContentWidth(), update = HomeScreenRevampFragment::styleStatusPointsLabel)
        AndroidView(
            factory = ::CustomTextView,
            modifier = Modifier.wrapContentWidth(),
            update = { view ->
                styleStatusPointsValue(points, view)
                if (expanded) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f)
            }
        )
        if (spendTable) {
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = Modifier.wrapContentWidth(),
                    update = { view ->
                        view.text = LocalizedStrings.getString("newHomescreen.member.miles") + " " + miles.value
                        view.lineHeight = CommonUtils.dp2px(view.context, 22.0f)
                        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                    }
                )
            }
        }
    }
}

/** The greeting of a signed-in member: the member's name row, reporting its height as it changes. */
@Composable
fun HomeScreenRevampFragment.LoggedInGreeting(modifier: Modifier, onHeightChanged: (Dp) -> Unit) {
    val density = LocalDensity.current
    Column(modifier = modifier.onSizeChanged { size -> onHeightChanged(with(density) { size.height.toDp() }) }) {
        SetUpMemberName(cplEnableCId = true, enableSFDC = true)
    }
}

/** The home list's status as the loading state its snack bar and sections read. */
fun HomeListStatus.toHomeLoadingState(): HomeLoadingState = when (this) {
    HomeScreenContainerStatus.LOADING -> HomeLoadingState.LOADING
    HomeScreenContainerStatus.ERROR -> HomeLoadingState.ERROR
    else -> HomeLoadingState.HIDE
}

fun HomeLoadingState.toServiceCallStatus(): BookingDetailServiceCallStatus = when (this) {
    HomeLoadingState.LOADING -> BookingDetailServiceCallStatus.LOADING
    HomeLoadingState.ERROR -> BookingDetailServiceCallStatus.ERROR
    HomeLoadingState.HIDE -> BookingDetailServiceCallStatus.SUCCESS
}

fun BookingDetailServiceCallStatus.toLoadState(): HomeScreenLoadState = when (this) {
    BookingDetailServiceCallStatus.LOADING -> HomeScreenLoadState.LOADING
    BookingDetailServiceCallStatus.ERROR -> HomeScreenLoadState.ERROR
    else -> HomeScreenLoadState.COMPLETED
}
