/*
 * Watches navigation for the event's target route. About 200 ms after reaching it, it opens
 * EntryPageActivity from the container fragment and unregisters itself.
 */
package com.jallenex.mobile.module.home.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.jallenex.cxmobile.lrp.activity.EntryPageActivity
import com.jallenex.mobile.module.home.viewModel.HomeScreenEvent

class EntryPageNavigationListener(
  private val event: HomeScreenEvent,
  private val containerFragment: MainContainerFragment,
) : NavController.OnDestinationChangedListener {
  override fun onDestinationChanged(
    controller: NavController,
    destination: NavDestination,
    arguments: Bundle?,
  ) {
    // Other destinations are ignored, and only a route equal to targetRoute's name schedules the
    // launch.
    if (destination.route == event.tab.name) {
      Handler(Looper.getMainLooper()).postDelayed(
        {
          // Navigate to EntryPageActivity
          if (containerFragment.isAdded && containerFragment.activity != null) {
            val activity = containerFragment.requireActivity()
            if (!activity.isFinishing) {
              val intent =
                EntryPageActivity.createIntent(
                  context = activity,
                  isReturnToCallingScreen = true,
                  isAutoLoginAndEmailResubscriptionValidateWithCBMS = false,
                )
              containerFragment.startActivity(intent)
              // Removal follows a launch only, so a detached or finishing case leaves the listener
              // registered for a later match.
              containerFragment.controller.removeOnDestinationChangedListener(this)
            }
          }
        },
        200,
      )
    }
  }
}
