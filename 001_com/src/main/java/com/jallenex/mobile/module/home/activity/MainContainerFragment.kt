/*
 * Hosts the home screen's bottom-navigation shell as a Compose view: a bottom sheet wraps a
 * navigation bar whose NavHostController switches between home, book, my-trips, profile and
 * travel-tools routes. Tab changes arrive two ways: taps on the bar go through
 * onNavigationBarTabClick, and HomeScreenEvent posts on EventBus go through
 * onTabSelectedWithRouter, both ending in navigation and analytics. Home and book fragments sit in
 * overlay boxes that are faded by route rather than living inside the nav graph, and they mount
 * only after the bar has been laid out. Calls aimed at those fragments before they are added are
 * parked in the pending states and replayed once when the fragment is handed over. The controller
 * is lateinit and set during composition, so event handlers check it first.
 */
package com.jallenex.mobile.module.home.activity

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.core.view.WindowCompat
import androidx.fragment.compose.AndroidFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jallenex.cxmobile.lrp.activity.EntryPageActivity
import com.jallenex.cxmobile.lrp.common.SignInStatusEvent
import com.jallenex.cxmobile.lrp_profile_aos.composable.memberDashboard.MemberDashboard
import com.jallenex.cxmobile.lrp_profile_aos.fragments.ProfileFragment
import com.jallenex.cxmobile.router.Router
import com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book.AutoClickOD
import com.jallenex.cxmobile.tsp_aos.utils.tealium.TspTealiumTracker
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.ContentKeyResolver
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.commonRouting.CommonRoutingTarget
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.module.home.fragment.TspBookingPanelFragment
import com.jallenex.mobile.module.home.viewModel.HomeRoutes
import com.jallenex.mobile.module.home.viewModel.HomeScreenEvent
import com.jallenex.mobile.module.home.viewModel.HomeTab
import com.jallenex.mobile.module.home.viewModel.HomeViewModel2
import com.jallenex.mobile.module.lrp.util.LrpUtils
import com.jallenex.mobile.module.tripPlanningInsurance.helper.TripPlanningInsuranceEpHelper
import com.jallenex.mobile.olss.bookingService.dataProvider.BookingDataProvider
import com.jallenex.mobile.module.viewBooking.fragment.BookingSummaryFragment
import com.jallenex.mobile.olss.mmb.retrieveBooking.activities.RetrievePageActivity
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.uicomponent.CXBottomSheetLayout
import com.jallenex.mobile.uicomponent.CXQuickLink
import com.jallenex.mobile.uicomponent.CXQuickLinkStyle
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.bottomNavigation.BottomNavigationController
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.NavigationBarListener
import com.jallenex.mobile.uicomponent.bottomNavigation.navigateTo
import com.jallenex.mobile.uicomponent.bottomNavigation.viewmodels.BottomNavigationControllerViewModel
import com.jallenex.mobile.uicomponent.lumiOverlay.LumiOverlayLayout
import analytics.AnalyticsTracker
import com.jallenex.mobile.utils.isGuest
import com.jallenex.mobile.utils.isSignedIn
import com.jallenex.mobile.utils.trackTravelToolClick
import composehost.ComposeHostOwners
import composehost.ProvideComposeHostOwners
import homescreen.HomeScreenTracker
import com.jallenex.cxmobile.router.MmbLauncher
import com.jallenex.cxmobile.router.MmbOpenBy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import deeplink.DeepLinkTracker
import tagging.TrackingFormatter
import java.util.Objects

/**
 * The companion flags are static, so their values are shared by every instance and outlive any
 * single view.
 */
class MainContainerFragment : TLBaseFragment() {

	/**
	 * Set each time the sheet content composes, and invoked whenever navigation moves to a
	 * different tab. It is cleared in onDestroyView so nothing keeps calling into a disposed
	 * sheet.
	 */
	private var dismissBottomSheetCallback: (() -> Unit)? = null

	/**
	 * Assigned inside NavigationBar from rememberNavController, so it stays uninitialized until
	 * the first composition. Code that can run earlier must check isInitialized first.
	 */
	private lateinit var controller: NavHostController
	/**
	 * These fragment references are captured from AndroidFragment callbacks, so each may be null
	 * or not yet added. That is why callers test isAdded before calling into them.
	 */
	private var viewModel: HomeViewModel2? = null
	private var mainActivity: MainActivity? = null
	private var homeFragment: HomeScreenRevampFragment? = null
	private var bookingSummaryFragment: BookingSummaryFragment? = null
	private var bookingPanelRevampFragment: TspBookingPanelFragment? = null

	/**
	 * Built through the activity's FragmentFactory. This instance is the one told about sign-in
	 * and the one read for the profile tagging pillar.
	 */
	private var profileFragment: ProfileFragment? = null

