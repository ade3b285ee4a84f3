package com.jallenex.mobile.module.asr.activities

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.SeatPreferenceBinding2
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.cxmobile.service.booking.dataProvider.BatchBookingDetailsProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule
import com.jallenex.mobile.base.SeatMapJsBridge
import com.jallenex.mobile.module.viewBooking.dataModel.SeatPreferenceTransportModel
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.seat.booking.SeatBookingManager
import com.jallenex.mobile.seatselect.MmbSelectSeatFragment
import com.jallenex.mobile.seatselect.SeatDetailFragment
import com.jallenex.mobile.seatselect.SelectSeatPreferenceFragment
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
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
 * SEAT.2 on the MMB seat page (SEAT.1 from the hub's seat row: MyTripsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit delivers the answers on the main looper, as on a device
class MmbSelectSeatActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("select-seat.realm")
            .modules(Realm.getDefaultModule(), BookingRealmModule()).build())
    }

    @After
    fun tearDown() {
        SeatBookingManager.clearSelectedBooking()
        BookingDBManager(context).deleteAllBookings()
        backend.close()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** SEAT.2: Yuki Tanaka's booking SP5Q3W is on CX543, which offers no seat map: the hub's seat route opens the preference page, her choice is held. */
    @Test
    fun seatPreferenceIsChosenWhereTheFlightOffersNoSeatMap() {
        val request = BookingRequestDataModel("SP5Q3W", null, "Tanaka", "Yuki", null)
        val status = ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        BatchBookingDetailsProvider.getInstance(context).fetchDataOnBatch(context, true, true, listOf(request), CompositeDisposable(), status)
        AppBackend.await { status[request] == BookingRequestDataModel.STATUS_SUCCESS }
        val store = BookingDBManager(context)
        val booking: DbMmbBookingModel = store.getBookingByCompoundKey(store.getCompoundKey("SP5Q3W", null))!!
        val segment = booking.segments[0]!!

        // as MmbSegmentViewModel.openSeatMap opens it for the segment's first passenger
        SeatBookingManager.selectedMmbBooking = booking
        val bundle = Bundle().apply {
            putString("selected_booking_segment_id", segment.segmentId)
            putString("selected_booking_segment_pax_id", segment.segmentPassengers[0]!!.passengerId)
            putInt("seatMapEntryPoint", 0)
            putSerializable("transport_model", SeatPreferenceTransportModel(segment.segmentId, segment.id, "SP5Q3W", 0, booking.bookingToken))
        }
        val page = Robolectric.buildActivity(MmbSelectSeatActivity::class.java,
            Intent(context, MmbSelectSeatActivity::class.java).putExtra("selectSeatBundle", bundle)).setup().get()
        val preference = fragments(page.supportFragmentManager).filterIsInstance<SelectSeatPreferenceFragment>().single()
        val binding = DataBindingUtil.getBinding<SeatPreferenceBinding2>(preference.requireView())!!
        val list: RecyclerView = binding.rvSeatSelection
        shadowOf(Looper.getMainLooper()).idle()
        val options = list.adapter!!
        assertEquals(3, options.itemCount) // no preference, aisle, window
        val window = options.createViewHolder(list, 0).also { options.bindViewHolder(it, 2) } // as the list lays out its rows
        window.itemView.performClick()
        binding.cxSaveCTA.performClick()
        AppBackend.await { backend.requests().any { it.startsWith("PUT /mmb-mobile/v6UO/nonmember/seat/") } }
        AppBackend.await { backend.data().seatPreferences["CX543/SP5Q3W-P1"] != null }
        assertEquals("W", backend.data().seatPreferences["CX543/SP5Q3W-P1"])
    }
}
