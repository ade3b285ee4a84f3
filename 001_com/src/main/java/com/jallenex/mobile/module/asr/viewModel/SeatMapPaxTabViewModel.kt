/*
 * Builds the display state of one passenger tab on the seat map from a booking segment passenger
 * and its position in the tab list. The init block fills the name, infant and tier-card values
 * once. It then loads the seat status, which updatePaxSeatStatus can refresh later from
 * SelectSeatStatusManager for the same segment and passenger. The view observes the
 * MutableLiveData fields directly.
 */
package com.jallenex.mobile.module.asr.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.viewBooking.util.AncillaryUiUtils
import com.jallenex.mobile.seat.booking.SelectSeatStatusManager
import com.jallenex.mobile.utils.CxUtils

class SeatMapPaxTabViewModel(application: Application,
                             var segmentId: String?,
                             var index: Int,
                             var dbBookingSegmentPassenger: DbBookingSegmentPassenger):
    AndroidViewModel(application),LifecycleObserver {
    var isFirstItem = MutableLiveData(false)
    var displayPaxName = MutableLiveData("")
    var isMpoMember = MutableLiveData(false)
    var displayInfantName = MutableLiveData("")
    var hasInfant = MutableLiveData(false)
    var mpoCardRes = MutableLiveData<Int>()
    var hasConfirmedSeat = MutableLiveData<Boolean>(false)
    var confirmedSeatNo = MutableLiveData<String>("")
    var hasPendingPaymentSeat = MutableLiveData<Boolean>(false)
    var pendingPaymentSeatNo = MutableLiveData<String>("")
    var canSelectSeat = false
    var productIdentifierDID: String? = null
    var olciPassengerId: String? = null

    init {
        isFirstItem.value = index == 0
        // Labels use a 1-based position: index 0 gives "P1 " followed by the display name.
        displayPaxName.value = "P${index + 1} ${dbBookingSegmentPassenger.getDisplayName()}"
        hasInfant.value = dbBookingSegmentPassenger.hasInfants()

        val infant = dbBookingSegmentPassenger.getInfants()
        // Only the first infant is shown. A null or empty list leaves the name null.
        displayInfantName.value = infant?.getOrNull(0)?.getDisplayName()

        dbBookingSegmentPassenger.getTierCode().let { tierCode ->
            if (tierCode.isNullOrBlank()) {
                isMpoMember.value = false
            } else {
                isMpoMember.value = true
                mpoCardRes.value = AncillaryUiUtils.getTierCardRes(dbBookingSegmentPassenger.getTierCode())
            }
        }
        updatePaxSeatStatus()
    }

    /**
     * Fills the "seat" placeholder of the localized cart label with the given seat number.
     */
    fun getPendingPaymentLabel(seatNo: String): String {
        return CxUtils.replacePlaceholders(
            LocalizationLookup.getLocalizedLabel("mmb.seatmap.paxSwitchSeatInCart"),
            mapOf("seat" to seatNo)
        )
    }

    fun updatePaxSeatStatus() {
        val status = SelectSeatStatusManager.getSegmentPaxStatus(
            segmentId = segmentId,
            passengerId = dbBookingSegmentPassenger.getPassengerId()
        )
        // A null status from the manager leaves all four seat values as they were, so a refresh
        // never clears them.
        status?.let {
            hasConfirmedSeat.value = it.hasConfirmedSeat()
            confirmedSeatNo.value = status.confirmedSeatNo
            hasPendingPaymentSeat.value = it.hasPendingPaymentSeat()
            pendingPaymentSeatNo.value = status.pendingPaymentSeatNo
        }
    }
}
