package membershipcard

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.jallenex.cxmobile.lrp_profile_aos.fragments.InAppDigitalMembershipCardFragment
import landing.LandingType

/** Shows the member's in-app digital membership card over the screen, for the landing it is opened from. */
class MembershipCardPresenter {
    fun show(activity: Activity, landing: String) {
        (activity as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(android.R.id.content, InAppDigitalMembershipCardFragment(LandingType.valueOf(landing)), InAppDigitalMembershipCardFragment.tag)
            .commit()
    }
}
