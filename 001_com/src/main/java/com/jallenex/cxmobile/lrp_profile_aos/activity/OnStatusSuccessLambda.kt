/*
 * Observes status-message events and reports a success to profile analytics only when the event's
 * type is SUCCESS. Events of any other type are ignored and cause no side effects.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import event.ValueEvent
import com.jallenex.cxmobile.lrp_profile_aos.utils.ProfileAnalytics
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import uimodel.StatusMessage

object OnStatusSuccessLambda : (ValueEvent<StatusMessage>) -> Unit {
    override fun invoke(event: ValueEvent<StatusMessage>) {
        if (event.value.type == StatusMessageType.SUCCESS) {
            ProfileAnalytics.trackSuccess()
        }
    }
}
