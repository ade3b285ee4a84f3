/* The boarding passes of one flight: a back control, then each passenger's boarding pass details. */
package com.jallenex.mobile.olss.olci.mbp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

@Composable
fun BoardingPassDetailsScreen(navController: NavController, viewModel: BoardingPassesViewModel, onBackPress: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        // The arrow is text with a "Back" semantics description for screen readers. Tapping it
        // calls onBackPress; the screen does not navigate by itself.
        Text("←", Modifier.semantics { contentDescription = "Back" }.clickable { onBackPress() }.padding(8.dp))
        // Reading the state value makes the screen recompose when the flight changes. A null
        // flight or passenger list leaves only the back control, and null details show as empty
        // text.
        viewModel.flight.value?.passengers?.forEach { passenger ->
            Text(passenger.details.orEmpty(), Modifier.padding(vertical = 8.dp))
        }
    }
}
