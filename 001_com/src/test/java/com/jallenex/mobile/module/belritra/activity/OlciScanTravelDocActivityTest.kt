/*
 * A Robolectric test that opens the travel-document scan for a result from a bare caller activity,
 * limiting it to passports through the "scanSupportType" extra. It then feeds the default camera
 * two recognised documents and checks what the scan activity itself holds as its result. The
 * caller must start the scan for a result before its recorded intent can be read. The controller
 * is kept in a field so that tearDown can take the activity down after the test.
 */
package com.jallenex.mobile.module.belritra.activity

import android.app.Activity
import android.content.Intent
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.id.capture.CapturedId
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.module.belritra.dataModel.ScanDate
import com.jallenex.mobile.module.belritra.viewModel.ScanViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The travel-document scan, opened for a result with the scan types it supports; a document of
 * another type held before the camera is passed over, and the passport it captures comes back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class OlciScanTravelDocActivityTest {
    /**
     * This must be assigned in every test, because tearDown reads it and would throw
     * UninitializedPropertyAccessException if a test never set it.
     */
    private lateinit var scan: ActivityController<OlciScanTravelDocActivity>

    /**
     * The trailing let {} makes this expression-bodied function return Unit instead of the
     * controller, since JUnit only runs methods that return void.
     */
    @After
    fun tearDown() = scan.pause().stop().destroy().let {}

    @Test
    fun theCapturedPassportComesBackToTheCaller() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The result is read from the scan activity's shadow and is never routed back to the
        // caller, so request code 7 is not checked anywhere.
        caller.startActivityForResult(Intent(caller, OlciScanTravelDocActivity::class.java)
            .putStringArrayListExtra("scanSupportType", arrayListOf("PASSPORT")), 7)
        // Robolectric records the request instead of launching it, and that recorded intent, with
        // its extras, is what the scan activity is opened with.
        scan = StartFlow.open(shadowOf(caller).nextStartedActivityForResult.intent)
        val camera = Camera.getDefaultCamera()
        // The camera is already on straight after opening, so scanning starts without any user
        // action.
        assertTrue(camera.isOn)

        // ID_CARD is not in the supported list, so this capture must leave the activity open.
        camera.recognise(CapturedId("ID_CARD", "WRIGHT", "ANN", "1990-02-03", "F", "K1234567", "HKG", "HKG", "2031-05-06"))
        assertFalse(scan.get().isFinishing)

        camera.recognise(CapturedId("PASSPORT", "WRIGHT", "TOM", "1988-07-09", "M", "P7654321", "GBR", "GBR", "2030-01-02"))
        assertTrue(scan.get().isFinishing)
        val result = shadowOf(scan.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The document type moves from the first argument of CapturedId to the sixth of ScanDate,
        // so "PASSPORT" follows the number "P7654321" here.
        assertEquals(ScanDate("WRIGHT", "TOM", "1988-07-09", "M", "P7654321", "PASSPORT", "GBR", "GBR", "2030-01-02"),
            result.resultIntent.getSerializableExtra(ScanViewModel.SCAN_DATE))
    }
}
