/*
 * Shows one tab of the booking summary, listing either upcoming or past bookings as chosen by the
 * listType argument that newInstance stores. buildViewModelList turns the held bookings into a
 * mixed list of row view models, such as booking cards with per-segment rows, a last-update row,
 * an add-booking prompt, remarks, empty and error rows, and BookingSummaryAdapter draws them.
 * Booking data arrives as EventBus events after MmbDataHelper refreshes. The handlers store the
 * list, rebuild the rows and tell the parent BookingSummaryFragment which UI state to show. A
 * member-preference reminder leads from a bottom sheet to a confirmation dialog, an update call
 * and a status banner, and its visibility follows the parent's isOptedInComms flag. onCreate must
 * create the helpers before onCreateView uses them, and onCreateView registers with EventBus while
 * onDestroyView unregisters.
 */
package com.jallenex.mobile.module.viewBooking.fragment

import com.jallenex.mobile.handlers.DateFormatHandler
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.handlers.RemarkBarController
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.home.viewModel.HomeScrollDefaults as IdCaptureSession
import com.jallenex.mobile.module.viewBooking.activity.MmbAddBookingActivity
import com.jallenex.mobile.module.viewBooking.adapter.BookingListAdapter as BookingSummaryAdapter
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider as MmbDataHelper
import com.jallenex.mobile.module.viewBooking.viewModel.ExpandableSegmentViewModel as BookingItemViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.BookingNoticeViewModel as CantFindBookingViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.CtaPanelViewModel as ErrorViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.LastUpdateViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.TextContentViewModel as NoBookingsViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.ContentViewModel as PastBookingRemarksViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.SegmentSummaryViewModel as SegmentItemViewModel
import com.jallenex.mobile.olss.bookingService.dataModel.UpdateMemberCommsPrefResponseModel
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel as MmbBookingModel
import com.jallenex.mobile.olss.bookingService.dataModel.requestModel.UpdateMemberCommsPrefRequestModel
import com.jallenex.mobile.module.viewBooking.activity.FlightRearrangeActivity
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.uicomponent.CustomTextView
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheet
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.utils.BookingContext
import com.jallenex.mobile.utils.FlightTimeData
import com.jallenex.mobile.utils.SegmentUtils
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.MmbTravelBubbleUtils
import com.jallenex.mobile.viewModel.ActionButtonViewModel as CtaButtonViewModel
import com.ixtafen.cxmobile.databinding.BookingSummaryBinding as BookingSummaryTabBinding
import com.jallenex.cxmobile.cxServiceProfile.utils.ApiEndpoints as EnvironmentHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import com.jallenex.mobile.module.lrp.util.BannerUtils
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel as ServiceFailedModel
import comms.MemberCommsService as BookingApiService
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils.ConfirmationCallback
import com.jallenex.mobile.handlers.RemarkBarController.RemarkBarListener
import com.jallenex.mobile.decoration.DividerItemDecoration2 as ListDividerDecoration
import com.jallenex.mobile.core.interfaces.CoreRetrofitErrorModel as ServiceErrorBody
import network.ApiCallbacks.ApiCallback as ResponseCallback
import com.jallenex.mobile.base.RecyclerItemListener as ItemClickListener
import com.jallenex.mobile.base.CommonActionCallback as ActionCallback
import com.jallenex.mobile.event.session.SignOutEvent
import com.jallenex.mobile.meal.CachedEvent as MmbCacheDataEvent
import com.jallenex.mobile.meal.ErrorEvent as DataFailEvent
import com.jallenex.mobile.meal.RequestStartEvent as DataLoadingEvent
import com.jallenex.mobile.meal.SuccessEvent as DataSuccessEvent
import request.MemberSignInPrefs

/**
 * Implements OnRefreshListener for pull-to-refresh and ActionCallback so that each
 * BookingItemViewModel, which gets this fragment through setActionCallback, can report rebook
 * actions back to onRebookAction.
 */
class BookingSummaryTabFragment : TLBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    ActionCallback {
    /**
     * Set to null in onDestroyView; every access goes through ?. so calls arriving after the view
     * is gone do nothing.
     */
    private var binding: BookingSummaryTabBinding? = null
    private var adapter: BookingSummaryAdapter? = null
    private var mmbDataHelper: MmbDataHelper? = null
    /**
     * Raw bookings from the last event or from the parent's cached list; null entries are kept
     * here and dropped while rows are built. It starts empty, so the first build produces the
     * empty-state row.
     */
    private var bookings: List<MmbBookingModel?>? = ArrayList()
    /**
     * Taken from context in onCreateView; bindFlightTimeData sets time colours only while this is
     * non-null, and onRebookAction starts activities with it.
     */
    private var mContext: Context? = null
    /**
     * Borrowed from the parent fragment in onCreateView, so message bars shown here appear in the
     * parent's bar.
     */
    private var remarkBarHandler: RemarkBarController? = null
    private var recyclerView: RecyclerView? = null
    private var itemDecoration: ListDividerDecoration? = null
    /**
     * Reminder banner; createVisibilityCallback hides it when the parent's isOptedInComms becomes
     * true and shows it when it becomes false.
     */
    private var memberPrefReminder: RelativeLayout? = null
    private var nestedScrollView: NestedScrollView? = null
    private var commsVisibilityCallback: Observable.OnPropertyChangedCallback? = null

