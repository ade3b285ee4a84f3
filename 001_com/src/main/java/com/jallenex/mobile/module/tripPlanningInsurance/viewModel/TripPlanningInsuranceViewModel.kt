/*
 * The trip planning insurance screen's state: the booking's trip (reference, route and travel
 * dates) the insurance is offered for, and the offer list's url (the entry point url it was opened
 * with, else the localized insurance page). Its events ask the activity to open the offer list, to
 * search flights (when no booking is held) or to close.
 */
package com.jallenex.mobile.module.tripPlanningInsurance.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class TripPlanningInsuranceViewModel(
    application: Application,
    private val booking: MmbBookingModel?,
    entryPointUrl: String?
) : AndroidViewModel(application) {

    sealed class Event {
        /** Flight search towards the target port. */
        data class Navigate(val target: String) : Event()
        object Open : Event()
        /** The offer list's url. */
        data class Update(val data: String) : Event()
        object Close : Event()
    }

    /** What the screen shows; the trip fields stay empty without a booking. */
    data class UiState(
        val title: String = "",
        val bookingReference: String = "",
        val origin: String = "",
        val destination: String = "",
        val departureDate: String = "",
        val returnDate: String = "",
        val hasBooking: Boolean = false
    )

    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    private val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = state

    init {
        val segments = booking?.segments.orEmpty()
        state.value = UiState(
            title = LocalizedStrings.getString("tripPlanningInsurance.title"),
            bookingReference = booking?.bookingReference.orEmpty(),
            origin = segments.firstOrNull()?.odPair?.origin?.code.orEmpty(),
            destination = segments.firstOrNull()?.odPair?.destination?.code.orEmpty(),
            departureDate = segments.firstOrNull()?.transportInfo?.flightDate.orEmpty(),
            returnDate = if (segments.size > 1) segments.last().transportInfo?.flightDate.orEmpty() else "",
            hasBooking = booking != null
        )
        eventChannel.trySend(Event.Update(entryPointUrl ?: LocalizedStrings.getString("tripPlanningInsurance.url")))
    }

    fun onViewOffersClick() {
        eventChannel.trySend(Event.Open)
    }

    fun onSearchFlightsClick() {
        eventChannel.trySend(Event.Navigate(state.value.destination))
    }

    fun onCloseClick() {
        eventChannel.trySend(Event.Close)
    }
}
