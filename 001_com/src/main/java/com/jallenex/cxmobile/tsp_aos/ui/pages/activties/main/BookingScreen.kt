/*
 * The booking screen: it shows the current destination's content. The main booking shows the trip
 * the flow started from (origin to destination, departure date, return date when there is one, and
 * the cabin's label); the confirmation shows the booking reference and the e-mail the
 * confirmation goes to. Other destinations show nothing. The main booking's trip goes on to its
 * flight search (air shopping at the NDC service) and the results page (SearchResultSummaryActivity).
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.AirShoppingPaxList
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.FlightList
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.NdcAirShoppingRequestModel
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.response.NdcAirshoppingResponseModel
import com.jallenex.cxmobile.tsp_aos.enums.CabinClass
import route.RouteType
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.data.MainBookingData
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.ui.BookingViewModel
import com.jallenex.cxmobile.tsp_aos.utils.TspAppState
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.handlers.BookingSessionHandler
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import com.jallenex.mobile.module.ndcBooking.util.NdcErrorHandler
import com.jallenex.mobile.utils.ActivityUtils

/** The flow's first destination, which BookingActivity sets as it is created. */
fun BookingActivity.setInitDestination(destination: String) = setCurDestination(destination)

@Composable
fun BookingScreen(viewModel: BookingViewModel, destination: String) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        when (destination) {
            RouteType.MainBooking.path -> viewModel.trip?.let { trip ->
                val screen = LocalContext.current as Activity
                LaunchedEffect(trip) { searchFlights(screen, trip) }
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

/** The trip's passengers (ids as the booking panel's request gives them) in its cabin (its request code), each leg's destination first. */
private fun searchFlights(screen: Activity, trip: MainBookingData) {
    val cabin = CabinClass.findByClassType(trip.cabinClass)?.requestType ?: CabinClass.economy.requestType
    val legs = listOfNotNull(FlightList(trip.destination, trip.origin, trip.departureDate), trip.returnDate?.let { FlightList(trip.origin, trip.destination, it) })
    NdcDataManager.setSelectedOutBoundJourney(null, null) // no flight picked in an earlier search, as the menu's panel clears them
    NdcDataManager.setSelectedInBoundJourney(null, null)
    NdcDataManager.callAirShopping(screen, NdcAirShoppingRequestModel(cabin, trip.passengerTypes.groupBy { it }.flatMap { (type, all) -> all.indices.map { AirShoppingPaxList("string$type$it", type) } }, legs), "v1",
        object : NdcDataManager.OnDataReceiveListener<NdcAirshoppingResponseModel> {
            override fun onSuccess(data: NdcAirshoppingResponseModel) {
                data.errors?.firstOrNull()?.let { return NdcErrorHandler.handleNdcError(screen, it, true) }
                NdcDataManager.setDepartureDate(trip.departureDate)
                trip.returnDate?.let { NdcDataManager.setReturnDate(it) }
                BookingSessionHandler.setOfferBooking(false)
                BookingSessionHandler.startBookingTimer(screen)
                screen.startActivity(SearchResultSummaryActivity.createIntent(screen, SearchResultSummaryActivity.SearchResultType.SELECT_DEPARTING)
                    .putExtra("openBy", ActivityUtils.Section.IBE))
                screen.finish()
            }

            override fun onFailure(error: APIServiceFailedModel) = NdcErrorHandler.handleNdcError(screen, error, true)
        }, "")
}