    private lateinit var layoutManager: RecyclerView.LayoutManager
    // 0 lists upcoming bookings, 1 lists past bookings
    private var listType = 0
    /**
     * True between onCreateView and onDestroyView; it gates pushing data to the parent in
     * handleEventData and the lazy load in setUserVisibleHint.
     */
    private var isViewCreated = false
    /**
     * Written by handleEventData from the raw list size and overwritten by buildViewModelList from
     * the rows kept after filtering; row types 1 and 2 read it, so type 0 must be built before
     * them.
     */
    private var hasBookings = false
    /**
     * Only ever set to true in this class, so once any disrupted booking is seen it stays true for
     * this fragment instance.
     */
    private var hasDisruptedBooking = false
    /**
     * Ensures the automatic scroll to a disrupted booking happens at most once per fragment
     * instance.
     */
    private var hasScrolledForDisruption = false
    /**
     * Mirrors the last value passed to setUserVisibleHint; onResume and onDataFail check it before
     * acting.
     */
    private var isPageVisibleToUser = false
    /**
     * The casts in onCreate require this fragment to be a child of BookingSummaryFragment inside
     * MainActivity; otherwise `as` throws.
     */
    private var bookingSummaryFragment: BookingSummaryFragment? = null
    private var mainActivity: MainActivity? = null

    /**
     * Row types in display order. Upcoming gives bookings, last update and the add-booking prompt;
     * past gives bookings, last update and past remarks. Type 0 comes first so hasBookings is
     * current when the later rows read it, and any other listType gives an empty array and so an
     * empty list. Types 4 and 5 are never produced here.
     */
    private val viewTypeList: IntArray
        get() =
            when (listType) {
                0
                -> {
                    intArrayOf(
                        0,
                        1,
                        2
                    )
                }

                1
                -> {
                    intArrayOf(
                        0,
                        1,
                        3
                    )
                }

                else -> intArrayOf()
            }

