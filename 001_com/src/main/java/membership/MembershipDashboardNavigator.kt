/* Opens the member dashboard (the home screen's profile tab) at one of its sections, such as "TRAVEL". */
package membership

import android.app.Activity
import android.os.Bundle
import com.jallenex.mobile.module.home.viewModel.HomeScreenEvent
import com.jallenex.mobile.module.home.viewModel.HomeTab
import org.greenrobot.eventbus.EventBus

class MembershipDashboardNavigator {
    fun navigate(activity: Activity, section: String) {
        val args = Bundle().apply { putString("member_dashboard_section", section) }
        EventBus.getDefault().postSticky(HomeScreenEvent(HomeTab.PROFILE, args))
    }
}
