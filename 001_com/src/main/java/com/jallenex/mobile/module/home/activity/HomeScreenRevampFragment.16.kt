/*
 * Hosts the home screen's event handlers and Compose sections for sign-in state, bookings, status
 * messages and information cards, all reading and writing state held by homeViewModel. Sticky
 * EventBus subscribers react to sign-in and sign-out by resetting that state and refreshing the
 * home content. Booking results pass through handleMmbBookingResult, which moves the container and
 * booking status through LOADING, COMPLETED or ERROR and then rebuilds the sections. The Compose
 * functions render the status messages and a carousel of information cards. A card tap leads to
 * handleInspirationCardClick, which routes and logs analytics.
 */
package com.jallenex.mobile.module.home.activity

import account.ForgetPasswordStep
import analytics.AnalyticsTrackerEvents
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import auth.SignOutEvent
import com.jallenex.cxmobile.lrp.common.SignInStatusEvent
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.ProfileViewModel
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.module.home.viewModel.BookingDetailServiceCallStatus
import com.jallenex.mobile.module.home.viewModel.BookingRefreshType
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.MmbBookingModel
import com.jallenex.mobile.services.promotionService.dataModel.InspirationItemModel
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.lumiMessage.LumiMessageView
import com.jallenex.mobile.uicomponent.lumiVerticalSmallCards.LumiVerticalSmallCardsView
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import result.ApiResult
import journeytip.JourneyTipContent
import tracking.AnalyticsEvents
import tracking.AnalyticsTracker

class HomeScreenRevampFragment : TLBaseFragment() {

    companion object

    private var updateBOHIndicatorCallback: ((Boolean) -> Unit)? = null

    fun handleInspirationCardClick(
        activity: Activity,
        index: Int,
        item: InspirationItemModel, totalCard: Int
    ) {
        // Members and non-members get different analytics identifiers for the same card list.
        val identifier = if (CxUtils.isSignedIn()) "MEM_BENEFITS_CARD" else "MEM_ACQUISITION_CARD"
        // Null fields from the item become empty strings, so the routing content never holds
        // nulls.
        val inspirationCard = JourneyTipContent(
            item.ncpImage ?: "",
            item.ncpToggle.toBoolean(),
            item.destType ?: "",
            item.webUrl ?: "",
            item.content ?: "",
            item.ncpDesc ?: "",
            item.ncpCta ?: "",
            item.appPage ?: ""
        )
        CommonRoutingUtils.openRoute(
            inspirationCard, activity, item.spCode
        )
        // The zero-based carousel index is reported as a one-based position, so the first card
        // (index 0) is logged as 1 of totalCard.
        AnalyticsTrackerEvents.trackSelectItem(
            identifier,
            index + 1,
            totalCard,
            ForgetPasswordStep.formatUserSpCode(item.spCode, analytics.AnalyticsTracker.getUserInfo()),
            pageName = pageName
        )
    }

    /**
     * Being sticky, this also runs on registration with the last posted SignInStatusEvent, and
     * POSTING delivers it on the thread that posted it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun signInOptimizelyEvent(signInEvent: SignInStatusEvent) {
        // The home is flagged for refresh for every event value, including the ones the when below
        // ignores.
        homeViewModel.setShouldRefreshHome(true)
        when (signInEvent) {
            SignInStatusEvent.SUCCESSFUL_SIGN_IN -> {
                // The analytics event is logged only when the view model reports it has not yet
                // been tracked, so repeated or replayed events do not log it twice.
                if (homeViewModel.hasTrackedSignIn().not()) {
                    AnalyticsTracker.getInstance().logEvent("successful_signin")
                }
                homeViewModel.refreshHomeContent(requireContext())
            }

            SignInStatusEvent.SUCCESSFUL_SIGN_UP -> {
                if (homeViewModel.hasTrackedSignUp().not()) {
                    AnalyticsTracker.getInstance().logEvent("successful_registration")
                }
                homeViewModel.refreshHomeContent(requireContext())
            }

            else -> {
            }
        }
        EventBus.getDefault().s(signInEvent)
    }

    /**
     * As a sticky subscriber, this can receive a sign-out event posted before registration.
     */
    @Subscribe(sticky = true)
    fun signOut(signOutEvent: SignOutEvent) {
        // Runs only while the user is actually signed out, so a replayed sign-out event after a
        // later sign-in changes nothing.
        if (CxUtils.isLoggedIn().not()) {
            homeViewModel.setShouldRefreshHome(true)
            homeViewModel.clearBooking()
            homeViewModel.signedInState().value = false
            // Both booking statuses go to EMPTY and the container to COMPLETED, so no loading or
            // error state is left from the signed-in session.
            homeViewModel.bookingDetailStatus().value = BookingDetailServiceCallStatus.EMPTY
            homeViewModel.upcomingBookingStatus().value = BookingDetailServiceCallStatus.EMPTY
            homeViewModel.containerStatus().value = HomeScreenContainerStatus.COMPLETED
            AnalyticsEvents.reset(AnalyticsEvents.Screen.PROFILE)
            AnalyticsEvents.setUserProperties(mapOf(AnalyticsEvents.Key.SIGNED_IN to false))
            homeViewModel.updateHomeSections()
            // The activity is null while the fragment is detached. The cast requires the host to
            // be an AppCompatActivity. ViewModelProvider(activity) returns the activity-scoped
            // ProfileViewModel, so null is passed to the instance the rest of that activity
            // shares.
            if (activity != null) {
                (activity as AppCompatActivity).apply {
                    ViewModelProvider(this).get(ProfileViewModel::class.java).updateProfile(null)
                }
            }
        }
    }