    /**
     * Appends rows for each requested type in order and returns them as one untyped list for the
     * adapter. As side effects it recomputes hasBookings and may set hasDisruptedBooking, so
     * callers rely on it for those flags as well as for the rows.
     */
    private fun buildViewModelList(viewTypeList: IntArray): MutableList<*> {
        val bookingItemViewModels = mutableListOf<Any>()
        for (type in viewTypeList) {
            when (type) {
                0 -> {
                    bookings?.let { bookingList ->
                        for (booking in bookingList) {
                            // Upcoming skips flown bookings and past skips unflown ones. A null
                            // booking fails both comparisons, passes this filter and is dropped
                            // just below.
                            if ((listType == 0 && booking?.isFlown == true) || (listType == 1 && booking?.isFlown == false)) {
                                continue
                            }

                            val segmentItemViewModels = mutableListOf<SegmentItemViewModel>()
                            if (booking == null) {
                                continue
                            }
                            // A booking without a segment list gets no card at all.
                            val segments = booking.segments ?: continue

                            var isCancelledByDisruption = false
                            var isFullyCancelled = false
                            run {
                                // ssrIndex counts every segment, hidden ones included, so
                                // createSegmentItem reads the same segment; segmentItemViewModels
                                // holds only visible ones, so its positions can differ. For
                                // segments [hidden, A, B], A and B arrive with ssrIndex 1 and 2
                                // but sit at positions 0 and 1.
                                segments.forEachIndexed { ssrIndex, segment ->
                                    if (segment != null && !segment.isHide) {
                                        segmentItemViewModels.add(
                                            createSegmentItem(
                                                booking,
                                                ssrIndex
                                            )
                                        )

                                        if (segment.isCancelledByDisruption) {
                                            isCancelledByDisruption = true
                                        }

                                        if (SegmentUtils.isCancelled(
                                                segment.status,
                                                segment.pnrStatus
                                            )
                                        ) {
                                            // Set as soon as any one visible segment is cancelled,
                                            // not only when all of them are.
                                            isFullyCancelled = true
                                        }
                                    }
                                }
                            }

                            // True only in the upcoming list and only for the first booking kept,
                            // because type 0 runs first and nothing has been added yet.
                            val isFirstBookingItem =
                                (listType == 0 && bookingItemViewModels.size == 0)
                            val bookingItemViewModel = BookingItemViewModel(
                                isFirstBookingItem,
                                segmentItemViewModels
                            )
                            bookingItemViewModel.setCallback(this)

                            // Takes the date of the first unflown segment, hidden ones included,
                            // and keeps the text before the first '-'. If every segment is flown,
                            // flightDate keeps its initial value. The `!!` requires segments to
                            // hold no nulls.
                            for (segment in segments) {
                                if (!SegmentUtils.isFlown(segment!!.status)) {
                                    val shortDate: Array<String> =
                                        segment.transportInfo.flightDate.split("-".toRegex())
                                            .dropLastWhile { it.isEmpty() }
                                            .toTypedArray()
                                    bookingItemViewModel.flightDate.set(shortDate[0])
                                    break
                                }
                            }
                            // The date is shown only when the step above produced non-empty text.
                            bookingItemViewModel.showFlightDate.set(!TextUtils.isEmpty(bookingItemViewModel.flightDate.get()))

                            bookingItemViewModel.bookingReference.set(booking.bookingReference)

                            // Multi Booking Labels
                            bookingItemViewModel.isOnHold.set(booking.isOnHold)
                            bookingItemViewModel.isRedemptionBooking.set(booking.isRedemption)
                            bookingItemViewModel.isCompanionBooking.set(booking.isCompanionBooking)
                            bookingItemViewModel.isStaffBooking.set((booking.isStaffBooking))
                            // The staff priority label is filled only for staff bookings; others
                            // keep its initial value.
                            if (booking.isStaffBooking) {
                                bookingItemViewModel.staffPriorityLabel.set(booking.staffPriorityLabel)
                            }

                            setMultiBookingLabels(booking, bookingItemViewModel)
                            // The model's default first segment is used unless a segment was
                            // cancelled by disruption. In that case it becomes the position, among
                            // visible rows, of the first flown segment. If none is flown, the
                            // model's value stays.
                            var firstSegmentIndex = booking.firstSegmentIndex
                            // if a segment of the booking was cancelled by disruption
                            // set initial index to the first flown segment
                            if (isCancelledByDisruption) {
                                for (i in segmentItemViewModels.indices) {
                                    if (segmentItemViewModels[i].isFlown.get()) {
                                        firstSegmentIndex = i
                                        break
                                    }
                                }
                            }
                            bookingItemViewModel.setDefaultSegmentIndex(firstSegmentIndex)

                            bookingItemViewModel.showDisruptionAlert.set(booking.isDisrupted)
                            bookingItemViewModel.showUnCancelledAlert.set(isFullyCancelled)

                            bookingItemViewModels.add(bookingItemViewModel)

                            // Latches to true and is never cleared here, so one disrupted booking
                            // in any build is enough for the auto-scroll check.
                            if (!this.hasDisruptedBooking && booking.isDisrupted) {
                                this.hasDisruptedBooking = true
                            }
                        }
                    }

                    // Counts only booking rows, since type 0 is the first type. With no rows an
                    // empty-state message is added for the current tab, so the list is never
                    // blank.
                    if (bookingItemViewModels.size > 0) {
                        hasBookings = true
                    } else {
                        hasBookings = false
                        val noBookingsViewModel =
                            NoBookingsViewModel(if (this.listType == 0) LocalizedStrings.incompleteGet("mmb.frmMmbBookingSummary.noUpcomingBooking") else LocalizedStrings.incompleteGet(
                                "mmb.frmMmbBookingSummary.noPastBooking"
                            ))
                        bookingItemViewModels.add(noBookingsViewModel)
                    }
                }

                1 -> {
                    // Type 1 is the last-update row. The pull-to-refresh hint shows only on the
                    // upcoming tab when it has no bookings.
                    val lastUpdateViewModel = LastUpdateViewModel()
                    lastUpdateViewModel.lastUpdateTimestamp.set(
                        DateFormatHandler.formatEpochSeconds(
                            mmbDataHelper?.signInId,
                            "common.lastUpdateTimestampLong"
                        )
                    )
                    lastUpdateViewModel.showPullToRefresh.set(this.listType == 0 && !hasBookings)
                    bookingItemViewModels.add(lastUpdateViewModel)
                }

                // Type 2 is the add-booking prompt; a tap on its button reaches onItemLongClick
                // (CtaButtonViewModel.onCtaClick), which opens MmbAddBookingActivity.
                2 -> {
                    val cantFindBookingViewModel = CantFindBookingViewModel()
                    cantFindBookingViewModel.hasBookings.set(hasBookings)
                    cantFindBookingViewModel.content.set(LocalizedStrings.incompleteGet("mmb.frmMmbBookingSummary.cantFindYourBooking"))
                    val cxButtonViewModel = CtaButtonViewModel(object : ItemClickListener {
                        override fun onItemLongClick(view: View, position: Int) {
                            val intent = Intent(context, MmbAddBookingActivity::class.java)
                            startActivity(intent)
                        }

                        override fun onItemClick(view: View, position: Int) {}
                    }, LocalizedStrings.incompleteGet("mmb.frmMmbBookingSummary.addBookingCtaButton"))
                    cxButtonViewModel.isEnabled.set(true)
                    cantFindBookingViewModel.cxButtonViewModel = cxButtonViewModel
                    bookingItemViewModels.add(cantFindBookingViewModel)
                }

                // Type 3 is the remarks row of the past tab.
                3 -> {
                    val pastBookingRemarksViewModel = PastBookingRemarksViewModel()
                    pastBookingRemarksViewModel.content.set(LocalizedStrings.incompleteGet("mmb.frmMmbBookingSummary.pastBookingRemarks"))
                    bookingItemViewModels.add(pastBookingRemarksViewModel)
                }

                // Type 4 is an explicit empty-state row with the same message choice as the
                // fallback in type 0.
                4 -> {
                    val noBookingsViewModel = NoBookingsViewModel(
                        if (this.listType == 0) LocalizedStrings.incompleteGet(
                            "mmb.frmMmbBookingSummary.noUpcomingBooking"
                        ) else LocalizedStrings.incompleteGet("mmb.frmMmbBookingSummary.noPastBooking")
                    )
                    bookingItemViewModels.add(noBookingsViewModel)
                }

                // Type 5 is an error row whose button calls reloadBookings with requireCache
                // false.
                5 -> {
                    val errorViewModel = ErrorViewModel(
                        LocalizedStrings.incompleteGet("mmb.common.mmbErrorPopupTitle"),
                        LocalizedStrings.incompleteGet("mmb.frmMmbBookingSummary.retrievalFailed"),
                        LocalizedStrings.incompleteGet("common.tryAgain"),
                        View.OnClickListener { reloadBookings(false) })
                    bookingItemViewModels.add(errorViewModel)
                }
            }
        }
        return bookingItemViewModels
    }

