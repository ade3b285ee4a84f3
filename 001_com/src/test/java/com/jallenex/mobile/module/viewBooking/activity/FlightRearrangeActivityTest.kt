package com.jallenex.mobile.module.viewBooking.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.ixtafen.cxmobile.databinding.FlightRearrangeBinding
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.viewBooking.viewModel.FlightRearrangeActivityViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.FlightRearrangeActivityViewModel.typeOfDisruptedList
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.utils.RealmManager
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/**
 * MMB.9: the rearrangement page of a disrupted booking, opened as the booking hub opens it: it
 * sorts the cancelled flight from the new itinerary and lists both (the new itinerary's flight that
 * no disruption touched behind a bar that shows it), and accepting the new flights rebooks the
 * booking at the back-end stand-in and returns to the hub.
 */
@RunWith(RobolectricTestRunner::class)
class FlightRearrangeActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        RealmManager.migrateIfNeeded(app) // the app's booking store, as the app sets it up when its first screen starts
    }

    @After
    fun tearDown() {
        BookingDBManager(app).deleteAllBookings()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun acceptingTheNewFlightsRebooksTheBookingAndReturnsToTheHub() {
        val request = BookingRequestDataModel("RB6D2M", null, "Ng", "Lena", null)
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(app).fetchDataOnBatch(app, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }
        val key = BookingDBManager(app).getCompoundKey("RB6D2M", null)

        val intent = Intent(app, FlightRearrangeActivity::class.java)
            .putExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", key)
            .putExtra("KEY_DISRUPTION_FROM_FLAG", FlightRearrangeActivity.FROM_MMB)
            .putExtra("KEY_MMB_DISRUPTION_BOOKING_REFERENCE", "RB6D2M")
        val page = Robolectric.buildActivity(FlightRearrangeActivity::class.java, intent).setup().get()
        val model = ViewModelProvider(page).get(FlightRearrangeActivityViewModel::class.java)
        fun flights(type: typeOfDisruptedList) = model.disruptedMap[type].orEmpty().map { it.marketCompany + it.marketSegmentNo }
        AppBackend.await { flights(typeOfDisruptedList.newItinerary).isNotEmpty() }
        assertEquals(listOf("CX251"), flights(typeOfDisruptedList.isCancelled))
        assertEquals(listOf("CX253"), flights(typeOfDisruptedList.isProtected))
        // the page lists the cancelled flight and the protected one, a bar for the rest of the new itinerary, then what to do;
        // the bar shows the whole new itinerary
        val list = StartFlow.binding<FlightRearrangeBinding>(page).rvFlightRearrange
        fun rows() = list.adapter!!.let { adapter ->
            (0 until adapter.itemCount).map { i ->
                texts(adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView).first(String::isNotEmpty)
            }
        }
        val instruction = "Accept the new flights, or choose other flights that suit you better."
        assertEquals(listOf("Cancelled flight", "Mon 01 Mar 2027 | CX251", "Your new itinerary", "Tue 02 Mar 2027 | CX253",
            "Show 1 more flight", instruction), rows())
        list.adapter!!.createViewHolder(list, 2).also { list.adapter!!.bindViewHolder(it, 4) }.itemView.performClick()
        assertEquals(listOf("Cancelled flight", "Mon 01 Mar 2027 | CX251", "Your new itinerary", "Tue 02 Mar 2027 | CX253",
            "Fri 12 Mar 2027 | CX250", "Show fewer flights", instruction), rows())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last (from 0 at the clock's start)
        val root = page.window.decorView
        all(root, CXCtaButton::class.java).first { it.getText().toString() == "Accept new flights" }.performClick()
        val booking = backend.data().bookings.first { it.reference == "RB6D2M" }
        AppBackend.await { booking.disruption == null }
        assertEquals(listOf("CX253", "CX250"), booking.flights)
        AppBackend.await { shadowOf(page).peekNextStartedActivity() != null } // the rebook answer reaches the page after the stand-in
        val hub = shadowOf(page).nextStartedActivity
        assertEquals(MmbHubActivity::class.java.name, hub.component!!.className)
        assertTrue(hub.getBooleanExtra("KEY_MMB_HUB_SHOW_DISRUPTION_SUCCESS_REMARK", false))
        assertTrue(page.isFinishing)
    }
}
