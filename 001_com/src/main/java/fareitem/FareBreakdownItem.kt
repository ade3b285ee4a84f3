/*
 * One passenger type's part of the fare breakdown: its title and total, the fare lines that make
 * it up and the surcharge lines (taxes, fees and carrier charges) on top.
 */
package fareitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FareBreakdownItem(
    val paxType: String,
    val title: String,
    val amount: Double,
    val currency: String,
    val fareLines: List<FareLine> = emptyList(),
    val surchargeLines: List<FareLine> = emptyList(),
) : Parcelable {
    @Parcelize
    data class FareLine(val label: String, val amount: Double) : Parcelable
}
