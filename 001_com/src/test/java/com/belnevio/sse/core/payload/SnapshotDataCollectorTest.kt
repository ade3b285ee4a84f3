/*
 * Checks the device snapshot that collectPayloads gathers for a core built on the application. The
 * snapshot carries build data and lists each held-back attribute under failures with its cause.
 * Disclosure consent lives in the static ApiCore.disclosureMap, which tearDown resets so it does
 * not leak into other tests. The core keeps a collected snapshot until its data manager is
 * invalidated.
 */
package com.belnevio.sse.core.payload

import android.Manifest
import android.app.Application
import android.content.pm.PackageInfo
import android.os.Build
import org.robolectric.RuntimeEnvironment
import com.belnevio.MMEConstants.DISCLOSURES
import com.belnevio.sse.core.api.ApiCore
import com.belnevio.sse.datacollection.snapshots.Snapshots
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SSE data collection: the device snapshot of a payload, collected through the data manager. */
@RunWith(RobolectricTestRunner::class)
class SnapshotDataCollectorTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        ApiCore.disclosureMap = null
    }

    /**
     * Collects only the device snapshot, checks that no other payload key comes back, and returns
     * the first entry of its array.
     */
    private fun deviceSnapshot(core: OpaqueObjectCore): JsonObject = runBlocking {
        val payloads = collectPayloads(listOf(Snapshots.DEVICE), core)
        assertEquals(setOf("device_snapshot"), payloads.keys)
        payloads.getValue("device_snapshot")[0].jsonObject
    }

    /**
     * Maps each failure's attribute to its cause text, so a test can compare all held-back
     * attributes at once.
     */
    private fun causes(snapshot: JsonObject) =
        snapshot.getValue("failures").jsonArray.associate {
            it.jsonObject.getValue("attribute").jsonPrimitive.content to it.jsonObject.getValue("cause").jsonPrimitive.content
        }

    @Test
    fun theDeviceSnapshotHoldsTheDeviceDataAndWhatWasHeldBack() {
        val snapshot = deviceSnapshot(OpaqueObjectCore(app))
        assertEquals(Build.MODEL, snapshot.getValue("model").jsonPrimitive.content)
        assertEquals(Build.VERSION.SDK_INT.toString(), snapshot.getValue("osVersion").jsonPrimitive.content)
        // With no phone state permission granted, only the serial is held back, and its cause
        // names the permission.
        assertEquals(mapOf("serial" to "Permission denied: " + Manifest.permission.READ_PHONE_STATE), causes(snapshot))
    }

    @Test
    fun aGrantedPermissionStillWaitsForTheDisclosureAndThenTheDatumIsCollected() {
        // Marks READ_PHONE_STATE as requested and granted in the app's package info, so the app
        // holds that permission in this test.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply {
            requestedPermissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED)
        }
        // Even with the permission granted, the serial is held back while the device identifiers
        // disclosure is false.
        ApiCore.disclosureMap = mapOf(DISCLOSURES.DEVICE_IDENTIFIERS to false)
        val core = OpaqueObjectCore(app)
        assertEquals(mapOf("serial" to "Disclosure required: DEVICE_IDENTIFIERS"), causes(deviceSnapshot(core)))

        ApiCore.disclosureMap = mapOf(DISCLOSURES.DEVICE_IDENTIFIERS to true)
        // Switching the disclosure on changes nothing by itself: the same core returns its earlier
        // snapshot with the one failure.
        assertEquals("the collected snapshot is kept", 1, causes(deviceSnapshot(core)).size)
        // Invalidating drops the kept snapshot, so the next call collects again and now reads the
        // serial.
        runBlocking { core.dataManager.invalidate() }
        val snapshot = deviceSnapshot(core)
        assertEquals(emptyMap<String, String>(), causes(snapshot))
        assertEquals(Build.getSerial(), snapshot.getValue("serial").jsonPrimitive.content)
    }
}
