/*
 * Lets the user pick seat preferences for each passenger on one booking segment, with one pager
 * page per passenger, and then submits the choices to the booking API. In onCreate, the segment is
 * loaded from the hub data provider, and an activity view model and a shared fragment view model
 * are built around it. Tabs and pages come next, and the header back button and save button read
 * the fragment view model's request body. On a successful submit, the returned booking is cached
 * and an EventBus event is posted with the new booking key and the segment key. A success remark
 * is then shown, while failures open a retry dialog or a default error.
 */
package com.jallenex.mobile.module.viewBooking.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.viewpager.widget.ViewPager
import com.jallenex.cxmobile.service.booking.dataModel.BookingSegment
import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking
import com.jallenex.mobile.activities.BaseActivity
import com.jallenex.mobile.adapters.SeatPreferencePagerAdapter as SeatPreferencePagerTabAdapter
import com.jallenex.mobile.interfaces.RetrofitApiCallback
import com.jallenex.mobile.base.ViewActionListener
import com.jallenex.mobile.feature.booking.api.MmbBookingApi
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel
import com.jallenex.mobile.ancillary.cache.MmbBookingCache
import com.jallenex.mobile.holders.CompoundKeyPair
import com.jallenex.mobile.handlers.CustomDialog
import com.jallenex.mobile.handlers.ErrorHandler
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.module.viewBooking.dataModel.MMBSeatUpdateRequestModel
import com.jallenex.mobile.module.viewBooking.dataModel.SeatPreferenceTransportModel
import com.jallenex.mobile.module.viewBooking.viewModel.MmbSeatPreferenceSelectionActivityViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.MmbSeatPreferenceSelectionFragmentViewModel
import com.jallenex.mobile.title.model.TitleLabelModel
import com.jallenex.mobile.uicomponent.CxOverlayDialog
import com.jallenex.mobile.utils.ActivityUtils
import com.jallenex.mobile.utils.ApiUtils
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.TealiumTracker
import com.jallenex.mobile.mmb.hub.MmbTrackingUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.samskivert.mustache.Mustache
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.MmbSeatSelectionBinding
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import java.util.HashMap

class MmbSeatPreferenceSelectionActivity : BaseActivity() {
    companion object {
        private val TAG = MmbSeatPreferenceSelectionActivity::class.java.name
    }

    /**
     * Page-view analytics use these three fixed labels for this screen.
     */
    override fun getPageViewTrackingModel(): PageViewTrackingModel {
        return PageViewTrackingModel("MMB", "frmMmbSelectSeatPreference", "Seat preference")
    }

    private lateinit var selectedSegment: BookingSegment

    private lateinit var transportModel: SeatPreferenceTransportModel

    private lateinit var binding: MmbSeatSelectionBinding

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    private lateinit var viewModel: MmbSeatPreferenceSelectionActivityViewModel

    private lateinit var dialogHandler: CustomDialog
    /**
     * Starts as true and is handed to the layout binding in initTabAndPages. Nothing in this class
     * changes it afterwards.
     */
    var isMaskingTabLayout: ObservableBoolean = ObservableBoolean(true)

    private lateinit var pagerTabAdapter: SeatPreferencePagerTabAdapter


