package com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request

/**
 * What a preference update does with the preference: A adds (accepts) it.
 */
enum class ActionCode {
    A
}
