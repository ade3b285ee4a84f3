/*
 * Hosts the profile-editing screens in a Compose NavHost that sits inside a data-binding layout,
 * and routes every navigation request that ProfileFlowViewModel emits. onCreate reads an optional
 * start route from the Intent, builds the Compose tree, then observes the flow view model's
 * requested route, back navigation, loading flag and status messages. Routes that edit the mobile
 * number, email or sign-in ID first run a verify journey. Address and travel-document edits first
 * run a step-up journey, password change runs its own journey, and any other route is opened
 * directly. All journeys go through startJourney, which turns LrpAuthHelper callbacks into the
 * loading overlay and success or failure lambdas, while the nested destination listener turns each
 * route into an analytics page name.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError
import com.jallenex.cxmobile.lrp.common.ServiceResult
import com.jallenex.centricloginauth.handler.Handler
import com.jallenex.centricloginauth.journey.AuthJourney
import com.jallenex.cxmobile.cxServiceProfile.dataProvider.ProfileProvider
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.common.StatusMessageHost
import com.jallenex.cxmobile.lrp.model.TaggingContext
import com.jallenex.cxmobile.lrp.model.appendTagging
import com.jallenex.cxmobile.lrp.model.extendTagging
import com.jallenex.cxmobile.lrp.utils.LrpAuthHelper
import com.jallenex.cxmobile.lrp.utils.LrpUrlHandler
import com.jallenex.cxmobile.lrp.utils.TrackingHost
import com.jallenex.cxmobile.lrp.utils.TrackingUtils
import com.jallenex.cxmobile.lrp.utils.extension.applyWindowStyle
import com.jallenex.cxmobile.lrp.utils.extension.hideKeyboard
import com.jallenex.cxmobile.lrp.utils.extension.observeCommonEvents
import com.jallenex.cxmobile.lrp_profile_aos.R as ProfileR
import com.jallenex.cxmobile.lrp_profile_aos.activity.editProfileActivity.rememberPasskeyManagementViewModel
import com.jallenex.cxmobile.lrp_profile_aos.composable.accountDetailsGraph
import com.jallenex.cxmobile.lrp_profile_aos.composable.accountSecurityScreen.AccountSecurityScreen
import com.jallenex.cxmobile.lrp_profile_aos.composable.accountSecurityScreen.AccountSecurityScreenState
import com.jallenex.cxmobile.lrp_profile_aos.composable.accountSecurityScreen.AccountSecurityViewModel
import com.jallenex.cxmobile.lrp_profile_aos.composable.passkeyManagementScreen.PasskeyManagementScreen
import com.jallenex.cxmobile.lrp_profile_aos.composable.signInPasswordGraph
import com.jallenex.cxmobile.lrp_profile_aos.composable.travelDocumentsGraph
import com.jallenex.cxmobile.lrp_profile_aos.databinding.ActivityEditProfileLayoutBinding
import com.jallenex.cxmobile.lrp_profile_aos.model.syncCCSIStepUpData
import com.jallenex.cxmobile.lrp_profile_aos.utils.ProfileNavUtils
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.ActivityViewModel
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.PersonalInfoViewModel
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.ProfileFlowViewModel
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.core.CoreMultiDexApplication
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.utils.CallResult
import com.jallenex.mobile.core.utils.CallSuccess
import com.jallenex.mobile.uicomponent.CXLoadingView
import com.jallenex.mobile.uicomponent.CXStyle
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.uicomponent.lumiDialog.LumiDialog
import com.jallenex.mobile.uicomponent.lumiDialog.LumiDialogView
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.google.android.material.snackbar.Snackbar
import di.AnalyticsTrackerDep
import di.LocalDependencies
import di.ProvideDependencies
import display.EdgeToEdgeUtil
import event.Event
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.localizedString as localized
import routes.PersonalInfoRoute
import routes.ProfileRoute
import routes.SignInPasswordRoute
import routes.TravelDocumentRoute
import routes.routeOf
import routes.routeWithTypeArg
import dialog.DialogData
import uimodel.StatusMessage
import java.util.logging.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Implements StatusMessageHost, so shared code can show blur dialogs, Lumi dialogs and snackbars
 * through this activity. The view models are obtained with the activity's viewModels(), so
 * observers here and the composables share the same instances.
 */
