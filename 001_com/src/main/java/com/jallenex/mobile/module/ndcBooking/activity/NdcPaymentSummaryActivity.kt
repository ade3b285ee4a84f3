/*
 * Drives the review-and-pay screen of a booking flow, from showing the payment summary through
 * payment to opening the booking confirmation. A MobPaymentModel read from the launching intent is
 * handed to the view model, whose four page items fill a single RecyclerView. Payment steps call
 * back through a listener: redirect flows start web views under fixed request codes that
 * onActivityResult routes back, and success triggers a booking fetch. Booking results from a
 * callback or event-bus events set a BookingStatus in NdcMmbManager before
 * openConfirmationPage runs, and that method opens the router only once per instance.
 */
package com.jallenex.mobile.module.ndcBooking.activity

import analytics.AnalyticsTracker as EventTracker
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.ContextHolder
import com.jallenex.cxmobile.service.booking.dataEvent.BookingDataEvent
import destinations.BookingMismatchDestination
import com.jallenex.centricloginauth.handler.CredentialManagerImpl
import com.jallenex.cxmobile.router.Router
import com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet.TlBottomSheetBuilder
import com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet.TlBottomSheetConfig
import com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet.TlBottomSheetContent
import com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet.TlBottomSheetFragment
import com.jallenex.cxmobile.tsp_aos.ui.pages.confirmation.data.ConfirmationRouterData
import com.jallenex.cxmobile.tsp_aos.utils.TspAppState
import com.jallenex.cxmobile.tsp_aos.utils.tealium.TealiumDataProvider
import com.jallenex.mobile.activities.BasePaymentActivity
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.handlers.NavigationDrawerHandler
import com.jallenex.mobile.manager.PaymentSessionManager
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcMmbManager
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcMmbManager.MMBStatus as BookingStatus
import com.jallenex.mobile.ndcbooking.fragment.NdcFlightInfoOverlayFragment
import com.jallenex.mobile.module.ndcBooking.util.NdcBookingUtil
import com.jallenex.mobile.module.ndcBooking.util.NdcErrorHandler
import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcPaymentSummaryViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel as NdcPageItem
import com.jallenex.mobile.olss.activities.OLSSWebViewActivity
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.cxmobile.service.booking.dataProvider.BookingSummaryProvider as MemberBookingSummaryProvider
import com.jallenex.mobile.olss.helper.OlssPreferences
import com.jallenex.mobile.payment.activity.PaymentActionListener as PaymentCallback
import com.jallenex.mobile.payment.activity.SelectCountryCodeActivity
import com.jallenex.mobile.payment.activity.ThreeDsWebViewActivity
import com.jallenex.mobile.payment.helper.CppErrorHelper as PaymentHelper
import com.jallenex.mobile.payment.service.CentralPaymentPlatform as PaymentResultHandler
import com.jallenex.mobile.payment.service.dataModel.PaymentAuthoriseResponseDataModel
import com.jallenex.mobile.payment.service.dataModel.PaymentValidation
import com.jallenex.mobile.payment.service.helper.CXPaymentFailType as PaymentFailure
import com.jallenex.mobile.payment.service.helper.CXPaymentErrorStyle as PaymentFailureType
import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType as PaymentMethodType
import com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel as PaymentNewCardViewModel
import com.jallenex.mobile.dataModel.tealiumTrack.ProductsTrackingData
import com.jallenex.mobile.ui.ActivityUtils
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.uicomponent.CxOverlayDialog
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem
import com.jallenex.mobile.utils.BookingSuccessRecorder
import com.jallenex.mobile.utils.TealiumTrackingBuilder
import com.jallenex.mobile.utils.LeavePageDialog
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.SeenUrlStore
import com.jallenex.mobile.utils.TealiumTracker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.NdcPaymentSummaryBinding
import errorinfo.ErrorInfo
import farebreakdown.PaymentBreakdownSheet
import farebreakdown.PaymentBreakdownState
import fareitem.FareBreakdownItem
import farerules.FareRulesItem
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.LongFareRule as FareRuleSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import membersession.MemberSession
import mmbrepository.MmbBookingRepository
import navigator.FareRulesNavigator
import ndcadapter.NdcPaymentSummaryAdapter
import ndcpayment.MobPaymentModel
import ndcpayment.NdcFareHelper
import ndcpayment.PaymentMethodState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import paymentsession.PaymentSession
import com.jallenex.mobile.tl.uicomponent.ui.activities.ProductType
import routes.BookingHomeRoute
import com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet.TlBottomSheet
import trackingdata.ProductDataForTracking
import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData as TrackingData
import tspprovider.TspProvider

/**
 * Hosts the payment summary screen and answers payment callbacks from the view model and from the
 * adapter's onAction.
 */
class NdcPaymentSummaryActivity : BasePaymentActivity(), PaymentCallback {

    private lateinit var mContext: Context

    private lateinit var mCxNavigationBar: CXNavigationBar

    /**
     * Created in onCreate and used by nearly every method afterwards, so those methods assume
     * onCreate got past the missing-model check.
     */
    private lateinit var mNdcPaymentSummaryActivityViewModel: NdcPaymentSummaryViewModel

