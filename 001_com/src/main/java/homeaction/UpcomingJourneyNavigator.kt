/* Opens the upcoming journey of the home screen's card: the booking's manage-booking hub, by its compound key (the view model's current booking when the card gives none) and its booking token. */
package homeaction

import androidx.fragment.app.FragmentActivity
import com.jallenex.cxmobile.router.MmbLauncher
import com.jallenex.cxmobile.router.MmbOpenBy
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.module.home.viewModel.HomeScreenViewModel

object UpcomingJourneyNavigator {
    fun openUpcomingJourney(activity: FragmentActivity, viewModel: HomeScreenViewModel, compoundKey: String?) {
        val key = compoundKey ?: viewModel.currentBooking?.compoundKey ?: ""
        val token = viewModel.currentBooking?.takeIf { it.compoundKey == key }?.bookingToken ?: ""
        Router.get(MmbLauncher::class.java).openMmb(activity, MmbOpenBy.HOME_PAGE, key, token)
    }
}
