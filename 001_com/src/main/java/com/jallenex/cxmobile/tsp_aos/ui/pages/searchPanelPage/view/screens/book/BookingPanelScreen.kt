/*
 * The booking panel of the home screen: the search it holds (the trip type, airports, dates,
 * cabin and passengers; the last prefilled one it was handed) and the search button, which starts
 * the booking flow (BookingActivity) at its main booking page with that trip. The trip type toggles;
 * the airports and dates open the booking panel's pickers (BookingPanelPortSelectionActivity with
 * the airports fetched for it, the calendar), the cabin and each passenger count a list of the
 * menu panel's choices (its cabin selector, its count ranges), and they take their answers; the menu panel's rule
 * (BookingPanelViewModel.validatePassengerCounts) checks the counts in the cabin, and a mix it refuses shows its message
 * and can't be searched. A failed airport fetch shows the app's error. A shared itinerary
 * handed over starts the flow with the shared trip at once, once per launch id.
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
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
import com.jallenex.cxmobile.tsp_aos.enums.CabinClass
import com.jallenex.cxmobile.tsp_aos.enums.PassengerTypes
import route.RouteType
import com.jallenex.cxmobile.tsp_aos.enums.TripType
import com.jallenex.cxmobile.tsp_aos.models.BookingPanelModel
import com.jallenex.cxmobile.tsp_aos.models.RouteModel
import com.jallenex.cxmobile.tsp_aos.models.ShareItineraryLaunch
import com.jallenex.cxmobile.tsp_aos.ui.modules.searchPanel.view.components.selectCabinAndPassenger.PassengerSelection
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.BookingActivity
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.data.MainBookingData
import com.jallenex.icecalendar.CalendarActivity
import com.jallenex.mobile.activities.BookingPanelPortSelectionActivity
import com.jallenex.mobile.api.FlightBookingService
import com.jallenex.mobile.base.BaseRetrofitCallback
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.utils.BookingHelper
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.RetrofitFactory
import com.jallenex.mobile.viewModel.BookingPanelViewModel
import java.time.LocalDate
import retrofit2.Response

/** [autoClickOD] names the airport field to open by itself: the panel marks it and opens its picker. */
@Composable
fun BookingPanelScreen(prefilledModel: BookingPanelModel?, autoClickOD: AutoClickOD, shareItineraryLaunch: ShareItineraryLaunch) {
    val context = LocalContext.current
    var model by remember { mutableStateOf<BookingPanelModel?>(null) }
    val rule = remember { BookingPanelViewModel(context as Activity, true) }
    LaunchedEffect(prefilledModel) {
        if (prefilledModel != null) model = prefilledModel
    }

    LaunchedEffect(shareItineraryLaunch.id) {
        shareItineraryLaunch.mainBookingData?.let { startBooking(context, it) }
    }

    val pickOrigin = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("citySelectionAirportCode")?.takeIf { result.resultCode == Activity.RESULT_OK }
            ?.let { code -> model = model?.copy(originAirportCode = code, destinationAirportCode = null) }
    }
    val pickDestination = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("citySelectionAirportCode")?.takeIf { result.resultCode == Activity.RESULT_OK }
            ?.let { code -> model = model?.copy(destinationAirportCode = code) }
    }
    val pickDates = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val dates = result.data?.takeIf { result.resultCode == Activity.RESULT_OK } ?: return@rememberLauncherForActivityResult
        model = model?.copy(departureDate = dates.getStringExtra("departing_date")?.let(LocalDate::parse),
            returnDate = dates.getStringExtra("returning_date")?.let(LocalDate::parse))
    }

    LaunchedEffect(autoClickOD) {
        if (autoClickOD == AutoClickOD.ORIGIN) pickPort(context, pickOrigin, null)
        model?.originAirportCode?.takeIf { autoClickOD == AutoClickOD.DESTINATION && it.isNotEmpty() }?.let { pickPort(context, pickDestination, it) }
    }

    val search = model
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        if (search != null) {
            val origin = search.originAirportCode.orEmpty()
            val destination = search.destinationAirportCode.orEmpty()
            val roundTrip = search.tripType == TripType.RETURN
            Text(LocalizationLookup.getLocalizedLabel(if (roundTrip) "offers.frmOffersDetail.roundTrip" else "offers.frmOffersDetail.onewayTrip"),
                Modifier.clickable { model = search.copy(tripType = if (roundTrip) TripType.ONE_WAY else TripType.RETURN) })
            Text((if (autoClickOD == AutoClickOD.ORIGIN) "› " else "") + origin.ifEmpty { LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.originPlaceholder") },
                Modifier.clickable { pickPort(context, pickOrigin, null) })
            Text((if (autoClickOD == AutoClickOD.DESTINATION) "› " else "") + destination.ifEmpty { LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.destinationPlaceholder") },
                Modifier.clickable(enabled = origin.isNotEmpty()) { pickPort(context, pickDestination, origin) })
            Column(Modifier.clickable {
                pickDates.launch(Intent(context, CalendarActivity::class.java).putExtra("type", if (roundTrip) "roundtrip" else "oneway")
                    .putExtra("departureDate", search.departureDate?.toString()).putExtra("displayedReturningDate", search.returnDate?.toString())
                    .putExtra("minDate", LocalDate.now().toString()).putExtra("locale", CxUtils.getLocale())
                    .putExtra("txtConfirm", LocalizationLookup.getLocalizedLabel("ibe.common.confirm")))
            }) {
                search.departureDate?.let { Text(it.toString()) }
                if (roundTrip) search.returnDate?.let { Text(it.toString()) }
            }
            Text(search.cabinClass.text, Modifier.clickable {
                val cabins = LocalizationLookup.getSelectors2("ibe.popIbeFlightDetail.classSelector")
                choose(context, cabins.map { it.label.orEmpty() }) { i -> CabinClass.findByClassType(cabins[i].value.orEmpty())?.let { model = model?.copy(cabinClass = it) } }
            })
            val first = search.cabinClass.classType == CabinClass.first.classType
            val counts = listOf(PassengerTypes.adult(), PassengerTypes.child(), PassengerTypes.infant()).map { t -> search.passengers.firstOrNull { it.type == t }?.count ?: 0 }
            val refusal = remember(search.cabinClass.classType, counts) {
                rule.cabinClass.set(search.cabinClass.classType)
                rule.adultsCount.set(counts[0]); rule.childrenCount.set(counts[1]); rule.infantsCount.set(counts[2])
                rule.validatePassengerCounts(false, false)
                rule.formValidationViewModel.message.get().takeUnless { rule.formValidationViewModel.isValid.get() }
            }
            listOf(Triple(PassengerTypes.adult(), "adults22", if (first) 1..4 else 1..6), Triple(PassengerTypes.child(), "children22", if (first) 0..3 else 0..5),
                Triple(PassengerTypes.infant(), "infants22", 0..2)).forEach { (type, label, counts) ->
                Text("${LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.$label")} ${search.passengers.firstOrNull { it.type == type }?.count ?: 0}",
                    Modifier.clickable { choose(context, counts.map(Int::toString)) { i ->
                        model = model?.let { m -> m.copy(passengers = m.passengers.filter { it.type != type } + PassengerSelection(type, counts.first + i)) } } })
            }
            refusal?.let { Text(it) }
            Button(
                onClick = {
                    startBooking(context, MainBookingData(origin, destination, search.departureDate?.toString().orEmpty(),
                        if (search.tripType == TripType.RETURN) search.returnDate?.toString() else null, search.cabinClass.classType,
                        search.passengers.flatMap { p -> List(p.count) { p.type.code } }))
                },
                enabled = origin.isNotEmpty() && destination.isNotEmpty() && search.departureDate != null && refusal == null
            ) {
                Text(LocalizedStrings.getString("tsp.mobile.common.search"))
            }
        }
    }
}

