/*
 * The book-trip panel's state: the airports it offers (the flight booking service's airport list)
 * and the origin and destination picked.
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book.layer.ui

import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.tsp_aos.ui.modules.searchPanel.view.components.odSelection.OdSelection
import com.jallenex.mobile.api.FlightBookingService
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportListModel
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.RetrofitFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both picks start null; ResetAction and an OriginSelectedAction without keepDestination build a
 * fresh state, so the destination goes back to null in those cases.
 */
data class BookTripState(
    val origin: OdSelection? = null,
    val destination: OdSelection? = null
)

class BookTripViewModel : ViewModel() {
    /**
     * Only dispatch writes this flow; uiState hands the same flow out as read-only.
     */
    private val state = MutableStateFlow(BookTripState())
    val uiState: StateFlow<BookTripState> = state

    /** The airports offered, sorted by name; empty until the list is fetched or when it fails. */
    private val airports = MutableStateFlow<List<OdSelection>>(emptyList())
    /**
     * Despite its name, this carries the airport list rather than one-off events: collectors see
     * the empty list first, then the sorted list once the fetch answers.
     */
    val uiEvents: StateFlow<List<OdSelection>> = airports

    init {
        // The fetch runs once per view model, asynchronously, so an origin picked by code before
        // it answers falls back to the bare code in dispatch.
        RetrofitFactory.getFlightBookingApiNoContext().create(FlightBookingService::class.java)
            .getAirports("v2", CxUtils.getLocale()).enqueue(object : Callback<BookingPanelAirportListModel> {
                override fun onResponse(call: Call<BookingPanelAirportListModel>, response: Response<BookingPanelAirportListModel>) {
                    // Retrofit calls onResponse for error statuses too, where the body is null and
                    // the list stays empty. Each map key becomes the code, and the city name
                    // becomes the name, falling back to the code.
                    airports.value = response.body()?.airports.orEmpty().map { (code, airport) ->
                        OdSelection(code, airport.airportDetails?.city?.name ?: code)
                    }.sortedBy { it.name() }
                }

                // A failed fetch leaves the list empty and reports nothing.
                override fun onFailure(call: Call<BookingPanelAirportListModel>, t: Throwable) {
                }
            })
    }

    /**
     * StateFlow compares by equals, so a dispatch whose result equals the current state notifies
     * no collector.
     */
    fun dispatch(action: BookTripAction) {
        state.value = when (action) {
            is BookTripAction.ResetAction -> BookTripState(origin = action.origin)
            is BookTripAction.DismissAction -> state.value.copy(destination = null)
            is OdSelectedAction -> if (action.isOrigin) state.value.copy(origin = action.od) else state.value.copy(destination = action.od)
            is OriginSelectedAction -> {
                // Example: for code "X" with the list not yet loaded, the origin is
                // OdSelection("X", "X").
                val origin = airports.value.firstOrNull { it.code() == action.code } ?: OdSelection(action.code, action.code)
                // Keeping the destination copies the current state; otherwise a new state holds
                // only the origin.
                if (action.keepDestination) state.value.copy(origin = origin) else BookTripState(origin = origin)
            }
            else -> state.value
        }
    }
}
