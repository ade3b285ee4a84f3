/*
 * Drives a seat-preference screen for one booking segment. It reads the segment, passenger and
 * transport model from fragment arguments, fills carrier-specific localized notices and builds one
 * pax tab per segment passenger. A map keyed by passenger id holds each tappable passenger's
 * pending code: aisle "A", window "W", or empty for no preference. Option picks update that map,
 * and a CTA click sends only the changed entries to the listener. The other methods read the
 * segment that initData sets, and updateCacheSelectionAfterSubmit reloads it, then rebuilds the
 * map and the tabs.
 */
package com.jallenex.mobile.module.asr.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.dataModel.mmbHub.seatList.SeatPreferenceCodeListModel
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.module.viewBooking.dataModel.MMBSeatUpdateRequestModel
import com.jallenex.mobile.module.viewBooking.dataModel.SeatPreferenceTransportModel
import com.jallenex.mobile.module.viewBooking.dataModel.SegmentPassengerSeat
import com.jallenex.mobile.seat.booking.SeatBookingManager
import com.jallenex.mobile.utils.CxUtils

class SelectSeatPreferenceFragmentViewModel(application: Application) :
    SeatSelectionViewModel(application), LifecycleObserver {
    //Receives the seat preference request body when the CTA is clicked
    var preferenceSubmitListener: PreferenceSubmitListener? = null

    /**
     * Implemented by the host, which gets the request body built at click time and does the actual
     * submit.
     */
    interface PreferenceSubmitListener {
        fun onSeatPreferenceSubmit(model: MMBSeatUpdateRequestModel)
    }

    // Data from the fragment arguments
    var transportModel: SeatPreferenceTransportModel? = null
    var currentPax: DbBookingSegmentPassenger? = null

    //Index of the selected passenger tab
    var passengerIndex: Int? = null

    //Label Item
    var displayPreferenceNotice = MutableLiveData("")
    var isDisplayOptions = MutableLiveData(true)

    //Exit row disclaimer notice
    var showExitRowDisclaimer = MutableLiveData(false)
    var exitRowDisclaimer = MutableLiveData("")

    //Remark bar text and status
    var remarkBarText = MutableLiveData("")
    var remarkStatus = MutableLiveData<Int>()

    //Mapping to keep track of latest user selection for submitting
    private var preferenceSelectionMapping: MutableMap<String, SegmentPassengerSeat> =
        LinkedHashMap()

    //CTA Button Text
    var ctaBtnText = MutableLiveData(LocalizationLookup.getLocalizedLabel("common.save"))

    //Seat status code of a confirmed seat
    private val TAB_STATUS_CONFIRMED = "Confirmed"

    companion object {
        const val WINDOW_PREFERENCE = "W"
        const val AISLE_PREFERENCE = "A"
    }

    /**
     * Used only by syncMMBDataAfterSubmit to force a refresh of the booking data.
     */
    private var mmbDataHelper: MmbHubDataProvider? = MmbHubDataProvider(application)

    /**
     * Each mapping key is matched against the segment passengers by their id, and the entry is
     * kept only if its code differs from the stored seatPreferenceType. For example, stored "W"
     * with selected "" is sent, while stored null with selected "" is not, because both normalise
     * to "". Entries come out in the mapping's insertion order.
     */
    private fun buildSeatPreferenceRequestBody(): MMBSeatUpdateRequestModel {
        val canSelectSeat = currentBookingSegment?.segmentPassengers
        val currentSegmentMMB = MMBSeatUpdateRequestModel()
        currentSegmentMMB.oneARloc = transportModel?.bookingReference
        currentSegmentMMB.segmentId = currentBookingSegment?.segmentId
        val CurrentPaxList = ArrayList<SegmentPassengerSeat>()
        for (paxID in preferenceSelectionMapping.keys) {
            canSelectSeat?.forEach {
                val previousSelectedCode =
                    if (it.seat.seatPreferenceType.isNullOrEmpty()) "" else it.seat.seatPreferenceType
                val newSelectedCode =
                    if (preferenceSelectionMapping[paxID]!!.seatPreference.isNullOrEmpty()) "" else preferenceSelectionMapping[paxID]!!.seatPreference
                // The key is the passenger's id field, while the entry itself was built from
                // passengerId.
                if (paxID == it.id && previousSelectedCode != newSelectedCode) {
                    CurrentPaxList.add(preferenceSelectionMapping[paxID]!!)
                }
            }

        }
        currentSegmentMMB.segmentPassengerSeats = CurrentPaxList
        return currentSegmentMMB
    }

    /**
     * Only tappable passengers get an entry, so only they can be changed or submitted. Entries are
     * overwritten by id, so calling this again after a refresh replaces each pending choice with
     * the stored preference.
     */
    private fun initSeatPreferenceRequestBody() {
        currentBookingSegment?.segmentPassengers?.forEach {
            if (it.seat.isTappable) {
                val currentSegmentPassengerID = it.passengerId
                val currentSelectedPaxID = it.seat.seatPreferenceType
                val seatPreferenceModel = SegmentPassengerSeat.createBySeatPreference(
                    currentSegmentPassengerID,
                    if (currentSelectedPaxID.isNullOrBlank()) "" else it.seat.seatPreferenceType
                )
                preferenceSelectionMapping[it.id] = seatPreferenceModel
            }
        }
    }

    private fun initStaticLabel() {
        // The key chooses the message variant by operating carrier: one for the UO2 check, the
        // interline one for everyone else.
        val isContinuesReminder = if (isOperatedByUO2) {
            "mmb.seat.uo.flightnumbermsg"
        } else {
            "mmb.seat.interline.flightnumbermsg"
        }
        // The placeholder becomes market company plus segment number joined directly, e.g. "AB"
        // and "123" give "AB123".
        displayPreferenceNotice.value =
            LocalizationLookup.getLocalizedLabel(isContinuesReminder).replace(
                "{{FlightNumber}}",
                currentBookingSegment?.marketCompany + currentBookingSegment?.marketSegmentNo
            )
        // The disclaimer is shown only for the two operator cases, and the when below picks that
        // carrier's text.
        showExitRowDisclaimer.value = isOperatedByUO2 || isOperatedByOA
        if (showExitRowDisclaimer.value!!) {
            when {
                isOperatedByUO2 -> exitRowDisclaimer.value =
                    LocalizationLookup.getLocalizedLabel("mmb.seat.uo.exitRowDisclaimer")
                isOperatedByOA -> exitRowDisclaimer.value =
                    LocalizationLookup.getLocalizedLabel("mmb.seat.oa.exitRowDisclaimer")
                else -> {
                    showExitRowDisclaimer.value = false
                }
            }
        }


    }

    /**
     * Tab positions are offset by passenger count times 1000 (see loadPaxTab), so position modulo
     * the count gives the passenger. With 3 passengers, position 3001 maps to index 1. The text
     * depends on whether that passenger's seat status is "Confirmed" and on the UO2 carrier check.
     * A null segment or an empty passenger list throws here.
     */
    fun getDisplayReminder(position: Int): String {
        val reminderText: String
        val passengerAmount = currentBookingSegment?.segmentPassengers?.size!!
        if (currentBookingSegment?.segmentPassengers?.get(position % passengerAmount)?.seat?.statusCode!! == (TAB_STATUS_CONFIRMED)) {
            reminderText = if (isOperatedByUO2) {
                LocalizationLookup.getLocalizedLabel("mmb.seat.uo.confirmed.reminder")
            } else {
                LocalizationLookup.getLocalizedLabel("mmb.seat.interline.confirmed.reminder")
            }

        } else {
            reminderText = if (isOperatedByUO2) {
                LocalizationLookup.getLocalizedLabel("mmb.seat.uo.YB.reminder")
            } else {
                LocalizationLookup.getLocalizedLabel("mmb.seat.interline.reminder")
            }
        }
        return reminderText
    }

    /**
     * If no listener is set, the built body is discarded.
     */
    override fun handleCtaClick() {
        preferenceSubmitListener?.onSeatPreferenceSubmit(buildSeatPreferenceRequestBody())
    }

    /**
     * Rebuilds every tab from the current segment, so it is safe to call again after the segment
     * is replaced.
     */
    override fun loadPaxTab() {
        paxTabViewModels.clear()
        var mustSelectInfantSeat = false
        currentBookingSegment?.segmentPassengers?.forEachIndexed { index, it ->
            with(
                SeatMapPaxTabViewModel(
                    getApplication(),
                    currentSegmentId,
                    index,
                    it
                )
            ) {
                // Any passenger with infants switches the listener to the infant tab height.
                if (it.hasInfants()) {
                    mustSelectInfantSeat = true
                }
                // A non-empty first selected seat marks the tab as confirmed. For the "A" and "W"
                // preference codes the label is the seat's display message, otherwise it is the
                // seat code itself.
                if ((it.seat != null && it.seat.selectedSeat != null && it.seat.selectedSeat.size > 0)) {
                    hasConfirmedSeat.value = !it.seat.selectedSeat[0].isNullOrEmpty()
                    when (it.seat.selectedSeat[0]) {
                        AISLE_PREFERENCE ->
                            confirmedSeatNo.value = it.seat.displayMessage
                        WINDOW_PREFERENCE ->
                            confirmedSeatNo.value = it.seat.displayMessage
                        else ->
                            confirmedSeatNo.value = it.seat.selectedSeat[0]
                    }
                }
                paxTabViewModels.add(this)
            }
        }
        paxTabListener?.updatePaxTabHeight(mustSelectInfantSeat)
        paxTabAdapter.setPaxTabs(paxTabViewModels)

        // Starting far above zero lets the index move backwards without going negative, and
        // readers take it modulo the count. For example, 2 passengers give 2000, and index 1
        // becomes 2001, with 2001 % 2 = 1.
        val backwardDummyStartIndex =
            currentBookingSegment?.segmentPassengers?.size!! * 1000
        // If passengerIndex is null (no bundle), the current index becomes null.
        currentPaxIndex.value = when (seatMapEntryPoint) {
            // Entry point 0 locates the current pax by id, others use the passed index
            0 -> backwardDummyStartIndex + SeatBookingManager.findPassengerIndex(
                currentBookingSegment, currentPax?.passengerId
            )
            else -> passengerIndex?.plus(backwardDummyStartIndex)
        }
        updatePaxArrowsVisibility()
    }


    /**
     * True when the operating carrier is outside the Cathay group and not the UO2 carrier, so the
     * two checks are never both true.
     */
    val isOperatedByOA
        get() = !CxUtils.isCathayGroupCarrier(currentBookingSegment?.transportInfo?.operatingCompany) && !isOperatedByUO2

    val isOperatedByUO2
        get() = CxUtils.isHkExpressCarrier(currentBookingSegment?.transportInfo?.operatingCompany)

    //Preload data from fragment
    fun initData(bundle: Bundle?) {
        // These bundle keys must match the ones the fragment puts in its arguments.
        currentSegmentId = bundle?.getString("selected_booking_segment_id")
        transportModel = bundle?.getSerializable("transport_model") as SeatPreferenceTransportModel?
        currentBookingSegment = SeatBookingManager.findSegmentById(currentSegmentId)
        // Bundle.getInt already returns 0 for a missing key, so the elvis default only applies
        // when the bundle itself is null.
        seatMapEntryPoint = bundle?.getInt("seatMapEntryPoint") ?: 0
        // A missing pax id key falls back to "1". If no passenger matches, currentPax stays null.
        currentPax = currentBookingSegment?.segmentPassengers?.firstOrNull {
            (it.passengerId == bundle?.getString("selected_booking_segment_pax_id", "1"))
        }
        passengerIndex = bundle?.getInt("passenger_index", 0)
        // Both initialisers read currentBookingSegment, so they must run after it is assigned
        // above.
        initStaticLabel()
        initSeatPreferenceRequestBody()
    }

    fun syncMMBDataAfterSubmit(bookingCompoundKey: String) {
        mmbDataHelper?.forceRefresh(bookingCompoundKey)
    }

    /**
     * Returns "A" or "W" only when the first selected seat is exactly that code. A real seat
     * number, a null entry or no selection gives "".
     */
    fun getPaxPreferenceCode(currentPax: DbBookingSegmentPassenger?): String {
        if (currentPax == null)
            return ""
        if (currentPax.seat.selectedSeat != null && currentPax.seat.selectedSeat.size > 0) {
            return when (currentPax.seat.selectedSeat[0] ?: "") {
                AISLE_PREFERENCE -> AISLE_PREFERENCE
                WINDOW_PREFERENCE -> WINDOW_PREFERENCE
                else -> ""
            }
        }
        return ""
    }

    /**
     * The new segment is looked up by the stored id in the refreshed model, and the pax is
     * resolved from the tab index modulo the tab count taken before the reload. The mapping and
     * tabs are then rebuilt from the refreshed data.
     */
    fun updateCacheSelectionAfterSubmit(dbMmbBookingModel: DbMmbBookingModel) {
        currentBookingSegment =
            dbMmbBookingModel.segments.firstOrNull { it.segmentId == currentSegmentId }
        currentPax =
            currentBookingSegment?.segmentPassengers?.get(currentPaxIndex.value!! % paxTabAdapter.getPaxTabs().size)
        initSeatPreferenceRequestBody()
        loadPaxTab()
    }

    /**
     * Options are returned in the order no preference, aisle, window. A null or unrecognised code
     * selects "no preference", and only the last item hides its divider.
     */
    fun getSeatPreferenceOptions(hasSelectedSeatAlready: String?): MutableList<SeatPreferenceCodeListModel> {
        val seatPreferences = mutableListOf<SeatPreferenceCodeListModel>()

        val aisle = SeatPreferenceCodeListModel()
        aisle.name = LocalizationLookup.getLocalizedLabel("mmb.seat.Aisle")
        aisle.seatPreferenceCode = AISLE_PREFERENCE

        val window = SeatPreferenceCodeListModel()
        window.name = LocalizationLookup.getLocalizedLabel("mmb.seat.window")
        window.seatPreferenceCode = WINDOW_PREFERENCE

        val noPreference = SeatPreferenceCodeListModel()
        noPreference.name = LocalizationLookup.getLocalizedLabel("mmb.seat.np")
        noPreference.seatPreferenceCode = ""

        hasSelectedSeatAlready?.let {
            when (it) {
                AISLE_PREFERENCE -> {
                    aisle.isSelected = true
                }
                WINDOW_PREFERENCE -> {
                    window.isSelected = true
                }
                else -> noPreference.isSelected = true
            }
        } ?: run { noPreference.isSelected = true }

        seatPreferences.add(noPreference)
        seatPreferences.add(aisle)
        seatPreferences.add(window)
        seatPreferences[seatPreferences.size - 1].showDivider = false

        return seatPreferences
    }

    /**
     * The pax is resolved from the tab index modulo the tab count, as in getDisplayReminder. Only
     * a passenger with a mapping entry, meaning a tappable one, is updated, and other selections
     * are silently ignored.
     */
    fun updateSeatPreferenceRequestBody(selectedOption: SeatPreferenceCodeListModel) {
        val currentSelectPaxID =
            currentBookingSegment?.segmentPassengers?.get(currentPaxIndex.value!! % paxTabAdapter.getPaxTabs().size)?.id!!
        preferenceSelectionMapping.forEach {
            if (currentSelectPaxID == it.key) {
                it.value.seatPreference = selectedOption.seatPreferenceCode
                preferenceSelectionMapping[currentSelectPaxID] = it.value
            }
        }
    }

}
