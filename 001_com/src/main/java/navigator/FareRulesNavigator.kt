/* Opens the fare rules screen of the booking being paid for. */
package navigator

import android.app.Activity
import com.jallenex.mobile.utils.ActivityUtils
import com.jallenex.mobile.module.ndcBooking.activity.NdcPaymentSummaryActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager

object FareRulesNavigator {
    /** The screen lists NdcDataManager's rules, so the payment summary's fetched rules, when there are some, go there first. */
    fun openFareRules(activity: Activity) {
        NdcPaymentSummaryActivity.longFareRules?.let { items -> NdcDataManager.setLongFareRules(items.map { it.source }) }
        ActivityUtils.openFareRules(activity) // the rules page, or its error page when there are none
    }
}