    @Composable
    fun SetUpStatusMessage(modifier: Modifier) {

        val statusModel = homeViewModel.getStatusMessages()

        // With no messages, nothing is emitted, not even the empty Column.
        if (statusModel.isNotEmpty()) {
            Column(
                modifier = modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
            ) {
                for (item in statusModel) {
                    LumiMessageView(modifier = Modifier.padding(top = 12.dp),
                        preset = item.preset,
                        text = item.message,
                        image = null,
                        backgroundColor = item.preset.containerColor,
                        icon = if (item.showIcon) item.preset.icon else null,
                        iconColor = item.actionText,
                        onClose = {
                            if (item.preset.isShowLeadingIcon() == false) {
                                closeStatusClick(item)
                            }
                        })
                }
            }
        }
    }

    //refresh booking
    fun handleMmbBookingResult(result: ApiResult<Any>) {
        when (result.status) {
            BaseDataEvent.Status.LOADING -> {
                // The full-container loading state appears only when no booking is cached and
                // showBookingLoading is true. Otherwise the existing booking stays on screen while
                // only bookingDetailStatus shows loading.
                if (homeViewModel.getCurrentBooking() == null && homeViewModel.showBookingLoading().value) {
                    homeViewModel.containerStatus().value = HomeScreenContainerStatus.LOADING
                }
                homeViewModel.bookingDetailStatus().value = BookingDetailServiceCallStatus.LOADING
            }

            BaseDataEvent.Status.SUCCESS -> {
                homeViewModel.containerStatus().value = HomeScreenContainerStatus.COMPLETED
                // The cast requires a SUCCESS result to carry an MmbBookingModel.
                val serviceModel: MmbBookingModel = result.data as MmbBookingModel
                // This is evaluated before either branch below stores the new booking.
                val isWIFIBookingChanged = homeViewModel.isWifiBookingChanged(
                    serviceModel.segments
                )
                // A refresh type matching neither branch stores nothing, but the sections and
                // content below are still refreshed.
                when (homeViewModel.bookingRefreshType().value) {
                    BookingRefreshType.REFRESH_BOOKING -> {
                        homeViewModel.updateBooking(serviceModel)
                    }

                    BookingRefreshType.FORCE_REFRESH_FROM_CTA -> homeViewModel.forceRefreshBooking(
                        requireContext(), serviceModel
                    )
                }
                homeViewModel.updateHomeSections()
                homeViewModel.refreshHomeContent(requireContext())
                if (isWIFIBookingChanged) {
                    homeViewModel.loadWifiBooking(
                        requireContext(), StringUtils.getMemberId(), serviceModel, true
                    )
                }

                // Receives the booking's on-hold flag whenever a callback has been assigned.
                updateBOHIndicatorCallback?.invoke(serviceModel.isOnHold)
            }

            BaseDataEvent.Status.FAIL -> {
                // The error container appears only when there is no cached booking to keep
                // showing.
                if (homeViewModel.getCurrentBooking() == null) {
                    homeViewModel.containerStatus().value = HomeScreenContainerStatus.ERROR
                }
                // The refresh type is reset so the next successful result takes the
                // REFRESH_BOOKING path.
                homeViewModel.bookingRefreshType().value = BookingRefreshType.REFRESH_BOOKING
                homeViewModel.bookingDetailStatus().value = BookingDetailServiceCallStatus.ERROR
            }

            else -> {
            }
        }
    }

    @Composable
    fun SetUpStayUpToDateWithACMC(modifier: Modifier) {
        // The toggle is compared case-insensitively, so "true" or "True" enables the cards. Any
        // other value hides them.
        val isInformationCardEnabled =
            LocalizedStrings.getString("cxmobile.homescreen.informationcard.toggle").equals(
                "TRUE",
                true
            )

        val informationCardsList = homeViewModel.getInformationCards()

        if (isInformationCardEnabled && informationCardsList.isEmpty().not()) {
            // The activity is captured during composition so the click lambda can route with it
            // later.
            val activity = requireActivity()
            val infoCardList: List<LumiVerticalSmallCardsView.CardParams> =
                remember(informationCardsList) {
                    informationCardsList.map { item ->
                        toCardParams(item)
                    }
                }

            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {
                // factory creates the CustomTextView once, and styleInformationTitle is applied
                // through update on each recomposition.
                AndroidView(factory = ::CustomTextView,
                    modifier = modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(top = 32.dp, bottom = 16.dp),
                    update = ::styleInformationTitle)

                LumiVerticalSmallCardsView(
                    spCodes = infoCardList,
                    modifier = Modifier.fillMaxWidth(),
                    layout = LumiVerticalSmallCardsView.Layout.Carousel(),
                    event = { index ->
                        handleInspirationCardClick(
                            activity,
                            index,
                            informationCardsList[index].inspirationItem,
                            informationCardsList.size
                        )
                    })
            }
        }
    }

    fun refreshBookingIfAdded() {
        // requireContext throws when the fragment is not attached, so the reset and fetch happen
        // only while it is added.
        if (isAdded) {
            homeViewModel.resetBookingState()
            homeViewModel.fetchBooking(requireContext(), true, false)
        }
    }
}
