/*
 * Supplies the activity's default ViewModelProvider.Factory through a zero-argument function, so
 * view models built with it use the activity's own factory; the factory is looked up on each call.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EditProfileViewModelFactoryGetter : Function0<ViewModelProvider.Factory> {
    private val activity: ComponentActivity

    constructor(activity: ComponentActivity) {
        this.activity = activity
    }

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
