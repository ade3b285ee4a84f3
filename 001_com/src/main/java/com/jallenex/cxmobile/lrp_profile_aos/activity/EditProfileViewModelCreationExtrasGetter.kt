/*
 * Supplies CreationExtras for building view models through a zero-argument function, using the
 * extras from an optional producer when it gives some and the activity's defaults otherwise.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class EditProfileViewModelCreationExtrasGetter : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>?
    private val activity: ComponentActivity

    constructor(extrasProducer: Function0<CreationExtras?>?, activity: ComponentActivity) {
        this.extrasProducer = extrasProducer
        this.activity = activity
    }

    /**
     * The extras are worked out again on every call, so a producer whose result changes is read
     * afresh each time.
     */
    override fun invoke(): CreationExtras {
        // Falls back to the activity's defaults when there is no producer or it yields null
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