    private var mNdcPaymentSummaryAdapter: NdcPaymentSummaryAdapter? = null

    private lateinit var mNdcPaymentSummaryBinding: NdcPaymentSummaryBinding

    /**
     * Declared here but not read in this class; the validation from a successful payment goes to
     * PaymentSession instead.
     */
    private var mPaymentValidationResponse: PaymentValidation? = null
    /**
     * Keeps the last fare breakdown sheet built by showPaymentBreakdown; each call replaces it.
     */
    private var mTlBottomSheetFragment: TlBottomSheet? = null

    private var memberBookingSummaryProvider: MemberBookingSummaryProvider? = null

    /**
     * Set on the first openConfirmationPage call so that later booking results do not open the
     * confirmation page a second time.
     */
    private var openConfirmationSuccess: Boolean = false

    /**
     * Filled by trackPage and turned into product tracking data by createProductTrackingData.
     */
    private var productDataForTracking: ProductDataForTracking? = null

    /**
     * Request code passed with the Alipay permission request.
     */
    private val PERMISSIONS_REQUEST_CODE = 1002

    /**
     * Compared with each bookingReference in handleMemberBookingResult to find the member booking
     * just made.
     */
    private var currentBookingID: String = ""

    /**
     * Registered as a field initialiser so registration happens while the activity is being
     * constructed, before it is started, which the activity result API requires; onAction launches
     * it and results go to onCountryCodeResult.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        this.onCountryCodeResult(result)
    }

    override fun getProductType(): ProductType {
        return ProductType.IBE
    }

    override fun getNavigationTarget(): BookingMismatchDestination? {
        return null
    }

    @Keep
    override fun createItineraryTrackingData(): TrackingData? {
        return PaymentSession.getItineraryTrackingData()
    }

    @Keep
    fun createProductTrackingData(): ProductsTrackingData {
        // Gives the data built by trackPage; before trackPage has run this passes null.
        return TealiumTrackingBuilder.createProductsData(productDataForTracking)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The page view is tracked explicitly below, so generic tagging is turned off before
        // super.onCreate runs.
        genericTaggingToggle = false
        // Tracked before super.onCreate, so the view is recorded even when the activity finishes
        // at once for lack of a payment model.
        TealiumTracker.trackView("FLIGHTS", "APP/BOOKING/REVIEW_AND_PAY", HashMap<String, String>().apply {
            put("page.flow", "FP")
            put("page.stream", "REV")
            putAll(TealiumDataProvider.getTealiumA())
            putAll(TealiumDataProvider.getTealiumB())
            putAll(TealiumDataProvider.getTealium())
        })
        super.onCreate(savedInstanceState)
        mContext = this
        val paymentModel = getPaymentModelFromIntent(intent)
        // Without a payment model there is nothing to show, so the activity closes before any
        // layout or view model is created.
        if (paymentModel == null) {
            finish()
            return
        }

        mNdcPaymentSummaryBinding = DataBindingUtil.setContentView(
                this@NdcPaymentSummaryActivity, R.layout.activity_ndc_payment_summary
        )

        mNdcPaymentSummaryActivityViewModel = ViewModelProviders.of(this@NdcPaymentSummaryActivity).get(NdcPaymentSummaryViewModel::class.java)
        mNdcPaymentSummaryActivityViewModel.setPaymentModel(paymentModel)
        mNdcPaymentSummaryBinding.setViewModel(mNdcPaymentSummaryActivityViewModel)
        mNdcPaymentSummaryBinding.lifecycleOwner = this

        // Each page item gets this activity as lifecycle owner and also observes the lifecycle, as
        // does the view model itself.
        mNdcPaymentSummaryActivityViewModel.getPageItemA().bindLifeCycleOwner(this)
        mNdcPaymentSummaryActivityViewModel.getPageItemB().bindLifeCycleOwner(this)
        mNdcPaymentSummaryActivityViewModel.getPageItemC().bindLifeCycleOwner(this)
        mNdcPaymentSummaryActivityViewModel.getPageItemD().bindLifeCycleOwner(this)
        lifecycle.addObserver(mNdcPaymentSummaryActivityViewModel)
        lifecycle.addObserver(mNdcPaymentSummaryActivityViewModel.getPageItemA())
        lifecycle.addObserver(mNdcPaymentSummaryActivityViewModel.getPageItemB())
        lifecycle.addObserver(mNdcPaymentSummaryActivityViewModel.getPageItemC())
        lifecycle.addObserver(mNdcPaymentSummaryActivityViewModel.getPageItemD())
        // The binding must exist before this point because the navigation bar and the list both
        // read views from it.
        setupNavigationBar()
        initView()
        bindViewModelCallbacks()
        refreshPaymentData()
        observePaymentOptions()
        registerEventBus()
    }

    /**
     * Collects flights, offers, order flights and fare components from the booking data source for
     * product tracking.
     */
    override fun trackPage() {
        val provider = TspProvider

        // Missing booking data falls back to empty lists
        val flights = provider.getBookingDataSource()?.flightState?.flights ?: emptyList()
        val offers = provider.getBookingDataSource()?.flightState?.offers ?: emptyList()
        val fareComponents = provider.getBookingDataSource()?.flightState?.fareInfo?.fareDetail?.fareComponents
            ?: emptyList()
        val orderFlights = provider.getBookingDataSource()?.orderState?.flights ?: emptyList()

        productDataForTracking = ProductDataForTracking(flights, offers, orderFlights, fareComponents)
    }

