/*
 * What the payment summary screen is opened with: the product code of the chosen fare, the fare's
 * breakdown items and the breakdown to show (its id lists the passenger types it covers, comma
 * separated). It travels in the launching intent, so it is Parcelable.
 */
package ndcpayment

import android.os.Parcelable
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.SpecificOfferDetails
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

    companion object {
        /** What the passenger details page opens the summary with: the picked offer's fare code and the priced offer's total by passenger type. */
        @JvmStatic
        fun of(offer: SpecificOfferDetails?, price: NdcOfferPriceResponseModel?): MobPaymentModel {
            val items = price?.paymentConclusion?.paymentBreakdown.orEmpty().map {
                val total = it.paymentDetails.totalAmount
                FareBreakdownItem(it.paxType, it.paxTypeLabel, total.value.replace(",", "").toDoubleOrNull() ?: 0.0, total.code)
            }
            return MobPaymentModel(offer?.fareClass?.code ?: "", Fare(items), Breakdown(items.joinToString(",") { it.paxType }))
        }
    }
}
