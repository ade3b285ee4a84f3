/*
 * The search the booking panel shows: trip type, cabin, airports, dates and passengers; prefilled
 * when it comes from outside the panel (a recent search, a deep link, a shared itinerary).
 */
package com.jallenex.cxmobile.tsp_aos.models

import com.jallenex.cxmobile.tsp_aos.enums.CabinClass
import com.jallenex.cxmobile.tsp_aos.enums.TripType
import com.jallenex.cxmobile.tsp_aos.ui.modules.searchPanel.view.components.selectCabinAndPassenger.PassengerSelection
import java.time.LocalDate

data class BookingPanelModel(
    val tripType: TripType,
    val cabinClass: CabinClass,
    val originAirportCode: String? = null,
    val destinationAirportCode: String? = null,
    val departureDate: LocalDate? = null,
    val returnDate: LocalDate? = null,
    val passengers: List<PassengerSelection> = emptyList(),
    val isPrefilled: Boolean = false
)
