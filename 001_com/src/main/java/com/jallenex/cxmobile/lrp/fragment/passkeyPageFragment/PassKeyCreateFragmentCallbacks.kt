/*
 * Maps listener calls onto the sign-in journey: enable and disable set its passkey flag, close
 * navigates back, and success state is the activity view model's success LiveData. Every call
 * needs the fragment's onCreate to have finished.
 */
package com.jallenex.cxmobile.lrp.fragment.passkeyPageFragment

import androidx.lifecycle.LiveData
import com.jallenex.cxmobile.lrp.viewmodel.PassKeyPageViewModel

class PassKeyCreateFragmentCallbacks(
    private val fragment: PassKeyCreateFragment
) : PassKeyPageViewModel.Listener {
    override fun onEnable() {
        fragment.getActivityViewModel().journey.setPasskeyEnabled(true)
    }

    override fun onDisable() {
        fragment.getActivityViewModel().journey.setPasskeyEnabled(false)
    }

    override fun onClose() {
        fragment.getActivityViewModel().journey.navigateBack()
    }

    override fun successState(): LiveData<Boolean> {
        return fragment.getActivityViewModel().success
    }
}