    /**
     * Does nothing unless mainActivity is set. It builds a sheet with a cancel item on the left
     * and a CTA whose tap goes to BottomSheetItemClickListener, then fills a common content layout
     * with localized title and description.
     */
    private fun showOtpinReminderSheet() {
        mainActivity?.let { mainActivity ->
            val noBtnText =
                LocalizedStrings.incompleteGet("mmb.frmBookingSummary.otpinReminder.bottomSheet.cancel")
            val yesBtnText =
                LocalizedStrings.incompleteGet("mmb.frmBookingSummary.otpinReminder.bottomSheet.cta")
            val noButton = CXBottomSheetHeaderItem(requireActivity(), noBtnText)
            val headerGroup: List<CXBottomSheetHeaderItem> = listOf(noButton)

            val bottomSheet =
                CXBottomSheet.CXBottomSheetFragmentBuilder(mainActivity).setShowCloseButton(false)
                    .setLeftHeaderItemsGroup(headerGroup)
                    .setCta(BottomSheetItemClickListener(), yesBtnText!!, "STANDARD", -1)
                    .build()

            val layoutInflater = LayoutInflater.from(requireContext())
            val layout = layoutInflater.inflate(
                R.layout.cx_bottom_sheet_common_layout,
                binding?.llBookingSummaryTabItem, false
            )
            val tvContentTitle: CustomTextView =
                layout.findViewById<CustomTextView>(R.id.tv_cx_bottom_sheet_content_title)!!
            val tvContent: CustomTextView =
                layout.findViewById<CustomTextView>(R.id.tv_cx_bottom_sheet_content_message)!!

            tvContentTitle.text =
                LocalizedStrings.incompleteGet("mmb.frmBookingSummary.otpinReminder.bottomSheet.title")
            tvContent.text =
                LocalizedStrings.incompleteGet("mmb.frmBookingSummary.otpinReminder.bottomSheet.description")

            bottomSheet.setView(layout)

            // The sheet is shown with the CTA text as its fragment tag.
            bottomSheet.show(mainActivity.supportFragmentManager, yesBtnText)

            // The cancel item only dismisses the sheet; it is wired after show, so the sheet
            // object already exists for the lambda.
            noButton.setOnClickListener { bottomSheet.dismiss() }
        }
    }

    /**
     * Passes the tapped CTA view and its sheet on to showCommsPrefConfirm, which later casts the
     * view to CXCtaButton.
     */
    private inner class BottomSheetItemClickListener :
        CXBottomSheet.ItemClickListener {
        override fun onClick(
            view: View,
            cxBottomSheetFragment: CXBottomSheetFragment
        ) {
            showCommsPrefConfirm(view, cxBottomSheetFragment)
        }
    }

    /**
     * Counts three label groups, with staff and companion sharing one group, and flags more than
     * one. On hold plus redemption gives 2 > 1, so true; staff plus companion alone gives 1, so
     * false.
     */
    private fun setMultiBookingLabels(booking: MmbBookingModel, bookingItemViewModel: BookingItemViewModel) {
        val hasMultiBookingLabel = listOf(
            booking.isOnHold,
            booking.isRedemption,
            booking.isStaffBooking || booking.isCompanionBooking
        ).count { it } > 1

        bookingItemViewModel.multiBookingLabels.set(hasMultiBookingLabel)
    }

