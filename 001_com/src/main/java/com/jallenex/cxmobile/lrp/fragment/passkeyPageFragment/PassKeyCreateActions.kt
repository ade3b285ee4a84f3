/*
 * Turns the create view model's callbacks into changes on the journey view model, reached through
 * the fragment: accept and decline set passkeyAccepted, and retry restarts the journey.
 */
package com.jallenex.cxmobile.lrp.fragment.passkeyPageFragment

import com.jallenex.cxmobile.lrp.viewmodel.PassKeyCreateViewModel

class PassKeyCreateActions(private val fragment: PassKeyCreateFragment): PassKeyCreateViewModel.Actions {

    override fun onPasskeyDeclined() {
        fragment.mActivityViewModel.journeyViewModel.passkeyAccepted = false
    }

    override fun onPasskeyAccepted() {
        fragment.mActivityViewModel.journeyViewModel.passkeyAccepted = true
    }

    override fun onRetry() {
        fragment.mActivityViewModel.journeyViewModel.startJourney()
    }
}
