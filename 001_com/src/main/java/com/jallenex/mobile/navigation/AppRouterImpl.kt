package com.jallenex.mobile.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jallenex.cxmobile.lrp.activity.SignInActivity
import com.jallenex.cxmobile.router.AppRouter

/**
 * The app's routes of the sign-in screens (AppRouter): sign-in opens the sign-in screen, the start screen is the
 * app's launcher activity, and a flow's first page goes back by closing.
 */
class AppRouterImpl : AppRouter {

    override fun signIn(context: Context, isForResult: Boolean, isLinkFeature: Boolean) =
        start(context, SignInActivity.createIntent(context))

    override fun launch(context: Context) = route(context, false)

    override fun route(context: Context, startAsNewTask: Boolean) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        if (startAsNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        start(context, intent)
    }

    /** The app keeps no routes of the signed-in member outside its routers, so nothing is to forget. */
    override fun reset(context: Context) {}

    override fun navigateBack(context: Context) {
        (context as? Activity)?.finish()
    }

    override fun navigate(context: Context) = launch(context)

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
