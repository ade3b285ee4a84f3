/*
 * The booking panel of the home screen: the search it holds (the trip type, airports, dates,
 * cabin and passengers; the last prefilled one it was handed) and the search button, which starts
 * the booking flow (BookingActivity) at its main booking page with that trip. A shared itinerary
 * handed over starts the flow with the shared trip at once, once per launch id.
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jallenex.cxmobile.tsp_aos.enums.RouteType
import com.jallenex.cxmobile.tsp_aos.enums.TripType
import com.jallenex.cxmobile.tsp_aos.models.BookingPanelModel
import com.jallenex.cxmobile.tsp_aos.models.RouteModel
import com.jallenex.cxmobile.tsp_aos.models.ShareItineraryLaunch
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.BookingActivity
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.data.MainBookingData
import com.jallenex.mobile.handlers.LocalizedStrings

/** [autoClickOD] names the airport field to open by itself; the panel has no airport picker of its own, so it only marks that field. */
@Composable
fun BookingPanelScreen(prefilledModel: BookingPanelModel?, autoClickOD: AutoClickOD, shareItineraryLaunch: ShareItineraryLaunch) {
    val context = LocalContext.current
    var model by remember { mutableStateOf<BookingPanelModel?>(null) }
    LaunchedEffect(prefilledModel) {
        if (prefilledModel != null) model = prefilledModel
    }

    LaunchedEffect(shareItineraryLaunch.id) {
        shareItineraryLaunch.mainBookingData?.let { startBooking(context, it) }
    }

    val search = model
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        if (search != null) {
            val origin = search.originAirportCode.orEmpty()
            val destination = search.destinationAirportCode.orEmpty()
            Text((if (autoClickOD == AutoClickOD.ORIGIN) "› " else "") + origin)
            Text((if (autoClickOD == AutoClickOD.DESTINATION) "› " else "") + destination)
            search.departureDate?.let { Text(it.toString()) }
            if (search.tripType == TripType.RETURN) search.returnDate?.let { Text(it.toString()) }
            Text(search.cabinClass.text)
            Text(search.passengers.sumOf { it.count }.toString())
            Button(
                onClick = {
                    startBooking(context, MainBookingData(origin, destination, search.departureDate?.toString().orEmpty(),
                        if (search.tripType == TripType.RETURN) search.returnDate?.toString() else null, search.cabinClass.classType))
                },
                enabled = origin.isNotEmpty() && destination.isNotEmpty() && search.departureDate != null
            ) {
                Text(LocalizedStrings.getString("tsp.mobile.common.search"))
            }
        }
    }
}

private fun startBooking(context: Context, trip: MainBookingData) {
    context.startActivity(
        Intent(context, BookingActivity::class.java).putExtra("ROUTE_MODEL", RouteModel(RouteType.MainBooking, trip))
    )
}