	/**
	 * Each pending holder keeps work for a fragment that is not added yet. The mount callback
	 * applies it and resets it to null or false, so each queued item runs once. Only the latest
	 * value survives: two book events before mount leave just the second.
	 */
	private val pendingBookingPanelEvent = mutableStateOf<HomeScreenEvent?>(null)
	/**
	 * Accumulates arguments from every my-trips event and becomes the BookingSummaryFragment
	 * arguments; nothing here clears it.
	 */
	private val pendingMyTripsBundle = mutableStateOf<Bundle?>(null)
	private val pendingHomeForceRefresh = mutableStateOf(false)
	private val pendingUnreadCount = mutableStateOf<String?>(null)
	private val pendingReloadRecentSearchCards = mutableStateOf(false)
	private val pendingAutoClickOD = mutableStateOf<AutoClickOD?>(null)
	/**
	 * A one-way latch: it is set true by the book tab argument, a book event, a book tap or the
	 * book route, and never reset. Once the booking panel mounts, it stays mounted.
	 */
	private val shouldMountBookFragment = mutableStateOf(false)
	/**
	 * Flips to true the first time the bar is positioned. It gates both overlay fragments so they
	 * mount only after the bar has been laid out.
	 */
	private val isBottomNavReady = mutableStateOf(false)

	companion object {
		// The tab being shown fades in over 350 ms, while the tab being left fades out faster,
		// over 100 ms.
		private const val HOME_BOOK_FADE_IN_DURATION_MS = 350
		private const val HOME_BOOK_FADE_OUT_DURATION_MS = 100

		// While true, onResume re-posts the current tab. trackTabEvent clears it when my trips or
		// profile is tracked.
		var isProfileTabSuccessLogin = false
		// Set when profile opens the entry page for a user who is not signed in. The profile
		// branch of trackTabEvent resets it when the login flag is also set.
		var isShowedOverlay = false

		@JvmStatic
		fun newInstance(): MainContainerFragment = MainContainerFragment()
	}

	private var showIntroductionPage = false

	fun setShowIntroductionPage(showIntroductionPage: Boolean) {
		this.showIntroductionPage = showIntroductionPage
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Assigned before super.onCreate runs, so it already holds false during the base class's
		// onCreate.
		genericTaggingToggle = false
		super.onCreate(savedInstanceState)
	}

