package com.jallenex.mobile.module.viewBooking.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.utils.RealmManager
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.util.concurrent.ConcurrentHashMap

/** MMB.3: the manage-booking hub of a retrieved booking, opened as the booking list opens it: a failed load shows the error page (MmbErrorFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit answers on the main thread, where the hub's load events change its fragments
class MmbHubActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        RealmManager.migrateIfNeeded(app)
    }

    @After
    fun tearDown() {
        BookingDBManager(app).deleteAllBookings()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun retrieve(reference: String, familyName: String, givenName: String): String {
        val request = BookingRequestDataModel(reference, null, familyName, givenName, null)
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(app).fetchDataOnBatch(app, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }
        return BookingDBManager(app).getCompoundKey(reference, null)
    }

    private fun open(key: String) = Robolectric.buildActivity(MmbHubActivity::class.java, Intent(app, MmbHubActivity::class.java)
        .putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", key)
        .putExtra("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_SUMMARY_PAGE")).setup().get()

    @Test
    fun aFailedLoadShowsTheErrorPage() {
        val key = retrieve("NM3B8L", "Sato", "Kenji")
        MmbHubDataProvider(app).reloadCachedBookings() // the stored copy is out of date
        backend.data().bookings.removeIf { it.reference == "NM3B8L" } // and the booking is gone at the back end since
        val hub = open(key)
        val root = hub.window.decorView
        AppBackend.await { texts(root).contains("No booking matches this reference and name") }
    }
}
