package com.jallenex.cxmobile.router

import android.content.Context
import android.content.Intent

/** Routes into the app's sign-in; the application registers its implementation with the router registry. */
interface AppRouter {
    fun signIn(context: Context, isForResult: Boolean, isLinkFeature: Boolean = false)

    /** Opens the app's start screen. */
    fun launch(context: Context)

    /** Forgets the routes kept for the signed-in member. */
    fun reset(context: Context)

    /** Leaves a flow's first page for the screen the flow was opened from. */
    fun navigateBack(context: Context)

    /** Leaves a flow for the page the app goes to next (the retrieve page opened from a booking confirmation). */
    fun navigate(context: Context)

    /** Leaves for the app's start screen (as a new task: the flow's screens are left behind). */
    fun route(context: Context, startAsNewTask: Boolean = false) = launch(context)

    /** Leaves the first-enablement flow of a member's first sign-in (for the app's start screen). */
    fun navigateForFirstLogin(context: Context) = launch(context)

    /** Leaves the first-enablement flow of a later sign-in (for the app's start screen). */
    fun navigateDefault(context: Context) = launch(context)

    /** Shares a journey through the system's share sheet: its link, or its journey id when no link is given. */
    fun open(context: Context, url: String, journeyId: String) = context.startActivity(Intent.createChooser(
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url.ifEmpty { journeyId }), null)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