    /**
     * Fills a row from the segment at ssrIndex in the full list. An index out of range or a null
     * segment returns an empty row view model.
     */
    private fun createSegmentItem(booking: MmbBookingModel, ssrIndex: Int): SegmentItemViewModel {
        val segment = booking.segments?.getOrNull(ssrIndex)
        val segmentItemViewModel = SegmentItemViewModel()
        if (segment != null) {
            // Cancelled segments get the cancelled status text; every other segment gets the
            // new-flight tag text.
            segmentItemViewModel.newFlightText.set(if (SegmentUtils.isCancelled(segment.status, segment.pnrStatus)) LocalizedStrings.incompleteGet("general.frmHome.statusCancelled") else LocalizedStrings.incompleteGet("mmb.common.disruptionNewFlightTag"))
            segmentItemViewModel.arrivalCity.set(segment.odPair.destinationCity)
            segmentItemViewModel.arrivalPort.set(segment.odPair.destination.code)
            segmentItemViewModel.departureCity.set(segment.odPair.originCity)
            segmentItemViewModel.departurePort.set(segment.odPair.origin.code)
            segment.let {
                // The `!!` throws if SegmentUtils returns no time data for this segment.
                val ft: FlightTimeData = SegmentUtils.getFlightTimeData(it)!!
                bindFlightTimeData(segmentItemViewModel , ft)
            }
            segmentItemViewModel.flightDate.set(segment.transportInfo.displayFlightDateShort)
            // Flight number is the marketing carrier code and segment number joined with no
            // separator.
            segmentItemViewModel.flightNumber.set(segment.marketCompany + segment.marketSegmentNo)
            segmentItemViewModel.isFlown.set(SegmentUtils.isFlown(segment.status))
            segmentItemViewModel.isFlownOrCancelled.set(SegmentUtils.isFlownOrCancelled(segment.status))
            segmentItemViewModel.isCancelledByUn.set(
                SegmentUtils.isCancelled(
                    segment.status,
                    segment.pnrStatus
                )
            )
            // Compares with the full-list index, so hidden segments count when matching the
            // booking's first segment index.
            segmentItemViewModel.isDefaultSegment.set(booking.firstSegmentIndex == ssrIndex)
            // True when more than one non-null segment is not hidden.
            segmentItemViewModel.isMultipleSegments.set(booking.segments?.count { it?.isHide == false && it != null }!! > 1)
            // These keys are copied so that later actions from the row can find the booking and
            // segment.
            segmentItemViewModel.segmentCompoundKey = segment.id
            segmentItemViewModel.compoundKey = booking.compoundKey
            segmentItemViewModel.bookingToken = booking.bookingToken
            val rebookInfo = segment.rebookInfo
            segmentItemViewModel.rebookInfo.set(rebookInfo)
            segmentItemViewModel.headerShieldIcon.set(
                SegmentUtils.getHeaderShieldIcon(
                    SegmentUtils.isCancelled(
                        segment.status,
                        segment.pnrStatus
                    )
                )
            )
            // Reads isCancelledByUn, which was set above, so that assignment must stay before this
            // one.
            segmentItemViewModel.transportIcon.set(
                SegmentUtils.getTransportIcon(
                    segment.transportInfo.transportCode,
                    segmentItemViewModel.isCancelledByUn.get()
                )
            )

            //after disruption
            segmentItemViewModel.isPostAcceptSegments.set(!booking.isDisrupted && rebookInfo != null
                    && rebookInfo.isProtectAccepted)

            //during disruption booking
            segmentItemViewModel.isAcceptedSegment.set(
                segment.isProtectedFromDisruption && booking.isDisrupted
            )

            // The mode follows a localized setting. When it equals "TravelBubble", flags and label
            // come straight from the segment model; otherwise MmbTravelBubbleUtils decides them.
            if (LocalizedStrings.incompleteGet("mmb.memberbooking.customlabel.usage") == "TravelBubble") {
                segmentItemViewModel.isTravelBubble.set(segment.isTravelBubble)
                segmentItemViewModel.isNonTravelBubble.set(segment.isNonTravelBubble)
                segmentItemViewModel.canShowTravelBubble.set(
                    segment.isTravelBubble || segment.isNonTravelBubble
                )
                segmentItemViewModel.travelBubbleLabel.set(
                    if (segment.isTravelBubble)
                        LocalizedStrings.incompleteGet("mmb.memberbooking.travelbubbleflight")
                    else LocalizedStrings.incompleteGet("mmb.memberbooking.nontravelbubbleflight")
                )

            } else {
                // The route key is origin and destination codes joined by '-', for example
                // "AAA-BBB".
                val routeRule = "${segment.odPair.origin.code}-${segment.odPair.destination.code}"
                val canShowTb =
                    MmbTravelBubbleUtils.isFlightInTravelBubble(routeRule, segment.transportInfo.flightArrivalDateTime)
                // A null result leaves canShowTravelBubble at its current value.
                canShowTb?.let {
                    segmentItemViewModel.canShowTravelBubble.set(it)
                }
                val isTravelBubbleFlight =
                    MmbTravelBubbleUtils.isFlightInTravelBubble(
                        routeRule,
                        segment.transportInfo.flightArrivalDateTime,
                        segment.operateCompany + segment.operateSegmentNo
                    )
                // A null result leaves both flags and the label untouched. True selects the green
                // label text and false the grey one, with the two flags set opposite to each
                // other.
                isTravelBubbleFlight?.let {
                    if (it) {
                        segmentItemViewModel.isNonTravelBubble.set(false)
                        segmentItemViewModel.isTravelBubble.set(true)
                    } else {
                        segmentItemViewModel.isTravelBubble.set(false)
                        segmentItemViewModel.isNonTravelBubble.set(true)
                    }
                    segmentItemViewModel.travelBubbleLabel.set(
                        if (segmentItemViewModel.isTravelBubble.get()) LocalizedStrings.incompleteGet(
                            "mmb.memberbooking.customlabel.greenlabel"
                        ) else LocalizedStrings.incompleteGet("mmb.memberbooking.customlabel.greylabel")
                    )
                }
            }
        }
        return segmentItemViewModel
    }

    /**
     * Returns the list index of the first booking card showing a disruption alert, or 0 when there
     * is none. onDataSuccess uses it as a RecyclerView child index.
     */
    private fun findDisruptedAlertIndex(validBookingList: List<*>): Int {
        validBookingList.forEachIndexed { i: Int, viewModel: Any? ->
            if (viewModel is BookingItemViewModel && viewModel.showDisruptionAlert.get()) {
                return i
            }
        }
        return 0
    }

    /**
     * Only retry acts: it hides the bar, reloads with requireCache false and shows message bar
     * type 2. Close and bar taps do nothing.
     */
    private val noBookingsRemarkBarCallback: RemarkBarListener = object : RemarkBarListener {
        override fun onPrimaryAction() { }

        override fun onSecondaryAction() {
            remarkBarHandler?.hideRemarkBar()
            reloadBookings(false)
            remarkBarHandler?.showRemarkBar(2)
        }

        override fun onMessageBarClick() { }
    }