    fun refreshPaymentData() {
        mNdcPaymentSummaryActivityViewModel.refreshPaymentData()
    }

    /**
     * Each new set of payment option details from the fourth page item is passed on with the root
     * view for the view model to apply.
     */
    fun observePaymentOptions() {
        mNdcPaymentSummaryActivityViewModel.getPageItemD().paymentOptionDetails.observe(this) { details ->
            mNdcPaymentSummaryActivityViewModel.onPaymentOptionSelected(details, getRootView())
        }
    }

    private fun setupNavigationBar() {
        ActivityUtils.setLightStatusBar(this, true)
        // Turns on the light status bar style and then sets the status bar colour from a resource
        // id.
        ActivityUtils.setStatusBarColor(this, R.color.ndc_payment_summary_status_bar)
        val headerNdcPaymentSummary = mNdcPaymentSummaryBinding.headerNdcPaymentSummary
        mCxNavigationBar = headerNdcPaymentSummary
        headerNdcPaymentSummary.setTitleText(mCxNavigationBar, LocalizedStrings.get("payment.frmPaymentOption.formHeader"))
        val items = ArrayList<CXNavigationBarItem>()
        val backItem = CXNavigationBarItem(this, false, R.drawable.ndc_ic_back, null)
        // Back goes through a leave-page dialog; only confirming it navigates to the booking home
        // route, so an accidental back does not drop the payment page.
        backItem.setOnClickListener {
            LeavePageDialog.show(this) {
                Router.getRouter(BookingHomeRoute::class.java).navigate(this)
            }
        }
        items.add(backItem)
        mCxNavigationBar.setLeftItemsGroup(items)
        val tray = NavigationDrawerHandler(this).apply { init(mNdcPaymentSummaryBinding.dlNdcPaymentSummary, mNdcPaymentSummaryBinding.navNdcPaymentSummary) }
        mNdcPaymentSummaryActivityViewModel.navigationViewModel = tray.viewModel
        tray.refreshUserInfo()
    }

    private fun initView() {
        val rvNdcPaymentSummaryContent = mNdcPaymentSummaryBinding.rvNdcPaymentSummaryContent
        // All four page items share one recycled view pool and the outer layout manager, both
        // handed to the adapter.
        val viewPool = RecyclerView.RecycledViewPool()
        val layoutManager = LinearLayoutManager(this)
        rvNdcPaymentSummaryContent.layoutManager = layoutManager
        rvNdcPaymentSummaryContent.setRecycledViewPool(viewPool)
        // The order added here, items A to D, is the order in which the sections appear in the
        // list.
        val pageItems = ArrayList<NdcPageItem>()
        pageItems.add(mNdcPaymentSummaryActivityViewModel.getPageItemA())
        pageItems.add(mNdcPaymentSummaryActivityViewModel.getPageItemB())
        pageItems.add(mNdcPaymentSummaryActivityViewModel.getPageItemC())
        pageItems.add(mNdcPaymentSummaryActivityViewModel.getPageItemD())
        mNdcPaymentSummaryAdapter = NdcPaymentSummaryAdapter(this, pageItems, viewPool, layoutManager, this)
        rvNdcPaymentSummaryContent.adapter = mNdcPaymentSummaryAdapter
    }

