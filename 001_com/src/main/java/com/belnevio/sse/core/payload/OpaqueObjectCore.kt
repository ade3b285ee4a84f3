package com.belnevio.sse.core.payload

import android.content.Context
import com.belnevio.sse.core.storage.SecurePreferencesImpl
import com.belnevio.sse.datacollection.providers.DataManager
import com.belnevio.sse.datacollection.snapshots.Snapshots

/** The core of the SDK's payloads: the data manager that collects their snapshots, and the SDK's store. */
class OpaqueObjectCore(context: Context) {
    val dataManager = DataManager().also { Snapshots.register(it, context.applicationContext) }
    val storage = SecurePreferencesImpl(context)
}