    /**
     * Copies the times and turns the day-difference flags on only for non-empty strings. Colour
     * follows timeStatus: ACTUAL and SCHEDULE are green for accepted segments and charcoal
     * otherwise, ESTIMATE uses the warning colour, and other statuses or a null mContext leave the
     * colour unchanged.
     */
    private fun bindFlightTimeData(
        segmentItemViewModel: SegmentItemViewModel,
        ft: FlightTimeData
    ) {
        segmentItemViewModel.departureTime.set(ft.departureTime)
        segmentItemViewModel.arrivalTime.set(ft.arrivalTime)
        if (!TextUtils.isEmpty(ft.departureDayDiff)) {
            segmentItemViewModel.isDepartureDayDifferent.set(true)
            segmentItemViewModel.dayDiffDeparture.set(ft.departureDayDiff)
        } else {
            segmentItemViewModel.isDepartureDayDifferent.set(false)
        }

        if (!TextUtils.isEmpty(ft.arrivalDayDiff)) {
            segmentItemViewModel.isDayDifferent.set(true)
            segmentItemViewModel.dayDiff.set(ft.arrivalDayDiff)
        } else {
            segmentItemViewModel.isDayDifferent.set(false)
        }

        mContext?.let { ctx ->
            when (ft.timeStatus) {
                BookingContext.ACTUAL,
                BookingContext.SCHEDULE -> {
                    if (segmentItemViewModel.isAcceptedSegment.get()) {
                        segmentItemViewModel.timeTextColor.set(ContextCompat.getColor(ctx ,R.color.cx_light_green))
                    } else {
                        segmentItemViewModel.timeTextColor.set(ContextCompat.getColor(ctx ,R.color.cx_charcoal_grey))
                    }
                }
                BookingContext.ESTIMATE -> {
                    segmentItemViewModel.timeTextColor.set(ContextCompat.getColor(ctx ,R.color.cx_warning_status))
                }
                else -> {}
            }
        }
    }

    /**
     * Results do not come back as a return value; MmbDataHelper's refresh leads to the
     * DataLoading, DataSuccess, cache and DataFail events handled below.
     */
    fun reloadBookings(requireCache: Boolean) {
        mmbDataHelper?.retrieveBooking(requireCache, false)
    }

    /**
     * Holds the CTA button and sheet so the result handler can stop the loading animation and
     * close the sheet.
     */
    private inner class CommsPrefCallback(private val ctaButton: CXCtaButton, private val fragment: CXBottomSheetFragment) : ResponseCallback<UpdateMemberCommsPrefResponseModel?> {
        override fun onSuccess(response: Response<UpdateMemberCommsPrefResponseModel?>) {
            handleResult(StatusMessageType.SUCCESS, null)
        }

        override fun onFailure(serviceFailedModel: ServiceFailedModel) {
            handleResult(StatusMessageType.ERROR, serviceFailedModel.coreRetrofitErrorModel)
        }

        /**
         * An empty response leaves the animation running and the sheet open.
         */
        override fun onFinish() {}

        /**
         * Stops the animation, dismisses the sheet and writes the success flag into the parent's
         * isOptedInComms, which through createVisibilityCallback hides the reminder on success and
         * shows it on failure. A banner follows whenever the message is non-null, and an empty
         * string counts as non-null.
         */
        private fun handleResult(messageType: StatusMessageType, retrofitErrorModel: ServiceErrorBody?) {
            CXCtaButton.setShowAnimation(ctaButton, false)
            fragment.dismiss()

            val isUpdated = messageType == StatusMessageType.SUCCESS
            bookingSummaryFragment?.viewModel?.isOptedInComms?.set(isUpdated)

            val commsPrefMessage: String? = if (isUpdated) {
                LocalizedStrings.incompleteGet("mmb.frmBookingSummary.otpinReminder.updateSuccess")
            } else {
                getErrorMessage(retrofitErrorModel)
            }
            if (commsPrefMessage != null) {
                BannerUtils.showStatusMessage(requireActivity(), commsPrefMessage,messageType)
            }
        }
    }


    /**
     * Starts the CTA loading animation before the request so the user sees progress. The request
     * opts the current member in, and CommsPrefCallback handles the result.
     */
    private fun updateCommsPref(ctaButton: CXCtaButton, fragment: CXBottomSheetFragment) {
        CXCtaButton.setAnimationAsset(ctaButton, SUBSCRIBE_NOW_CTA_ANIMATION)
        CXCtaButton.setShowAnimation(ctaButton, true)

        val requestModel = UpdateMemberCommsPrefRequestModel()
        requestModel.memberId = MemberSignInPrefs.getMemberId(requireActivity())
        requestModel.commsPreference = true

        BookingApiService.updateMemberCommsPref(
            requireActivity(),
            "v1",
            EnvironmentHelper.getMemberProfileApiUrl(requireActivity()),
            requestModel,
            CommsPrefCallback(ctaButton, fragment)
        )
    }

    /**
     * Runs the update only after the user confirms. The view cast requires the CTA view to be a
     * CXCtaButton.
     */
    private fun showCommsPrefConfirm(view: View, fragment: CXBottomSheetFragment) {
        DialogUtils.showConfirmDialog(requireActivity(),
            object : ConfirmationCallback {
                override fun onConfirm() {
                    updateCommsPref(view as CXCtaButton, fragment)
                }
            })
    }

