/*
 * The booking screen: it shows the current destination's content. The main booking shows the trip
 * the flow started from (origin to destination, departure date, return date when there is one, and
 * the cabin's label); the confirmation shows the booking reference and the e-mail the
 * confirmation goes to. Other destinations show nothing.
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.cxmobile.tsp_aos.enums.CabinClass
import com.jallenex.cxmobile.tsp_aos.enums.RouteType
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.ui.BookingViewModel
import com.jallenex.cxmobile.tsp_aos.utils.TspAppState

@Composable
fun BookingScreen(viewModel: BookingViewModel, destination: String) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        when (destination) {
            RouteType.MainBooking.path -> viewModel.trip?.let { trip ->
                Text("${trip.origin} → ${trip.destination}")
                Text(trip.departureDate)
                trip.returnDate?.let { Text(it) }
                Text(CabinClass.findByClassType(trip.cabinClass)?.text ?: trip.cabinClass)
            }
            RouteType.Confirmation.path -> TspAppState.tripSessionStore.confirmationData?.let { data ->
                Text(data.bookingID)
                Text(data.email)
            }
        }
    }
}
