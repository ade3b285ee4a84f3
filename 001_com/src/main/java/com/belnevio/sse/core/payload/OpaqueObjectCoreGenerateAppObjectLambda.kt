/*
 * Wraps the core so that invoking it suspends and returns the application object from
 * generateAndroidMessageDigestAppObj.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.models.IApplicationObject

internal class OpaqueObjectCoreGenerateAppObjectLambda(
    private val core: OpaqueObjectCore,
) {
    suspend operator fun invoke(): IApplicationObject {
        return core.generateAndroidMessageDigestAppObj()
    }
}