class EditProfileActivity : BaseActivity(), StatusMessageHost {
    companion object {
        /**
         * Intent extra key that carries a route string to open first. Only the routes accepted in
         * InitNavController are used as the start page; any other value falls back to the profile
         * page.
         */
        const val KEY_FLAG_FLOW_DESTINATION_ROUTE = "KEY_FLAG_FLOW_DESTINATION_ROUTE"
        /**
         * Sentinel meaning that no start route was requested. It is never registered as a
         * destination and is only compared against profileRoute.
         */
        const val NAV_NONE_PAGE_ROUTE = "nav_none_page"

        /**
         * Preferences DataStore backed by the file "edit_profile" and exposed as a Context
         * extension. The preferencesDataStore delegate keeps a single instance for that file,
         * which DataStore requires.
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore("edit_profile")
    }

    /**
     * Requested start route. It is lateinit, so readRouteFromIntent must assign it before
     * InitNavController first composes. It is reset to NAV_NONE_PAGE_ROUTE once it has been used.
     */
    private lateinit var profileRoute: String
    /**
     * Shared flow state: requested routes, back-navigation targets, the loading flag, status
     * messages, and the flowData that syncCCSIStepUpData reads after a verify journey.
     */
    val profileFlowActionViewModel: ProfileFlowViewModel by viewModels()
    /**
     * Receives profileFlowActionViewModel in onCreate, performs disableTwoFactor for the 2FA
     * switch, and is handed to the passkey screen's view model.
     */
    val activityViewModel: ActivityViewModel by viewModels()
    /**
     * Owns mobileEmailState, which resetMobileEmailState rewrites after a verify journey succeeds.
     */
    val personalInfoViewModel: PersonalInfoViewModel by viewModels()

    /**
     * Assigned only inside the InitNavController composable. onRouteRequested checks
     * ::controller.isInitialized because a route can arrive through LiveData before the first
     * composition has run.
     */
    private lateinit var controller: NavHostController
    /**
     * Inflated in onCreate. Its composeView hosts the navigation graph, and rlLoadingHolder is
     * both the container for the loading dialog and the view given to AnalyticsTrackerDep.create.
     */
    private lateinit var mBinding: ActivityEditProfileLayoutBinding
    /**
     * The most recently built snackbar. showToast assigns it, and dismissStatusMessage checks
     * isInitialized because nothing may have been shown yet.
     */
    private lateinit var statusMessageUI: CxLrpSnackbar
    /**
     * Delay in milliseconds that showToast waits before building the snackbar, here 300 ms.
     */
    private val showStatusMessageDelayTime = 300L
    /**
     * One loading view reused by setLoading, so a dismiss acts on the same instance that opened
     * the dialog.
     */
    private val cxLoadingView = CXLoadingView()

    /**
     * Copy of the last Lumi dialog request, with button handlers wrapped so a click also hides the
     * dialog. SetupLumiDialog reads it during composition.
     */
    private var dialogData: DialogData? = null
    /**
     * Compose state that controls whether the Lumi dialog is visible. Writing it from
     * showLumiDialog or from a button handler recomposes SetupLumiDialog.
     */
    private val isShowLumiDialog: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Left empty; page views for this activity are reported by EditProfileRouteListener on each
     * destination change.
     */
    override fun trackPage() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Insets are applied here, once the window is attached, rather than in onCreate.
        EdgeToEdgeUtil.applyInsets(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate runs the BaseActivity setup; page tracking for this screen
        // comes from EditProfileRouteListener.
        genericTaggingToggle = false
        // Sets the slide-in enter animation for this activity, before any content is set.
        overridePendingTransition(R.anim.slide_right_in, R.anim.no_animation)
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Must run before setupComposeContent and observeViewModels, which both use composeView
        // and rlLoadingHolder from the binding.
        mBinding = DataBindingUtil.setContentView(this, ProfileR.layout.activity_edit_profile_layout)

        // Reads the route before the Compose content is set, because InitNavController chooses its
        // start destination from profileRoute.
        readRouteFromIntent(intent)

        setupComposeContent()

        // set up actionBar
        supportActionBar?.hide()
        // Turns off edge-to-edge drawing for the decor view before the shared window style is
        // applied.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.applyWindowStyle()

        // Registers this activity, as lifecycle owner and StatusMessageHost, for the common events
        // of the flow view model.
        observeCommonEvents(profileFlowActionViewModel, this, this)
        // Links the flow view model into ActivityViewModel before any observer is registered.
        activityViewModel.setProfileFlowViewModel(profileFlowActionViewModel)

        observeViewModels()
        readRouteFromIntent(intent)

        // Attaches the view tracker to the root of the inflated layout.
        AppCore.getInstance()!!.uiTracker.mask(mBinding.root)
        // Initialises the authentication Handler with the application object, ahead of any journey
        // this activity can launch.
        Handler.initialize(application)
    }

    /**
     * Composition root. ProvideDependencies exposes an AnalyticsTrackerDep, which
     * getAccountSecurityViewModel reads back through LocalDependencies. The nav host and the Lumi
     * dialog are composed side by side, so the dialog overlays whichever destination is showing.
     */
    private fun setupComposeContent() {
        mBinding.composeView.setContent {
            ProvideDependencies(AnalyticsTrackerDep.create(this@EditProfileActivity, mBinding.rlLoadingHolder)) {
                InitNavController()
                SetupLumiDialog()
            }
        }
    }

    /**
     * Shows or hides the loading dialog inside rlLoadingHolder. It is driven by the view model's
     * loading flag, by the journey onLoading callback, and by the explicit calls in the success
     * and 2FA paths.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            cxLoadingView.getLrpLoadingDialog(this, mBinding.rlLoadingHolder)
        } else {
            cxLoadingView.dismissLrpLoading()
        }
    }

    /**
     * A null Intent, a missing extra or a null string value all give NAV_NONE_PAGE_ROUTE; for
     * example, an extra stored as null still ends as the sentinel.
     */
    private fun readRouteFromIntent(intent: Intent?) {
        profileRoute = if (intent?.hasExtra(KEY_FLAG_FLOW_DESTINATION_ROUTE) == true) {
            intent.getStringExtra(KEY_FLAG_FLOW_DESTINATION_ROUTE) ?: NAV_NONE_PAGE_ROUTE
        } else {
            NAV_NONE_PAGE_ROUTE
        }
    }

    /**
     * Observers use this activity as lifecycle owner, so LiveData delivers values only while it is
     * at least started. One AnalyticsTrackerDep is created up front and reused for every requested
     * route.
     */
    fun observeViewModels() {
        val dependencies = AnalyticsTrackerDep.create(this, mBinding.rlLoadingHolder)
        // Each new requested route goes to onRouteRequested, which decides whether it needs
        // authentication first.
        profileFlowActionViewModel.requestedRoute.observe(this) { latestRequestedRoute ->
            onRouteRequested(dependencies, latestRequestedRoute)
        }
        observeRouteEvents()
        profileFlowActionViewModel.loading.observe(this) { shouldShowLoading ->
            onLoadingChanged(shouldShowLoading)
        }

        profileFlowActionViewModel.statusMessage.observe(this) { event ->
            onStatusMessageSuccess(event)
        }
    }

    /**
     * Back-navigation events: a null destination means go back one step or close the activity, and
     * a route means pop back to that route.
     */
    fun observeRouteEvents() {
        profileFlowActionViewModel.backNavigation.observe(this) { destination ->
            navigateOrFinish(destination)
        }
    }

    private fun onLoadingChanged(shouldShowLoading: Boolean) {
        setLoading(shouldShowLoading)
    }

    /**
     * Dispatches a requested route by its kind. For example, NAV_EDIT_EMAIL runs a VerifyEmail
     * journey, NAV_EDIT_HOME_MAILING_ADDRESS runs StepUp1 and navigates only on success,
     * NAV_CHANGE_PASSWORD_PAGE starts the password journey, and any other route is opened at once.
     * It returns early while the controller is not yet composed or the route is null.
     */
    private fun onRouteRequested(dependencies: AnalyticsTrackerDep, latestRequestedRoute: String?) {
        if (!::controller.isInitialized) return
        if (latestRequestedRoute == null) return

        when (latestRequestedRoute) {
            routeOf(ProfileRoute.NAV_EDIT_MOBILE),
            routeOf(ProfileRoute.NAV_EDIT_EMAIL),
            routeOf(ProfileRoute.NAV_SET_MOBILE_AS_SIGN_IN_ID),
            routeOf(ProfileRoute.NAV_SET_EMAIL_AS_SIGN_IN_ID),
            -> {
                onRequestedRouteRequiresReAuthentication(
                    dependencies,
                    latestRequestedRoute,
                )
            }
            routeOf(ProfileRoute.NAV_CHANGE_PASSWORD_PAGE) -> {
                startChangePassword()
            }
            routeOf(PersonalInfoRoute.NAV_EDIT_HOME_MAILING_ADDRESS),
            routeOf(PersonalInfoRoute.NAV_EDIT_BUSINESS_MAILING_ADDRESS),
            routeOf(TravelDocumentRoute.NAV_EDIT_TRAVEL_DOCUMENTS_PAGE),
            -> {
                onRequestedRouteRequiresStepUp(dependencies, latestRequestedRoute) // use step up journey
            }
            else -> {
                // Any other route is opened directly; NavController throws if the route is not
                // registered in the graph built by InitNavController.
                controller.navigate(latestRequestedRoute)
            }
        }
    }

    /**
     * Hides the keyboard before either path. With no destination, the activity finishes when
     * controller.U() returns false. With a destination, popBackStack(destination, false) keeps
     * that destination on top; if the route is not on the back stack, nothing is popped.
     */
    private fun navigateOrFinish(destination: String?) {
        hideKeyboard(this)
        if (destination == null) {
            if (!controller.navigateUp()) {
                finish()
            }
        } else {
            controller.popBackStack(destination, false)
        }
    }

    /**
     * Creates the controller with rememberNavController, chooses the start destination and builds
     * the graph. Only five top-level pages may be the start page: an Intent carrying
     * NAV_TRAVEL_DOCUMENTS_PAGE opens there, while one carrying NAV_EDIT_EMAIL still opens
     * NAV_YOUR_PROFILE_PAGE.
     */
    @Composable
    fun InitNavController() {
        controller = rememberNavController()
        var startDestination = routeOf(ProfileRoute.NAV_YOUR_PROFILE_PAGE)
        if (profileRoute != NAV_NONE_PAGE_ROUTE) {
            if (profileRoute == routeOf(ProfileRoute.NAV_ACCOUNT_DETAILS_PAGE) ||
                profileRoute == routeOf(ProfileRoute.NAV_SIGN_IN_PASSWORD_PAGE) ||
                profileRoute == routeOf(ProfileRoute.NAV_ACCOUNT_SECURITY_PAGE) ||
                profileRoute == routeOf(ProfileRoute.NAV_TRAVEL_DOCUMENTS_PAGE) ||
                profileRoute == routeOf(ProfileRoute.NAV_PASSKEY_MANAGEMENT_PAGE)
            ) {
                startDestination = profileRoute
            }
            // The requested route is only used once as start destination
            profileRoute = NAV_NONE_PAGE_ROUTE
        }
        // Reports an analytics page view through EditProfileRouteListener whenever the destination
        // changes.
        controller.addOnDestinationChangedListener(EditProfileRouteListener(this))

        // Every transition is a 700 ms tween. Enter and exit share one slide-direction value, and
        // the two pop transitions share the other.
        NavHost(
            navController = controller,
            startDestination = startDestination,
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
            },
        ) {
            composable(routeOf(ProfileRoute.NAV_YOUR_PROFILE_PAGE)) {
                ProfileNavUtils.YourProfilePage()
            }
            composable(routeOf(ProfileRoute.NAV_ACCOUNT_SECURITY_PAGE)) {
                // The view model is fetched through an activity-scoped ViewModelProvider. After
                // the first call, later compositions get the same instance, and the factory and
                // listener built on those calls go unused.
                AccountSecurityScreen(getAccountSecurityViewModel())
            }
            composable(routeOf(ProfileRoute.NAV_PASSKEY_MANAGEMENT_PAGE)) {
                // The passkey screen's view model receives the activity, the loading holder and
                // both activity view models, so it can drive the same loading overlay and flow
                // state.
                PasskeyManagementScreen(
                    rememberPasskeyManagementViewModel(
                        this@EditProfileActivity,
                        mBinding.rlLoadingHolder,
                        activityViewModel,
                        profileFlowActionViewModel,
                    ),
                )
            }
            // Nested graphs are added by extension functions under their parent routes. These same
            // routes are the start destinations accepted above.
            accountDetailsGraph(routeOf(ProfileRoute.NAV_ACCOUNT_DETAILS_PAGE))
            signInPasswordGraph(routeOf(ProfileRoute.NAV_SIGN_IN_PASSWORD_PAGE))
            // The travel-documents graph also takes the activity and the controller, so its
            // screens can navigate inside this host.
            travelDocumentsGraph(routeOf(ProfileRoute.NAV_TRAVEL_DOCUMENTS_PAGE), this@EditProfileActivity, controller)
        }
    }

