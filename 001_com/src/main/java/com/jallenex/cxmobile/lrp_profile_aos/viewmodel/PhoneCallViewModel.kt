package com.jallenex.cxmobile.lrp_profile_aos.viewmodel

import androidx.lifecycle.ViewModel
import com.jallenex.mobile.handlers.LocalizedStrings

/**
 * The rows of the profile page's phone-call sheet: the service line's numbers, labelled from the
 * localized texts of the member profile page.
 */
class PhoneCallViewModel : ViewModel() {
    class PhoneCallItem(val text: String)

    var phoneCallItems: List<PhoneCallItem> = emptyList()
        private set

    /** The local and the overseas number of the service line (one line serves every tier). */
    fun loadPhoneCalls(tierCode: String) {
        phoneCallItems = listOf(
            PhoneCallItem(LocalizedStrings.get("newprofilepage.phoneicon.local")),
            PhoneCallItem(LocalizedStrings.get("newprofilepage.phoneicon.overseas"))
        )
    }
}
