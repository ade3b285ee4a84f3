/*
 * Registers one provider per device datum on a DataManager, plus one for the device snapshot,
 * which builds itself by asking the same manager for those four data. The snapshot is cached like
 * any datum, so it is rebuilt only after the manager is invalidated.
 */
package com.belnevio.sse.datacollection.snapshots

import android.content.Context
import android.os.Build
import com.belnevio.MMEConstants.DISCLOSURES
import com.belnevio.sse.datacollection.providers.DataIdentifier
import com.belnevio.sse.datacollection.providers.DataManager
import com.belnevio.sse.datacollection.providers.DataProviderRequirementsHelper
import com.belnevio.sse.datacollection.providers.SingleDatumProvider
import kotlinx.serialization.json.JsonArray

/** The snapshots a payload carries: each is one datum of the data manager, under its payload key. */
enum class Snapshots(val payloadKey: String, val dataIdentifier: DataIdentifier<JsonArray>?) {
    DEVICE("device_snapshot", DataIdentifier("device_snapshot"));

    internal companion object {
        val MANUFACTURER = DataIdentifier<String>("manufacturer")
        val MODEL = DataIdentifier<String>("model")
        val OS_VERSION = DataIdentifier<Int>("os_version")
        val SERIAL = DataIdentifier<String>("serial")

        /** Registers the providers of the device snapshot and of the device data it is built from. */
        fun register(manager: DataManager, context: Context) {
            manager.register(Datum(MANUFACTURER) { Build.MANUFACTURER })
            manager.register(Datum(MODEL) { Build.MODEL })
            manager.register(Datum(OS_VERSION) { Build.VERSION.SDK_INT })
            // Only the serial carries requirements, built from the READ_PHONE_STATE permission and
            // the DEVICE_IDENTIFIERS disclosure; the other three are read from Build without any.
            manager.register(Datum(SERIAL, DataProviderRequirementsHelper(context, 26,
                listOf(android.Manifest.permission.READ_PHONE_STATE), listOf(DISCLOSURES.DEVICE_IDENTIFIERS))) { Build.getSerial() })
            val builder = SnapshotBuilder(manager)
            // DEVICE is the only entry and has an identifier, so the assertion holds.
            manager.register(Datum(DEVICE.dataIdentifier!!) {
                // Keys here are the snapshot's attribute names, so the os_version datum appears as
                // osVersion.
                builder.build(mapOf("manufacturer" to MANUFACTURER, "model" to MODEL, "osVersion" to OS_VERSION, "serial" to SERIAL))
            })
        }
    }

    private class Datum<T>(id: DataIdentifier<T>, requirements: DataProviderRequirementsHelper? = null,
                           private val read: suspend () -> T) : SingleDatumProvider<T>(id, requirements) {
        /**
         * provide runs read each time it is called.
         */
        override suspend fun provide(): T = read()
    }
}
