package com.jallenex.cxmobile.router

import android.app.Activity
import android.content.Intent
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider
import com.jallenex.cxmobile.profile.ui.activity.MembershipCardActivity
import com.jallenex.mobile.core.AppCore

/** Where a sign-in journey goes when it ends: back to the screen that started it. */
interface RouterTarget {
    fun navigate(activity: Activity)
    fun close(activity: Activity)

    /** Goes on into the app without signing in (the entry page's guest path): the app's start screen. */
    fun open(activity: Activity) = Router.get(AppRouter::class.java).launch(activity)

    /** Where the welcome page leaves for (the app's home, its main screen, the flight search); each is the target's navigate unless the app's target says otherwise. */
    fun openHome(activity: Activity) = navigate(activity)
    fun openMain(activity: Activity) = navigate(activity)
    fun openFlightSearch(activity: Activity) = navigate(activity)

    /** Opens the member's digital card (from the welcome page when [fromWelcome]) with the account detail the app holds. */
    fun openMembershipCard(fromWelcome: Boolean) {
        val context = AppCore.getInstance()!!.application
        context.startActivity(Intent(context, MembershipCardActivity::class.java)
            .putExtra("accountDetailModel", AccountDetailProvider.getStoredData(context)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The app's router target: the journey's screen closes, so the one under it shows. */
class JourneyRouterTarget : RouterTarget {
    override fun navigate(activity: Activity) = activity.finish()
    override fun close(activity: Activity) = activity.finish()
}
