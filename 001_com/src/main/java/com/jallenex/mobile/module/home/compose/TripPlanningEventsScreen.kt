/*
 * The trip planning events screen: a close button and the header title, the port the searches start
 * from, the tabs (all events, then each category) and the selected tab's event cards (name, date,
 * destination, description and call to action). Tapping a card hands it and its position on.
 */
package com.jallenex.mobile.module.home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.home.viewModel.TripPlanningViewModel

/**
 * Shows the cards of the selected tab: the view model holds the selected position, and that tab's
 * Int key (its second value) picks the cards from cardsByTab.
 */
@Composable
fun TripPlanningEventsScreen(
    headerTitle: String,
    tabs: List<Pair<String, Int>>,
    cardsByTab: Map<Int, List<ExploreCardModel>>,
    closeScreen: () -> Unit,
    onEventCardClicked: (ExploreCardModel, Int) -> Unit,
    defaultSelectedTabIndex: Int,
    viewModel: TripPlanningViewModel,
    portName: String
) {
    // Keyed on the view model, so the default tab is handed over once per view model and not on
    // every recomposition. It is clamped into 0..tabs.size-1: a default of 5 with 3 tabs gives 2,
    // and with no tabs the upper bound becomes 0.
    LaunchedEffect(viewModel) {
        viewModel.initSelectedTab(defaultSelectedTabIndex.coerceIn(0, (tabs.size - 1).coerceAtLeast(0)))
    }
    val selected by viewModel.getSelectedTab().collectAsState()
    val selectedIndex = selected ?: defaultSelectedTabIndex.coerceIn(0, (tabs.size - 1).coerceAtLeast(0))
    // A position past the tab list, or a key missing from the map, gives an empty list rather than
    // an error.
    val cards = tabs.getOrNull(selectedIndex)?.let { cardsByTab[it.second] }.orEmpty()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = closeScreen) {
                Text(LocalizedStrings.getString("general.close"))
            }
            Text(headerTitle, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        Text(portName, modifier = Modifier.padding(horizontal = 16.dp))
        // With no tabs the row is left out, since the clamped index 0 would point at no tab.
        if (tabs.isNotEmpty()) {
            ScrollableTabRow(selectedTabIndex = selectedIndex) {
                tabs.forEachIndexed { index, tab ->
                    Tab(selected = index == selectedIndex, onClick = { viewModel.selectTab(index) }, text = { Text(tab.first) })
                }
            }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // The index passed on with a tapped card is its position within the selected tab's
            // list, not across all tabs.
            itemsIndexed(cards) { index, event ->
                Column(
                    Modifier.fillMaxWidth()
                        .clickable { onEventCardClicked(event, index) }
                        .padding(16.dp)
                ) {
                    Text(event.eventName, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Text(event.frontendDate)
                    Text(event.destination)
                    Text(event.description)
                    // The call to action is drawn only when it has text.
                    if (event.eventCta.isNotEmpty()) Text(event.eventCta, fontWeight = FontWeight.Bold)
                }
                HorizontalDivider()
            }
        }
    }
}
