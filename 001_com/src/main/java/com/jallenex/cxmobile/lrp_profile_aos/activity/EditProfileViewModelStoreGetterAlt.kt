/*
 * Hands out the given activity's ViewModelStore through a zero-argument function, reading the
 * store from the activity each time it is invoked.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EditProfileViewModelStoreGetterAlt : Function0<ViewModelStore> {
    private val activity: ComponentActivity

    constructor(activity: ComponentActivity) {
        this.activity = activity
    }

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
