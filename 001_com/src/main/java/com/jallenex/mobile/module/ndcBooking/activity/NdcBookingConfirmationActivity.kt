/*
 * Shows the booking confirmation page after an NDC order. The page is built from a RecyclerView of
 * page items taken from a view model that is bound through data binding. The view model, and its
 * header and nav tray view models, observe this activity's lifecycle. The view model calls back
 * through an ActionListener to open either a payment breakdown bottom sheet or a non-member
 * booking selection dialog. A hamburger item opens a right-side drawer, but for some non-member
 * statuses it shows a one-time reminder popup first. Booking state is read from the NdcDataManager
 * and NdcMmbManager singletons. The same state also feeds an in-flow rating dialog and the @Keep
 * tracking getters.
 */
package com.jallenex.mobile.module.ndcBooking.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.base.ViewActionListener
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel
import com.jallenex.mobile.dataModel.tealiumTrack.BookingTrackingData
import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData
import com.jallenex.mobile.dataModel.tealiumTrack.ProductsTrackingData
import com.jallenex.mobile.dataModel.tealiumTrack.TransactionTrackingData
import com.jallenex.mobile.eventbus.DismissRatingDialogEvent
import com.jallenex.mobile.eventbus.DismissRatingThankYouEvent
import com.jallenex.mobile.handlers.InFlowRatingHandler
import com.jallenex.mobile.handlers.NavigationDrawerHandler
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.ndc.flightsummary.PageItemAdapter
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcMmbManager
import com.jallenex.mobile.ndcbooking.fragment.BookingSelectionDialogFragment
import com.jallenex.mobile.module.ndcBooking.util.NdcErrorHandler
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils
import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcBookingConfirmationActivityViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.fullScreenPopup.NdcNonMemberRetrieveBookingSelectionViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentBreakdownLayerViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.PageItemPosition
import com.jallenex.mobile.module.ndcBooking.widget.NdcConfirmationItemDecoration
import com.jallenex.mobile.module.ndcBooking.widget.NdcPaymentBreakdownLayer
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity
import com.jallenex.mobile.ui.StatusBarUtil
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem
import com.jallenex.mobile.utils.ActivityUtils
import com.jallenex.mobile.utils.TealiumTrackingBuilder
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.NdcBookingConfirmationBinding as ActivityNdcBookingConfirmationBinding
import com.ixtafen.cxmobile.databinding.NdcNonMemberRetrieveBookingSelectionBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reads no intent extras: every piece of booking data shown here comes from the shared
 * NdcDataManager and NdcMmbManager objects.
 */
class NdcBookingConfirmationActivity : NdcBaseActivity() {
    /**
     * Stays null until initView assigns it, and is assigned only once per activity instance.
     */
    private var mNdcMultipleItemAdapter: PageItemAdapter? = null
    private lateinit var mBookingConfirmationViewModel: NdcBookingConfirmationActivityViewModel
    private lateinit var mBookingConfirmationBinding: ActivityNdcBookingConfirmationBinding

    /**
     * Set to the activity itself in onCreate, and used as the context for the home screen intent.
     */
    private var mContext: Context? = null

    /**
     * Holds the most recently shown payment breakdown sheet; each new click replaces the
     * reference.
     */
    private var mCxBottomSheetFragment: CXBottomSheetFragment? = null
    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mNavigationUIHandler: NavigationDrawerHandler
    private lateinit var mCxNavigationBar: CXNavigationBar

    /**
     * Makes the logout reminder popup appear at most once per activity instance; later menu clicks
     * open the drawer directly.
     */
    private var hasShownNavPopup : Boolean = false

    /**
     * These are compared against the journey count in initView; any other count adds no journey
     * items.
     */
    companion object {
        private var ONE_WAY = 1
        private var ROUND_TRIP = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this

        // The binding must exist before the view model is attached to it and before any init
        // method reads its child views.
        mBookingConfirmationBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_ndc_booking_confirmation
            )
        // ViewModelProviders scopes this view model to the activity, so the same instance survives
        // configuration changes.
        mBookingConfirmationViewModel =
            ViewModelProviders.of(this)
                .get(NdcBookingConfirmationActivityViewModel::class.java)

        mBookingConfirmationBinding.viewModel = mBookingConfirmationViewModel
        // Needed so LiveData used in the layout's binding expressions updates while the activity
        // is active.
        mBookingConfirmationBinding.lifecycleOwner = this
        mBookingConfirmationViewModel.bindActivity(this)
        // The page view model and its header and nav tray sub-models each receive lifecycle events
        // separately, so each must be added here.
        lifecycle.addObserver(mBookingConfirmationViewModel)
        lifecycle.addObserver(mBookingConfirmationViewModel.getHeaderViewModel())
        lifecycle.addObserver(mBookingConfirmationViewModel.getNavTrayViewModel())

