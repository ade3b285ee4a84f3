/*
 * Drives the check-in travel-document scan pages against a local backend and a
 * TravelDocumentServer used by the scan SDK. setUp fixes the device UUID and Android ID, checks
 * the booking's passenger in on CX251, and puts a token for the booking into BookingSession.
 * openFirstPage opens the first page with journey, product and customer ids and waits until its
 * view model shows content. scanned fills a PassportDetail with a parsed MRZ, a name and base64
 * data groups, and next checks which activity a page started and builds that page from the Intent.
 * The tests follow a matching passport to success, check the birth-year century, and follow a
 * wrong name and an unknown booking to the error page and back to the start.
 */
package com.jallenex.mobile.olss.olci.exbd

import com.jallenex.mobile.StartFlow
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.util.Base64
import android.widget.TextView
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.utils.AppSession
import com.zenlabex.sbd.Camera.OCR.MrzParser
import com.zenlabex.sbd.Domain.PassportDetail
import com.zenlabex.sbd.RetrieveTravelDocument.RetrieveTravelDocument
import com.zenlabex.sbd.standin.TravelDocumentServer
import device.DeviceInfo
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.BookingSession
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The travel-document scan at check-in, against the back-end stand-in and the scan SDK's stand-in service. */
@RunWith(RobolectricTestRunner::class)
class ScanTravelDocFlowTest {
    private lateinit var backend: BackendServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = AppBackend.start(app)
        // Fixed device identifiers keep anything derived from the device the same on every run.
        AppSettingUtils.setUUID(app, "3f6c2a90-device")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1f0c9e2b7d4e63")
        val booking = backend.data().findBooking("QX7K2P", "Chan")
        // Mei Chan is checked in on CX251: her mobile boarding pass is issued
        backend.data().checkIn("CX251", "QX7K2P-P1")
        // Only the token is set on this model.
        BookingSession.getInstance().bookingModel = MmbBookingModel().apply { bookingToken = backend.data().issueBookingToken(booking) }
    }

    @After
    fun tearDown() = backend.close()

    /** Mei Chan's first scan page, once her boarding pass has come. */
    private fun openFirstPage(): ScanTravelDocFirstActivity {
        val intent = Intent(app, ScanTravelDocFirstActivity::class.java).putExtra("journey_id", "QX7K2P-CX251")
            .putExtra("product_identifier_did", "QX7K2P-P1-CX251").putExtra("unique_customer_id", "QX7K2P-P1")
        val first = Robolectric.buildActivity(ScanTravelDocFirstActivity::class.java, intent).setup().get()
        // The == true comparison treats a value that has not been set yet as false.
        AppBackend.await { first.mViewModel.showContent.value == true }
        return first
    }

    /** The scanner (a device) has read a passport of that name: its MRZ, and the chip's data groups (DG1 holds the MRZ). */
    private fun scanned(detail: PassportDetail, surname: String) {
        // The same 44-character line is both parsed for the detail and appended to the chip's MRZ
        // below, so the two sources agree.
        val line = "K123456784HKG9001011F3001019<<<<<<<<<<<<<<04"
        detail.setFromMrz(MrzParser().parse(arrayOf("HONG KONG", line)))
        detail.setName(surname, "MEI")
        // The first line is built from the surname and "MEI", padded with '<' and cut to exactly
        // 44 characters; with the second line appended, mrz has 88 characters.
        val mrz = ("P<HKG$surname<<MEI" + "<".repeat(44)).substring(0, 44) + line
        // A five-byte header comes before the MRZ bytes, and its two length bytes follow
        // mrz.length, giving 91 and 88 for 88 characters. Each is a single byte, so this holds
        // only while mrz.length + 3 stays at or below 127.
        val dg1 = byteArrayOf(0x61, (mrz.length + 3).toByte(), 0x5f, 0x1f, mrz.length.toByte()) + mrz.toByteArray()
        // Each field is written by name through reflection, with isAccessible set so the write
        // passes whatever the field's visibility; a renamed field makes getDeclaredField throw
        // NoSuchFieldException.
        for ((group, value) in mapOf("dg1" to Base64.encodeToString(dg1, Base64.NO_WRAP), "dg2" to "RDI=", "sod" to "U09E")) {
            PassportDetail::class.java.getDeclaredField(group).apply { isAccessible = true }.set(detail, value)
        }
    }

    /**
     * Fails unless the next started activity has the expected class, then builds that page from
     * the same Intent so its extras arrive as sent; nextStartedActivity consumes the Intent, so
     * each call reads a new one.
     */
    private fun <T : Activity> next(from: Activity, page: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(page.name, intent.component!!.className)
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    @Test
    fun aScannedPassportOfThePassengerGetsHerTokenCreated() {
        val first = openFirstPage()
        // The service's key map pairs this device's id with the key derived from the current
        // session key.
        val sdk = TravelDocumentServer(mapOf(DeviceInfo.deviceId to AppSession.deriveKey(AppSession.sessionKey())), JSONObject())
        try {
            // Points the SDK at the local service's base URL and passes the first page as the
            // activity that receives the scan result.
            RetrieveTravelDocument.init(first.mPassportDetail, sdk.baseUrl() + "/", "", AppSession.scanSessionId, first, "en", "CHAN", "MEI", app.packageName)
            // Taken for its Intent, which receiveResult answers below; the same Intent is also
            // queued as a plain started activity.
            val scan = shadowOf(first).nextStartedActivityForResult
            shadowOf(first).nextStartedActivity // the scan screen itself (the camera) is not run
            // Fills the same PassportDetail that was given to init, before the result arrives.
            scanned(first.mPassportDetail, "CHAN")
            // The result code 0 equals Activity.RESULT_CANCELED and no data Intent is sent, so the
            // page can only read what scanned wrote.
            shadowOf(first).receiveResult(scan.intent, 0, null)

            val confirm = next(first, ScanTravelDocConfirmActivity::class.java)
            // Waits until checkResult is true before the document summary is read.
            AppBackend.await { confirm.getViewModel().checkResult().value == true }
            assertEquals("CHAN MEI HKG K12345678", confirm.findViewById<TextView>(R.id.tvDocument)!!.text.toString())
            // After a passed check this button confirms; after a failed one it reads as
            // scan-again, as the third test shows.
            StartFlow.tap(confirm.findViewById<android.view.View>(R.id.ctaConfirmAndRetry)!!)

            val baggage = next(confirm, ScanTravelDocBaggageConfirmActivity::class.java)
            StartFlow.tap(baggage.findViewById<android.view.View>(R.id.ctaNoCheckinBaggage)!!)
            // peek leaves the Intent queued so that next() can consume it.
            AppBackend.await { shadowOf(baggage).peekNextStartedActivity() != null }
            val success = next(baggage, FlightTokenCreateSuccessActivity::class.java)
            // Exactly one token is issued by the SDK's service over the whole flow.
            assertEquals(1, sdk.issued.size)
            assertEquals("CHAN MEI", success.findViewById<TextView>(R.id.tvName)!!.text.toString())
            assertEquals(app.getString(R.string.single_token_no_bags), success.findViewById<TextView>(R.id.tvBaggage)!!.text.toString())
        } finally {
            sdk.stop()
        }
    }

    /** A passport of a passenger born on 1 January 1940 (MRZ birth date 400101): the check gets 1940, not 2040. */
    @Test
    fun aPassportOfAPassengerBornIn1940SendsHerBirthYear() {
        val first = openFirstPage()
        // Only the second MRZ line is given, so only the fields that line holds are set on the
        // detail.
        first.mPassportDetail.setFromMrz(MrzParser().parse(arrayOf("K123456784HKG4001016F3001019<<<<<<<<<<<<<<04")))
        // The last argument is null here and true in the next test; this test reads only the
        // dateOfBirth extra and never builds the confirm page.
        ScanTravelDocConfirmActivity.launch(first, first.mPassportDetail, "QX7K2P-P1", "QX7K2P-P1-CX251", "", null)
        assertEquals("1940-01-01", shadowOf(first).nextStartedActivity.getStringExtra("dateOfBirth"))
    }

    @Test
    fun aPassportOfAnotherNameIsRefusedAndTheErrorPageSendsTheScanBackToTheStart() {
        val first = openFirstPage()
        // WONG differs from the booking's CHAN, so the name check should fail.
        scanned(first.mPassportDetail, "WONG")
        ScanTravelDocConfirmActivity.launch(first, first.mPassportDetail, "QX7K2P-P1", "QX7K2P-P1-CX251", "", true)
        val confirm = next(first, ScanTravelDocConfirmActivity::class.java)
        // content() turning true shows that the check has finished, and its result is then read as
        // false.
        AppBackend.await { confirm.getViewModel().content().value == true }
        assertFalse(confirm.getViewModel().checkResult().value!!)
        assertEquals(confirm.getString(R.string.scan_travel_doc_scan_again), confirm.findViewById<TextView>(R.id.ctaConfirmAndRetry)!!.text.toString())

        // a booking the service does not know: the check fails and the error page opens
        BookingSession.getInstance().bookingModel = MmbBookingModel().apply { bookingToken = "unknown" }
        // Runs the check again directly, now with the unknown token in the session.
        confirm.checkTravelDoc()
        AppBackend.await { shadowOf(confirm).peekNextStartedActivity() != null }
        val error = next(confirm, ScanTravelDocErrorActivity::class.java)
        assertEquals("The travel document could not be registered (code -1)", error.findViewById<TextView>(R.id.tvErrorMessage)!!.text.toString())
        // The last entry in AppSession.errors holds -1, the same code the message shows.
        assertEquals(1 to -1, AppSession.errors.last())

        // Set before close is tapped; the restart Intent's product_identifier_did equals this
        // holder's fourth argument.
        AppSession.currentBooking = AppSession.BookingHolder("QX7K2P", null, "M1CHAN/MEI", "QX7K2P-P1-CX251", "QX7K2P-P1")
        StartFlow.tap(error.findViewById<android.view.View>(R.id.ivClose)!!)
        assertTrue(error.isFinishing)
        val restart = shadowOf(error).nextStartedActivity
        assertEquals(ScanTravelDocFirstActivity::class.java.name, restart.component!!.className)
        assertEquals("QX7K2P-P1-CX251", restart.getStringExtra("product_identifier_did"))
    }
}
