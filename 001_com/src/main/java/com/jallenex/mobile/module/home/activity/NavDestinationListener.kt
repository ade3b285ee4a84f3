/*
 * Waits until the navigation controller reaches the route named by a NavigationEvent. After a 200
 * ms delay it opens the entry page activity and then unregisters itself, so it fires once.
 */
package com.jallenex.mobile.module.home.activity

import android.os.Bundle
import android.os.Handler
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.jallenex.cxmobile.lrp.activity.EntryPageActivity
import com.jallenex.mobile.module.home.viewModel.NavigationEvent

class NavDestinationListener(
    private val event: NavigationEvent,
    private val fragment: MainContainerFragment
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Other destinations are ignored, and the listener stays registered.
        if (destination.route == event.destination.name) {
            val handler = Handler()
            handler.postDelayed({
                // If the fragment was detached or its activity is finishing by the time the delay
                // ends, nothing launches. The listener also stays registered in that case.
                if (fragment.isAdded && fragment.activity != null && !fragment.requireActivity().isFinishing) {
                    fragment.startActivity(
                        EntryPageActivity.newIntent(fragment.requireActivity(), true, clearTask = false)
                    )
                    MainContainerFragment.getController(fragment).removeOnDestinationChangedListener(this)
                }
            }, 200)
        }
    }
}