    /**
     * The system back button closes the screen straight away, without the unsaved-changes dialog
     * that the header back button can show.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The order matters. retrieveDataFromLastPage creates viewModel and pagerTabAdapter, which
     * initViews and initTabAndPages use. initViews assigns tabLayout and viewPager before
     * initTabAndPages configures them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seat_preference_selection)
        retrieveDataFromLastPage()
        initBaseViews()
        initViews()
        initTabAndPages()
    }

    private fun initViews() {
        tabLayout = binding.tlSeatSelection
        viewPager = binding.vpSeatSelection
        dialogHandler = CustomDialog(this)
        ActivityUtils.setStatusBarColor2(this, R.color.header_mmb)

        val titleModel = TitleLabelModel().apply {
            title.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.formHeader"))
        }

        binding.header.setStatusBarViewModel(titleModel)

        binding.header.llLeftView.setOnClickListener {
            val seatPreferenceRequestBody = viewModel.seatPreferenceFragmentViewModel.seatPreferenceRequestBody
            // The dialog appears only when the request body holds at least one passenger seat
            // entry. With zero entries the screen just closes.
            if (seatPreferenceRequestBody.segmentPassengerSeats.size != 0) {
                dialogHandler.newBuilder()
                        .setTitle(LocalizationLookup.getLocalizedLabel("mmb.seat.back.title"))
                        .setMessage(
                                if (viewModel.seatPreferenceFragmentViewModel.isOperatedByUO) LocalizationLookup.getLocalizedLabel("mmb.seat.uo.back.reminder")
                                else LocalizationLookup.getLocalizedLabel("mmb.seat.interline.back.reminder")
                        )
                        .setPositiveButtonText(LocalizationLookup.getLocalizedLabel("common.save"))
                        .setNegativeButtonText(LocalizationLookup.getLocalizedLabel("common.takeMeBack"))
                        .setCancelable(true)
                        .setActionListener(object : ViewActionListener {
                            // The dialog's callbacks decide the outcome. One branch closes the
                            // screen and discards the entries. The other dismisses the dialog and
                            // submits the pending request body.
                            override fun onViewAttached(view: View) {
                                finish()
                            }

                            override fun onViewDetached(view: View) {
                                dialogHandler.dialog.dismiss()
                                onConfirmationCtaClick()
                            }
                        })
                        .setCancelable(false)
                        .show()
            } else {
                onBackPressed()

            }

        }

        // viewModel already exists here because retrieveDataFromLastPage ran first in onCreate.
        binding.setViewModel(viewModel)

        binding.cxSaveCTA.setOnClickListener {
            onConfirmationCtaClick()
        }
    }

    private fun retrieveDataFromLastPage() {
        val dataProvider = MmbHubDataProvider(this@MmbSeatPreferenceSelectionActivity)
        // The extra is cast to a non-null type. If the extra is missing or of another type, the
        // cast throws and onCreate fails.
        transportModel = intent.getSerializableExtra("transport_model") as SeatPreferenceTransportModel
        val gson = Gson()
        // Serialising the provider's segment to JSON and parsing it back gives this screen its own
        // BookingSegment instance. Changes made here therefore do not touch the provider's object.
        selectedSegment = gson.fromJson(gson.toJson(dataProvider.getBookingSegment(transportModel.segmentCompoundKey)), BookingSegment::class.java)
        viewModel = MmbSeatPreferenceSelectionActivityViewModel(transportModel, selectedSegment)
        // The same fragment view model is shared by the activity view model and the pager adapter.
        // Tab changes, the back check and the submit all read one request body.
        viewModel.seatPreferenceFragmentViewModel = MmbSeatPreferenceSelectionFragmentViewModel(transportModel, selectedSegment)

        pagerTabAdapter = SeatPreferencePagerTabAdapter(supportFragmentManager, viewModel.seatPreferenceFragmentViewModel)
    }

    private fun initTabAndPages() {
        val pageChangeListener = getOnPageChangeListener(tabLayout)
        viewPager.addOnPageChangeListener(pageChangeListener)
        viewPager.adapter = pagerTabAdapter
        // ViewPager keeps up to three pages on each side of the current one alive, so passenger
        // pages are not rebuilt during nearby swipes.
        viewPager.offscreenPageLimit = 3
        val passengerCount = selectedSegment.segmentPassengers.size
        // Tab layout follows passenger count. With 1 passenger the tabs are hidden. With 2, tabs
        // are fixed and fill the width. With 3 or more, they scroll.
        tabLayout.visibility = if (passengerCount == 1) View.GONE else View.VISIBLE
        if (passengerCount <= 2) {
            tabLayout.tabMode = TabLayout.MODE_FIXED
            tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        } else {
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }
        val screenWidth = CxUtils.getScreenWidth(this@MmbSeatPreferenceSelectionActivity)
        val lIndex: Int = 2
        screenWidth / lIndex
        binding.setIsMaskingTabLayout(isMaskingTabLayout)

        tabLayout.setupWithViewPager(viewPager)
        // The page listener is added before this jump, so the starting passenger goes through
        // onPageSelected like a swipe would. Staying on page 0 does not fire it, so it is called directly.
        viewPager.currentItem = transportModel.selectedPaxIndex
        if (transportModel.selectedPaxIndex == 0) pageChangeListener.onPageSelected(0)
    }

    /**
     * Both the save button and the dialog's retry path use this entry point. It always submits
     * whatever the shared request body holds at that moment.
     */
    fun onConfirmationCtaClick() {
        val seatPreferenceRequestBody = viewModel.seatPreferenceFragmentViewModel.seatPreferenceRequestBody
        submitMmbSeatSelection(seatPreferenceRequestBody)
    }

