/*
 * Runs the revamped home screen as a fragment whose state lives in an activity-scoped
 * HomeScreenViewModel, so the fragment mostly forwards lifecycle moments to it and renders its
 * flows. onCreateView inflates the data-bound layout, sets up views and Compose content, registers
 * for EventBus events and initializes the view model. onResume then refreshes login state,
 * bookings, recent searches and home cards, and binds the Compose content again. The composable
 * sections read view-model flows through collectAsState, so they recompose whenever those values
 * change. The EventBus subscribers react to data failures and passkey list results by changing
 * container status or a feature flag.
 */
package com.jallenex.mobile.module.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.jallenex.cxmobile.cxservicelrp.dataModel.passkey.response.PasskeyListResponseBody
import com.jallenex.cxmobile.cxservicelrp.dataProvider.DataProviderEvent
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.home.viewModel.HomeScreenLoadState
import com.jallenex.mobile.module.home.viewModel.HomeScreenViewModel
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.MmbBookingModel
import com.jallenex.mobile.router.impl.BookingRouter
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerChildItem
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenContainerStatus
import com.jallenex.mobile.uicomponent.homeScreen.HomeScreenSwippableContainer
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem
import com.jallenex.mobile.uicomponent.lumiGrid.toDp
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.StringUtils
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.FragmentHomeScreenRevampBinding
import events.DataFailEvent
import flags.FeatureFlagStore
import kotlin.math.sqrt
import minibooking.MiniBookingPanel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeScreenRevampFragment : TLBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: FragmentHomeScreenRevampBinding? = null

    /**
     * Assigned elsewhere; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeSnackBar: CxLrpSnackbar

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and is
     * shared with other fragments that use activityViewModels.
     */
    val homeViewModel: HomeScreenViewModel by activityViewModels()

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun GreetingSection(
        modifier: Modifier = Modifier,
        pullRefreshState: PullRefreshState,
        loadState: HomeScreenLoadState,
    ) {
        val isLoggedIn by homeViewModel.isLoggedIn.collectAsState()
        // The window container width is in pixels and is converted to dp so it can be mixed with
        // dp values below.
        val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
        // The resting header is half the screen width, for example 200dp on a 400dp-wide window.
        val collapsedHeaderHeight = screenWidth / 2
        // The pull term grows with the square root of progress, so early pulling stretches
        // fastest: progress 0.25 gives sqrt 0.5 and adds 20dp, while progress 1 adds the full
        // 40dp.
        var headerHeight by remember { mutableStateOf(collapsedHeaderHeight) }
        // Stretch the header while the user pulls down to refresh
        headerHeight = collapsedHeaderHeight + sqrt(pullRefreshState.progress) * 40.dp
        // Reported by GreetingHeader through its callback and used to choose the panel offset and
        // spacer height.
        var greetingHeight by remember { mutableStateOf(0.dp) }
        val upcomingTripState by homeViewModel.upcomingTripState.collectAsState()
        val miniBookingTitle by homeViewModel.miniBookingTitle.collectAsState()
        val isRefreshing by homeViewModel.isRefreshing.collectAsState()
        GreetingHeader(modifier, headerHeight, isLoggedIn) { height -> greetingHeight = height }
        // Any config value other than a case-insensitive "true" turns the mini booking panel off.
        val miniBookingPanelEnabled = LocalizationLookup.getLocalizedLabel("newHomescreen.minibookingpanel.toggle")
            .equals("TRUE", ignoreCase = true)
        if (miniBookingPanelEnabled) {
            val tripCount = upcomingTripState.trips?.size ?: 0
            // The panel shows only when there are no trips. It is hidden only while loading and
            // refreshing are both true.
            if (tripCount == 0 && (loadState != HomeScreenLoadState.LOADING || !isRefreshing)) {
                // Moves the panel 6dp down below a tall logged-in greeting (over 40dp), otherwise
                // pulls it 16dp up into the header.
                val panelOffsetPx = with(LocalDensity.current) {
                    (if (isLoggedIn && greetingHeight > 40.dp) 6.dp else (-16).dp).roundToPx()
                }
                // Context is null once the fragment is detached; in that case the panel is skipped
                // rather than given a null context.
                val fragmentContext = context
                if (fragmentContext != null) {
                    MiniBookingPanel(
                        modifier.offset { IntOffset(0, panelOffsetPx) },
                        miniBookingTitle,
                        homeViewModel.miniBookingSubtitle.value ?: "",
                        { openMiniBookingPanel(fragmentContext) },
                        { openBookingPanel(fragmentContext) },
                    )
                }
            }
        }
        // Mirrors the panel conditions, adding that the title is non-empty. A shown panel gets
        // 21dp or 2dp; every other case gets 18dp, for example when the toggle is off.
        val spacerHeight = if (miniBookingPanelEnabled && miniBookingTitle.isNotEmpty()) {
            val tripCount = upcomingTripState.trips?.size ?: 0
            if (tripCount == 0 && (loadState != HomeScreenLoadState.LOADING || !isRefreshing)) {
                if (isLoggedIn && greetingHeight > 40.dp) 21.dp else 2.dp
            } else {
                18.dp
            }
        } else {
            18.dp
        }
        Spacer(Modifier.height(spacerHeight))
    }

    /**
     * Returns 0 to hide content during pre-layout and 1 to show it otherwise.
     */
    fun getLayoutAlpha(isUsingPreLayout: Boolean): Float {
        if (isUsingPreLayout) {
            return 0.0f
        }
        return 1.0f
    }

    /**
     * Window and tagging setup runs before super.onCreate, so both are already in place when the
     * base fragment initializes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Handle the status bar configuration
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        requireActivity().window.apply {
            // Clearing the translucent flag and drawing the bar background lets the ivory status
            // bar colour below take effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.ivory)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // Set generic tag and enable it
        setGenericTaggingName("HOME-SCREEN")
        genericTaggingToggle = true

        // Call the parent class's onCreate method
        super.onCreate(savedInstanceState)
    }

    // Inflate the view and initialize the binding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_screen_revamp, container, false)

        initViews()
        bindComposeContent()

        EventBus.getDefault().register(this)

        // Initialization runs after the Compose content is bound, so the first values it publishes
        // already have collectors.
        homeViewModel.initialize(requireContext())

        // Returns the inflated root; null is returned only if inflation produced no binding.
        binding?.also { return it.root }
        return binding?.root
    }

    /**
     * Any DataFailEvent, whatever its source, puts the home container into the ERROR state.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onDataFail(cxDataErrorEvent: DataFailEvent) {
        homeViewModel.homeContainerStatus.value = HomeScreenContainerStatus.ERROR
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding view references after its view is
        // destroyed.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The snackbar is dismissed whenever the screen leaves the foreground.
        dismissSnackBar()
    }

    override fun onResume() {
        super.onResume()
        // Both flags are reset before loading starts, so this resume begins from a normal load
        // rather than a refresh or reload.
        homeViewModel.updateRefreshFlag(false)
        homeViewModel.updateReloadFlag(false)
        homeViewModel.loadHomeContent(requireContext())
        homeViewModel.refreshBookings(requireContext(), false, true)
        // Login state is read again on each resume, so logging in or out on another screen shows
        // up here.
        homeViewModel.isLoggedIn.value = CxUtils.isLoggedIn()
        homeViewModel.resetState()
        homeViewModel.refreshRecentSearches()
        val bookingModel = homeViewModel.bookingModel
        // A booking is updated and fetched again only when one is stored and its segments call for
        // a refresh.
        if (bookingModel != null) {
            if (homeViewModel.shouldRefreshBooking(bookingModel.segments)) {
                val cxRouter = BookingRouter()
                cxRouter.updateBooking(requireContext(), bookingModel)
                homeViewModel.retrieveBooking(
                    requireContext(),
                    StringUtils.getMemberId(),
                    bookingModel
                )
            }
        }

        homeViewModel.refreshHomeCards(requireContext())
        homeViewModel.bindActivity(requireActivity())
        // Content is bound again on every resume, after the refresh calls above have started.
        bindComposeContent()
    }

    /**
     * Returns null when the view model holds no booking.
     */
    fun getBookingModel(): MmbBookingModel? {
        return homeViewModel.bookingModel
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun passkeyCreateFlagEvent(flagEvent: DataProviderEvent<PasskeyListResponseBody>) {
        // Only successful results change the flag. Failed results are ignored.
        if (flagEvent.status() == BaseDataEvent.Status.SUCCESS) {
            // True when any device is outdated or the device list is empty. A null device list
            // gives false, because the safe call yields null and null == true is false.
            val isPasskeyNeedBeCreate = flagEvent.data?.devices?.any { it.isOutdated } == true
                    || flagEvent.data?.devices?.isNullOrEmpty() == true
            FeatureFlagStore.update(mapOf(FeatureFlagStore.Flag.NEED_PASSKEY_CREATE to isPasskeyNeedBeCreate))
            // requireContext throws when the fragment is not attached, so cards are refreshed only
            // while it is added.
            if (isAdded) {
                homeViewModel.refreshHomeCards(requireContext())
            }
        }
    }

    @Composable
    fun SetUpRecentSearch(modifier: Modifier) {
        val recentSearchToggle =
            LocalizationLookup.getLocalizedLabel("newHomescreen.recentsearch.toggle")
                .equals("TRUE", ignoreCase = true)
        // The swipeable container is always shown as COMPLETED, never loading or error.
        val homeScreenContainerStatus = HomeScreenContainerStatus.COMPLETED
        val recentSearches by homeViewModel.recentSearches.collectAsState()
        recentSearches.size
        // The section is left out entirely when the toggle is off or there are no recent searches.
        if (recentSearchToggle && recentSearches.isNotEmpty()) {
            Column(
                modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(bottom = 32.dp)
            ) {
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = modifier.wrapContentHeight().fillMaxWidth().padding(bottom = 16.dp),
                    update = { textView -> configureRecentSearchTitle(textView) }
                )
                // Each search becomes a fixed 216 by 78dp card. Only the first card uses the
                // grid's margin 1 as its start margin, later cards use margin 0, and every card
                // ends with margin 1.
                val items = recentSearches.mapIndexed { index, recentSearch ->
                    val cardWidth = 216.dp
                    val cardHeight = 78.dp
                    val startMargin = (if (index == 0) {
                        LumiGridSystem.getMargins(1)
                    } else {
                        LumiGridSystem.getMargins(0)
                    }).toDp()
                    val endMargin = LumiGridSystem.getMargins(1).toDp()
                    HomeScreenContainerChildItem(
                        { RecentSearchCard(recentSearch, index, recentSearches) },
                        cardHeight,
                        cardWidth,
                        startMargin,
                        endMargin
                    )
                }
                // The three empty lambdas give the container no-op callbacks.
                HomeScreenSwippableContainer(
                    Modifier.fillMaxWidth().wrapContentHeight(),
                    items,
                    {},
                    {},
                    {},
                    homeScreenContainerStatus
                )
            }
        }
    }
}
