package com.jallenex.mobile.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.mobile.utils.RealmManager
import io.reactivex.disposables.CompositeDisposable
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.util.concurrent.ConcurrentHashMap

/**
 * The KR consent of a retrieved booking (NM3B8L), opened as the booking hub's
 * provider opens it from the home page: the first page (collection and use) leads to the second
 * (third parties) once agreed; agreeing there records the consent with the stand-in and opens the
 * booking hub with the booking's key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class KrConsentActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer
    /**
     * The booking's compound key as the store computes it in setUp; the hub intent must carry this
     * same value.
     */
    private lateinit var key: String

    @Before
    fun setUp() {
        // Retrofit answers on the main thread, as on a device (see LRPConsentActivityTest).
        val vm = System.getProperty("java.vm.name")
        // Retrofit's Platform chooses its Android behaviour, such as delivering answers on the
        // main thread, by checking this property when the class is first initialized. So it is
        // forced here, and the real value is put back in the finally block.
        System.setProperty("java.vm.name", "Dalvik")
        try {
            // Passing true initializes the class now, while the property reads "Dalvik". This must
            // run before the backend start or any other Retrofit use in this class loader.
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        // The booking data is stored encrypted, so the test key store must be installed before the
        // backend and the booking fetch.
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        // the app's booking store, as the app sets it up when its first screen starts
        RealmManager.migrateIfNeeded(app)
        val request = BookingRequestDataModel("NM3B8L", null, "Sato", "Kenji", null)
        // The fetch reports its progress through this map, keyed by the request, and the await
        // below polls it until the request is marked a success.
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(app).fetchDataOnBatch(app, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }
        // The key is read back from the store, so the test uses whatever form the store gives it
        // rather than building the key itself.
        key = BookingDBManager(app).getCompoundKey("NM3B8L", null)
    }

    @After
    fun tearDown() {
        // Clearing the store keeps a booking saved here from carrying over into the next test.
        BookingDBManager(app).deleteAllBookings()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /**
     * Depth-first search that collects every view of the given type, the starting view included,
     * in layout order.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** Opens a page, checks its title and texts, agrees and presses Continue. */
    private fun agreeOn(intent: Intent, title: String, intro: String, agree: String): KrConsentActivity {
        val page = Robolectric.buildActivity(KrConsentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the page shows more or fewer than one list, checkbox or CTA.
        val list = views(page.window.decorView, RecyclerView::class.java).single()
        val texts = views(page.window.decorView, TextView::class.java).map { it.text.toString() }
        assertTrue(texts.toString(), title in texts && intro in texts && agree in texts)
        val cta = views(page.window.decorView, com.jallenex.mobile.uicomponent.CXCtaButton::class.java).single()
        // The checkbox must start unticked, so the tap below is what gives the consent.
        assertFalse(views(list, CheckBox::class.java).single().isChecked)
        StartFlow.tap(views(list, CheckBox::class.java).single())
        // past the CTA's one-second tap guard (the clock starts near zero)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        StartFlow.tap(cta)
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun bothPagesAgreedRecordTheConsentAndOpenTheHub() {
        val intent = Intent(app, KrConsentActivity::class.java)
            .putExtra("krconsentOpenBy", "mmbHomePage")
            .putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", key)
        val first = agreeOn(intent, "Consent to the collection and use of personal information",
            "We collect your name, contact details and travel document to manage your booking.",
            "I agree to the collection and use of my personal information")
        // Page one starts page two for a result, so its intent is taken from the result-start
        // record.
        val second = shadowOf(first).nextStartedActivityForResult
        assertEquals(KrConsentActivity.KRCONSENT_REQUEST_CODE, second.requestCode)
        // The default of -1 makes a missing display-mode extra fail this check.
        assertEquals(KrConsentActivity.KRCONSENT_DISPLAY_MODE_THIRD_PARTIES, second.intent.getIntExtra("krconsentDisplayMode", -1))

        val page2 = agreeOn(second.intent, "Consent to the provision of personal information to third parties",
            "We provide your name and travel document to the airports and authorities of your journey.",
            "I agree to the provision of my personal information to third parties")
        // the started list is the application's: the first page's start of this page may still be in it
        val started = mutableListOf<Intent>()
        AppBackend.await {
            // Drains every started intent recorded so far into one list, since earlier entries may
            // come before the hub's.
            generateSequence { shadowOf(page2).nextStartedActivity }.toCollection(started)
            started.any { it.component?.className == MmbHubActivity::class.java.name }
        }
        val hub = started.first { it.component?.className == MmbHubActivity::class.java.name }
        assertEquals(MmbHubActivity::class.java.name, hub.component!!.className)
        assertEquals(key, hub.getStringExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY"))
        assertEquals("MMB_HUB_OPEN_BY_HOME_PAGE", hub.getStringExtra("KEY_MMB_HUB_OPEN_BY"))
        assertEquals(true, backend.data().bookings.first { it.reference == "NM3B8L" }.consent)
        assertTrue(AppPreferences.getMmbKrConsent(app))
        assertTrue(AppPreferences.getKrConsent(app))
    }

    @Test
    fun theCheckInConsentIsSentWithTheAppsLanguageAndCountry() {
        val sent = java.util.concurrent.atomic.AtomicReference<com.google.gson.JsonObject>()
        backend.route("PUT", "olci-mobile/{apiVersion}/consent-info") { req ->
            sent.set(req.json())
            // Only the request body is checked, so the route answers with a 503 error and the
            // page's handling of that reply is left aside.
            BackendServer.Reply.error(503, "SERVICE_UNAVAILABLE", "The service is not available")
        }
        // the second page as check-in's passenger selection opens it
        val intent = Intent(app, KrConsentActivity::class.java)
            .putExtra("krconsentOpenBy", KrConsentActivity.KRCONSENT_OPEN_BY_OLCI_PASSENGER_SELECTION)
            .putExtra("krconsentDisplayMode", KrConsentActivity.KRCONSENT_DISPLAY_MODE_THIRD_PARTIES)
        // Opened straight in third-parties mode, this is the only page of the flow, and agreeing
        // on it sends the check-in consent request.
        agreeOn(intent, "Consent to the provision of personal information to third parties",
            "We provide your name and travel document to the airports and authorities of your journey.",
            "I agree to the provision of my personal information to third parties")
        AppBackend.await { sent.get() != null }
        assertEquals(listOf("en", "HK"), listOf(sent.get().get("logLanguage").asString, sent.get().get("logCountry").asString))
    }
}
