package com.jallenex.mobile.navigation

import android.content.Context
import android.content.Intent
import com.jallenex.cxmobile.router.BoardingPassRouter
import com.jallenex.mobile.activities.MobileBoardingPassesActivity

/** The member's boarding passes: the mobile boarding passes page, as the navigation menu opens it. */
class BoardingPassRouterImpl : BoardingPassRouter {

    override fun open(context: Context) {
        context.startActivity(Intent(context, MobileBoardingPassesActivity::class.java))
    }
}
