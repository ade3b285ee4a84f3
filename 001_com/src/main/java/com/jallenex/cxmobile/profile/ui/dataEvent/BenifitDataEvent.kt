package com.jallenex.cxmobile.profile.ui.dataEvent

/**
 * What the mid-tier benefit call posts on the EventBus: the call, its state, its data (the
 * response or the failure) and the benefit category that asked for it.
 */
class BenifitDataEvent(
    val serviceType: ServiceType,
    val status: Status,
    val data: Any?,
    val categoryIndex: Int
) {
    enum class ServiceType { MID_TIER_BENEFIT }

    enum class Status { LOADING, SUCCESS, FAIL, NO_NETWORK, TECH_ERROR }
}
