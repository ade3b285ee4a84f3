/*
 * A no-op failure callback that takes a FailureState and discards it.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import result.FailureState

internal object IgnoreResultLambda : (FailureState) -> Unit {
    override fun invoke(Unused: FailureState) {
        // ignore
    }
}
