/*
 * Hands out an activity's ViewModelStore through a zero-argument function, reading it from the
 * activity on every call instead of keeping a copy.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EditProfileViewModelStoreGetter : Function0<ViewModelStore> {
    private val activity: ComponentActivity

    constructor(activity: ComponentActivity) {
        this.activity = activity
    }

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