    // Drops the first stored entry after a successful payment.
    fun registerBackPressedCallback() {
        try {
            // Nothing happens when there is no application context or no stored entry, and any
            // exception is swallowed, so this step never blocks the booking fetch that follows it.
            val applicationContext = ContextHolder.get()
            if (applicationContext != null) {
                // Reading, trimming and saving the list happen under one lock on this activity, so
                // two calls cannot both read the same list and write conflicting results.
                synchronized(this) {
                    val seenUrls = SeenUrlStore.list(applicationContext)
                    if (seenUrls.isNotEmpty()) {
                        seenUrls.removeAt(0)
                        SeenUrlStore.save(applicationContext, Gson().toJson(seenUrls))
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        // The fare rules cache lives in the companion object and outlives this activity, so it is
        // cleared here and the next payment screen loads fare rules again.
        PaymentSessionManager.getInstance().cancelSessionTimer(mContext)
        longFareRules = null
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBookingDataEvent(event: BookingDataEvent<Any>) {
        if (isActive()) {
            when (event.serviceType) {
                BookingDataEvent.ServiceType.SUMMARY ->
                    handleMemberBookingResult(event)

                BookingDataEvent.ServiceType.DETAIL ->
                    onBookingEventResult(event)

                else -> {}
            }
        }
    }

    fun onBookingEventResult(event: BookingDataEvent<Any>) {
        // Results arriving after the member session has expired are ignored; LOADING and CACHE
        // states wait for a final result.
        if (!MemberSession.isSessionExpired(this)) {
            when (event.status) {
                BaseDataEvent.Status.SUCCESS -> handleBookingDetail(event)
                BaseDataEvent.Status.FAIL -> {
                    // A failed detail fetch still leads to the confirmation page, with the failure
                    // status picked by login state.
                    NdcMmbManager.mmbStatus = (
                        if (CxUtils.isLoggedIn()) BookingStatus.NON_MEMBER_BOOKING_FAILED_WITH_BOOKING_LOGGED_IN
                        else BookingStatus.NON_MEMBER_BOOKING_FAILED
                    )
                    openConfirmationPage()
                }
                BaseDataEvent.Status.LOADING, BaseDataEvent.Status.CACHE -> {}
            }
        }
    }

    /**
     * Picks the status from the data type, the login state and isMember, then always opens the
     * confirmation page. For example, a booking model for a guest who is not logged in is saved as
     * a non-member booking and ends as NON_MEMBER_BOOKING_SUCCESS.
     */
    fun handleBookingDetail(event: BookingDataEvent<Any>, isMember: Boolean = false) {
        if (event.data is MmbBookingModel) {
            val dataManager = NdcMmbManager
            dataManager.setBookingModel(event.data as? MmbBookingModel)
            (event.data as? MmbBookingModel)?.let {
                MmbBookingRepository.getInstance().saveBooking(it)
            }
            // The success branch checks MemberSession.isLoggedIn, while the failure branch below
            // checks CxUtils.isLoggedIn.
            val status = if (MemberSession.isLoggedIn(this)) {
                if (isMember) BookingStatus.MEMBER_BOOKING_SUCCESS
                else BookingStatus.NON_MEMBER_BOOKING_SUCCESS_WITH_BOOKING_LOGGED_IN
            } else {
                dataManager.saveNonMemberBooking(this)
                BookingStatus.NON_MEMBER_BOOKING_SUCCESS
            }
            dataManager.mmbStatus = status
        } else {
            // Any data other than a booking model is a failure; logged in gives
            // MEMBER_BOOKING_FAILED when isMember is true, otherwise the logged-in non-member
            // failure, and a guest gets NON_MEMBER_BOOKING_FAILED.
            NdcMmbManager.mmbStatus = (
                if (CxUtils.isLoggedIn()) {
                    if (isMember) BookingStatus.MEMBER_BOOKING_FAILED
                    else BookingStatus.NON_MEMBER_BOOKING_FAILED_WITH_BOOKING_LOGGED_IN
                } else {
                    BookingStatus.NON_MEMBER_BOOKING_FAILED
                }
            )
        }
        openConfirmationPage()
    }

    fun handleMemberBookingResult(event: BookingDataEvent<Any>) {
        // Looks for the booking just made among the member's bookings, then opens the confirmation
        // page in every final state.
        when (event.status) {
            BaseDataEvent.Status.SUCCESS -> {
                if (event.data is List<*>) {
                    @Suppress("UNCHECKED_CAST")
                    for (model in event.data as List<MmbBookingModel>) {
                        if (model.bookingReference == currentBookingID) {
                            val dataManager = NdcMmbManager
                            dataManager.mmbStatus = BookingStatus.MEMBER_BOOKING_SUCCESS
                            dataManager.setCurrentBookingCompoundKey(model.compoundKey)
                            break
                        }
                        NdcMmbManager.mmbStatus = BookingStatus.MEMBER_BOOKING_FAILED
                    }
                }
                openConfirmationPage()
            }
            BaseDataEvent.Status.FAIL -> {
                NdcMmbManager.mmbStatus = BookingStatus.MEMBER_BOOKING_FAILED
                openConfirmationPage()
            }
            BaseDataEvent.Status.LOADING, BaseDataEvent.Status.CACHE -> {}
        }
    }

    private fun bindViewModelCallbacks() {
        // Connects the view model's payment steps to this activity: redirects open web views,
        // success fetches the booking and failures are shown by display type.
        mNdcPaymentSummaryActivityViewModel.setPaymentListener(object : NdcPaymentSummaryViewModel.PaymentListener {
            override fun onThreeDsRequired(
                type: PaymentMethodType,
                paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?
            ) {
                // The MD, PaReq and TermUrl form fields of the authorise response go to the web
                // view for the 3-D Secure step; the result comes back under code 301.
                val formAttribute = paymentAuthoriseResponse?.formAttribute
                val activity = this@NdcPaymentSummaryActivity
                activity.startActivityForResult(
                    ThreeDsWebViewActivity.createIntent(
                        context = activity,
                        isEnableNativeBack = true,
                        postRequestUrl = paymentAuthoriseResponse?.formTargetUrl.toString(),
                        md = formAttribute?.get("MD")?.asString,
                        paReq = formAttribute?.get("PaReq")?.asString,
                        termUrl = formAttribute?.get("TermUrl")?.asString,
                        paymentType = "AYN"
                    ), 301
                )
            }

            override fun onAlipayRequired(
                type: PaymentMethodType,
                paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?
            ) {
                val activity = this@NdcPaymentSummaryActivity
                activity.startActivityForResult(
                    ThreeDsWebViewActivity.createIntent(
                        context = activity,
                        isEnableNativeBack = true,
                        postRequestUrl = paymentAuthoriseResponse?.formTargetUrl.toString(),
                        paymentType = "ALP"
                    ), 401
                )
            }

            // A payment counts as UPI when the address_form_items attribute is exactly UPI, and
            // only then is the whole form attribute object passed on as JSON; the result comes
            // back under code 501.
            override fun onAdyenRequired(
                type: PaymentMethodType,
                paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?
            ) {
                val formAttribute = paymentAuthoriseResponse?.formAttribute
                val isUpiPayment = formAttribute?.get("address_form_items")?.asString == "UPI"
                val activity = this@NdcPaymentSummaryActivity
                activity.startActivityForResult(
                    ThreeDsWebViewActivity.createIntent(
                        context = activity,
                        isEnableNativeBack = true,
                        postRequestUrl = paymentAuthoriseResponse?.formTargetUrl.toString(),
                        formAttributeJson = getUpiFormJson(isUpiPayment, formAttribute),
                        paymentType = "APM_ADYEN",
                        isUpiFlow = isUpiPayment
                    ), 501
                )
            }

            // The validation is stored before the booking fetch because openConfirmationPage later
            // reads the booking ID, email and card vendor code from it.
            override fun onPaymentSuccess(type: PaymentMethodType, paymentValidationResponse: PaymentValidation?) {
                BookingSuccessRecorder.record()
                EventTracker.getInstance().logEvent("total_successful_booking")
                PaymentSession.setValidation(paymentValidationResponse)
                currentBookingID = PaymentSession.getValidation()?.orderChangeRsp?.bookingID ?: ""
                registerBackPressedCallback()
                fetchBookingAfterPayment()
            }

            override fun onPaymentAuthorised(
                type: PaymentMethodType,
                paymentAuthoriseResponse: PaymentAuthoriseResponseDataModel?
            ) {
            }

            override fun onPaymentFailed(type: PaymentMethodType, failType: PaymentFailure) {
                // The loading dialog is hidden first; inline and NONE updates then wait until it
                // is gone before changing the list.
                hideLoadingDialog()
                mNdcPaymentSummaryActivityViewModel.handlePaymentFailure(mContext, failType)
                when (failType.errorStyle) {
                    PaymentFailureType.BOTTOM_REMARK -> showPaymentErrorDialog(failType)
                    PaymentFailureType.INLINE -> runOnLoadingDismissed {
                        mNdcPaymentSummaryActivityViewModel.getPageItemD().recyclerViewModel.clearErrors()
                        mNdcPaymentSummaryActivityViewModel.getPageItemD().recyclerViewModel.showInlineError(failType.errorMsg)
                        // Only the row at the inline error position is refreshed, not the whole
                        // list.
                        mNdcPaymentSummaryAdapter?.notifyPaymentItemChanged(
                            mNdcPaymentSummaryActivityViewModel.getPageItemD().recyclerViewModel.inlineErrorPosition
                        )
                    }
                    PaymentFailureType.FULL_SCREEN -> launchFullScreenPopUp(failType)
                    PaymentFailureType.NONE -> runOnLoadingDismissed {
                        if (failType is PaymentFailure.CPP_LOCAL_VALIDATION || failType is PaymentFailure.CPP_ACKNOWLEDGMENT_NOT_CHECKED) {
                            mNdcPaymentSummaryAdapter?.notifyPaymentItemChanged(
                                mNdcPaymentSummaryActivityViewModel.getPageItemD().recyclerViewModel.cardSectionPosition
                            )
                        }
                    }
                }
                // Whatever the display type, a new card entry in the payment list, if there is
                // one, has its form state reset to 0 after a failure.
                val newCardItem = mNdcPaymentSummaryActivityViewModel.getPageItemD()?.recyclerViewModel?.paymentItems
                    ?.firstOrNull { it is PaymentNewCardViewModel }
                if (newCardItem != null) {
                    (newCardItem as PaymentNewCardViewModel).cardFormState.value = 0
                }
            }

            override fun onPaymentLoading(type: PaymentMethodType) {
                // This payment type shows the loading dialog without any text
                if (type.ordinal == 5) {
                    showLoadingDialog("", "")
                } else {
                    showLoadingDialog(
                        LocalizedStrings.get("payment.frmPaymentTermsOfUse.loadingTitle"),
                        LocalizedStrings.get("payment.frmPaymentTermsOfUse.loadingDescription")
                    )
                }
            }

            override fun onOpenUrl(type: PaymentMethodType, uri: Uri?, requestCode: Int, dataMobileUse: String?) {
                // The fare rules marker opens the fare rules screen rather than a web view; the
                // comparison is case-sensitive and false when dataMobileUse is null.
                if (dataMobileUse.equals("frm://frmPaymentFareRules", false)) {
                    openFareRules()
                    return
                }
                // Request code 101 opens the web view without the back button, and any other code
                // shows it; the result comes back to onActivityResult under the same
                // code.
                val intent = CxWebViewActivity.newIntent(
                    context = mContext,
                    title = "",
                    showBackBtn = requestCode != 101,
                    isCachePage = false,
                    readMode = false,
                    url = uri.toString(),
                    javaScriptToBeExecutedBeforeLoadingPage = "",
                    displayTrafficStatus = false,
                    customActivity = OLSSWebViewActivity::class.java,
                    loginAuthenticator = CredentialManagerImpl::class.java
                )
                startActivityForResult(intent, requestCode)
            }

            override fun onCardValidated(cardNum: String, isSuccess: Boolean) {
                // Validation results also end the loading dialog before the view model records
                // whether the card number passed.
                hideLoadingDialog()
                mNdcPaymentSummaryActivityViewModel.updateCardValidation(cardNum, isSuccess)
            }
        })
        mNdcPaymentSummaryActivityViewModel.setFlightInfoListener(object : NdcPaymentSummaryViewModel.FlightInfoListener {
            // Journey taps do nothing here; only segment details and the fare breakdown open
            // overlays.
            override fun onJourneyClick(journeyId: String, segmentId: String) {
            }

            override fun onSegmentDetailClick(journeyId: String, segmentId: String) {
                showFlightInfoOverlay(journeyId, segmentId)
            }

            override fun onFareBreakdownClick(view: View?) {
                showPaymentBreakdown()
            }
        })
        // Selecting Alipay asks for its permissions at once, before payment starts.
        mNdcPaymentSummaryActivityViewModel.getPageItemD().currentOptionType.observe(this) { type ->
            if (type == PaymentMethodType.ALIPAY) {
                requestAlipayPermissions()
            }
        }
    }

    fun requestAlipayPermissions() {
        // Returns early only when both permissions are already granted; otherwise both are
        // requested together.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        ActivityCompat.requestPermissions(
            this,
            arrayOf("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"),
            PERMISSIONS_REQUEST_CODE
        )
    }

    /**
     * A logged-in member booking fetches the member booking and passes it through
     * handleBookingDetail as a member. A non-member booking starts the non-member fetch, which
     * opens nothing from here. A member booking without a login goes straight to confirmation with
     * the status left unchanged.
     */
    fun fetchBookingAfterPayment() {
        if (CxUtils.isLoggedIn() && CxUtils.isSignedIn()) {
            NdcMmbManager.fetchMemberBooking(this, { model ->
                handleBookingDetail(BookingDataEvent(null, BaseDataEvent.Status.SUCCESS, model, null, null), true)
            }, {
                NdcMmbManager.mmbStatus = BookingStatus.MEMBER_BOOKING_FAILED
                openConfirmationPage()
            })
            return
        }
        if (!CxUtils.isSignedIn()) {
            NdcMmbManager.retrieveNonMemberNewTripBooking(this)
            return
        }
        openConfirmationPage()
    }

    fun showPaymentBreakdown() {
        // Returns without showing anything when there is no payment model or it has no breakdown.
        val paymentModel = mNdcPaymentSummaryActivityViewModel.getPaymentModel() ?: return
        val breakdown = paymentModel.breakdown ?: return

        val types = NdcBookingUtil.buildList(breakdown.id)

        val fareBreakdownCardModel = NdcBookingUtil.buildFareCard(types, paymentModel.fare.data)
        val hasFlex = NdcFareHelper.isFlex(paymentModel.productCode)

        // The sheet state combines the fare card, whether the product code is flex, the current
        // payment method state and the selected method.
        val fareBreakdownFragmentModel = NdcBookingUtil.buildState(
            paymentModel.fare.data,
            hasFlex,
            mNdcPaymentSummaryActivityViewModel.paymentMethodState.value as PaymentMethodState?,
            mNdcPaymentSummaryActivityViewModel.selectedMethod,
            fareBreakdownCardModel,
        )

        // Held in Compose state so that toggling an item replaces the value and recomposes the
        // sheet.
        val state = mutableStateOf(fareBreakdownFragmentModel)

        val title = LocalizedStrings.get("tsp.mobile.tripSummaryPage.fareBreakdown.fareBreakdown")
        val bottomSheet = TlBottomSheetBuilder()
            .setContent(
                TlBottomSheetContent.Compose(
                    content = { renderFareBreakdownSheet(state) },
                    title = title,
                    isDraggable = true,
                    isDismissible = true
                )
            )
            .setConfig(TlBottomSheetConfig(toolbarHeight = -1, isSwipeVerticalDrag = true))
            .build()
        mTlBottomSheetFragment = bottomSheet

        (bottomSheet as? TlBottomSheetFragment)?.show(supportFragmentManager, "PAYMENT_BREAKDOWN_BOTTOMSHEET")
    }

    @Composable
    private fun renderFareBreakdownSheet(state: MutableState<PaymentBreakdownState>) {
        PaymentBreakdownSheet(
            state.value,
            { item, isSurcharge ->
                toggleBreakdownItem(state, item, isSurcharge)
            },
        )
    }

    /**
     * Flips the expanded flag on one side of the matching item and keeps every other item as it
     * is. For example, tapping a surcharge on item F turns F.second.expanded from false to true
     * while F.first does not change.
     */
    private fun toggleBreakdownItem(
        state: MutableState<PaymentBreakdownState>,
        item: FareBreakdownItem,
        isSurcharge: Boolean,
    ) {
        state.value = state.value.copy(
            items = state.value.items.map {
                // Items are matched by equality with the tapped item, so every equal item toggles
                // together.
                if (it.item != item) return@map it
                it.copy(
                    first = if (!isSurcharge) it.first.copy(expanded = !it.first.expanded)
                    else it.first,
                    second = if (isSurcharge) it.second.copy(expanded = !it.second.expanded)
                    else it.second,
                )
            },
        )
    }

    /**
     * Opens the segment overlay with a tag that identifies this screen as its opener.
     */
    fun showFlightInfoOverlay(journeyId: String, segmentId: String) {
        NdcFlightInfoOverlayFragment.newInstance(
            "OPEN_BY_NDC_PAYMENT_SUMMARY",
            journeyId,
            segmentId
        )
            .show(supportFragmentManager, "FLIGHT_DETAIL")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes match the launches in this class: 101 comes from the no-button web view,
        // 301 from 3-D Secure, 401 from Alipay and 501 from Adyen; redirect results also get the
        // selected payment method. Unknown codes are ignored.
        when (requestCode) {
            101 -> PaymentResultHandler.handleFareRulesResult(this, resultCode, data)
            301 -> PaymentResultHandler.handleThreeDsResult(this, resultCode, data, mNdcPaymentSummaryActivityViewModel.selectedMethod)
            401 -> PaymentResultHandler.handleAlipayResult(this, resultCode, data, mNdcPaymentSummaryActivityViewModel.selectedMethod)
            501 -> PaymentResultHandler.handleApmResult(this, resultCode, data, mNdcPaymentSummaryActivityViewModel.selectedMethod)
            991 -> PaymentResultHandler.handleCountryCodeResult(this, resultCode, data)
        }
    }

    override fun onItemSelected(action: Int, sender: Any?, value: String?, index: Int, flag: Boolean) {
        // Only action 0 is handled; it opens the country code picker, whose result reaches
        // onCountryCodeResult through activityLauncher.
        if (action == 0) {
            val intent = Intent(this, SelectCountryCodeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activityLauncher.launch(intent)
        }
    }

    fun getUpiFormJson(isUpiPayment: Boolean, formAttribute: JsonObject?): String? {
        if (isUpiPayment && formAttribute != null) {
            return formAttribute.toString()
        }
        return null
    }

    fun openConfirmationPage() {
        // View model data and stored preferences are cleared on every call, even when the flag
        // below stops the page from opening again.
        mNdcPaymentSummaryActivityViewModel.clearData()
        OlssPreferences(this).clear()
        if (!openConfirmationSuccess) {
            openConfirmationSuccess = true

            val passengerInfo = TspProvider.getBookingDataSource()?.passengerState?.passengerInfo
            val ndcOrderChangeResponse = PaymentSession.getValidation()?.orderChangeRsp

            // The primary passenger's non-blank email wins; otherwise the email from the order
            // change response is used, and without a response the email is empty.
            val email = passengerInfo?.passengers?.firstOrNull { it.isPrimary }
                ?.contact?.email?.address?.takeIf { it.isNotBlank() }
                ?: if (ndcOrderChangeResponse != null) ndcOrderChangeResponse.email else ""

            // Booking ID and card vendor code default to empty strings when the payment validation
            // or its fields are missing.
            val bookingID = ndcOrderChangeResponse?.bookingID ?: ""
            val creditCardVendorCode: String =
                ndcOrderChangeResponse?.paymentInfo?.paymentMethod?.paymentCard?.creditCardVendorCode ?: ""

            val customerId = mNdcPaymentSummaryActivityViewModel.getCustomerId()
            val isFlex = NdcFareHelper.isFlex(mNdcPaymentSummaryActivityViewModel.getPaymentModel()?.productCode ?: "")

            val data = ConfirmationRouterData(
                bookingID,
                email ?: "",
                creditCardVendorCode,
                customerId,
                isFlex
            )
            // Nothing opens when the provider has no confirmation router, but the flag is already
            // set, so later calls do not try again.
            TspProvider.getConfirmationRouter()?.open(this, data)
        }
    }

    fun showPaymentErrorDialog(failType: PaymentFailure) {
        // Single-message failures show a message dialog and titled or other failures show an error
        // dialog with the failure code, each once the loading dialog has closed.
        runOnLoadingDismissed {
            when (failType) {
                is PaymentFailure.CPP_USER_CANCELLED ->
                    PaymentHelper.handleCppErrorWithPopup(this, true, failType.apiServiceFailedModel, null, DismissDialogListener(this))
                is PaymentFailure.CPP_PRE_AUTH ->
                    PaymentHelper.handleCppErrorWithPopup(this, true, failType.apiServiceFailedModel, failType.supportErrorCode, null, DismissDialogListenerB(this))
                else ->
                    PaymentHelper.handleCppErrorWithPopup(this, true, failType.apiServiceFailedModel, failType.supportErrorCode, null, DismissDialogListenerC(this))
            }
        }
    }

    fun launchFullScreenPopUp(failureResult: PaymentFailure) {
        val intent = Intent(mContext, NdcFullScreenPopUpActivity::class.java)
        // Started in a new task, with the failure type passed under PAYMENT_VALIDATION_ERROR_TYPE.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("PAYMENT_VALIDATION_ERROR_TYPE", failureResult.errorMsg)
        startActivity(intent)
    }

    fun onCountryCodeResult(result: ActivityResult) {
        val newCardItem = mNdcPaymentSummaryActivityViewModel.getPageItemD()?.recyclerViewModel?.paymentItems
            ?.firstOrNull { it is PaymentNewCardViewModel }
        // Only a confirmed pick with a new card entry present changes anything; the picked value
        // is mapped through the localized country code table and prefixed with a plus, so a mapped
        // value of 852 becomes +852.
        if (newCardItem != null && result.resultCode == RESULT_OK) {
            val countryCode = LocalizedStrings.get(
                "ibe.frmIbePassengerDetails.countryCode",
                result.data?.getStringExtra("selection_value")
            )
            (newCardItem as PaymentNewCardViewModel).countryCode.value = "+$countryCode"
        }
    }

    fun openFareRules() {
        // A non-empty cached list opens fare rules at once; a null or empty cache triggers a
        // fetch.
        val fareRules = longFareRules
        if (fareRules != null && fareRules.isNotEmpty()) {
            FareRulesNavigator.openFareRules(this)
            return
        }
        // The fetch runs only after the network check passes, shows a loading dialog and on
        // success stores the mapped rules in the shared cache before opening them.
        LrpNetworkUtils.callServiceWithNetworkChecking(this, true, false, null, null, null) {
            showLoadingDialog("", LocalizedStrings.get("ndc.fareCardPageLoadingMsg"))
            lifecycleScope.launch {
                TspAppState.fetchFareRules(
                    this@NdcPaymentSummaryActivity,
                    null,
                    object : TspAppState.Callback<List<FareRuleSource>?> {
                        override fun onError(error: ErrorInfo) {
                            onFetchError(error)
                        }

                        override fun onLoading(job: Job) {
                        }

                        override fun onSuccess(response: List<FareRuleSource>?) {
                            hideLoadingDialog()
                            longFareRules = response?.map { FareRulesItem.fromSource(it) }
                            FareRulesNavigator.openFareRules(this@NdcPaymentSummaryActivity)
                        }
                    }
                )
            }
        }
    }

    fun onFetchError(error: ErrorInfo) {
        // Hides the loading dialog before the error handler shows the error, so the two do not
        // overlap.
        hideLoadingDialog()
        NdcErrorHandler.handleError(this, error)
    }

    /**
     * The three listeners behave the same: the left button dismisses the dialog and tells the view
     * model the error was dismissed, and the right button does nothing. showPaymentErrorDialog
     * picks one by failure kind.
     */
    internal class DismissDialogListener(private val activity: NdcPaymentSummaryActivity) : CxOverlayDialog.CxOverlayDialogListener {
        override fun onLeftButtonClick(cxOverlayDialog: CxOverlayDialog) {
            cxOverlayDialog.dismiss()
            activity.mNdcPaymentSummaryActivityViewModel.onDismissed(activity)
        }

        override fun onRightButtonClick(cxOverlayDialog: CxOverlayDialog) {
        }
    }

    internal class DismissDialogListenerB(private val activity: NdcPaymentSummaryActivity) : CxOverlayDialog.CxOverlayDialogListener {
        override fun onLeftButtonClick(cxOverlayDialog: CxOverlayDialog) {
            cxOverlayDialog.dismiss()
            activity.mNdcPaymentSummaryActivityViewModel.onDismissed(activity)
        }

        override fun onRightButtonClick(cxOverlayDialog: CxOverlayDialog) {
        }
    }

    internal class DismissDialogListenerC(private val activity: NdcPaymentSummaryActivity) : CxOverlayDialog.CxOverlayDialogListener {
        override fun onLeftButtonClick(cxOverlayDialog: CxOverlayDialog) {
            cxOverlayDialog.dismiss()
            activity.mNdcPaymentSummaryActivityViewModel.onDismissed(activity)
        }

        override fun onRightButtonClick(cxOverlayDialog: CxOverlayDialog) {
        }
    }

    companion object {
        const val WEBVIEW_REQUEST: Int = 1
        /**
         * Shared by every instance; filled by openFareRules and cleared in onDestroy.
         */
        var longFareRules: List<FareRulesItem>? = null

        /**
         * The model is stored under the key that getPaymentModelFromIntent reads, so these two
         * must stay in step.
         */
        fun newIntent(context: Context, mobPaymentModel: MobPaymentModel): Intent {
            val intent = Intent(context, NdcPaymentSummaryActivity::class.java)
            intent.putExtra("mobPaymentModel", mobPaymentModel)
            return intent
        }

        /**
         * Sets the model's class loader on the extras before reading the parcelable; a null
         * intent, missing extras or any exception while reading gives null, and onCreate then
         * finishes.
         */
        fun getPaymentModelFromIntent(intent: Intent?): MobPaymentModel? {
            if (intent != null) {
                try {
                    val extras = intent.extras
                    if (extras != null) {
                        extras.classLoader = MobPaymentModel::class.java.classLoader
                        return BundleCompat.getParcelable(extras, "mobPaymentModel", MobPaymentModel::class.java)
                    }
                } catch (e: Exception) {
                }
            }
            return null
        }
    }
}
