package com.belnevio.sse.core.api

import com.belnevio.InMobileException
import com.belnevio.MMEConstants.DISCLOSURES

/**
 * The SDK's core. It is registered once the licence server has accepted the SDK's key; this build
 * holds no key, so it stays unregistered. Its data providers read which kinds of data the host app
 * has disclosed.
 */
class ApiCore {
    private var registered = false

    fun requireRegistered() {
        if (!registered) throw InMobileException("SDK_NOT_REGISTERED", "SDK_NOT_REGISTERED", "The SDK has not been registered with a licence")
    }

    companion object {
        /** Null until the host app sets it: then only an explicit false holds a kind of data back. */
        @Volatile
        var disclosureMap: Map<DISCLOSURES, Boolean>? = null
    }
}
