/*
 * Wraps a status and an optional payload from BaseDataEvent, and tags them with the profile
 * service call they came from, so one event type can serve every call.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataEvent

import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent

/**
 * Generic data event for profile service call
 */
class ProfileDataEvent<K>(
    var serviceType: ServiceType?,
    status: BaseDataEvent.Status,
    data: K?
) : BaseDataEvent<K>(status,data) {
    /**
     * Names the call that produced the event; serviceType is nullable and mutable, so an event can
     * have no tag or be retagged.
     */
    enum class ServiceType {
        ACCOUNT_DETAIL,
        TRAVEL_PROFILE,
        REGISTRATION_RU,
        MID_TIER_BENEFIT,
        COBRAND_CARD
    }
}
