/*
 * The frequent-flyer page of a booking (MmbFfpScreen): the passengers of its first segment, the one
 * chosen, and the page's rules and submit, which are the FfpViewModel's (programme, number rule,
 * passenger-info update stored in the booking). Its screen state says whether a member is signed in,
 * which the page's late sign-in reads.
 */
package com.jallenex.mobile.olss.mmb.ffp.viewModel

import android.app.Application
import android.os.Bundle
import com.jallenex.centricloginauth.handler.AuthHandler
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.mobile.olss.mmb.ffp.activities.MmbFfpPageActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MmbFfpViewModel(application: Application) : FfpViewModel(application) {

    data class ScreenState(val state: LateSignInState, val passengerNames: List<String>, val selectedPassenger: Int)

    private val screenState = MutableStateFlow(ScreenState(LateSignInState.Loading, emptyList(), 0))
    private var bookingCompoundKey: String = ""

    fun screenState(): StateFlow<ScreenState> = screenState

    /** Shows the booking's first-segment passengers and selects the first. */
    fun loadBooking(bookingCompoundKey: String) {
        this.bookingCompoundKey = bookingCompoundKey
        val booking = BookingDBManager(getApplication()).getBookingByCompoundKey(bookingCompoundKey)
        val names = booking?.segments?.firstOrNull()?.segmentPassengers?.map { "${it.givenName} ${it.familyName}" }.orEmpty()
        val state = if (AuthHandler.getSession() != null) LateSignInState.SignedIn else LateSignInState.Failed
        screenState.value = ScreenState(state, names, 0)
        selectPassenger(0)
    }

    fun selectPassenger(index: Int) {
        mSelectionContent.value = null
        mInputFieldContent.value = null
        mInputFieldNotifyMessage.value = null
        isFFPDisabled.value = false
        setApiError(null)
        loadExtras(Bundle().apply {
            putString(MmbFfpPageActivity.BOOKING_COMPOUND_KEY, bookingCompoundKey)
            putInt(MmbFfpPageActivity.PAX_INDEX_KEY, index)
        })
        screenState.value = screenState.value.copy(selectedPassenger = index)
    }
}