        // Order matters: the header sets the navigation view model before initData runs in
        // initListener, and initView builds the adapter list before data loading starts.
        initHeaderAndNavTray()
        initView()
        initListener()
        initRatingDialog()
    }

    private fun goToHomeScreen() {
        // Starts MainActivity with no flags and finishes, so this page does not stay on the back
        // stack.
        val intent = Intent(mContext, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun initHeaderAndNavTray() {
        StatusBarUtil.setContentFitsSystemWindows(this, true)
        // Paints the status bar white to match the page header.
        ActivityUtils.setStatusBarColor2(this, R.color.white)
        mCxNavigationBar = mBookingConfirmationBinding.headerNdcBookingConfirmation
        mDrawerLayout = mBookingConfirmationBinding.dlNdcBookingConfirmation

        mNavigationUIHandler = NavigationDrawerHandler(this)

        mCxNavigationBar.setTitleText(mCxNavigationBar, LocalizationLookup.getLocalizedLabel(
            "payment.frmPaymentSuccess.formHeader"))

        val btnList = ArrayList<CXNavigationBarItem>()
        // The only right-side item is the hamburger button, and NavMenuClickListener decides what
        // a tap on it does.
        val button =
            CXNavigationBarItem(this, true, R.mipmap.ic_hamburger_menu, null)
        button.setOnClickListener(
            NavMenuClickListener(
                this
            )
        )
        btnList.add(button)

        mCxNavigationBar.setRightItemsGroup(btnList)

        // Connects the drawer layout to the navigation view, so openDrawer(Gravity.RIGHT) calls
        // elsewhere have a drawer to open.
        mNavigationUIHandler.init(
            mDrawerLayout,
            mBookingConfirmationBinding.navNdcBookingConfirmation
        )

        // Gives the page view model the drawer's own view model, so the two can share navigation
        // state.
        mBookingConfirmationViewModel.setNavigationViewModel(mNavigationUIHandler.viewModel)

        // Registers the handler with the base activity delegate as well as using it locally.
        baseActivityDelegate.setNavigationUIHandler(mNavigationUIHandler)
    }

    private fun initListener() {
        mBookingConfirmationViewModel.setActionListener(
            object : NdcBookingConfirmationActivityViewModel.ActionListener {
                override fun onPaymentBreakdownClick() {
                    showPaymentBreakdownDetail()
                }

                override fun onBookingSelectionClick() {
                    showNonMemberBookingSelectionPopup()
                }
            })

        // Called after the listener is set, so any click callback that initData leads to finds a
        // listener in place.
        mBookingConfirmationViewModel.initData()
    }

    private fun initRatingDialog() {
        // The rating view model is a shared object on InFlowRatingHandler rather than one owned by
        // this activity; onDestroy calls its onDestroy.
        mBookingConfirmationBinding.ratingDialogViewModel =
            InFlowRatingHandler.ratingDialogViewModel
        InFlowRatingHandler.setEditTextOnTouch(
            mBookingConfirmationBinding.rating.dialogComment
        )
        InFlowRatingHandler.ratingDialogViewModel
            .setPageName("Booking Trip")
        InFlowRatingHandler.setFlowFinish(this)
        InFlowRatingHandler.showDialogIfNeeded(
            this,
            LocalizationLookup.getLocalizedLabel(
                "rating.label.bookingFlowSurveyName"
            )
        )
        // If the response or any link in the chain is null, the safe calls give null, and
        // toString() turns that into the text "null".
        InFlowRatingHandler.ratingDialogViewModel.bookingId =
            NdcDataManager.paymentValidationResponse?.orderChangeRsp?.bookingID.toString()
        // The rating dialog view starts its slide-up animation right away when the page opens.
        mBookingConfirmationBinding.rating.ratingDialog.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.up_in_slow
            )
        )
    }

    /**
     * POSTING runs this handler on whatever thread posted the event, so the dismiss animation
     * starts on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun dismissRatingNotify(event: DismissRatingDialogEvent) {
        InFlowRatingHandler.dismissAnimation(mBookingConfirmationBinding.rating.ratingDialog)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun dismissRatingThankYouNotify(event: DismissRatingThankYouEvent) {
        InFlowRatingHandler.dismissAnimation(mBookingConfirmationBinding.rating.thankYouDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses a safe call because the binding's ratingDialogViewModel property is nullable.
        mBookingConfirmationBinding.ratingDialogViewModel?.onDestroy()
    }

    private fun initView() {

        mBookingConfirmationBinding.rvNdcBookingConfirmationContent.let { recyclerView ->
            val viewPool =
                RecyclerView.RecycledViewPool()
            val viewManager =
                LinearLayoutManager(this)
            recyclerView.layoutManager = viewManager
            recyclerView.setRecycledViewPool(viewPool)

            // Items are ordered header, nav tray, journeys, then footer, and the decoration and
            // adapter both index into this same list.
            val ndcViewModels = ArrayList<PageItemPosition>()
            ndcViewModels.add(mBookingConfirmationViewModel.getHeaderViewModel())
            ndcViewModels.add(mBookingConfirmationViewModel.getNavTrayViewModel())
            NdcDataManager.getNdcOrderCreate()?.let {
                // With two journeys the list holds five items, with one journey four. With zero or
                // three journeys, or a null order, it holds only header, nav tray and footer.
                if (it.journeys.toList().size == ROUND_TRIP) {
                    ndcViewModels.add(mBookingConfirmationViewModel.getOutboundJourneyItem())
                    ndcViewModels.add(mBookingConfirmationViewModel.getReturnJourneyItem())
                } else if (it.journeys.toList().size == ONE_WAY) {
                    ndcViewModels.add(mBookingConfirmationViewModel.getOutboundJourneyItem())
                }
            }
            ndcViewModels.add(mBookingConfirmationViewModel.getFooterItem())
            // Receives the same list object as the adapter, so decoration spacing can follow each
            // item's position.
            recyclerView.addItemDecoration(
                NdcConfirmationItemDecoration(
                    this,
                    ndcViewModels
                )
            )

            // The layout manager is handed to the adapter along with the pool and the list.
            mNdcMultipleItemAdapter =
                PageItemAdapter(
                    this,
                    ndcViewModels,
                    viewPool,
                    viewManager
                )
            recyclerView.adapter =
                mNdcMultipleItemAdapter
        }

        // without booking data, return to the home screen
        if (!mBookingConfirmationViewModel.hasBookingData()) {
            goToHomeScreen()
        }
        // The adapter is assigned in the block above, so it is non-null here. finish() does not
        // return early, so this notify runs even when there is no booking data.
        mNdcMultipleItemAdapter!!.notifyDataSetChanged()
    }

    private fun showNonMemberBookingSelectionPopup() {

        // A new dialog, binding and view model are created on every click; nothing from an earlier
        // popup is reused.
        val bookingSelectionDialog =
            BookingSelectionDialogFragment()

        val nonMemberBookingSelectionBinding =
            DataBindingUtil.inflate<NdcNonMemberRetrieveBookingSelectionBinding>(
                LayoutInflater.from(this),
                R.layout.layout_ndc_non_member_retrieve_booking_selection, null, false
            )
        // Built directly rather than through ViewModelProviders, so bindLifecycleOwner is what
        // ties it to this activity.
        val bookingSelectionViewModel =
            NdcNonMemberRetrieveBookingSelectionViewModel(application)
        bookingSelectionViewModel.bindLifecycleOwner(this)
        bookingSelectionViewModel.setListener(object :
            NdcNonMemberRetrieveBookingSelectionViewModel.SelectionListener {
            // Clears the stored non-member booking detail, then opens MainActivity without
            // finishing this page.
            override fun onCloseSelection() {
                NdcMmbManager.clearNonMemberNewTripBookingDetail(this@NdcBookingConfirmationActivity)
                startActivity(
                    Intent(
                        this@NdcBookingConfirmationActivity,
                        MainActivity::class.java
                    )
                )
            }

            override fun onBookingSelected() {
                // Only the logged-in non-member success status logs the booking in and opens the
                // MMB hub. Every other status goes to the retrieve-booking flow.
                when (NdcMmbManager.mmbStatus) {
                    NdcMmbManager.MMBStatus.NON_MEMBER_BOOKING_SUCCESS_WITH_BOOKING_LOGGED_IN -> {
                        NdcMmbManager.loginNonMemberNewTripBooking(this@NdcBookingConfirmationActivity)
                        val intent =
                            Intent(this@NdcBookingConfirmationActivity, MmbHubActivity::class.java)
                        // The hub receives this extra to identify which screen opened it.
                        intent.putExtra(
                            "KEY_MMB_HUB_OPEN_BY",
                            "MMB_HUB_OPEN_BY_NDC_ANC_CONFIRMATION"
                        )
                        startActivity(intent)
                    }
                    else -> NdcMmbManager.goToRetrieveNewTripBooking(this@NdcBookingConfirmationActivity)
                }
            }
        })

        nonMemberBookingSelectionBinding.viewModel = bookingSelectionViewModel
        bookingSelectionDialog.setRootView(nonMemberBookingSelectionBinding.root)
        bookingSelectionDialog.show(supportFragmentManager, "BOOKING_SELECTION")
    }

    private fun showPaymentBreakdownDetail() {
        // If no order-create response is stored, the click shows nothing.
        NdcDataManager.getNdcOrderCreate()?.let { ndcOrderCreateResponseModel ->
            val ndcPaymentBreakDownDetail: View = NdcPaymentBreakdownLayer.create(application,
                this,
                this, ndcOrderCreateResponseModel.paymentConclusion, NdcPaymentBreakdownLayerViewModel.NdcPaymentBreakdownViewType.FIXED_SHOW_DETAILS)
            val title = LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.totalCost")
            val actionLabel = LocalizationLookup.getLocalizedLabel("general.frmSettings.close")
            // Builds a bottom sheet around the breakdown view, with a localized title and close
            // label, and stores it in mCxBottomSheetFragment before showing it.
            mCxBottomSheetFragment = NdcUiUtils.generateBottomSheetFragment(ndcPaymentBreakDownDetail, title, actionLabel)
            mCxBottomSheetFragment?.show(supportFragmentManager, "PAYMENT_BREAKDOWN_BOTTOMSHEET")
        }
    }

    @Keep
    fun createItineraryTrackingData(): ItineraryTrackingData? {
        // Can return null when no itinerary tracking data has been stored.
        return NdcDataManager.itineraryTrackingData
    }

    @Keep
    fun createNdcBookingTrackingData(): BookingTrackingData {
        // Tags the booking with the fixed status "CONFIRMED", using the current order-create
        // response, which may be null.
        return TealiumTrackingBuilder.createNdcBookingData(
            "CONFIRMED",
            NdcDataManager.getNdcOrderCreate()
        )
    }

    @Keep
    fun createProductTrackingData(): ProductsTrackingData {
        return TealiumTrackingBuilder.createProductsData(
            NdcDataManager.productDataForTracking
        )
    }

    @Keep
    fun createTransactionTrackingData(): TransactionTrackingData {
        // Builds the transaction data from NdcDataManager's stored transaction tagging model.
        return TealiumTrackingBuilder.createTransactionDataFromPayment(NdcDataManager.getTransactionTaggingModel())
    }

    override fun onBackPressed() {
        // back navigation is disabled on the confirmation page
    }

    /**
     * This has a side effect: each call sets the product tracking flag to true before returning
     * the page model.
     */
    override fun getPageViewTrackingModel(): PageViewTrackingModel {
        NdcDataManager.setProductDataForTracking(true)
        return PageViewTrackingModel(
            "Booking",
            "frmPaymentSuccess",
            "CONFIRMATION"
        )
    }

    /**
     * A nested, not inner, class: it reaches the activity's private drawer and popup flag through
     * the reference passed to its constructor.
     */
    class NavMenuClickListener(private val activity: NdcBookingConfirmationActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            when {
                // Members always get the drawer, whatever the MMB status is.
                UserSessionManager.isMember(activity) -> activity.mDrawerLayout.openDrawer(Gravity.RIGHT)
                else -> when (NdcMmbManager.mmbStatus) {
                    // For the two logged-in non-member statuses, the first tap shows the reminder
                    // popup. The drawer then opens when that popup's view detaches, through
                    // NavMenuCallback.
                    NdcMmbManager.MMBStatus.NON_MEMBER_BOOKING_SUCCESS_WITH_BOOKING_LOGGED_IN,
                    NdcMmbManager.MMBStatus.NON_MEMBER_BOOKING_FAILED_WITH_BOOKING_LOGGED_IN -> {
                        if(!activity.hasShownNavPopup) {
                            activity.hasShownNavPopup = true
                            NdcErrorHandler.showPopup(
                                    activity,
                                    LocalizationLookup.getLocalizedLabel("ndc.confirmation.logoutExistingBookingExitReminderTitle"),
                                    LocalizationLookup.getLocalizedLabel("ndc.confirmation.logoutExistingBookingExitReminderMsg"),
                                    LocalizationLookup.getLocalizedLabel("ndc.confirmation.logoutExistingBookingExitReminderCta"),
                                    "",
                                    NavMenuCallback(this))
                        } else {
                            activity.mDrawerLayout.openDrawer(Gravity.RIGHT)
                        }
                    }
                    else -> {
                        // Non-members in any other MMB status get the drawer straight away.
                        activity.mDrawerLayout.openDrawer(Gravity.RIGHT)
                    }
                }
            }
        }

        /**
         * Opens the drawer when the popup view detaches, that is, once the reminder has been
         * dismissed; attaching the view does nothing.
         */
        class NavMenuCallback(private val clickListener: NavMenuClickListener) : ViewActionListener {
            override fun onViewAttached(v: View?) {}

            override fun onViewDetached(v: View?) {
                clickListener.activity.mDrawerLayout.openDrawer(Gravity.RIGHT)
            }
        }
    }
}
