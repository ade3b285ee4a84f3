/* The card for the booking's next unflown segment, under the upcoming-journey card: keyed by its booking and segment (stored keys, which it does not show as text), shown while visible. */
package com.jallenex.mobile.module.home.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BookingCompoundCard(isVisible: Boolean, compoundKey: String, segmentIdentifier: String) {
    if (!isVisible || compoundKey.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
    }
}
