/*
 * The trip planning insurance screen: a close button and the title, the booking's trip the insurance
 * is offered for (reference, route, travel dates), the button that opens the offer list and, without
 * a booking, the button that searches flights.
 */
package com.jallenex.mobile.module.tripPlanningInsurance.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.tripPlanningInsurance.viewModel.TripPlanningInsuranceViewModel

/**
 * Draws the screen anew from each UiState value; every button only calls the view model, which
 * sends an Event for the activity to act on, so the screen opens and closes nothing itself.
 */
@Composable
fun TripPlanningInsuranceScreen(viewModel: TripPlanningInsuranceViewModel) {
    // collectAsState starts from the StateFlow's current value, which the view model's init has
    // already filled, and recomposes on each new value.
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = { viewModel.onCloseClick() }) {
                Text(LocalizedStrings.getString("general.close"))
            }
        }
        Text(state.title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        // Without a booking every trip field is empty, so this block would show only blank lines
        // and " - ".
        if (state.hasBooking) {
            Text(state.bookingReference)
            Text("${state.origin} - ${state.destination}")
            // The return date is filled only for a booking with more than one segment; with one
            // segment it stays empty and the departure date shows alone, and with two it reads
            // "departure - return".
            Text(if (state.returnDate.isEmpty()) state.departureDate else "${state.departureDate} - ${state.returnDate}")
            Spacer(Modifier.height(24.dp))
        }
        // Shown with or without a booking; the click becomes an Open event.
        Button(onClick = { viewModel.onViewOffersClick() }, modifier = Modifier.fillMaxWidth()) {
            Text(LocalizedStrings.getString("tripPlanningInsurance.viewOffers"))
        }
        // Only without a booking; the click becomes a Navigate event carrying the state's
        // destination.
        if (!state.hasBooking) {
            Button(onClick = { viewModel.onSearchFlightsClick() }, modifier = Modifier.fillMaxWidth()) {
                Text(LocalizedStrings.getString("tripPlanningInsurance.searchFlights"))
            }
        }
    }
}
