/*
 * What the payment summary screen is opened with: the product code of the chosen fare, the fare's
 * breakdown items and the breakdown to show (its id lists the passenger types it covers, comma
 * separated). It travels in the launching intent, so it is Parcelable.
 */
package ndcpayment

import android.os.Parcelable
import fareitem.FareBreakdownItem
import kotlinx.parcelize.Parcelize

@Parcelize
class MobPaymentModel(
    val productCode: String,
    val fare: Fare,
    val breakdown: Breakdown? = null,
) : Parcelable {
    @Parcelize
    class Fare(val data: List<FareBreakdownItem>) : Parcelable

    @Parcelize
    class Breakdown(val id: String) : Parcelable
}
