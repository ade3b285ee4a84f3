/*
 * Hosts the home screen. It builds the data-bound layout, the shared view model, the header bar
 * with a bell and a drawer button, and the navigation drawer. It then adds the home fragment and
 * handles intents: forced sign-out, data-reset notices and deep links. Between onResume and onStop
 * it listens on EventBus. A successful message fetch can open a survey feedback sheet or the
 * message centre, and a sticky rating event can show the rating dialog. The companion flag
 * isBackFromMsgCenterHub is set when the message centre returns OK, and it stops later fetches
 * from running the survey check.
 */
package com.jallenex.mobile.module.home.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jallenex.cxmobile.router.FragmentFactory
import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.activities.BaseActivityDelegate
import com.jallenex.mobile.activities.FeedbackCrowdSourceActivity
import com.jallenex.mobile.activities.NewFeatureAppTipsActivity
import com.jallenex.mobile.i.PushNotificationApi
import com.jallenex.mobile.base.SessionAwareCallback
import com.jallenex.mobile.base.ViewActionListener
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.common.exception.ClientSideErrorException
import com.jallenex.mobile.core.data.CommonEventModel
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.eventbus.RatingNotifyEvent
import com.jallenex.mobile.handlers.CustomDialog
import com.jallenex.mobile.handlers.LoginHandler
import com.jallenex.mobile.handlers.NavigationDrawerHandler
import com.jallenex.mobile.handlers.InFlowRatingHandler
import com.jallenex.mobile.module.home.viewModel.HomeHeaderBarViewModel
import com.jallenex.mobile.module.home.viewModel.HomeScreenMainActivityViewModel
import com.jallenex.mobile.module.home.viewModel.MainActivityViewModel
import com.jallenex.mobile.module.home.viewModel.UnreadCountViewModel
import com.jallenex.mobile.module.messagecenter.activities.MessageCenterActivity
import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.DbMessageModel
import com.jallenex.mobile.module.messagecenter.dataModel.realmObject.RealmPayloadModel
import com.jallenex.mobile.messagecenter.event.StatusDataEvent
import com.jallenex.mobile.messagecenter.store.MessageDataManager
import com.jallenex.mobile.receivers.NetworkStateReceiver
import com.jallenex.mobile.ui.AlertDialogListener
import com.jallenex.mobile.ui.RatingDialog
import com.jallenex.mobile.ui.StatusBarUtil
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem
import com.jallenex.mobile.utils.ActivityUtils
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.DeepLinkHelper
import com.jallenex.mobile.utils.GlassboxHelper
import com.jallenex.mobile.utils.MarketUtils
import com.jallenex.mobile.utils.TealiumTracker
import com.jallenex.mobile.viewModel.ActivityHelperImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.logger.Logger
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.MainActivityBinding
import com.ixtafen.cxmobile.databinding.LayoutHomeHeaderBellBinding
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response
import java.io.Serializable

/**
 * Also a NetworkStateReceiver listener, but its onConnectivityChanged override does nothing.
 */
class MainActivity : BaseActivity(), NetworkStateReceiver.NetworkStateListener {
    private var networkStateReceiver: NetworkStateReceiver? = null
    /**
     * Assigned in onCreate before initView, which stores the navigation, header bar and home
     * screen view models in it; canOpenBottomSheet and the bell click read those nested models
     * through !!.
     */
    private lateinit var mMainActivityViewModel: MainActivityViewModel
    private lateinit var mMainActivityBinding: MainActivityBinding
    /**
     * Created on every onCreate through the router's FragmentFactory, but only added to the
     * container when there is no saved state.
     */
    private lateinit var fragment: MainContainerFragment
    private var mDrawerLayout: DrawerLayout? = null
    private var mNavigationHandler: NavigationDrawerHandler? = null
    private lateinit var cxNavigationBar: CXNavigationBar
    /**
     * Inflated in initNavigationBar; its UnreadCountViewModel gets each value of the header bar's
     * unreadCountStr from the observer set up in onCreate.
     */
    private lateinit var bellBinding: LayoutHomeHeaderBellBinding