    private fun getOnPageChangeListener(tabLayout: TabLayout) =
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Called repeatedly while a swipe is under way. During a drag, position is the
                    // leftmost visible page, so the stored tab index can change before a page is
                    // selected.
                    viewModel.seatPreferenceFragmentViewModel.setCurrentTabIndex(position)

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Preference options are shown only when the passenger's seat is tappable. The
                    // position indexes segmentPassengers directly, so pages and passengers must
                    // line up one to one.
                    viewModel.seatPreferenceFragmentViewModel.isDisplayOptions.set(
                            selectedSegment.segmentPassengers[position].seat.isTappable)
                    if (!selectedSegment.segmentPassengers[position].seat.isTappable) {
                        val message = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.descriptionPassengerSeatSelected")
                        val mustache = Mustache.compiler().defaultValue("")
                        val formattedMsg = mustache.compile(message)
                        val params: MutableMap<String, String> = HashMap()
                        params["seatNumber"] = selectedSegment.segmentPassengers[position].seat.seatPreferenceType
                    }

                }
            }

    private fun submitMmbSeatSelection(requestModel: MMBSeatUpdateRequestModel) {
        // Without a network, the no-internet page opens with the header title. No loading
        // indicator is shown and no request is sent.
        if (!CxUtils.checkNetworkAvailable(this)) {
            CxUtils.openNoInternetPage(this, statusBar.title)
        } else {
            showLoading()

            // The request is sent with the booking token carried in the transport model.
            MmbBookingApi.getInstance().updateSeat(this, transportModel.bookingToken, requestModel, RetrofitApiCallback<MmbBooking>(object : RetrofitApiCallback.OnActionHandleListener<Any?> {
                override fun onError(errors: RetrofitErrorModel) {
                    hideLoading()

                    // The message template depends on the operating-carrier flag. Its placeholders
                    // are filled with the app's short UUID and the first error code from the
                    // response.
                    val errorMsg = LocalizationLookup.getLocalizedLabel(if (viewModel.seatPreferenceFragmentViewModel.isOperatedByUO)
                        "mmb.seat.uo.seatupdate.fail" else "mmb.seat.interline.seatupdate.fail")
                    val message = errorMsg
                            .replace("{{UUID}}", AppSettingUtils.getShortUUID(this@MmbSeatPreferenceSelectionActivity))
                            .replace("{{ErrorCode}}", errors.firstErrorCode)
                    val dialog = CxOverlayDialog(this@MmbSeatPreferenceSelectionActivity, window.decorView)
                            .setTitle("")
                            .setContent(message)
                    // The left button is labelled Retry. It dismisses the dialog and resubmits
                    // through onConfirmationCtaClick. The request body is not reset on error, so
                    // the same selections are sent again.
                    dialog.setLeftBtnStr(LocalizationLookup.getLocalizedLabel("common.retry"))
                            .setCanCancelOutside(true)
                            .setDialogListener(object : CxOverlayDialog.CxOverlayDialogListener {
                                override fun onLeftButtonClick(cxOverlayDialog: CxOverlayDialog) {
                                    cxOverlayDialog.dismiss()
                                    onConfirmationCtaClick()
                                }

                                override fun onRightButtonClick(cxOverlayDialog: CxOverlayDialog) {
                                    //no actions required
                                }
                            })
                            .build()

                    // This reads the first entry of errors.errors directly, so it expects the
                    // error model to carry at least one error.
                    TealiumTracker.trackApiErrorEvent(MmbTrackingUtils.getErrorPrefix(), "TRACKERS::APP", "SEAT::SUBMIT::${errors.errors[0].code}", errors.errors[0].message)

                }

                override fun onSuccess(response: Response<Any?>?) {
                    hideLoading()

                    //Update page data
                    val mmbBookingCache = MmbBookingCache()
                    // The response body is turned back into JSON and saved in the booking cache.
                    // The cache result supplies the compound key of the stored booking.
                    val data = mmbBookingCache.saveBookingJson(Gson().toJson(response?.body()))
                    // The event pairs the new booking key with this segment's key, so EventBus
                    // subscribers can refresh data for this segment.
                    EventBus.getDefault().post(CompoundKeyPair(data.compoundKey, transportModel.segmentCompoundKey))
                    // The request body is reset only after a successful save, so the back button
                    // no longer sees pending entries.
                    this@MmbSeatPreferenceSelectionActivity.viewModel.seatPreferenceFragmentViewModel.initSeatPreferenceRequestBody()
                    viewModel.remarkBarText.set(LocalizationLookup.getLocalizedLabel(if (this@MmbSeatPreferenceSelectionActivity.viewModel.seatPreferenceFragmentViewModel.isOperatedByUO)
                        "mmb.seat.uo.seatupdate.success" else "mmb.seat.interline.seatupdate.success"))
                    // The status is set to 6 and then to 3 in direct succession. The final value
                    // left on the view model is 3.
                    this@MmbSeatPreferenceSelectionActivity.viewModel.remarkStatus.set(6)
                    this@MmbSeatPreferenceSelectionActivity.viewModel.remarkStatus.set(3)
                }

                override fun onSpecialHandleError(response: Response<Any?>?) {

                }

                override fun onTechIssueError(t: Throwable) {
                    // Network or technical failures skip the retry dialog and show the default API
                    // error handling instead.
                    hideLoading()
                    ErrorHandler.showApiErrorDefault(1, this@MmbSeatPreferenceSelectionActivity)
                }

                override fun onBeforeHandling() {

                }
            }))
        }
    }
}
