/*
 * ActionListener that DestinationCardClick hands to the booking panel prefill; its success path
 * navigates through AppRouter2.
 */
package com.jallenex.mobile.module.home.activity

import com.jallenex.mobile.interfaces.ActionListener
import com.jallenex.mobile.router.AppRouter2

/**
 * Routes from the fragment's context once the trending destination prefill succeeds; errors are ignored.
 */
class LoginCallback(private val fragment: HomeScreenRevampFragment) : ActionListener {
    override fun onLoginSuccess() {
        // requireContext throws if the fragment has no context when the callback arrives.
        val context = fragment.requireContext()
        AppRouter2.h(context, true, false)
    }

    override fun onError(throwable: Throwable) {}
}