	// =========================================================
	// Fragment Lifecycle
	// =========================================================
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// EventBus registration here pairs with unregister in onDestroyView. It happens before the
		// content is composed, so sticky events can arrive while the fragment fields are still
		// unset.
		val view = ComposeView(Objects.requireNonNull(requireContext()))
		EventBus.getDefault().register(this)
		view.setContent {
			// False leaves window insets unconsumed, so other views still receive them.
			view.consumeWindowInsets = false
			val activity = requireActivity() as MainActivity
			mainActivity = activity
			// remember keeps one HomeViewModel2 across recompositions, so the field is reassigned
			// the same instance each time.
			viewModel = remember { HomeViewModel2() }
			profileFragment = remember {
				activity.supportFragmentManager.fragmentFactory
					.instantiate(activity.classLoader, ProfileFragment::class.java.name) as? ProfileFragment
			}

			// The tab index defaults to 0. When it equals HomeTab.BOOK.value, the booking panel is
			// mounted at once instead of waiting for a tap.
			arguments?.let { args ->
				val tabIndex = args.getInt("newHomescreenTabIndex", 0)
				viewModel?.setSelectedTab(tabIndex)
				if (tabIndex == HomeTab.BOOK.value) {
					shouldMountBookFragment.value = true
				}
			}

			// Leaving home dismisses its snackbar, and entering home notifies the tracker. Status
			// bar icons are then set per tab: false gives light icons, true gives dark ones.
			viewModel?.selectedTabLiveData?.observe(viewLifecycleOwner) { tab ->
				if (tab != HomeTab.HOME.value) {
					homeFragment?.dismissSnackBar()
				} else {
					HomeScreenTracker.onHomeTabSelected()
				}

				val window = requireActivity().window
				val insetsController = WindowCompat.getInsetsController(window, window.decorView)
				when (tab) {
					HomeTab.HOME.value -> insetsController.isAppearanceLightStatusBars = false
					// Travel tools keeps the current status bar appearance
					HomeTab.TRAVEL_TOOLS.value -> {}
					else -> insetsController.isAppearanceLightStatusBars = true
				}
			}

			// The sheet skips its half-expanded state, closes on an outside tap and dims what lies
			// behind it. Its body is the travel tools grid, and the content lambda receives show
			// and hide controls for the sheet.
			CXBottomSheetLayout(
				isBottomSheetExpandable = false,
				bottomSheetContent = { _ ->
					TravelToolsMenu()
				},
				isShowBlurEffect = true,
				blurCaptureView = container,
			) { prop ->
				dismissBottomSheetCallback = { prop.hideBottomSheet() }
				NavigationBar(
					onBottomSheetClick = {
						prop.showBottomSheet()
						AnalyticsTracker.instance.trackAction("GENERAL", "APP/GENERAL/TRAVEL-TOOLS-BOTTOM-SHEET")
					},
					onHideBottomSheet = { prop.hideBottomSheet() }
				)
			}
		}
		// Registered after the content is set and unregistered in onDestroyView. Tab labels are
		// refreshed each time the metadata broadcast arrives.
		LocalBroadcastManager.getInstance(view.context).registerReceiver(
			localeSwitchingReceiver,
			IntentFilter("metadata_preparation_finish")
		)
		return view
	}

	override fun onDestroyView() {
		super.onDestroyView()
		dismissBottomSheetCallback = null
		EventBus.getDefault().unregister(this)
		// Unregistering is skipped when the fragment no longer has a context.
		context?.let {
			LocalBroadcastManager.getInstance(it).unregisterReceiver(localeSwitchingReceiver)
		}
	}

	override fun onResume() {
		super.onResume()
		if (isProfileTabSuccessLogin) {
			// The stored tab value is used as an index into HomeTab.entries, and any out-of-range
			// index falls back to HOME. Re-posting it as sticky routes the app back to the same
			// tab after a profile login.
			val tabEnum = HomeTab.entries.getOrNull(viewModel?.selectedTabLiveData?.value ?: 0) ?: HomeTab.HOME
			EventBus.getDefault().postSticky(HomeScreenEvent(tabEnum, null))
		}
	}

	private val localeSwitchingReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			if ("metadata_preparation_finish" == intent?.action) {
				// Labels are built in the order Home, Book, MyTrips, Profile, TravelTools, which
				// is the order in which the list reaches BottomNavigationController.
				val tabNames = arrayListOf(
					LocalizedStrings.get("newHomescreen.BottomNavBar.Home"),
					LocalizedStrings.get("newHomescreen.BottomNavBar.Book"),
					LocalizedStrings.get("newHomescreen.BottomNavBar.MyTrips"),
					LocalizedStrings.get("newHomescreen.BottomNavBar.Profile"),
					LocalizedStrings.get("newHomescreen.BottomNavBar.TravelTools")
				)
				viewModel?.tabNamesLiveData?.value = tabNames
			}
		}
	}

	// =========================================================
	// EventBus
	// =========================================================
	@Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
	fun onSignInSuccessfully(event: SignInStatusEvent) {
		// Only a successful sign-in acts; every other status is ignored.
		if (event == SignInStatusEvent.SUCCESSFUL_SIGN_IN) {
			profileFragment?.milesAndStatusViewModel?.onSignedIn()
		}
	}

	@Subscribe(threadMode = ThreadMode.POSTING)
	fun onTabSelectedWithRouter(event: HomeScreenEvent) {
		// Events posted before the first composition are dropped. The subscription is not sticky,
		// so they are not delivered again.
		if (!::controller.isInitialized) return

		// The sheet is dismissed only when the event targets a tab other than the current one.
		if (event.tab.value != (viewModel?.selectedTabLiveData?.value ?: 0)) {
			dismissBottomSheetCallback?.invoke()
		}

		when (event.tab) {

			HomeTab.HOME -> {

				val isForceHomeRefresh = event.args
					?.getBoolean("home_screen_force_refresh", false) ?: false

				// A refresh request runs at once on a mounted home fragment; otherwise it is
				// parked and runs when the fragment mounts.
				if (isForceHomeRefresh) {
					val fragment = homeFragment

					if (fragment != null && fragment.isAdded) {
						// Fragment exists → act immediately
						homeFragment?.refreshBookingIfAdded()
					} else {
						// Not mounted yet → store intent
						pendingHomeForceRefresh.value = true
					}
				}

			}

			HomeTab.BOOK -> {
				// Setting the latch makes the booking box mount the panel. The event then goes
				// straight to the panel or waits in the pending slot.
				shouldMountBookFragment.value = true
				val f = bookingPanelRevampFragment
				if (f != null && f.isAdded) {
					bookingPanelRevampFragment?.onShareItineraryEvent(event)
				} else {
					pendingBookingPanelEvent.value = event
				}
			}

			HomeTab.MY_TRIPS -> {
				event.args?.let { newArgs ->
					val merged = pendingMyTripsBundle.value?.let { Bundle(it) } ?: Bundle()
					merged.putAll(newArgs)
					pendingMyTripsBundle.value = merged
				}
			}

			else -> {}
		}

		// The entry-page listener is added before navigating so it sees the resulting destination
		// change. The selected tab is stored before navigateTo, so the route listener compares
		// against the new tab and does not dismiss the sheet.
		handleEntryPageEvent(event)
		trackTabEvent(event)
		viewModel?.selectedTabLiveData?.value = event.tab.value
		controller.navigateTo(event.tab.name)
	}

	@Composable
	fun getNavigationBarHeight(): Dp {
		val density = LocalDensity.current
		val navigationBarHeight = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
		// When the system reports no bottom inset, 48 dp is used instead.
		return if (navigationBarHeight > 0.dp) navigationBarHeight else 48.dp
	}

	// =========================================================
	// Event / Navigation Helpers
	// =========================================================
	fun trackTabEvent(event: HomeScreenEvent) {
		val tab = event.tab.value
		if (tab == HomeTab.HOME.value) {
			AnalyticsTracker.instance.trackAction("FLIGHTS", pageName)
		} else if (tab == HomeTab.BOOK.value) {
			TspTealiumTracker.trackBookPage()
		} else if (tab == HomeTab.MY_TRIPS.value) {
			// Visiting my trips consumes the profile-login flag, so onResume stops re-posting the
			// tab.
			if (isProfileTabSuccessLogin) isProfileTabSuccessLogin = false
			AnalyticsTracker.instance.trackAction("MMB", "APP/MMB/BOOKINGSUMMARY")
			event.args?.let {
				// Missing feature and tags are sent as "NIL", while missing channel and campaign
				// are sent as empty strings.
				val feature = it.getString("~feature") ?: "NIL"
				val channel = it.getString("~channel") ?: ""
				val campaign = it.getString("~campaign") ?: ""
				val tags = it.getString("~tags") ?: "NIL"
				DeepLinkTracker.track("APP/MMB/BOOKINGSUMMARY", feature, channel, campaign, tags)
			}
		} else if (tab == HomeTab.PROFILE.value) {
			if (isProfileTabSuccessLogin) {
				isProfileTabSuccessLogin = false
				isShowedOverlay = false
			}
			AnalyticsTracker.instance.trackAction("GENERAL", "APP/GENERAL/PROFILE")
		}
	}

	fun handleEntryPageEvent(event: HomeScreenEvent) {
		val openEntryPage = event.args?.getBoolean("open_entry_page", false) ?: false
		// NavController calls a new listener at once if a destination already exists. If home is
		// already current, the entry page therefore opens immediately; otherwise it opens on the
		// next arrival at home.
		if (event.tab == HomeTab.HOME && openEntryPage) {
			controller.addOnDestinationChangedListener(EntryPageNavigationListener(event, this))
		}
	}

	fun navigateToMyTrips(isReselectingTab: Boolean) {
		// There are three outcomes: signed-in users navigate inside the shell; guests are routed
		// with the latest booking's compound key, or an empty key when none exists; everyone else
		// goes to the retrieve page, carrying the current tab index.
		when {
			isSignedIn() -> {
				controller.navigateTo("MY_TRIPS")
				// A reselect skips the page-view hit, so repeated taps on the same tab are not
				// counted twice.
				if (!isReselectingTab) {
					AnalyticsTracker.instance.trackAction("MMB", "APP/MMB/BOOKINGSUMMARY")
				}
			}
			isGuest() && !isSignedIn() -> {
				Router.get(MmbLauncher::class.java)
					.openMmb(
						requireContext(),
						MmbOpenBy.HOME_PAGE,
						BookingDataProvider(Objects.requireNonNull(requireContext())).getLatestBooking()
							?.data?.compoundKey ?: "", ""
					)
			}
			!isGuest() && !isSignedIn() -> {
				LrpUtils.saveEntrySource(requireContext(), "FROM_TAB_BAR")
				val intent = Intent(requireContext(), RetrievePageActivity::class.java)
				intent.putExtra("newHomescreenTabIndex", viewModel?.selectedTabLiveData?.value)
				startActivity(intent)
			}
		}
	}

	fun navigateToProfile(isReselectingTab: Boolean) {
		// Users who are not signed in never reach the profile route. They get the entry page
		// instead, with the overlay flag raised.
		if (isSignedIn()) {
			controller.navigateTo("PROFILE")
			if (!isReselectingTab) {
				AnalyticsTracker.instance.trackAction("GENERAL", "APP/GENERAL/PROFILE")
			}
		} else {
			LrpUtils.saveEntrySource(requireContext(), "FROM_TAB_BAR")
			isShowedOverlay = true
			startActivity(EntryPageActivity.createIntent(requireActivity(), true))
		}
	}

	// =========================================================
	// Tab Click Handling
	// =========================================================
	fun onNavigationBarTabClick(
		index: Int,
		bottomSheetClickAction: (() -> Unit)?,
		navBarVm: BottomNavigationControllerViewModel
	) {
		// Computed before any navigation, so it reflects the tab shown at the moment of the tap.
		val isAlreadyOnTab = viewModel?.selectedTabLiveData?.value == index
		// Read once from the current route, so every action hit carries the pillar of the screen
		// being left.
		val pillar = taggingPillarValue

		when (index) {

			// Travel tools only opens the sheet and returns, so its route is never navigated to
			// from a tap.
			HomeTab.TRAVEL_TOOLS.value -> {
				AnalyticsTracker.trackAction(
					"NAVIGATION_BAR::TRAVEL_TOOLS_BTN",
					"APP/GENERAL/HOME-SCREEN",
					pillar
				)
				bottomSheetClickAction?.invoke()
				return
			}

			HomeTab.MY_TRIPS.value -> {
				AnalyticsTracker.trackAction(
					"NAVIGATION_BAR::MY_TRIPS_BTN",
					"APP/GENERAL/HOME-SCREEN",
					pillar
				)
				if (isSignedIn()) viewModel?.selectedTabLiveData?.value = index
				navigateToMyTrips(isAlreadyOnTab)
				// Tapping my trips resets its icon to the plain version, dropping any notification
				// variant.
				navBarVm.updateTabNormalIcon("MY_TRIPS", R.drawable.tl_cxnav_mytrips_default_base)
			}

			HomeTab.PROFILE.value -> {
				AnalyticsTracker.trackAction(
					"NAVIGATION_BAR::PROFILE_BTN",
					"APP/GENERAL/HOME-SCREEN",
					pillar
				)
				if (isSignedIn()) viewModel?.selectedTabLiveData?.value = index
				navigateToProfile(isAlreadyOnTab)
			}

			HomeTab.HOME.value -> {
				AnalyticsTracker.trackAction(
					"NAVIGATION_BAR::HOME_BTN",
					"APP/GENERAL/HOME-SCREEN",
					pillar
				)

				// The home page view is tracked only when arriving from another tab.
				if (!isAlreadyOnTab) {
					AnalyticsTracker.instance.trackAction("FLIGHTS", "APP/GENERAL/HOME-SCREEN")
				}
				viewModel?.selectedTabLiveData?.value = index

				val fragment = homeFragment

				// A mounted fragment refreshes directly; otherwise the reload is parked until the
				// fragment is handed over.
				if (fragment != null && fragment.isAdded) {
					homeFragment?.onTabChanged(
						controller.currentDestination?.route,
						viewModel?.selectedTabLiveData?.value ?: -1
					)
				} else {
					pendingReloadRecentSearchCards.value = true
				}
			}

			HomeTab.BOOK.value -> {
				shouldMountBookFragment.value = true
				viewModel?.selectedTabLiveData?.value = index
				AnalyticsTracker.trackAction(
					"NAVIGATION_BAR::BOOK_BTN",
					"APP/GENERAL/HOME-SCREEN",
					pillar
				)
				// NO_CLICK goes straight to an added panel. In both other cases, a missing panel
				// or one not yet added, it is parked.
				val f = bookingPanelRevampFragment
				if (f != null) {
					if (f.isAdded) {
						bookingPanelRevampFragment?.autoClickOD?.value = AutoClickOD.NO_CLICK
					} else {
						pendingAutoClickOD.value = AutoClickOD.NO_CLICK
					}
				} else {
					pendingAutoClickOD.value = AutoClickOD.NO_CLICK
				}
				if (!isAlreadyOnTab) TspTealiumTracker.trackBookPage()
			}
		}
	}

	fun onNavigationBarTabReselect(index: Int) {
		when (index) {
			// Each reselect has its own action: home resets, profile refreshes when signed in, and
			// my trips scrolls to the top when signed in.
			HomeTab.HOME.value -> homeFragment?.resetOnTabChanged(
				controller.currentDestination?.route,
				viewModel?.selectedTabLiveData?.value ?: -1
			)
			HomeTab.PROFILE.value -> {
				if (isSignedIn()) viewModel?.refreshProfile()
			}
			HomeTab.MY_TRIPS.value -> {
				if (isSignedIn()) bookingSummaryFragment?.scrollToTop()
			}
		}
	}

	fun setUnreadCount(count: String) {
		val fragment = homeFragment

		// While the home fragment is not added, only the latest count is kept.
		if (fragment != null && fragment.isAdded) {
			homeFragment?.setCount(count)
		} else {
			// queue it until fragment is ready
			pendingUnreadCount.value = count
		}
	}

	// =========================================================
	// Compose UI
	// =========================================================
	@Composable
	fun AddSpacerIfNeeded(index: Int) {
		// The spacer goes only between rows, never above the first one.
		if (index > 0) {
			Spacer(modifier = Modifier.height(16.dp))
		}
	}

	@Composable
	fun NavigationBar(
		onBottomSheetClick: (() -> Unit)? = null,
		onHideBottomSheet: (() -> Unit)? = null,
	) {
		// rememberNavController returns the same instance on recomposition, so this keeps
		// reassigning one controller.
		controller = rememberNavController()
		// Without a view model, a remembered false stands in for the login state.
		val isLoggedIn by viewModel?.loggedInLiveData?.collectAsState() ?: remember { mutableStateOf(false) }
		// Starts on the home route until the destination listener reports a change.
		val currentRoute = remember { mutableStateOf(HomeRoutes.home().route) }

		// Keyed on the controller, so exactly one listener is attached per controller and it is
		// removed on dispose. The listener records the route, shows the home fragment only on
		// home, latches the book mount, and dismisses the sheet when the route differs from the
		// selected tab's name.
		DisposableEffect(controller) {
			val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
				val newRoute = destination.route

				currentRoute.value = newRoute ?: HomeRoutes.home().route

				homeFragment?.setVisible(currentRoute.value == HomeRoutes.home().route)

				// MOUNT BOOK CONTENT WHEN ROUTE IS BOOK
				if (newRoute == HomeRoutes.book().route) {
					shouldMountBookFragment.value = true
				}

				// An out-of-range tab value yields null, so any non-null route counts as different
				// and the sheet is dismissed.
				val selectedTab = HomeTab.entries.getOrNull(viewModel?.selectedTabLiveData?.value ?: 0)

				if (newRoute != selectedTab?.name) {
					dismissBottomSheetCallback?.invoke()
				}
			}
			controller.addOnDestinationChangedListener(listener)
			onDispose {
				controller.removeOnDestinationChangedListener(listener)
			}
		}

		// Without a view model, nothing below is composed: no bar and no content.
		val tabNames = viewModel?.tabNamesLiveData?.collectAsState()
		if (tabNames != null) {
			val view = (requireActivity() as MainActivity).findViewById<View>(R.id.homescreen_main_fragment)
			val application = context?.applicationContext as? Application
			// Built from the application context; when the context is null, navBarVm is null and
			// the bar and content are skipped.
			val navBarVm = remember(application) { application?.let { BottomNavigationControllerViewModel(it) } }

			ProvideComposeHostOwners(ComposeHostOwners.from(requireActivity(), view)) {
				LumiOverlayLayout {
					if (navBarVm != null) {
						val density = LocalDensity.current
						val bottomBarOffsetHeightPx by navBarVm.bottomBarOffsetHeightPx.collectAsState()
						val systemNavigationBarHeight =
							with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
						// The base bar height is in dp, and the offset is converted from pixels.
						// For example, a base of 56, an offset of 0 px and a 24 dp system inset
						// give 80 dp of bottom padding for the content.
						val bottomBarHeight =
							navBarVm.bottomBarHeight.dp + with(density) { bottomBarOffsetHeightPx.toDp() }

						Box(modifier = Modifier.fillMaxSize()) {
							val route = currentRoute.value
							val isHomeRoute = route == HomeRoutes.home().route
							val isBookRoute = route == HomeRoutes.book().route
							// Each overlay animates toward 1 when its route is active and toward 0
							// otherwise, using the fade-in or fade-out duration to match.
							val homeAlpha by animateFloatAsState(
								targetValue = if (isHomeRoute) 1f else 0f,
								animationSpec = tween(
									if (isHomeRoute) HOME_BOOK_FADE_IN_DURATION_MS else HOME_BOOK_FADE_OUT_DURATION_MS
								),
								label = "homeDestinationFade"
							)
							val bookAlpha by animateFloatAsState(
								targetValue = if (isBookRoute) 1f else 0f,
								animationSpec = tween(
									if (isBookRoute) HOME_BOOK_FADE_IN_DURATION_MS else HOME_BOOK_FADE_OUT_DURATION_MS
								),
								label = "bookDestinationFade"
							)
							val contentBottomPadding = bottomBarHeight + systemNavigationBarHeight

							// Home and book stay mounted and are faded in or out above the navigation host
							Box(
								modifier = Modifier
									.fillMaxSize()
									.padding(bottom = contentBottomPadding)
									.alpha(homeAlpha)
									.zIndex(if (isHomeRoute) 2f else -1f)
							) {
								// The home fragment mounts only after the bar is ready. The zIndex
								// puts the active overlay above the nav host and sends the
								// inactive one behind it.
								if (isBottomNavReady.value) {
									// The callback records the fragment, then drains pending work
									// in this order: force refresh, unread count, recent-search
									// reload. Each item is cleared after it is applied.
									AndroidFragment<HomeScreenRevampFragment> { fragment ->
										homeFragment = fragment

										if (pendingHomeForceRefresh.value) {
											fragment.refreshBookingIfAdded()
											pendingHomeForceRefresh.value = false
										}

										// Existing pending count apply
										pendingUnreadCount.value?.let {
											fragment.setCount(it)
											pendingUnreadCount.value = null
										}

										if (pendingReloadRecentSearchCards.value) {
											fragment.onTabChanged(
												controller.currentDestination?.route,
												viewModel?.selectedTabLiveData?.value ?: -1
											)
											pendingReloadRecentSearchCards.value = false
										}

										// The home fragment's card updates pick the my-trips icon:
										// the notification version when true, the plain one
										// otherwise.
										fragment.updateBOHIndicatorCallback = { hasNotification ->
											navBarVm.updateTabNormalIcon(
												"MY_TRIPS",
												if (hasNotification)
													R.drawable.tl_cxnav_mytrips_notification_default_base
												else
													R.drawable.tl_cxnav_mytrips_default_base
											)
										}
									}
								}
							}

							Box(
								modifier = Modifier
									.fillMaxSize()
									.padding(bottom = contentBottomPadding)
									.alpha(bookAlpha)
									.zIndex(if (isBookRoute) 2f else -1f)
							) {
								// The panel needs both gates: the bar must be ready and the book
								// latch set.
								if (isBottomNavReady.value && shouldMountBookFragment.value) {
									AndroidFragment<TspBookingPanelFragment> { panel ->
										bookingPanelRevampFragment = panel
										// A parked event is replayed before the parked autoClickOD
										// value, and each is cleared after use.
										pendingBookingPanelEvent.value?.let {
											panel.onShareItineraryEvent(it)
											pendingBookingPanelEvent.value = null
										}

										pendingAutoClickOD.value?.let {
											panel.autoClickOD.value = it
											pendingAutoClickOD.value = null
										}
									}
								}
							}

							BottomNavigationController(
								Modifier.onGloballyPositioned {
									// Readiness flips only once; later layout passes leave it
									// unchanged.
									if (!isBottomNavReady.value) {
										isBottomNavReady.value = true
									}
								},
								controller,
								tabNames.value,
								navBarVm
							) {
								backAction {
									// Back on this shell closes this activity and those below it
									// in the task.
									requireActivity().finishAffinity()
								}

								// Home and book have empty destinations because the overlay boxes
								// above draw their content.
								addNavDestinationWithScrollState(HomeRoutes.home()) { }

								addNavDestinationWithScrollState(HomeRoutes.book()) { }

								addNavDestinationWithScrollState(HomeRoutes.myTrips()) {
									// Receives the merged my-trips arguments, or an empty bundle
									// when no event has supplied any.
									AndroidFragment<BookingSummaryFragment>(
										arguments = pendingMyTripsBundle.value ?: Bundle.EMPTY
									) { fragment ->
										bookingSummaryFragment = fragment
									}
								}

								addNavDestinationWithListeners(HomeRoutes.profile()) {
									// The predicate reports whether profile is the current route,
									// and it answers false until the controller is set.
									MemberDashboard(
										{
											if (!::controller.isInitialized) {
												false
											} else {
												controller.currentDestination?.route == HomeRoutes.profile().route
											}
										},
										isLoggedIn = isLoggedIn
									)
								}

								addNavDestinationWithScrollState(HomeRoutes.travelTools()) { }

								// Forwards bar callbacks: dismiss hides the sheet, a tap runs the
								// click handler, and a reselect runs the reselect handler.
								addNavigationBarListener(object : NavigationBarListener {
									override fun onDismiss() {
										onHideBottomSheet?.invoke()
									}

									override fun onItemClick(index: Int) {
										onNavigationBarTabClick(index, onBottomSheetClick, navBarVm)
									}

									override fun onItemReselect(index: Int) {
										onNavigationBarTabReselect(index)
									}
								})
							}
						}
					}
				}
			}
		}
	}

	@Composable
	fun TravelToolsMenu() {
		// With no view model, the sheet shows only the bottom spacer.
		val toolList = viewModel?.toolList ?: emptyList()

		Column(
			modifier = Modifier.verticalScroll(rememberScrollState())
		) {
			// sectionNumber is 1-based and picks the localized key array for that section, for
			// example traveltools1 for the first section.
			toolList.forEachIndexed { toolListIndex, section ->
				val sectionNumber = toolListIndex + 1
				Column(
					modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)
				) {
					AndroidView(
						factory = ::CustomTextView,
						modifier = Modifier
							.wrapContentHeight()
							.wrapContentWidth()
							.align(Alignment.Start)
							.padding(bottom = 16.dp),
						update = { textView ->
							textView.maxLines = 1
							textView.text = section.title
							textView.setTypeface(textView.context.getString(R.string.font_family_medium))
							textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
							textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
							textView.setTextColor(textView.context.getColor(R.color.cxColorNeutral4))
						}
					)

					// Items are laid out three per row. For example, 7 items give rows of 3, 3 and
					// 1, and the last row gets 2 filler spacers.
					section.items.chunked(3).mapIndexed { rowIndex, rowItems ->
						AddSpacerIfNeeded(rowIndex)
						val emptySlots = 3 - rowItems.size
						Row(
							horizontalArrangement = Arrangement.spacedBy(8.dp)
						) {
							rowItems.mapIndexed { itemIndex, item ->
								val isEmpty = !item.isEnabled &&
										item.subtitle.isEmpty() &&
										item.url.isEmpty() &&
										item.title.isEmpty()

								if (isEmpty) {
									// Empty spacing
									Spacer(modifier = Modifier.weight(1f))
								} else {
									// The index within the section, counted across rows. For
									// example, row 1, item 2 gives 5, which is tracked as position
									// 6.
									val position = rowIndex * 3 + itemIndex
									CXQuickLink(
										modifier = Modifier.weight(1f),
										imageDrawableResId = R.drawable.tl_tchp_plane_light_base,
										title = item.title,
										buttonStyle = CXQuickLinkStyle.PLAIN,
										onClick = {
											val travelToolKeys =
												LocalizedStrings.getArray("cxmobile.bottomnav.traveltools$sectionNumber")
											val contentKey =
												ContentKeyResolver.resolve(travelToolKeys?.getOrNull(position))
											val trackingName = TrackingFormatter.format(
												ContentKeyResolver.sanitize(contentKey),
												AnalyticsTracker.currentPage()
											)
											val routingParam =
												CommonRoutingUtils.buildInsuranceOrExpediaParams(item.toContent(), homeFragment?.getBookingModel())
											// Trip planning insurance opened from travel tools carries its entry source
											val param = if (CommonRoutingUtils.isAppPageOfType(
													item.toContent(),
													CommonRoutingTarget.TripPlanningInsurance.value
												)
											) {
												// Insurance links get a parameter marking the travel
												// tool as their entry source instead of the usual
												// routing parameter.
												CommonRoutingUtils.InsuranceEntryPointParams(
													TripPlanningInsuranceEpHelper.EntryPoint.TRAVEL_TOOL
												)
											} else {
												routingParam
											}
											mainActivity?.let { activity ->
												CommonRoutingUtils.routeContent(
													item.toContent(),
													activity,
													ContentKeyResolver.sanitize(contentKey),
													null,
													param
												)
												// Tracking runs only after routing, and only when
												// mainActivity is set.
												trackTravelToolClick(trackingName, position + 1, sectionNumber)
											}
										}
									)
								}
							}
							// Fill the row up to three slots
							repeat(emptySlots) {
								Spacer(modifier = Modifier.weight(1f))
							}
						}
					}
				}
			}

			// Pads the list so its last row sits above the system navigation bar.
			Spacer(modifier = Modifier.height(getNavigationBarHeight()))
		}
	}

	val taggingPillarValue: String
		get() {
			// The pillar is chosen by route: book is fixed, home and profile come from their
			// fragments, and my trips is used only when signed in. A null result falls back to the
			// base pillar.
			val pillarValue = when (controller.currentDestination?.route) {
				"BOOK" -> "Booking"
				"HOME" -> homeFragment?.genericTaggingPillarValue
				"PROFILE" -> profileFragment?.genericTaggingPillarValue
				"MY_TRIPS" -> {
					if (isSignedIn())
						bookingSummaryFragment?.genericTaggingPillarValue
					else null
				}
				else -> null
			}

			return pillarValue ?: genericTaggingPillarValue
		}

	/**
	 * A one-shot listener: it opens the entry page once the target tab's route becomes current,
	 * then detaches itself.
	 */
	private class EntryPageNavigationListener(
		private val event: HomeScreenEvent,
		private val fragment: MainContainerFragment
	) : NavController.OnDestinationChangedListener {

		override fun onDestinationChanged(
			controller: NavController,
			destination: NavDestination,
			arguments: Bundle?
		) {
			// The route is compared with the enum name, so HomeTab.HOME matches the route "HOME".
			// Removing the listener before starting the activity keeps it from firing again.
			if (destination.route == event.tab.name) {
				controller.removeOnDestinationChangedListener(this)
				fragment.startActivity(EntryPageActivity.createIntent(fragment.requireActivity(), true))
			}
		}
	}
}
