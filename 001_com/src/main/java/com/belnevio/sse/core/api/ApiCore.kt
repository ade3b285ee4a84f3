package com.belnevio.sse.core.api

import com.belnevio.MMEConstants.DISCLOSURES

/** The SDK's core; its data providers read which kinds of data the host app has disclosed. */
class ApiCore {
    companion object {
        /** Null until the host app sets it: then only an explicit false holds a kind of data back. */
        @Volatile
        var disclosureMap: Map<DISCLOSURES, Boolean>? = null
    }
}