    /**
     * The cast assumes the callback is registered only on an ObservableBoolean, as onCreateView
     * does; true hides the reminder and false shows it.
     */
    private fun createVisibilityCallback(): Observable.OnPropertyChangedCallback {
        return object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val observableField = sender as ObservableBoolean
                memberPrefReminder?.visibility = if (observableField.get()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * genericTaggingToggle is set before super.onCreate so it is already in place when the base
     * class runs. The parent and activity casts and the helpers are created here, before
     * onCreateView builds the first list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        bookingSummaryFragment = parentFragment as BookingSummaryFragment
        mainActivity = activity as MainActivity
        adapter = BookingSummaryAdapter()
        mmbDataHelper = MmbDataHelper(context)
        layoutManager = LinearLayoutManager(context)
        itemDecoration = ListDividerDecoration(context, ListDividerDecoration.VERTICAL_LIST)
        // The `!!` holds because itemDecoration was assigned on the line above.
        itemDecoration!!.setDivider(ContextCompat.getDrawable(requireContext(), R.drawable.substances_ui_d3_text_solid))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_booking_summary_booking,
            container,
            false
        )

        // listType must be read before the first buildViewModelList call below; without the key it
        // stays 0, the upcoming tab.
        val bundle = arguments
        if (bundle != null && bundle.containsKey(LIST_TYPE)) {
            listType = bundle.getInt(LIST_TYPE)
        }
        binding?.smartTips?.setMessage(LocalizedStrings.incompleteGet("mmb.frmMmbFlightDetails.manageHotelBookingMsg"))
        // The past tab hides the smart tips bar.
        if (listType == 1) {
            binding?.smartTips?.rlSmartTipsBar?.visibility = View.GONE
        }
        // The first build uses whatever bookings this instance still holds, which is empty on
        // first creation and gives the empty-state row.
        adapter?.setData(buildViewModelList(viewTypeList))
        adapter?.notifyDataSetChanged()
        mContext = context
        nestedScrollView = binding?.nestedScrollView
        memberPrefReminder = binding?.root?.findViewById(R.id.rlMemberPrefReminder)
        memberPrefReminder?.setOnClickListener { showOtpinReminderSheet() }
        // Registers a new visibility callback on the parent's flag each time the view is created.
        val visibilityCallback = createVisibilityCallback()
        commsVisibilityCallback = visibilityCallback
        bookingSummaryFragment?.viewModel?.isOptedInComms?.addOnPropertyChangedCallback(
            visibilityCallback)
        recyclerView = binding?.rvItemList
        layoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        // Nested scrolling is off so that the outer NestedScrollView scrolls the whole content;
        // the disruption scroll depends on that.
        recyclerView?.let { ViewCompat.setNestedScrollingEnabled(it, false) }
        binding?.srlBookingSummary?.setOnRefreshListener(this)
        CxUtils.setRefreshColors(binding?.srlBookingSummary)
        // A safe cast, so remarkBarHandler is null when there is no parent.
        remarkBarHandler = (parentFragment as BookingSummaryFragment?)?.getRemarkBarHandler()
        itemDecoration?.let {
            recyclerView?.addItemDecoration(it)
        }
        // Paired with unregister in onDestroyView. Events are delivered only while the view
        // exists, and EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
        isViewCreated = true
        return binding?.root
    }

    /**
     * Handles only action code 16. It opens FlightRearrangeActivity with the compound key and flag
     * 3, and adds the booking reference when MmbDataHelper finds the booking. Other actions are
     * ignored.
     */
    override fun onCommonAction(action: Int, obj: Any?, referenceKey: String, index: Int, flag: Boolean) {
        if (action == 16) {
            val intent = Intent(mContext, FlightRearrangeActivity::class.java)
            intent.putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", referenceKey)
            intent.putExtra("KEY_DISRUPTION_FROM_FLAG", 3)
            val bookingItemViewModel = mmbDataHelper?.getBookingByCompoundKey(referenceKey)
            if (bookingItemViewModel != null) {
                intent.putExtra(
                    "KEY_MMB_DISRUPTION_BOOKING_REFERENCE",
                    bookingItemViewModel.bookingReference
                )
            }
            mContext?.startActivity(intent)
        }
    }

