/*
 * The state of the boarding guide screens. initialize keeps the PNR of the stored booking;
 * onContentComposed loads that booking's boarding guide from the booking service once, with the
 * booking's token and its first passenger's names (from the home's store when the booking
 * service's has none). The guide's segments, reminders (alerts) and
 * last update time feed the summary; the current segment (updateSegment) gives the passengers,
 * the next best action (the segment's upcoming action and deadlines), the boarding passes and the
 * current passenger's privileges as tips. A load that fails with nothing shown sends the page to
 * the error page; one that fails over a shown guide offers a refresh.
 */
package com.jallenex.mobile.module.boardingGuide

import android.content.Context
import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.router.BoardingPassRouter
import com.jallenex.cxmobile.router.Router
import com.jallenex.cxmobile.service.booking.api.BookingApi
import com.jallenex.cxmobile.service.booking.config.BookingUrls
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.bookingService.dataModel.BoardingGuideResponseModel
import com.jallenex.mobile.olss.bookingService.dataModel.Passenger
import com.jallenex.mobile.olss.bookingService.dataModel.Segment
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.bookingService.dataModel.requestModel.BoardingGuideRequestModel
import com.jallenex.mobile.uicomponent.homeScreen.CardData
import com.jallenex.mobile.uicomponent.homeScreen.IconSource
import com.jallenex.mobile.uicomponent.homeScreen.ReminderMessageIconType
import io.realm.Realm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BoardingGuideSummaryViewModel : ViewModel() {
    private val loading = MutableStateFlow(true)
    private val refreshing = MutableStateFlow(false)
    private val refreshOffered = MutableStateFlow(false)
    private val navigateErrorPage = MutableStateFlow(false)
    private val reminders = MutableStateFlow<List<String>>(emptyList())
    private val reminderShown = MutableStateFlow(false)
    private val shareVisible = MutableStateFlow(false)
    private val updateTime = MutableStateFlow("")
    private val segments = MutableStateFlow<List<Segment>>(emptyList())
    private val segment = MutableStateFlow<Segment?>(null)
    private val paxList = MutableStateFlow<List<Passenger>>(emptyList())
    private val pax = MutableStateFlow<Passenger?>(null)
    private val header = MutableStateFlow<NextBestActionHeaderUiState?>(null)
    private val body = MutableStateFlow<NextBestActionBodyUiState?>(null)
    private val passes = MutableStateFlow<List<BoardingPassUiState>>(emptyList())
    private val selectedPass = MutableStateFlow<BoardingPassUiState?>(null)
    private val passShown = MutableStateFlow(false)
    private val summary = MutableStateFlow<BoardingGuideResponseModel?>(null)
    private val tips = MutableStateFlow<List<CardData>>(emptyList())
    private val errorMessage = MutableStateFlow("")
    private val actions = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)
    private var pnr: String? = null
    private var requested = false

    fun isLoading(): StateFlow<Boolean> = loading
    fun isRefreshing(): StateFlow<Boolean> = refreshing
    fun showRefresh(): StateFlow<Boolean> = refreshOffered
    fun isNavigateErrorPage(): StateFlow<Boolean> = navigateErrorPage
    fun hasReminderMessage(): StateFlow<Boolean> = reminderShown
    fun reminderMessages(): StateFlow<List<String>> = reminders
    fun lastUpdateTime(): StateFlow<String> = updateTime
    /** Sharing needs a journey: it shows once the guide holds segments. */
    fun isShareVisible(): StateFlow<Boolean> = shareVisible
    fun segmentsState(): StateFlow<List<Segment>> = segments
    fun passengers(): StateFlow<List<Passenger>> = paxList
    fun currentPax(): StateFlow<Passenger?> = pax
    fun nextBestActionHeaderUiState(): StateFlow<NextBestActionHeaderUiState?> = header
    fun nextBestActionBodyUiState(): StateFlow<NextBestActionBodyUiState?> = body
    fun boardingPassUiStates(): StateFlow<List<BoardingPassUiState>> = passes
    fun selectedBoardingPass(): StateFlow<BoardingPassUiState?> = selectedPass
    fun isBoardingPassShown(): StateFlow<Boolean> = passShown
    fun summaryState(): StateFlow<BoardingGuideResponseModel?> = summary
    fun tipsMessageListUiState(): StateFlow<List<CardData>> = tips
    fun errorMessage(): StateFlow<String> = errorMessage
    /** Links to open in the in-app browser, each as (title, url). */
    fun actionFlow(): Flow<Pair<String, String>> = actions

    fun initialize(context: Context, pnr: String?) {
        if (this.pnr == null) this.pnr = pnr
    }

    /** The first composition starts the load; later ones change nothing. */
    fun onContentComposed(context: Context) {
        if (requested) return
        requested = true
        load(context.applicationContext)
    }

    fun refresh(context: Context) {
        refreshing.value = true
        load(context.applicationContext)
    }

    fun retry(context: Context) {
        loading.value = true
        load(context.applicationContext)
    }

    fun clearNavigateError() {
        navigateErrorPage.value = false
    }

    private fun load(context: Context) {
        val booking = BookingDBManager(context).findAllBookings()?.firstOrNull { it.bookingReference == pnr }
        val passenger = booking?.segments?.firstOrNull()?.segmentPassengers?.firstOrNull()
        // a booking the hub never opened is in the home's store (BookingCacheWriter) only: its token and names from there
        val home = if (booking != null) null else Realm.getDefaultInstance().use { realm ->
            realm.where(MmbBookingModel::class.java).equalTo("bookingReference", pnr).findFirst()?.let { realm.copyFromRealm(it) }
        }
        val homePax = home?.segments?.firstOrNull()?.segmentPassengers?.firstOrNull()
        ApiServiceFactory.createService(context, BookingUrls.getBookingUrl(context), BookingApi::class.java).create()
            .fetchBoardingGuide("v1", AppSettingUtils.getAppLocale(context), booking?.bookingToken ?: home?.bookingToken,
                BoardingGuideRequestModel(pnr, passenger?.familyName ?: homePax?.familyName, passenger?.givenName ?: homePax?.givenName))
            .enqueue(object : Callback<BoardingGuideResponseModel> {
                override fun onResponse(call: Call<BoardingGuideResponseModel>, response: Response<BoardingGuideResponseModel>) {
                    val guide = response.body()
                    if (response.isSuccessful && guide != null && guide.errors.isEmpty()) show(guide)
                    else failed(guide?.errors?.firstOrNull()?.let { it.message ?: it.code })
                }

                override fun onFailure(call: Call<BoardingGuideResponseModel>, t: Throwable) = failed(null)
            })
    }

    private fun show(guide: BoardingGuideResponseModel) {
        summary.value = guide
        reminders.value = guide.alerts.toList()
        updateTime.value = guide.lastUpdateTime
        segments.value = guide.segments.toList()
        reminderShown.value = reminders.value.isNotEmpty()
        shareVisible.value = segments.value.isNotEmpty()
        refreshOffered.value = false
        updateSegment(segments.value.firstOrNull { it.segmentId == segment.value?.segmentId } ?: segments.value.firstOrNull())
        loading.value = false
        refreshing.value = false
    }

    private fun failed(message: String?) {
        errorMessage.value = message ?: LocalizedStrings.getString("common.serverSideErrors.genericErrorMessage").orEmpty()
        if (summary.value == null) navigateErrorPage.value = true else refreshOffered.value = true
        loading.value = false
        refreshing.value = false
    }

    fun updateSegment(segment: Segment?) {
        this.segment.value = segment
        paxList.value = segment?.passengers?.toList().orEmpty()
        selectPassenger(paxList.value.firstOrNull { it.loginPax } ?: paxList.value.firstOrNull())
        header.value = segment?.upcomingAction?.takeIf { it.action.isNotEmpty() }?.let {
            NextBestActionHeaderUiState(LocalizedStrings.getString("mmb.boardingguide.action.${it.action}").orEmpty().ifEmpty { it.action }, it.description)
        }
        val deadlines = segment?.deadlines
        body.value = deadlines?.let {
            listOf("arrivingAtAirport" to it.arrivingAtAirport, "bagDropOpen" to it.bagDropOpen, "bagDropClosure" to it.bagDropClosure,
                "boarding" to it.boarding, "gateClosure" to it.gateClosure)
                .filter { (_, info) -> !info?.display.isNullOrEmpty() }
                .map { (name, info) -> LocalizedStrings.getString("mmb.boardingguide.deadline.$name").orEmpty() to info!!.display }
        }?.takeIf { it.isNotEmpty() }?.let { NextBestActionBodyUiState(it) }
        passes.value = paxList.value.map {
            BoardingPassUiState(it.passengerId, it.displayName.ifEmpty { "${it.firstName} ${it.lastName}" }, it.seat, it.checkedIn,
                it.boardingPass?.boardingPassCode.orEmpty(), it.boardingPass?.boardingTimeAndGroup.orEmpty())
        }
        selectedPass.value = passes.value.firstOrNull { it.passengerId == pax.value?.passengerId }
    }

    /** The current passenger, whose tier colours the header and whose privileges are the tips. */
    fun selectPassenger(passenger: Passenger?) {
        pax.value = passenger
        tips.value = listOfNotNull(
            "lounge".takeIf { passenger?.loungePrivilege == true },
            "fastTrack".takeIf { passenger?.fastTrackPrivilege == true },
            "freeWifi".takeIf { passenger?.freeWifiPrivilege == true },
        ).map {
            CardData(IconSource.PredefinedIconType(ReminderMessageIconType.PLACEHOLDER),
                LocalizedStrings.getString("mmb.boardingguide.tips.$it.title").orEmpty(),
                LocalizedStrings.getString("mmb.boardingguide.tips.$it.description").orEmpty())
        }
    }

    fun selectBoardingPass(state: BoardingPassUiState) {
        selectedPass.value = state
    }

    /** Whether the selected passenger's boarding pass is shown open. */
    fun setBoardingPassFlag(shown: Boolean) {
        passShown.value = shown
    }

    /** Opens the boarding passes once the selected passenger holds one; else shows the pass's state. */
    fun onBoardingPassAction(context: Context) {
        if (selectedPass.value?.code.isNullOrEmpty()) setBoardingPassFlag(!passShown.value)
        else Router.getService(BoardingPassRouter::class.java).open(context)
    }

    /** The boarding guide's questions page, in the in-app browser. */
    fun openFaq() {
        actions.tryEmit(LocalizedStrings.getString("mmb.boardingguide.faq.title").orEmpty() to
            LocalizedStrings.getString("mmb.boardingguide.faq.url").orEmpty())
    }
}
