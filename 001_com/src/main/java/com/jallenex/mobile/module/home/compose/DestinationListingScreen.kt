/*
 * The destination listing screen: a back button, the origin (tapping it opens the airport picker)
 * and the departure date (a day earlier or later searches again), the region chips that filter the
 * destination cards (destination, departure date, cabin and fare; a tap opens the booking search
 * from the panel's origin to it on its date), and a button that searches again. A new listing
 * starts with all regions.
 * The picker lists the airports the book-trip panel offers; picking one hands it on as the new origin.
 */
package com.jallenex.mobile.module.home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallenex.cxmobile.tsp_aos.ui.modules.searchPanel.view.components.odSelection.OdSelection
import com.jallenex.cxmobile.tsp_aos.ui.pages.searchPanelPage.view.screens.book.layer.ui.BookTripState
import com.jallenex.mobile.dataModel.database.PrefillFlightSearchModel
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.navigation.FlightSearchNavigator
import com.jallenex.mobile.utils.CabinCodeConverter
import com.jallenex.mobile.services.promotionService.dataModel.DestinationListingResponse
import kotlinx.coroutines.flow.StateFlow
import java.time.LocalDate

/**
 * The only state this screen keeps is whether the picker is open and which region is chosen. The
 * origin, date, listing and loading flag come from the caller, and every search or origin change
 * goes back out through the callbacks.
 */
@Composable
fun DestinationListingScreen(
    onNavigateBack: () -> Unit,
    currentOriginCode: String,
    currentOriginName: String,
    currentDepartureDate: LocalDate,
    destinationListing: DestinationListingResponse,
    isLoading: Boolean,
    onSearchWithOption: (String, String, LocalDate) -> Unit,
    onSearchMiles: () -> Unit,
    onClearBookNow: () -> Unit,
    airports: StateFlow<List<OdSelection>>,
    bookTripState: State<BookTripState>,
    onSelectUpdatedOrigin: (OdSelection) -> Unit,
    onSelectOriginCode: (String) -> Unit,
    onSelectOriginOnly: () -> Unit,
) {
    // Collected as state so the picker's rows change whenever the airports flow emits.
    val airportList by airports.collectAsState()
    var showPicker by remember { mutableStateOf(false) }
    // Null means no region filter. The key is the listing instance, so a region from older chips
    // is not applied to a listing whose chips may differ.
    var selectedRegion by remember(destinationListing) { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    // The panel starts from the origin the screen was opened with.
    LaunchedEffect(currentOriginCode) {
        // Runs again only when the code changes, and an empty code leaves the panel's origin as it
        // is.
        if (currentOriginCode.isNotEmpty()) onSelectOriginCode(currentOriginCode)
    }
    // The panel's chosen origin wins once set. Otherwise the passed name is shown, or the code if
    // that name is empty, so a name of "" with code "ABC" shows ABC.
    val originName = bookTripState.value.origin?.name() ?: currentOriginName.ifEmpty { currentOriginCode }
    // Matches each card's destinationRegion against the chip identifier, and keeps every card
    // while no region is chosen.
    val cards = destinationListing.destinationCardList.filter { selectedRegion == null || it.destinationRegion == selectedRegion }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onNavigateBack) { Text(LocalizedStrings.getString("general.back")) }
            Text(LocalizedStrings.getString("tripplanning.destinationlisting.title"), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        Text(
            originName,
            fontSize = 16.sp,
            modifier = Modifier.fillMaxWidth().clickable {
                // The panel is told an origin-only pick starts before the picker opens; cancelling
                // or dismissing the picker later calls onClearBookNow.
                onSelectOriginOnly()
                showPicker = true
            }.padding(horizontal = 16.dp, vertical = 8.dp)
        )
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Both day steps search with the origin code and name the screen was given, not the
            // panel's picked origin.
            TextButton(
                onClick = { onSearchWithOption(currentOriginCode, currentOriginName, currentDepartureDate.minusDays(1)) },
                enabled = currentDepartureDate.isAfter(LocalDate.now())
            ) { Text("<") }
            // LocalDate.toString gives the ISO year-month-day form.
            Text(currentDepartureDate.toString())
            TextButton(onClick = { onSearchWithOption(currentOriginCode, currentOriginName, currentDepartureDate.plusDays(1)) }) { Text(">") }
        }
        LazyRow(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            item {
                // The All chip is selected exactly when no region is chosen, and it is the only
                // way to clear the filter.
                FilterChip(selected = selectedRegion == null, onClick = { selectedRegion = null },
                    label = { Text(LocalizedStrings.getString("tripplanning.destinationlisting.all")) })
            }
            // Tapping the chip already chosen sets the same region again, so it stays selected.
            items(destinationListing.regionChipList) { region ->
                FilterChip(selected = selectedRegion == region.identifier, onClick = { selectedRegion = region.identifier },
                    label = { Text(region.name) }, modifier = Modifier.padding(start = 8.dp))
            }
        }
        // The spinner sits above the cards instead of replacing them, so the current cards stay
        // visible while a new search loads.
        if (isLoading) {
            CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally))
        }
        // weight(1f) gives the list the height left after the header, date row and chips, which
        // keeps the search button on screen at the bottom.
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(cards) { card ->
                Column(Modifier.fillMaxWidth().clickable {
                    // The prefill takes the panel's origin when one is picked, else the screen's
                    // origin code, along with the card's destination code, date and cabin, which
                    // is converted to the member class.
                    FlightSearchNavigator.openFlightSearch(context, true, false, PrefillFlightSearchModel(bookTripState.value.origin?.code() ?: currentOriginCode,
                        card.destination.code, card.departureDate, "", false, CabinCodeConverter.toMemberClass(card.cabinClass), 1, 0, 0, 0))
                }.padding(16.dp)) {
                    // Falls back to the destination code when the name is empty.
                    Text(card.destination.name.ifEmpty { card.destination.code }, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    // The cabin class value is shown as the class selector's label for it.
                    Text("${card.departureDate} ${LocalizedStrings.getSelectorLabelByValue("mmb.frmMmbFlightDetails.classSelector", card.cabinClass)}")
                    Text("${card.currency} ${card.price}")
                }
                HorizontalDivider()
            }
        }
        // The button only calls the caller's search callback; the screen passes it no origin, date
        // or region.
        Button(onClick = onSearchMiles, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(LocalizedStrings.getString("tripplanning.destinationlisting.search"))
        }
    }

    // The picker has no confirm button. A row tap, the cancel button or a dismiss closes it.
    if (showPicker) {
        AlertDialog(
            onDismissRequest = {
                showPicker = false
                onClearBookNow()
            },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = {
                    showPicker = false
                    onClearBookNow()
                }) { Text(LocalizedStrings.getString("general.cancel")) }
            },
            text = {
                LazyColumn {
                    // Each row shows the airport's name followed by its code in brackets.
                    items(airportList) { airport ->
                        Text(
                            "${airport.name()} (${airport.code()})",
                            modifier = Modifier.fillMaxWidth().clickable {
                                showPicker = false
                                // A pick closes the picker without calling onClearBookNow, unlike
                                // cancel and dismiss, and hands the airport on.
                                onSelectUpdatedOrigin(airport)
                            }.padding(vertical = 8.dp)
                        )
                    }
                }
            }
        )
    }
}