    /**
     * POSTING runs the handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onDataSuccess(event: DataSuccessEvent) {
        if (CxUtils.isDeleteAllDataMessage(event)) {
            return
        }
        // Only summary requests matter. Event data is stored before the list is rebuilt, and the
        // refresh spinner and message bar are cleared.
        if (MmbRequestDataModel.isMmbSummaryRequest(event.requestDataModel)) {
            if (event.dataModel != null) {
                handleEventData(event.dataModel)
            }
            binding?.srlBookingSummary?.isRefreshing = false
            remarkBarHandler?.hideRemarkBar()
            val validBookingList = buildViewModelList(viewTypeList)
            adapter?.setData(validBookingList)
            adapter?.notifyDataSetChanged()

            // Runs at most once, and only with bookings present and a disruption seen. It waits
            // for the next layout so children exist, then scrolls the outer view to recyclerView.y
            // plus the child's y. With a list at y 200 and the alerted child at y 350, the scroll
            // goes to 550. The listener then removes itself.
            if (hasDisruptedBooking && hasBookings && !hasScrolledForDisruption) {
                recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            recyclerView?.let {
                                nestedScrollView?.scrollTo(
                                    0, (it.y + it.getChildAt(
                                        findDisruptedAlertIndex(
                                            validBookingList
                                        )
                                    ).y).toInt()
                                )
                                hasScrolledForDisruption = true

                                recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            }
                        }
                    })
            }

            // Sets the parent to UI state 2 and asks it to fetch the member's preference, which
            // drives the reminder banner.
            bookingSummaryFragment?.apply {
                showUiState(2, null)
                fetchMemberCommsPref()
            }
        }
    }

    /**
     * Cached data updates the rows and the parent state like a success does, but leaves the
     * spinner, message bar, disruption scroll and preference fetch alone.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onCacheDataReady(event: MmbCacheDataEvent) {
        if (MmbRequestDataModel.isMmbSummaryRequest(event.requestDataModel)) {
            if (event.dataModel != null) {
                handleEventData(event.dataModel)
            }
            adapter?.setData(buildViewModelList(viewTypeList))
            adapter?.notifyDataSetChanged()
            bookingSummaryFragment?.showUiState(2, null)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onDataLoading(event: DataLoadingEvent) {
        if (MmbRequestDataModel.isMmbSummaryRequest(event.requestDataModel)) {
            // The loading bar is shown only for the auto-retrieve action; every summary load sets
            // the parent to UI state 1.
            if (event.requestDataModel.actionType == "ACTION_AUTO_RETRIEVE_SUMMARY") {
                remarkBarHandler?.showRemarkBar(2)
            }
            bookingSummaryFragment?.showUiState(1, null)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onDataFail(event: DataFailEvent) {
        if (MmbRequestDataModel.isMmbSummaryRequest(event.requestDataModel)) {
            // handle getting cache data if it is returned
            if (event.dataModel != null) {
                handleEventData(event.dataModel)
            }
            binding?.srlBookingSummary?.isRefreshing = false
            remarkBarHandler?.hideRemarkBar()
            // The retry bar appears only for a non-zero status code and for requests other than
            // auto-retrieve, so background retrievals fail quietly.
            if (event.errorType != 0 && event.requestDataModel.actionType != "ACTION_AUTO_RETRIEVE_SUMMARY") {
                remarkBarHandler?.showRemarkBar(4, noBookingsRemarkBarCallback)
            }

            // The parent's error state is shown only when nothing is listed and this tab is the
            // visible one.
            if (!hasBookings && isPageVisibleToUser) {
                bookingSummaryFragment?.showUiState(3, event)
            }
        }
    }

    /**
     * Accepts only List data. The cast is unchecked, so elements are taken as MmbBookingModel
     * without a check. The parent gets the list only while the view exists.
     */
    private fun handleEventData(eventDataModel: Any) {
        if (eventDataModel is List<*>) {
            val jsonList = eventDataModel as List<MmbBookingModel>
            bookings = jsonList
            if (isViewCreated) {
                bookingSummaryFragment?.setHasCacheOrSuccessResponse(true)
                bookingSummaryFragment?.setBookingSummaryList(jsonList)
            }
            // This counts the raw list; the next buildViewModelList overwrites it with the
            // filtered count. For example, three flown bookings make it true here but false after
            // the upcoming tab builds.
            hasBookings = jsonList.isNotEmpty()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Instance fields such as bookings survive, so a recreated view builds its first list from
     * them; unregistering here stops event delivery until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        EventBus.getDefault().unregister(this)
        commsVisibilityCallback?.let {
            bookingSummaryFragment?.viewModel?.isOptedInComms?.removeOnPropertyChangedCallback(it)
        }
        commsVisibilityCallback = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes with requireCache true only when this tab is the visible page.
        if (isPageVisibleToUser) {
            mmbDataHelper?.retrieveBooking(true, false)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Turns the spinner on and reloads with requireCache false; the success and fail handlers turn
     * it off.
     */
    override fun onRefresh() {
        binding?.srlBookingSummary?.isRefreshing = true
        reloadBookings(false)
    }

    fun scrollToTop() {
        nestedScrollView?.smoothScrollTo(0, 0, IdCaptureSession.scrollToTopDurationMillis())
    }

    /**
     * Loads lazily when the view exists and the page becomes visible, but only if the parent
     * allows it and this tab has no bookings. The parent's cached list is used first; if that is
     * empty and the fragment is resumed, bookings are reloaded with requireCache true.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isPageVisibleToUser = isVisibleToUser
        if (isViewCreated && isVisibleToUser) {
            bookingSummaryFragment?.let {
                if (it.hasCacheOrSuccessResponse() && CxUtils.isEmptyList(
                        bookings
                    )
                ) {
                    bookings = it.getBookingSummaryList()
                    if (!CxUtils.isEmptyList(bookings)) {
                        adapter?.setData(buildViewModelList(viewTypeList))
                        adapter?.notifyDataSetChanged()
                    } else {
                        if (isResumed) {
                            reloadBookings(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sticky, so EventBus hands over the last posted sign-out on register as well. It clears the
     * parent's list and cache flag; this fragment's own bookings field is not cleared here.
     */
    @Subscribe(sticky = true)
    fun signOut(event: SignOutEvent) {
        bookingSummaryFragment?.setHasCacheOrSuccessResponse(false)
        bookingSummaryFragment?.setBookingSummaryList(ArrayList())
    }

    companion object {
        const val FAILED = 11
        private val HOUR_REPLACE_KEY = "{{hour}}"
        private val TAG: String = BookingSummaryTabFragment::class.java.simpleName
        /**
         * Argument key written by newInstance and read in onCreateView.
         */
        private const val LIST_TYPE = "listType"
        private const val PRE_HOUR = 60
        /**
         * Asset path for the CTA loading animation that updateCommsPref starts.
         */
        private const val SUBSCRIBE_NOW_CTA_ANIMATION = "lottieAnimation/cta_loading.json"

        /**
         * A null error body gives the generic message and otherwise the first error's message.
         * With no usable error it returns an empty string, which handleResult still passes to the
         * banner.
         */
        private fun getErrorMessage(retrofitErrorModel: ServiceErrorBody?): String? {
            if (retrofitErrorModel == null) {
                return LocalizedStrings.incompleteGet("common.serverSideErrors.genericErrorMessage")
            }
            val errors = retrofitErrorModel.errors
            if (errors != null && !errors.isEmpty()) {
                val firstError = errors.getOrNull(0)
                if (firstError != null) {
                    return firstError.message
                }
            }
            return ""
        }

        /**
         * The tab position becomes listType, so position 0 is the upcoming tab, 1 the past tab,
         * and any other value gives an empty list.
         */
        fun newInstance(position: Int): BookingSummaryTabFragment {
            val bundle = Bundle()
            bundle.putInt(LIST_TYPE, position)
            val fragment = BookingSummaryTabFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
