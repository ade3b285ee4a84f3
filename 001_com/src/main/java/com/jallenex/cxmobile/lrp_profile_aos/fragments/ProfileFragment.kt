/*
 * Hosts the member profile area as a Compose navigation graph inside a view-binding fragment,
 * backed by a MilesAndStatusViewModel and a CobrandCardViewModel. Once the activity exists,
 * onActivityCreated reads the launch intent, builds the Compose content, sets up and loads the
 * view model, then observes its LiveData to drive the loading overlay, reveal the layout, rebuild
 * the content and open an offline screen. Every route in the NavHost gets the same view model
 * instances, so state set on one screen is visible on the others. The fragment also acts as status
 * message host, card swipe click handler and container page, passing scroll and navigation events
 * to listeners the container assigns.
 */
package com.jallenex.cxmobile.lrp_profile_aos.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import analytics.AnalyticsTracker as AnalyticsManager
import com.google.android.material.snackbar.Snackbar
import com.jallenex.centricloginauth.handler.AuthTokenHandler
import com.jallenex.centricloginauth.handler.CredentialManagerImpl
import com.jallenex.cxmobile.lrp.common.StatusMessageHost
import com.jallenex.cxmobile.lrp.utils.LoadingOverlayController
import com.jallenex.cxmobile.lrp.utils.extension.observeViewModelEvents as bindStatusMessageHost
import com.jallenex.cxmobile.lrp_profile_aos.composable.BenefitDetailsScreen
import com.jallenex.cxmobile.lrp_profile_aos.composable.MilesAndStatusTab
import com.jallenex.cxmobile.lrp_profile_aos.composable.MyBenefitScreen
import com.jallenex.cxmobile.lrp_profile_aos.composable.ProfileScreen
import com.jallenex.cxmobile.lrp_profile_aos.composable.StatusPointsDetailScreen
import com.jallenex.cxmobile.lrp_profile_aos.composable.addMyRewardsDestination
import com.jallenex.cxmobile.lrp_profile_aos.databinding.FragmentProfileBinding
import com.jallenex.cxmobile.lrp_profile_aos.fragments.profileFragment.createMyRewardsViewModel
import com.jallenex.cxmobile.lrp_profile_aos.model.LoginCredentials
import com.jallenex.cxmobile.lrp.utils.extension.WindowExtensions.applyWindowStyle
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.CobrandCardViewModel
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.MilesAndStatusViewModel
import com.jallenex.mobile.basePresentation.BaseFragment
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ComposeFragmentContainerInterface
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ContentPageNavigationListener
import com.jallenex.mobile.uicomponent.bottomNavigation.listeners.ContentPageScrollController
import com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.view.CxCardSwipe
import com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.viewModel.CardSwipeItemViewModel
import com.jallenex.mobile.uicomponent.lrp.network.NoNetworkConnectionActivity
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import dialog.DialogData as PostcardDialogData
import common.ThemeManager
import landing.LandingType
import com.jallenex.mobile.core.utils.user.UserSessionManager
import membershipcard.MembershipCardPresenter
import overlay.LoadingOverlayHost
import routes.ProfileRoute
import routes.routeOf

/**
 * The loading controller comes in through the constructor, and loadingSession is created from it
 * as the fragment is built. The session is closed in onDestroy or by closeLoadingSession.
 */
