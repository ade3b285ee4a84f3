/* The card for the booking's next unflown segment, under the upcoming-journey card: its booking key and segment, shown while visible. */
package com.jallenex.mobile.module.home.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BookingCompoundCard(isVisible: Boolean, compoundKey: String, segmentIdentifier: String) {
    if (!isVisible || compoundKey.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(text = compoundKey, fontSize = 14.sp)
        if (segmentIdentifier.isNotEmpty()) {
            Text(text = segmentIdentifier, fontSize = 12.sp)
        }
    }
}
