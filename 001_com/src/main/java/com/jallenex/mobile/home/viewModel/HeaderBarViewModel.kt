package com.jallenex.mobile.home.viewModel

import android.content.Intent
import android.view.View
import com.jallenex.mobile.activities.BaseActivity
import com.jallenex.mobile.module.messagecenter.activities.MessageCenterActivity

/**
 * The home header bar: the menu icon opens the navigation drawer, the alert icon the message
 * centre, which holds the travel alerts.
 */
class HeaderBarViewModel {

    fun clickTrayNav(view: View) {
        (view.context as? BaseActivity)?.openNavigationMenu()
    }

    fun clickTravelAlert(view: View) {
        view.context.startActivity(Intent(view.context, MessageCenterActivity::class.java))
    }
}