    private var mContext: Context? = null
    private var isStudioKADetectionEnabled = false

    /**
     * @return true if the feedback bottom sheet may be opened, false while the in-app rating is due
     * or the first booking is disrupted
     */
    private fun canOpenBottomSheet(): Boolean {
        // The rating dialog takes priority: when it is due, the no-show reason is tracked and the
        // sheet is held back.
        if (InFlowRatingHandler.shouldShowRatingDialog(this)) {
            tealiumLogFbcNoShow("Inflow rating shown")
            return false
        }
        // getFirstBooking is called twice; the null check on the first call lets the second be
        // stored in a non-null type. homeScreenActivityViewModel is only set in initView, so this
        // must run after onCreate.
        if (mMainActivityViewModel.homeScreenActivityViewModel!!.mmbDataHelper!!.mMMBBookingDataManager.getFirstBooking() != null) {
            val dbMmbBookingModel: DbMmbBookingModel =
                mMainActivityViewModel.homeScreenActivityViewModel!!.mmbDataHelper!!.mMMBBookingDataManager.getFirstBooking()
            if (dbMmbBookingModel.isDisrupted) {
                tealiumLogFbcNoShow("Disruption")
                return false
            }
        }
        return true
    }

    /**
     * Walks the stored messages and stops at the first survey message that has a url payload. Its
     * url opens the feedback sheet unless it was visited before or canOpenBottomSheet refuses.
     * Each flightUpdate message met before that point opens the message centre with request code
     * 50.
     */
    private fun checkSurveyNotification() {

        val messageDataManager = MessageDataManager()
        // An empty set means no survey url has been visited yet, so the sheet may open without
        // checking or pruning.
        val visitedUrlList = AppPreferences.getFeedbackCrowdSourcing(this)
        val messagesList = messageDataManager.messages
        if (messagesList != null && !messagesList.isEmpty()) {
            // reverse() reorders this list in place, so the loop starts from the end of the order
            // the data manager returned.
            messagesList.reverse()
            for (dbMessageModel in messagesList) {
                val iterator = dbMessageModel.payloads.listIterator()
                // The tag must equal "survey" exactly; case matters.
                if (dbMessageModel.tags.equals("survey")) {
                    while (iterator.hasNext()) {
                        val payloadModel: RealmPayloadModel = iterator.next()
                        if (payloadModel.name.equals("url")) {
                            // Example: visited {u1} and the first survey url is u1. No sheet
                            // opens, the visited set is pruned, and the method returns without
                            // looking at later surveys.
                            if (!visitedUrlList.isEmpty()) {
                                if (!visitedUrlList.contains(payloadModel.value)) {
                                    if (canOpenBottomSheet())
                                        navigateToBottomSheet(payloadModel.value, dbMessageModel.msgId, dbMessageModel.collectionId, "HOMESCREEN")
                                }
                                // Pruning runs whenever the visited set was non-empty, whether or
                                // not a sheet was opened.
                                updateVisitedUrlList(messagesList)
                            } else {
                                if (canOpenBottomSheet())
                                    navigateToBottomSheet(payloadModel.value, dbMessageModel.msgId, dbMessageModel.collectionId, "HOMESCREEN")
                            }
                            // Ends the scan at the first url payload of the first survey message,
                            // so later messages of either tag are not examined.
                            return
                        }
                    }
                } else if (dbMessageModel.tags.equals("flightUpdate")) {
                    while (iterator.hasNext()) {
                        val payloadModel: RealmPayloadModel = iterator.next()
                        // Each payload with this value starts the message centre, so one message
                        // can start it more than once.
                        if (payloadModel.value.equals("notification_centre")) {
                            val mIntent = Intent(this, MessageCenterActivity::class.java)
                            startActivityForResult(mIntent, 50)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the visited set so it keeps only urls that are both already visited and still
     * present as a url payload of a current message, of any tag. Example: visited {a, b}, current
     * url payloads a and c: {a} is saved. The LinkedHashSet drops duplicates and keeps message
     * order.
     */
    private fun updateVisitedUrlList(messageListIterator: MutableList<DbMessageModel>) {
        val newVisitedList = LinkedHashSet<String>()
        val existingVisitedUrlList = AppPreferences.getFeedbackCrowdSourcing(this)
        for (dbMessageModel in messageListIterator) {
            val iterator = dbMessageModel.payloads.listIterator()
            while (iterator.hasNext()) {
                val payloadModel: RealmPayloadModel = iterator.next()
                if (payloadModel.name.equals("url")) {
                    if (existingVisitedUrlList?.contains(payloadModel.value)!!) {
                        newVisitedList.add(payloadModel.value)
                    }
                }
            }
        }
        AppPreferences.setFeedbackCrowdSourcing(this, newVisitedList)
    }

    /**
     * Default threadMode, so it runs on the posting thread. It is delivered only while registered,
     * which is from onResume to onStop.
     */
    @Subscribe
    fun onNotificationFetchData(event: StatusDataEvent<*>) {
        // Skipped after the message centre has returned RESULT_OK, since the companion flag stays
        // true until setBackFromMsgCenterHub resets it.
        if (event.status === BaseDataEvent.Status.SUCCESS && !isBackFromMsgCenterHub && isActive) {
            checkSurveyNotification()
        }
    }

    /**
     * Sends one fixed pulse-check no-show event whose only varying field is the reason text.
     */
    fun tealiumLogFbcNoShow(noShowReason: String) {
        TealiumTracker.trackCommonEvent(
            CommonEventModel(
                "APP::PULSE_CHECK::NO_SHOW",
                "TRACKING::APP",
                "PULSE_CHECK::NO_SHOW",
                noShowReason,
                "1"
            )
        )
    }

    /**
     * Shows nothing unless InFlowRatingHandler says the rating is due. The onShow callback opens
     * the store listing through MarketUtils and then dismisses; onDismiss only dismisses.
     */
    private fun showRatingDialog() {
        if (InFlowRatingHandler.shouldShowRatingDialog(this)) {
            val ratingDialog = RatingDialog(this)
                .setCallback(object : AlertDialogListener {
                    override fun onShow(dialog: AlertDialog) {
                        MarketUtils.goMarketAPP(this@MainActivity, MarketUtils.MarketAppPackageName.GOOGLE_PLAY)
                        dialog.dismiss()
                    }

                    override fun onDismiss(dialog: AlertDialog) {
                        dialog.dismiss()
                    }

                })
            ratingDialog.show()
        }
    }

    /**
     * The unsubscribe request for the "survey" push topic is asynchronous, so its callback may
     * arrive after the token is cleared and logout has started.
     */
    private fun forceLogOut() {
        PushNotificationApi.updatePushSettings(
            UnsubscribeSurveyCallback(),
            "survey",
            "member"
        )
        LoginHandler.getInstance().registerPushToken(this, "")
        CxUtils.logoutAndNavigate(this, false)
    }

    /**
     * Only logs the response body on success. Any exception while reading it, including from the
     * !! operators, is reported as a client error carrying the request URL. Failures are ignored.
     */
    class UnsubscribeSurveyCallback : SessionAwareCallback<ResponseBody?>() {
        override fun handleResponse(
            call: Call<ResponseBody?>?,
            response: Response<ResponseBody?>?
        ) {
            try {
                if (response!!.isSuccessful!!) {
                    Logger.t("unsubscribeMemberFromSurvey").e(response.body()!!.string())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // When call or its request is null, the string passed becomes "null".
                CxUtils.logClientError(ClientSideErrorException((call?.request()?.url).toString(), e))
            }
        }

        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            //Not Required
        }
    }

    /**
     * Opens FeedbackCrowdSourceActivity with the url and entry source. Message id (key "msdId")
     * and collectionId are added only for a non-empty msgId, so push-notification entries, which
     * pass "", send just url and entry.
     */
    private fun navigateToBottomSheet(url: String, msgId: String, collectionId: String, entryValue: String) {
        val mIntent = Intent(applicationContext, FeedbackCrowdSourceActivity::class.java)
        mIntent.putExtra("urldata", url)
        mIntent.putExtra("entry", entryValue)
        if (!TextUtils.isEmpty(msgId)) {
            mIntent.putExtra("msdId", msgId)
            mIntent.putExtra("collectionId", collectionId)
        }
        startActivity(mIntent)
    }

    /**
     * Picks one branch from the extras' "type", compared case-insensitively: "bottom_sheet" opens
     * the feedback sheet, "notification_centre" opens the message centre, and anything else is
     * treated as a URI deep link.
     */
    private fun checkDeepLink(intent: Intent) {
        val bundle: Bundle? = intent.extras
        if (bundle != null && "bottom_sheet".equals(bundle.getString("type", ""), ignoreCase = true)) {
            var url = bundle.getString("url", "")
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                url = "http://".plus(url)
            }
            // Exceptions from starting the activity are logged to Crashlytics with the url and not
            // rethrown.
            try {
                navigateToBottomSheet(url, "", "", "PUSH_NOTI")
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("Invalid Inflight Pulse Check URL :$url")
                e.printStackTrace()
            }
        } else {
            if (bundle != null && "notification_centre".equals(bundle.getString("type", ""), ignoreCase = true)) {
                val mIntent = Intent(this, MessageCenterActivity::class.java)
                startActivityForResult(mIntent, 50)
            } else {
                // Needs both the helper's deep-link check and a non-null data URI.
                if (DeepLinkHelper.getInstance().isDeepLink(intent) &&
                    intent.data != null
                ) {
                    val deepLinkValue =
                        DeepLinkHelper.getInstance().getUriAction(intent.data)


                    // Only the "signIn" action is handled, and only for a signed-out user; other
                    // non-empty actions are ignored. An empty action falls back to the optional
                    // popup message.
                    if (!TextUtils.isEmpty(deepLinkValue)) {
                        when (deepLinkValue) {
                            "signIn" -> if (!CxUtils.isLoggedIn()) {
                                ActivityUtils.startSignIn(this)
                            }
                        }
                    } else {
                        if (DeepLinkHelper.getInstance().isShowPopup(intent)) {
                            DeepLinkHelper.getInstance().showPopupMessage(intent, this)
                        }
                    }

                }
            }
        }
    }

    /* UI Callback */

    private fun initView() {
        // Init Navigation Bar View
        initNavigationBar()

        // Init Drawer Layout View
        mDrawerLayout = mMainActivityBinding.drawerLayout
        // The drawer handler owns the drawer's view model, which is shared into the main view
        // model and passed to the base activity delegate.
        mNavigationHandler = NavigationDrawerHandler(this)
        mNavigationHandler?.init(mDrawerLayout, mMainActivityBinding.layoutNavigation)
        mMainActivityViewModel.navigationViewModel = mNavigationHandler?.viewModel
        // Obtained through ViewModelProviders, so it is scoped to this activity and survives
        // configuration changes; the bell click and unread-count observer read it.
        mMainActivityViewModel.headerBarViewModel = ViewModelProviders.of(this).get(HomeHeaderBarViewModel::class.java)
        getBaseActivityHandler()?.setNavigationUIHandler(mNavigationHandler)
        // Created directly rather than through a provider, so each initView call makes a new one.
        mMainActivityViewModel.homeScreenActivityViewModel = HomeScreenMainActivityViewModel(this)

    }

    /**
     * Builds the right-hand items in list order, bell first and then drawer button, and hands them
     * to the header bar in that order.
     */
    private fun initNavigationBar() {

        this.cxNavigationBar = mMainActivityBinding.layoutHeader.layoutHomeNavBar

        val rightItems = ArrayList<CXNavigationBarItem>()

        // Add Notification UI and Functionality
        bellBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_home_header_bell,
            cxNavigationBar, false
        )
        bellBinding.viewModel = UnreadCountViewModel()

        val bellNavigationBarItem = CXNavigationBarItem(this, bellBinding.root)
        bellNavigationBarItem.setOnClickListener {
            // The tracking flag is true only for a non-empty count other than "0". Example: "3"
            // gives true; null, "" or "0" give false.
            val unreadCountStr = mMainActivityViewModel.headerBarViewModel?.unreadCountStr!!
            TealiumTracker.trackNotificationBellClick(
                !(unreadCountStr.value.isNullOrEmpty() || unreadCountStr.value.equals("0"))
            )
            val mIntent = Intent(this@MainActivity, MessageCenterActivity::class.java)
            // Request code 50 is shared with the other message-centre launches; onActivityResult
            // sets the companion flag when it returns RESULT_OK.
            startActivityForResult(mIntent, 50)
        }
        rightItems.add(bellNavigationBarItem)

        // Add Drawer Navigation UI and Functionality
        val drawerNavigationBarItem = CXNavigationBarItem(this, true, R.mipmap.ic_hamburger_menu, null)
        // mDrawerLayout is read when clicked, so assigning it in initView after this method runs
        // is enough.
        drawerNavigationBarItem.setOnClickListener { mDrawerLayout?.openDrawer(Gravity.RIGHT) }
        rightItems.add(drawerNavigationBarItem)

        // Init Rights Item View
        mMainActivityBinding.layoutHeader.layoutHomeNavBar.setRightItemsGroup(rightItems)
    }

    /* Android Components Callback */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, which restores saved fragments: ProfileFragment needs the factory.
        supportFragmentManager.fragmentFactory = com.jallenex.cxmobile.lrp_profile_aos.activity.ProfileActivity.LoadingFragmentFactory(com.jallenex.cxmobile.lrp.utils.LoadingOverlayController.create(this))
        super.onCreate(savedInstanceState)
        // Kept for the fragment factory call below, which throws if it is null.
        mContext = this
        GlassboxHelper.logEvent("AppLaunched-Home")

        // Init Binding
        mMainActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        StatusBarUtil.setContentFitsSystemWindows(this, true)
        ActivityUtils.setStatusBarColor2(this, R.color.about_cxapp_page_background)

        // Init ViewModel
        mMainActivityViewModel = ViewModelProviders.of(this).get(MainActivityViewModel::class.java)
        // The lifecycle owner lets LiveData used by the layout update the bound views.
        mMainActivityBinding.viewModel = mMainActivityViewModel
        mMainActivityBinding.lifecycleOwner = this
        // addObserver requires MainActivityViewModel to be a LifecycleObserver, so it receives
        // this activity's lifecycle callbacks.
        lifecycle.addObserver(mMainActivityViewModel)

        // Init View
        initView()
        // Check force sign out
        if (intent.getBooleanExtra("isForceSignOut", false)) {
            // reinitializedDB is cleared here so showReinitializedDBPopupIfNeeded, called later in
            // onCreate, does not open a second dialog. Sign-in starts from the dialog's
            // onViewDetached callback.
            forceLogOut()
            CXMobileApplication.reinitializedDB = false
            CustomDialog(this)
                .newBuilder()
                .setTitle(LocalizationLookup.getLocalizedLabel("common.mandatoryLogoutTitle"))
                .setContent(LocalizationLookup.getLocalizedLabel("common.mandatoryLogoutMessage"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("general.frmHome.login"))
                .setNegativeStr(LocalizationLookup.getLocalizedLabel("general.common.cancel"))
                .setCancelable(true)
                .setErrorCallback(object : ViewActionListener {
                    override fun onViewAttached(view: View) {
                    }

                    override fun onViewDetached(view: View) {
                        ActivityUtils.startSignIn(this@MainActivity)
                    }
                })
                .show()
        }


        // The cast throws if the router's factory returns a different fragment type.
        fragment =
            MainAppRouterManager.getService(FragmentFactory::class.java).create(mContext
                ?: throw NullPointerException()) as MainContainerFragment
        fragment.setShowIntroductionPage(mMainActivityViewModel.shouldShowIntroductionPage())
        // On recreation the fragment manager restores the fragment itself, so adding is done only
        // on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.homescreen_main_fragment, fragment, FRAGMENT_TAG_HOME)
                .commit()
        }
        // Runs after the force sign-out check and before deep links, so the data-reset notice
        // reflects the flag after any reset above.
        showReinitializedDBPopupIfNeeded()
        checkDeepLink(intent)
        // Bridges the header bar's LiveData string to the bell's observable field; if either model
        // is null, nothing is observed.
        mMainActivityViewModel.headerBarViewModel?.unreadCountStr?.observe(this,
            Observer<String> {
                bellBinding.viewModel?.unreadCount?.set(it)
            })
        mMainActivityViewModel.activityHelper = ActivityHelperImpl(this)
        // the header's status bar shows the message centre (its travel alerts fetched, counted with the unread messages)
        mMainActivityViewModel.headerBarViewModel?.run {
            setActivityHelper(mMainActivityViewModel.activityHelper)
            setMessageCenterEnabled(true)
        }
        // Only the new-feature page is checked here.
        showIntroPageOrStudioKAIfNeeded()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if a receiver was assigned.
        if (networkStateReceiver != null) {
            unregisterReceiver(networkStateReceiver)
        }
    }

    override fun onConnectivityChanged(isAvailable: Boolean) {

    }

    /**
     * Handles deep links for intents delivered to this existing instance.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent != null) {
            checkDeepLink(intent)
        }

    }

    /**
     * Sticky, so an event posted before registration is delivered when onResume registers.
     * Removing it straight away means it is handled once and not delivered again on the next
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onRatingNotify(event: RatingNotifyEvent) {
        EventBus.getDefault().removeStickyEvent(RatingNotifyEvent::class.java)
        showRatingDialog()
    }

    /* Override Functions */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stored in the companion, so it is shared by every instance for the life of the process.
        if (requestCode == 50 && resultCode == Activity.RESULT_OK) {
            isBackFromMsgCenterHub = true
        }
    }

    override fun trackPage() {

    }

    override fun onResume() {
        super.onResume()
        // Guarded because onResume can run again without onStop in between, and registering twice
        // would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Events posted while stopped are missed, except sticky ones.
        EventBus.getDefault().unregister(this)
    }

    fun getBaseActivityHandler(): BaseActivityDelegate? {
        // Throws if activityHandler is null or not a BaseActivityDelegate, despite the nullable
        // return type.
        return activityHandler as BaseActivityDelegate
    }

    private fun showIntroPageOrStudioKAIfNeeded() {
        if (mMainActivityViewModel.shouldShowNewFeaturePage()) {
            showNewFeaturePage()
        }
    }

    /**
     * Passes the view model's feature list as a Serializable extra and launches with request code
     * 70, which onActivityResult here does not match.
     */
    private fun showNewFeaturePage() {
        val startNewFeatureIntent = Intent(applicationContext, NewFeatureAppTipsActivity::class.java)
        val mBundle = Bundle()
        mBundle.putSerializable("displayList", mMainActivityViewModel.getDisplayFeatures2() as Serializable)
        startNewFeatureIntent.putExtras(mBundle)
        startActivityForResult(startNewFeatureIntent, 70)
    }

    private fun showReinitializedDBPopupIfNeeded() {
        // Reads the application-wide flag; the dialog's callback does nothing, so dismissing it
        // only closes it.
        if (CXMobileApplication.reinitializedDB) {
            val builder = CustomDialog(this).newBuilder()
            builder.setContent(LocalizationLookup.getLocalizedLabel("general.frmHome.androidSecurityDataLostPopup"))
            builder.setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok"))
            builder.setErrorCallback(DialogClickListener()).setCancelable(true).show()
        }
    }

    class DialogClickListener : ViewActionListener {
        override fun onViewAttached(view: View) {
        }

        override fun onViewDetached(view: View) {
        }
    }

    companion object {
        private const val FRAGMENT_TAG_HOME = "Fragment_Home"
        /**
         * Companion state, shared by all instances; this class only sets it to true in
         * onActivityResult, and it is reset only through setBackFromMsgCenterHub.
         */
        private var isBackFromMsgCenterHub = false

        fun setBackFromMsgCenterHub(isBackFromMsgCenterHub: Boolean) {
            Companion.isBackFromMsgCenterHub = isBackFromMsgCenterHub
        }

        fun isBackFromMsgCenterHub(): Boolean {
            return isBackFromMsgCenterHub
        }

        fun onConnectivityChanged(isAvailable: Boolean) {

        }
    }

}
