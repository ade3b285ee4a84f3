/*
 * Maps page listener calls onto the sign-up journey, and skips them when signUpJourney is null.
 * Enable and disable update its passkey flag, and close navigates back.
 */
package com.jallenex.cxmobile.lrp.fragment.passkeyPageFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.lrp.viewmodel.PassKeyPageViewModel

class PasskeySignUpCreateCallbacks(
    private val fragment: PasskeySignUpCreateFragment
) : PassKeyPageViewModel.Listener {
    override fun onEnable() {
        fragment.getActivityViewModel().signUpJourney?.updatePasskeyEnabled(true)
    }

    override fun onDisable() {
        fragment.getActivityViewModel().signUpJourney?.updatePasskeyEnabled(false)
    }

    override fun onClose() {
        fragment.getActivityViewModel().signUpJourney?.navigateBack()
    }

    /**
     * Each call builds a new LiveData that already holds true and that nothing here ever changes.
     */
    override fun successState(): LiveData<Boolean> = MutableLiveData(true)
}
