package membershipcard

import android.app.Activity
import android.content.Intent
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider
import com.jallenex.cxmobile.profile.ui.activity.MembershipCardActivity

/** Opens the membership card of the member's stored account detail; nothing opens before one is stored. */
class MembershipCardPresenter {
    fun show(activity: Activity, landing: String) {
        val accountDetail = AccountDetailProvider(activity).fetchFromCache()?.data ?: return
        activity.startActivity(Intent(activity, MembershipCardActivity::class.java).putExtra("accountDetailModel", accountDetail))
    }
}