    /**
     * Builds a blur dialog that cannot be cancelled by tapping outside. Each button runs the
     * caller's onClick when one is provided and does nothing otherwise.
     */
    override fun showDialog(dialogData: DialogData) {
        hideKeyboard(this)
        CxBlurDialog(this, CXStyle.SUN_STYLE)
            .setBlurColor(Color.BLACK)
            .setBlurOpacity(40)
            .setTitle(dialogData.title)
            .setContent(dialogData.content)
            .setPrimaryBtnStr(dialogData.primaryButtonText)
            .setSecondaryBtnStr(dialogData.secondaryButtonText)
            .setCanCancelOutside(false)
            .setDialogListener(
                object : CxBlurDialog.CxBlurDialogListener {
                    override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
                        dialogData.primaryButton?.onClick?.invoke()
                    }

                    override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
                        dialogData.secondaryButton?.onClick?.invoke()
                    }
                },
            ).show()
    }

    /**
     * Calls the StatusMessageHost default first, then stores a copy whose button handlers run the
     * caller's handler and then hide the dialog; a missing button title becomes an empty string.
     * dialogData is a plain field, so it must be assigned before the state flip that makes
     * SetupLumiDialog recompose and read it.
     */
    override fun showLumiDialog(dialogData: DialogData) {
        super<StatusMessageHost>.showLumiDialog(dialogData)
        this.dialogData = DialogData(
            dialogData.title,
            dialogData.content,
            LumiDialog.ButtonParams(
                dialogData.primaryButton?.title ?: "",
                dialogData.primaryButton?.leadingIcon,
                { onDialogPrimaryClick(dialogData) },
            ),
            LumiDialog.ButtonParams(
                dialogData.secondaryButton?.title ?: "",
                dialogData.secondaryButton?.leadingIcon,
                { onDialogSecondaryClick(dialogData) },
            ),
        )
        isShowLumiDialog.value = true
    }

    /**
     * Runs the caller's primary handler before hiding, so the handler runs while the dialog is
     * still marked as shown.
     */
    private fun onDialogPrimaryClick(dialogData: DialogData) {
        dialogData.primaryButton?.onClick?.invoke()
        isShowLumiDialog.value = false
    }

    private fun onDialogSecondaryClick(dialogData: DialogData) {
        dialogData.secondaryButton?.onClick?.invoke()
        isShowLumiDialog.value = false
    }

    /**
     * remember returns the same MutableState, and the by delegate reads its value, so this
     * composable recomposes whenever isShowLumiDialog changes. The back handler is a no-op and
     * outside taps are disabled, so only a button closes the dialog. Hyperlinks in the message go
     * to LrpUrlHandler.
     */
    @Composable
    fun SetupLumiDialog() {
        val showLumiDialog by remember { isShowLumiDialog }
        LumiDialogView(
            showDialog = showLumiDialog,
            title = dialogData?.title,
            body = dialogData?.content,
            isCancelable = false,
            primaryButton = dialogData?.primaryButton,
            secondaryButton = dialogData?.secondaryButton,
            onDismiss = {},
            onInlineLinkClick = { click ->
                LrpUrlHandler.openInAppBrowser(this@EditProfileActivity, true, click.url, click.displayedText)
            },
        )
    }

    /**
     * Runs the verify journey for mobile, email and sign-in-ID edits. The journey receives the
     * context with the extra sign-in-ID bucket, while the success and failure tracking use the
     * base context without it. configBlock is handed to LrpAuthHelper.launch together with the
     * AuthJourney.
     */
    private fun onRequestedRouteRequiresReAuthentication(
        dependencies: AnalyticsTrackerDep,
        latestRequestedRoute: String,
    ) {
        val journeyType = journeyTypeFor(latestRequestedRoute)
        val taggingContext = createSignInTagging(dependencies, latestRequestedRoute)
        startJourney(
            type = journeyType,
            taggingContext = taggingContext.withSignInTagging(latestRequestedRoute),
            onSuccess = { onJourneySuccess(taggingContext, latestRequestedRoute, journeyType) },
            onFail = { onJourneyFailure(taggingContext, latestRequestedRoute, it) },
            configBlock = { configureSignInIdJourney(latestRequestedRoute, it) },
        )
    }

    /**
     * On success it tracks the event, hides loading, sends a SUCCESS status message, syncs the
     * step-up data into flowData, adjusts mobileEmailState and reopens the current route. A
     * SUCCESS event that reaches the statusMessage observer also triggers
     * ProfileNavUtils.refreshProfile through onStatusMessageSuccess.
     */
    private fun onJourneySuccess(
        taggingContext: TaggingContext,
        latestRequestedRoute: String,
        journeyType: AuthJourney.JourneyStep,
    ) {
        trackJourneySuccess(taggingContext, latestRequestedRoute)
        setLoading(false)
        profileFlowActionViewModel.statusMessage.setValue(
            Event(
                StatusMessage(
                    localized("profile.common.form.snackbar.defaultSuccess"),
                    StatusMessageType.SUCCESS,
                ),
            ),
        )
        syncCCSIStepUpData(profileFlowActionViewModel.flowData, journeyType)
        resetMobileEmailState(journeyType)
        // Re-open the current destination so it shows the updated data
        controller.currentBackStackEntry?.destination?.route?.let { route ->
            controller.navigate(route) { launchSingleTop = true }
        }
    }

    /**
     * Tracks a failure only when AnalyticsTracker.shouldTrackFailure accepts the cause code. No
     * loading reset and no status message happen here.
     */
    private fun onJourneyFailure(
        taggingContext: TaggingContext,
        latestRequestedRoute: String,
        error: LrpError,
    ) {
        if (!AnalyticsTracker.shouldTrackFailure(error.code)) return
        trackJourneyFailure(taggingContext, latestRequestedRoute)
    }

    /**
     * Uses the cached account detail. The mobile number counts as verified only when the first
     * mobile record's verifiedIndicator is true, so a missing profile, an empty record list or a
     * null flag all give false.
     */
    private fun configureSignInIdJourney(
        latestRequestedRoute: String,
        journey: AuthJourney,
    ) {
        val profile = ProfileProvider.getCachedAccountDetail(CoreMultiDexApplication.getAppContext())?.profile
        val isMobileVerified =
            profile?.customerMobilePhoneInfo?.customerMobilePhoneRecord?.firstOrNull()?.verifiedIndicator == true
        // The flag passed to setSignInIdFlow comes from isSignInIdDestination, so the mobile
        // sign-in-ID route sets it only when the number is already verified.
        journey.setSignInIdFlow(isSignInIdDestination(isMobileVerified, latestRequestedRoute))
    }

    /**
     * The two mobile routes map to VerifyMobile; every other route maps to VerifyEmail, for
     * example NAV_SET_EMAIL_AS_SIGN_IN_ID.
     */
    fun journeyTypeFor(dest: String): AuthJourney.JourneyStep =
        if (dest == routeOf(ProfileRoute.NAV_EDIT_MOBILE) ||
            dest == routeOf(ProfileRoute.NAV_SET_MOBILE_AS_SIGN_IN_ID)
        ) {
            AuthJourney.JourneyStep.VerifyMobile
        } else {
            AuthJourney.JourneyStep.VerifyEmail
        }

    /**
     * Builds the base tagging context for a verify journey and adds the buckets that
     * tagSecurityDestination chooses for the destination.
     */
    fun createSignInTagging(
        dependencies: AnalyticsTrackerDep,
        destination: String,
    ): TaggingContext =
        extendTagging(taggingContextOf(dependencies)) {
            tagSecurityDestination(destination)
        }

    /**
     * Runs StepUp1. Only on success does it hide loading and open the originally requested route;
     * failure uses the no-op default.
     */
    private fun onRequestedRouteRequiresStepUp(dependencies: AnalyticsTrackerDep, latestRequestedRoute: String) {
        val taggingContext = createStepUpTagging(dependencies)
        startJourney(
            type = AuthJourney.JourneyStep.StepUp1,
            taggingContext = taggingContext,
            onSuccess = { startJourneyWithDefaults(latestRequestedRoute) },
        )
    }

    /**
     * Adds the STEP_UP bucket to the tagging context through appendTagging.
     */
    private fun createStepUpTagging(dependencies: AnalyticsTrackerDep): TaggingContext =
        appendTagging(taggingContextOf(dependencies)) {
            tagStepUp()
        }

    private fun startJourneyWithDefaults(latestRequestedRoute: String) {
        setLoading(false)
        controller.navigate(latestRequestedRoute)
    }

    /**
     * Starts the ChangePassword journey with the SIGNIN_PW bucket added to the tagging context.
     */
    fun startChangePassword() {
        val taggingContext =
            extendTagging(taggingContextOf(AnalyticsTrackerDep.create(this, mBinding.rlLoadingHolder))) {
                tagSignInPassword()
            }
        startJourney(
            type = AuthJourney.JourneyStep.ChangePassword,
            taggingContext = taggingContext,
            onSuccess = { onPasswordChanged() },
            onFail = { error -> onPasswordChangeFailure(error) },
        )
    }

    /**
     * After a password change, it hides loading, opens sign-in through AppRouter with the flag set
     * to true, and logs a non-interaction success event.
     */
    private fun onPasswordChanged() {
        setLoading(false)
        Router.getRouter(AppRouter::class.java).signIn(CoreMultiDexApplication.getAppContext(), true)
        AnalyticsTracker.instance().trackEvent("CHANGE_PASSWORD::SUCCESS", "MEMBER")
    }

    /**
     * Records the failure event only for cause codes that shouldTrackFailure accepts; nothing is
     * shown to the user here.
     */
    private fun onPasswordChangeFailure(error: LrpError) {
        if (AnalyticsTracker.shouldTrackFailure(error.code)) {
            AnalyticsTracker.instance().trackEvent(
                "CHANGE_PASSWORD::FAILURE",
                "MEMBER",
            )
        }
    }

    /**
     * Adapts LrpAuthHelper.AuthCallback to lambdas. onLoading forwards straight to setLoading, and
     * each onSuccess in this class calls setLoading(false) itself. onFail and configBlock default
     * to no-ops.
     */
    fun startJourney(
        type: AuthJourney.JourneyStep,
        taggingContext: TaggingContext,
        onSuccess: () -> Unit,
        onFail: (LrpError) -> Unit = {},
        configBlock: (AuthJourney) -> Unit = {},
    ) {
        val authCallback = object : LrpAuthHelper.AuthCallback {
            override fun onLoading(toShowLoading: Boolean) {
                setLoading(toShowLoading)
            }

            override fun getHostActivity(): EditProfileActivity = this@EditProfileActivity

            override fun onAuthSuccess(result: ServiceResult<*>) {
                onSuccess()
            }

            override fun onAuthFail(fail: LrpError) {
                onFail(fail)
            }
        }
        LrpAuthHelper.launch(
            type,
            taggingContext,
            application,
            this,
            this,
            authCallback,
            configBlock,
        )
    }

    /**
     * Maps the destination to a success event name. A route outside the four verify routes gives
     * an empty name.
     */
    fun trackJourneySuccess(taggingContext: TaggingContext, destination: String) {
        TrackingUtils.track(
            TrackingHost(this),
            taggingContext,
            when (destination) {
                routeOf(ProfileRoute.NAV_EDIT_MOBILE) -> "VERIFY_MOBILE::SUCCESS"
                routeOf(ProfileRoute.NAV_EDIT_EMAIL) -> "CHANGE_EMAIL::SUCCESS"
                routeOf(ProfileRoute.NAV_SET_MOBILE_AS_SIGN_IN_ID) -> "MOBILE_SIGNINID::SUCCESS"
                routeOf(ProfileRoute.NAV_SET_EMAIL_AS_SIGN_IN_ID) -> "EMAIL_SIGNINID::SUCCESS"
                else -> ""
            },
        )
    }

    /**
     * Same mapping as trackJourneySuccess but with FAILURE event names; other routes also give an
     * empty name.
     */
    fun trackJourneyFailure(taggingContext: TaggingContext, destination: String) {
        TrackingUtils.track(
            TrackingHost(this),
            taggingContext,
            when (destination) {
                routeOf(ProfileRoute.NAV_EDIT_MOBILE) -> "VERIFY_MOBILE::FAILURE"
                routeOf(ProfileRoute.NAV_EDIT_EMAIL) -> "CHANGE_EMAIL::FAILURE"
                routeOf(ProfileRoute.NAV_SET_MOBILE_AS_SIGN_IN_ID) -> "MOBILE_SIGNINID::FAILURE"
                routeOf(ProfileRoute.NAV_SET_EMAIL_AS_SIGN_IN_ID) -> "EMAIL_SIGNINID::FAILURE"
                else -> ""
            },
        )
    }

    fun resetMobileEmailState(journeyType: AuthJourney.JourneyStep) {
        when (journeyType) {
            AuthJourney.JourneyStep.VerifyMobile -> {
                // MutableStateFlow.update applies the copy atomically, retrying if the state
                // changes concurrently.
                personalInfoViewModel.mobileEmailState.update {
                    it.copy(
                        mobileNumberVerified = true,
                        verificationCodeSent = false,
                    )
                }
            }
            AuthJourney.JourneyStep.VerifyEmail -> {
                personalInfoViewModel.mobileEmailState.update {
                    it.copy(
                        emailVerified = true,
                    )
                }
            }
            else -> {
                // No-op for other journey types
            }
        }
    }

    /**
     * Only SUCCESS messages refresh the profile; error messages leave it unchanged.
     */
    private fun onStatusMessageSuccess(event: Event<StatusMessage>) {
        if (event.peekContent().type == StatusMessageType.SUCCESS) {
            ProfileNavUtils.refreshProfile()
        }
    }

    /**
     * The email sign-in-ID route always returns true, and the mobile sign-in-ID route returns true
     * only when the number is verified. For example, (false, NAV_SET_MOBILE_AS_SIGN_IN_ID) gives
     * false, (false, NAV_SET_EMAIL_AS_SIGN_IN_ID) gives true, and NAV_EDIT_MOBILE gives false.
     */
    fun isSignInIdDestination(mobileNumberVerified: Boolean, destination: String): Boolean =
        (mobileNumberVerified && destination == routeOf(ProfileRoute.NAV_SET_MOBILE_AS_SIGN_IN_ID)) ||
            destination == routeOf(ProfileRoute.NAV_SET_EMAIL_AS_SIGN_IN_ID)

    private fun TaggingContext.Builder.tagSignInPassword() {
        bucket("SIGNIN_PW")
    }

    private fun TaggingContext.Builder.tagStepUp() {
        bucket("STEP_UP")
    }

    private fun TaggingContext.Builder.tagTwoFactor() {
        bucket("2FA")
    }

    /**
     * Adds USE_AS_SIGNIN_ID_MOBILE or USE_AS_SIGNIN_ID_EMAIL only for the two sign-in-ID routes.
     * For other routes the extended context gets no extra bucket.
     */
    fun TaggingContext.withSignInTagging(destination: String): TaggingContext =
        extendTagging(this) {
            val signInIdBucket =
                when (destination) {
                    routeOf(ProfileRoute.NAV_SET_MOBILE_AS_SIGN_IN_ID) -> "USE_AS_SIGNIN_ID_MOBILE"
                    routeOf(ProfileRoute.NAV_SET_EMAIL_AS_SIGN_IN_ID) -> "USE_AS_SIGNIN_ID_EMAIL"
                    else -> null
                }
            signInIdBucket?.let { bucket(it) }
        }

    /**
     * The edit-mobile and edit-email routes get the ACCOUNT_DETAILS bucket. The sign-in-ID routes
     * get a single bucket call with ACCOUNT_SECURITY and SIGNIN_PW, and then yield null so nothing
     * more is added. Any other route adds nothing.
     */
    private fun TaggingContext.Builder.tagSecurityDestination(destination: String) {
        val flow =
            when (destination) {
                routeOf(ProfileRoute.NAV_EDIT_MOBILE), routeOf(ProfileRoute.NAV_EDIT_EMAIL) -> "ACCOUNT_DETAILS"
                routeOf(ProfileRoute.NAV_SET_MOBILE_AS_SIGN_IN_ID),
                routeOf(ProfileRoute.NAV_SET_EMAIL_AS_SIGN_IN_ID),
                -> {
                    bucket("ACCOUNT_SECURITY", "SIGNIN_PW")
                    null
                }
                else -> null
            }
        flow?.let { bucket(it) }
    }

    /**
     * Toggles two-factor authentication from its current state and reports the resulting state
     * through onResult. From Disabled, the Enable2fa journey reports Enabled on success or
     * Disabled on failure. From Enabled, a confirmation dialog decides the outcome.
     */
    fun onTwoFactorToggle(
        status: AccountSecurityScreenState,
        onResult: (AccountSecurityScreenState) -> Unit,
    ) {
        val taggingContext =
            extendTagging(taggingContextOf(AnalyticsTrackerDep.create(this, mBinding.rlLoadingHolder))) {
                tagTwoFactor()
            }
        if (status == AccountSecurityScreenState.Disabled) {
            startJourney(
                type = AuthJourney.JourneyStep.Enable2fa,
                taggingContext = taggingContext,
                onSuccess = {
                    onResult(AccountSecurityScreenState.Enabled)
                    setLoading(false)
                    profileFlowActionViewModel.statusMessage.setValue(
                        Event(
                            StatusMessage(
                                localized("profile.accountSecurity.2fa.enabled"),
                                StatusMessageType.SUCCESS,
                            ),
                        ),
                    )
                },
                onFail = { onResult(AccountSecurityScreenState.Disabled) },
            )
            // Returns here so that the enable path never falls into the disable branch below.
            return
        }
        if (status == AccountSecurityScreenState.Enabled) {
            // After the disable request, loading is hidden. Success reports Disabled with a
            // confirmation message. Failure keeps Enabled and shows an error only when the
            // returned message is non-empty.
            showTwoFactorOffDialog(onResult) { success, message ->
                setLoading(false)
                if (success) {
                    onResult(AccountSecurityScreenState.Disabled)
                    profileFlowActionViewModel.statusMessage.setValue(
                        Event(
                            StatusMessage(
                                localized("profile.accountSecurity.2fa.disabled"),
                                StatusMessageType.SUCCESS,
                            ),
                        ),
                    )
                } else {
                    onResult(AccountSecurityScreenState.Enabled)
                    if (message.isNotEmpty()) {
                        profileFlowActionViewModel.statusMessage.setValue(
                            Event(StatusMessage(message, StatusMessageType.ERROR)),
                        )
                    }
                }
            }
        }
    }

    /**
     * Composable factory for the account-security view model. The listener routes its navigation
     * to the controller or the flow view model and bridges the 2FA switch to onTwoFactorToggle.
     */
    @Composable
    fun getAccountSecurityViewModel(): AccountSecurityViewModel {
        val dependencies = LocalDependencies.current
        val listener =
            object : AccountSecurityViewModel.Listener {
                override fun onBack() {
                    profileFlowActionViewModel.navigateBack()
                }

                override fun onNavigate(status: AccountSecurityScreenState) {
                    // Only Navigation subtypes lead anywhere. ContactDetails opens the same
                    // account-details page as AccountDetails, and other subtypes are ignored.
                    if (status is AccountSecurityScreenState.Navigation) {
                        when (status) {
                            is AccountSecurityScreenState.Navigation.AccountDetails -> {
                                controller.navigate(routeOf(ProfileRoute.NAV_ACCOUNT_DETAILS_PAGE))
                            }
                            is AccountSecurityScreenState.Navigation.SignInPassword -> {
                                controller.navigate(routeOf(ProfileRoute.NAV_SIGN_IN_PASSWORD_PAGE))
                            }
                            is AccountSecurityScreenState.Navigation.ContactDetails -> {
                                controller.navigate(routeOf(ProfileRoute.NAV_ACCOUNT_DETAILS_PAGE))
                            }
                            else -> {}
                        }
                    }
                }

                override fun onManagePasskeys() {
                    // Runs in lifecycleScope, which uses the main dispatcher that NavController
                    // requires.
                    lifecycleScope.launch {
                        controller.navigate(routeOf(ProfileRoute.NAV_PASSKEY_MANAGEMENT_PAGE))
                    }
                }

                // Suspends until onTwoFactorToggle calls onResult and always wraps the state in
                // CallSuccess. The cancel, confirm and journey paths each call onResult once,
                // which suspendCoroutine needs because a second resume throws.
                override suspend fun switchTwoFactor(
                    taggingContext: TaggingContext,
                    currentStatus: AccountSecurityScreenState,
                ): CallResult<AccountSecurityScreenState, Unit> =
                    suspendCoroutine { continuation ->
                        onTwoFactorToggle(currentStatus) { continuation.resume(CallSuccess(it)) }
                    }

                // Sends the route through requestedRoute rather than the controller. When its
                // observer delivers it, onRouteRequested opens it directly, since it is not one of
                // the special cases.
                override fun onSignInPasswordClick() {
                    profileFlowActionViewModel.requestedRoute.setValue(routeOf(ProfileRoute.NAV_SIGN_IN_PASSWORD_PAGE))
                }
            }
        // The factory uses the dependencies from the current composition, and
        // ViewModelProvider(this) scopes the view model to the activity.
        val factory = AccountSecurityViewModel.Factory(dependencies, listener, taggingContextOf(dependencies))
        return ViewModelProvider(this, factory).get(AccountSecurityViewModel::class.java)
    }

    /**
     * Confirmation dialog for turning 2FA off, not cancellable by tapping outside. Confirm shows
     * loading and asks ActivityViewModel to disable 2FA, with onCallback reporting the result.
     * Cancel reports Enabled so the switch stays on.
     */
    fun showTwoFactorOffDialog(
        transitionTo: (AccountSecurityScreenState) -> Unit,
        onCallback: (Boolean, String) -> Unit,
    ) {
        hideKeyboard(this)
        CxBlurDialog(this, CXStyle.SUN_STYLE)
            .setBlurColor(Color.BLACK)
            .setBlurOpacity(40)
            .setTitle(localized("profile.accountSecurity.2fa.off.popup.title"))
            .setContent(localized("profile.accountSecurity.2fa.off.popup.description"))
            .setPrimaryBtnStr(localized("profile.accountSecurity.2fa.off.popup.turnoff.cta"))
            .setSecondaryBtnStr(localized("profile.accountSecurity.2fa.off.popup.cancel.cta"))
            .setDialogListener(
                object : CxBlurDialog.CxBlurDialogListener {
                    override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
                        hideKeyboard(this@EditProfileActivity)
                        setLoading(true)
                        activityViewModel.disableTwoFactor(onCallback)
                    }

                    override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
                        transitionTo(AccountSecurityScreenState.Enabled)
                    }
                },
            )
            .setCanCancelOutside(false)
            .show()
    }

    /**
     * Acts only if a snackbar was built and is still showing.
     */
    override fun dismissStatusMessage() {
        if (::statusMessageUI.isInitialized) {
            if (statusMessageUI.isShown) {
                statusMessageUI.dismiss()
            }
        }
    }

    /**
     * Waits showStatusMessageDelayTime, then withStarted holds until the activity is at least
     * started before building the snackbar on the decor root view. A null message becomes an empty
     * string, and if lifecycleScope is cancelled on destroy, no snackbar appears.
     */
    override fun showToast(
        message: String?,
        statusType: StatusMessageType,
        hyperLinkListener: BasicHyperlinkCallback?,
    ) {
        lifecycleScope.launch {
            delay(showStatusMessageDelayTime)
            withStarted {
                statusMessageUI =
                    CxLrpSnackbar.make(
                        window.decorView.rootView,
                        message ?: "",
                        Snackbar.LENGTH_LONG,
                    )
                statusMessageUI.setPromptThemBackground(statusType)
                statusMessageUI.show()
            }
        }
    }

    /**
     * Converts each destination into an analytics page name built from AnalyticsTracker's
     * pagePrefix and reports it as a page view. destination.route holds the registered route
     * pattern, so routes with arguments are matched through routeWithTypeArg() and their values
     * are read from arguments.
     */
    class EditProfileRouteListener(private val context: Context) : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?,
        ) {
            val currentPageName =
                when (destination.route) {
                    routeOf(ProfileRoute.NAV_YOUR_PROFILE_PAGE) ->
                        String.format("%s/MEMBER/EDIT_PROFILE", AnalyticsTracker.instance().pagePrefix)

                    routeOf(PersonalInfoRoute.NAV_PERSONAL_INFO_PAGE) ->
                        String.format(
                            "%s/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS",
                            AnalyticsTracker.instance().pagePrefix,
                        )

                    routeOf(PersonalInfoRoute.NAV_NAME_IN_LOCAL_LANG_PAGE) ->
                        String.format(
                            "%s/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS/NAME_IN_LOCAL_LANGUAGE",
                            AnalyticsTracker.instance().pagePrefix,
                        )

                    routeOf(PersonalInfoRoute.NAV_REGION_RESIDENCE) ->
                        String.format(
                            "%s/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS/COUNTRY_OF_RESIDENCE",
                            AnalyticsTracker.instance().pagePrefix,
                        )

                    routeOf(PersonalInfoRoute.NAV_EDIT_CONTACT_INFO_MOBILE_NUM) ->
                        String.format(
                            "%s/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS/MOBILE_NUMBER",
                            AnalyticsTracker.instance().pagePrefix,
                        )

                    routeOf(PersonalInfoRoute.NAV_EDIT_CONTACT_INFO_EMAIL_ADDRESS) ->
                        String.format(
                            "%s/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS/EMAIL_ADDRESS",
                            AnalyticsTracker.instance().pagePrefix,
                        )

                    routeOf(PersonalInfoRoute.NAV_EDIT_HOME_MAILING_ADDRESS) ->
                        String.format(
                            "%s/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS/HOME_ADDRESS",
                            AnalyticsTracker.instance().pagePrefix,
                        )

                    routeOf(PersonalInfoRoute.NAV_EDIT_BUSINESS_MAILING_ADDRESS) ->
                        String.format(
                            "%s/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS/BIZ_ADDRESS",
                            AnalyticsTracker.instance().pagePrefix,
                        )

                    // The "type" argument picks the page name. For example,
                    // FLOW_UPDATE_HOME_MAILING_ADDRESS gives prefix +
                    // "/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS/HOME_ADDRESS/MOBILE_EMAIL/SELECT_AUTH_METHOD",
                    // and an unknown type gives "", which is logged instead of tracked.
                    PersonalInfoRoute.NAV_OTP_SELECTION_PAGE.routeWithTypeArg() -> {
                        when (arguments?.getString("type")) {
                            "FLOW_MEMBER_OTP_VERIFICATION_EMAIL_ADDR", "FLOW_MEMBER_OTP_VERIFICATION_PHONE_NUM" ->
                                String.format(
                                    "%s/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS/MOBILE_EMAIL/SELECT_AUTH_METHOD",
                                    AnalyticsTracker.instance().pagePrefix,
                                )

                            "FLOW_UPDATE_BIZ_MAILING_ADDRESS" ->
                                String.format(
                                    "%s/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS/BUSINESS_ADDRESS/MOBILE_EMAIL/SELECT_AUTH_METHOD",
                                    AnalyticsTracker.instance().pagePrefix,
                                )

                            "FLOW_UPDATE_HOME_MAILING_ADDRESS" ->
                                String.format(
                                    "%s/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS/HOME_ADDRESS/MOBILE_EMAIL/SELECT_AUTH_METHOD",
                                    AnalyticsTracker.instance().pagePrefix,
                                )

                            else -> ""
                        }
                    }

                    // otpType fills the second %s. For example, type
                    // FLOW_UPDATE_CONTACT_INFO_PHONE_NUM with otpType "EMAIL" gives
                    // ".../ACCOUNT_DETAILS/UPDATE_EMAIL/AUTH_OTP". A missing otpType is formatted
                    // by String.format as the text "null".
                    PersonalInfoRoute.NAV_ENTER_OTP_PAGE.routeWithTypeArg() -> {
                        val otpType = arguments?.getString("otpType")
                        when (arguments?.getString("type")) {
                            "FLOW_MEMBER_OTP_VERIFICATION_EMAIL_ADDR", "FLOW_MEMBER_OTP_VERIFICATION_PHONE_NUM" ->
                                String.format(
                                    "%s/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS/VERIFY_%s/AUTH_OTP",
                                    AnalyticsTracker.instance().pagePrefix,
                                    otpType,
                                )

                            "FLOW_UPDATE_CONTACT_INFO_PHONE_NUM" ->
                                String.format(
                                    "%s/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS/UPDATE_%s/AUTH_OTP",
                                    AnalyticsTracker.instance().pagePrefix,
                                    otpType,
                                )

                            "FLOW_UPDATE_BIZ_MAILING_ADDRESS" ->
                                String.format(
                                    "%s/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS/BUSINESS_ADDRESS/%s/AUTH_OTP",
                                    AnalyticsTracker.instance().pagePrefix,
                                    otpType,
                                )

                            "FLOW_UPDATE_HOME_MAILING_ADDRESS" ->
                                String.format(
                                    "%s/MEMBER/EDIT_PROFILE/ACCOUNT_DETAILS/HOME_ADDRESS/%s/AUTH_OTP",
                                    AnalyticsTracker.instance().pagePrefix,
                                    otpType,
                                )

                            else -> ""
                        }
                    }

                    routeOf(SignInPasswordRoute.NAV_SIGN_IN_PASSWORD_PAGE) ->
                        String.format(
                            "%s/MEMBER/EDIT_PROFILE/ACCOUNT_SECURITY",
                            AnalyticsTracker.instance().pagePrefix,
                        )

                    routeOf(SignInPasswordRoute.NAV_ENTER_PWD_PAGE) ->
                        String.format(
                            "%s/MEMBER/EDIT_PROFILE/ACCOUNT_SECURITY/CHANGE_PW",
                            AnalyticsTracker.instance().pagePrefix,
                        )

                    // The "type" argument selects the mobile or the email sign-in-ID page; any
                    // other value gives an empty name.
                    SignInPasswordRoute.NAV_SET_SIGN_IN_PAGE.routeWithTypeArg() -> {
                        when (arguments?.getString("type")) {
                            "OTP_TYPE_SMS" ->
                                String.format(
                                    "%s/MEMBER/EDIT_PROFILE/ACCOUNT_SECURITY/USE_AS_SIGNIN_ID_MOBILE",
                                    AnalyticsTracker.instance().pagePrefix,
                                )

                            "OTP_TYPE_EMAIL" ->
                                String.format(
                                    "%s/MEMBER/EDIT_PROFILE/ACCOUNT_SECURITY/USE_AS_SIGNIN_ID_EMAIL",
                                    AnalyticsTracker.instance().pagePrefix,
                                )

                            else -> ""
                        }
                    }

                    routeOf(SignInPasswordRoute.NAV_OTP_SELECTION_PAGE) ->
                        String.format(
                            "%s/MEMBER/EDIT_PROFILE/ACCOUNT_SECURITY/CHANGE_PW/MOBILE_EMAIL/SELECT_AUTH_METHOD",
                            AnalyticsTracker.instance().pagePrefix,
                        )

                    // FLOW_SET_SIGN_IN_ID and FLOW_CHANGE_PASSWORD each insert otpType into their
                    // own path; other types give an empty name.
                    SignInPasswordRoute.NAV_ENTER_OTP_PAGE.routeWithTypeArg() -> {
                        val otpType = arguments?.getString("otpType")
                        when (arguments?.getString("type")) {
                            "FLOW_SET_SIGN_IN_ID" ->
                                String.format(
                                    "%s/MEMBER/EDIT_PROFILE/ACCOUNT_SECURITY/USE_AS_SIGNIN_ID_%s/AUTH_OTP",
                                    AnalyticsTracker.instance().pagePrefix,
                                    otpType,
                                )

                            "FLOW_CHANGE_PASSWORD" ->
                                String.format(
                                    "%s/MEMBER/EDIT_PROFILE/ACCOUNT_SECURITY/CHANGE_PW/%s/AUTH_OTP",
                                    AnalyticsTracker.instance().pagePrefix,
                                    otpType,
                                )

                            else -> ""
                        }
                    }

                    else -> ""
                }

            // A blank name means the route or its arguments were not recognised. Such pages are
            // logged as a warning with the destination rather than sent to AnalyticsTracker.
            if (currentPageName.isNotBlank()) {
                AnalyticsTracker.instance().trackPage(context, currentPageName, "MEMBER")
            } else {
                Logger.getLogger(EditProfileRouteListener::class.java.name)
                    .warning("Page name is blank, destination:$destination")
            }
        }
    }
}