class ProfileFragment(private val loadingOverlayController: LoadingOverlayController) : BaseFragment(), CxCardSwipe.CXCardSwipeClickInterface,
    ComposeFragmentContainerInterface, StatusMessageHost {

    /**
     * Assigned in onCreateView, so setProfileContent and the content-ready observer must only run
     * after that point.
     */
    private lateinit var binding: FragmentProfileBinding
    /**
     * Assigned during composition of InitNavController, so reading it before setContent has
     * composed throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController
    /**
     * Initialized in onActivityCreated. onResume and the route lambdas assume it exists, while
     * scrollToTop checks isInitialized first.
     */
    lateinit var milesAndStatusViewModel: MilesAndStatusViewModel
    lateinit var cobrandCardViewModel: CobrandCardViewModel

    /**
     * When true, onActivityCreated shows the membership card presenter with the "TRAVEL" argument.
     */
    private var isToShowMembershipCard: Boolean = false

    /**
     * Defaults that stay in place when the launch intent has no matching extras;
     * readLaunchArguments overwrites them.
     */
    private var landing: LandingType = LandingType.TRAVEL
    private var startRoute: String = routeOf(ProfileRoute.NAV_PROFILE)

    override var scrollListener: ContentPageScrollController? = null
    override var navigationListeners: List<ContentPageNavigationListener>? = null

    private val loadingSession = loadingOverlayController.createSession()
    private var statusMessageUI: CxLrpSnackbar? = null

    /**
     * Each call builds a new snackbar on the activity's decor root and replaces the stored
     * reference, and a null message is shown as empty text.
     */
    override fun showToast(message: String?, statusType: StatusMessageType, hyperLinkListener: BasicHyperlinkCallback?) {
        val rootView = requireActivity().window.decorView.rootView
        // the snackbar stays until it is dismissed
        statusMessageUI = CxLrpSnackbar.make(rootView, message ?: "", Snackbar.LENGTH_INDEFINITE)
        statusMessageUI?.setPromptThemBackground(statusType)
        statusMessageUI?.show()
    }

    override fun showDialog(dialogData: PostcardDialogData) {
    }

    override fun showLumiDialog(dialogData: PostcardDialogData) {
        super<StatusMessageHost>.showLumiDialog(dialogData)
    }

    override fun dismissStatusMessage() {
        // Does nothing when no snackbar has been made yet or the current one is already hidden.
        statusMessageUI?.takeIf { it.isShown }?.dismiss()
    }

    /**
     * The flag is cleared before super.onCreate runs, so the base class's onCreate already sees
     * the new value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (landing == LandingType.TRAVEL) {
            genericTaggingToggle = false
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        super.onActivityCreated(savedInstanceState)
        // Must run before setProfileContent, because the NavHost reads startRoute and the screens
        // read landing.
        readLaunchArguments()

        setProfileContent()

        milesAndStatusViewModel =
            ViewModelProvider(this).get(MilesAndStatusViewModel::class.java)

        milesAndStatusViewModel.setLanding(landing)
        // Falls back to an empty token when no current token is available, so the credentials
        // object is always built.
        val accessToken = AuthTokenHandler.currentToken()?.e() ?: ""
        milesAndStatusViewModel.setLoginCredentials(
            LoginCredentials(
                UserSessionManager.getMemberId(requireContext()),
                accessToken
            )
        )
        // The view model is initialized, then attached to the activity, then asked to load the
        // profile, in that order.
        milesAndStatusViewModel.initialize(requireContext())

        // The window first fits system windows, and the app's window style is applied on top of
        // that setting.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        applyWindowStyle(requireActivity().window)
        milesAndStatusViewModel.attachActivity(requireActivity())

        milesAndStatusViewModel.loadProfile()

        // Opens the offline screen once per lost connection
        milesAndStatusViewModel.noNetworkEvent().observe(viewLifecycleOwner) { event ->
            val isOffline = event.getContentIfNotHandled()
            if (isOffline != null && isOffline && !milesAndStatusViewModel.isNoNetworkScreenShown()) {
                val intent = Intent(requireActivity(), NoNetworkConnectionActivity::class.java)
                intent.putExtra("IS_AUTO_RESUME", true)
                intent.putExtra("CX_THEME", ThemeManager.currentTheme().name)
                startActivityForResult(intent, 900)
                milesAndStatusViewModel.setNoNetworkScreenShown(true)
            }
        }

        cobrandCardViewModel = ViewModelProvider(this).get(CobrandCardViewModel::class.java)
        cobrandCardViewModel.loadCobrandCards(
            requireContext(),
            UserSessionManager.getMemberId(requireContext())
        )

        // Maps the loading state straight onto the overlay session, showing it on true and hiding
        // it on false.
        milesAndStatusViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingSession.show()
            } else {
                loadingSession.hide()
            }
        }

        // Once data is ready, the layout becomes visible and the content is composed again, so the
        // NavHost is rebuilt with the loaded data.
        milesAndStatusViewModel.isContentReady().observe(viewLifecycleOwner) { isReady ->
            if (isReady) {
                binding.rootLayout.visibility = View.VISIBLE
                setProfileContent()
            }
        }

        milesAndStatusViewModel.profileUpdated().observe(viewLifecycleOwner) {
        }
        milesAndStatusViewModel.profileUpdateEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()
        }

        // With a page prefix P, the tracked page name is "P/MEMBER/LANDING".
        val pageName = String.format("%s/MEMBER/LANDING", AnalyticsManager.getInstance().getPagePrefix())
        AnalyticsManager.getInstance().trackPage(requireContext(), pageName, "MEMBER")

        if (isToShowMembershipCard) {
            MembershipCardPresenter().show(requireActivity(), "TRAVEL")
        }

        // Binding happens last, after all the observers above are registered.
        milesAndStatusViewModel.bindStatusMessageHost(this, this)
    }

    override fun onDestroy() {
        loadingSession.close()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing, so later resumes do nothing until something sets
        // it again.
        if (milesAndStatusViewModel.shouldRefresh()) {
            milesAndStatusViewModel.setShouldRefresh(false)
            milesAndStatusViewModel.refresh(landing)
        }
    }

    fun closeLoadingSession() {
        loadingSession.close()
    }

    private fun readLaunchArguments() {
        // The safe cast leaves landing unchanged when the extra is absent or is not a LandingType.
        val landingArgument = requireActivity().intent.getSerializableExtra("ARGUMENT_LANDING") as? LandingType
        if (landingArgument != null) {
            landing = landingArgument
        }
        // A missing start route falls back to the profile route.
        startRoute = requireActivity().intent.getStringExtra("ARGUMENT_START_ROUTE")
            ?: routeOf(ProfileRoute.NAV_PROFILE)
    }

    fun setProfileContent() {
        // Calling this again replaces the whole composition, including the NavHost and its back
        // stack state.
        binding.rootComposeView.setContent {
            LoadingOverlayHost(createLoadingOverlayState(requireActivity(), loadingOverlayController)) {
                InitNavController()
            }
        }
    }

    @Composable
    private fun InitNavController() {
        // Remembered across recompositions and starting on the Miles tab. The status points route
        // overwrites it before showing its screen.
        val selectedPage: MutableState<Int> = remember { mutableIntStateOf(MilesAndStatusTab.Miles.page) }
        CompositionLocalProvider(LocalOverscrollFactory provides null) {
            navController = rememberNavController()
            // Every transition is a 700 ms tween. Forward navigation slides one way and back
            // navigation slides the other.
            NavHost(
                navController = navController,
                startDestination = startRoute,
                enterTransition = {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
                },
                exitTransition = {
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
                },
                popEnterTransition = {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
                },
                popExitTransition = {
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
                }
            ) {
                composable(routeOf(ProfileRoute.NAV_PROFILE)) {
                    ProfileScreen(navController, nestedScrollConnection, milesAndStatusViewModel, landing)
                }
                composable(routeOf(ProfileRoute.NAV_STATUS_POINTS_DETAIL)) {
                    // If the view model has no selected status page, the StatusPoint tab is used.
                    // If it holds 2, then 2 is used. The ?: 0 branch only applies if the value
                    // turns null between the two calls.
                    val page = if (milesAndStatusViewModel.selectedStatusPage() == null) {
                        MilesAndStatusTab.StatusPoint.page
                    } else {
                        milesAndStatusViewModel.selectedStatusPage() ?: 0
                    }
                    selectedPage.value = page
                    StatusPointsDetailScreen(requireActivity(), selectedPage, milesAndStatusViewModel)
                }
                composable(routeOf(ProfileRoute.NAV_BENEFIT_DETAILS)) {
                    BenefitDetailsScreen(
                        requireActivity(),
                        this@ProfileFragment,
                        milesAndStatusViewModel,
                        cobrandCardViewModel,
                        landing,
                        navController
                    )
                }
                composable(routeOf(ProfileRoute.NAV_MY_BENEFIT)) {
                    MyBenefitScreen(
                        requireActivity(),
                        this@ProfileFragment,
                        milesAndStatusViewModel,
                        cobrandCardViewModel,
                        navController
                    )
                }
                // My Rewards gets its own view model, built with a separate loading overlay state
                // from the same controller.
                addMyRewardsDestination(
                    routeOf(ProfileRoute.NAV_MY_REWARDS),
                    createMyRewardsViewModel(
                        this@ProfileFragment,
                        createLoadingOverlayState(requireActivity(), loadingOverlayController)
                    ),
                    requireActivity(),
                    navController
                )
            }
            // The second argument is true only on the graph's start route. For example, when
            // starting on the profile route and landing on it again, listeners get true, while
            // detail routes get false.
            DisposableEffect(navController) {
                val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
                    navigationListeners?.forEach { listener ->
                        listener.onNavigated(destination, navController.graph.startDestinationRoute == destination.route)
                    }
                }
                navController.addOnDestinationChangedListener(destinationListener)
                onDispose { navController.removeOnDestinationChangedListener(destinationListener) }
            }
        }
    }

    // Forwards scroll progress of the profile content to the hosting container
    private val nestedScrollConnection = object : NestedScrollConnection {
        // Reports the vertical delta, truncated to Int, and consumes nothing, so the child content
        // still scrolls the full amount.
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            scrollListener?.onScrolled(available.y.toInt())
            return Offset.Zero
        }

        // The end of a fling marks scrolling as finished. The default handling then decides how
        // much velocity is consumed.
        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            scrollListener?.onScrollCompleted()
            return super.onPostFling(consumed, available)
        }
    }

    override fun onLinkWithTextItemClick(model: CardSwipeItemViewModel) {
        // Opens the card's link in the web view activity, using its title and URL. Null values
        // from the model are passed as empty strings.
        val intent = CxWebViewActivity.newIntent(
            requireContext(),
            model.linkButtonTitle.get() ?: "",
            true,
            true,
            true,
            model.linkButtonURL.get() ?: "",
            "",
            false,
            CxWebViewActivity::class.java,
            loginAuthenticator = CredentialManagerImpl::class.java
        )
        startActivity(intent)
    }

    override fun onViewClick(model: CardSwipeItemViewModel) {
    }

    override fun scrollToTop() {
        if (::milesAndStatusViewModel.isInitialized) {
            // Flips the boolean, so every call changes the value and observers react even when the
            // call repeats. The guard covers calls from the container that arrive before
            // onActivityCreated.
            milesAndStatusViewModel.scrollToTopTrigger.value = !milesAndStatusViewModel.scrollToTopTrigger.value
        }
    }
}
