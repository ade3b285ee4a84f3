/*
 * Records the latest event object of each type a screen submits (such as the retrieve page's
 * RetrieveRequest) as a sticky EventBus event, where the view model that acts on it reads it.
 */
package com.jallenex.cxmobile.lrp_profile_aos.utils

import android.content.Context
import org.greenrobot.eventbus.EventBus

object EventLogger {

    @JvmStatic
    fun log(context: Context, event: Any) {
        EventBus.getDefault().postSticky(event)
    }
}
