/*
 * Backs one booking card on the home screen. setData takes a cached booking, uses its first
 * segment and fills LiveData fields for flight times, places, travel bubble label, terminal and
 * gate, flight status colours, the two call-to-action buttons and one reminder line. Click
 * handlers branch on the current button types to open manage booking, the boarding pass, online
 * check-in or the disruption web view. Check-in and boarding-pass clicks fetch an OLCI summary,
 * copy its passenger check-in state into the cached segments, recompute the buttons and then open
 * a page or show a dialog. setData must run before any click handler, because bookingModel,
 * currentBookingSegment and the lateinit parameters are only assigned there.
 */
package com.jallenex.mobile.home.viewModel

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.cxmobile.router.MmbLauncher
import com.jallenex.cxmobile.router.MmbOpenBy
import com.jallenex.cxmobile.router.Navigator
import com.jallenex.cxmobile.service.booking.api.OlciService
import com.jallenex.cxmobile.service.booking.dataModel.olci.BookingModel
import com.jallenex.cxmobile.service.booking.dataModel.olci.MbpApiResponseModel
import com.jallenex.cxmobile.service.booking.dataModel.olci.MbpFlightModel
import com.jallenex.cxmobile.service.booking.dataModel.olci.MbpPassengerModel
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerModel
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciSummaryModel
import com.jallenex.cxmobile.service.booking.dataModel.olci.SegmentModel
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.BookingDetailProvider
import com.jallenex.cxmobile.service.booking.dataProvider.FlightCacheReader
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.interfaces.CoreRetrofitErrorModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.home.R
import com.jallenex.mobile.home.event.BookingRefreshEvent
import com.jallenex.mobile.home.helper.OlciHelper
import com.jallenex.mobile.home.util.BookingDestinationImageUtils
import com.jallenex.mobile.home.util.isFlightDepartureDue
import com.jallenex.mobile.home.util.TealiumUtils
import com.jallenex.mobile.uicomponent.CXDialog
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.google.gson.Gson
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import retrofit2.Response
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * isOnlyOneBooking only sets the first value of moreBottomMargin, which is its negation. mContext
 * is an Activity: it supplies the Application for the base class, the resources for colours and
 * the context for routing and dialogs.
 */
