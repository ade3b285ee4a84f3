/*
 * Routes onward from the home screen through AppRouter2 when an action succeeds. Errors are
 * ignored and trigger no navigation.
 */
package com.jallenex.mobile.module.home.activity

import com.jallenex.mobile.interfaces.ActionListener
import com.jallenex.mobile.router.AppRouter2

class HomeScreenNavigationCallback(
    private val fragment: HomeScreenRevampFragment
) : ActionListener {
    override fun onSuccess() {
        AppRouter2.route(fragment.requireContext(), true, false)
    }

    override fun onError(t: Throwable?) {
        // no-op
    }
}
