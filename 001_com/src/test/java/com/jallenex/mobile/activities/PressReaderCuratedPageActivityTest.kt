package com.jallenex.mobile.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.StartFlow
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.utils.RealmManager
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.util.concurrent.ConcurrentHashMap

/**
 * A booking whose passenger has the PressReader banner (PR6D2M) shows it on the manage-booking hub; a tap
 * fetches the curated page from the stand-in and opens it with its labels, its sections' publication cards and its categories; back closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit answers on the main thread, as for the hub
class PressReaderCuratedPageActivityTest {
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

    @Test
    fun theHubsPressReaderBannerOpensTheCuratedPage() {
        // the booking retrieved and its hub opened as the booking list does (see MmbHubActivityTest)
        val request = BookingRequestDataModel("PR6D2M", null, "Mori", "Yuki", null)
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(app).fetchDataOnBatch(app, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }
        val hub = Robolectric.buildActivity(MmbHubActivity::class.java, Intent(app, MmbHubActivity::class.java)
            .putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", BookingDBManager(app).getCompoundKey("PR6D2M", null))
            .putExtra("KEY_MMB_HUB_OPEN_BY", "MMB_HUB_OPEN_BY_SUMMARY_PAGE")).setup().get()

        val banners = hub.findViewById<RecyclerView>(R.id.rvPassengerBanner)!!
        AppBackend.await { texts(banners).contains("Read on board") } // the banner's title
        StartFlow.tap(banners.getChildAt(0))
        AppBackend.await { shadowOf(hub).peekNextStartedActivity() != null } // once the curated page has come
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(PressReaderCuratedPageActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(PressReaderCuratedPageActivity::class.java, intent).setup().get()
        // the header's label is a loaded text (the application registers the in-flight pages' config)
        AppBackend.await { texts(page.window.decorView).containsAll(listOf("Papers for your flight", "Top news", "Morning Post", "View more")) } // the last card of a section leads on
        val curated = page.findViewById<RecyclerView>(R.id.pressReaderCuratedRecyclerView)!!
        curated.scrollToPosition(curated.adapter!!.itemCount - 2) // down to the categories, above the footer
        AppBackend.await { texts(curated).containsAll(listOf("More categories", "Travel")) }
        curated.scrollToPosition(curated.adapter!!.itemCount - 1)
        AppBackend.await { texts(curated).contains("Read them offline on board") } // the footer's label
        page.onBackPressed() // back closes the page
        assertTrue(page.isFinishing)
    }
}
