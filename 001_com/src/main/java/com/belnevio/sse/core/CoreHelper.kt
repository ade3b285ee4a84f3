package com.belnevio.sse.core

import android.content.Context
import com.belnevio.sse.core.api.ApiCore
import com.belnevio.sse.core.api.EntitlementsService

/** Starts the SDK's core once per process and hands out its parts. */
object CoreHelper {
    class CoreActivator(val api: ApiCore, val entitlements: EntitlementsService)

    private var activator: CoreActivator? = null

    @Synchronized
    fun coreStartup(context: Context): CoreActivator =
        activator ?: CoreActivator(ApiCore(), EntitlementsService()).also { activator = it }
}