class HomeBookingDetailViewModel(
    isOnlyOneBooking: Boolean,
    val mContext: Activity
) : AndroidViewModel(
    mContext.application
) {
    /**
     * Resource URI made from the package name and the mipmap id of the default background. It is
     * the starting value of destinationImageUrl until setData swaps in a new instance.
     */
    private val DEFAULTIMAGEURL =
        "res://com.jallenex.mobile.home/" + R.mipmap.home_booking_default_bg

    var departureDate = MutableLiveData<String>()
    var departureTime = MutableLiveData<String>()
    var arrivalTime = MutableLiveData<String>()
    var originCode = MutableLiveData<String>()
    var destinationCode = MutableLiveData<String>()
    var originCity = MutableLiveData<String>()
    var destinationCity = MutableLiveData<String>()
    var transportTypeIcon = MutableLiveData<Int>()
    var olciReminderTypeIcon = MutableLiveData<Int>()
    var flightNumber = MutableLiveData<String>()
    var lastUpdateTime = MutableLiveData<String>()
    var isPreDisruption = MutableLiveData<Boolean>()
    var isDetailUpToDate = MutableLiveData<Boolean>()
    /**
     * Assigned only in setData from the segment's flightDate. flightStatusClick reads it, so
     * calling that before setData throws UninitializedPropertyAccessException.
     */
    lateinit var departureDateParam: String
    /**
     * Assigned in setData as the last-update timestamp in seconds, turned into a string, and
     * passed on by flightStatusClick.
     */
    lateinit var lastUpdateTimeParam: String
    /**
     * setData assigns the LiveData returned by BookingDestinationImageUtils.getImageUrl rather
     * than setting a value, so observers of the earlier instance keep DEFAULTIMAGEURL.
     */
    var destinationImageUrl = MutableLiveData(DEFAULTIMAGEURL)
        private set
    var isAskHomeToRefreshMMB = MutableLiveData<Boolean>()
    val arrivalDateTime = MutableLiveData<DateTime>()
    var arrivalTimeDayDiff = MutableLiveData<String>()
    private val departureDateTime = MutableLiveData<DateTime>()
    val airCraftType = MutableLiveData<String>()
    /**
     * The segment the card shows. setData sets it to the segment at getFirstSegmentIndex, and
     * syncPaxCheckInStatus sets it again after each OLCI summary. The boarding-pass check, the
     * travel bubble checks and the check-in flows all read it.
     */
    var currentBookingSegment: DbBookingSegment? = null
        private set
    var showTravelBubble = MutableLiveData<Boolean>()
    var isTravelBubble = MutableLiveData<Boolean>()
    var travelBubbleLabel = MutableLiveData<String>()
    var moreBottomMargin = MutableLiveData<Boolean>(!isOnlyOneBooking)

    /**
     * Router for opening manage-my-booking screens, looked up by interface class.
     */
    private val mmbRouter = MainAppRouterManager.getRouter(
        MmbLauncher::class.java
    )
    /**
     * General router used for the web view, settings, flight status, trip and link screens.
     */
    private val mainAppRouter = MainAppRouterManager.getRouter(
        Navigator::class.java
    )
    /**
     * Created on the first showLoadingDialog call and reused after that. Each OLCI callback
     * dismisses it in onBeforeHandling.
     */
    private var loadingDialog: ProgressDialog? = null
    /**
     * The booking passed to the last setData call. Every click flow reads it, and
     * syncPaxCheckInStatus updates its segments in place.
     */
    private var bookingModel: DbMmbBookingModel? = null

    /**
     * setData replaces this with a new LiveData that holds the localized terminal label, then
     * overwrites its value with the real terminal and gate text.
     */
    var terminalNumber = MutableLiveData<String>()
    /**
     * Holds the localized gate label template. Its {{number}} placeholder is filled with the
     * segment's gate number when the terminal line is built.
     */
    var gateNumber = MutableLiveData<String>()
    var isShowArrow = MutableLiveData<Boolean>(false)
    var arrowMinmap = MutableLiveData<Int>()
    var isFlightStatusClick = MutableLiveData<Boolean>(true)
    var timeTextColor = MutableLiveData<Int>()
    var flightStatusTextColor = MutableLiveData<Int>()
    var isShowGrayLine = MutableLiveData<Boolean>(false)
    var isTerminalShow = MutableLiveData<Boolean>(false)
    private var isGateNumberShow = MutableLiveData<Boolean>(false)
    var isFlightStatusShow = MutableLiveData<Boolean>(false)
    /**
     * Set by handleOlciCtaDisplay whenever checked-in passengers exist.
     * getReminderMsgHyperLinkCallback reads it with !!, so it must never be given a null value.
     */
    private var isMBPAvailable = MutableLiveData<Boolean>(false)

    var primaryCtaType = MutableLiveData<PrimaryCtaType>(PrimaryCtaType.ManageBooking)
    var secondaryCtaType = MutableLiveData<SecondaryType>(SecondaryType.Normal)
    var isPrimaryCtaDisplay = MutableLiveData<Boolean>(false)
    var isSecondaryCtaDisplay = MutableLiveData<Boolean>(false)
    var labelForPrimaryCta = MutableLiveData<String>()
    var labelForSecondaryCta = MutableLiveData<String>()
    /**
     * -1 stands for "no icon chosen yet" until transformPrimaryCTATo or transformSecondaryCTATo
     * sets a mipmap id.
     */
    var iconForPrimaryCta = MutableLiveData<Int>(-1)
    var iconForSecondaryCta = MutableLiveData<Int>(-1)

    var isReminderDisplay = MutableLiveData<Boolean>(false)
    var labelForReminder = MutableLiveData<String>()
    /**
     * Holds a colour resource id, not a resolved colour. displayReminderMsg overwrites it only
     * when there is reminder text.
     */
    val reminderBackgroundColor = MutableLiveData<Int>(R.color.cx_grey_light)
    var iconForReminder = MutableLiveData<Int>()

    /**
     * setData replaces this with a new LiveData set to the on-time label. displayRedFlightStatus
     * later sets its value for delayed, rerouted or cancelled flights.
     */
    var flightStatusText = MutableLiveData<String>()
        private set

    init {
        isShowArrow.value = false
        isShowGrayLine.value = false
    }

    private fun dismissLoadingDialog() {
        // A dialog that was created but is already hidden is left alone.
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * True only when the flight cache holds the current flight and every passenger who can get a
     * mobile boarding pass appears in it. The cached flight must match the booking reference,
     * operating company and operating flight number, all ignoring case. Passengers whose canGetMBP
     * is false are not checked. If currentBookingSegment is null the passenger check is skipped
     * and a found flight alone gives true. Example: two eligible passengers with only one in the
     * cache gives false.
     */
    private fun isBoardingPassAllDownloaded(): Boolean {
        val model: MbpApiResponseModel = FlightCacheReader.loadFlights()
        var flight: MbpFlightModel? = null
        // A null flight list counts as empty, which leaves flight null and the method returns
        // false.
        for (f in model.getFlights() ?: emptyList<MbpFlightModel>()) {

            if (f.getRloc().equals(bookingModel?.getBookingReference(), true)
                && f.getOperateCompany().equals(
                    currentBookingSegment?.getOperateCompany(), true
                )
                &&
                f.getOperateFlightNumber()
                    .equals(currentBookingSegment?.getOperateSegmentNo(), true)
            ) {
                flight = f
                break
            }
        }

        if (flight == null) {
            return false
        }
        currentBookingSegment?.apply {
            for (pax in getSegmentPassengers() ?: emptyList<DbBookingSegmentPassenger>()) {
                if (pax.canGetMBP()) {
                    var findPax = false
                    // The scan does not stop after a match. findPax can only turn true, so extra
                    // matches change nothing.
                    for (mbpPax in flight?.getPassengers() ?: emptyList<MbpPassengerModel>()) {
                        if (mbpPax.getTitle()
                                .equals(pax.getTitle(), true) && mbpPax.getFamilyName()
                                .equals(pax.getFamilyName(), true)
                            && mbpPax.getGivenName()
                                .equals(pax.getGivenName(), true)
                        ) {
                            findPax = true
                        }
                    }
                    if (!findPax) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * A link handler is returned only while no mobile boarding pass is available. Tapping the
     * reminder link then starts the boarding-pass OLCI flow. When a pass is available the reminder
     * text has no link action.
     */
    fun getReminderMsgHyperLinkCallback(): BasicHyperlinkCallback? {
        return when (isMBPAvailable.value!!) {
            false -> object :
                BasicHyperlinkCallback() {
                override fun handleHtmlMsg(url: String, text: String?, highlightText: String) {
                    retrieveOlciSummary(mContext, ACTION_GET_BOARDING_PASS)
                }
            }
            true -> null
        }
    }

    /**
     * Turns a REMINDER_TYPE constant into a drawable id. Any other value gets the information
     * icon.
     */
    private fun getReminderIconRes(reminderType: Int): Int {
        return when (reminderType) {
            REMINDER_TYPE_INFO -> R.drawable.icon_general_information_black
            REMINDER_TYPE_ALERT -> R.drawable.icon_general_alert
            REMINDER_TYPE_TRAVEL_BUBBLE_ICON -> R.drawable.icon_light_bulb
            else -> R.drawable.icon_general_information_black
        }
    }

    /**
     * The usage label picks the label pair. In TravelBubble mode the travel bubble and non-travel
     * bubble texts are used, and otherwise the custom green and grey labels. Both branches read
     * isTravelBubble with !!, so setData must set it first.
     */
    fun getTravelBubbleText(): String {
        var text = ""
        if (LocalizationLookup.getLocalizedLabel("home.customlabel.usage") == TRAVEL_BUBBLE_USAGE) {
            if (isTravelBubble.value!!) {
                text = LocalizationLookup.getLocalizedLabel("home.travelbubbleflight")
            } else {
                text = LocalizationLookup.getLocalizedLabel("home.nontravelbubbleflight")
            }
        } else {
            if (isTravelBubble.value!!) {
                text = LocalizationLookup.getLocalizedLabel("home.customlabel.greenlabel")
            } else {
                text = LocalizationLookup.getLocalizedLabel("home.customlabel.greylabel")
            }
        }
        return text
    }

    /**
     * Does nothing unless a booking is loaded and it has both a compound key and a booking
     * reference.
     */
    fun onClickDisruptionMessage(view: View) {

        if (bookingModel != null && bookingModel!!.compoundKey != null && bookingModel!!.bookingReference != null) {
            mainAppRouter.openWebView(
                view.context,
                bookingModel!!.compoundKey,
                1,
                bookingModel!!.bookingReference
            )
        }
    }


    fun onClickManageBooking(view: View) {
        // Opens manage booking only when both the compound key and the booking token are present.
        bookingModel?.let {
            if (it.compoundKey != null && it.bookingToken != null) {
                mmbRouter.openMmb(
                    view.context,
                    MmbOpenBy.HOME_PAGE,
                    it.compoundKey,
                    it.bookingToken
                )
            }
        }
    }


    /**
     * Sets the button fields and isMBPAvailable for the segment's check-in stage and returns the
     * reminder text and icon it chose. An empty text with icon -1 means no reminder, which is
     * always the case for the NOTOPEN and UNAVAILABLE stages. In the check-in window: nobody
     * checked in shows only Check In; everyone checked in shows Boarding Pass or a no-pass alert;
     * a mix shows Check In plus either Boarding Pass or the alert.
     */
    private fun handleOlciCtaDisplay(segment: DbBookingSegment): ReminderMsg {
        var reminderMsg = ""
        var reminderIcon = -1
        when (getCurrentOLCIStage(segment)) {
            StageOfCheckIn.OLCIWINDOW -> {
                when {
                    OlciHelper.noneCheckedIn(segment.getSegmentPassengers()) -> {
                        // transformSecondaryCTATo with CheckIn also hides the primary button, so
                        // only Check In shows.
                        transformSecondaryCTATo(SecondaryType.CheckIn)
                    }
                    OlciHelper.allCheckedIn(segment.getSegmentPassengers()) -> {
                        when (segment.canGetMBP()) {
                            false -> {
                                reminderIcon = getReminderIconRes(REMINDER_TYPE_ALERT)
                                reminderMsg =
                                    LocalizationLookup.getLocalizedLabel("general.frmHome.noBoardingPassReminder")
                                isMBPAvailable.value = false
                            }
                            true -> {
                                transformPrimaryCTATo(PrimaryCtaType.MobileBoardingPass)
                                isMBPAvailable.value = true
                            }
                        }
                    }
                    else -> {
                        when (segment.canGetMBP()) {
                            true -> {
                                // The order matters. CheckIn hides the primary button, and the
                                // following transformPrimaryCTATo call shows it again, so both
                                // buttons end up visible.
                                transformSecondaryCTATo(SecondaryType.CheckIn)
                                transformPrimaryCTATo(PrimaryCtaType.MobileBoardingPass)
                                isMBPAvailable.value = true
                            }
                            false -> {
                                reminderIcon = this.getReminderIconRes(
                                    REMINDER_TYPE_ALERT
                                )
                                reminderMsg =
                                    LocalizationLookup.getLocalizedLabel("general.frmHome.noBoardingPassReminder")
                                transformSecondaryCTATo(SecondaryType.CheckIn)
                                isMBPAvailable.value = false
                            }
                        }
                    }
                }
            }

            StageOfCheckIn.CLOSED -> {
                // After check-in has closed, the info reminder appears only if at least one
                // passenger is not checked in.
                if (!OlciHelper.allCheckedIn(segment.getSegmentPassengers())) {
                    reminderIcon = getReminderIconRes(REMINDER_TYPE_INFO)
                    reminderMsg =
                        LocalizationLookup.getLocalizedLabel("general.frmHome.olciClosedReminder")
                }
            }
            else -> {}
        }
        return ReminderMsg(reminderMsg, reminderIcon)
    }

    /**
     * When every eligible pass is already cached the settings screen opens. Otherwise a fresh OLCI
     * summary is fetched in boarding-pass mode.
     */
    fun onClickGetBoardingPass(view: View) {
        if (isBoardingPassAllDownloaded()) {
            mainAppRouter.openSettings(view.context)
        } else {
            retrieveOlciSummary(view.context, ACTION_GET_BOARDING_PASS)
        }
    }

    /**
     * Plain, case-sensitive replacement of every occurrence of replaceWord. Used to fill
     * {{number}} in the gate label.
     */
    fun replaceAemString(aemString: String, replaceWord: String, insertWord: String): String {
        return aemString.replace(replaceWord, insertWord)
    }

    /**
     * Maps the segment transport code to a card icon. Any code not listed, including an empty one,
     * gets the plane icon.
     */
    private fun getTransportIconRes(transportCode: String): Int {
        return when (transportCode) {
            "BUS" -> R.mipmap.home_icon_bus
            "LCH", "YFT" -> R.mipmap.home_icon_ferry
            "TRN", "TRS" -> R.mipmap.home_icon_train
            else -> R.mipmap.home_icon_plane
        }
    }

    fun onClickManageBookingButton(view: View) {
        TealiumUtils.trackEvent(
            TealiumUtils.buildFlightCardEvent("MANAGE-BOOKING"),
            "USER-INTERACTIONS::APP"
        )
        onClickManageBooking(view)
    }

    /**
     * Only the first call's context is used to build the dialog. Later calls reshow the same
     * dialog whatever context they pass, and do nothing while it is already showing.
     */
    private fun showLoadingDialog(context: Context) {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(
                context, "",
                "loading"
            )
        } else if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    /**
     * In TravelBubble usage mode the segment's own flag decides, and the !! throws if no segment
     * is set. Otherwise the list label for the origin-destination key is split on commas: start
     * date, end date, then optional flight numbers. The flight must fall in the date range. With
     * exactly two entries any flight qualifies; with more, flightNumber must equal one of the
     * entries.
     */
    fun isShowTravelBubble(OD: String , _flightDate :String):Boolean{
        try {

            if (LocalizationLookup.getLocalizedLabel("home.customlabel.usage") == TRAVEL_BUBBLE_USAGE) {
                return currentBookingSegment?.isTravelBubble()!!
            }else{
                // A missing or unsplit label gives fewer than two entries, which falls through to
                // false.
                val date = LocalizationLookup.getSelectorLabelByValue("home.customlabel.list", OD ).split(",")

                // Dates are read as yyyy-MM-dd in UTC, so each parsed date is midnight UTC of that
                // day. If the flight string has text after the date, parse ignores it.
                val sdf = SimpleDateFormat(DATE_FORMAT).apply { timeZone = TimeZone.getTimeZone("UTC") }
                if (date.size > 1) {
                    val dateone = date[0]
                    val datesecond = date[1]

                    val flightlist = date.toList()

                    val startDate = sdf.parse(dateone)
                    val endDate = sdf.parse(datesecond)
                    val FlightDateParse = sdf.parse(String.format(_flightDate))


                    var t2 = Timestamp(startDate?.time!!)
                    // the end date is inclusive, so the range ends one day later
                    var t3 = Timestamp(endDate?.time!! + (1 * 24 * 60 * 60 * 1000))
                    var t1 = Timestamp(FlightDateParse?.time!!)
                    // The range is half-open, [start, end + 86,400,000 ms). Example: a flight on
                    // the end day parses to that day's midnight, which is 86,400,000 ms before t3,
                    // so it is inside. A flight on the next day equals t3 and is outside.
                    return if ((t1 == t2 || t1.after(t2)) && t1.before(t3)) {
                        if (flightlist.size == 2) {
                            true
                        } else {
                            var bol = false
                            // The scan covers the two date entries too. Only an exact,
                            // case-sensitive match with flightNumber counts.
                            for (s in flightlist){
                                if (flightNumber.value == s) {
                                    bol = true
                                    break
                                }
                            }
                            bol
                        }


                    } else {
                        false
                    }

                } else {
                    return false
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            return false
        }

    }


    /**
     * The checks run in order. isWithinNinetyMins wins over getCanCheckIn, so such a segment is
     * CLOSED even when check-in is still allowed. NOTOPEN needs both earlier checks false and
     * isOpenToCheckIn false.
     */
    fun getCurrentOLCIStage(bookingSegment: DbBookingSegment): StageOfCheckIn {
        return when {
            bookingSegment.isWithinNinetyMins() -> StageOfCheckIn.CLOSED

            bookingSegment.getCanCheckIn() -> StageOfCheckIn.OLCIWINDOW
            !bookingSegment.isOpenToCheckIn() -> StageOfCheckIn.NOTOPEN
            else -> StageOfCheckIn.UNAVAILABLE
        }
    }

    /**
     * Takes a label key, not display text. getColor returns resolved colour ints, unlike the
     * colour resource ids kept for the reminder background.
     */
    fun displayRedFlightStatus(flightStatus: String) {
        flightStatusText.value = LocalizationLookup.getLocalizedLabel(flightStatus)
        timeTextColor.value =
            mContext.resources.getColor(R.color.cx_error)
        flightStatusTextColor.value =
            mContext.resources.getColor(R.color.cx_error)
        isShowArrow.value = true
        arrowMinmap.value = R.mipmap.secondary_arrow_right
    }

    /**
     * Always makes the primary button visible. CompleteForm keeps whatever label and icon were set
     * before.
     */
    fun transformPrimaryCTATo(primaryCtaType: PrimaryCtaType) {
        this.primaryCtaType.value = primaryCtaType
        isPrimaryCtaDisplay.value = true
        when (primaryCtaType) {
            PrimaryCtaType.MobileBoardingPass -> {
                labelForPrimaryCta.value =
                    LocalizationLookup.getLocalizedLabel("general.frmHome.boardingPass")
                iconForPrimaryCta.value = R.mipmap.home_icon_mbp
            }
            PrimaryCtaType.ManageBooking -> {
                labelForPrimaryCta.value =
                    LocalizationLookup.getLocalizedLabel("general.frmHome.manageBooking")
                iconForPrimaryCta.value = R.mipmap.mmb
            }
            else -> {}
        }
    }

    /**
     * CheckIn and Disruption both hide the primary button. Normal hides the secondary button
     * itself. Disruption changes only the label and keeps the previous secondary icon.
     */
    fun transformSecondaryCTATo(secondaryCtaType: SecondaryType) {
        this.secondaryCtaType.value = secondaryCtaType
        isSecondaryCtaDisplay.value = true
        when (secondaryCtaType) {
            SecondaryType.CheckIn -> {
                isPrimaryCtaDisplay.value = false
                labelForSecondaryCta.value =
                    LocalizationLookup.getLocalizedLabel("general.frmHome.checkIn")
                iconForSecondaryCta.value = R.mipmap.home_icon_check_in
            }
            SecondaryType.Disruption -> {
                isPrimaryCtaDisplay.value = false
                labelForSecondaryCta.value =
                    LocalizationLookup.getLocalizedLabel("general.frmHome.viewArrangement")
            }
            SecondaryType.Normal -> {
                isSecondaryCtaDisplay.value = false
            }
            else -> {}
        }
    }

    /**
     * Empty content changes nothing. setData clears isReminderDisplay beforehand, so a card with
     * no reminder stays hidden.
     */
    fun displayReminderMsg(content: String, iconRes: Int, backgroundColor: Int) {
        if (!TextUtils.isEmpty(content)) {
            isReminderDisplay.value = true
            iconForReminder.value = iconRes
            labelForReminder.value = content
            reminderBackgroundColor.value = backgroundColor
        }
    }

    fun flightStatusClick(view: View) {
        // Needs setData to have run, because departureDateParam and lastUpdateTimeParam are
        // lateinit.
        if (!flightNumber.value.isNullOrEmpty()) {
            mainAppRouter.openBooking(
                mContext,
                flightNumber.value!!, departureDateParam, lastUpdateTimeParam
            )
        }
    }

    /**
     * Fetches the OLCI summary and then runs the flow named by action, either ACTION_CHECK_IN or
     * ACTION_GET_BOARDING_PASS. Members query by booking reference, with an empty string when no
     * booking is loaded; other users call the general summary endpoint. A summary that carries
     * errors shows its first error. Otherwise the passenger state is synced before the action
     * runs, so the action sees fresh check-in flags and journey id.
     */
    private fun retrieveOlciSummary(context: Context, action: Int) {
        showLoadingDialog(context)
        val callback = object : CoreRetrofitApiCallback.OnActionHandleListener<OlciSummaryModel> {
            override fun onSuccess(response: Response<OlciSummaryModel>) {
                // The !! throws if the response has no body.
                val model = response.body()!!
                if (!model.isErrorsEmpty) {
                    showOlciErrorDialog(context, model.errors?.get(0))
                } else {

                    syncPaxCheckInStatus(model)

                    when (action) {
                        ACTION_CHECK_IN -> {
                            handleOLCISummaryForCheckIn(context, model)
                        }

                        ACTION_GET_BOARDING_PASS -> {
                            // syncPaxCheckInStatus has just reset currentBookingSegment to the
                            // first segment, so this reads the flags it copied from the summary.
                            currentBookingSegment?.apply {
                                when {
                                    isAllPaxNotCheckedIn() -> showErrorDialog(
                                        context,
                                        LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxNotCheckedInTitle"),
                                        LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxNotCheckedInContent"),
                                        LocalizationLookup.getLocalizedLabel("common.ok"),
                                        null
                                    )
                                    else -> {
                                        // journeyId here is the one syncPaxCheckInStatus copied
                                        // from the matching summary segment.
                                        mainAppRouter.openLink(
                                            mContext,
                                            Gson().toJson(model),
                                            journeyId
                                        )
                                    }
                                }
                            }

                        }
                    }
                }
            }

            // Dismisses the loading dialog that showLoadingDialog opened for this request.
            override fun onBeforeHandling() {
                dismissLoadingDialog()
            }

            override fun onError(serviceFailedModel: APIServiceFailedModel) {
                showOlciErrorDialog(context, serviceFailedModel)
            }
        }
        if (UserSessionManager.isMember(mContext)) {
            OlciService.fetchOlciSummaryForMember(
                mContext,
                bookingModel?.getBookingReference() ?: "",
                callback
            )
        } else {
            OlciService.fetchOlciSummary(mContext, callback)
        }
    }

    /**
     * Looks through every segment of every booking in the summary for one whose bridging id equals
     * the current segment's. If several match, the last one is used. No match shows a "segment not
     * available" dialog. If everyone is already checked in, a dialog offers a refresh. Otherwise
     * the check-in page opens for the matched segment.
     */
    private fun handleOLCISummaryForCheckIn(context: Context, model: OlciSummaryModel) {
        var currentOlciSegment: SegmentModel? = null
        var currentSegmentInSummary = false
        for (bookModel in model.getBookings()) {
            for (segModel in bookModel.getSegments()) {
                if (segModel.getTransport().getBridgingID() == currentBookingSegment?.getBridgingID()) {
                    currentSegmentInSummary = true
                    currentOlciSegment = segModel
                }
            }
        }
        if (!currentSegmentInSummary) {
            CXDialog.Builder
                .setTitleStr(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciLoginErrorTitle"))
                .setContentStr(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciCurrentSegmentNotAvailable"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok"))
                .setDialogOnClickListener(BookingDetailDialogListener())
                .build(mContext)
                .show()
        } else if (currentBookingSegment?.isAllPaxCheckedIn()!!) {
            CXDialog.Builder
                .setTitleStr(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxCheckedInTitle"))
                .setContentStr(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.olciAllPaxCheckedInContent"))
                .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok"))
                .setDialogOnClickListener(object : CXDialog.CXDialogOnClickListener {
                    // Stores the segment id, clears the cached bookings for it and posts
                    // BookingRefreshEvent so listeners can reload the card.
                    override fun onPositiveBtnClick() {
                        BookingDetailProvider(context).setSegmentId(currentBookingSegment?.getId())
                        BatchBookingDetailsProvider.getInstance(context)
                            .clearUserBookings(currentBookingSegment?.getId())
                        EventBus.getDefault().post(BookingRefreshEvent())
                    }

                    override fun onNegativeBtnClick() {

                    }
                }).build(context)
                .show()
        } else {
            showCheckInPage(context, model, currentOlciSegment)
        }
    }

    /**
     * Finds the summary booking whose PNR matches the cached booking reference, ignoring case. For
     * every pair of summary segment and cached segment with equal bridging ids it copies the
     * journey id and the all-checked-in and none-checked-in flags. canCheckIn is set to the
     * inverse of all-checked-in. The segment reset and handleOlciCtaDisplay run even when no PNR
     * matches. The returned reminder is not used here, so only the buttons and isMBPAvailable
     * change.
     */
    private fun syncPaxCheckInStatus(model: OlciSummaryModel) {
        val models = model.getBookings()
        if (bookingModel != null) {
            var olciBookingModel: BookingModel? =
                models?.firstOrNull { bookingModel!!.getBookingReference().equals(it.getPnr(), true) }

            if (olciBookingModel != null) {
                for (pnrSegment in olciBookingModel.getSegments() ?: emptyList<SegmentModel>()) {
                    for (dbBookingSegment in bookingModel!!.getSegments() ?: emptyList<DbBookingSegment>()) {
                        if (pnrSegment.getTransport()
                                .getBridgingID() == dbBookingSegment.getBridgingID()
                        ) {
                            dbBookingSegment.setJourneyId(pnrSegment.getTransport().getJourneyID())
                            dbBookingSegment.setAllPaxCheckedIn(
                                OlciHelper.allCheckedIn(
                                    pnrSegment.getTransport().getPassengers()
                                )
                            )
                            dbBookingSegment.setCanCheckIn(!dbBookingSegment.isAllPaxCheckedIn())
                            dbBookingSegment.setAllPaxNotCheckedIn(
                                OlciHelper.noneCheckedIn(
                                    pnrSegment.getTransport().getPassengers()
                                )
                            )
                        }
                    }
                }
            }
            // Uses the same getFirstSegmentIndex choice as setData, so the card keeps showing the
            // same segment.
            currentBookingSegment =
                bookingModel!!.getSegments()?.get(bookingModel!!.getFirstSegmentIndex())
            currentBookingSegment?.apply {
                handleOlciCtaDisplay(this)
            }
        }
    }

    private fun showCheckInPage(
        context: Context, olciSummary: OlciSummaryModel, currentOlciSegment: SegmentModel?
    ) {
        // Express eligibility is read from the first booking in the summary, not from the booking
        // that holds currentOlciSegment.
        val bookingModel: BookingModel = olciSummary.getBookings()[0]
        // Express path: builds the passenger index map and request for the matched segment's
        // journey, checks the passengers in, then opens the trip page with both responses as JSON
        // and the segment id. Otherwise it opens the link page with the summary JSON, journey id
        // and segment id, and the !! calls throw if the segment or its journey id is null.
        if (bookingModel.isOcciExpressEligible() && currentOlciSegment != null) {
            val journeyID = currentOlciSegment.getTransport().getJourneyID()
            val passengers = currentOlciSegment.getTransport().getPassengers()
            val passengerIndexMap = OlciHelper.createPassengerIndexMap(mContext, passengers)
            showLoadingDialog(context)
            val reqBody = OlciHelper.buildPassengerRequest(journeyID, passengerIndexMap.toMutableMap())


            OlciService.checkInPassengers(mContext, olciSummary.getCookie(),
                reqBody,
                object : CoreRetrofitApiCallback.OnActionHandleListener<OlciPassengerModel?> {
                    override fun onSuccess(response: Response<OlciPassengerModel?>) {
                        val model = response.body()
                        mainAppRouter.openTrip(
                            mContext,
                            Gson().toJson(olciSummary),
                            Gson().toJson(model),
                            currentBookingSegment?.getId()!!
                        )
                    }

                    override fun onError(serviceFailedModel: APIServiceFailedModel) {
                        showOlciErrorDialog(
                            context, serviceFailedModel
                        )
                    }

                    override fun onBeforeHandling() {
                        dismissLoadingDialog()
                    }
                })
        } else {
            mainAppRouter.openLinkWithTitle(
                mContext,
                Gson().toJson(olciSummary),
                currentBookingSegment?.getJourneyId()!!,
                currentBookingSegment?.getId()!!
            )
        }
    }

    /**
     * Shows the first error from the error model when there is one. A failure without errors, such
     * as one with no error model, gets the generic timeout dialog.
     */
    private fun showOlciErrorDialog(
        context: Context, model: APIServiceFailedModel
    ) {
        if (model.coreRetrofitErrorModel != null
            && model.coreRetrofitErrorModel!!.errors != null
            && model.coreRetrofitErrorModel!!.errors
                ?.get(0) != null
        ) {
            showOlciErrorDialog(
                context, model.coreRetrofitErrorModel!!.errors?.get(0)
            )
        } else {
            showGenericErrorDialog(context)
        }
    }

    /**
     * Fills {{uuid}} with the app's short UUID and {{errorcode}} with the error code, both
     * ignoring case. A missing code puts in an empty string. A null errorModel passes only nulls,
     * so showErrorDialog uses its generic fallbacks.
     */
    private fun showOlciErrorDialog(
        context: Context, errorModel: CoreRetrofitErrorModel.ErrorModel?
    ) {
        showErrorDialog(
            context, errorModel?.title, errorModel?.message?.replace(
                "{{uuid}}", AppSettingUtils.getShortUUID(context), true
            )?.replace(
                "{{errorcode}}",
                errorModel?.code ?: "",
                true
            ), errorModel?.positiveTitle, errorModel?.negativeTitle
        )
    }

    /**
     * Null or empty title, message and positive label are replaced with localized generic OLCI
     * texts. A null negative label becomes an empty string.
     */
    private fun showErrorDialog(
        context: Context, title: String?, message: String?, positiveTitle: String?,
        negativeTitle: String?
    ) {
        CXDialog.Builder
            .setTitleStr(
                if (TextUtils.isEmpty(title)) LocalizationLookup.getLocalizedLabel("olci.common.genericOlciErrorTitle") else title!!
            )
            .setContentStr(
                if (TextUtils.isEmpty(message)) LocalizationLookup.getLocalizedLabel("olci.common.serverSideErrors.genericOlciErrorMsg") else message!!
            )
            .setPositiveStr(
                if (TextUtils.isEmpty(positiveTitle)) LocalizationLookup.getLocalizedLabel("common.ok") else positiveTitle!!
            )
            .setNegativeStr(negativeTitle ?: "")
            .build(context).show()
    }

    /**
     * Used when the failure carries no usable error entry.
     */
    private fun showGenericErrorDialog(context: Context) {
        CXDialog.Builder
            .setTitleStr(LocalizationLookup.getLocalizedLabel("common.timeOutErrorHeader"))
            .setContentStr(LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage"))
            .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok"))
            .build(context).show()
    }

    /**
     * Lets the "segment not available" dialog simply close.
     */
    private class BookingDetailDialogListener : CXDialog.CXDialogOnClickListener {
        override fun onPositiveBtnClick() {}

        override fun onNegativeBtnClick() {}
    }

    /**
     * Fills a Mustache template, where missing keys render as "", with a device-locale date string
     * and the device zone offset in whole signed hours at that instant. Device-locale month and
     * weekday names are then swapped for localized labels. Example: an offset of 28,800,000 ms
     * gives "+8". A 19,800,000 ms offset gives 5 by integer division, so "+5".
     */
    private fun getDisplayLastUpdateTime(
        lastUpdateTimeStamp: Long, displayTemplate: String
    ): String {
        // the timestamp is in seconds
        val date = Date(lastUpdateTimeStamp * 1000)
        val template: Template = Mustache.compiler().defaultValue("").compile(displayTemplate)
        val dateTimeFormat = LocalizationLookup.getLocalizedLabel("common.dateTimeFormat")
        val context: MutableMap<String, String> = HashMap()
        context["datetime"] =
            SimpleDateFormat(dateTimeFormat, Locale.getDefault()).format(date)
        context["timezone"] = String.format(
            "%+d", TimeZone.getDefault().getOffset(lastUpdateTimeStamp * 1000) / (60 * 60 * 1000)
        )
        var finalDisplay = template.execute(context)

        when {
            // "MMMM" is tested before "MMM" because any format with MMMM also contains MMM. The
            // label is chosen by the two-digit month number in US locale, such as 03.
            dateTimeFormat.contains("MMMM") -> {
                val fullMonth = SimpleDateFormat(
                    "MMMM", Locale.getDefault()
                ).format(date)
                val fullMonthLabel = LocalizationLookup.getSelectorLabelByValue(
                    "common.monthSelector", SimpleDateFormat("MM", Locale.US).format(date)
                )
                // Every occurrence of the device-locale month name in the output is replaced,
                // including any in the fixed template text.
                finalDisplay = finalDisplay.replace(fullMonth, fullMonthLabel)
            }
            dateTimeFormat.contains("MMM") -> {
                val shortMonth = SimpleDateFormat(
                    "MMM", Locale.getDefault()
                ).format(date)
                val shortMonthLabel = LocalizationLookup.getSelectorLabelByValue(
                    "common.shortMonthSelectorMobile", SimpleDateFormat(
                        "MM", Locale.US
                    ).format(date)
                )
                finalDisplay = finalDisplay.replace(shortMonth, shortMonthLabel)
            }
        }

        when {
            // The full-weekday check comes first for the same reason. Both weekday branches look
            // up their label by the English full weekday name.
            dateTimeFormat.contains("EEEE") -> {
                val fullWeekday = SimpleDateFormat(
                    "EEEE", Locale.getDefault()
                ).format(date)
                val fullWeekdayLabel = LocalizationLookup.getSelectorLabelByValue(
                    "common.fullWeekdaySelector", SimpleDateFormat(
                        "EEEE", Locale.US
                    ).format(date)
                )
                finalDisplay = finalDisplay.replace(fullWeekday, fullWeekdayLabel)
            }
            dateTimeFormat.contains("EEE") -> {
                val shortWeekday = SimpleDateFormat(
                    "EEE", Locale.getDefault()
                ).format(date)
                val shortWeekdayLabel = LocalizationLookup.getSelectorLabelByValue(
                    "common.shortWeekdaySelector", SimpleDateFormat(
                        "EEEE", Locale.US
                    ).format(date)
                )
                finalDisplay = finalDisplay.replace(shortWeekday, shortWeekdayLabel)
            }
        }
        return finalDisplay
    }

    /**
     * In TravelBubble usage mode the card shows when the segment is flagged either travel bubble
     * or non-travel bubble, and the !! throws if no segment is set. Otherwise only the date range
     * from the origin-destination list label is checked. It uses the same half-open range as
     * isShowTravelBubble, and any flight numbers in the list are ignored.
     */
    fun isInTravelBubbleDateRange(OD: String, _flightDate: String): Boolean {
        if (LocalizationLookup.getLocalizedLabel("home.customlabel.usage") == TRAVEL_BUBBLE_USAGE) {
            return currentBookingSegment?.isTravelBubble()!! ||
                    currentBookingSegment?.isNonTravelBubble()!!
        } else {
            val sdf = SimpleDateFormat(DATE_FORMAT).apply { timeZone = TimeZone.getTimeZone("UTC") }

            val date = LocalizationLookup.getSelectorLabelByValue("home.customlabel.list", OD).split(",")
            if (date.size > 1) {
                val dateone = date.get(0)
                val datesecond = date.get(1)
                try {
                    val startDate = sdf.parse(dateone)
                    val endDate = sdf.parse(datesecond)
                    val FlightDateParse = sdf.parse(String.format(_flightDate))
                    var t2 = Timestamp(startDate?.time!!)

                    // Adds 86,400,000 ms, one day, so the end date itself is inside the range.
                    var t3 = Timestamp(endDate?.time!! + (1 * 24 * 60 * 60 * 1000))
                    var t1 = Timestamp(FlightDateParse?.time!!)

                    return (t1 == t2 || t1.after(t2)) && t1.before(t3)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return false
                }
            } else {
                return false
            }

        }
    }


    /**
     * Resets and fills the whole card from the booking's first segment. If that segment is null,
     * only the colours, up-to-date flag, stored booking and disruption flag change. The order
     * inside matters in several places. flightNumber is set before isShowTravelBubble reads it,
     * isTravelBubble before getTravelBubbleText, and the default buttons and reminder before the
     * disruption, check-in and flight-status logic overrides them.
     */
    fun setData(bookingModel: DbMmbBookingModel) {
        timeTextColor.value =
            mContext.resources.getColor(R.color.cx_dark_grey)
        flightStatusTextColor.value =
            mContext.resources.getColor(R.color.cx_green)
        isDetailUpToDate.value = !bookingModel.isExpired(mContext)
        this.bookingModel = bookingModel
        isPreDisruption.value = bookingModel.isDisrupted()
        val segment = bookingModel.getSegments()[bookingModel.getFirstSegmentIndex()]
        segment?.let {
            currentBookingSegment = segment
            departureDate.value = segment.transportInfo.displayFlightDateShort
            departureTime.value = segment.transportInfo.displayDepartureTime
            arrivalTime.value = segment.transportInfo.displayArrivalTime
            originCode.value = segment.odPair.origin.code
            destinationCode.value = segment.odPair.destination.code
            originCity.value = segment.odPair.originCity
            destinationCity.value = segment.odPair.destinationCity
            airCraftType.value = segment.transportInfo.airCraftType
            // Marketing carrier plus flight number, the value that isShowTravelBubble compares
            // with the list entries.
            flightNumber.value = segment.marketCompany + segment.marketSegmentNo
            lastUpdateTime.value = getDisplayLastUpdateTime(
                bookingModel.getLastUpdateTimestamp(),
                LocalizationLookup.getLocalizedLabel("general.frmHome.lastUpdateOnlyAt")
            )
            destinationImageUrl = BookingDestinationImageUtils.getImageUrl(
                segment.odPair.destination.code, getApplication<Application>()
            )
            arrivalDateTime.value = DateTime(
                segment.transportInfo.flightArrivalDateTime,
                DateTimeZone.forTimeZone(TimeZone.getDefault())
            )
            arrivalTimeDayDiff.value = segment.transportInfo.displayArrivalTimeDayDiff
            departureDateTime.value = DateTime(
                segment.transportInfo.flightDateTime,
                DateTimeZone.forTimeZone(TimeZone.getDefault())
            )
            // Both travel bubble checks get an "ORIGIN-DESTINATION" key, for example "AAA-BBB",
            // and the arrival date-time string.
            showTravelBubble.value =
                isInTravelBubbleDateRange("${originCode.value}-${destinationCode.value}", segment.transportInfo.flightArrivalDateTime)
            isTravelBubble.value = (isShowTravelBubble("${originCode.value}-${destinationCode.value}",
                segment.transportInfo.flightArrivalDateTime))
            travelBubbleLabel.value = getTravelBubbleText()
            departureDateParam = segment.transportInfo.flightDate
            lastUpdateTimeParam = "${bookingModel.getLastUpdateTimestamp()}"

            // New LiveData instances replace the old ones here rather than new values, so
            // observers must bind to these fields after setData.
            terminalNumber = MutableLiveData(
                LocalizationLookup.getLocalizedLabel("general.frmHome.terminalNumber")
            )
            gateNumber = MutableLiveData(
                LocalizationLookup.getLocalizedLabel("general.frmHome.gateNumber")
            )
            flightStatusText = MutableLiveData(
                LocalizationLookup.getLocalizedLabel("general.frmHome.statusOnTime")
            )

            // Clears the previous state. The two calls after it then show Manage Booking as
            // primary and hide the secondary button.
            isPrimaryCtaDisplay.value = false
            isSecondaryCtaDisplay.value = false
            isReminderDisplay.value = false

            transformPrimaryCTATo(PrimaryCtaType.ManageBooking)
            transformSecondaryCTATo(SecondaryType.Normal)

            // An accepted rebooking shows the green shield instead of the transport icon.
            if (segment.rebookInfo.isProtectAccepted) {
                transportTypeIcon.value = R.mipmap.icon_disruption_shield_green
            } else {
                transportTypeIcon.value =
                    getTransportIconRes(segment.transportInfo.transportCode)
            }

            //reminder
            var reminderMsg = ""
            var reminderIcon= -1
            var reminderBgColor = R.color.cx_grey_light
            // Reminder priority: a disrupted booking gets the Disruption button and its
            // arrangement reminder. Otherwise the check-in reminder from handleOlciCtaDisplay is
            // used, replaced by the due-departure reminder with its own icon and background
            // whenever isFlightDepartureDue returns true. The flight-status branch below can still
            // override it.
            when {
                bookingModel.isDisrupted() -> {
                    transformSecondaryCTATo(SecondaryType.Disruption)
                    reminderMsg =
                        LocalizationLookup.getLocalizedLabel("general.frmHome.viewArrangementReminder")
                    reminderIcon = getReminderIconRes(REMINDER_TYPE_ALERT)
                }
                else -> {
                    val reminderMessage  = handleOlciCtaDisplay(segment)
                    reminderMsg = reminderMessage.content
                    reminderIcon = reminderMessage.reminderType
                    if (isFlightDepartureDue(bookingModel.getLastUpdateTimestamp(),currentBookingSegment)) {
                        reminderMsg = LocalizationLookup.getLocalizedLabel("home.beforeD72.remindermsg")
                       reminderIcon = getReminderIconRes(REMINDER_TYPE_TRAVEL_BUBBLE_ICON)
                        reminderBgColor = R.color.travel_bubble_reminder_background
                    }
                }

            }

            // Shows the terminal and, when there is a gate number, appends the filled gate label
            // after a comma. A terminal text longer than 20 characters puts the gate on a new
            // line. Example: a 10-character terminal with gate label "Gate {{number}}" and gate 12
            // gives "<terminal>,Gate 12".
            if (!segment.odPair.origin.displayTerminal.isNullOrEmpty()) {
                isShowGrayLine.value = true
                isTerminalShow.value = true
                this.terminalNumber.value = segment.odPair.origin.displayTerminal

                if (!segment.getGateNumber().isNullOrEmpty()) {
                    if (segment.odPair.origin.displayTerminal.length > 20) {
                        terminalNumber.value =
                            terminalNumber.value + ",\n ${replaceAemString(
                                gateNumber.value!!,
                                "{{number}}",
                                segment.getGateNumber()!!
                            )}"
                    } else {
                        terminalNumber.value =
                            terminalNumber.value + "," + replaceAemString(
                                gateNumber.value!!,
                                "{{number}}",
                                segment.getGateNumber()!!
                            )
                    }
                }
            }

            // Statuses are compared with FlightStatus enum names. OnTime only turns off the status
            // click. Delayed adds its reminder only when the booking is not disrupted and no
            // reminder was chosen yet. Rerouted always replaces the reminder, and Cancelled
            // replaces it unless disrupted. Any other non-empty status keeps the on-time text and
            // green colour.
            if (!segment.flightStatus.isNullOrEmpty()) {
               isShowGrayLine.value = true
                isFlightStatusShow.value = true
                when (segment.flightStatus) {
                    FlightStatus.OnTime.name -> isFlightStatusClick.value = false
                    FlightStatus.Delayed.name -> {
                        displayRedFlightStatus("general.frmHome.statusDelayed")
                        if (!bookingModel.isDisrupted() && TextUtils.isEmpty(reminderMsg)) {
                            reminderMsg =
                                LocalizationLookup.getLocalizedLabel("general.frmHome.statusDelayedReminder")
                            reminderIcon = getReminderIconRes(REMINDER_TYPE_ALERT)
                            reminderBgColor = R.color.cx_grey_light
                        }
                    }
                    FlightStatus.Rerouted.name -> {
                        displayRedFlightStatus("general.frmHome.statusRerouted")
                        reminderMsg =
                            LocalizationLookup.getLocalizedLabel("general.frmHome.statusReroutedReminder")
                        reminderIcon = getReminderIconRes(REMINDER_TYPE_ALERT)
                        reminderBgColor = R.color.cx_grey_light
                    }
                    FlightStatus.Cancelled.name -> {
                        displayRedFlightStatus("general.frmHome.statusCancelled")
                        if (!bookingModel.isDisrupted()) {
                            reminderMsg =
                                LocalizationLookup.getLocalizedLabel("general.frmHome.statusCancelledReminder")
                            reminderIcon = getReminderIconRes(REMINDER_TYPE_ALERT)
                            reminderBgColor = R.color.cx_grey_light
                        }
                    }
                }
            }
            // Only the reminder chosen last is shown. It is skipped when the text is empty.
            displayReminderMsg(reminderMsg, reminderIcon, reminderBgColor)
        }
    }


    fun onClickOnLineCheckInNow(view: View) {
        // retrieveOlciSummary also calls showLoadingDialog. That second call does nothing because
        // the dialog is already showing.
        showLoadingDialog(view.context)
        retrieveOlciSummary(view.context, ACTION_CHECK_IN)
    }

    /**
     * Logs a tracking event and then dispatches on the current primary type. Other types, or a
     * null value, do nothing.
     */
    fun onPrimaryCTAClick(view: View) {
        when (primaryCtaType.value) {
            PrimaryCtaType.ManageBooking -> {
                TealiumUtils.trackEvent(
                    TealiumUtils.buildHomeCtaEvent("MANAGE-BOOKING"),
                    "USER-INTERACTIONS::APP"
                )
                onClickManageBooking(view)
            }
            PrimaryCtaType.MobileBoardingPass -> {
                TealiumUtils.trackEvent(
                    TealiumUtils.buildHomeCtaEvent("BOARDING-PASS"),
                    "USER-INTERACTIONS::APP"
                )
                onClickGetBoardingPass(view)
            }
            else -> {}
        }
    }

    /**
     * Logs a tracking event and then dispatches on the current secondary type. Only Disruption and
     * CheckIn have actions.
     */
    fun onSecondaryCTAClick(view: View) {
        when (secondaryCtaType.value) {
            SecondaryType.Disruption -> {
                TealiumUtils.trackEvent(
                    TealiumUtils.buildHomeCtaEvent("VIEW-REARRANGEMENT"),
                    "USER-INTERACTIONS::APP"
                )
                onClickDisruptionMessage(view)
            }
            SecondaryType.CheckIn -> {
                TealiumUtils.trackEvent(
                    TealiumUtils.buildHomeCtaEvent("CHECK-IN"),
                    "USER-INTERACTIONS::APP"
                )
                onClickOnLineCheckInNow(view)
            }

            else -> {}
        }
    }

    /**
     * reminderType holds the drawable id from getReminderIconRes, or -1 when there is no reminder,
     * and setData uses it directly as the icon.
     */
    data class ReminderMsg(var content: String, var reminderType: Int)

    /**
     * The value getCurrentOLCIStage returns. It decides which branch handleOlciCtaDisplay takes.
     */
    enum class StageOfCheckIn {
        UNAVAILABLE, NOTOPEN, OLCIWINDOW, CLOSED
    }

    /**
     * Matched by name against the segment's flightStatus string, so the names must equal the
     * status strings exactly.
     */
    enum class FlightStatus {
        OnTime, Delayed, Cancelled, Rerouted
    }

    enum class PrimaryCtaType {
        ManageBooking, CompleteForm, MobileBoardingPass
    }

    enum class SecondaryType {
        Normal, CompletePayment, IssueTicket, Disruption, CheckIn
    }

    /**
     * ACTION_ values select the flow in retrieveOlciSummary, and REMINDER_TYPE_ values select
     * icons in getReminderIconRes. DATE_FORMAT parses travel bubble dates, and TRAVEL_BUBBLE_USAGE
     * is compared with the home.customlabel.usage label.
     */
    companion object {
        const val ACTION_CHECK_IN = 1
        const val ACTION_GET_BOARDING_PASS = 2
        const val MAX_TEXT_SIZE = 20
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val TRAVEL_BUBBLE_USAGE = "TravelBubble"
        const val REMINDER_TYPE_INFO = 1000
        const val REMINDER_TYPE_ALERT = 1001
        const val REMINDER_TYPE_TRAVEL_BUBBLE_ICON = 1002
    }
}
