/* The card for the booking's next unflown segment, under the upcoming-journey card: keyed by its booking and segment (stored keys, which it does not show as text), shown while visible: the segment's flight, route and date from the stored booking. */
package com.jallenex.mobile.module.home.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.olss.helper.OlssPreferences

@Composable
fun BookingCompoundCard(isVisible: Boolean, compoundKey: String, segmentIdentifier: String) {
    if (!isVisible || compoundKey.isEmpty()) return
    val context = LocalContext.current
    val segment = remember(compoundKey, segmentIdentifier) {
        OlssPreferences(context).getMmbBookingModel(compoundKey)?.segments?.firstOrNull { it.identifier == segmentIdentifier }
    } ?: return
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(text = segment.marketCompany.orEmpty() + segment.marketSegmentNo.orEmpty(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(text = "${segment.odPair?.origin?.code.orEmpty()} - ${segment.odPair?.destination?.code.orEmpty()}", fontSize = 14.sp)
        Text(text = segment.transportInfo?.flightDate?.let { "${segment.day} ${segment.getMonth(context)}" }.orEmpty(), fontSize = 14.sp)
    }
}
