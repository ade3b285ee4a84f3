/* One flight's long fare rules as the payment summary keeps them, with the service's rules they come from. */
package farerules

import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.LongFareRule

class FareRulesItem(val source: LongFareRule) {
    companion object {
        fun fromSource(source: LongFareRule) = FareRulesItem(source)
    }
}
