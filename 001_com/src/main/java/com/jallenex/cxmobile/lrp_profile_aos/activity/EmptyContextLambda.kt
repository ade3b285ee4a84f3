/*
 * A no-op callback that takes a JourneyContext and discards it without reading it.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.centricloginauth.journey.JourneyContext

internal object EmptyContextLambda : (JourneyContext) -> Unit {
    override fun invoke(Unused: JourneyContext) {
        // ignore
    }
}