/** Opens the port picker once its airports are fetched into BookingHelper: the origins, or the ports flown from [origin]. */
private fun pickPort(context: Context, picker: ActivityResultLauncher<Intent>, origin: String?) {
    val open = { picker.launch(Intent(context, BookingPanelPortSelectionActivity::class.java).putExtra("is_selecting_destination", origin != null)) }
    val api = RetrofitFactory.getFlightBookingApiNoContext().create(FlightBookingService::class.java)
    if (origin == null) api.getAirports("v2", CxUtils.getLocale()).enqueue(answer(context) { BookingHelper.getInstance().airportsOriginList = it.airports; open() })
    else api.getAirportsForOrigin("v1", origin, CxUtils.getLocale()).enqueue(answer(context) { BookingHelper.getInstance().airportsDestinationList = it; open() })
}

/** The booking panel's list picker, as its cabin and passenger spinners open theirs: [items] listed, the tapped one's index to [then]. */
private fun choose(context: Context, items: List<String>, then: (Int) -> Unit) {
    AlertDialog.Builder(context).setItems(items.toTypedArray()) { _, i -> then(i) }.show()
}

/** The answer's body to [then]; a failed fetch shows the app's error, as the menu panel's fetch does. */
private fun <T> answer(context: Context, then: (T) -> Unit) = object : BaseRetrofitCallback<T>(context) {
    override fun onResponseResult(response: Response<T>) {}
    override fun onSuccess(response: Response<T>) { response.body()?.let(then) }
    override fun onFailure(t: Throwable) {}
}

private fun startBooking(context: Context, trip: MainBookingData) {
    context.startActivity(
        Intent(context, BookingActivity::class.java).putExtra("ROUTE_MODEL", RouteModel(RouteType.MainBooking, trip))
    )
}
