/*
 * The fare breakdown sheet: per passenger type a title row with its amount, which opens the fare
 * lines, and a surcharge row, which opens the surcharge lines; then the payment fee, the flexible
 * fare note and the total. onToggle gets the tapped item and whether its surcharge part was tapped.
 */
package farebreakdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.handlers.LocalizedStrings
import fareitem.FareBreakdownItem
import java.util.Locale

@Composable
fun PaymentBreakdownSheet(state: PaymentBreakdownState, onToggle: (FareBreakdownItem, Boolean) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        state.items.forEach { row ->
            AmountRow(row.item.title, row.item.amount, state.currency, bold = true) { onToggle(row.item, false) }
            if (row.first.expanded) {
                row.item.fareLines.forEach { AmountRow(it.label, it.amount, state.currency) }
            }
            if (row.item.surchargeLines.isNotEmpty()) {
                AmountRow(LocalizedStrings.get("tsp.mobile.tripSummaryPage.fareBreakdown.surcharges"),
                    row.item.surchargeLines.sumOf { it.amount }, state.currency) { onToggle(row.item, true) }
                if (row.second.expanded) {
                    row.item.surchargeLines.forEach { AmountRow(it.label, it.amount, state.currency) }
                }
            }
        }
        state.paymentFee?.let {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(LocalizedStrings.get("tsp.mobile.tripSummaryPage.fareBreakdown.paymentFee"), Modifier.weight(1f))
                Text(it)
            }
        }
        if (state.isFlex) {
            Text(LocalizedStrings.get("tsp.mobile.tripSummaryPage.fareBreakdown.flexFare"), Modifier.padding(vertical = 4.dp))
        }
        AmountRow(LocalizedStrings.get("tsp.mobile.tripSummaryPage.fareBreakdown.total"), state.total, state.currency, bold = true)
    }
}

@Composable
private fun AmountRow(label: String, amount: Double, currency: String, bold: Boolean = false, onClick: (() -> Unit)? = null) {
    val modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
    Row(if (onClick != null) modifier.clickable(onClick = onClick) else modifier) {
        val weight = if (bold) FontWeight.Bold else FontWeight.Normal
        Text(label, Modifier.weight(1f), fontWeight = weight)
        Text(currency + " " + String.format(Locale.US, "%,.2f", amount), fontWeight = weight)
    }
}
