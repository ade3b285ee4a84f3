/*
 * Builds the revamped home screen as a fragment whose list content is drawn with Compose, backed
 * by a HomeScreenViewModel scoped to this fragment. The companion holds static helpers of two
 * kinds: ones that style CustomTextView labels with fixed line counts, line heights, typefaces and
 * colours, and ones that unwrap Compose State holders into plain values. Instance handlers launch
 * sign-in, the booking list, the search panel and the destination listing, and each one sends an
 * analytics event tagged with pageName. The composables read the view model and the State objects
 * passed in while they compose, so a change in those states recomposes the affected section.
 * styleStatusPointsValue relies on the view model's displayedStatusPoints to carry the last shown
 * points value from one call to the next.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.d2_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.jallenex.cxmobile.lrp.activity.EntryPageActivity
import com.jallenex.cxmobile.router.Router
import com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book.AutoClickOD
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.home.compose.BookingCompoundCard
import com.jallenex.mobile.module.home.compose.CardItem
import com.jallenex.mobile.module.home.compose.ExploreCardsState
import com.jallenex.mobile.module.home.compose.UpcomingJourneyCard
import com.jallenex.mobile.module.home.viewModel.BookingDetailServiceCallStatus
import com.jallenex.mobile.module.home.viewModel.HomeLoadingState
import com.jallenex.mobile.module.home.viewModel.HomeScreenViewModel
import com.jallenex.mobile.module.home.viewModel.HomeSectionState
import com.jallenex.mobile.module.lrp.util.LrpHelper
import com.jallenex.mobile.services.promotionService.dataModel.InspirationModel
import com.jallenex.mobile.services.promotionService.dataModel.TrendingDestinationsResponse
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import com.jallenex.mobile.uicomponent.utility.applyBouncyAnimation
import analytics.AnalyticsTracker
import com.ixtafen.cxmobile.databinding.HomeScreenBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import kotlin.collections.getOrNull
import navigation.FlightSearchNavigator
import mmb.BookingMismatchDestination
import journeytip.JourneyTipContent
import tripnotice.TripNoticeItem

class HomeScreenRevampFragment : TLBaseFragment() {
    companion object {
        const val DEFAULT_CABIN_CLASS = "M"
        const val IMAGE_SUFFIX_TO_REMOVE = "-t0.ete"
        const val TOGGLE_TRUE = "TRUE"

        /**
         * Limits the label to two lines ending in an ellipsis and sets its localized text. The
         * colour is set after setCustomStyle, so the colour given here is the last one written to
         * the view.
         */
        @JvmStatic
        fun styleOfferCityFromLabel(view: CustomTextView) {
            view.maxLines = 2
            view.ellipsize = TextUtils.TruncateAt.END
            view.text = LocalizedStrings.getString("general.frmHome.offerCityFrom")
            view.setCustomStyle(CustomTextView.CustomStyle.Body_14)
            view.setTextColor(view.context.getColor(2131100430))
        }

        /**
         * Reading state.value inside a composable subscribes that composable to the state, so a
         * later change recomposes it. These read helpers only return the current value and hold no
         * state of their own.
         */
        @JvmStatic
        fun readHomeSectionState(state: State<HomeSectionState>): HomeSectionState = state.value

        @JvmStatic
        fun readDestinationListState(state: State<TrendingDestinationsResponse>): TrendingDestinationsResponse =
            state.value

        /**
         * The 30dp line height goes through dp2px because lineHeight takes pixels. The 20sp text
         * size is set in SP units, so it follows the user's font-scale setting. The typeface is
         * looked up by name from a string resource.
         */
        @JvmStatic
        fun styleTrendingDestinationsTitle(view: CustomTextView) {
            view.maxLines = 2
            view.ellipsize = TextUtils.TruncateAt.END
            view.text = LocalizedStrings.getString("newHomescreen.trendingdestinations.title")
            view.lineHeight = CommonUtils.dp2px(view.context, 30.0f)
            view.setTypeface(view.context.getString(2131886427))
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            view.setTextColor(view.context.getColor(2131100430))
        }

        // No-op callback for a Dp value change.
        @JvmStatic
        fun ignoreDpValue(value: Dp) = Unit

        @JvmStatic
        fun readBooleanState(state: State<Boolean>): Boolean = state.value

        @JvmStatic
        fun readContainerStatus(state: State<HomeScreenContainerStatus>): HomeScreenContainerStatus = state.value

        @JvmStatic
        fun readIntState(state: State<Int>): Int = state.value

        @JvmStatic
        fun readSectionState(state: State<HomeSectionState>): HomeSectionState = state.value

        @JvmStatic
        fun readFlagState(state: State<Boolean>): Boolean = state.value

        @JvmStatic
        fun readToggleState(state: State<Boolean>): Boolean = state.value

        @JvmStatic
        fun readLoadingState(state: State<HomeLoadingState>): HomeLoadingState = state.value

        // Moves the slide counter forward and resets the index state.
        @JvmStatic
        fun advanceSlide(slideState: MutableIntState, offsetState: MutableIntState, index: Int) {
            // If slideState holds 2 and offsetState holds 5, then afterwards slideState holds 3
            // and offsetState holds 0.
            setSlideIntValue(slideState, getIntFromState(slideState) + 1)
            setOffsetIntValue(offsetState, 0)
        }

        @JvmStatic
        fun readStringState(state: State<String>): String = state.value

        @JvmStatic
        fun readCardItems(state: State<ArrayList<CardItem>>): ArrayList<CardItem> = state.value

        /**
         * Uses the same two-line, 30dp, 20sp title style as styleTrendingDestinationsTitle and
         * styleSectionTitle, so a change to the title style has to be made in all three.
         */
        @JvmStatic
        fun styleInformationCardTitle(view: CustomTextView) {
            view.maxLines = 2
            view.ellipsize = TextUtils.TruncateAt.END
            view.text = LocalizedStrings.getString("newHomescreen.informationcard.title")
            view.lineHeight = CommonUtils.dp2px(view.context, 30.0f)
            view.setTypeface(view.context.getString(2131886427))
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            view.setTextColor(view.context.getColor(2131100430))
        }

        @JvmStatic
        fun readSectionContainerStatus(state: State<HomeScreenContainerStatus>): HomeScreenContainerStatus =
            state.value

        /**
         * Unlike the title helpers, this label sets no line limit or ellipsis. It uses a 22dp line
         * height at 14sp.
         */
        @JvmStatic
        fun styleStatusPointsLabel(view: CustomTextView) {
            view.text = LocalizedStrings.getString("newHomescreen.member.statuspoints")
            view.lineHeight = CommonUtils.dp2px(view.context, 22.0f)
            view.setTypeface(view.context.getString(2131886427))
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            view.setTextColor(view.context.getColor(2131101585))
        }

        @JvmStatic
        fun readLabelCounts(state: State<List<Pair<String, Int>>>): List<Pair<String, Int>> = state.value

        /**
         * Same title style as the fixed-title helpers, but the caller supplies the text instead of
         * a localized key.
         */
        @JvmStatic
        fun styleSectionTitle(title: String, view: CustomTextView) {
            view.maxLines = 2
            view.ellipsize = TextUtils.TruncateAt.END
            view.text = title
            view.lineHeight = CommonUtils.dp2px(view.context, 30.0f)
            view.setTypeface(view.context.getString(2131886427))
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
            view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            view.setTextColor(view.context.getColor(2131100430))
        }

        /**
         * Returns the trip notices and journey tips as one pair, so a caller gets both from a
         * single read of the state.
         */
        @JvmStatic
        fun readTripNoticesAndTips(
            state: d2_2<Pair<List<TripNoticeItem>, List<JourneyTipContent>>>
        ): Pair<List<TripNoticeItem>, List<JourneyTipContent>> = state.value
    }

    private var binding: HomeScreenBinding? = null
    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var homeSnackBar: CxLrpSnackbar
    private var updateBOHIndicatorCallback: ((Boolean) -> Unit)? = null
    /**
     * viewModels() creates the view model lazily on first access. It is scoped to this fragment
     * and survives configuration changes.
     */
    val homeViewModel: HomeScreenViewModel by viewModels()

    /**
     * Returns null, and handles no click, when inspirationList is null or the index is out of
     * range. Otherwise it returns Unit. For example, with three items, index 3 gives null, while
     * index 1 calls handleInspirationCardClick(activity, 1, item, 3).
     */
    fun openInspirationItem(model: InspirationModel, activity: FragmentActivity, index: Int): Unit? {
        val item = model.inspirationList?.getOrNull(index) ?: return null
        handleInspirationCardClick(activity, index, item, model.inspirationList?.size ?: 0)
        return Unit
    }

    /**
     * The event is logged before the panel opens. AutoClickOD.ORIGIN is passed so the panel opens
     * with the origin field as its auto-click target.
     */
    fun openMiniBookingPanel(context: Context) {
        AnalyticsTracker.instance.trackAction("MINI_BOOKING_PANEL::FROM_PANEL", pageName)
        FlightSearchNavigator.openSearchPanel(context, false, false, autoClickOD = AutoClickOD.ORIGIN)
    }

    /**
     * Only the size of the list is used, and it decides whether the dropdown icon is added. A null
     * originName shows as empty text.
     */
    fun styleOriginCityLabel(list: ArrayList<*>, view: CustomTextView) {
        val value = homeViewModel.originName.value as String?
        view.text = value ?: ""
        // Show a dropdown icon when more than one origin can be chosen.
        if (list.size > 1) {
            val drawable = ContextCompat.getDrawable(view.context, 2131230898)
            if (drawable != null) {
                // The bounds must be set before the drawable is inserted, because a drawable's
                // default bounds are empty. The icon is 16dp square and goes in at the end of the
                // current text.
                drawable.setBounds(
                    0, 0, CommonUtils.dp2px(view.context, 16.0f),
                    CommonUtils.dp2px(view.context, 16.0f)
                )
                CustomTextView.insertIcon(view, view.text.length, 4.0f, 0.0f, drawable)
            }
        }
        view.setCustomStyle(CustomTextView.CustomStyle.Body_14_bold)
        view.setTextColor(view.context.getColor(2131100426))
    }

    /**
     * Saves "Login" as the entry point before starting EntryPageActivity in sign-in mode
     * (isRegister = false). requireContext and requireActivity throw IllegalStateException if the
     * fragment is not attached.
     */
    fun openSignIn() {
        LrpHelper.saveEntryPoint(requireContext(), "Login")
        startActivity(EntryPageActivity.createIntent(requireActivity(), isRegister = false))
        AnalyticsTracker.instance.trackAction("SIGN_IN_UP_HOMESCREEN_LINK", pageName)
    }

    fun openAllBookings() {
        // Navigates only while an activity is attached, because requireContext would throw
        // otherwise. The analytics event below is sent either way.
        if (activity != null) {
            Router.getService(BookingMismatchDestination::class.java).open(requireContext())
        }
        AnalyticsTracker.instance.trackAction("VIEW_ALL_BOOKING_SUMMARY_LINK::CLICK", pageName)
    }

    /**
     * Forwards the enabled flag to toggleIndicator. The view argument does not affect what
     * happens.
     */
    fun onIndicatorViewClick(enabled: Boolean, view: View) {
        toggleIndicator(enabled)
    }

    /**
     * Starts DestinationListingActivity with the current origin code and name read from their
     * states. The departure date is today's date on the device's default clock, formatted as eight
     * digits: year, month, day.
     */
    fun openDestinationListing(
        originCode: State<String>,
        originName: State<String>
    ) {
        AnalyticsTracker.instance.trackAction("DESTINATION_LISTING::VIEW_ALL_LINK", pageName)
        val intent = Intent(requireContext(), DestinationListingActivity::class.java)
        intent.putExtra(
            "extra_origin_code",
            readPageTitleState(originCode)
        )
        intent.putExtra(
            "extra_origin_name",
            readCityNameState(originName)
        )
        intent.putExtra(
            "extra_departure_date",
            LocalDate.now().format(
                DateTimeFormatter.ofPattern("yyyyMMdd")
            )
        )
        startActivity(intent)
    }

    /**
     * Composes nothing when the explore cards are null or empty. Otherwise it lays out, in order:
     * the title, subtitle, journey card, view-all link, the optional compound card, the notice,
     * the tip section and the actions. The card's click is wrapped in applyBouncyAnimation.
     */
    @Composable
    fun SetUpBookingItemContent(
        upcomingJourneyState: State<ExploreCardsState>,
        modifier: Modifier,
        bookingCardState: State<Boolean>,
    ) {
        val cards = readExploreCardsState(upcomingJourneyState).cards
        if ((cards?.size ?: 0) > 0) {
            Column(
                modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(horizontal = 0.dp)
            ) {
                UpcomingJourneyTitle(modifier)
                UpcomingJourneySubtitle(modifier)
                UpcomingJourneyCard(
                    modifier.then(applyBouncyAnimation { onUpcomingJourneyClick(this@HomeScreenRevampFragment) })
                        .padding(top = 16.dp)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    readExploreCardsState(upcomingJourneyState)
                )
                ViewAllBookingsLink(modifier) { onRetryClick(this@HomeScreenRevampFragment) }
                // Reading currentBooking into a local lets Kotlin smart-cast it, so the null check
                // and the segments access use the same instance. A null booking makes
                // hasUpcomingSegment false.
                val booking = homeViewModel.currentBooking
                val hasUpcomingSegment = booking != null && homeViewModel.hasUpcomingSegment(booking.segments)
                if (hasUpcomingSegment) {
                    Spacer(Modifier.padding(top = 12.dp))
                    // The compound card is composed only while an activity is attached. When no
                    // unflown segment exists, it gets an empty identifier, and a missing booking
                    // gives an empty compoundKey.
                    if (activity != null) {
                        // The card targets the first segment that has not been flown yet.
                        val identifier =
                            homeViewModel.currentSegments?.firstOrNull { !it.isFlown }?.identifier ?: ""
                        val compoundKey = homeViewModel.currentBooking?.compoundKey ?: ""
                        BookingCompoundCard(readBookingCardState(bookingCardState), compoundKey, identifier)
                    }
                }
                BookingNotice()
                // The tip section and the compound card depend on opposite values of
                // hasUpcomingSegment, so they never both appear.
                if (!hasUpcomingSegment) {
                    TripTipSection(modifier)
                }
                BookingActionsSection(modifier)
                Spacer(Modifier.padding(bottom = 12.dp))
            }
        }
    }

    /**
     * Animates from the last stored value to the new one, then stores the new one. For example, if
     * 1200 was stored and the state holds 1500, animateTextValue gets (1200, 1500) and 1500 is
     * saved. Calling again with 1500 passes (1500, 1500).
     */
    fun styleStatusPointsValue(pointsState: State<Int>, view: CustomTextView) {
        view.lineHeight = CommonUtils.dp2px(view.context, 26.0f)
        view.setTypeface(view.context.getString(2131886425))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
        view.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        view.setTextColor(view.context.getColor(2131101585))
        animateTextValue(view, homeViewModel.displayedStatusPoints, getIntegerState(pointsState))
        // This must run after the animation call. Storing first would make the start and end
        // values equal.
        homeViewModel.displayedStatusPoints = getIntegerState(pointsState)
    }

    /**
     * Lays out the home sections in a fixed top-to-bottom order, each with applyLumiGridSystem
     * except bookingFooter. sectionState is read here, so a change to it recomposes this item.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun LazyItemScope.HomeListItems(
        pullRefreshState: PullRefreshState,
        serviceCallStatus: BookingDetailServiceCallStatus,
        sectionState: State<HomeSectionState>,
    ) {
        PullRefreshSection(Modifier.applyLumiGridSystem(), pullRefreshState, serviceCallStatus)
        SearchEntrySection(Modifier.applyLumiGridSystem()) { onSearchEntryClick(this@HomeScreenRevampFragment) }
        GreetingSection(Modifier.applyLumiGridSystem())
        RecentSearchSection(Modifier.applyLumiGridSystem())
        StatusMessageSection(Modifier.applyLumiGridSystem())
        bookingFooter()
        HomeSectionContent(Modifier.applyLumiGridSystem(), readHomeSectionState(sectionState))
        TrendingDestinationsSection(Modifier.applyLumiGridSystem())
        InformationCardSection(Modifier.applyLumiGridSystem())
        MembershipSection(Modifier.applyLumiGridSystem())
        TravelInspirationSection(Modifier.applyLumiGridSystem())
        StayUpToDateSection(Modifier.applyLumiGridSystem())
        FooterSection(Modifier.applyLumiGridSystem())
        // Leaves 44dp of empty space below the footer at the end of the list.
        Spacer(Modifier.height(44.dp))
    }
}
