/* One recent flight search on the home screen: its route, its dates and whether it is a return trip; a tap searches again. */
package com.jallenex.mobile.ui.newHomeScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.module.home.viewModel.RecentSearch

@Composable
fun RecentSearchCard(recentSearch: RecentSearch, onClick: () -> Unit) {
    // ⇄ marks a return trip and → a one-way trip.
    val arrow = if (recentSearch.isRoundTrip) " ⇄ " else " → "
    // The return date counts only for a return trip, and null or empty dates are dropped before
    // joining: departure D and return R give "D - R", D alone gives "D", and no dates give an
    // empty line.
    val dates = listOfNotNull(recentSearch.departureDate, recentSearch.returnDate.takeIf { recentSearch.isRoundTrip })
        .filter { it.isNotEmpty() }
        .joinToString(" - ")
    // The whole card is the tap target; because padding comes after clickable, the padded area
    // takes taps too.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(12.dp)
    ) {
        // A missing code shows as nothing, so a search with no destination reads e.g. "ABC → ".
        Text(
            text = (recentSearch.originCode ?: "") + arrow + (recentSearch.destinationCode ?: ""),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Text(text = dates, fontSize = 12.sp)
    }
}
