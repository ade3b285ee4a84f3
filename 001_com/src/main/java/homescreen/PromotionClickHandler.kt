/*
 * A tap on a promotion banner of the home carousel: the banner's content is routed (with the
 * routing parameter worked out for it); a banner with no content of its own opens flight search
 * prefilled with the member's latest recent search.
 */
package homescreen

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.jallenex.mobile.dataModel.database.PrefillFlightSearchModel
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.navigation.FlightSearchNavigator
import journeytip.JourneyTipContent

object PromotionClickHandler {
    fun handleClick(
        routing: JourneyTipContent?,
        recentSearch: PrefillFlightSearchModel?,
        context: Context,
        activity: FragmentActivity,
        trackingName: String,
        pageName: String?,
        routingParam: Any?
    ) {
        when {
            routing != null -> CommonRoutingUtils.routeContent(routing, activity, pageName ?: trackingName, null, routingParam)
            recentSearch != null -> FlightSearchNavigator.openFlightSearch(context, true, false, prefillModel = recentSearch)
        }
    }
}
